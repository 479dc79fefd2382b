/*
 * Provider that gets a listener set from ListenerSetModule.provideListeners, using the current
 * source and executor, and rejects a null result.
 */
package ads.internal.proxy;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProviderFactory implements ProviderFactory {
    public final Provider<ListenerSource> sourceProvider;
    public final Provider<Executor> executorProvider;

    public SetProviderFactory(ListenerSetModule module, Provider<ListenerSource> sourceProvider, Provider<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Set set = ListenerSetModule.provideListeners(this.sourceProvider.get(), this.executorProvider.get());
        // The module method is declared non-null, so a null fails here with a NullPointerException
        // instead of spreading into the code that receives the set.
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
