package app.downloader.notify;

import com.liulishuo.okdownload.DownloadTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells the screens that a download task changed (for example, that a result was chosen for the
 * task being reparsed). Nothing listens until a screen sets onTaskChanged.
 */
public final class TaskNotifier {
    public static final TaskNotifier INSTANCE = new TaskNotifier();

    public static Function1<? super DownloadTask, Unit> onTaskChanged = task -> Unit.INSTANCE;

    private TaskNotifier() {
    }
}
