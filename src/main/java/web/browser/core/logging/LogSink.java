package web.browser.core.logging;

import android.util.Log;

/**
 * Logs to logcat: plain messages at debug level, messages with a throwable at error level.
 */
public final class LogSink implements Logger {
    @Override
    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void log(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
