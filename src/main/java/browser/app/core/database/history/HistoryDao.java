/*
 * Keeps browsing history in a history table, one row per address, and serves it through RxJava
 * Completable and Single values that touch the database only when subscribed. Every call reaches
 * the connection via getDatabase, which reads databaseDelegate. The delegate opens the writable
 * database on first use, caches it and reopens it if it was closed. Queries list entries newest
 * first.
 */
package browser.app.core.database.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import browser.app.core.database.HistoryEntry;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import web.browser.core.database.history.HistoryStore;

/**
 * The history table in its own SQLite database: one row per address with its title and the time
 * of the last visit.
 */
public final class HistoryDao extends SQLiteOpenHelper implements HistoryStore {
    /**
     * Property metadata passed to databaseDelegate.getValue; the delegate ignores both of its
     * arguments, so this only fills the getValue signature.
     */
    public static final KProperty<?>[] delegatedProperties = {
        Reflection.property1(new PropertyReference1Impl(HistoryDao.class, "database", "getDatabase()Landroid/database/sqlite/SQLiteDatabase;", 0))
    };

    private SQLiteDatabase opened;

    /** Opens the writable database on first read and keeps it. */
    public final ReadOnlyProperty<Object, SQLiteDatabase> databaseDelegate = (thisRef, property) -> {
        // Here this is the HistoryDao itself, so concurrent first reads open the database only
        // once.
        synchronized (this) {
            if (opened == null || !opened.isOpen()) {
                opened = getWritableDatabase();
            }
            return opened;
        }
    };

    public HistoryDao(Context context) {
        super(context, "historyManager", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY, url TEXT, title TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the stored history and recreates the table empty.
        db.execSQL("DROP TABLE IF EXISTS history");
        onCreate(db);
    }

    public SQLiteDatabase getDatabase() {
        return databaseDelegate.getValue(this, delegatedProperties[0]);
    }

    public static SQLiteDatabase getDatabase(HistoryDao dao) {
        return dao.getDatabase();
    }

    public static SQLiteDatabase databaseOf(HistoryDao dao) {
        return dao.getDatabase();
    }

    @Override
    public Completable visitHistoryEntry(String url, String title) {
        return Completable.fromAction(() -> {
            ContentValues values = new ContentValues();
            // A null title is stored as an empty string.
            values.put("title", title == null ? "" : title);
            values.put("time", System.currentTimeMillis());
            // Updates first and inserts only when no row matched, keeping one row per address; the
            // url joins the values only for the insert.
            if (getDatabase().update("history", values, "url = ?", new String[]{url}) == 0) {
                values.put("url", url);
                getDatabase().insert("history", null, values);
            }
        });
    }

    @Override
    public Completable deleteHistoryEntry(String url) {
        return Completable.fromAction(() -> getDatabase().delete("history", "url = ?", new String[]{url}));
    }

    @Override
    public Completable deleteHistory() {
        return Completable.fromAction(() -> getDatabase().delete("history", null, null));
    }

    @Override
    public Single<List<HistoryEntry>> getAllHistoryEntries() {
        return Single.fromCallable(() -> read(getDatabase().query("history", null, null, null, null, null, "time DESC")));
    }

    @Override
    public Single<List<HistoryEntry>> findHistoryEntriesContaining(String query) {
        return Single.fromCallable(() -> {
            // The query is wrapped in % wildcards, so "wiki" matches any title or address
            // containing it; a % or _ inside the query also acts as a wildcard.
            String like = "%" + query + "%";
            // At most five matches, newest first.
            return read(getDatabase().query("history", null, "title LIKE ? OR url LIKE ?", new String[]{like, like},
                null, null, "time DESC", "5"));
        });
    }

    /**
     * Closes the cursor even when getColumnIndexOrThrow throws for a missing column.
     */
    private static List<HistoryEntry> read(Cursor cursor) {
        List<HistoryEntry> entries = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                entries.add(new HistoryEntry(cursor.getString(cursor.getColumnIndexOrThrow("url")),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("time"))));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }
}
