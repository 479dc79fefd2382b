package app.downloader.sniffer;

import com.liulishuo.okdownload.DownloadTask;

/**
 * The download task whose url is being found again, and the result chosen for it.
 */
public final class ParseTaskState {
    public static final ParseTaskState INSTANCE = new ParseTaskState();
    /** Index of the chosen result, -1 for none. */
    public static int selectedIndex = -1;
    public static DownloadTask currentTask;

    private ParseTaskState() {
    }
}
