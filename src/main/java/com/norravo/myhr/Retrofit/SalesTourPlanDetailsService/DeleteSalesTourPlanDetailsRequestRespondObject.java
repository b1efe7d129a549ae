/*
 * getD returns the raw text, and callers tell Success and Failed apart by comparing it.
 */
package com.norravo.myhr.Retrofit.SalesTourPlanDetailsService;

/**
 * Reply of deleteSalesTourPlanRequest: {"d": "Success"} or "Failed".
 */
public class DeleteSalesTourPlanDetailsRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
