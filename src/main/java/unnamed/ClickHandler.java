/*
 * A click listener whose action is picked by mode. Mode 0 opens the download parser, modes 1 and 2
 * do nothing, and mode 3 navigates to the fragment held by NaviManager.mDownload. Any other mode
 * throws on click.
 */
package unnamed;

import android.view.View;

import app.downloader.DownloadDelegate;

import app.dvd.ui.NaviManager;

import video.downloader.dvd.BaseDVDFragment;

public final class ClickHandler implements View.OnClickListener {
    public static final ClickHandler showParserInstance = new ClickHandler(0);
    public static final ClickHandler noOpInstance = new ClickHandler(1);
    public static final ClickHandler noOpInstance2 = new ClickHandler(2);
    /**
     * Aliases of the shared no-op instances. A click through either returns at once.
     */
    public static final ClickHandler noopClick = noOpInstance;
    public static final ClickHandler cancelClick = noOpInstance2;
    public static final ClickHandler downloadInstance = new ClickHandler(3);
    public final int mode;

    public ClickHandler(int mode) {
        this.mode = mode;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DownloadDelegate.INSTANCE.showParser();
                return;
            case 1:
            case 2:
                return;
            case 3:
                NaviManager navi = NaviManager.INSTANCE;
                // The value is cast to BaseDVDFragment before navigation, so a value of another
                // type fails here with a ClassCastException.
                navi.navigateTo((BaseDVDFragment) NaviManager.mDownload.getValue());
                return;
            default:
                throw null;
        }
    }
}
