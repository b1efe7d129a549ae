/*
 * Implements NotificationCountItemDao on the RoomDatabase passed in, moving NotificationCountItem
 * objects to and from rows with the columns id_, requestName, approvalText and notiCount. The
 * constructor builds one insert adapter, one delete adapter, one update adapter and one delete-all
 * statement, and the public methods reuse them for the object's lifetime. Every write runs in its
 * own transaction, which commits only when setTransactionSuccessful is reached, so a thrown
 * exception rolls it back. Every read acquires a pooled RoomSQLiteQuery, copies cursor rows into
 * new objects, and releases the cursor and the query in finally.
 */
package com.norravo.myhr.Database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norravo.myhr.entity.access.NotificationCountItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationCountItemDao_Impl implements NotificationCountItemDao {
    // Every adapter and statement below is created against this database, and its beginTransaction
    // and endTransaction calls bracket each write.
    private final RoomDatabase __db;

    // Shared by insertAll and insertOne, so both use the same abort-on-conflict insert.
    private final EntityInsertionAdapter __insertionAdapterOfNotificationCountItem;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNotificationCountItem;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotificationCountItem;

    // Backs both clearNotificationCountItem and clearItemItem, which run this one statement.
    private final SharedSQLiteStatement __preparedStmtOfClearNotificationCountItem;

    public NotificationCountItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationCountItem = new EntityInsertionAdapter<NotificationCountItem>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id_ of 0 into NULL, so an object whose id_ is still 0 does
                // not insert the literal key 0. OR ABORT makes a constraint conflict fail the
                // statement with an exception instead of replacing or skipping the row.
                return "INSERT OR ABORT INTO `NotificationCountItem`(`id_`,`requestName`,`approvalText`,`notiCount`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotificationCountItem value) {
                // Positions 1 to 4 follow the column order in the INSERT text, so reordering one
                // side without the other stores values in the wrong columns.
                stmt.bindLong(1, value.getId_());
                if (value.getRequestName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRequestName());
                }
                if (value.getApprovalText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getApprovalText());
                }
                if (value.getNotiCount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNotiCount());
                }
            }
        };
        this.__deletionAdapterOfNotificationCountItem = new EntityDeletionOrUpdateAdapter<NotificationCountItem>(__db) {
            @Override
            public String createQuery() {
                // Matching is on id_ alone. The other fields of the passed object play no part,
                // and an id_ with no row deletes nothing and raises no error.
                return "DELETE FROM `NotificationCountItem` WHERE `id_` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotificationCountItem value) {
                stmt.bindLong(1, value.getId_());
            }
        };
        this.__updateAdapterOfNotificationCountItem = new EntityDeletionOrUpdateAdapter<NotificationCountItem>(__db) {
            @Override
            public String createQuery() {
                // Every column is overwritten with the object's current values in the row whose
                // id_ equals the value bound at position 5. If no id_ matches, nothing changes and
                // no error is raised.
                return "UPDATE OR ABORT `NotificationCountItem` SET `id_` = ?,`requestName` = ?,`approvalText` = ?,`notiCount` = ? WHERE `id_` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotificationCountItem value) {
                stmt.bindLong(1, value.getId_());
                if (value.getRequestName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRequestName());
                }
                if (value.getApprovalText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getApprovalText());
                }
                if (value.getNotiCount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNotiCount());
                }
                // Position 5 fills the WHERE placeholder with the same id_ written at position 1,
                // so the row is found by the key it keeps.
                stmt.bindLong(5, value.getId_());
            }
        };
        this.__preparedStmtOfClearNotificationCountItem = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row is removed.
                return "delete from NotificationCountItem";
            }
        };
    }

    // All items go in under one transaction. Example: with items A, B and C where B's key already
    // exists, B throws, setTransactionSuccessful is skipped, and endTransaction rolls A back,
    // leaving the table as it was.
    @Override
    public void insertAll(List<NotificationCountItem> items) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfNotificationCountItem.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOne(NotificationCountItem item) {
        __db.beginTransaction();
        try {
            // A conflict throws out of this call after endTransaction has rolled the insert back.
            __insertionAdapterOfNotificationCountItem.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(NotificationCountItem item) {
        __db.beginTransaction();
        try {
            // handle reports how many rows it removed, but that count is dropped here, so callers
            // cannot tell whether a row existed.
            __deletionAdapterOfNotificationCountItem.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void Update(NotificationCountItem item) {
        __db.beginTransaction();
        try {
            // As with delete, the count of updated rows is not passed back.
            __updateAdapterOfNotificationCountItem.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int clearNotificationCountItem() {
        // The statement is taken before the transaction begins and handed back in finally after
        // endTransaction, so it is returned for reuse even if the delete throws. The result is the
        // number of rows removed, which is 0 on an empty table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearNotificationCountItem.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearNotificationCountItem.release(_stmt);
        }
    }

    @Override
    public int clearItemItem() {
        // The same shared statement as clearNotificationCountItem, so the two methods give
        // identical results.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearNotificationCountItem.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearNotificationCountItem.release(_stmt);
        }
    }

    @Override
    public List<NotificationCountItem> getAll() {
        final String _sql = "SELECT * FROM NotificationCountItem";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if the table lacks one of these columns.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id_");
            final int _cursorIndexOfRequestName = _cursor.getColumnIndexOrThrow("requestName");
            final int _cursorIndexOfApprovalText = _cursor.getColumnIndexOrThrow("approvalText");
            final int _cursorIndexOfNotiCount = _cursor.getColumnIndexOrThrow("notiCount");
            // The list is sized to the cursor's row count, so adding rows never resizes it. An
            // empty table yields an empty list, not null.
            final List<NotificationCountItem> _result = new ArrayList<NotificationCountItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NotificationCountItem _item;
                _item = new NotificationCountItem();
                final int _tmpId_;
                _tmpId_ = _cursor.getInt(_cursorIndexOfId);
                _item.setId_(_tmpId_);
                final String _tmpRequestName;
                _tmpRequestName = _cursor.getString(_cursorIndexOfRequestName);
                _item.setRequestName(_tmpRequestName);
                final String _tmpApprovalText;
                _tmpApprovalText = _cursor.getString(_cursorIndexOfApprovalText);
                _item.setApprovalText(_tmpApprovalText);
                final String _tmpNotiCount;
                _tmpNotiCount = _cursor.getString(_cursorIndexOfNotiCount);
                _item.setNotiCount(_tmpNotiCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both happen even if
            // a setter throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public NotificationCountItem getOneRequest(String requestName) {
        final String _sql = "SELECT * FROM NotificationCountItem where requestName=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null requestName is bound as NULL. Because requestName = NULL is never true in SQL, a
        // null argument always returns null, even when some rows have a NULL requestName.
        int _argIndex = 1;
        if (requestName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, requestName);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id_");
            final int _cursorIndexOfRequestName = _cursor.getColumnIndexOrThrow("requestName");
            final int _cursorIndexOfApprovalText = _cursor.getColumnIndexOrThrow("approvalText");
            final int _cursorIndexOfNotiCount = _cursor.getColumnIndexOrThrow("notiCount");
            final NotificationCountItem _result;
            // Only the first row is mapped. The query has no ORDER BY, so when several rows share
            // a name, which one comes back is not fixed. No match returns null.
            if(_cursor.moveToFirst()) {
                _result = new NotificationCountItem();
                final int _tmpId_;
                _tmpId_ = _cursor.getInt(_cursorIndexOfId);
                _result.setId_(_tmpId_);
                final String _tmpRequestName;
                _tmpRequestName = _cursor.getString(_cursorIndexOfRequestName);
                _result.setRequestName(_tmpRequestName);
                final String _tmpApprovalText;
                _tmpApprovalText = _cursor.getString(_cursorIndexOfApprovalText);
                _result.setApprovalText(_tmpApprovalText);
                final String _tmpNotiCount;
                _tmpNotiCount = _cursor.getString(_cursorIndexOfNotiCount);
                _result.setNotiCount(_tmpNotiCount);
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
    public int countNotificationCountItem() {
        final String _sql = "SELECT COUNT(*) from NotificationCountItem";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // COUNT(*) yields one row even on an empty table, so the 0 branch covers only a cursor
            // with no rows.
            if (_cursor.moveToFirst()) {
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
