/*
 * Holds one regularisation request: a type, an in or out time, the employee ID, an attendance
 * details ID and a reason. Values are set through the constructor or the setters.
 */
package com.norravo.myhr.Retrofit.AttendanceService;

public class UpdateRegularisation {

    private String type;
    /**
     * Gson writes the key InTimeOrOut, taken from the field, even though the accessors are named
     * TempSelectedIntime. Renaming this field changes the request JSON.
     */
    private String InTimeOrOut;
    /**
     * A primitive long, so it is 0 rather than null when unset and is always present in the
     * serialized JSON.
     */
    private long EmpID;
    /**
     * The attendance details ID is held as a String here, not as a number.
     */
    private String attendanceDetailsID;
    private String reason;

    public UpdateRegularisation(String type, String inTimeOrOut, long empID, String attendanceDetailsID, String reason) {
        this.type = type;
        InTimeOrOut = inTimeOrOut;
        EmpID = empID;
        this.attendanceDetailsID = attendanceDetailsID;
        this.reason = reason;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTempSelectedIntime() {
        return InTimeOrOut;
    }

    public void setTempSelectedIntime(String tempSelectedIntime) {
        InTimeOrOut = tempSelectedIntime;
    }

    public long getEmpID() {
        return EmpID;
    }

    public void setEmpID(long empID) {
        EmpID = empID;
    }

    public String getSelectedAttendanceDetailsID() {
        return attendanceDetailsID;
    }

    public void setSelectedAttendanceDetailsID(String selectedAttendanceDetailsID) {
        this.attendanceDetailsID = selectedAttendanceDetailsID;
    }

    public String getEtReason() {
        return reason;
    }

    public void setEtReason(String etReason) {
        this.reason = etReason;
    }
}
