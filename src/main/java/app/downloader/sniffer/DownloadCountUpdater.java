/*
 * A Runnable that logs through Tracker, then rewrites the parser view's debug text as its log info
 * followed by the shared download count.
 */
package app.downloader.sniffer;

import android.widget.TextView;

import com.lanmetec.downloader.parser.ParserStatusView;

import app.ad.Tracker;
import kotlin.jvm.internal.Ref;
import unnamed.LogMessageSupplier3;

/**
 * Shows the number of running downloads under the parser's log text. Runs on the main thread.
 */
public final class DownloadCountUpdater implements Runnable {
    public final ParserStatusView view;
    public final Ref.IntRef countRef;

    public DownloadCountUpdater(ParserStatusView view, Ref.IntRef countRef) {
        this.view = view;
        this.countRef = countRef;
    }

    @Override
    public void run() {
        Tracker.instance.logDebug(new LogMessageSupplier3(119, this));
        TextView text = view.getMDebugText();
        if (text != null) {
            // With log info "ok" and a count of 2, the text reads "ok", a blank line, then
            // "downloadingFiles=2". The count is read when run, so later changes to the IntRef
            // show up.
            text.setText(view.getMLogInfo() + "\n\ndownloadingFiles=" + countRef.element);
        }
    }
}
