package app.download.db;

import androidx.room.Dao;

/**
 * Declares no methods. Callers cast to DownloadDaoImpl to reach its operations.
 */
@Dao
public interface DownloadDao {
}
