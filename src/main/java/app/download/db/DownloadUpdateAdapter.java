/*
 * Binds a FileEntity to an UPDATE of the download row that has the same uid, for Room's update
 * adapter, whose handle returns the number of rows changed. Placeholders 1 to 17 set every column
 * in the order createQuery lists them, and placeholder 18 fills the WHERE clause. With UPDATE OR
 * ABORT, a constraint clash fails the statement.
 */
package app.download.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmetec.downloader.room.FileEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public class DownloadUpdateAdapter extends EntityDeletionOrUpdateAdapter<FileEntity> {

    @Override
    public String createQuery() {
        // Every column is rewritten, including uid, which is set to its own value. If the uid
        // matches no row, nothing changes and handle reports 0.
        return "UPDATE OR ABORT `download` SET `uid` = ?,`done` = ?,`pause` = ?,`length` = ?,`time` = ?,`duration` = ?,`flag` = ?,`tag` = ?,`json` = ?,`var1` = ?,`var2` = ?,`title` = ?,`url` = ?,`cover` = ?,`website` = ?,`directory` = ?,`filename` = ? WHERE `uid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, FileEntity value) {
        // Placeholders 1 to 17 must follow the SET list in createQuery. A shift would write values
        // into the wrong columns.
        stmt.bindLong(1, value.getUid());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false.
        _tmp = value.getDone() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPause() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (true) {
            stmt.bindLong(4, value.getLength());
        }
        if (true) {
            stmt.bindLong(5, value.getTime());
        }
        if (true) {
            stmt.bindLong(6, value.getDuration());
        }
        // Each text field binds SQL NULL when its getter returns null, so the update can clear a
        // stored value.
        if (value.getFlag() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getFlag());
        }
        if (value.getTag() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getTag());
        }
        if (value.getJson() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getJson());
        }
        if (value.getVar1() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getVar1());
        }
        if (value.getVar2() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getVar2());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getTitle());
        }
        if (value.getUrl() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getUrl());
        }
        if (value.getCover() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getCover());
        }
        if (value.getWebsite() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getWebsite());
        }
        if (value.getDirectory() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getDirectory());
        }
        if (value.getFilename() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getFilename());
        }
        // The 18th placeholder is the WHERE uid. It gets the same value as placeholder 1, so uid 7
        // updates row 7 and leaves its uid at 7.
        stmt.bindLong(18, value.getUid());
    }


    public DownloadUpdateAdapter(DownloadDaoImpl dao, RoomDatabase database) {
        super(database);
    }



}
