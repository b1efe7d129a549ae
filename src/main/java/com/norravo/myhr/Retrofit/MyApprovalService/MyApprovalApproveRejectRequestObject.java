/*
 * Holds an approve-or-reject decision for one pending request: the handler ID, the approval flag,
 * the acting employee ID and a comment, all as strings.
 */
package com.norravo.myhr.Retrofit.MyApprovalService;

public class MyApprovalApproveRejectRequestObject {
    /**
     * With the default Gson converter, field names become JSON keys, so the capitalised
     * RequestHandlerID and EmpID spellings are what gets sent.
     */
    private String RequestHandlerID;
    /**
     * Kept as a String, so the caller chooses the exact text the service receives.
     */
    private String isApproved;

    private String EmpID;

    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getRequestHandlerID() {
        return RequestHandlerID;
    }

    public void setRequestHandlerID(String requestHandlerID) {
        RequestHandlerID = requestHandlerID;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }
}
