/*
 * Declares the Room data-access operations for the NotificationCountItem table: inserts that abort
 * on conflict, delete and update by entity, two delete-all queries, a full read, a lookup by
 * requestName and a row count.
 */
package com.norravo.myhr.Database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.norravo.myhr.entity.access.NotificationCountItem;

import java.util.List;

@Dao
public interface NotificationCountItemDao {

    /**
     * With ABORT, a row that clashes with a stored key throws, and the whole list insert is
     * undone.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<NotificationCountItem> items);


    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertOne(NotificationCountItem item);


    @Delete
    void delete(NotificationCountItem item);

    @Update
    void Update(NotificationCountItem item);

    @Query("delete from NotificationCountItem")
    public int clearNotificationCountItem();

    /**
     * Runs the same delete as clearNotificationCountItem and returns the same count.
     */
    @Query("delete from NotificationCountItem")
    public int clearItemItem();

    @Query("SELECT * FROM NotificationCountItem")
    List<NotificationCountItem> getAll();

    @Query("SELECT * FROM NotificationCountItem where requestName=:requestName")
    NotificationCountItem getOneRequest(String requestName);

    @Query("SELECT COUNT(*) from NotificationCountItem")
    public int countNotificationCountItem();


}
