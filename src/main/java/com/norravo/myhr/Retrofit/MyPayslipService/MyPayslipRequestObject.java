/*
 * Carries the month, year and employee ID for a payslip request, which MyPayslipRequestService
 * passes on unchanged.
 */
package com.norravo.myhr.Retrofit.MyPayslipService;

public class MyPayslipRequestObject {

    private String Month;
    private String Year;
    private Long EmpID;

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public Long getEmpID() {
        return EmpID;
    }

    /**
     * This setter takes a primitive long, so it never stores null, but getEmpID returns null until
     * it is first called.
     */
    public void setEmpID(long empID) {
        EmpID = empID;
    }
}
