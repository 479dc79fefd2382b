/*
 * invoke only builds the chain and subscribes, then returns at once. The folder update runs on the
 * runner's ioScheduler, and its outcome comes back on mainScheduler, so the ResultObserver's error
 * lambda runs on the main thread. taskRunner supplies both the bookmark database and the two
 * schedulers.
 */
package unnamed;

import browser.app.core.database.BookmarkFolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import web.browser.core.dialog.DatabaseTaskRunner;
import web.browser.core.dialog.ResultObserver;
import web.browser.core.log.ErrorLogger;

/**
 * The confirmed "delete folder" (kind 0): the folder's bookmarks move to the root folder, on the
 * runner's database scheduler; a failure goes to errorLogger.
 */
public final class BookmarkDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final DatabaseTaskRunner taskRunner;
    public final BookmarkFolder folder;
    public final ErrorLogger errorLogger;

    public BookmarkDialogAction(int kind, DatabaseTaskRunner taskRunner, BookmarkFolder folder, ErrorLogger errorLogger) {
        super(0);
        this.kind = kind;
        this.taskRunner = taskRunner;
        this.folder = folder;
        this.errorLogger = errorLogger;
    }

    @Override
    public Unit invoke() {
        // subscribeOn puts the database work off the caller's thread, and observeOn brings the
        // result back to the main scheduler.
        taskRunner.bookmarkDatabase.updateFolder(folder.getName(), "")
            .subscribeOn(taskRunner.ioScheduler)
            .observeOn(taskRunner.mainScheduler)
            .subscribe(new ResultObserver(error -> {
                errorLogger.log("BookmarkDialog", "Unable to delete the folder", error);
                // Returns Unit because the error handler is a Kotlin function that has to yield a
                // value.
                return Unit.INSTANCE;
            }));
        return Unit.INSTANCE;
    }
}
