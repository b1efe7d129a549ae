/*
 * Carries the employee ID that MyProfileDetailService sends for both its profile and access
 * requests.
 */
package com.norravo.myhr.Retrofit.MyProfileDetailService;

public class MyProfileDetailRequestObject {

    private String EmpID;

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }
}
