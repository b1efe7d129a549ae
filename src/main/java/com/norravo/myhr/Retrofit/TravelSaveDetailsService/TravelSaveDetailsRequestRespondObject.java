/*
 * The new ID arrives as text in d, and the class does no conversion.
 */
package com.norravo.myhr.Retrofit.TravelSaveDetailsService;

/**
 * Reply of saveEmpTravelDetails: {"d": "<new TravelRequestID>"}, or "" when nothing was saved.
 */
public class TravelSaveDetailsRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
