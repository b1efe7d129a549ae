/*
 * The success value is the text "1", not a number, and d is never parsed here.
 */
package com.norravo.myhr.Retrofit.SendTourPlanRequestService;

/**
 * Reply of sendTourPlanRequest: {"d": "1"} when stored, "alreadysubmitted" for the same dates, other text on failure.
 */
public class sendTourPlanRequestRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
