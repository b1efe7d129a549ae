/*
 * Carries one vehicleBookingRequestID string to the delete call in DeleteVehicleRequestService; it
 * stays null until the setter runs.
 */
package com.norravo.myhr.Retrofit.DeleteVehicleRequestService;

public class DeleteVehicleRequestObject {

    private String vehicleBookingRequestID;

    public String getVehicleBookingRequestID() {
        return vehicleBookingRequestID;
    }

    public void setVehicleBookingRequestID(String vehicleBookingRequestID) {
        this.vehicleBookingRequestID = vehicleBookingRequestID;
    }
}
