/*
 * Runs one database operation as a Callable and answers with a Boolean. The kind chooses a
 * bookmark insert, a bookmark delete, a bookmark lookup or a download insert. The dao and entity
 * are held as plain Objects and cast per kind, so a caller must pair the kind with a matching
 * database and entity. Both insert kinds query by url first and write only when no row matches, so
 * a repeated url reports false.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import browser.app.core.database.Bookmark;
import browser.app.core.database.bookmark.BookmarkDatabase;
import web.browser.app.database.downloads.DownloadEntry;
import web.browser.app.database.downloads.DownloadsDatabase;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.io.CloseableKt;

public final class BookmarkDownloadTask<V> implements Callable<Boolean> {
    public final int kind;
    public final Object dao;
    public final Object entity;

    // kind: 0 = add bookmark, 1 = delete bookmark, 2 = bookmark exists, 3 = add download
    @Override // java.util.concurrent.Callable
    public final Boolean call() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // Removes rows that match either the bookmark's url or the database's alternate
                // form of it. The result is true only if at least one row was deleted.
                return Boolean.valueOf(((BookmarkDatabase) this.dao).writableDb().delete("bookmark", "url=? OR url=?", new String[]{((Bookmark) this.entity).url, ((BookmarkDatabase) this.dao).alternateUrl(((Bookmark) this.entity).url)}) > 0);
            } else if (i == 2) {
                // The cursor is closed on both paths. moveToFirst is true exactly when at least
                // one bookmark row matched.
                Cursor queryByUrl = BookmarkDatabase.queryByUrl((BookmarkDatabase) this.dao, (String) this.entity);
                boolean moveToFirst;
                try {
                    moveToFirst = queryByUrl.moveToFirst();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(queryByUrl, th);
                    throw th;
                }
                CloseableKt.closeFinally(queryByUrl, null);
                return Boolean.valueOf(moveToFirst);
            } else if (i == 3) {
                Cursor query = DownloadsDatabase.getDatabase((DownloadsDatabase) this.dao).query("download", null, "url=?", new String[]{((DownloadEntry) this.entity).url}, null, null, "1");
                boolean moveToFirst2;
                try {
                    moveToFirst2 = query.moveToFirst();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(query, th);
                    throw th;
                }
                CloseableKt.closeFinally(query, null);
                boolean z = false;
                // Inserts only when the url query returned no row, so a download already stored
                // under the same url yields false and writes nothing.
                if (!moveToFirst2) {
                    SQLiteDatabase database = DownloadsDatabase.getDatabase((DownloadsDatabase) this.dao);
                    DownloadsDatabase downloadsDatabase = (DownloadsDatabase) this.dao;
                    DownloadEntry entry = (DownloadEntry) this.entity;
                    Objects.requireNonNull(downloadsDatabase);
                    ContentValues values = new ContentValues(3);
                    values.put("title", entry.title);
                    values.put("url", entry.url);
                    values.put("size", entry.size);
                    // SQLiteDatabase.insert returns -1 on failure, so a failed write also yields
                    // false.
                    if (database.insert("download", null, values) != -1) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            } else {
                // A kind outside 0 to 3 throws a NullPointerException.
                throw null;
            }
        } else {
            Cursor queryByUrl3 = BookmarkDatabase.queryByUrl((BookmarkDatabase) this.dao, ((Bookmark) this.entity).url);
            boolean moveToFirst3;
            try {
                moveToFirst3 = queryByUrl3.moveToFirst();
            } catch (Throwable th) {
                CloseableKt.closeFinally(queryByUrl3, th);
                throw th;
            }
            CloseableKt.closeFinally(queryByUrl3, null);
            boolean z2 = false;
            // The && short-circuits, so toContentValues and the insert run only when no bookmark
            // with this url exists. A result of -1 from insert means the row was not written.
            if (!moveToFirst3 && ((BookmarkDatabase) this.dao).writableDb().insert("bookmark", null, BookmarkDatabase.toContentValues((BookmarkDatabase) this.dao, (Bookmark) this.entity)) != -1) {
                z2 = true;
            }
            return Boolean.valueOf(z2);
        }
    }

    public BookmarkDownloadTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.dao = obj;
        this.entity = obj2;
    }
}
