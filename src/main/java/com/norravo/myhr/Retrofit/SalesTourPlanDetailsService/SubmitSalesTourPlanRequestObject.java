/*
 * Holds the employee id and tour plan id that SubmitSalesTourPlanService sends together to
 * submitSalesTourPlanRequest.
 */
package com.norravo.myhr.Retrofit.SalesTourPlanDetailsService;

public class SubmitSalesTourPlanRequestObject {

    /**
     * Both values stay null until their setters are called.
     */
    private String empid, tourplanid;

    public String getEmpid() {
        return empid;
    }

    public void setEmpid(String empid) {
        this.empid = empid;
    }

    public String getTourplanid() {
        return tourplanid;
    }

    public void setTourplanid(String tourplanid) {
        this.tourplanid = tourplanid;
    }
}
