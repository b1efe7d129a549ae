/*
 * Carries the employee ID, as a nullable Long, for the getOfferDetails request.
 */
package com.norravo.myhr.Retrofit.OfferService;

public class FetchOfferRequestObject {
    private Long EmpID;

    public Long getEmpID() {
        return EmpID;
    }

    public void setEmpID(Long empID) {
        EmpID = empID;
    }
}
