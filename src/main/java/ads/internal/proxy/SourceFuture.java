package ads.internal.proxy;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The future whose result a TimeoutFuture passes on, unless it takes too long.
 */
public interface SourceFuture<V> extends ListenableFuture<V> {
}
