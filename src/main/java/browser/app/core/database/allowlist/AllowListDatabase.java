package browser.app.core.database.allowlist;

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

    public Completable addAllowListItem(AllowListEntry entry) {
        return Completable.fromAction(() -> {
            ContentValues values = new ContentValues(2);
            values.put("url", entry.url);
            values.put("created", entry.created);
            databaseOf(this).insert("allowList", null, values);
        });
    }

    public Completable removeAllowListItem(AllowListEntry entry) {
        return Completable.fromAction(() -> databaseOf(this).delete("allowList", "url = ?", new String[]{entry.url}));
    }

    public Single<Boolean> isAllowListed(String host) {
        return Single.fromCallable(() -> {
            Cursor cursor = databaseOf(this).query("allowList", null, "url = ?", new String[]{host}, null, null, null, "1");
            try {
                return cursor.moveToFirst();
            } finally {
                cursor.close();
            }
        });
    }

    public Single<List<AllowListEntry>> allAllowListItems() {
        return Single.fromCallable(() -> {
            List<AllowListEntry> entries = new ArrayList<>();
            Cursor cursor = databaseOf(this).query("allowList", null, null, null, null, null, "created DESC");
            try {
                while (cursor.moveToNext()) {
                    entries.add(new AllowListEntry(cursor.getString(cursor.getColumnIndexOrThrow("url")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("created"))));
                }
            } finally {
                cursor.close();
            }
            return entries;
        });
    }
}
