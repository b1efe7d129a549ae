/*
 * Nothing here splits d; readers must separate the message and the status at the "@".
 */
package com.norravo.myhr.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the regularisation, shift change and weekly-off updates: {"d": "text@status"}.
 */
public class ResponseRegularisation {

    /**
     * SerializedName pins the JSON key to "d" even if the field is renamed.
     */
    @SerializedName("d")
    private String d;

    public String getD() {
        return d;
    }

    @Override
    public String toString() {
        return "ResponseRegularisation{d = '" + d + "'}";
    }
}
