/*
 * Holds the employee ID and vehicle booking request ID that submitVehicleBokkingDetailsList sends;
 * both start null and change only through their setters.
 */
package com.norravo.myhr.Retrofit.SubmitVehicleBookingService;

public class SubmitVehicleBookingRequestObject {
    /**
     * If Gson serializes this object, its JSON keys follow these field names, so renaming a field
     * changes the key.
     */
    private String  empId;
    private String  vehicleBookingRequestID;
    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getVehicleBookingRequestID() {
        return vehicleBookingRequestID;
    }

    public void setVehicleBookingRequestID(String vehicleBookingRequestID) {
        this.vehicleBookingRequestID = vehicleBookingRequestID;
    }



}
