/*
 * Wraps a JSON object whose only mapped key is d: Gson stores that value in the single field, and
 * toString prints it quoted, or null if absent.
 */
package com.norravo.myhr.entity.attendance.shiftdata;

import com.google.gson.annotations.SerializedName;

public class ResponseShiftData {

    @SerializedName("d")
    private D d;

    public void setD(D d) {
        this.d = d;
    }

    public D getD() {
        return d;
    }

    @Override
    public String toString() {
        return
                "ResponseShiftData{" +
                        "d = '" + d + '\'' +
                        "}";
    }
}
