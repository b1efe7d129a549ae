/*
 * Holds the single tourplanid value that DeleteSalesTourPlanDetailsService hands to
 * deleteSalesTourPlanRequest.
 */
package com.norravo.myhr.Retrofit.SalesTourPlanDetailsService;

public class DeleteSalesTourPlanDetailsRequestObject {
    private String tourplanid;

    public String getTourplanid() {
        return tourplanid;
    }

    public void setTourplanid(String tourplanid) {
        this.tourplanid = tourplanid;
    }
}
