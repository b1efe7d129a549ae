/*
 * Envelope that Gson reads with a message, an integer status and one nested DATA record under the
 * keys MESSAGE, STATUS and DATA.
 */
package com.norravo.myhr.entity.regularisation.weeklyoff.myrequest;

import com.google.gson.annotations.SerializedName;

public class D {

    @SerializedName("MESSAGE")
    private String message;

    @SerializedName("STATUS")
    private int status;

    @SerializedName("DATA")
    private DATA data;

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

    public void setDATA(DATA data) {
        this.data = data;
    }

    public DATA getDATA() {
        return data;
    }

    /**
     * Wraps each value in single quotes and delegates to DATA.toString, so status 1 with message
     * OK prints D{mESSAGE = 'OK',sTATUS = '1',dATA = '...'}, and a null field prints as 'null'.
     */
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
