/*
 * Holds one access menu entry that Gson reads from the JSON keys rolename, roleID, IsActive and
 * EmpID into fields exposed only through getters.
 */
package com.norravo.myhr.entity.access;

import com.google.gson.annotations.SerializedName;

public class AccessMenuItem{

    @SerializedName("rolename")
    private String rolename;

    @SerializedName("roleID")
    private int roleID;

    @SerializedName("IsActive")
    private String isActive;

    @SerializedName("EmpID")
    private int empID;

    public String getRolename(){
        return rolename;
    }

    public int getRoleID(){
        return roleID;
    }

    public String getIsActive(){
        return isActive;
    }

    public int getEmpID(){
        return empID;
    }
}
