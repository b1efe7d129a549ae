/*
 * Request holder naming the journey to delete by its ID.
 */
package com.norravo.myhr.Retrofit.DeleteJourneyDetailsService;

public class DeleteJourneyDetailsRequestObject {

    private String journeyID;

    public String getJourneyID() {
        return journeyID;
    }

    public void setJourneyID(String journeyID) {
        this.journeyID = journeyID;
    }
}
