/*
 * Only carries the text; the new ID stays a string and is not converted to a number.
 */
package com.norravo.myhr.Retrofit.SaveVehicleBookingService;

/**
 * Reply of saveContactDetails: {"d": "<new VehicleBookingRequestID>"}, or "" when nothing was saved.
 */
public class SaveVehicleBookingRequestRespond {
    private String d;

    public String getD() {
        return d;
    }
}
