/*
 * getD returns the raw text, and callers compare it with "success" themselves.
 */
package com.norravo.myhr.Retrofit.CarpoolingDetailsService;

/**
 * Reply of sendMailForCarPooling: {"d": "success"} when the request to join was recorded.
 */
public class CarPoolingTagAlongRequestResponseObject {
    private String d;

    public String getD() {
        return d;
    }
}
