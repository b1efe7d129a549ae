/*
 * Carries one leave application to the leave service: the leave policy and balance, the employee,
 * the date range, half-day flags, the day count, a comment, an image, a leave type name and a
 * violation value. Every value is a plain String with no checking or conversion, so date formats,
 * flag spellings and numbers are whatever the caller sets.
 */
package com.norravo.myhr.Retrofit.MyLeaveRequestService;

public class MyLeaveRequestRequestObject {
    private String policyMasterId;
    private String leaveBal;
    /**
     * With the default Gson converter, field names are used as JSON keys, so the capitalised EmpID
     * and Violation spellings are part of the sent data.
     */
    private String EmpID;
    private String fromDate;
    private String toDate;
    /**
     * isHalfDayOnFromDate and isHalfDayOnToDate are stored separately from firstDayHalf and
     * lastDayHalf; nothing here keeps the two pairs in step.
     */
    private String isHalfDayOnFromDate;
    private String isHalfDayOnToDate;
    private String comment;
    /**
     * Stored as text; any conversion of the image into a string is up to the caller.
     */
    private String image;
    /**
     * Not derived from fromDate and toDate; the caller sets it, so it matches the range only if
     * the caller keeps it so.
     */
    private String noOfDays;
    private String leaveTypeName;
    private String lastDayHalf;
    private String firstDayHalf;
    private String Violation;
    public String getPolicyMasterId() {
        return policyMasterId;
    }

    public void setPolicyMasterId(String policyMasterId) {
        this.policyMasterId = policyMasterId;
    }


    public String getLeaveBal() {
        return leaveBal;
    }

    public void setLeaveBal(String leaveBal) {
        this.leaveBal = leaveBal;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getNoOfDays() {
        return noOfDays;
    }

    public void setNoOfDays(String noOfDays) {
        this.noOfDays = noOfDays;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIsHalfDayOnFromDate() {
        return isHalfDayOnFromDate;
    }

    public void setIsHalfDayOnFromDate(String isHalfDayOnFromDate) {
        this.isHalfDayOnFromDate = isHalfDayOnFromDate;
    }

    public String getIsHalfDayOnToDate() {
        return isHalfDayOnToDate;
    }

    public void setIsHalfDayOnToDate(String isHalfDayOnToDate) {
        this.isHalfDayOnToDate = isHalfDayOnToDate;
    }

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    public void setLeaveTypeName(String leaveTypeName) {
        this.leaveTypeName = leaveTypeName;
    }

    public String getEmpID() {
        return EmpID;
    }
    public void setEmpID(String empID) {
        EmpID = empID;
    }
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The setter parameter is capitalised, but the stored field is lastDayHalf, and that field
     * name is what Gson uses.
     */
    public void setLastDayHalf(String LastDayHalf) {
        this.lastDayHalf = LastDayHalf;
    }

    public String getLastDayHalf() {
        return lastDayHalf;
    }

    public void setFirstDayHalf(String FirstDayHalf) {
        this.firstDayHalf = FirstDayHalf;
    }

    public String getFirstDayHalf() {
        return firstDayHalf;
    }

    public void setViolation(String Violation) {
        this.Violation = Violation;
    }

    public String getViolation() {
        return Violation;
    }
}
