/*
 * Plain request holder that carries an employee ID for the carpooling details call.
 */
package com.norravo.myhr.Retrofit.CarpoolingDetailsService;

public class CarPoolingDetailsRequestObject {
    private String EmpID;

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }
}
