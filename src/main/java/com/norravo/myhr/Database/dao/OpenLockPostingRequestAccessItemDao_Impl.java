/*
 * Implements OpenLockPostingRequestAccessItemDao on the supplied RoomDatabase, moving
 * OpenLockPostingRequestAccessItem objects to and from a twelve-column table. The constructor
 * builds insert, delete and update adapters plus one delete-all statement, and the public methods
 * reuse them for the object's lifetime. Every write runs in its own transaction and commits only
 * when setTransactionSuccessful is reached, so an exception rolls the whole call back. Reads
 * acquire a pooled RoomSQLiteQuery and map each cursor row field by field, storing the two boolean
 * fields as 1 or 0. They close the cursor and release the query in finally.
 */
package com.norravo.myhr.Database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norravo.myhr.entity.access.OpenLockPostingRequestAccessItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OpenLockPostingRequestAccessItemDao_Impl implements OpenLockPostingRequestAccessItemDao {
    // This is the database the adapters and statements are created against. Its beginTransaction
    // and endTransaction calls bracket every write below.
    private final RoomDatabase __db;

    // Used by both insertAll and insertOne.
    private final EntityInsertionAdapter __insertionAdapterOfOpenLockPostingRequestAccessItem;

    // Deletes are keyed on id_ only.
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOpenLockPostingRequestAccessItem;

    // Overwrites all twelve columns of the row whose id_ matches.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfOpenLockPostingRequestAccessItem;

    // Shared by both clear methods.
    private final SharedSQLiteStatement __preparedStmtOfClearOpenLockPostingRequestAccessItem;

    public OpenLockPostingRequestAccessItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOpenLockPostingRequestAccessItem = new EntityInsertionAdapter<OpenLockPostingRequestAccessItem>(__db) {
            @Override
            public String createQuery() {
                // The twelve columns come in a fixed order, and the bind method below must fill
                // positions 1 to 12 in that same order. nullif(?, 0) stores NULL rather than 0 for
                // id_, and OR ABORT turns any constraint conflict into a thrown exception.
                return "INSERT OR ABORT INTO `OpenLockPostingRequestAccessItem`(`id_`,`startDate`,`createdBy`,`requestConfigId`,`submitAccess`,`createdDate`,`requestName`,`pId`,`postingPeriod`,`id`,`endDate`,`approveRejectAccess`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OpenLockPostingRequestAccessItem value) {
                // id_ is a separate column from id, which is bound at position 10. Delete and
                // update locate rows by id_.
                stmt.bindLong(1, value.getId_());
                if (value.getStartDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStartDate());
                }
                // createdBy, requestConfigId, pId and id are primitive ints and cannot be null, so
                // they are bound directly as longs without a null check.
                stmt.bindLong(3, value.getCreatedBy());
                stmt.bindLong(4, value.getRequestConfigId());
                final int _tmp;
                // submitAccess is written as a number: true becomes 1 and false becomes 0. Reads
                // turn any non-zero value back into true.
                _tmp = value.isSubmitAccess() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getCreatedDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCreatedDate());
                }
                if (value.getRequestName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRequestName());
                }
                stmt.bindLong(8, value.getPId());
                // String fields such as postingPeriod are checked first, so a null field is stored
                // as SQL NULL.
                if (value.getPostingPeriod() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPostingPeriod());
                }
                stmt.bindLong(10, value.getId());
                if (value.getEndDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEndDate());
                }
                final int _tmp_1;
                // approveRejectAccess uses the same 1/0 encoding at position 12, the last column
                // of the INSERT.
                _tmp_1 = value.isApproveRejectAccess() ? 1 : 0;
                stmt.bindLong(12, _tmp_1);
            }
        };
        this.__deletionAdapterOfOpenLockPostingRequestAccessItem = new EntityDeletionOrUpdateAdapter<OpenLockPostingRequestAccessItem>(__db) {
            @Override
            public String createQuery() {
                // Only id_ is bound. An object whose id_ matches no row deletes nothing and raises
                // no error.
                return "DELETE FROM `OpenLockPostingRequestAccessItem` WHERE `id_` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OpenLockPostingRequestAccessItem value) {
                stmt.bindLong(1, value.getId_());
            }
        };
        this.__updateAdapterOfOpenLockPostingRequestAccessItem = new EntityDeletionOrUpdateAdapter<OpenLockPostingRequestAccessItem>(__db) {
            @Override
            public String createQuery() {
                // There are thirteen placeholders: the twelve SET values in insert order, then the
                // WHERE id_. OR ABORT throws on a constraint conflict and leaves the stored row
                // unchanged.
                return "UPDATE OR ABORT `OpenLockPostingRequestAccessItem` SET `id_` = ?,`startDate` = ?,`createdBy` = ?,`requestConfigId` = ?,`submitAccess` = ?,`createdDate` = ?,`requestName` = ?,`pId` = ?,`postingPeriod` = ?,`id` = ?,`endDate` = ?,`approveRejectAccess` = ? WHERE `id_` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OpenLockPostingRequestAccessItem value) {
                // The binding order mirrors the SET list, using the same null checks and boolean
                // encoding as the insert adapter.
                stmt.bindLong(1, value.getId_());
                if (value.getStartDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStartDate());
                }
                stmt.bindLong(3, value.getCreatedBy());
                stmt.bindLong(4, value.getRequestConfigId());
                final int _tmp;
                _tmp = value.isSubmitAccess() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getCreatedDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCreatedDate());
                }
                if (value.getRequestName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRequestName());
                }
                stmt.bindLong(8, value.getPId());
                if (value.getPostingPeriod() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPostingPeriod());
                }
                stmt.bindLong(10, value.getId());
                if (value.getEndDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEndDate());
                }
                final int _tmp_1;
                _tmp_1 = value.isApproveRejectAccess() ? 1 : 0;
                stmt.bindLong(12, _tmp_1);
                // Position 13 repeats id_ for the WHERE clause, so the object's current id_
                // decides which row is rewritten.
                stmt.bindLong(13, value.getId_());
            }
        };
        this.__preparedStmtOfClearOpenLockPostingRequestAccessItem = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row is removed.
                return "delete from OpenLockPostingRequestAccessItem";
            }
        };
    }

    // One transaction covers the whole list. Example: inserting A, B and C where B's id_ already
    // exists, B throws, setTransactionSuccessful is skipped, and endTransaction rolls A back, so
    // the table is unchanged.
    @Override
    public void insertAll(List<OpenLockPostingRequestAccessItem> items) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfOpenLockPostingRequestAccessItem.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOne(OpenLockPostingRequestAccessItem item) {
        __db.beginTransaction();
        try {
            // A conflict throws out of this method after the single-row insert has been rolled
            // back.
            __insertionAdapterOfOpenLockPostingRequestAccessItem.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(OpenLockPostingRequestAccessItem item) {
        __db.beginTransaction();
        try {
            // handle reports how many rows it removed, but that count is dropped, so callers
            // cannot tell whether a row existed.
            __deletionAdapterOfOpenLockPostingRequestAccessItem.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void Update(OpenLockPostingRequestAccessItem item) {
        __db.beginTransaction();
        try {
            // As with delete, the count of updated rows is not returned, so an id_ with no match
            // goes unnoticed.
            __updateAdapterOfOpenLockPostingRequestAccessItem.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int clearOpenLockPostingRequestAccessItem() {
        // The statement is taken before the transaction and handed back in finally after
        // endTransaction, so it is released for reuse even if the delete throws. The result is the
        // number of rows removed, which is 0 on an empty table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearOpenLockPostingRequestAccessItem.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearOpenLockPostingRequestAccessItem.release(_stmt);
        }
    }

    @Override
    public int clearItemItem() {
        // This method uses the same shared statement as clearOpenLockPostingRequestAccessItem, so
        // the two are interchangeable.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearOpenLockPostingRequestAccessItem.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearOpenLockPostingRequestAccessItem.release(_stmt);
        }
    }

    @Override
    public List<OpenLockPostingRequestAccessItem> getAll() {
        final String _sql = "SELECT * FROM OpenLockPostingRequestAccessItem";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is absent, so a missing column fails here
            // instead of shifting values. _cursorIndexOfId_ and _cursorIndexOfId point at
            // different columns.
            final int _cursorIndexOfId_ = _cursor.getColumnIndexOrThrow("id_");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
            final int _cursorIndexOfRequestConfigId = _cursor.getColumnIndexOrThrow("requestConfigId");
            final int _cursorIndexOfSubmitAccess = _cursor.getColumnIndexOrThrow("submitAccess");
            final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
            final int _cursorIndexOfRequestName = _cursor.getColumnIndexOrThrow("requestName");
            final int _cursorIndexOfPId = _cursor.getColumnIndexOrThrow("pId");
            final int _cursorIndexOfPostingPeriod = _cursor.getColumnIndexOrThrow("postingPeriod");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
            final int _cursorIndexOfApproveRejectAccess = _cursor.getColumnIndexOrThrow("approveRejectAccess");
            // The initial capacity is the row count, so the list never resizes while filling. An
            // empty table returns an empty list, not null.
            final List<OpenLockPostingRequestAccessItem> _result = new ArrayList<OpenLockPostingRequestAccessItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OpenLockPostingRequestAccessItem _item;
                _item = new OpenLockPostingRequestAccessItem();
                final int _tmpId_;
                _tmpId_ = _cursor.getInt(_cursorIndexOfId_);
                _item.setId_(_tmpId_);
                final String _tmpStartDate;
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                _item.setStartDate(_tmpStartDate);
                final int _tmpCreatedBy;
                _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
                _item.setCreatedBy(_tmpCreatedBy);
                final int _tmpRequestConfigId;
                _tmpRequestConfigId = _cursor.getInt(_cursorIndexOfRequestConfigId);
                _item.setRequestConfigId(_tmpRequestConfigId);
                final boolean _tmpSubmitAccess;
                // The stored number is turned back into a boolean: 1 gives true, 0 gives false,
                // and any other non-zero value also gives true.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSubmitAccess);
                _tmpSubmitAccess = _tmp != 0;
                _item.setSubmitAccess(_tmpSubmitAccess);
                final String _tmpCreatedDate;
                _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                _item.setCreatedDate(_tmpCreatedDate);
                final String _tmpRequestName;
                _tmpRequestName = _cursor.getString(_cursorIndexOfRequestName);
                _item.setRequestName(_tmpRequestName);
                final int _tmpPId;
                _tmpPId = _cursor.getInt(_cursorIndexOfPId);
                _item.setPId(_tmpPId);
                final String _tmpPostingPeriod;
                _tmpPostingPeriod = _cursor.getString(_cursorIndexOfPostingPeriod);
                _item.setPostingPeriod(_tmpPostingPeriod);
                final int _tmpId;
                // This reads the id column, which is distinct from the id_ read at the top of the
                // row.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpEndDate;
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                _item.setEndDate(_tmpEndDate);
                final boolean _tmpApproveRejectAccess;
                final int _tmp_1;
                // approveRejectAccess is decoded the same way, with non-zero meaning true.
                _tmp_1 = _cursor.getInt(_cursorIndexOfApproveRejectAccess);
                _tmpApproveRejectAccess = _tmp_1 != 0;
                _item.setApproveRejectAccess(_tmpApproveRejectAccess);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both happen even if a setter
            // throws part way through a row.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public OpenLockPostingRequestAccessItem getOneRequest(String requestName) {
        final String _sql = "SELECT * FROM OpenLockPostingRequestAccessItem where requestName=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null requestName is bound as NULL. Because requestName = NULL is never true in SQL,
        // passing null always returns null, even for rows whose requestName is NULL.
        if (requestName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, requestName);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId_ = _cursor.getColumnIndexOrThrow("id_");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
            final int _cursorIndexOfRequestConfigId = _cursor.getColumnIndexOrThrow("requestConfigId");
            final int _cursorIndexOfSubmitAccess = _cursor.getColumnIndexOrThrow("submitAccess");
            final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
            final int _cursorIndexOfRequestName = _cursor.getColumnIndexOrThrow("requestName");
            final int _cursorIndexOfPId = _cursor.getColumnIndexOrThrow("pId");
            final int _cursorIndexOfPostingPeriod = _cursor.getColumnIndexOrThrow("postingPeriod");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
            final int _cursorIndexOfApproveRejectAccess = _cursor.getColumnIndexOrThrow("approveRejectAccess");
            final OpenLockPostingRequestAccessItem _result;
            // Only the first matching row is mapped. With duplicate names and no ORDER BY, which
            // row comes back is not fixed. No match returns null.
            if(_cursor.moveToFirst()) {
                _result = new OpenLockPostingRequestAccessItem();
                final int _tmpId_;
                // The field order matches getAll, so a new column must be added to both mappings.
                _tmpId_ = _cursor.getInt(_cursorIndexOfId_);
                _result.setId_(_tmpId_);
                final String _tmpStartDate;
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                _result.setStartDate(_tmpStartDate);
                final int _tmpCreatedBy;
                _tmpCreatedBy = _cursor.getInt(_cursorIndexOfCreatedBy);
                _result.setCreatedBy(_tmpCreatedBy);
                final int _tmpRequestConfigId;
                _tmpRequestConfigId = _cursor.getInt(_cursorIndexOfRequestConfigId);
                _result.setRequestConfigId(_tmpRequestConfigId);
                final boolean _tmpSubmitAccess;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSubmitAccess);
                _tmpSubmitAccess = _tmp != 0;
                _result.setSubmitAccess(_tmpSubmitAccess);
                final String _tmpCreatedDate;
                _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                _result.setCreatedDate(_tmpCreatedDate);
                final String _tmpRequestName;
                _tmpRequestName = _cursor.getString(_cursorIndexOfRequestName);
                _result.setRequestName(_tmpRequestName);
                final int _tmpPId;
                _tmpPId = _cursor.getInt(_cursorIndexOfPId);
                _result.setPId(_tmpPId);
                final String _tmpPostingPeriod;
                _tmpPostingPeriod = _cursor.getString(_cursorIndexOfPostingPeriod);
                _result.setPostingPeriod(_tmpPostingPeriod);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpEndDate;
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                _result.setEndDate(_tmpEndDate);
                final boolean _tmpApproveRejectAccess;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfApproveRejectAccess);
                _tmpApproveRejectAccess = _tmp_1 != 0;
                _result.setApproveRejectAccess(_tmpApproveRejectAccess);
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
    public int countOpenLockPostingRequestAccessItem() {
        final String _sql = "SELECT COUNT(*) from OpenLockPostingRequestAccessItem";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // COUNT(*) yields one row even for an empty table, so the 0 branch is reached only if
            // the cursor has no rows at all.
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
