package ads.internal.proxy;

import java.util.concurrent.Executor;

/**
 * A target together with the executor its calls are to run on.
 */
public final class ExecutorBound<T> {
    public final T target;
    public final Executor executor;

    public ExecutorBound(T target, Executor executor) {
        this.target = target;
        this.executor = executor;
    }
}
