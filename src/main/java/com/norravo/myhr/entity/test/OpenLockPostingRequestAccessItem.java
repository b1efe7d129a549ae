package com.norravo.myhr.entity.test;

import com.google.gson.annotations.SerializedName;

/**
 * Read-only view of one "OpenLockPostingRequestAccess" entry filled by Gson reflection.
 */
public class OpenLockPostingRequestAccessItem{

    /**
     * Start, end and posting period are raw strings; no range or order between them is enforced
     * here.
     */
    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("CreatedBy")
    private int createdBy;

    @SerializedName("Request_Config_Id")
    private int requestConfigId;

    /**
     * Both access flags default to false when absent, which reads the same as access being denied.
     */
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
}
