/*
 * Holds the tourplanid string that SalesTourPlanPerticularDetailService sends to
 * getTourPlanDetailsByTourPlanID.
 */
package com.norravo.myhr.Retrofit.SalesTourPlanDetailsService;

public class SalesTourPlanPerticularDetailRequestObject {
    private String tourplanid;

    public String getTourplanid() {
        return tourplanid;
    }

    public void setTourplanid(String tourplanid) {
        this.tourplanid = tourplanid;
    }
}
