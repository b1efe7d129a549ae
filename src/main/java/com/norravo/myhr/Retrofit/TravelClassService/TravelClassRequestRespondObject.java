/*
 * The array arrives as text inside d and needs its own parse.
 */
package com.norravo.myhr.Retrofit.TravelClassService;

/**
 * Reply of getTravelClass: {"d": "[{CodeID, Code}, ...]"} (a JSON array in a string).
 */
public class TravelClassRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
