/*
 * getD returns the raw status text, and callers compare it with "Success" themselves.
 */
package com.norravo.myhr.Retrofit.DeleteJourneyDetailsService;

/**
 * Reply of deletejouneryreq: {"d": "Success"} when the journey was removed.
 */
public class DeleteJourneyDetailsRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
