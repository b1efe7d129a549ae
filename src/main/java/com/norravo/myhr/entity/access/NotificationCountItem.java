/*
 * A mutable Room row with a getter and setter for every field. The count is kept as a string, so
 * sums or comparisons need parsing first.
 */
package com.norravo.myhr.entity.access;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room row of the approval counts per request name (NotificationCountItemDao).
 */
@Entity
public class NotificationCountItem{

    /**
     * When id_ is 0, Room assigns it on insert, so new rows need not set it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id_;

    private String requestName;

    private String approvalText;

    private String notiCount;

    public int getId_(){
        return id_;
    }

    public void setId_(int id_){
        this.id_ = id_;
    }

    public String getRequestName(){
        return requestName;
    }

    public void setRequestName(String requestName){
        this.requestName = requestName;
    }

    public String getApprovalText(){
        return approvalText;
    }

    public void setApprovalText(String approvalText){
        this.approvalText = approvalText;
    }

    public String getNotiCount(){
        return notiCount;
    }

    public void setNotiCount(String notiCount){
        this.notiCount = notiCount;
    }
}
