/*
 * Mutable record of a single request's details, filled by Gson from capitalised JSON keys and
 * exposed through getter and setter pairs; toString renders all thirteen fields in declaration
 * order.
 */
package com.norravo.myhr.entity.regularisation.weeklyoff.myrequest;

import com.google.gson.annotations.SerializedName;

public class DATA{

    /**
     * Integer status code of this record, separate from the STATUS field of the enclosing D
     * envelope; Gson leaves it 0 when the key is missing.
     */
    @SerializedName("Status")
    private int status;

    @SerializedName("CreatedBy")
    private int createdBy;

    /**
     * Typed as Object, so Gson stores whatever the JSON holds: null for a null value, a String for
     * text, a Double for a number.
     */
    @SerializedName("ModifiedOn")
    private Object modifiedOn;

    @SerializedName("ModifiedBy")
    private int modifiedBy;

    @SerializedName("Reason")
    private String reason;

    /**
     * Both the current and the changed values are kept as raw strings, and no parsing or
     * validation happens here.
     */
    @SerializedName("ChangeWO")
    private String changeWO;

    @SerializedName("CurrentWO")
    private String currentWO;

    /**
     * Dates arrive and stay as strings in whatever format the server sends, so comparing them
     * requires the caller to parse them first.
     */
    @SerializedName("FromDate")
    private String fromDate;

    @SerializedName("ToDate")
    private String toDate;

    @SerializedName("WOID")
    private int woId;

    /**
     * Held as an int, not a boolean, so a JSON true or false here would fail deserialization, and
     * callers test the number itself.
     */
    @SerializedName("IsPermanent")
    private int isPermanent;

    @SerializedName("CreatedOn")
    private String createdOn;

    @SerializedName("EmpID")
    private int empID;

    public void setStatus(int status){
        this.status = status;
    }

    public int getStatus(){
        return status;
    }

    public void setCreatedBy(int createdBy){
        this.createdBy = createdBy;
    }

    public int getCreatedBy(){
        return createdBy;
    }

    public void setModifiedOn(Object modifiedOn){
        this.modifiedOn = modifiedOn;
    }

    public Object getModifiedOn(){
        return modifiedOn;
    }

    public void setModifiedBy(int modifiedBy){
        this.modifiedBy = modifiedBy;
    }

    public int getModifiedBy(){
        return modifiedBy;
    }

    public void setReason(String reason){
        this.reason = reason;
    }

    public String getReason(){
        return reason;
    }

    public void setChangeWO(String changeWO){
        this.changeWO = changeWO;
    }

    public String getChangeWO(){
        return changeWO;
    }

    public void setCurrentWO(String currentWO){
        this.currentWO = currentWO;
    }

    public String getCurrentWO(){
        return currentWO;
    }

    public void setFromDate(String fromDate){
        this.fromDate = fromDate;
    }

    public String getFromDate(){
        return fromDate;
    }

    public void setToDate(String toDate){
        this.toDate = toDate;
    }

    public String getToDate(){
        return toDate;
    }

    public void setWOID(int woId){
        this.woId = woId;
    }

    public int getWOID(){
        return woId;
    }

    public void setIsPermanent(int isPermanent){
        this.isPermanent = isPermanent;
    }

    public int getIsPermanent(){
        return isPermanent;
    }

    public void setCreatedOn(String createdOn){
        this.createdOn = createdOn;
    }

    public String getCreatedOn(){
        return createdOn;
    }

    public void setEmpID(int empID){
        this.empID = empID;
    }

    public int getEmpID(){
        return empID;
    }

    @Override
    public String toString(){
        // Quotes every value, including numbers, so woId 12 appears as wOID = '12' and a null
        // reason as reason = 'null'.
        return
                "DATA{" +
                        "status = '" + status + '\'' +
                        ",createdBy = '" + createdBy + '\'' +
                        ",modifiedOn = '" + modifiedOn + '\'' +
                        ",modifiedBy = '" + modifiedBy + '\'' +
                        ",reason = '" + reason + '\'' +
                        ",changeWO = '" + changeWO + '\'' +
                        ",currentWO = '" + currentWO + '\'' +
                        ",fromDate = '" + fromDate + '\'' +
                        ",toDate = '" + toDate + '\'' +
                        ",wOID = '" + woId + '\'' +
                        ",isPermanent = '" + isPermanent + '\'' +
                        ",createdOn = '" + createdOn + '\'' +
                        ",empID = '" + empID + '\'' +
                        "}";
    }
}
