/*
 * Holds one result behind a single lock: set, setException, cancel and setFuture all reach
 * complete, which records the outcome, wakes blocked get callers, calls afterDone and then hands
 * queued listeners to their executors. setFuture copies another future's outcome through copyFrom,
 * either at once or from a listener on that future. Both get methods wait on the lock until done,
 * then turn the stored state into a value or an exception.
 */
package ads.internal.proxy;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed once, by set, setException, setFuture or cancel; later completions are
 * ignored. Listeners run on their executors once it is done (at once if it already is).
 */
public abstract class BaseFuture<V> implements ListenableFuture<V> {
    /**
     * Guards done, cancelled, value, failure and listeners; the get methods also wait on it.
     */
    private final Object lock = new Object();
    private boolean done;
    private boolean cancelled;
    @Nullable
    private V value;
    @Nullable
    private Throwable failure;
    /**
     * Each entry is a {Runnable, Executor} pair; the list is set to null once done, so it is only
     * added to while not done.
     */
    private List<Object[]> listeners = new ArrayList<>();

    public boolean set(@Nullable V value) {
        return complete(value, null, false);
    }

    public boolean setException(Throwable failure) {
        return complete(null, failure, false);
    }

    /**
     * Completes this future like the given one: at once if it is done, else when it is done
     * (only a ListenableFuture can tell that).
     */
    public boolean setFuture(Future<? extends V> future) {
        // This check is only an early exit, because complete still turns away any later
        // completion.
        synchronized (lock) {
            if (done) {
                return false;
            }
        }
        if (future.isDone()) {
            copyFrom(future);
            return true;
        }
        // The listener runs copyFrom directly on the thread that completes the source future.
        if (future instanceof ListenableFuture) {
            ((ListenableFuture<? extends V>) future).addListener(() -> copyFrom(future), Runnable::run);
            return true;
        }
        // A plain Future that is not yet done cannot report its completion, so false is returned
        // and this future stays pending.
        return false;
    }

    private void copyFrom(Future<? extends V> future) {
        // A cancelled source cancels this future rather than failing it.
        if (future.isCancelled()) {
            complete(null, null, true);
            return;
        }
        try {
            set(future.get());
        } catch (ExecutionException e) {
            // The cause is unwrapped so that get wraps the original failure only once: an
            // IOException from the source becomes ExecutionException(IOException), not a nested
            // ExecutionException.
            setException(e.getCause() == null ? e : e.getCause());
        } catch (InterruptedException | RuntimeException e) {
            setException(e);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning makes no difference here; cancelling only records the outcome.
        return complete(null, null, true);
    }

    private boolean complete(@Nullable V value, @Nullable Throwable failure, boolean cancel) {
        List<Object[]> toRun;
        synchronized (lock) {
            if (done) {
                return false;
            }
            this.value = value;
            this.failure = failure;
            this.cancelled = cancel;
            this.done = true;
            // The list is taken and cleared under the lock so that it runs exactly once. It runs
            // after the lock is released, so a listener run on this thread does not hold the lock
            // that get, isDone and addListener need.
            toRun = listeners;
            listeners = null;
            // Wakes every thread blocked in either get.
            lock.notifyAll();
        }
        // afterDone runs before any listener; TimeoutFuture uses it to cancel its timer and its
        // source.
        afterDone();
        for (Object[] listener : toRun) {
            run((Runnable) listener[0], (Executor) listener[1]);
        }
        return true;
    }

    /** Called once, right after this future is completed. */
    protected void afterDone() {
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (lock) {
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        // Once done, a new listener is handed to its executor straight away, outside the lock.
        run(listener, executor);
    }

    private static void run(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException ignored) {
            // A rejecting executor must not keep the other listeners from running.
        }
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    @Override
    public boolean isDone() {
        synchronized (lock) {
            return done;
        }
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (lock) {
            // The loop also guards against wakeups that arrive before done is set.
            while (!done) {
                lock.wait();
            }
            return result();
        }
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Example: a timeout of 2 SECONDS gives a deadline 2,000,000,000 ns from now.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (lock) {
            while (!done) {
                // The remaining time is worked out again after each wakeup, so early wakeups do
                // not extend the total wait.
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(lock, left);
            }
            return result();
        }
    }

    private V result() throws ExecutionException {
        // Cancellation is checked first; a cancelled future stores neither a failure nor a value.
        if (cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
