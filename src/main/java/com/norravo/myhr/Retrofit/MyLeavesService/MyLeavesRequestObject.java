/*
 * Holds the employee ID that both MyLeavesService requests send.
 */
package com.norravo.myhr.Retrofit.MyLeavesService;

public class MyLeavesRequestObject {
    private String EmpID;

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }
}
