/*
 * Read-only record of one app version entry that Gson fills from JSON keys such as version_code,
 * URL, UPI_No and Amount; with no setters, values change only on deserialization.
 */
package com.norravo.myhr.entity.access;

import com.google.gson.annotations.SerializedName;

public class AppVersionItem{

    /**
     * Missing boolean keys default to false, and missing int keys such as Amount or version_code
     * default to 0.
     */
    @SerializedName("IsShoAds")
    private boolean isShoAds;

    @SerializedName("CreatedDate")
    private String createdDate;

    @SerializedName("UploadedOn")
    private String uploadedOn;

    @SerializedName("UPI_No")
    private String upiNo;

    /**
     * Declared int, so a fractional JSON number such as 1.5 makes Gson throw rather than round.
     */
    @SerializedName("Amount")
    private int amount;

    @SerializedName("version_code")
    private int versionCode;

    @SerializedName("AppUnitId")
    private String appUnitId;

    @SerializedName("IsPassEntry")
    private boolean isPassEntry;

    @SerializedName("id")
    private int id;

    @SerializedName("URL")
    private String url;

    public boolean isIsShoAds(){
        return isShoAds;
    }

    public String getUploadedOn(){
        return uploadedOn;
    }

    public boolean isIsPassEntry(){
        return isPassEntry;
    }

    public int getAmount(){
        return amount;
    }

    public String getUPINo(){
        return upiNo;
    }

    public int getVersionCode(){
        return versionCode;
    }

    public String getCreatedDate(){
        return createdDate;
    }

    public String getAppUnitId(){
        return appUnitId;
    }

    public int getId(){
        return id;
    }

    public String getURL(){
        return url;
    }
}
