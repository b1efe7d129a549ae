/*
 * Callers parse getD into a JSON array and read one element for each tour plan entry.
 */
package com.norravo.myhr.Retrofit.SalesTourPlanDetailsService;

/**
 * Reply of getAllTOurPlanDetailsByEmpID: {"d": "[{...one row per tour plan entry...}]"} (a JSON array in a string).
 */
public class SalesTourPlanDetailsRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
