/*
 * Holds one string field, d, read from the reply. The class declares no methods.
 */
package com.norravo.myhr.Retrofit.OfferService;

/**
 * Reply of ApproveRejectOffer: "d" holds "successapproval", "successrejection" or "Failure".
 */
public class OfferApprovalRejectionRequestRespondObject {
    private String d;
}
