/*
 * Holds the applicant ID and MPRID, both nullable Longs, for getOfferSummary; when Gson serializes
 * it, null fields are left out.
 */
package com.norravo.myhr.Retrofit.OfferService;

public class OfferSummaryRequestObject {

    private Long ApplicantID;
    private Long MPRID;

    public Long getApplicantID() {
        return ApplicantID;
    }

    public void setApplicantID(Long applicantID) {
        ApplicantID = applicantID;
    }

    public Long getMPRID() {
        return MPRID;
    }

    public void setMPRID(Long MPRID) {
        this.MPRID = MPRID;
    }
}
