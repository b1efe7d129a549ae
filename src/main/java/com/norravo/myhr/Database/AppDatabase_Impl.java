/*
 * Room's concrete database for AppDatabase, holding the schema at version 3 for three tables.
 * createOpenHelper wires a RoomOpenHelper delegate that creates or drops the tables. After any
 * migration, the delegate checks that each table on disk matches the expected columns, and the two
 * hash strings let Room tell whether the stored schema matches this code. The same three table
 * names feed the invalidation tracker and clearAllTables, so adding a table means updating each of
 * these places. Each DAO getter creates its implementation once per database instance and reuses
 * it afterwards.
 */
package com.norravo.myhr.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norravo.myhr.Database.dao.AttendanceItemDao;
import com.norravo.myhr.Database.dao.AttendanceItemDao_Impl;
import com.norravo.myhr.Database.dao.NotificationCountItemDao;
import com.norravo.myhr.Database.dao.NotificationCountItemDao_Impl;
import com.norravo.myhr.Database.dao.OpenLockPostingRequestAccessItemDao;
import com.norravo.myhr.Database.dao.OpenLockPostingRequestAccessItemDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the unlocked null check in the getters see a fully built DAO that another thread
  // published.
  private volatile OpenLockPostingRequestAccessItemDao _openLockPostingRequestAccessItemDao;

  private volatile NotificationCountItemDao _notificationCountItemDao;

  private volatile AttendanceItemDao _attendanceItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is compared with the version stored in the database file; when they differ Room
    // runs migrations or, with the destructive fallback, drops and recreates the tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttendanceItem` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inTime` TEXT, `lattitude` TEXT, `longitude` TEXT, `location` TEXT, `EmpID` TEXT, `imageString` TEXT, `status` TEXT, `inOrOut` TEXT, `TodaysDate` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OpenLockPostingRequestAccessItem` (`id_` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startDate` TEXT, `createdBy` INTEGER NOT NULL, `requestConfigId` INTEGER NOT NULL, `submitAccess` INTEGER NOT NULL, `createdDate` TEXT, `requestName` TEXT, `pId` INTEGER NOT NULL, `postingPeriod` TEXT, `id` INTEGER NOT NULL, `endDate` TEXT, `approveRejectAccess` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationCountItem` (`id_` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestName` TEXT, `approvalText` TEXT, `notiCount` TEXT)");
        // room_master_table keeps the identity hash in a fixed row, id 42; on open, Room compares
        // that row with the first hash passed to RoomOpenHelper below to detect a schema that
        // doesn't match this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE lets a recreation overwrite an existing hash row instead of failing on
        // the duplicate id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"71feb34ef855df68928b5ae844c3b23b\")");
      }

      // room_master_table is left in place here; when createAllTables runs afterwards it replaces
      // the hash row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AttendanceItem`");
        _db.execSQL("DROP TABLE IF EXISTS `OpenLockPostingRequestAccessItem`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationCountItem`");
      }

      // Runs once when the database file is first created, after createAllTables, so that
      // callbacks registered on the builder can do their own setup.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set before the invalidation tracker starts, because the tracker works on this
      // open connection; builder callbacks run last.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. For each table it builds the expected TableInfo, reads the actual
      // one with TableInfo.read, and throws IllegalStateException showing both when they differ,
      // so opening stops rather than continuing on an unexpected schema.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAttendanceItem = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, SQL type, NOT NULL flag and primary key position; _ID is the
        // only key column at position 1, and 0 marks a column outside the key.
        _columnsAttendanceItem.put("_ID", new TableInfo.Column("_ID", "INTEGER", true, 1));
        _columnsAttendanceItem.put("inTime", new TableInfo.Column("inTime", "TEXT", false, 0));
        _columnsAttendanceItem.put("lattitude", new TableInfo.Column("lattitude", "TEXT", false, 0));
        _columnsAttendanceItem.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsAttendanceItem.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsAttendanceItem.put("EmpID", new TableInfo.Column("EmpID", "TEXT", false, 0));
        _columnsAttendanceItem.put("imageString", new TableInfo.Column("imageString", "TEXT", false, 0));
        _columnsAttendanceItem.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsAttendanceItem.put("inOrOut", new TableInfo.Column("inOrOut", "TEXT", false, 0));
        _columnsAttendanceItem.put("TodaysDate", new TableInfo.Column("TodaysDate", "TEXT", false, 0));
        // No foreign keys or indices are declared for this table, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendanceItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendanceItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendanceItem = new TableInfo("AttendanceItem", _columnsAttendanceItem, _foreignKeysAttendanceItem, _indicesAttendanceItem);
        final TableInfo _existingAttendanceItem = TableInfo.read(_db, "AttendanceItem");
        if (! _infoAttendanceItem.equals(_existingAttendanceItem)) {
          throw new IllegalStateException("Migration didn't properly handle AttendanceItem(com.norravo.myhr.entity.AttendanceItem).\n"
                  + " Expected:\n" + _infoAttendanceItem + "\n"
                  + " Found:\n" + _existingAttendanceItem);
        }
        final HashMap<String, TableInfo.Column> _columnsOpenLockPostingRequestAccessItem = new HashMap<String, TableInfo.Column>(12);
        _columnsOpenLockPostingRequestAccessItem.put("id_", new TableInfo.Column("id_", "INTEGER", true, 1));
        _columnsOpenLockPostingRequestAccessItem.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0));
        // Columns created as INTEGER NOT NULL carry true for the not-null flag, matching the
        // CREATE statement; a mismatch between the two would fail validation.
        _columnsOpenLockPostingRequestAccessItem.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", true, 0));
        _columnsOpenLockPostingRequestAccessItem.put("requestConfigId", new TableInfo.Column("requestConfigId", "INTEGER", true, 0));
        _columnsOpenLockPostingRequestAccessItem.put("submitAccess", new TableInfo.Column("submitAccess", "INTEGER", true, 0));
        _columnsOpenLockPostingRequestAccessItem.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0));
        _columnsOpenLockPostingRequestAccessItem.put("requestName", new TableInfo.Column("requestName", "TEXT", false, 0));
        _columnsOpenLockPostingRequestAccessItem.put("pId", new TableInfo.Column("pId", "INTEGER", true, 0));
        _columnsOpenLockPostingRequestAccessItem.put("postingPeriod", new TableInfo.Column("postingPeriod", "TEXT", false, 0));
        _columnsOpenLockPostingRequestAccessItem.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsOpenLockPostingRequestAccessItem.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0));
        _columnsOpenLockPostingRequestAccessItem.put("approveRejectAccess", new TableInfo.Column("approveRejectAccess", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpenLockPostingRequestAccessItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpenLockPostingRequestAccessItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpenLockPostingRequestAccessItem = new TableInfo("OpenLockPostingRequestAccessItem", _columnsOpenLockPostingRequestAccessItem, _foreignKeysOpenLockPostingRequestAccessItem, _indicesOpenLockPostingRequestAccessItem);
        final TableInfo _existingOpenLockPostingRequestAccessItem = TableInfo.read(_db, "OpenLockPostingRequestAccessItem");
        if (! _infoOpenLockPostingRequestAccessItem.equals(_existingOpenLockPostingRequestAccessItem)) {
          throw new IllegalStateException("Migration didn't properly handle OpenLockPostingRequestAccessItem(com.norravo.myhr.entity.access.OpenLockPostingRequestAccessItem).\n"
                  + " Expected:\n" + _infoOpenLockPostingRequestAccessItem + "\n"
                  + " Found:\n" + _existingOpenLockPostingRequestAccessItem);
        }
        // The HashMap capacities match each table's column count: 10, 12 and 4.
        final HashMap<String, TableInfo.Column> _columnsNotificationCountItem = new HashMap<String, TableInfo.Column>(4);
        _columnsNotificationCountItem.put("id_", new TableInfo.Column("id_", "INTEGER", true, 1));
        _columnsNotificationCountItem.put("requestName", new TableInfo.Column("requestName", "TEXT", false, 0));
        _columnsNotificationCountItem.put("approvalText", new TableInfo.Column("approvalText", "TEXT", false, 0));
        _columnsNotificationCountItem.put("notiCount", new TableInfo.Column("notiCount", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationCountItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationCountItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationCountItem = new TableInfo("NotificationCountItem", _columnsNotificationCountItem, _foreignKeysNotificationCountItem, _indicesNotificationCountItem);
        final TableInfo _existingNotificationCountItem = TableInfo.read(_db, "NotificationCountItem");
        if (! _infoNotificationCountItem.equals(_existingNotificationCountItem)) {
          throw new IllegalStateException("Migration didn't properly handle NotificationCountItem(com.norravo.myhr.entity.access.NotificationCountItem).\n"
                  + " Expected:\n" + _infoNotificationCountItem + "\n"
                  + " Found:\n" + _existingNotificationCountItem);
        }
      }
    }, "71feb34ef855df68928b5ae844c3b23b", "99e6a77d253dee73ff87cc8d16cf525f");
    // The helper configuration carries the file name from the builder, "myhr" for AppDatabase, and
    // the callback that runs the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder configuration creates the SQLite helper through which Room
    // opens the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Listing the tables here lets observers of queries on them be notified after writes.
    return new InvalidationTracker(this, "AttendanceItem","OpenLockPostingRequestAccessItem","NotificationCountItem");
  }

  @Override
  public void clearAllTables() {
    // Room skips this check when the builder allowed main-thread queries, as AppDatabase does;
    // otherwise a call on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The three deletes run in one transaction, so either every table is emptied or, if one delete
    // fails, none are.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AttendanceItem`");
      _db.execSQL("DELETE FROM `OpenLockPostingRequestAccessItem`");
      _db.execSQL("DELETE FROM `NotificationCountItem`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached and otherwise rolls
      // back; being in finally, it runs even when a delete throws.
      super.endTransaction();
      // A full checkpoint writes the write-ahead log back into the main file, and VACUUM then
      // shrinks that file; VACUUM is skipped while an outer transaction is open because SQLite
      // does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the first null check avoids locking once the DAO exists, and the
  // second, under the lock, stops two threads from each building one.
  @Override
  public AttendanceItemDao attendanceItemDao() {
    if (_attendanceItemDao != null) {
      return _attendanceItemDao;
    } else {
      synchronized(this) {
        if(_attendanceItemDao == null) {
          _attendanceItemDao = new AttendanceItemDao_Impl(this);
        }
        return _attendanceItemDao;
      }
    }
  }

  // Same lazy pattern, giving one DAO instance per database instance.
  @Override
  public OpenLockPostingRequestAccessItemDao openLockPostingRequestAccessItemDao() {
    if (_openLockPostingRequestAccessItemDao != null) {
      return _openLockPostingRequestAccessItemDao;
    } else {
      synchronized(this) {
        if(_openLockPostingRequestAccessItemDao == null) {
          _openLockPostingRequestAccessItemDao = new OpenLockPostingRequestAccessItemDao_Impl(this);
        }
        return _openLockPostingRequestAccessItemDao;
      }
    }
  }

  // Same lazy pattern, for the notification count DAO.
  @Override
  public NotificationCountItemDao notificationCountItemDao() {
    if (_notificationCountItemDao != null) {
      return _notificationCountItemDao;
    } else {
      synchronized(this) {
        if(_notificationCountItemDao == null) {
          _notificationCountItemDao = new NotificationCountItemDao_Impl(this);
        }
        return _notificationCountItemDao;
      }
    }
  }
}
