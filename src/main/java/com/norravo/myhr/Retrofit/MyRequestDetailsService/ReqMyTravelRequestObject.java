/*
 * Holds the travel request id that ReqMyTravelService sends when it asks for a travel request's
 * details.
 */
package com.norravo.myhr.Retrofit.MyRequestDetailsService;

public class ReqMyTravelRequestObject {

    private String TravelRequestID;

    public String getTravelRequestID() {
        return TravelRequestID;
    }

    public void setTravelRequestID(String TravelRequestID) {
        this.TravelRequestID = TravelRequestID;
    }
}
