package ads.internal.proxy;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future that more work can be chained onto through its listeners.
 */
public interface ChainableFuture<V> extends ListenableFuture<V> {
}
