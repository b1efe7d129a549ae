/*
 * Holds the single vehicle booking request ID used to look up that booking's request and approval
 * details.
 */
package com.norravo.myhr.Retrofit.MyRequestVehicleBookingDetailsService;

public class MyRequestVehicleBookingDetailsRequest {

    private String vehicleBookingRequestID;

    public String getVehicleBookingRequestID() {
        return vehicleBookingRequestID;
    }

    public void setVehicleBookingRequestID(String vehicleBookingRequestID) {
        this.vehicleBookingRequestID = vehicleBookingRequestID;
    }
}
