/*
 * Runs one of three database writes as an RxJava Action, chosen by mode, and casts its three
 * Object fields to fit that mode. Mode 0 rewrites the bookmark row matched by an old bookmark's
 * URL. Mode 1 renames a bookmark folder across all rows. Mode 2 records a history visit by
 * updating the row for the URL or inserting a new one. The fields are read only inside run, so
 * their types must match the mode given at construction or the casts fail there.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import browser.app.core.database.Bookmark;
import browser.app.core.database.bookmark.BookmarkDatabase;
import browser.app.core.database.history.HistoryDao;
import io.reactivex.functions.Action;
import kotlin.io.CloseableKt;

public final class DatabaseTask implements Action {
    public final int mode;
    /**
     * The database or DAO to write through. In mode 0, title holds the new Bookmark and url the
     * old one. In mode 1 they hold the new and old folder names, and in mode 2 the page title and
     * URL.
     */
    public final Object target;
    public final Object title;
    public final Object url;

    public DatabaseTask(int mode, Object obj, Object obj2, Object obj3) {
        this.mode = mode;
        this.target = obj;
        this.title = obj2;
        this.url = obj3;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                // The new bookmark (title field) supplies the column values, and the old bookmark
                // (url field) supplies the key of the row to change.
                ContentValues values = BookmarkDatabase.toContentValues((BookmarkDatabase) this.target, (Bookmark) this.title);
                BookmarkDatabase bookmarkDatabase = (BookmarkDatabase) this.target;
                String oldUrl = ((Bookmark) this.url).url;
                String[] whereArgs = {oldUrl};
                // No row matched the stored URL: retry with its alternate form
                if (bookmarkDatabase.database().update("bookmark", values, "url=?", whereArgs) == 0) {
                    // The alternate form is tried only when the first update changes zero rows.
                    // Its result is not checked, so if both miss, the table stays unchanged.
                    String alternateUrl = bookmarkDatabase.alternateUrl(oldUrl);
                    bookmarkDatabase.database().update("bookmark", values, "url=?", new String[]{alternateUrl});
                    return;
                }
                return;
            case 1:
                // Capacity 1 for the single folder column. Every row whose folder equals the old
                // name (url field) gets the new name (title field), and zero matching rows is not
                // an error.
                ContentValues contentValues = new ContentValues(1);
                contentValues.put("folder", (String) this.title);
                ((BookmarkDatabase) this.target).database().update("bookmark", contentValues, "folder=?", new String[]{(String) this.url});
                return;
            case 2:
                ContentValues contentValues2 = new ContentValues();
                String titleValue = (String) this.title;
                // A null title is stored as an empty string, so the title column always gets a
                // value.
                if (titleValue == null) {
                    titleValue = "";
                }
                contentValues2.put("title", titleValue);
                contentValues2.put("time", Long.valueOf(System.currentTimeMillis()));
                // Looks for at most one row with this URL (limit "1"). Only whether any row exists
                // matters.
                Cursor query = HistoryDao.getDatabase((HistoryDao) this.target).query(false, "history", new String[]{"url"}, "url = ?", new String[]{(String) this.url}, null, null, null, "1");
                Throwable error = null;
                try {
                    Intrinsics.checkExpressionValueIsNotNull(query, "it");
                    // For an existing visit, title and time are refreshed in place. A second visit
                    // to the same page updates its timestamp instead of adding a duplicate row.
                    if (query.getCount() > 0) {
                        HistoryDao.getDatabase((HistoryDao) this.target).update("history", contentValues2, "url = ?", new String[]{(String) this.url});
                    } else {
                        HistoryDao historyDao = (HistoryDao) this.target;
                        String historyUrl = (String) this.url;
                        String historyTitle = (String) this.title;
                        if (historyTitle == null) {
                            historyTitle = "";
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        // A null URL fails Kotlin's parameter check and throws, and the finally
                        // block still closes the cursor.
                        if (historyUrl != null) {
                            SQLiteDatabase database = (SQLiteDatabase) historyDao.databaseDelegate.getValue(historyDao, HistoryDao.delegatedProperties[0]);
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("url", historyUrl);
                            contentValues3.put("title", historyTitle);
                            contentValues3.put("time", Long.valueOf(currentTimeMillis));
                            database.insert("history", null, contentValues3);
                        } else {
                            Intrinsics.checkParameterIsNotNull(null, "url");
                            throw null;
                        }
                    }
                } catch (Throwable e) {
                    // Keeps the failure so that closeFinally can attach any error from closing the
                    // cursor to it as suppressed, while the original is rethrown.
                    error = e;
                    throw e;
                } finally {
                    CloseableKt.closeFinally(query, error);
                }
                return;
            default:
                throw null;
        }
    }
}
