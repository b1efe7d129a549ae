/*
 * Collects the values sent by saveEmpTravelDetails: an employee ID, travel type, checkBoxYes flag,
 * howMuchyouNeed and additional amounts, assignment type, reason for travel, and pickup and
 * accommodation requests. All nine are Strings with plain getters and setters, none checked or
 * defaulted, so unset ones stay null.
 */
package com.norravo.myhr.Retrofit.TravelSaveDetailsService;

public class TravelSaveDetailsRequestObject {
    /**
     * Unlike the other fields, EmpID starts with a capital letter; under Gson's default naming
     * that spelling would also be its JSON key.
     */
    private String  EmpID;
    private String travelType;
    /**
     * Held as text; the code puts no limit on which strings it accepts.
     */
    private String checkBoxYes;
    /**
     * Amounts are kept as Strings, so no parsing or range check happens here; a value like 1500.50
     * passes through exactly as set.
     */
    private String howMuchyouNeed;
    private String assignmentType;
    private String additionalAmount;
    private String reasonForTravel;
    private String requestForPickUp;
    private String requestForAccomodation;

    public String getTravelType() {
        return travelType;
    }

    public void setTravelType(String travelType) {
        this.travelType = travelType;
    }

    public String getCheckBoxYes() {
        return checkBoxYes;
    }

    public void setCheckBoxYes(String checkBoxYes) {
        this.checkBoxYes = checkBoxYes;
    }

    public String getHowMuchyouNeed() {
        return howMuchyouNeed;
    }

    public void setHowMuchyouNeed(String howMuchyouNeed) {
        this.howMuchyouNeed = howMuchyouNeed;
    }

    public String getAssignmentType() {
        return assignmentType;
    }

    public void setAssignmentType(String assignmentType) {
        this.assignmentType = assignmentType;
    }

    public String getAdditionalAmount() {
        return additionalAmount;
    }

    public void setAdditionalAmount(String additionalAmount) {
        this.additionalAmount = additionalAmount;
    }

    public String getReasonForTravel() {
        return reasonForTravel;
    }

    public void setReasonForTravel(String reasonForTravel) {
        this.reasonForTravel = reasonForTravel;
    }

    public String getRequestForPickUp() {
        return requestForPickUp;
    }

    public void setRequestForPickUp(String requestForPickUp) {
        this.requestForPickUp = requestForPickUp;
    }

    public String getRequestForAccomodation() {
        return requestForAccomodation;
    }

    public void setRequestForAccomodation(String requestForAccomodation) {
        this.requestForAccomodation = requestForAccomodation;
    }

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }




}
