/*
 * The change-passkey screen fills it with the temporary id as text and the trimmed passkey of six
 * characters.
 */
package com.norravo.myhr.Retrofit.ChangePasskeyService;

/**
 * Body for btnChangePassword: the new passkey that replaces the default password.
 */
public class ChangePasskeyRequestObject {
    private String EmpID;
    private String passkey;

    public void setEmpID(String empID) {
        EmpID = empID;
    }

    public void setPasskey(String passkey) {
        this.passkey = passkey;
    }
}
