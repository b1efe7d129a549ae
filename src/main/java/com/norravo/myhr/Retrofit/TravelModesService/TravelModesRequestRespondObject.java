/*
 * Two arrays share one string: the modes come first, then the request's journey rows.
 */
package com.norravo.myhr.Retrofit.TravelModesService;

/**
 * Reply of getTravelModes: {"d": "[[{CodeDescription}, ...], [journey rows of the request]]"} (arrays in a string).
 */
public class TravelModesRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
