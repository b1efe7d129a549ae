/*
 * Read-only record of one request, populated by Gson from JSON and exposed through getters only.
 * Scheduled dates and times are strings, while the Actual and EntryFrom fields are untyped Objects
 * whose runtime type follows the JSON value.
 */
package com.norravo.myhr.entity.wfh;

import com.google.gson.annotations.SerializedName;

public class DATA {

    /**
     * The half-day flags default to false when their keys are absent, so a missing key cannot be
     * told apart from an explicit false.
     */
    @SerializedName("IsHalfDayOnToDate")
    private boolean isHalfDayOnToDate;

    @SerializedName("WFHType")
    private String wfhType;

    @SerializedName("IsHalfDayOnFromDate")
    private boolean isHalfDayOnFromDate;

    @SerializedName("Status")
    private int status;

    @SerializedName("ReasonForWFH")
    private String reasonForWFH;

    @SerializedName("ToDate")
    private String toDate;

    @SerializedName("FromTime")
    private String fromTime;

    /**
     * These four keys start lowercase, unlike the rest; Gson matches keys exactly, so a payload
     * sending CreatedOn would leave createdOn null and createdBy 0.
     */
    @SerializedName("modifiedOn")
    private String modifiedOn;

    /**
     * The Object type lets Gson accept null, text or a number here; a number arrives as a Double,
     * so callers must check the type before casting.
     */
    @SerializedName("ActualFromDate")
    private Object actualFromDate;

    @SerializedName("ActualToDate")
    private Object actualToDate;

    @SerializedName("FromDate")
    private String fromDate;

    @SerializedName("createdOn")
    private String createdOn;

    @SerializedName("createdBy")
    private int createdBy;

    @SerializedName("modifiedBy")
    private int modifiedBy;

    @SerializedName("EntryFrom")
    private Object entryFrom;

    @SerializedName("ActualToTime")
    private Object actualToTime;

    @SerializedName("ToTime")
    private String toTime;

    @SerializedName("ActualFromTime")
    private Object actualFromTime;

    @SerializedName("EmpID")
    private int empID;

    @SerializedName("WFHRequestID")
    private int wfhRequestId;

    /**
     * Declared double so that fractional counts such as 1.5 survive; an int field would make Gson
     * reject that value.
     */
    @SerializedName("NoOfDays")
    private double noOfDays;

    public int getStatus() {
        return status;
    }

    public Object getEntryFrom() {
        return entryFrom;
    }

    public boolean isIsHalfDayOnToDate() {
        return isHalfDayOnToDate;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public int getWFHRequestID() {
        return wfhRequestId;
    }

    public Object getActualFromDate() {
        return actualFromDate;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public String getToTime() {
        return toTime;
    }

    public String getReasonForWFH() {
        return reasonForWFH;
    }

    public double getNoOfDays() {
        return noOfDays;
    }

    public boolean isIsHalfDayOnFromDate() {
        return isHalfDayOnFromDate;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public Object getActualToDate() {
        return actualToDate;
    }

    public Object getActualFromTime() {
        return actualFromTime;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public int getModifiedBy() {
        return modifiedBy;
    }

    public int getEmpID() {
        return empID;
    }

    public String getWFHType() {
        return wfhType;
    }

    public String getFromTime() {
        return fromTime;
    }

    public Object getActualToTime() {
        return actualToTime;
    }
}
