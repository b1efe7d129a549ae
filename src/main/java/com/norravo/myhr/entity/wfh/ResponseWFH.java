/*
 * Outer Gson wrapper exposing the D envelope found under the JSON key d.
 */
package com.norravo.myhr.entity.wfh;

import com.google.gson.annotations.SerializedName;

public class ResponseWFH {

    @SerializedName("d")
    private D detail;

    public D getD() {
        return detail;
    }
}
