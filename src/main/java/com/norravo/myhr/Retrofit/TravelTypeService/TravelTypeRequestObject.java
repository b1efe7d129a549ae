/*
 * Holds the employee ID passed to the travel policy lookup request.
 */
package com.norravo.myhr.Retrofit.TravelTypeService;

public class TravelTypeRequestObject {
    private String EmpID;

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }
}
