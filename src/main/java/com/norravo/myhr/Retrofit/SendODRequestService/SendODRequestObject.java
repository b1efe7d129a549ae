/*
 * Holds the request data that SendODRequestService passes to its sendODRequest,
 * sendGatePassRequest and sendWFHRequest calls, with a plain getter and setter per field. Every
 * field is a String, including the day count and the half-day flags, so any number or yes/no
 * format is set by whoever fills the object and by the server.
 */
package com.norravo.myhr.Retrofit.SendODRequestService;

public class SendODRequestObject {
    /**
     * When Gson serializes this object, keys come from the field names exactly as written, such as
     * EmpID and FromDate, not from the getters. Fields left null are omitted by default.
     */
    private String EmpID;
    private String FromDate;
    private String ToDate;
    private String NoOfDays;
    private String IsHalfDayOnFromDate;
    private String IsHalfDayOnToDate;
    private String ReasonForOD;
    private String FromTime;
    private String ToTime;
    /**
     * The only field in lower camel case, so its serialized key is type while the others start
     * with a capital.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }
    public String getFromTime() {
        return FromTime;
    }

    public void setFromTime(String FromTime) {
        this.FromTime = FromTime;
    }
    public String getToTime() {
        return ToTime;
    }

    public void setToTime(String ToTime) {
        this.ToTime = ToTime;
    }

    public String getIsHalfDayOnFromDate() {
        return IsHalfDayOnFromDate;
    }

    public void setIsHalfDayOnFromDate(String IsHalfDayOnFromDate) {
        this.IsHalfDayOnFromDate = IsHalfDayOnFromDate;
    }

    public String getIsHalfDayOnToDate() {
        return IsHalfDayOnToDate;
    }

    public void setIsHalfDayOnToDate(String IsHalfDayOnToDate) {
        this.IsHalfDayOnToDate = IsHalfDayOnToDate;
    }

    public String getNoOfDays() {
        return NoOfDays;
    }

    public void setNoOfDays(String NoOfDays) {
        this.NoOfDays = NoOfDays;
    }

    public String getReasonForOD() {
        return ReasonForOD;
    }

    public void setReasonForOD(String ReasonForOD) {
        this.ReasonForOD = ReasonForOD;
    }

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String EmpID) {
        this.EmpID = EmpID;
    }

}
