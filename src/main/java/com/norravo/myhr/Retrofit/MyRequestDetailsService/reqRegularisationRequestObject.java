/*
 * AttendanceDetailsID is an int, so an unset id goes as 0 rather than null. Type carries one of
 * the two literal words.
 */
package com.norravo.myhr.Retrofit.MyRequestDetailsService;

/**
 * Request body of getRegularisation: the attendance row and "InTime" or "OutTime".
 */
public class reqRegularisationRequestObject {
    private int AttendanceDetailsID;
    private String Type;

    public void setAttendanceDetailsID(int attendanceDetailsID) {
        AttendanceDetailsID = attendanceDetailsID;
    }

    public void setType(String type) {
        Type = type;
    }
}
