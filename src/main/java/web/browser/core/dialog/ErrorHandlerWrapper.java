/*
 * Error callback shaped for ResultObserver: a failed history deletion is passed, throwable
 * included, to the ErrorLogger under the HistoryDialog tag.
 */
package web.browser.core.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import web.browser.core.log.ErrorLogger;

/** Logs a history deletion that failed. */
public final class ErrorHandlerWrapper implements Function1<Throwable, Unit> {
    private final ErrorLogger errorLogger;

    public ErrorHandlerWrapper(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    @Override
    public Unit invoke(Throwable error) {
        // Logs and returns; the error is not rethrown.
        errorLogger.log("HistoryDialog", "Unable to delete the history entry", error);
        return Unit.INSTANCE;
    }
}
