/*
 * Gson fills this top-level object from a JSON reply: a success flag, two timestamps kept as raw
 * text, and a nested Data holding the figures. Each field is bound by its @SerializedName key, so
 * renaming a Java field does not change parsing.
 */
package com.norravo.myhr.entity.covid;

import com.google.gson.annotations.SerializedName;

public class CovidResponse {

    @SerializedName("data")
    private Data mData;

    @SerializedName("lastOriginUpdate")
    private String mLastOriginUpdate;

    @SerializedName("lastRefreshed")
    private String mLastRefreshed;

    /**
     * This is a boxed Boolean, so a reply without "success" leaves it null rather than false, and
     * unboxing it in a condition would then throw.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public Data getData() {
        return mData;
    }

    public void setData(Data mData) {
        this.mData = mData;
    }

    public String getLastOriginUpdate() {
        return mLastOriginUpdate;
    }

    public void setLastOriginUpdate(String mLastOriginUpdate) {
        this.mLastOriginUpdate = mLastOriginUpdate;
    }

    public String getLastRefreshed() {
        return mLastRefreshed;
    }

    public void setLastRefreshed(String mLastRefreshed) {
        this.mLastRefreshed = mLastRefreshed;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
