/*
 * Holds the reply text; d has no setter, so only reflective parsing fills it.
 */
package com.norravo.myhr.Retrofit.SaveJourneyService;

/**
 * Reply of submitjounerydetails: {"d": "Success"} when the travel request was sent for approval.
 */
public class SaveJourneyRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
