/*
 * HomeNew's logout success handler does not read d.
 */
package com.norravo.myhr.Retrofit.LogOutService;

/**
 * Reply of updateDeviceKey: {"d": "success"}.
 */
public class LogOutRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
