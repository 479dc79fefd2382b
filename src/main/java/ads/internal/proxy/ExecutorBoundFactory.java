/*
 * Factory that pairs a target with an executor: each get pulls one value from each provider and
 * wraps the two in a new ExecutorBound.
 */
package ads.internal.proxy;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements ProviderFactory {
    public final Provider<BoundTarget> uiProvider;
    public final Provider<Executor> executorProvider;

    public ExecutorBoundFactory(Provider<BoundTarget> uiProvider, Provider<Executor> executorProvider) {
        this.uiProvider = uiProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ExecutorBound<>(uiProvider.get(), executorProvider.get());
    }
}
