/*
 * Carries the user name, the password in the field pass, and a token. All three are strings and
 * stay null until set.
 */
package com.norravo.myhr.Retrofit.LoginService;

/**
 * Body for the user name login (btnLogin_Click).
 */
public class LoginRequestObject {
    private String uname;
    private String pass;
    private String token;

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
