/*
 * Holds only the employee ID that fetchLeaveDetails sends; it stays null until setEmpID runs.
 */
package com.norravo.myhr.Retrofit.MyLeaveTypeDetailsService;

public class MyLeaveTypeDetailsRequestObject {

    private String EmpID;

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }
}
