package web.browser.core.dialog;

import browser.app.core.database.bookmark.BookmarkDatabase;
import browser.app.core.download.WebDownloader;
import io.reactivex.Scheduler;
import web.browser.core.database.history.HistoryStore;

/**
 * What the browser's bookmark and history dialogs work with: the stores, the downloader and its
 * folder, and the schedulers for database work and for the results.
 */
public final class DatabaseTaskRunner {
    public final BookmarkDatabase bookmarkDatabase;
    public final BookmarkDatabase bookmarkSource;
    public final HistoryStore historyStore;
    public final WebDownloader downloader;
    public final String downloadDir;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;

    public DatabaseTaskRunner(BookmarkDatabase bookmarkDatabase, HistoryStore historyStore, WebDownloader downloader,
                              String downloadDir, Scheduler ioScheduler, Scheduler mainScheduler) {
        this.bookmarkDatabase = bookmarkDatabase;
        this.bookmarkSource = bookmarkDatabase;
        this.historyStore = historyStore;
        this.downloader = downloader;
        this.downloadDir = downloadDir;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
