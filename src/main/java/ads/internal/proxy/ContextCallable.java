/*
 * Callable that runs the loader's delegate against one fixed Context, so the work can be handed to
 * an executor; the result is whatever delegate.zzb returns.
 */
package ads.internal.proxy;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final ContextLoader task;
    public final Context context;

    public ContextCallable(ContextLoader task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override  // java.util.concurrent.Callable
    public final Object call() {
        return this.task.delegate.zzb(this.context);
    }
}
