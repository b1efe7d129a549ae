/*
 * Every value is a string, including the coordinates, the time and the photo, so callers format
 * them before setting them. A field that is never set stays null. The kiosk request type extends
 * this class and inherits all of these setters.
 */
package com.norravo.myhr.Retrofit.AttendanceService;

/**
 * Request body of markAttendanceFromMobileApp (own attendance, online and offline upload).
 */
public class AttendanceRequestObject {
    private String AttendanceDate;
    private String InTime;
    private String Lattitude;
    private String Longitude;
    private String Location;
    private String EmpID;
    private String Photo;

    public void setAttendanceDate(String attendanceDate) {
        AttendanceDate = attendanceDate;
    }

    public void setInTime(String inTime) {
        InTime = inTime;
    }

    public void setLattitude(String lattitude) {
        Lattitude = lattitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }
}
