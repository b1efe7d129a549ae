/*
 * d holds nested arrays as one string, which needs a second JSON parse to read.
 */
package com.norravo.myhr.Retrofit.TravelAssignmentTypeService;

/**
 * Reply of getEmpPolicyAmount: {"d": "[[{amount}], [...], [{assignemtType}, ...]]"} (arrays in a string).
 */
public class TravelAssignmentTypeRequestRespondObject {
    private String d;

    public String getD() {
        return d;
    }
}
