/*
 * Holds the employee ID and login key that QRLoginServiceObject passes to the IHMHWebQR call.
 */
package com.norravo.myhr.Retrofit.LoginService;

public class QRLoginRequestObject {
    private Long empID;
    private String loginKey;

    public Long getEmpID() {
        return empID;
    }

    public void setEmpID(Long empID) {
        this.empID = empID;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }
}
