/*
 * Month and Year are ints while EmpID is text. Because Month runs from 1 to 12, a zero-based
 * Calendar month needs one added: Calendar's 2 for March is sent as 3.
 */
package com.norravo.myhr.Retrofit.MyCalendarService;

/**
 * Request body of getAllEventsByEmpId: EmpID, Month (1 to 12) and Year.
 */
public class MyCalendarRequestObject {
    private String EmpID;
    private int Month;
    private int Year;

    public void setEmpID(String empID) {
        EmpID = empID;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public void setYear(int year) {
        Year = year;
    }
}
