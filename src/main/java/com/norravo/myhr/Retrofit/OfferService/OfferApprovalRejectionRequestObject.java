/*
 * Request payload for approving or rejecting an offer, passed to ApproveRejectOffer. Every field
 * is a nullable boxed or String type with a plain getter and setter, so any field left unset stays
 * null. When Gson serializes this object, the JSON keys are the field names exactly as spelled
 * here, for example ApplicntID, AppplicantName and EmpId. Renaming a field therefore changes the
 * payload the server receives.
 */
package com.norravo.myhr.Retrofit.OfferService;

public class OfferApprovalRejectionRequestObject {

    private Long AppRequestID;
    private Long ApplicntID;
    private String  ApprovalType;
    private String ApprovalComment;
    private Long MPRID;
    private String positionTitleUD;
    private String AppplicantName;
    private String Orgname;
    /**
     * Spelled EmpId with a lower-case d, unlike EmpID in the other request objects, so Gson writes
     * the key EmpId.
     */
    private Long EmpId;

    /**
     * An Integer rather than a Boolean, so Gson writes a number here, and leaves the key out while
     * it is null.
     */
    private Integer IsApproved;

    /**
     * Unlike the numeric IDs above, this ID is a String.
     */
    private String RequestHandlerID;

    public Long getEmpId() {
        return EmpId;
    }

    public void setEmpId(Long empId) {
        EmpId = empId;
    }

    public Integer getIsApproved() {
        return IsApproved;
    }

    public void setIsApproved(Integer isApproved) {
        IsApproved = isApproved;
    }

    public Long getAppRequestID() {
        return AppRequestID;
    }

    public void setAppRequestID(Long appRequestID) {
        AppRequestID = appRequestID;
    }

    public Long getApplicntID() {
        return ApplicntID;
    }

    public void setApplicntID(Long applicntID) {
        ApplicntID = applicntID;
    }

    public String getApprovalType() {
        return ApprovalType;
    }

    public void setApprovalType(String approvalType) {
        ApprovalType = approvalType;
    }

    public String getApprovalComment() {
        return ApprovalComment;
    }

    public void setApprovalComment(String approvalComment) {
        ApprovalComment = approvalComment;
    }

    public Long getMPRID() {
        return MPRID;
    }

    public void setMPRID(Long MPRID) {
        this.MPRID = MPRID;
    }

    public String getPositionTitleUD() {
        return positionTitleUD;
    }

    public void setPositionTitleUD(String positionTitleUD) {
        this.positionTitleUD = positionTitleUD;
    }

    public String getAppplicantName() {
        return AppplicantName;
    }

    public void setAppplicantName(String appplicantName) {
        AppplicantName = appplicantName;
    }

    public String getOrgname() {
        return Orgname;
    }

    public void setOrgname(String orgname) {
        Orgname = orgname;
    }

    public String getRequestHandlerID() {
        return RequestHandlerID;
    }

    public void setRequestHandlerID(String requestHandlerID) {
        RequestHandlerID = requestHandlerID;
    }
}
