/*
 * The array stays as text here, so a caller must parse getD as JSON before it can read any row.
 */
package com.norravo.myhr.Retrofit.CarpoolingDetailsService;

/**
 * Reply of fetchCarPoolingDetailsTableList: {"d": "[{...one row per booking...}]"} (a JSON array in a string).
 */
public class CarPoolingDetailsRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
