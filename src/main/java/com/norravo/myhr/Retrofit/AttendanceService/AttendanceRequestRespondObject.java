/*
 * Only getD exists, and callers read the status part from this text themselves.
 */
package com.norravo.myhr.Retrofit.AttendanceService;

/**
 * Reply of markAttendanceFromMobileApp: {"d": "status@..."}.
 */
public class AttendanceRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
