/*
 * getD is returned unparsed, so callers tell success, error codes and violation messages apart by
 * the text.
 */
package com.norravo.myhr.Retrofit.MyLeaveRequestService;

/**
 * Reply of applyLeaveRequest: {"d": "success", an error code, or "VOILATION_MSG" and its text}.
 */
public class MyLeaveRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
