/*
 * A write-only body: each setter stores one string and there are no getters, so the fields are
 * read only when the object is serialized for the call. Every value travels as text, dates and
 * times included, and any field left unset stays null.
 */
package com.norravo.myhr.Retrofit.SaveVehicleBookingDetailsService;

/**
 * Request body of submitVehicleRequestDetails: one journey of a vehicle booking.
 */
public class SaveVehicleBookingDetailsRequestObject {
    private String isTravelingwithEmp;
    private String vehicleBookingID;
    private String travelDate;
    private String pickupTime;
    private String travelFrom;
    private String travelTo;
    private String mobileNo;
    /**
     * Capitalised, unlike employeeCode. A name-based serializer sends it under the key "EmpID", so
     * renaming the field changes the key.
     */
    private String EmpID;
    private String employeeCode;

    public void setIsTravelingwithEmp(String isTravelingwithEmp) {
        this.isTravelingwithEmp = isTravelingwithEmp;
    }

    public void setVehicleBookingID(String vehicleBookingID) {
        this.vehicleBookingID = vehicleBookingID;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setTravelFrom(String travelFrom) {
        this.travelFrom = travelFrom;
    }

    public void setTravelTo(String travelTo) {
        this.travelTo = travelTo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * No "this." is needed because the parameter's case differs from the field's.
     */
    public void setEmpID(String empID) {
        EmpID = empID;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }
}
