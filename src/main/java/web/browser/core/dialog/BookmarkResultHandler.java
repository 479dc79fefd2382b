/*
 * Error callback shaped for ResultObserver: a failed bookmark edit goes to the ErrorLogger under
 * the BookmarkDialog tag with its throwable.
 */
package web.browser.core.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import web.browser.core.log.ErrorLogger;

/** Logs a bookmark edit that failed. */
public final class BookmarkResultHandler implements Function1<Throwable, Unit> {
    private final ErrorLogger errorLogger;

    public BookmarkResultHandler(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    @Override
    public Unit invoke(Throwable error) {
        errorLogger.log("BookmarkDialog", "Unable to edit the bookmark", error);
        // Unit is returned only to meet Function1.
        return Unit.INSTANCE;
    }
}
