/*
 * The policy list is JSON text inside d and must be parsed a second time.
 */
package com.norravo.myhr.Retrofit.TravelTypeService;

/**
 * Reply of getEmployeeTravelPolicyByEmpID: {"d": "[{PolicyTypeName}, ...]"} (a JSON array in a string).
 */
public class TravelTypeRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
