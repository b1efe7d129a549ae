/*
 * EmployeeDetails builds a JSONArray from getD and reads Name, EmployeeCode and EmpID from each
 * row.
 */
package com.norravo.myhr.Retrofit.EmployeeListService;

/**
 * Reply of selectAllEmployees: {"d": "[{...one row per employee...}]"} (a JSON array in a string).
 */
public class EmployeeListRequestRespond {
    private String d;

    public String getD() {
        return d;
    }
}
