/*
 * Carries only the reply text; with no setter, d stays null unless parsing fills it.
 */
package com.norravo.myhr.Retrofit.SaveVehicleBookingDetailsService;

/**
 * Reply of submitVehicleRequestDetails: {"d": "success"} when the journey was added to the booking.
 */
public class SaveVehicleBookingDetailsRequestRespond {
    private String d;

    public String getD() {
        return d;
    }
}
