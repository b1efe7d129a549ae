/*
 * Carries the employee ID and the policy master ID that MyPolicyDetailsService sends with its
 * getBalancedLeaveDetails call. Both are strings and stay null until set.
 */
package com.norravo.myhr.Retrofit.MyPolicyDetailsService;

public class MyPolicyDetailsRequestObject {

    private String EmpID;
    private String policyMasterId;

    public MyPolicyDetailsRequestObject() {
    }

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }

    public String getPolicyMasterId() {
        return policyMasterId;
    }

    public void setPolicyMasterId(String policyMasterId) {
        this.policyMasterId = policyMasterId;
    }
}
