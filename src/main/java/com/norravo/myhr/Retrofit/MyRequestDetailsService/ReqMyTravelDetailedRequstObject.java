/*
 * Holds the travel request id that ReqMyTravelDetailedRequstService sends for the detailed travel
 * lookup; it is null until set.
 */
package com.norravo.myhr.Retrofit.MyRequestDetailsService;

public class ReqMyTravelDetailedRequstObject {

    private String TravelRequestID;

    public String getTravelRequestID() {
        return TravelRequestID;
    }

    public void setTravelRequestID(String TravelRequestID) {
        this.TravelRequestID = TravelRequestID;
    }
}
