package web.browser.core.log;

/**
 * Reports a failed background task of the browser's dialogs.
 */
public interface ErrorLogger {
    void log(String tag, String message, Throwable error);
}
