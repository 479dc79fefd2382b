/*
 * Holds the SQL that deletes every download row whose filename equals one bound parameter. Room
 * compiles it once and shares it between calls.
 */
package app.download.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public class DeleteByFilenameStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        final String _query = "DELETE FROM download WHERE filename = ? ";
        return _query;
    }


    public DeleteByFilenameStatement(DownloadDaoImpl dao, RoomDatabase database) {
        super(database);
    }

}
