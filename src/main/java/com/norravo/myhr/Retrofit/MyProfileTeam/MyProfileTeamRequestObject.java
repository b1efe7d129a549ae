/*
 * Carries the employee ID that MyProfileTeamService sends with its fetchMyTeam call.
 */
package com.norravo.myhr.Retrofit.MyProfileTeam;

public class MyProfileTeamRequestObject {

    private String EmpID;

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }
}
