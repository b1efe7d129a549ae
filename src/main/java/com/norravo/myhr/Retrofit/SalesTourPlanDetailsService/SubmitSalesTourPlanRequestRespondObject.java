/*
 * getD returns the raw status text, and callers compare it with "success".
 */
package com.norravo.myhr.Retrofit.SalesTourPlanDetailsService;

/**
 * Reply of submitSalesTourPlanRequest: {"d": "success"} or "failure".
 */
public class SubmitSalesTourPlanRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
