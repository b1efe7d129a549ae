/*
 * LeaveID is text and stays null if it is never set before sending.
 */
package com.norravo.myhr.Retrofit.MyRequestDetailsService;

/**
 * Request body of fetchLeaveDetailsStep3: the id of one leave application.
 */
public class reqLeaveRequestRequestObject {

    private String LeaveID;

    public void setLeaveID(String LeaveID) {
        this.LeaveID = LeaveID;
    }
}
