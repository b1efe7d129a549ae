/*
 * A body with four string fields. Besides the user name, password and passkey, it carries a token
 * set through setToken. Any field left unset stays null.
 */
package com.norravo.myhr.Retrofit.ForgetPasskeyService;

/**
 * Body for doLoginWithuserNameandPassword: user name, password and the new passkey.
 */
public class ForgetPasskeyRequestObject {
    private String uname;
    private String password;
    private String passkey;
    private String token;

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasskey(String passkey) {
        this.passkey = passkey;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
