/*
 * Holds the body of a parsed response: Gson fills the message, status and item list from the
 * upper-case keys MESSAGE, STATUS and DATA, and ResponseAttendance reaches this object through its
 * "d" key.
 */
package com.norravo.myhr.entity.attendanceAppove;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class D {
    @SerializedName("MESSAGE")
    private String message;

    @SerializedName("STATUS")
    private int status;

    /**
     * Stays null when the DATA key is absent, while an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("DATA")
    private List<DATAItem> data;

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

    public void setDATA(List<DATAItem> data) {
        this.data = data;
    }

    public List<DATAItem> getDATA() {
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
