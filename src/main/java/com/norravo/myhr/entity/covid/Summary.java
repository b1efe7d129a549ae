/*
 * Holds the figures from the summary object, each as a boxed Long so that Gson leaves a field null
 * when its key is absent. The values arrive separately and are not checked against one another, so
 * total need not equal the sum of the other counts.
 */
package com.norravo.myhr.entity.covid;

import com.google.gson.annotations.SerializedName;

public class Summary {

    @SerializedName("confirmedButLocationUnidentified")
    private Long mConfirmedButLocationUnidentified;

    @SerializedName("confirmedCasesForeign")
    private Long mConfirmedCasesForeign;

    @SerializedName("confirmedCasesIndian")
    private Long mConfirmedCasesIndian;

    /**
     * Long gives room for values beyond int range. A caller that unboxes any of these getters into
     * a long must handle null first, or it gets a NullPointerException.
     */
    @SerializedName("deaths")
    private Long mDeaths;

    @SerializedName("discharged")
    private Long mDischarged;

    @SerializedName("total")
    private Long mTotal;

    public Long getConfirmedButLocationUnidentified() {
        return mConfirmedButLocationUnidentified;
    }

    public void setConfirmedButLocationUnidentified(Long mConfirmedButLocationUnidentified) {
        this.mConfirmedButLocationUnidentified = mConfirmedButLocationUnidentified;
    }

    public Long getConfirmedCasesForeign() {
        return mConfirmedCasesForeign;
    }

    public void setConfirmedCasesForeign(Long mConfirmedCasesForeign) {
        this.mConfirmedCasesForeign = mConfirmedCasesForeign;
    }

    public Long getConfirmedCasesIndian() {
        return mConfirmedCasesIndian;
    }

    public void setConfirmedCasesIndian(Long mConfirmedCasesIndian) {
        this.mConfirmedCasesIndian = mConfirmedCasesIndian;
    }

    public Long getDeaths() {
        return mDeaths;
    }

    public void setDeaths(Long mDeaths) {
        this.mDeaths = mDeaths;
    }

    public Long getDischarged() {
        return mDischarged;
    }

    public void setDischarged(Long mDischarged) {
        this.mDischarged = mDischarged;
    }

    public Long getTotal() {
        return mTotal;
    }

    public void setTotal(Long mTotal) {
        this.mTotal = mTotal;
    }
}
