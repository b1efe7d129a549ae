/*
 * Read-only envelope that Gson fills with a message, an integer status and a nested DATA record;
 * with no setters, its values come only from the parsed JSON.
 */
package com.norravo.myhr.entity.wfh;

import com.google.gson.annotations.SerializedName;

public class D {

    @SerializedName("MESSAGE")
    private String message;

    @SerializedName("STATUS")
    private int status;

    @SerializedName("DATA")
    private DATA data;

    public String getMESSAGE() {
        return message;
    }

    public int getSTATUS() {
        return status;
    }

    public DATA getDATA() {
        return data;
    }
}
