/*
 * A body whose id, passkey and token are set separately, all as strings. Any field left unset
 * stays null.
 */
package com.norravo.myhr.Retrofit.LoginService;

/**
 * Body for the returning user's passkey login (checkloginPasskey).
 */
public class LoginByPasskeyRequestObject {
    private String EmpID;
    private String passkey;
    private String token;

    public void setEmpID(String empID) {
        EmpID = empID;
    }

    public void setPasskey(String passkey) {
        this.passkey = passkey;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
