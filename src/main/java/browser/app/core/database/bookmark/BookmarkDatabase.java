/*
 * Stores bookmarks in a bookmark table and exposes reads and writes as RxJava Single or
 * Completable values, so each query runs only when subscribed, on whichever scheduler the caller
 * picks. Every operation goes through database(), which opens the writable connection once and
 * reopens it if closed. queryByUrl matches addresses exactly, while delete and edit also try the
 * address with its trailing slash toggled.
 */
package browser.app.core.database.bookmark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import browser.app.core.database.Bookmark;
import browser.app.core.database.BookmarkFolder;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The bookmark table in its own SQLite database: address, title, folder name and position.
 */
public final class BookmarkDatabase extends SQLiteOpenHelper {
    private SQLiteDatabase opened;

    public BookmarkDatabase(Context context) {
        super(context, "bookmarkManager", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE bookmark (id INTEGER PRIMARY KEY, url TEXT, title TEXT, folder TEXT, position INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops every stored bookmark and recreates the empty table.
        db.execSQL("DROP TABLE IF EXISTS bookmark");
        onCreate(db);
    }

    /** The writable database, opened once. */
    public synchronized SQLiteDatabase database() {
        if (opened == null || !opened.isOpen()) {
            opened = getWritableDatabase();
        }
        return opened;
    }

    public SQLiteDatabase writableDb() {
        return database();
    }

    /** The same address with or without its trailing slash. */
    public String alternateUrl(String url) {
        // Toggles one trailing slash: "a.com/" gives "a.com" and "a.com" gives "a.com/". Only one
        // slash is removed, so "a.com//" gives "a.com/".
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url + "/";
    }

    public static Cursor queryByUrl(BookmarkDatabase db, String url) {
        // Limit "1", because callers only need to know whether a row exists or to read the first
        // match.
        return db.database().query("bookmark", null, "url=?", new String[]{url},
            null, null, null, "1");
    }

    public static ContentValues toContentValues(BookmarkDatabase db, Bookmark bookmark) {
        ContentValues values = new ContentValues(4);
        values.put("title", bookmark.title);
        values.put("url", bookmark.url);
        values.put("folder", bookmark.folder.name);
        // The Bookmark's type is stored in the position column, and read puts position back into
        // type.
        values.put("position", bookmark.type);
        return values;
    }

    /** Adds the bookmark unless its address is stored already; true when a row was added. */
    public Single<Boolean> addBookmark(Bookmark bookmark) {
        return Single.fromCallable(() -> {
            Cursor cursor = queryByUrl(this, bookmark.url);
            boolean exists;
            try {
                exists = cursor.moveToFirst();
            } finally {
                cursor.close();
            }
            // Short-circuits, so insert runs only when no row had this exact address; insert
            // returns -1 on failure, which also yields false.
            return !exists && database().insert("bookmark", null, toContentValues(this, bookmark)) != -1;
        });
    }

    public Single<Boolean> deleteBookmark(Bookmark bookmark) {
        // Removes rows under both spellings of the address, so "a.com" also deletes "a.com/"; the
        // result is true if at least one row went.
        return Single.fromCallable(() -> database().delete("bookmark", "url=? OR url=?",
            new String[]{bookmark.url, alternateUrl(bookmark.url)}) > 0);
    }

    public Single<Boolean> isBookmark(String url) {
        return Single.fromCallable(() -> {
            Cursor cursor = queryByUrl(this, url);
            try {
                return cursor.moveToFirst();
            } finally {
                cursor.close();
            }
        });
    }

    public Single<Bookmark> findBookmarkForUrl(String url) {
        return Single.fromCallable(() -> {
            List<Bookmark> found = read(queryByUrl(this, url));
            // With no row, returns an unsaved Bookmark with an empty title in the root folder
            // rather than failing.
            return found.isEmpty() ? new Bookmark(url, "") : found.get(0);
        });
    }

    /** Replaces the old bookmark's row (found by its address) with the new values. */
    public Completable editBookmark(Bookmark oldBookmark, Bookmark newBookmark) {
        return Completable.fromAction(() -> {
            ContentValues values = toContentValues(this, newBookmark);
            // Updates rows with the old exact address and retries with the slash toggled only when
            // none matched; the new values replace title, url, folder and position.
            if (database().update("bookmark", values, "url=?", new String[]{oldBookmark.url}) == 0) {
                database().update("bookmark", values, "url=?", new String[]{alternateUrl(oldBookmark.url)});
            }
        });
    }

    public Completable updateFolder(String oldName, String newName) {
        return Completable.fromAction(() -> {
            ContentValues values = new ContentValues(1);
            values.put("folder", newName);
            // Renames a folder by rewriting every row that carries the old name; an unknown name
            // changes nothing.
            database().update("bookmark", values, "folder=?", new String[]{oldName});
        });
    }

    public Single<List<Bookmark>> getAllBookmarks() {
        // Sorted by folder name, then position ascending, then title.
        return Single.fromCallable(() -> read(database().query("bookmark", null, null, null, null, null, "folder, position ASC, title")));
    }

    public Single<List<String>> getFolderNames() {
        return Single.fromCallable(() -> {
            List<String> names = new ArrayList<>();
            // A distinct query (first argument true), so each folder name appears once; null and
            // empty names, which stand for the root, are skipped.
            Cursor cursor = database().query(true, "bookmark", new String[]{"folder"}, null, null, null, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    if (name != null && !name.isEmpty()) {
                        names.add(name);
                    }
                }
            } finally {
                cursor.close();
            }
            return names;
        });
    }

    private static List<Bookmark> read(Cursor cursor) {
        List<Bookmark> bookmarks = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                bookmarks.add(new Bookmark(cursor.getString(cursor.getColumnIndexOrThrow("url")),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("position")),
                    BookmarkFolder.of(cursor.getString(cursor.getColumnIndexOrThrow("folder")))));
            }
        } finally {
            cursor.close();
        }
        return bookmarks;
    }
}
