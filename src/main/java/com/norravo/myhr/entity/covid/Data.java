/*
 * Holds the three parts of the data object: a list of Regional rows, one Summary and a list of
 * UnofficialSummary entries.
 */
package com.norravo.myhr.entity.covid;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("regional")
    private List<Regional> mRegional;

    @SerializedName("summary")
    private Summary mSummary;

    /**
     * The JSON key contains a hyphen, which no Java identifier can hold, so only this annotation
     * maps it. An absent key leaves the list null, not empty.
     */
    @SerializedName("unofficial-summary")
    private List<UnofficialSummary> mUnofficialSummary;

    public List<Regional> getRegional() {
        return mRegional;
    }

    public void setRegional(List<Regional> mRegional) {
        this.mRegional = mRegional;
    }

    public Summary getSummary() {
        return mSummary;
    }

    public void setSummary(Summary mSummary) {
        this.mSummary = mSummary;
    }

    public List<UnofficialSummary> getUnofficialSummary() {
        return mUnofficialSummary;
    }

    public void setUnofficialSummary(List<UnofficialSummary> mUnofficialSummary) {
        this.mUnofficialSummary = mUnofficialSummary;
    }
}
