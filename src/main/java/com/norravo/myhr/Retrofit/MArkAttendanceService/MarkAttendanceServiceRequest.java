package com.norravo.myhr.Retrofit.MArkAttendanceService;

/**
 * Request body of markAttendanceFromMobileApp for the kiosk screen (no date, no photo).
 */
public class MarkAttendanceServiceRequest {
    private String InTime;
    private String Lattitude;
    private String Longitude;
    private String Location;
    private String EmpID;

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
}
