/*
 * Holds the EmpID string that SalesTourPlanDetailsService sends to getAllTOurPlanDetailsByEmpID.
 */
package com.norravo.myhr.Retrofit.SalesTourPlanDetailsService;

public class SalesTourPlanDetailsRequestObject {

    private String EmpID;

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }
}
