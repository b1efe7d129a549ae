/*
 * Holds one row of the regional list: case counts and a location string for a single area. Gson
 * sets the fields directly from the matching keys, and the accessors only read or replace them.
 */
package com.norravo.myhr.entity.covid;

import com.google.gson.annotations.SerializedName;

public class Regional {

    /**
     * These counts are primitive int, unlike the Long fields in Summary. A key missing from a row
     * therefore reads back as 0 and cannot be told apart from a reported zero.
     */
    @SerializedName("confirmedCasesForeign")
    private int mConfirmedCasesForeign;

    @SerializedName("confirmedCasesIndian")
    private int mConfirmedCasesIndian;

    @SerializedName("deaths")
    private int mDeaths;

    @SerializedName("discharged")
    private int mDischarged;

    /**
     * The location text is stored as sent, and nothing here checks it for null.
     */
    @SerializedName("loc")
    private String mLoc;

    @SerializedName("totalConfirmed")
    private int mTotalConfirmed;

    public int getConfirmedCasesForeign() {
        return mConfirmedCasesForeign;
    }

    public void setConfirmedCasesForeign(int mConfirmedCasesForeign) {
        this.mConfirmedCasesForeign = mConfirmedCasesForeign;
    }

    public int getConfirmedCasesIndian() {
        return mConfirmedCasesIndian;
    }

    public void setConfirmedCasesIndian(int mConfirmedCasesIndian) {
        this.mConfirmedCasesIndian = mConfirmedCasesIndian;
    }

    public int getDeaths() {
        return mDeaths;
    }

    public void setDeaths(int mDeaths) {
        this.mDeaths = mDeaths;
    }

    public int getDischarged() {
        return mDischarged;
    }

    public void setDischarged(int mDischarged) {
        this.mDischarged = mDischarged;
    }

    public String getLoc() {
        return mLoc;
    }

    public void setLoc(String mLoc) {
        this.mLoc = mLoc;
    }

    public int getTotalConfirmed() {
        return mTotalConfirmed;
    }

    public void setTotalConfirmed(int mTotalConfirmed) {
        this.mTotalConfirmed = mTotalConfirmed;
    }
}
