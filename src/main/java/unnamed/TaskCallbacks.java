/*
 * Function1 callbacks that accept a download task and ignore it, returning Unit.
 */
package unnamed;

import com.liulishuo.okdownload.DownloadTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * DownloadListener's task callbacks before a list is attached: they do nothing.
 */
public final class TaskCallbacks extends Lambda<Unit> implements Function1<DownloadTask, Unit> {
    /**
     * defaultEnd and defaultStart are distinct objects but behave identically; the task argument,
     * even null, is never read.
     */
    public static final TaskCallbacks defaultEnd = new TaskCallbacks();
    public static final TaskCallbacks defaultStart = new TaskCallbacks();

    public TaskCallbacks() {
        super(1);
    }

    @Override
    public Unit invoke(DownloadTask task) {
        return Unit.INSTANCE;
    }
}
