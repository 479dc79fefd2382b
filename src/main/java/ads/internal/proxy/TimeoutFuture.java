package ads.internal.proxy;

import androidx.annotation.Nullable;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Passes on the result of its source future, or fails with a TimeoutFailure (and cancels the
 * source) when the source is not done in time. TimeoutTask does both.
 */
public final class TimeoutFuture<V> extends AbstractTimedFuture<V> {
    @Nullable
    public SourceFuture<V> delegate;
    @Nullable
    public ScheduledFuture<?> timer;

    private TimeoutFuture(SourceFuture<V> delegate) {
        this.delegate = delegate;
    }

    public static <V> TimeoutFuture<V> create(SourceFuture<V> delegate, long time, TimeUnit unit, ScheduledExecutorService executor) {
        TimeoutFuture<V> future = new TimeoutFuture<>(delegate);
        TimeoutTask<V> task = new TimeoutTask<>(future);
        future.timer = executor.schedule(task, time, unit);
        delegate.addListener(task, Runnable::run);
        return future;
    }

    @Override
    protected void afterDone() {
        SourceFuture<V> source = delegate;
        ScheduledFuture<?> pending = timer;
        // Cancelling this future cancels the source too.
        if (source != null && isCancelled()) {
            source.cancel(false);
        }
        if (pending != null) {
            pending.cancel(false);
        }
        delegate = null;
        timer = null;
    }

    @Override
    public String toString() {
        SourceFuture<V> source = delegate;
        return source == null ? super.toString() : "inputFuture=[" + source + "]";
    }
}
