/*
 * Callers parse getD into a JSON array before reading the approval details.
 */
package com.norravo.myhr.Retrofit.ResignationService;

/**
 * Reply of getApprovalButtonClickDetails: "d" holds JSON array text.
 */
public class ResignationApprovalDetailsRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
