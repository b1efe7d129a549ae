/*
 * Callers parse getD into a JSON array and read one element for each journey of the travel
 * request.
 */
package com.norravo.myhr.Retrofit.MyRequestDetailsService;

/**
 * Reply of selectMyTravelRequestDetailedDetailsByTravelID: {"d": "[{...one row per journey...}]"} (a JSON array in a string).
 */
public class ReqMyTravelDetailedRequstRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
