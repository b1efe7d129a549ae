/*
 * Holds one mark entirely as strings, including the coordinates, the time and the image; inOrOut
 * tells an in mark from an out mark. The constructor sets every field and there are no setters, so
 * changing the status means building a new row with the same _ID. Room uses the field names as
 * column names, so renaming a field changes the schema.
 */
package com.norravo.myhr.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room row of one attendance mark kept on the phone (status "Pending" until the server took it,
 * then "Done").
 */
@Entity
public class AttendanceItem {

    /**
     * When a row is inserted with _ID 0, Room assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int _ID;
    private String inTime;
    private String lattitude;
    private String longitude;
    private String location;
    private String EmpID;
    private String imageString;
    private String status;
    private String inOrOut;
    private String TodaysDate;

    public AttendanceItem(int _ID, String TodaysDate, String inTime, String lattitude, String longitude, String location,
                          String EmpID, String imageString, String status, String inOrOut) {
        this._ID = _ID;
        this.TodaysDate = TodaysDate;
        this.inTime = inTime;
        this.lattitude = lattitude;
        this.longitude = longitude;
        this.location = location;
        this.EmpID = EmpID;
        this.imageString = imageString;
        this.status = status;
        this.inOrOut = inOrOut;
    }

    public int get_ID() {
        return _ID;
    }

    public String getInTime() {
        return inTime;
    }

    public String getLattitude() {
        return lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLocation() {
        return location;
    }

    public String getEmpID() {
        return EmpID;
    }

    public String getImageString() {
        return imageString;
    }

    public String getStatus() {
        return status;
    }

    public String getInOrOut() {
        return inOrOut;
    }

    public String getTodaysDate() {
        return TodaysDate;
    }

    @Override
    public String toString() {
        // Leaves out the coordinates, the location and the image string.
        return "AttendanceItem{_ID=" + _ID + ", TodaysDate='" + TodaysDate + "', inTime='" + inTime + "', EmpID='" + EmpID
                + "', status='" + status + "', inOrOut='" + inOrOut + "'}";
    }
}
