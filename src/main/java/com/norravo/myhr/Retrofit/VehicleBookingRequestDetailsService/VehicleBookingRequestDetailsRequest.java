/*
 * Holds the vehicle booking request ID that the request details service passes to
 * getVihiceleDetailsByVehicleID when asking for details.
 */
package com.norravo.myhr.Retrofit.VehicleBookingRequestDetailsService;

public class VehicleBookingRequestDetailsRequest {
    private String vehicleBookingRequestID;

    public String getVehicleBookingRequestID() {
        return vehicleBookingRequestID;
    }

    public void setVehicleBookingRequestID(String vehicleBookingRequestID) {
        this.vehicleBookingRequestID = vehicleBookingRequestID;
    }
}
