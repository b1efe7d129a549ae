/*
 * The rows arrive as a JSON array encoded in the d string; parse it again to read them.
 */
package com.norravo.myhr.Retrofit.VehicleBookingRequestDetailsService;

/**
 * Reply of getVihiceleDetailsByVehicleID: {"d": "[{...one row per journey...}]"} (a JSON array in a string).
 */
public class VehicleBookingRequestDetailsRequestRespond {
    private String d;

    public String getD() {
        return d;
    }
}
