package com.norravo.myhr.Retrofit.MArkAttendanceService;

import com.norravo.myhr.Retrofit.AttendanceService.AttendanceRequestObject;

/**
 * Request body of markAttendanceFromMobileApp for the kiosk screen: the phone's body without its date
 * and photo, which the kiosk leaves unset.
 */
public class MarkAttendanceServiceRequest extends AttendanceRequestObject {
}
