/*
 * Holds the OD details ID sent by both ODRequestDetailsService calls; it stays null until its
 * setter runs.
 */
package com.norravo.myhr.Retrofit.MyODRequestDetailService;

public class ODRequestDetailRequestObject {
    private String ODDetailsId;

    public String getODDetailsId() {
        return ODDetailsId;
    }

    public void setODDetailsId(String oDDetailsId) {
        ODDetailsId = oDDetailsId;
    }
}
