/*
 * Request body holding only the employee ID, used by both approval-list lookups in
 * MyApprovalService.
 */
package com.norravo.myhr.Retrofit.MyApprovalService;

public class MyApprovalRequestObject {
    private String EmpID;

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }
}
