/*
 * Opens the allow-list SQLite database, creates its allowList table of url and creation time, and
 * hands out one cached writable connection. An upgrade drops the table and its rows and creates it
 * empty again. databaseOf is static synchronized, so callers share one class-wide lock while
 * opening, whatever instance they pass.
 */
package browser.app.core.database.allowlist;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The sites excluded from ad blocking, in their own SQLite database.
 */
public final class AllowListDatabase extends SQLiteOpenHelper {
    private SQLiteDatabase opened;

    public AllowListDatabase(Context context) {
        super(context, "allowListManager", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE allowList (id INTEGER PRIMARY KEY, url TEXT, created INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS allowList");
        onCreate(db);
    }

    public static synchronized SQLiteDatabase databaseOf(AllowListDatabase db) {
        if (db.opened == null || !db.opened.isOpen()) {
            db.opened = db.getWritableDatabase();
        }
        return db.opened;
    }
}
