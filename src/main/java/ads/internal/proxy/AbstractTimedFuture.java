/*
 * Base for futures that both chain and wait with a timeout; the timed get is final and only
 * forwards to the parent, so subclasses cannot change how it waits.
 */
package ads.internal.proxy;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractTimedFuture<V> extends BaseFuture<V> implements ChainableFuture<V> {
    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return super.get(timeout, unit);
    }
}
