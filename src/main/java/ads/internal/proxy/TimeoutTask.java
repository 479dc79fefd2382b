/*
 * Runnable that settles a TimeoutFuture when its timer fires. It reads the future and its delegate
 * and clears its own reference, so the work happens at most once. It then either hands a finished
 * delegate to the future, or fails the future with a TimeoutFailure and cancels the delegate with
 * interruption.
 */
package ads.internal.proxy;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class TimeoutTask<V> implements Runnable {
    @NullableDecl
    public TimeoutFuture<V> future;

    public TimeoutTask(TimeoutFuture<V> future) {
        this.future = future;
    }

    @Override
    public final void run() {
        TimeoutFuture<V> current = this.future;
        if(current == null) {
            return;
        }
        SourceFuture<V> delegate = current.delegate;
        if(delegate == null) {
            return;
        }
        this.future = null;
        // A delegate that finished just before the timer keeps its own outcome instead of being
        // reported as a timeout.
        if(delegate.isDone()) {
            current.setFuture(delegate);
            return;
        }
        try {
            ScheduledFuture<?> timer = current.timer;
            current.timer = null;
            String message = "Timed out";
            String fullMessage;
            try {
                StringBuilder builder = new StringBuilder("Timed out");
                if(timer != null) {
                    // getDelay is negative once the scheduled time has passed, so its absolute
                    // value is how late this run is. For example, -25 ms gives "Timed out (timeout
                    // delayed by 25 ms after scheduled time)", while 10 ms or less keeps the plain
                    // "Timed out".
                    long delay = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                    if(delay > 10L) {
                        builder.append(" (timeout delayed by ");
                        builder.append(delay);
                        builder.append(" ms after scheduled time)");
                        message = builder.toString();
                    }
                }
                // Appending the delegate calls its toString, which this code does not control and
                // which may throw.
                StringBuilder fullBuilder = new StringBuilder(String.valueOf(message).length() + 2 + String.valueOf(delegate).length());
                fullBuilder.append(message);
                fullBuilder.append(": ");
                fullBuilder.append(delegate);
                fullMessage = fullBuilder.toString();
            }
            catch(Throwable throwable) {
                // Still fail the future, without the delegate's description.
                current.setException(new TimeoutFailure(message, null));
                throw throwable;
            }
            current.setException(new TimeoutFailure(fullMessage, null));
        }
        finally {
            // Also runs when building the message threw, so a delegate that has timed out is
            // cancelled on both paths.
            delegate.cancel(true);
        }
    }
}
