package web.browser.core.logging;

/**
 * Where the browser's components log; LogSink is the implementation handed to them.
 */
public interface Logger {
    void log(String tag, String message);

    void log(String tag, String message, Throwable throwable);
}
