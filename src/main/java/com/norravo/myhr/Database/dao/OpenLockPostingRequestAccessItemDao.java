/*
 * Declares the Room data-access operations for OpenLockPostingRequestAccessItem rows: inserts that
 * abort on conflict, delete and update by entity, two delete-all queries, a full read, a lookup by
 * requestName and a row count.
 */
package com.norravo.myhr.Database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.norravo.myhr.entity.access.OpenLockPostingRequestAccessItem;

import java.util.List;

@Dao
public interface OpenLockPostingRequestAccessItemDao {

    /**
     * ABORT makes a key clash throw rather than replace the stored row, and the whole list is
     * rolled back.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(List<OpenLockPostingRequestAccessItem> items);


    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertOne(OpenLockPostingRequestAccessItem item);


    @Delete
    void delete(OpenLockPostingRequestAccessItem item);

    @Update
    void Update(OpenLockPostingRequestAccessItem item);

    @Query("delete from OpenLockPostingRequestAccessItem")
    public int clearOpenLockPostingRequestAccessItem();

    /**
     * Same SQL as clearOpenLockPostingRequestAccessItem. Both return the number of rows deleted.
     */
    @Query("delete from OpenLockPostingRequestAccessItem")
    public int clearItemItem();

    @Query("SELECT * FROM OpenLockPostingRequestAccessItem")
    List<OpenLockPostingRequestAccessItem> getAll();

    /**
     * Returns one object, so at most one matching row is mapped, and null when none matches.
     */
    @Query("SELECT * FROM OpenLockPostingRequestAccessItem where requestName=:requestName")
    OpenLockPostingRequestAccessItem getOneRequest(String requestName);

    @Query("SELECT COUNT(*) from OpenLockPostingRequestAccessItem")
    public int countOpenLockPostingRequestAccessItem();


}
