/*
 * Declares the download table operations: list every row, insert one row and get back its row id,
 * and delete by filename. delete only forwards to deleteByFilename.
 */
package app.download.db;

import androidx.room.Dao;

/**
 * The operations DownloadDaoImpl implements.
 */
@Dao
public interface DownloadDao {
    java.util.List<com.lanmetec.downloader.room.FileEntity> getAll();

    long insert(com.lanmetec.downloader.room.FileEntity entity);

    int deleteByFilename(String filename);

    default int delete(String filename) {
        return deleteByFilename(filename);
    }
}
