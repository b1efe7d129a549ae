/*
 * d stays a string, so a caller tells an employee id from an error text only by its content.
 */
package com.norravo.myhr.Retrofit.ForgetPasskeyService;

/**
 * Reply of doLoginWithuserNameandPassword: {"d": EmpID digits or an error text}.
 */
public class ForgetPasskeyRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
