/*
 * Holds the inputs the approval service sends with its ApproveResignationRequest call. The class
 * is a plain bean with no logic: every field starts null, and each accessor pair only reads or
 * writes one field. The service registers Gson as its converter. When Gson writes this object, it
 * names JSON keys after the Java fields rather than the accessors, so the mixed capitalisation of
 * the field names is exactly what goes out. A default Gson also leaves out null fields, so any
 * field never set is absent from the JSON rather than sent as null.
 */
package com.norravo.myhr.Retrofit.ResignationService;

public class ApproveResignationRequestObject {
    /**
     * The ids are boxed Longs, so an id that is never set stays null instead of becoming 0.
     */
    private Long RequestConfgID;
    private Long RequestHandlerID;
    private Long ApprovalRequestID;
    private Long EmpID;
    /**
     * Boxed Integer with no range check here, so whatever value the caller sets is passed on
     * unchanged.
     */
    private Integer IsApprove;
    /**
     * Its accessors are getcheckForValidate and setcheckForValidate, with a lower-case c; Gson
     * ignores accessors, so the key follows this field name.
     */
    private String checkForValidate;
    private String ApprovalComment;
    private String BackfillComment;
    /**
     * This date and BackFillDate are kept as plain strings, and no format is parsed or checked in
     * this class.
     */
    private String DTApprovedByHR;
    private String BackFillDate;
    private Long EntityKey;
    private String PrimaryTableName;
    private String ddlBackfill;
    private Long createdByEmpID;
    /**
     * Boxed Integer like IsApprove; this class never cross-checks it against ddlBackfill or
     * BackFillDate.
     */
    private Integer chkBackFille;
    private String RequestName;

    public String getApprovalComment() {
        return ApprovalComment;
    }

    public void setApprovalComment(String approvalComment) {
        ApprovalComment = approvalComment;
    }

    public String getPrimaryTableName() {
        return PrimaryTableName;
    }

    public void setPrimaryTableName(String primaryTableName) {
        PrimaryTableName = primaryTableName;
    }

    public Long getEntityKey() {
        return EntityKey;
    }

    public void setEntityKey(Long entityKey) {
        EntityKey = entityKey;
    }

    public String getcheckForValidate() {
        return checkForValidate;
    }

    public void setcheckForValidate(String checkForValidate) {
        this.checkForValidate = checkForValidate;
    }

    public Long getEmpID() {
        return EmpID;
    }

    public void setEmpID(Long empID) {
        EmpID = empID;
    }

    public String getBackfillComment() {
        return BackfillComment;
    }

    public void setBackfillComment(String backfillComment) {
        BackfillComment = backfillComment;
    }

    public String getDTApprovedByHR() {
        return DTApprovedByHR;
    }

    public void setDTApprovedByHR(String DTApprovedByHR) {
        this.DTApprovedByHR = DTApprovedByHR;
    }

    public String getddlBackfill() {
        return ddlBackfill;
    }

    public void setddlBackfill(String ddlBackfill) {
        this.ddlBackfill = ddlBackfill;
    }

    public String getBackFillDate() {
        return BackFillDate;
    }

    public void setBackFillDate(String backFillDate) {
        BackFillDate = backFillDate;
    }

    public Long getCreatedByEmpID() {
        return createdByEmpID;
    }

    public void setCreatedByEmpID(Long createdByEmpID) {
        this.createdByEmpID = createdByEmpID;
    }

    public Integer getChkBackFille() {
        return chkBackFille;
    }

    public void setChkBackFille(Integer chkBackFille) {
        this.chkBackFille = chkBackFille;
    }

    public Integer getIsApprove() {
        return IsApprove;
    }

    public void setIsApprove(Integer isApprove) {
        IsApprove = isApprove;
    }

    public Long getApprovalRequestID() {
        return ApprovalRequestID;
    }

    public void setApprovalRequestID(Long approvalRequestID) {
        ApprovalRequestID = approvalRequestID;
    }

    public Long getRequestHandlerID() {
        return RequestHandlerID;
    }

    public void setRequestHandlerID(Long requestHandlerID) {
        RequestHandlerID = requestHandlerID;
    }

    public Long getRequestConfgID() {
        return RequestConfgID;
    }

    public void setRequestConfgID(Long requestConfgID) {
        RequestConfgID = requestConfgID;
    }

    public String getRequestName() {
        return RequestName;
    }

    public void setRequestName(String requestName) {
        RequestName = requestName;
    }
}
