/*
 * Opens the same DownloadDatabase class in a separate file, database_recent, so its rows stay
 * apart from DownloadRepository's. It also holds a logger tagged db_op, and callers reach the
 * database through getDb.
 */
package app.download.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanmetec.downloader.room.DownloadDatabase;

import app.ad.PrefixedTracker;

public final class RecentRepository {

    /**
     * Shared instance slot. volatile makes a write to it visible to other threads.
     */
    public static volatile RecentRepository instance;


    public final DownloadDatabase recentDatabase;
    public final PrefixedTracker dbLogger;
    

    public RecentRepository(Context context) {

        RoomDatabase database = Room.databaseBuilder(context, DownloadDatabase.class, "database_recent").build();
        if (database == null) {
            throw new NullPointerException();
        }

        this.recentDatabase = (DownloadDatabase)database;
        this.dbLogger = new PrefixedTracker("db_op");
    }

    public final PrefixedTracker getLogger() {
        return dbLogger;
    }

    public final DownloadDatabase getDb() {
        return recentDatabase;
    }
}
