/*
 * Holds only the reply text, which stays null unless parsing fills the field.
 */
package com.norravo.myhr.Retrofit.SubmitVehicleBookingService;

/**
 * Reply of submitVehicleBokkingDetailsList: {"d": "success"} when the booking was sent for approval.
 */
public class SubmitVehicleBookingRequestRespond {
    private String d;

    public String getD() {
        return d;
    }
}
