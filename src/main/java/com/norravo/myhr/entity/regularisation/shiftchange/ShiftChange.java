/*
 * Holds one entry of the ShiftChange list as Gson parses it. The entry pairs a set of CRN_ shift
 * strings with a set of CHANGE_ shift strings, each set giving an in-time, an out-time and a name.
 * It also carries three ids, a reason and a from/to date range. Fields are filled by reflection
 * from the annotated keys, and the getters and setters only read and write them.
 */
package com.norravo.myhr.entity.regularisation.shiftchange;

import com.google.gson.annotations.SerializedName;

public class ShiftChange {

    @SerializedName("CHANGE_SHIFTIN")
    private String mCHANGESHIFTIN;
    @SerializedName("CHANGE_SHIFTOUT")
    private String mCHANGESHIFTOUT;
    /**
     * The key string is matched exactly, letter for letter, against the JSON. If it is edited to
     * any other spelling, the value is no longer read and this field stays null.
     */
    @SerializedName("CHNAGE_SHIFTNAME")
    private String mCHNAGESHIFTNAME;
    /**
     * The ids are boxed Long, so an absent or null key gives null rather than 0. Unboxing a getter
     * result without checking for null throws NullPointerException.
     */
    @SerializedName("ChangeShiftID")
    private Long mChangeShiftID;
    @SerializedName("CRN_SHIFTIN")
    private String mCRNSHIFTIN;
    @SerializedName("CRN_SHIFTNAME")
    private String mCRNSHIFTNAME;
    @SerializedName("CRN_SHIFTOUT")
    private String mCRNSHIFTOUT;
    @SerializedName("SCID")
    private Long mSCID;
    @SerializedName("ShiftID")
    private Long mShiftID;
    /**
     * These three fields drop the m prefix used above. Gson reads them by their annotations, so
     * the naming has no effect on parsing.
     */
    @SerializedName("Reason")
    private String Reason;

    /**
     * FromDate and ToDate stay raw strings, and nothing here checks that FromDate comes before
     * ToDate.
     */
    @SerializedName("FromDate")
    private String FromDate;

    @SerializedName("ToDate")
    private String ToDate;

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getCHANGESHIFTIN() {
        return mCHANGESHIFTIN;
    }

    public void setCHANGESHIFTIN(String changeSHIFTIN) {
        mCHANGESHIFTIN = changeSHIFTIN;
    }

    public String getCHANGESHIFTOUT() {
        return mCHANGESHIFTOUT;
    }

    public void setCHANGESHIFTOUT(String changeSHIFTOUT) {
        mCHANGESHIFTOUT = changeSHIFTOUT;
    }

    public String getCHNAGESHIFTNAME() {
        return mCHNAGESHIFTNAME;
    }

    public void setCHNAGESHIFTNAME(String chnageSHIFTNAME) {
        mCHNAGESHIFTNAME = chnageSHIFTNAME;
    }

    public String getCRNSHIFTIN() {
        return mCRNSHIFTIN;
    }

    public void setCRNSHIFTIN(String cRNSHIFTIN) {
        mCRNSHIFTIN = cRNSHIFTIN;
    }

    public String getCRNSHIFTNAME() {
        return mCRNSHIFTNAME;
    }

    public void setCRNSHIFTNAME(String cRNSHIFTNAME) {
        mCRNSHIFTNAME = cRNSHIFTNAME;
    }

    public String getCRNSHIFTOUT() {
        return mCRNSHIFTOUT;
    }

    public void setCRNSHIFTOUT(String cRNSHIFTOUT) {
        mCRNSHIFTOUT = cRNSHIFTOUT;
    }

    public Long getChangeShiftID() {
        return mChangeShiftID;
    }

    public void setChangeShiftID(Long changeShiftID) {
        mChangeShiftID = changeShiftID;
    }

    public Long getSCID() {
        return mSCID;
    }

    public void setSCID(Long sCID) {
        mSCID = sCID;
    }

    public Long getShiftID() {
        return mShiftID;
    }

    public void setShiftID(Long shiftID) {
        mShiftID = shiftID;
    }

}
