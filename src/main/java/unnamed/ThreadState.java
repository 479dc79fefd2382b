package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The saved thread-context values of one coroutine context, filled and read by StateAccumulator.
 * kotlinx.coroutines keeps its own such holder package-private, so the project has this one.
 */
public final class ThreadState {
    public final CoroutineContext context;
    public final Object[] values;
    public int i;

    public ThreadState(CoroutineContext context, int n) {
        this.context = context;
        this.values = new Object[n];
    }
}
