/*
 * Declares the Room queries on the AttendanceItem table: reads of all rows, of rows with status
 * 'Pending', by _ID or by TodaysDate pattern, and writes that insert, mark rows 'Done', delete or
 * count. AttendanceItemDao_Impl implements them, running each write in its own transaction.
 */
package com.norravo.myhr.Database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norravo.myhr.entity.AttendanceItem;

import java.util.List;

@Dao
public interface AttendanceItemDao {
    @Query("SELECT * FROM AttendanceItem")
    List<AttendanceItem> getAll();
    /**
     * Matches the status text exactly; update and updateOffline take a row out of this set by
     * setting 'Done'.
     */
    @Query("SELECT * FROM AttendanceItem where status='Pending'")
    List<AttendanceItem> getAllPending();

    @Query("SELECT * FROM AttendanceItem where status='Pending' and _ID=:id")
    AttendanceItem getAllPendingWithID(String id);

    /**
     * Returns every row, not just one, newest _ID first, so the latest entry is at index 0.
     */
    @Query("SELECT * FROM AttendanceItem order by _ID desc")
    List<AttendanceItem> getLast();
    @Insert
    void insertAll(List<AttendanceItem> Items);

    @Insert
    void insertOne(AttendanceItem Items);

    @Delete
    void delete(AttendanceItem attendanceItem);

   @Query("SELECT * FROM AttendanceItem where _ID=:id")
   AttendanceItem  findRecordTypeName(String id);
   @Query("update AttendanceItem set status='Done',inOrout=:io where _ID=:id")
   void update(String io,String id);
    @Query("update AttendanceItem set status='Done',inOrout=:io where _ID=:id")
    void updateOffline(String io,String id);

    @Update()
    void Update(AttendanceItem attendanceItem);

    @Query("SELECT * FROM AttendanceItem where TodaysDate LIKE  :date")
    List<AttendanceItem> checkAlreadyExistItem(String date);

    @Query("delete from AttendanceItem")
    int clearAttendanceItem();

    @Query("delete from AttendanceItem where _ID=:id ")
    int deleteAttendanceItemOne(int id);
    @Query("delete from AttendanceItem")
    int clearItemItem();

    @Query("SELECT COUNT(*) from AttendanceItem")
    int countAttendanceItem();
}
