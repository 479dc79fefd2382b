package ads.internal.proxy;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Provides the set of listeners: the listener source, bound to the executor it is called on.
 */
public final class ListenerSetModule {
    public static Set<ExecutorBound<ListenerSource>> provideListeners(ListenerSource source, Executor executor) {
        return Collections.singleton(new ExecutorBound<>(source, executor));
    }
}
