/*
 * After parsing, element 0 holds the header array, whose first object describes the booking, and
 * element 1 holds the journey rows.
 */
package com.norravo.myhr.Retrofit.MyRequestVehicleBookingDetailsService;

/**
 * Reply of selectMyRequestAndApprovalDetailsByVehicleBookingID: {"d": "[[{header}], [journey rows]]"} (arrays in a string).
 */
public class MyRequestVehicleBookingDetailsRequestRespond {
    private String d;

    public String getD() {
        return d;
    }
}
