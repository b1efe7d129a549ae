/*
 * Although the reply is an array, it stays one string in d until it is parsed separately.
 */
package com.norravo.myhr.Retrofit.VehicleBookingDetailsViewService;

/**
 * Reply of SelectVehicleBookingDetailsByVehicleBookingRequestID: {"d": "[{...one journey...}]"} (a JSON array in a string).
 */
public class VehicleBookingDetailsViewRequestRespond {
    private String d;

    public String getD() {
        return d;
    }
}
