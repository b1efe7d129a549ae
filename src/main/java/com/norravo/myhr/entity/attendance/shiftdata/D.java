/*
 * Mirrors the attendance envelope for shift data: Gson fills a MESSAGE string, an int STATUS and a
 * DATA list of DATAItem1 rows from keys of those exact names.
 */
package com.norravo.myhr.entity.attendance.shiftdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class D {

    @SerializedName("MESSAGE")
    private String message;
    @SerializedName("STATUS")
    private int status;
    /**
     * Stays null when the reply has no DATA key. getDATA returns this same list, so changes made
     * through it show up here.
     */
    @SerializedName("DATA")
    private List<DATAItem1> data;

    public void setMESSAGE(String message) {
        this.message = message;
    }

    public String getMESSAGE() {
        return message;
    }

    public void setSTATUS(int status) {
        this.status = status;
    }

    public int getSTATUS() {
        return status;
    }

    public void setDATA(List<DATAItem1> data) {
        this.data = data;
    }

    public List<DATAItem1> getDATA() {
        return data;
    }

    @Override
    public String toString() {
        return
	            "D{" +
	            "mESSAGE = '" + message + '\'' + 
	            ",sTATUS = '" + status + '\'' + 
	            ",dATA = '" + data + '\'' + 
	            "}";
    }
}
