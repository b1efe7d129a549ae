/*
 * Wraps the travel request ID passed to getTravelModes; the value is null until setTravelReqID
 * assigns it.
 */
package com.norravo.myhr.Retrofit.TravelModesService;

public class TravelModesRequestObject {
    private String travelReqID ;

    public String getTravelReqID() {
        return travelReqID;
    }

    public void setTravelReqID(String travelReqID) {
        this.travelReqID = travelReqID;
    }


}
