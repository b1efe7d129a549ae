/*
 * Holds the vehicle booking request ID that the booking details service passes to its lookup call.
 */
package com.norravo.myhr.Retrofit.VehicleBookingDetailsViewService;

public class VehicleBookingDetailsViewRequest {
    private String vehicleBookingRequestID;

    public String getVehicleBookingRequestID() {
        return vehicleBookingRequestID;
    }

    public void setVehicleBookingRequestID(String vehicleBookingRequestID) {
        this.vehicleBookingRequestID = vehicleBookingRequestID;
    }
}
