/*
 * Binds the seventeen fields of a FileEntity to an INSERT into the download table for Room's
 * insertion adapter. createQuery lists the columns in order, and bind fills the placeholders in
 * that same order, from uid at 1 to filename at 17. With INSERT OR ABORT, a constraint clash fails
 * the statement instead of replacing the row.
 */
package app.download.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmetec.downloader.room.FileEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public class DownloadInsertAdapter extends EntityInsertionAdapter<FileEntity> {

    @Override
    public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL and leaves any other uid as it is. For example,
        // uid 0 inserts NULL and uid 5 inserts 5.
        return "INSERT OR ABORT INTO `download` (`uid`,`done`,`pause`,`length`,`time`,`duration`,`flag`,`tag`,`json`,`var1`,`var2`,`title`,`url`,`cover`,`website`,`directory`,`filename`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, FileEntity value) {
        // These indexes must follow the column list in createQuery. If one shifted, values would
        // land in the wrong columns.
        stmt.bindLong(1, value.getUid());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false.
        _tmp = value.getDone() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPause() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (true) {
            // The three long fields are primitives, so they are always bound directly.
            stmt.bindLong(4, value.getLength());
        }
        if (true) {
            stmt.bindLong(5, value.getTime());
        }
        if (true) {
            stmt.bindLong(6, value.getDuration());
        }
        // Each text field binds SQL NULL when its getter returns null, and binds its string
        // otherwise.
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
    }

    public DownloadInsertAdapter(DownloadDaoImpl dao, RoomDatabase database) {
        super(database);
    }


}
