/*
 * Holds the one leave cancellation id that ReqLeaveCancelRequestService passes to the web service
 * call; it is null until set.
 */
package com.norravo.myhr.Retrofit.MyRequestDetailsService;

public class ReqLeaveCancelRequestObject {

    private String leavecancelationid;

    public String getLeavecancelationid() {
        return leavecancelationid;
    }

    public void setLeavecancelationid(String leavecancelationid) {
        this.leavecancelationid = leavecancelationid;
    }
}
