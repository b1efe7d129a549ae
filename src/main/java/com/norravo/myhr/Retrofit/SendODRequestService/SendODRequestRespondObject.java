/*
 * One holder is shared by three calls; it stores d without interpreting it.
 */
package com.norravo.myhr.Retrofit.SendODRequestService;

/**
 * Reply of sendODRequest, sendGatePassRequest and sendWFHRequest: {"d": "success", "fail" or another text}.
 */
public class SendODRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
