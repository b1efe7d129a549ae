/*
 * Carries the employee ID that MyProfilePeersService sends with its fetchMyPeers call.
 */
package com.norravo.myhr.Retrofit.MyProfilePeers;

public class MyProfilePeersRequestObject {

    private String EmpID;

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }
}
