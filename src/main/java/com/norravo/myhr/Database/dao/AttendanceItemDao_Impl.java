/*
 * Implements AttendanceItemDao on a RoomDatabase. The constructor builds reusable statement
 * holders: an insert adapter, delete and update adapters keyed on _ID, and shared statements for
 * the 'Done' update and the deletes. Each write method acquires one, binds its arguments, runs it
 * inside a transaction and releases it. Read methods bind into a pooled RoomSQLiteQuery, map
 * cursor rows by column name into AttendanceItem objects, and close the cursor and release the
 * query in finally. update and updateOffline share one statement, and clearAttendanceItem and
 * clearItemItem share another, so each pair behaves identically.
 */
package com.norravo.myhr.Database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norravo.myhr.entity.AttendanceItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendanceItemDao_Impl implements AttendanceItemDao {
  // The database that every adapter, statement and query in this class is bound to and runs on.
  private final RoomDatabase __db;

  // Holds the INSERT used by both insertAll and insertOne.
  private final EntityInsertionAdapter __insertionAdapterOfAttendanceItem;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAttendanceItem;

  // Rewrites a whole row from an object, matched by its _ID; used only by Update.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAttendanceItem;

  // Backs both update and updateOffline; each acquire is paired with a release in a finally block
  // so the statement goes back even on failure.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Shared by clearAttendanceItem and clearItemItem.
  private final SharedSQLiteStatement __preparedStmtOfClearAttendanceItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAttendanceItemOne;

  // Nothing runs against the database here; each adapter and shared statement compiles its SQL
  // against __db when first acquired.
  public AttendanceItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttendanceItem = new EntityInsertionAdapter<AttendanceItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound _ID of 0 into NULL, so an item with an unset id leaves the key to
        // SQLite when _ID is an integer primary key; other values are stored as given. OR ABORT
        // makes a key clash fail the statement with an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `AttendanceItem`(`_ID`,`inTime`,`lattitude`,`longitude`,`location`,`EmpID`,`imageString`,`status`,`inOrOut`,`TodaysDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttendanceItem value) {
        // Placeholder order follows the column list: 1 is _ID, then 2 inTime through 10
        // TodaysDate. Each string column takes the null branch when its getter returns null,
        // because bindString does not accept null on Android's SQLite.
        stmt.bindLong(1, value.get_ID());
        if (value.getInTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInTime());
        }
        if (value.getLattitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLattitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongitude());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocation());
        }
        if (value.getEmpID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmpID());
        }
        if (value.getImageString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageString());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getInOrOut() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInOrOut());
        }
        if (value.getTodaysDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTodaysDate());
        }
      }
    };
    this.__deletionAdapterOfAttendanceItem = new EntityDeletionOrUpdateAdapter<AttendanceItem>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the passed item are ignored; if no row has
        // that _ID nothing is deleted and no error is raised.
        return "DELETE FROM `AttendanceItem` WHERE `_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttendanceItem value) {
        stmt.bindLong(1, value.get_ID());
      }
    };
    this.__updateAdapterOfAttendanceItem = new EntityDeletionOrUpdateAdapter<AttendanceItem>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten from the object, _ID included, and fields that are null on
        // the object become NULL in the table.
        return "UPDATE OR ABORT `AttendanceItem` SET `_ID` = ?,`inTime` = ?,`lattitude` = ?,`longitude` = ?,`location` = ?,`EmpID` = ?,`imageString` = ?,`status` = ?,`inOrOut` = ?,`TodaysDate` = ? WHERE `_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttendanceItem value) {
        stmt.bindLong(1, value.get_ID());
        if (value.getInTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInTime());
        }
        if (value.getLattitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLattitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongitude());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocation());
        }
        if (value.getEmpID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmpID());
        }
        if (value.getImageString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageString());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getInOrOut() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInOrOut());
        }
        if (value.getTodaysDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTodaysDate());
        }
        // The same _ID as placeholder 1, so the key is rewritten to its current value and the
        // WHERE clause picks the row the object came from.
        stmt.bindLong(11, value.get_ID());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets status to 'Done' whatever it was before; inOrout reaches the inOrOut column because
        // SQLite compares column names without regard to case.
        String _query = "update AttendanceItem set status='Done',inOrout=? where _ID=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAttendanceItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from AttendanceItem";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAttendanceItemOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Kept apart from the clear-all statement because it takes the key placeholder.
        String _query = "delete from AttendanceItem where _ID=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<AttendanceItem> Items) {
    // One transaction makes the batch all-or-nothing: if any row aborts, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendanceItem.insert(Items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOne(AttendanceItem Items) {
    __db.beginTransaction();
    try {
      // A key clash throws out of this method after the transaction is rolled back.
      __insertionAdapterOfAttendanceItem.insert(Items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AttendanceItem attendanceItem) {
    __db.beginTransaction();
    try {
      // Runs the DELETE by _ID for this single object.
      __deletionAdapterOfAttendanceItem.handle(attendanceItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(AttendanceItem attendanceItem) {
    __db.beginTransaction();
    try {
      // If no row has the object's _ID, the UPDATE matches nothing and the method returns without
      // error.
      __updateAdapterOfAttendanceItem.handle(attendanceItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(String io, String id) {
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement returns to its holder even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null io stores NULL in inOrOut. A null id makes the condition _ID=NULL, which matches no
      // row, so nothing changes.
      if (io == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, io);
      }
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The count of changed rows is discarded, so the caller cannot tell whether id matched a
      // row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void updateOffline(String io, String id) {
    // Same statement and bindings as update, so the two methods give the same result for the same
    // arguments.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (io == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, io);
      }
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public int clearAttendanceItem() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAttendanceItem.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAttendanceItem.release(_stmt);
    }
  }

  @Override
  public int deleteAttendanceItemOne(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttendanceItemOne.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int id is widened to long for binding. The returned count is 0 when no row has that
      // key.
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAttendanceItemOne.release(_stmt);
    }
  }

  @Override
  public int clearItemItem() {
    // Uses the same statement as clearAttendanceItem, so both empty the whole table and report the
    // removed count.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAttendanceItem.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAttendanceItem.release(_stmt);
    }
  }

  @Override
  public List<AttendanceItem> getAll() {
    final String _sql = "SELECT * FROM AttendanceItem";
    // A pooled query with zero arguments; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks any of these names, so the table schema and these strings must stay in
      // step.
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("_ID");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfLattitude = _cursor.getColumnIndexOrThrow("lattitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfEmpID = _cursor.getColumnIndexOrThrow("EmpID");
      final int _cursorIndexOfImageString = _cursor.getColumnIndexOrThrow("imageString");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfInOrOut = _cursor.getColumnIndexOrThrow("inOrOut");
      final int _cursorIndexOfTodaysDate = _cursor.getColumnIndexOrThrow("TodaysDate");
      // getCount sizes the list up front; an empty table gives an empty list, not null.
      final List<AttendanceItem> _result = new ArrayList<AttendanceItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttendanceItem _item;
        final int _tmp_ID;
        _tmp_ID = _cursor.getInt(_cursorIndexOfID);
        final String _tmpInTime;
        _tmpInTime = _cursor.getString(_cursorIndexOfInTime);
        final String _tmpLattitude;
        _tmpLattitude = _cursor.getString(_cursorIndexOfLattitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpEmpID;
        _tmpEmpID = _cursor.getString(_cursorIndexOfEmpID);
        final String _tmpImageString;
        _tmpImageString = _cursor.getString(_cursorIndexOfImageString);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpInOrOut;
        _tmpInOrOut = _cursor.getString(_cursorIndexOfInOrOut);
        final String _tmpTodaysDate;
        _tmpTodaysDate = _cursor.getString(_cursorIndexOfTodaysDate);
        // The constructor takes TodaysDate second, right after _ID, unlike the column order, so a
        // change to AttendanceItem's constructor must be matched here and in the other read
        // methods.
        _item = new AttendanceItem(_tmp_ID,_tmpTodaysDate,_tmpInTime,_tmpLattitude,_tmpLongitude,_tmpLocation,_tmpEmpID,_tmpImageString,_tmpStatus,_tmpInOrOut);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps sit in finally, so an exception while reading still closes the cursor and frees
      // the query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttendanceItem> getAllPending() {
    // The status literal is written into the SQL, so no argument is bound; rows with any other
    // status, or a NULL status, are left out.
    final String _sql = "SELECT * FROM AttendanceItem where status='Pending'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("_ID");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfLattitude = _cursor.getColumnIndexOrThrow("lattitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfEmpID = _cursor.getColumnIndexOrThrow("EmpID");
      final int _cursorIndexOfImageString = _cursor.getColumnIndexOrThrow("imageString");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfInOrOut = _cursor.getColumnIndexOrThrow("inOrOut");
      final int _cursorIndexOfTodaysDate = _cursor.getColumnIndexOrThrow("TodaysDate");
      final List<AttendanceItem> _result = new ArrayList<AttendanceItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttendanceItem _item;
        final int _tmp_ID;
        _tmp_ID = _cursor.getInt(_cursorIndexOfID);
        final String _tmpInTime;
        _tmpInTime = _cursor.getString(_cursorIndexOfInTime);
        final String _tmpLattitude;
        _tmpLattitude = _cursor.getString(_cursorIndexOfLattitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpEmpID;
        _tmpEmpID = _cursor.getString(_cursorIndexOfEmpID);
        final String _tmpImageString;
        _tmpImageString = _cursor.getString(_cursorIndexOfImageString);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpInOrOut;
        _tmpInOrOut = _cursor.getString(_cursorIndexOfInOrOut);
        final String _tmpTodaysDate;
        _tmpTodaysDate = _cursor.getString(_cursorIndexOfTodaysDate);
        _item = new AttendanceItem(_tmp_ID,_tmpTodaysDate,_tmpInTime,_tmpLattitude,_tmpLongitude,_tmpLocation,_tmpEmpID,_tmpImageString,_tmpStatus,_tmpInOrOut);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AttendanceItem getAllPendingWithID(String id) {
    final String _sql = "SELECT * FROM AttendanceItem where status='Pending' and _ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as text. A null id gives _ID=NULL, which matches nothing, so the method
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("_ID");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfLattitude = _cursor.getColumnIndexOrThrow("lattitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfEmpID = _cursor.getColumnIndexOrThrow("EmpID");
      final int _cursorIndexOfImageString = _cursor.getColumnIndexOrThrow("imageString");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfInOrOut = _cursor.getColumnIndexOrThrow("inOrOut");
      final int _cursorIndexOfTodaysDate = _cursor.getColumnIndexOrThrow("TodaysDate");
      final AttendanceItem _result;
      // Only the first matching row is read. With no row that is both 'Pending' and has this _ID,
      // the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final int _tmp_ID;
        _tmp_ID = _cursor.getInt(_cursorIndexOfID);
        final String _tmpInTime;
        _tmpInTime = _cursor.getString(_cursorIndexOfInTime);
        final String _tmpLattitude;
        _tmpLattitude = _cursor.getString(_cursorIndexOfLattitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpEmpID;
        _tmpEmpID = _cursor.getString(_cursorIndexOfEmpID);
        final String _tmpImageString;
        _tmpImageString = _cursor.getString(_cursorIndexOfImageString);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpInOrOut;
        _tmpInOrOut = _cursor.getString(_cursorIndexOfInOrOut);
        final String _tmpTodaysDate;
        _tmpTodaysDate = _cursor.getString(_cursorIndexOfTodaysDate);
        _result = new AttendanceItem(_tmp_ID,_tmpTodaysDate,_tmpInTime,_tmpLattitude,_tmpLongitude,_tmpLocation,_tmpEmpID,_tmpImageString,_tmpStatus,_tmpInOrOut);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttendanceItem> getLast() {
    // The whole table is returned, newest _ID first, so the most recent item is element 0 when any
    // rows exist.
    final String _sql = "SELECT * FROM AttendanceItem order by _ID desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("_ID");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfLattitude = _cursor.getColumnIndexOrThrow("lattitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfEmpID = _cursor.getColumnIndexOrThrow("EmpID");
      final int _cursorIndexOfImageString = _cursor.getColumnIndexOrThrow("imageString");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfInOrOut = _cursor.getColumnIndexOrThrow("inOrOut");
      final int _cursorIndexOfTodaysDate = _cursor.getColumnIndexOrThrow("TodaysDate");
      final List<AttendanceItem> _result = new ArrayList<AttendanceItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttendanceItem _item;
        final int _tmp_ID;
        _tmp_ID = _cursor.getInt(_cursorIndexOfID);
        final String _tmpInTime;
        _tmpInTime = _cursor.getString(_cursorIndexOfInTime);
        final String _tmpLattitude;
        _tmpLattitude = _cursor.getString(_cursorIndexOfLattitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpEmpID;
        _tmpEmpID = _cursor.getString(_cursorIndexOfEmpID);
        final String _tmpImageString;
        _tmpImageString = _cursor.getString(_cursorIndexOfImageString);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpInOrOut;
        _tmpInOrOut = _cursor.getString(_cursorIndexOfInOrOut);
        final String _tmpTodaysDate;
        _tmpTodaysDate = _cursor.getString(_cursorIndexOfTodaysDate);
        _item = new AttendanceItem(_tmp_ID,_tmpTodaysDate,_tmpInTime,_tmpLattitude,_tmpLongitude,_tmpLocation,_tmpEmpID,_tmpImageString,_tmpStatus,_tmpInOrOut);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AttendanceItem findRecordTypeName(String id) {
    // Same lookup as getAllPendingWithID without the status filter, so 'Done' rows are returned
    // too.
    final String _sql = "SELECT * FROM AttendanceItem where _ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("_ID");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfLattitude = _cursor.getColumnIndexOrThrow("lattitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfEmpID = _cursor.getColumnIndexOrThrow("EmpID");
      final int _cursorIndexOfImageString = _cursor.getColumnIndexOrThrow("imageString");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfInOrOut = _cursor.getColumnIndexOrThrow("inOrOut");
      final int _cursorIndexOfTodaysDate = _cursor.getColumnIndexOrThrow("TodaysDate");
      final AttendanceItem _result;
      // Null when no row has this _ID; a null id also ends here, since _ID=NULL is never true.
      if(_cursor.moveToFirst()) {
        final int _tmp_ID;
        _tmp_ID = _cursor.getInt(_cursorIndexOfID);
        final String _tmpInTime;
        _tmpInTime = _cursor.getString(_cursorIndexOfInTime);
        final String _tmpLattitude;
        _tmpLattitude = _cursor.getString(_cursorIndexOfLattitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpEmpID;
        _tmpEmpID = _cursor.getString(_cursorIndexOfEmpID);
        final String _tmpImageString;
        _tmpImageString = _cursor.getString(_cursorIndexOfImageString);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpInOrOut;
        _tmpInOrOut = _cursor.getString(_cursorIndexOfInOrOut);
        final String _tmpTodaysDate;
        _tmpTodaysDate = _cursor.getString(_cursorIndexOfTodaysDate);
        _result = new AttendanceItem(_tmp_ID,_tmpTodaysDate,_tmpInTime,_tmpLattitude,_tmpLongitude,_tmpLocation,_tmpEmpID,_tmpImageString,_tmpStatus,_tmpInOrOut);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttendanceItem> checkAlreadyExistItem(String date) {
    // The date goes to LIKE unchanged. With no % or _ in it, only rows whose TodaysDate equals it
    // match, ignoring ASCII case; with wildcards it matches a pattern. A null date makes LIKE
    // yield NULL, which gives an empty list.
    final String _sql = "SELECT * FROM AttendanceItem where TodaysDate LIKE  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("_ID");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfLattitude = _cursor.getColumnIndexOrThrow("lattitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfEmpID = _cursor.getColumnIndexOrThrow("EmpID");
      final int _cursorIndexOfImageString = _cursor.getColumnIndexOrThrow("imageString");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfInOrOut = _cursor.getColumnIndexOrThrow("inOrOut");
      final int _cursorIndexOfTodaysDate = _cursor.getColumnIndexOrThrow("TodaysDate");
      final List<AttendanceItem> _result = new ArrayList<AttendanceItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttendanceItem _item;
        final int _tmp_ID;
        _tmp_ID = _cursor.getInt(_cursorIndexOfID);
        final String _tmpInTime;
        _tmpInTime = _cursor.getString(_cursorIndexOfInTime);
        final String _tmpLattitude;
        _tmpLattitude = _cursor.getString(_cursorIndexOfLattitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpEmpID;
        _tmpEmpID = _cursor.getString(_cursorIndexOfEmpID);
        final String _tmpImageString;
        _tmpImageString = _cursor.getString(_cursorIndexOfImageString);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpInOrOut;
        _tmpInOrOut = _cursor.getString(_cursorIndexOfInOrOut);
        final String _tmpTodaysDate;
        _tmpTodaysDate = _cursor.getString(_cursorIndexOfTodaysDate);
        _item = new AttendanceItem(_tmp_ID,_tmpTodaysDate,_tmpInTime,_tmpLattitude,_tmpLongitude,_tmpLocation,_tmpEmpID,_tmpImageString,_tmpStatus,_tmpInOrOut);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAttendanceItem() {
    // COUNT(*) with no GROUP BY yields exactly one row, so the 0 fallback below covers only a
    // cursor that returns none.
    final String _sql = "SELECT COUNT(*) from AttendanceItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The single unnamed result column is read by position 0, not by name.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
