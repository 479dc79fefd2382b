package browser.app.core.database.bookmark;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The names of the bookmark folders in use, read when called.
 */
public final class BookmarkFolderNamesCallable<T> implements Callable<List<String>> {
    private final BookmarkDatabase bookmarkDatabase;

    public BookmarkFolderNamesCallable(BookmarkDatabase bookmarkDatabase) {
        this.bookmarkDatabase = bookmarkDatabase;
    }

    @Override
    public List<String> call() {
        return bookmarkDatabase.getFolderNames().blockingGet();
    }
}
