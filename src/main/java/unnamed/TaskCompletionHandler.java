package unnamed;

import app.download.task.TaskChangeListener;
import downloader.suite.main.task.TaskEvents;

/**
 * Selector 0 forwards the task to owner as a TaskChangeListener. Selector 1 queues it and then
 * invokes owner as a no-argument function.
 */
public final class TaskCompletionHandler extends m3.r.c.j implements m3.r.b.b<i3.j.a.d, m3.l> {

    public final Object owner;
    public final int selector;

    public TaskCompletionHandler(int selector, Object owner) {
        super(1);
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final m3.l invoke(Object value) {
        switch (selector) {
            case 0:
                return notifyTaskChanged((i3.j.a.d) value);
            case 1:
                return enqueueTask((i3.j.a.d) value);
            default:
                throw null;
        }
    }

    private final m3.l notifyTaskChanged(i3.j.a.d task) {
        if (task == null) {
            m3.r.c.i.g("task");
            throw null;
        }
        ((TaskChangeListener) owner).onTaskChanged(task);
        return m3.l.a;
    }

    private final m3.l enqueueTask(i3.j.a.d task) {
        if (task == null) {
            m3.r.c.i.g("task");
            throw null;
        }
        // The action is queued before owner runs, so owner already finds it in processQueue.
        TaskEvents.processQueue.add(new TaskQueueAction(159, task));
        ((m3.r.b.a) owner).invoke();
        return m3.l.a;
    }
}
