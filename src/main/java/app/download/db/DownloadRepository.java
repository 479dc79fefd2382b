/*
 * Opens the downloads Room database in the file database_download and holds a logger tagged db_op.
 * saveEntity writes an entity back through the DAO's update adapter inside a transaction, then
 * logs how many rows changed.
 */
package app.download.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanmetec.downloader.room.DownloadDatabase;
import com.lanmetec.downloader.room.FileEntity;

import app.ad.PrefixedTracker;

import kotlin.Unit;

import unnamed.DebugLogMessage;

public final class DownloadRepository {

    public static volatile DownloadRepository instance;
    
    public final PrefixedTracker dbLogger;


    public final DownloadDatabase downloadDatabase;

    

    /**
     * Updates the entity in the download table and logs the number of updated rows.
     */
    public final Object saveEntity( FileEntity downloadEntity) {

        // The cast depends on downloadDao returning a DownloadDaoImpl. Its public database and
        // updateAdapter fields are used directly below.
        DownloadDaoImpl dao = (DownloadDaoImpl)
        downloadDatabase.downloadDao();
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        int entities;
        try {
            entities = dao.updateAdapter.handle(downloadEntity) + 0;
            // Reached only after handle returns. If handle throws, this is skipped and
            // endTransaction rolls back.
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }

        // count is the number of rows updated. It is 0 when no row has the entity's uid.
        int count =entities;
        dbLogger.logDebugIfEnabled(new DebugLogMessage(2, count, this, downloadEntity));
        // Returns Kotlin's Unit as a plain Object.
        return Unit.INSTANCE;
    }

    public DownloadRepository(Context context) {

        // build() opens the same DatabaseDownload class that RecentRepository opens, but in its
        // own file.
        RoomDatabase database = Room.databaseBuilder(context, DownloadDatabase.class, "database_download").build();
        if (database == null) {
            throw new NullPointerException();
        }

        this.downloadDatabase = (DownloadDatabase)database;
        this.dbLogger = new PrefixedTracker("db_op");
    }
    public final PrefixedTracker getLogger() {
        return dbLogger;
    }

    public final DownloadDatabase getDb() {
        return downloadDatabase;
    }
}
