/*
 * A single entry still comes as an array, so callers read element 0 after parsing it.
 */
package com.norravo.myhr.Retrofit.SalesTourPlanDetailsService;

/**
 * Reply of getTourPlanDetailsByTourPlanID: {"d": "[{...one entry...}]"} (a JSON array in a string).
 */
public class SalesTourPlanPerticularDetailRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
