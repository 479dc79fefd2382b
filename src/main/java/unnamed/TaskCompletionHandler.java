/*
 * Receives a DownloadTask and either forwards it to a TaskChangeListener (selector 0) or logs it
 * and then runs a no-argument function (selector 1); owner holds the listener or the function to
 * match.
 */
package unnamed;

import app.download.task.TaskChangeListener;
import app.download.task.TaskRegistry;
import com.liulishuo.okdownload.DownloadTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskCompletionHandler extends Lambda<Unit> implements Function1<DownloadTask, Unit> {

    /**
     * Its type must match selector, or the cast fails with ClassCastException.
     */
    public final Object owner;
    public final int selector;

    public TaskCompletionHandler(int selector, Object owner) {
        super(1);
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(DownloadTask value) {
        switch (selector) {
            case 0:
                return notifyTaskChanged((DownloadTask) value);
            case 1:
                return enqueueTask((DownloadTask) value);
            default:
                throw null;
        }
    }

    private final Unit notifyTaskChanged(DownloadTask task) {
        // A null task fails the Intrinsics check in both branches, before owner is touched.
        if (task == null) {
            Intrinsics.checkParameterIsNotNull(null, "task");
            throw null;
        }
        ((TaskChangeListener) owner).onTaskChanged(task);
        return Unit.INSTANCE;
    }

    private final Unit enqueueTask(DownloadTask task) {
        if (task == null) {
            Intrinsics.checkParameterIsNotNull(null, "task");
            throw null;
        }
        // The task is logged to the process log before owner runs.
        TaskRegistry.processQueue.logDebugIfEnabled(new LogMessageSupplier3(159, task));
        ((Function0) owner).invoke();
        // owner is called with no task argument, and Unit is returned once it finishes.
        return Unit.INSTANCE;
    }
}
