/*
 * Dismiss listener whose shared instances differ only by kind. Only kind 0 acts, clearing the
 * static DownloadViews.initialized flag and logging a debug message; kinds 1 and 2 ignore the
 * dismissal.
 */
package unnamed;

import android.content.DialogInterface;

import app.ad.DownloadViews;
import app.ad.Tracker;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        switch (this.kind) {
            case 1:
                return;
            case 2:

                return;
            case 0:
                DownloadViews.initialized = false;

                Tracker.instance.logDebug(LogMessage2.fiveStarDismiss);
                return;
            default:
                // Any unknown kind throws a NullPointerException when the dialog closes.
                throw null;
        }
    }

    public static final DialogDismissListener firstInstance = new DialogDismissListener(0);

    public static final DialogDismissListener secondInstance = new DialogDismissListener(1);
    public static final DialogDismissListener thirdInstance = new DialogDismissListener(2);

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }
}
