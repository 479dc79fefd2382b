/*
 * Lazy suppliers of fixed debug text for log calls that take a Function0: five instances differ
 * only by index, which invoke maps to a literal, and the other public constants alias the shared
 * LogMessage2 objects so callers reach every text through one class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The fixed debug messages of the downloader delegate and its loaders. Most are the shared
 * LogMessage2 texts; attachStart, showNewAppStart, addSuccess, downloadsFound and sessionInactive are this class's own. No text is built until
 * invoke runs.
 */
public final class LogMessages extends Lambda<String> implements Function0<String> {
    public static final LogMessages attachStart = new LogMessages(0);
    public static final LogMessages showNewAppStart = new LogMessages(1);
    public static final LogMessages addSuccess = new LogMessages(2);
    public static final LogMessages downloadsFound = new LogMessages(3);
    public static final LogMessages sessionInactive = new LogMessages(4);
    /**
     * These aliases hold the very objects of LogMessage2, not copies, so their text comes from
     * that class.
     */
    public static final LogMessage2 onRetryClickInit = LogMessage2.onRetryClickInit;
    public static final LogMessage2 addGapLog = LogMessage2.addGapLog;
    public static final LogMessage2 sendUrlStart = LogMessage2.sendUrlStart;
    public static final LogMessage2 requestStart = LogMessage2.requestStart;
    public static final LogMessage2 showDownload = LogMessage2.showDownload;
    public static final LogMessage2 bindWebViewStart = LogMessage2.bindWebViewStart;
    public static final LogMessage2 loadFailLoading = LogMessage2.loadFailLoading;
    public static final LogMessage2 loadLocalDone = LogMessage2.loadLocalDone;

    public final int index;

    public LogMessages(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final String invoke() {
        // Only indices 0 to 4 are handled, matching the five constants above; any other index
        // reaches throw null and so raises a NullPointerException.
        switch (this.index) {
            case 0:
                return "attach start";
            case 1:
                return "showNewAppDialog start";
            case 2:
                return "add task succeed";
            case 3:
                return "has downloaded files";
            case 4:
                return "session inactive";
            default:
                throw null;
        }
    }
}
