/*
 * Holds a shift-change request: a date range, the employee ID, the current and the requested shift
 * IDs, and a reason.
 */
package com.norravo.myhr.Retrofit.AttendanceService;

public class UpdateRegularisationShiftChange {

    /**
     * Gson writes the keys From_date1 and To_date1, taken from these fields, not the From_date and
     * To_date names used by the accessors.
     */
    private String From_date1;
    private String To_date1;
    /**
     * These fields are package-private, but Gson serializes them anyway because it ignores access
     * modifiers. The two shift IDs are primitive ints, so they are always written as numbers.
     */
    long EmpID;
    int currentshiftID;
    int cmbchangeshiftID;
    private String reason;

    public UpdateRegularisationShiftChange(String from_date, String to_date, long empID, int currentshiftID, int cmbchangeshiftID, String reason) {
        From_date1 = from_date;
        To_date1 = to_date;
        EmpID = empID;
        this.currentshiftID = currentshiftID;
        this.cmbchangeshiftID = cmbchangeshiftID;
        this.reason = reason;
    }

    public String getFrom_date() {
        return From_date1;
    }

    public void setFrom_date(String from_date) {
        From_date1 = from_date;
    }

    public String getTo_date() {
        return To_date1;
    }

    public void setTo_date(String to_date) {
        To_date1 = to_date;
    }

    public long getEmpID() {
        return EmpID;
    }

    public void setEmpID(long empID) {
        EmpID = empID;
    }

    public int getCurrentshiftID() {
        return currentshiftID;
    }

    public void setCurrentshiftID(int currentshiftID) {
        this.currentshiftID = currentshiftID;
    }

    public int getCmbchangeshiftID() {
        return cmbchangeshiftID;
    }

    public void setCmbchangeshiftID(int cmbchangeshiftID) {
        this.cmbchangeshiftID = cmbchangeshiftID;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
