/*
 * Top-level access payload that Gson fills with five lists, each element typed by its own item
 * class: app versions, attendance access, menu entries, open-lock posting requests, and one
 * untyped list. There are only getters, so values come solely from deserialization, and a key
 * absent from the JSON leaves its list null rather than empty.
 */
package com.norravo.myhr.entity.access;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcessMasterItem{

    @SerializedName("AppVersion")
    private List<AppVersionItem> appVersion;

    /**
     * Elements have no declared type, so Gson builds each one from its JSON shape, such as a map
     * for an object or a Double for a number.
     */
    @SerializedName("SpocAccess")
    private List<Object> spocAccess;

    @SerializedName("AttendanceAccess")
    private List<AttendanceAccessItem> attendanceAccess;

    @SerializedName("AccessMenu")
    private List<AccessMenuItem> accessMenu;

    @SerializedName("OpenLockPostingRequestAccess")
    private List<OpenLockPostingRequestAccessItem> openLockPostingRequestAccess;

    public List<AppVersionItem> getAppVersion(){
        return appVersion;
    }

    public List<Object> getSpocAccess(){
        return spocAccess;
    }

    public List<AttendanceAccessItem> getAttendanceAccess(){
        return attendanceAccess;
    }

    public List<AccessMenuItem> getAccessMenu(){
        return accessMenu;
    }

    public List<OpenLockPostingRequestAccessItem> getOpenLockPostingRequestAccess(){
        return openLockPostingRequestAccess;
    }
}
