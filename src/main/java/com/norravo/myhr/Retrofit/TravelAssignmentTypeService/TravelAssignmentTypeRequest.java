/*
 * Carries a travel type and an employee ID for getEmpPolicyAmount; both fields are null until
 * their setters run.
 */
package com.norravo.myhr.Retrofit.TravelAssignmentTypeService;

public class TravelAssignmentTypeRequest {
    private String  travelType;
    private String  EmpID;

    public String getTravelType() {
        return travelType;
    }

    public void setTravelType(String travelType) {
        this.travelType = travelType;
    }

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }



}
