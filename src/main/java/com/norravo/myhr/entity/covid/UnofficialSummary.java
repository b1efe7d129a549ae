/*
 * Holds one entry of the unofficial-summary list: active, death, recovered and total counts plus a
 * source string.
 */
package com.norravo.myhr.entity.covid;

import com.google.gson.annotations.SerializedName;

public class UnofficialSummary {

    @SerializedName("active")
    private Long mActive;

    @SerializedName("deaths")
    private Long mDeaths;

    @SerializedName("recovered")
    private Long mRecovered;

    /**
     * This is the only text field. The counts stay boxed Long and are null for any key an entry
     * omits, and active, recovered and deaths are not checked to sum to total.
     */
    @SerializedName("source")
    private String mSource;

    @SerializedName("total")
    private Long mTotal;

    public Long getActive() {
        return mActive;
    }

    public void setActive(Long mActive) {
        this.mActive = mActive;
    }

    public Long getDeaths() {
        return mDeaths;
    }

    public void setDeaths(Long mDeaths) {
        this.mDeaths = mDeaths;
    }

    public Long getRecovered() {
        return mRecovered;
    }

    public void setRecovered(Long mRecovered) {
        this.mRecovered = mRecovered;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String mSource) {
        this.mSource = mSource;
    }

    public Long getTotal() {
        return mTotal;
    }

    public void setTotal(Long mTotal) {
        this.mTotal = mTotal;
    }
}
