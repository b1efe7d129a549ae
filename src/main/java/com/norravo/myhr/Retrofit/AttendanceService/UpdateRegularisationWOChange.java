/*
 * Holds a weekly-off change request: a date range, the employee ID, the current and the requested
 * weekly-off values, and a reason.
 */
package com.norravo.myhr.Retrofit.AttendanceService;

public class UpdateRegularisationWOChange {

    /**
     * The JSON keys come from these field names, so renaming From_date1 or To_date1 changes what
     * the server receives.
     */
    private String From_date1;
    private String To_date1;
    long EmpID;
    /**
     * Package-private String fields are still serialized by Gson. Unlike the shift change, the
     * weekly-off values here are strings, not numeric IDs.
     */
    String currentWoff;
    String changeWoff;
    private String reason;

    public UpdateRegularisationWOChange(String from_date, String to_date, long empID, String currentWoff, String changeWoff, String reason) {
        From_date1 = from_date;
        To_date1 = to_date;
        EmpID = empID;
        this.currentWoff = currentWoff;
        this.changeWoff = changeWoff;
        this.reason = reason;
    }

    public String getFrom_date1() {
        return From_date1;
    }

    public void setFrom_date1(String from_date1) {
        From_date1 = from_date1;
    }

    public String getTo_date1() {
        return To_date1;
    }

    public void setTo_date1(String to_date1) {
        To_date1 = to_date1;
    }

    public long getEmpID() {
        return EmpID;
    }

    public void setEmpID(long empID) {
        EmpID = empID;
    }

    public String getCurrentWoff() {
        return currentWoff;
    }

    public void setCurrentWoff(String currentWoff) {
        this.currentWoff = currentWoff;
    }

    public String getChangeWoff() {
        return changeWoff;
    }

    public void setChangeWoff(String changeWoff) {
        this.changeWoff = changeWoff;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
