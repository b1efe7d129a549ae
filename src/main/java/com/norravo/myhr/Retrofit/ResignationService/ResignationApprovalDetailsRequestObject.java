/*
 * Carries the employee id, creator id and entity key, plus a table name, for the approval-details
 * lookup made by ResignationApprovalDetailsService.
 */
package com.norravo.myhr.Retrofit.ResignationService;

public class ResignationApprovalDetailsRequestObject {
    private Long createdByEmpID;
    /**
     * Spelled lower-case empID, unlike EmpID in the approval object, so with Gson's field-name
     * keys the two classes send differently spelled keys.
     */
    private Long empID;
    private Long  entityKey;
    private String PrimaryTableName;

    public Long getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(Long entityKey) {
        this.entityKey = entityKey;
    }

    public String getPrimaryTableName() {
        return PrimaryTableName;
    }

    public void setPrimaryTableName(String primaryTableName) {
        PrimaryTableName = primaryTableName;
    }

    public Long getCreatedByEmpID() {
        return createdByEmpID;
    }

    public void setCreatedByEmpID(Long createdByEmpID) {
        this.createdByEmpID = createdByEmpID;
    }

    public Long getEmpID() {
        return empID;
    }

    public void setEmpID(Long empID) {
        this.empID = empID;
    }
}
