/*
 * Implements DownloadDatabase for Room. createOpenHelper supplies the SQL for the single download
 * table and relays create, open and destructive-migration events to the registered callbacks. On
 * open it also checks an existing table against the 17 expected columns. The invalidation tracker
 * watches only the download table. downloadDao builds one DownloadDaoImpl lazily with
 * double-checked locking, and clearAllTables empties the table in a transaction and then
 * checkpoints and vacuums.
 */
package com.lanmetec.downloader.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.download.db.DownloadDao;
import app.download.db.DownloadDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final  class DownloadDatabase_Impl extends DownloadDatabase {
   /**
    * Volatile, so a DAO assigned under the lock is fully visible to threads that read it without
    * locking.
    */
   private volatile DownloadDao _downloadDao;

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // No shadow or view tables exist, and "download" is the only table observed for changes.
      HashMap<String, String> shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"download"});
   }

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Delegate version 2 matches the @Database version. RoomOpenHelper compares the two hash
      // strings at the end with the hash stored in room_master_table to detect a changed schema.
      final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // The columns and NOT NULL flags here must match the map in onValidateSchema, or
            // validation fails on the next open.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `download` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `done` INTEGER NOT NULL, `pause` INTEGER NOT NULL, `length` INTEGER NOT NULL, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `flag` TEXT NOT NULL, `tag` TEXT NOT NULL, `json` TEXT NOT NULL, `var1` TEXT NOT NULL, `var2` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `cover` TEXT NOT NULL, `website` TEXT NOT NULL, `directory` TEXT NOT NULL, `filename` TEXT NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Writes the identity hash under a fixed row id; INSERT OR REPLACE keeps that a single
            // row across re-creation.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b0d23d37d78ee6854fe9274cb038386')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // Drops the table, then lets each registered callback react to the destructive
            // migration in list order.
            _db.execSQL("DROP TABLE IF EXISTS `download`");
            if(DownloadDatabase_Impl.this.mCallbacks != null) {
                int _size = DownloadDatabase_Impl.this.mCallbacks.size();

                for(int i = 0; i < _size; ++i) {
                    ((RoomDatabase.Callback)DownloadDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                }
            }
         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            if(DownloadDatabase_Impl.this.mCallbacks != null) {
                int _size = DownloadDatabase_Impl.this.mCallbacks.size();

                for(int i = 0; i < _size; ++i) {
                    ((RoomDatabase.Callback)DownloadDatabase_Impl.this.mCallbacks.get(i)).onCreate(_db);
                }
            }
         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // The open database is stored and the invalidation tracker is set up before any
            // callback's onOpen runs.
            DownloadDatabase_Impl.this.mDatabase = _db;
            DownloadDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if(DownloadDatabase_Impl.this.mCallbacks != null) {
                int _size = DownloadDatabase_Impl.this.mCallbacks.size();

                for(int i = 0; i < _size; ++i) {
                    ((RoomDatabase.Callback)DownloadDatabase_Impl.this.mCallbacks.get(i)).onOpen(_db);
                }
            }
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Removes full-text-search sync triggers before migrating; nothing runs after
            // migration.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Each Column holds name, SQL type, not-null flag, primary-key position (1 only for
            // uid, 0 for the rest), default value null and created-from value 1.
            HashMap<String, TableInfo.Column> _columnsDownload = new HashMap<>(17);
            _columnsDownload.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
            _columnsDownload.put("done", new TableInfo.Column("done", "INTEGER", true, 0, null, 1));
            _columnsDownload.put("pause", new TableInfo.Column("pause", "INTEGER", true, 0, null, 1));
            _columnsDownload.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
            _columnsDownload.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
            _columnsDownload.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
            _columnsDownload.put("flag", new TableInfo.Column("flag", "TEXT", true, 0, null, 1));
            _columnsDownload.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, 1));
            _columnsDownload.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
            _columnsDownload.put("var1", new TableInfo.Column("var1", "TEXT", true, 0, null, 1));
            _columnsDownload.put("var2", new TableInfo.Column("var2", "TEXT", true, 0, null, 1));
            _columnsDownload.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsDownload.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
            _columnsDownload.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, 1));
            _columnsDownload.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, 1));
            _columnsDownload.put("directory", new TableInfo.Column("directory", "TEXT", true, 0, null, 1));
            _columnsDownload.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> _foreignKeysDownload = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesDownload = new HashSet<>(0);
            TableInfo _infoDownload = new TableInfo("download", _columnsDownload, _foreignKeysDownload, _indicesDownload);
            // Reads the live table and compares it with the expected description. Any difference
            // in columns, foreign keys or indices returns a failed result whose message lists both
            // forms, and Room then refuses to open the database.
            TableInfo _existingDownload = TableInfo.read(_db, "download");
            if(!_infoDownload.equals(_existingDownload)) {
               return new RoomOpenHelper.ValidationResult(false, "download(com.lanmetec.downloader.room.FileEntity).\n Expected:\n" + _infoDownload + "\n" + " Found:\n" + _existingDownload);
            } else {
               return new RoomOpenHelper.ValidationResult(true, null);
            }
         }
      }, "6b0d23d37d78ee6854fe9274cb038386", "1c5fc571fca687e92582fa4b8ca703c3");
      final SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(_openCallback).build();
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   @Override
   public DownloadDao downloadDao() {
      // Fast path without locking. The lock is taken only while the DAO is still null, and the
      // second check inside it stops two threads that both saw null from each building a DAO.
      if(this._downloadDao != null) {
         return this._downloadDao;
      } else {
            synchronized(this) {
                if(this._downloadDao == null) {
                    this._downloadDao = new DownloadDaoImpl(this);
                }

                return this._downloadDao;
            }
         }
   }

   @Override
   public void clearAllTables() {
      // Throws if called on the main thread.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         // The delete is committed in a transaction. The finally block always ends the
         // transaction, even on failure, then forces a full WAL checkpoint, and runs VACUUM only
         // outside an open transaction, because SQLite rejects VACUUM inside one.
         super.beginTransaction();
         _db.execSQL("DELETE FROM `download`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if(!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }
}
