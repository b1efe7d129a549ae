/*
 * Top-level Gson target: the JSON object's "d" key is parsed into a D, whose DATA list then yields
 * DATAItem rows.
 */
package com.norravo.myhr.entity.attendanceAppove;

import com.google.gson.annotations.SerializedName;

public class ResponseAttendance {
    @SerializedName("d")
    private D data;

    public void setD(D data) {
        this.data = data;
    }

    public D getD() {
        return data;
    }

    @Override
    public String toString() {
        return
                "ResponseAttendance{" +
                        "d = '" + data + '\'' +
                        "}";
    }
}
