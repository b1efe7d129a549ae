/*
 * Although only one journey is expected, the text is an array, so callers read element 0 after
 * parsing it.
 */
package com.norravo.myhr.Retrofit.JourneyDetailsViewService;

/**
 * Reply of getJourneyDetailsByJourneyID: {"d": "[{...one journey...}]"} (a JSON array in a string).
 */
public class JourneyDetailsViewRequestRespond {
    private String d;

    public String getD() {
        return d;
    }
}
