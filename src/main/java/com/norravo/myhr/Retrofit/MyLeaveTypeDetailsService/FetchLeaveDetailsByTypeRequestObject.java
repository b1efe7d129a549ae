/*
 * Carries the employee ID and leave type ID passed to fetchLeaveDetailsByLeaveId; both stay null
 * until their setters are called.
 */
package com.norravo.myhr.Retrofit.MyLeaveTypeDetailsService;

public class FetchLeaveDetailsByTypeRequestObject {
    private String EmpID;

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    private String leaveTypeId;

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }
}
