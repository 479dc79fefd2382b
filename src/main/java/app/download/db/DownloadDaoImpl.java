/*
 * Reads and writes the download table through one Room database. getAll turns each row of a SELECT
 * into a FileEntity, insert writes an entity through the insertion adapter, and deleteByFilename
 * runs the shared DELETE statement. The constructor builds the statement helpers once, so every
 * call reuses them. Each write runs in a transaction that is marked successful only after its
 * statement returns, so an exception rolls it back. Every method first asserts that it is not
 * inside a suspending transaction, and each query or statement it acquires is released in a
 * finally block.
 */
package app.download.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmetec.downloader.room.FileEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDaoImpl implements DownloadDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<FileEntity> insertAdapter;

    // None of this class's methods use it. DownloadRepository.saveEntity uses it to update rows.
    public final EntityDeletionOrUpdateAdapter<FileEntity> updateAdapter;

    public final SharedSQLiteStatement deleteStatement;


    public DownloadDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DownloadInsertAdapter(this, database);
        this.updateAdapter = new DownloadUpdateAdapter(this, database);
        this.deleteStatement = new DeleteByFilenameStatement(this, database);
    }



    public List<FileEntity> getAll() {
        final String _sql = "SELECT * FROM download";
        // The second argument is 0 because the query has no placeholders. The pooled query goes
        // back to the pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each column index is looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, so a table without any one of these seventeen columns
            // fails here, before any row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "pause");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            final int _cursorIndexOfVar1 = CursorUtil.getColumnIndexOrThrow(_cursor, "var1");
            final int _cursorIndexOfVar2 = CursorUtil.getColumnIndexOrThrow(_cursor, "var2");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "directory");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            // The list is sized to the row count. An empty table gives an empty list, never null.
            final List<FileEntity> _result = new ArrayList<FileEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FileEntity _item;
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpCover;
                _tmpCover = _cursor.getString(_cursorIndexOfCover);
                final String _tmpWebsite;
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                final String _tmpDirectory;
                _tmpDirectory = _cursor.getString(_cursorIndexOfDirectory);
                final String _tmpFilename;
                _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                // The six text columns go into the constructor. Every other column is set through
                // a setter afterwards.
                _item = new FileEntity(_tmpTitle,_tmpUrl,_tmpCover,_tmpWebsite,_tmpDirectory,_tmpFilename);
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final boolean _tmpDone;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDone);
                // SQLite stores booleans as integers, so any nonzero value reads as true: 1 or 2
                // gives true, and 0 gives false.
                _tmpDone = _tmp != 0;
                _item.setDone(_tmpDone);
                final boolean _tmpPause;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPause);
                _tmpPause = _tmp_1 != 0;
                _item.setPause(_tmpPause);
                final long _tmpLength;
                _tmpLength = _cursor.getLong(_cursorIndexOfLength);
                _item.setLength(_tmpLength);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                _item.setDuration(_tmpDuration);
                final String _tmpFlag;
                _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
                _item.setFlag(_tmpFlag);
                final String _tmpTag;
                _tmpTag = _cursor.getString(_cursorIndexOfTag);
                _item.setTag(_tmpTag);
                final String _tmpJson;
                _tmpJson = _cursor.getString(_cursorIndexOfJson);
                _item.setJson(_tmpJson);
                final String _tmpVar1;
                _tmpVar1 = _cursor.getString(_cursorIndexOfVar1);
                _item.setVar1(_tmpVar1);
                final String _tmpVar2;
                _tmpVar2 = _cursor.getString(_cursorIndexOfVar2);
                _item.setVar2(_tmpVar2);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the row id from insertAndReturnId. Because the adapter's SQL uses nullif(?, 0), an
    // entity with uid 0 is inserted with a NULL uid.
    public long insert(FileEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
        long _result = this.insertAdapter.insertAndReturnId(entity);
            // Reached only if the insert did not throw. Without this call, endTransaction rolls
            // the insert back.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }


    public int deleteByFilename(final String filename) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. It must be released after use, which
        // the finally block does.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        int _argIndex = 1;
        // A null filename binds SQL NULL. Since filename = NULL is never true in SQL, no row
        // matches and the method returns 0.
        if (filename == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, filename);
        }
        this.database.beginTransaction();
        try {
        // Returns the number of rows removed. Rows with the same filename are all deleted, so two
        // matching rows give 2.
        final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // The statement is released after endTransaction, whether the delete succeeded or
            // threw.
            this.deleteStatement.release(_stmt);
        }
    }


}
