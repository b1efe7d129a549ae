/*
 * getD returns the raw text, and callers compare it with "success" themselves.
 */
package com.norravo.myhr.Retrofit.MArkAttendanceService;

/**
 * Reply of markAttendanceFromMobileApp for the kiosk screen: {"d": "success"}.
 */
public class MarkAttendanceRespond {
    private String d;

    public String getD() {
        return d;
    }
}
