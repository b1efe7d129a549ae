/*
 * Plain holder for an employee ID and request type, sent with getAllMyRequests.
 */
package com.norravo.myhr.Retrofit.MyRequestService;

public class MyRequestRequestObject {
    private String EmpID;
    private String RequestType;

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }

    /**
     * Gson uses field names, so this value is written under the key RequestType, not ReqType.
     */
    public String getReqType() {
        return RequestType;
    }

    public void setReqType(String reqType) {
        this.RequestType = reqType;
    }
}
