/*
 * Holds an employee id and a text active flag from one attendance access entry; Gson needs the
 * exact key EMPID, otherwise the id stays 0.
 */
package com.norravo.myhr.entity.access;

import com.google.gson.annotations.SerializedName;

public class AttendanceAccessItem{

    @SerializedName("EMPID")
    private int empId;

    @SerializedName("IsActive")
    private String isActive;

    public int getEMPID(){
        return empId;
    }

    public String getIsActive(){
        return isActive;
    }
}
