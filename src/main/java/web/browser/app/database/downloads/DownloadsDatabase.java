/*
 * Keeps browser download records in a one-table SQLite database; database() holds one writable
 * connection, reopening it once closed, and getAllDownloads wraps a full table read in an RxJava
 * Single that maps each row to a DownloadEntry.
 */
package web.browser.app.database.downloads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The browser's download list in its own SQLite database: address, file name and size, one row
 * per address.
 */
public final class DownloadsDatabase extends SQLiteOpenHelper {
    private SQLiteDatabase opened;

    public DownloadsDatabase(Context context) {
        super(context, "downloadManager", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE download (id INTEGER PRIMARY KEY, url TEXT, title TEXT, size TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade of the schema version discards every stored row and recreates the empty
        // table.
        db.execSQL("DROP TABLE IF EXISTS download");
        onCreate(db);
    }

    /**
     * Synchronized so concurrent callers share one connection.
     */
    public synchronized SQLiteDatabase database() {
        if (opened == null || !opened.isOpen()) {
            opened = getWritableDatabase();
        }
        return opened;
    }

    public static SQLiteDatabase getDatabase(DownloadsDatabase db) {
        return db.database();
    }

    public Single<List<DownloadEntry>> getAllDownloads() {
        // The query runs only when the Single is subscribed; rows come highest id first, and an
        // empty table gives an empty list.
        return Single.fromCallable(() -> {
            List<DownloadEntry> entries = new ArrayList<>();
            Cursor cursor = database().query("download", null, null, null, null, null, "id DESC");
            try {
                while (cursor.moveToNext()) {
                    entries.add(new DownloadEntry(cursor.getString(cursor.getColumnIndexOrThrow("url")),
                        cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getString(cursor.getColumnIndexOrThrow("size"))));
                }
            } finally {
                // Closed in finally so a missing column, which makes getColumnIndexOrThrow throw,
                // still releases the cursor.
                cursor.close();
            }
            return entries;
        });
    }

}
