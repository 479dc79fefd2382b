/*
 * Declares the Room database at schema version 2 that holds FileEntity rows and exposes their
 * DownloadDao.
 */
package com.lanmetec.downloader.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.download.db.DownloadDao;

@Database(
        entities = {FileEntity.class},
        version = 2
)
public abstract class DownloadDatabase extends RoomDatabase {
    public abstract DownloadDao downloadDao();
}
