package web.browser.core.log;

/**
 * The owner that the browser's bookmark and history actions are handed, passed on to the dialog
 * actions and to ErrorHandlerWrapper. The classes that call it declare its members.
 */
public interface ErrorLogger {
}
