/*
 * Holds the tour plan id that ReqSalesTourPlanRequestService sends to fetch that plan's details.
 */
package com.norravo.myhr.Retrofit.MyRequestDetailsService;

public class ReqSalesTourPlanRequestObject {
    private String tourplanid;

    public String getTourplanid() {
        return tourplanid;
    }

    public void setTourplanid(String tourplanid) {
        this.tourplanid = tourplanid;
    }
}
