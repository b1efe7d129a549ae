/*
 * Request holder for the carpooling tag-along mail call, carrying a mail address, an employee ID
 * and an entity key. CarPoolingTagAlongService sends it as set by the caller, with no checks on
 * the values.
 */
package com.norravo.myhr.Retrofit.CarpoolingDetailsService;

public class CarPoolingTagAlongRequestObject {

    private String mailAddress;
    private String EmpID;
    private String EntityKey;

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public String getEntityKey() {
        return EntityKey;
    }

    public void setEntityKey(String entityKey) {
        EntityKey = entityKey;
    }
}
