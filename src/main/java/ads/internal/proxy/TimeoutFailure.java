package ads.internal.proxy;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeoutException;

/**
 * The failure of a TimeoutFuture whose source did not finish in time.
 */
public final class TimeoutFailure extends TimeoutException {
    public TimeoutFailure(String message, @Nullable Throwable cause) {
        super(message);
        if (cause != null) {
            initCause(cause);
        }
    }
}
