/*
 * Carries the journeyID string that JourneyDetailsViewService sends to look up one journey's
 * details.
 */
package com.norravo.myhr.Retrofit.JourneyDetailsViewService;

public class JourneyDetailsViewRequestObject {

    private String journeyID;

    public String getJourneyID() {
        return journeyID;
    }

    public void setJourneyID(String journeyID) {
        this.journeyID = journeyID;
    }
}
