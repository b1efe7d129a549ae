/*
 * getD returns the status text unchanged, for the caller to compare.
 */
package com.norravo.myhr.Retrofit.JourneyRequestService;

/**
 * Reply of saveJourneyDetails: {"d": "Success"} when the journey was stored.
 */
public class JourneyRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
