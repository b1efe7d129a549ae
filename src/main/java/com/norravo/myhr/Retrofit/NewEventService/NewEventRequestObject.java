/*
 * All five fields are strings. The dates must already be in the stated pattern before they are
 * set, because no conversion happens here. A field left unset stays null.
 */
package com.norravo.myhr.Retrofit.NewEventService;

/**
 * Request body of addNewEvent; the dates are yyyy-MM-dd.
 */
public class NewEventRequestObject {
    private String EmpID;
    private String StartDate;
    private String EndDate;
    private String Subject;
    private String Description;

    public void setEmpID(String empID) {
        EmpID = empID;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
