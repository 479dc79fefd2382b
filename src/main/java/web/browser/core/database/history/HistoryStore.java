package web.browser.core.database.history;

import java.util.List;

import browser.app.core.database.HistoryEntry;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The browser history: visited pages by address, newest first.
 */
public interface HistoryStore {
    /** Records a visit: an address already stored gets the new title and time. */
    Completable visitHistoryEntry(String url, String title);

    Completable deleteHistoryEntry(String url);

    Completable deleteHistory();

    Single<List<HistoryEntry>> getAllHistoryEntries();

    Single<List<HistoryEntry>> findHistoryEntriesContaining(String query);
}
