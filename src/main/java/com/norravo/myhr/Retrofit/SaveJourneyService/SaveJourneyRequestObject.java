/*
 * Holds the travel request id and employee id that SaveJourneyService sends to
 * submitjounerydetails.
 */
package com.norravo.myhr.Retrofit.SaveJourneyService;

public class SaveJourneyRequestObject {
    /**
     * Both values stay null until their setters are called.
     */
    private String travelReqID, empID;

    public String getTravelReqID() {
        return travelReqID;
    }

    public void setTravelReqID(String travelReqID) {
        this.travelReqID = travelReqID;
    }

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }
}
