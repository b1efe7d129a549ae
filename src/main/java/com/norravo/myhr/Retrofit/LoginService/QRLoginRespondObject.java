/*
 * HomeNew shows getD in a dialog exactly as received.
 */
package com.norravo.myhr.Retrofit.LoginService;

/**
 * Reply of IHMHWebQR: {"d": text}.
 */
public class QRLoginRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
