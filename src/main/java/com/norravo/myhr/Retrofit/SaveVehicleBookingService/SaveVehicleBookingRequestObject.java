/*
 * A write-only body of four strings with no getters. It is serialized as is, and unset fields stay
 * null.
 */
package com.norravo.myhr.Retrofit.SaveVehicleBookingService;

/**
 * Request body of saveContactDetails: the travel mode, reason and remark of a new vehicle booking.
 */
public class SaveVehicleBookingRequestObject {
    private String travelMode;
    private String reason;
    private String remark;
    /**
     * Capitalised, so name-based serialization sends it as "EmpID".
     */
    private String EmpID;

    public void setTravelMode(String travelMode) {
        this.travelMode = travelMode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }
}
