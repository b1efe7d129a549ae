/*
 * Serves both as a Gson target for open-lock posting request access entries and as a Room table,
 * so one object parsed from JSON can be stored directly. Gson fills the JSON-keyed fields, and
 * Room reads and writes each private field through the getter and setter pairs, which is why this
 * class has setters and its siblings do not. Column names come from the Java field names, not from
 * the SerializedName keys.
 */
package com.norravo.myhr.entity.access;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class OpenLockPostingRequestAccessItem{

    /**
     * Local row key kept apart from the server's Id field; left at 0, it lets Room assign a new
     * value on insert, and because it has no SerializedName, Gson fills it only from a JSON key
     * named id_.
     */
    @PrimaryKey(autoGenerate = true)
    private int id_;

    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("CreatedBy")
    private int createdBy;

    @SerializedName("Request_Config_Id")
    private int requestConfigId;

    @SerializedName("Submit_Access")
    private boolean submitAccess;

    @SerializedName("CreatedDate")
    private String createdDate;

    @SerializedName("RequestName")
    private String requestName;

    @SerializedName("PId")
    private int pId;

    @SerializedName("PostingPeriod")
    private String postingPeriod;

    /**
     * Server-side identifier from the JSON Id key, stored as an ordinary column rather than the
     * Room key, so nothing here stops two rows from sharing it.
     */
    @SerializedName("Id")
    private int id;

    @SerializedName("EndDate")
    private String endDate;

    @SerializedName("Approve_Reject_Access")
    private boolean approveRejectAccess;

    public String getStartDate(){
        return startDate;
    }

    public int getCreatedBy(){
        return createdBy;
    }

    public int getRequestConfigId(){
        return requestConfigId;
    }

    public boolean isSubmitAccess(){
        return submitAccess;
    }

    public String getCreatedDate(){
        return createdDate;
    }

    public String getRequestName(){
        return requestName;
    }

    public int getPId(){
        return pId;
    }

    public String getPostingPeriod(){
        return postingPeriod;
    }

    public int getId(){
        return id;
    }

    public String getEndDate(){
        return endDate;
    }

    public boolean isApproveRejectAccess(){
        return approveRejectAccess;
    }

    public int getId_(){
        return id_;
    }

    public void setId_(int id_){
        this.id_ = id_;
    }

    public void setStartDate(String startDate){
        this.startDate = startDate;
    }

    public void setCreatedBy(int createdBy){
        this.createdBy = createdBy;
    }

    public void setRequestConfigId(int requestConfigId){
        this.requestConfigId = requestConfigId;
    }

    public void setSubmitAccess(boolean submitAccess){
        this.submitAccess = submitAccess;
    }

    public void setCreatedDate(String createdDate){
        this.createdDate = createdDate;
    }

    public void setRequestName(String requestName){
        this.requestName = requestName;
    }

    public void setPId(int pId){
        this.pId = pId;
    }

    public void setPostingPeriod(String postingPeriod){
        this.postingPeriod = postingPeriod;
    }

    public void setId(int id){
        this.id = id;
    }

    public void setEndDate(String endDate){
        this.endDate = endDate;
    }

    public void setApproveRejectAccess(boolean approveRejectAccess){
        this.approveRejectAccess = approveRejectAccess;
    }
}
