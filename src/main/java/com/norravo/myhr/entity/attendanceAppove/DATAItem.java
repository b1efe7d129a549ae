/*
 * Represents one element of the DATA array inside D: Gson copies each JSON key into the field
 * whose @SerializedName matches it exactly, and each getter and setter pair reads or replaces that
 * one field with no checks or conversion. Attendance values (in and out times, photos, locations)
 * sit flat beside request, approval, position, budget and organisation values. A key missing from
 * an element leaves its field at the Java default of 0, 0.0, false or null, so an absent key looks
 * the same as a sent zero. toString renders most fields as one line of text.
 */
package com.norravo.myhr.entity.attendanceAppove;

import com.google.gson.annotations.SerializedName;

public class DATAItem {
    /**
     * The six In/Out fields have no access modifier, so code in this package may use them directly
     * as well as through their accessors; Gson fills them the same way as the private fields.
     * Times are kept as the raw strings from the JSON, so their format is whatever the server
     * sends, and nothing here parses or compares them.
     */
    @SerializedName("InTime")
    String inTime;
    @SerializedName("OutTime")
    String outTime;
    /**
     * Photo values are stored as received; nothing in this class decodes, loads or checks them,
     * and a missing key leaves them null.
     */
    @SerializedName("InPhoto")
    String inPhoto;
    @SerializedName("OutPhoto")
    String outPhoto;
    /**
     * Locations are raw strings too, and each In/Out pair is independent: an element with
     * InLocation set and no OutLocation key simply leaves outLocation null.
     */
    @SerializedName("OutLocation")
    String outLocation;
    @SerializedName("InLocation")
    String inLocation;
    /**
     * Id keys such as RaisedBy map to int. Gson reads them with JsonReader.nextInt, which also
     * accepts a quoted number like "42" but fails the whole parse on a fractional or out-of-range
     * value such as 4.5.
     */
    @SerializedName("RaisedBy")
    private int raisedBy;
    @SerializedName("ApprovalExplicitID")
    private int approvalExplicitID;
    @SerializedName("PositionID")
    private int positionID;
    @SerializedName("Approver_Id")
    private int approverId;
    /**
     * The lower-case key "count" and the capitalised "Count" further down are different keys
     * because Gson matches names case-sensitively, so both fields can be filled from one element.
     * This one is reached through getCount1 and setCount1, not getCount. Giving both fields the
     * same serialized name would make Gson reject the class for declaring one JSON name twice.
     */
    @SerializedName("count")
    private int lowerCount;
    @SerializedName("NoOf_Position")
    private int noOfPosition;
    @SerializedName("ApprovalStatus")
    private String approvalStatus;
    /**
     * Stays false both when IsExplicit is sent as false and when the key is absent; its getter is
     * isIsExplicit.
     */
    @SerializedName("IsExplicit")
    private boolean isExplicit;
    @SerializedName("EmployeeResignationId")
    private int employeeResignationId;
    /**
     * Budget keys are double, so fractional amounts survive parsing: a sent 1250.75 is kept as
     * that double, unlike the int unit and id fields.
     */
    @SerializedName("AverageBudget")
    private double averageBudget;
    @SerializedName("BandID")
    private int bandID;
    /**
     * strcreatedOn and createdOn below come from different keys and are stored separately; nothing
     * here fills one from the other or checks that they agree.
     */
    @SerializedName("strcreatedOn")
    private String strcreatedOn;
    /**
     * MonthlyCTC is an int, so it needs a whole number in the JSON, unlike the budget values held
     * as double.
     */
    @SerializedName("MonthlyCTC")
    private int monthlyCTC;
    @SerializedName("ApprovalRequestID")
    private int approvalRequestID;
    /**
     * ProposedUnit, ActualUnit and ImpactUnit are separate int keys; no code here derives one from
     * the others.
     */
    @SerializedName("ProposedUnit")
    private int proposedUnit;
    /**
     * Status is text, while StatusID further down is an int and ApprovalStatus is another string;
     * each has its own key, and setting one leaves the others unchanged.
     */
    @SerializedName("Status")
    private String status;
    @SerializedName("ApplicantRequestID")
    private int applicantRequestID;
    /**
     * CurrentBudget, ProposedBudget, ActualBudget, VacantBudget and ImpactBudget are independent
     * doubles; none is computed from another here.
     */
    @SerializedName("CurrentBudget")
    private double currentBudget;
    /**
     * The capitalised "Count" key, which is the value getCount returns and the one toString
     * prints.
     */
    @SerializedName("Count")
    private int count;
    @SerializedName("Vacant")
    private int vacant;
    @SerializedName("ActualUnit")
    private int actualUnit;
    /**
     * Flag and IdType are plain ints; no values for them are defined or checked in this class.
     */
    @SerializedName("Flag")
    private int flag;
    @SerializedName("IdType")
    private int idType;
    @SerializedName("ProposedBudget")
    private double proposedBudget;
    @SerializedName("StringField")
    private String stringField;
    @SerializedName("FinalOrgID")
    private int finalOrgID;
    /**
     * FromDate and ToDate are kept as strings with no ordering check, so a ToDate earlier than
     * FromDate is stored as sent.
     */
    @SerializedName("FromDate")
    private String fromDate;
    @SerializedName("EmpID")
    private int empID;
    /**
     * The key is spelled "orgnizationID" and must match the JSON spelling and case exactly, since
     * Gson applies no correction; it is separate from OrgID and FinalOrgID.
     */
    @SerializedName("orgnizationID")
    private int orgnizationID;
    @SerializedName("Assigned_To_Id")
    private int assignedToId;
    @SerializedName("JobID")
    private int jobID;
    /**
     * Request_Type is free text here; no set of allowed values is enforced.
     */
    @SerializedName("Request_Type")
    private String requestType;
    @SerializedName("Description")
    private String description;
    @SerializedName("EntityName")
    private String entityName;
    @SerializedName("ImpactUnit")
    private int impactUnit;
    @SerializedName("createdOn")
    private String createdOn;
    /**
     * Primary_Table_Name is only stored and printed; nothing in this class uses it to look
     * anything up.
     */
    @SerializedName("Primary_Table_Name")
    private String primaryTableName;
    @SerializedName("OrgID")
    private int orgID;
    @SerializedName("Request_Handler_ID")
    private int requestHandlerID;
    @SerializedName("StatusID")
    private int statusID;
    @SerializedName("ActualBudget")
    private double actualBudget;
    @SerializedName("Request_Config_Id")
    private int requestConfigId;
    /**
     * Matches the JSON key "HRMangerID" exactly, so a differently spelled key from the server
     * would leave this field at 0.
     */
    @SerializedName("HRMangerID")
    private int hRMangerID;
    @SerializedName("Statement")
    private String statement;
    @SerializedName("RequestName")
    private String requestName;
    @SerializedName("VacantBudget")
    private double vacantBudget;
    @SerializedName("Entity_Key")
    private int entityKey;
    /**
     * The key "No_Of_Requirments" keeps that spelling and must match the JSON character for
     * character.
     */
    @SerializedName("No_Of_Requirments")
    private int noOfRequirments;
    /**
     * createdBy is an int, so a non-numeric value under this key fails the parse, whereas the
     * String fields also accept numbers.
     */
    @SerializedName("createdBy")
    private int createdBy;
    @SerializedName("ImpactBudget")
    private double impactBudget;
    /**
     * FinancialYID, BMppID, MppId and GradeID are further int keys with the same default of 0 when
     * absent.
     */
    @SerializedName("FinancialYID")
    private int financialYID;
    @SerializedName("BMppID")
    private int bMppID;
    @SerializedName("MppId")
    private int mppId;
    @SerializedName("GradeID")
    private int gradeID;
    @SerializedName("ToDate")
    private String toDate;
    @SerializedName("PriorityID")
    private int priorityID;

    /**
     * Gson writes fields directly by reflection and does not call these accessors, so logic added
     * to a setter will not run while a response is parsed.
     */
    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getInPhoto() {
        return inPhoto;
    }

    public void setInPhoto(String inPhoto) {
        this.inPhoto = inPhoto;
    }

    public String getOutPhoto() {
        return outPhoto;
    }

    public void setOutPhoto(String outPhoto) {
        this.outPhoto = outPhoto;
    }

    public String getOutLocation() {
        return outLocation;
    }

    public void setOutLocation(String outLocation) {
        this.outLocation = outLocation;
    }

    public String getInLocation() {
        return inLocation;
    }

    public void setInLocation(String inLocation) {
        this.inLocation = inLocation;
    }

    /**
     * From here each accessor pair reads or assigns exactly one field. None of them validate, copy
     * or convert, so any int, including a negative id, is stored as given.
     */
    public void setRaisedBy(int raisedBy) {
        this.raisedBy = raisedBy;
    }

    public int getRaisedBy() {
        return raisedBy;
    }

    public void setApprovalExplicitID(int approvalExplicitID) {
        this.approvalExplicitID = approvalExplicitID;
    }

    public int getApprovalExplicitID() {
        return approvalExplicitID;
    }

    public void setPositionID(int positionID) {
        this.positionID = positionID;
    }

    public int getPositionID() {
        return positionID;
    }

    public void setApproverId(int approverId) {
        this.approverId = approverId;
    }

    public int getApproverId() {
        return approverId;
    }

    /**
     * Sets the field behind the lower-case "count" key; setCount changes the other one.
     */
    public void setCount1(int lowerCount) {
        this.lowerCount = lowerCount;
    }

    /**
     * Returns the lower-case "count" value: for {"count":2,"Count":5} this returns 2, while
     * getCount returns 5.
     */
    public int getCount1() {
        return lowerCount;
    }

    public void setNoOfPosition(int noOfPosition) {
        this.noOfPosition = noOfPosition;
    }

    public int getNoOfPosition() {
        return noOfPosition;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setIsExplicit(boolean isExplicit) {
        this.isExplicit = isExplicit;
    }

    public boolean isIsExplicit() {
        return isExplicit;
    }

    public void setEmployeeResignationId(int employeeResignationId) {
        this.employeeResignationId = employeeResignationId;
    }

    public int getEmployeeResignationId() {
        return employeeResignationId;
    }

    public void setAverageBudget(double averageBudget) {
        this.averageBudget = averageBudget;
    }

    public double getAverageBudget() {
        return averageBudget;
    }

    public void setBandID(int bandID) {
        this.bandID = bandID;
    }

    public int getBandID() {
        return bandID;
    }

    public void setStrcreatedOn(String strcreatedOn) {
        this.strcreatedOn = strcreatedOn;
    }

    public String getStrcreatedOn() {
        return strcreatedOn;
    }

    public void setMonthlyCTC(int monthlyCTC) {
        this.monthlyCTC = monthlyCTC;
    }

    public int getMonthlyCTC() {
        return monthlyCTC;
    }

    public void setApprovalRequestID(int approvalRequestID) {
        this.approvalRequestID = approvalRequestID;
    }

    public int getApprovalRequestID() {
        return approvalRequestID;
    }

    public void setProposedUnit(int proposedUnit) {
        this.proposedUnit = proposedUnit;
    }

    public int getProposedUnit() {
        return proposedUnit;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setApplicantRequestID(int applicantRequestID) {
        this.applicantRequestID = applicantRequestID;
    }

    public int getApplicantRequestID() {
        return applicantRequestID;
    }

    public void setCurrentBudget(double currentBudget) {
        this.currentBudget = currentBudget;
    }

    public double getCurrentBudget() {
        return currentBudget;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setVacant(int vacant) {
        this.vacant = vacant;
    }

    public int getVacant() {
        return vacant;
    }

    public void setActualUnit(int actualUnit) {
        this.actualUnit = actualUnit;
    }

    public int getActualUnit() {
        return actualUnit;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public int getIdType() {
        return idType;
    }

    public void setProposedBudget(double proposedBudget) {
        this.proposedBudget = proposedBudget;
    }

    public double getProposedBudget() {
        return proposedBudget;
    }

    public void setStringField(String stringField) {
        this.stringField = stringField;
    }

    public String getStringField() {
        return stringField;
    }

    public void setFinalOrgID(int finalOrgID) {
        this.finalOrgID = finalOrgID;
    }

    public int getFinalOrgID() {
        return finalOrgID;
    }

    /**
     * Stores the given string as is; no date parsing or format check happens, so an empty or
     * malformed date is kept unchanged.
     */
    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setEmpID(int empID) {
        this.empID = empID;
    }

    public int getEmpID() {
        return empID;
    }

    public void setOrgnizationID(int orgnizationID) {
        this.orgnizationID = orgnizationID;
    }

    public int getOrgnizationID() {
        return orgnizationID;
    }

    public void setAssignedToId(int assignedToId) {
        this.assignedToId = assignedToId;
    }

    public int getAssignedToId() {
        return assignedToId;
    }

    public void setJobID(int jobID) {
        this.jobID = jobID;
    }

    public int getJobID() {
        return jobID;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setImpactUnit(int impactUnit) {
        this.impactUnit = impactUnit;
    }

    public int getImpactUnit() {
        return impactUnit;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setPrimaryTableName(String primaryTableName) {
        this.primaryTableName = primaryTableName;
    }

    public String getPrimaryTableName() {
        return primaryTableName;
    }

    public void setOrgID(int orgID) {
        this.orgID = orgID;
    }

    public int getOrgID() {
        return orgID;
    }

    public void setRequestHandlerID(int requestHandlerID) {
        this.requestHandlerID = requestHandlerID;
    }

    public int getRequestHandlerID() {
        return requestHandlerID;
    }

    public void setStatusID(int statusID) {
        this.statusID = statusID;
    }

    public int getStatusID() {
        return statusID;
    }

    public void setActualBudget(double actualBudget) {
        this.actualBudget = actualBudget;
    }

    public double getActualBudget() {
        return actualBudget;
    }

    public void setRequestConfigId(int requestConfigId) {
        this.requestConfigId = requestConfigId;
    }

    public int getRequestConfigId() {
        return requestConfigId;
    }

    public void setHRMangerID(int hRMangerID) {
        this.hRMangerID = hRMangerID;
    }

    public int getHRMangerID() {
        return hRMangerID;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public String getStatement() {
        return statement;
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    public String getRequestName() {
        return requestName;
    }

    public void setVacantBudget(double vacantBudget) {
        this.vacantBudget = vacantBudget;
    }

    public double getVacantBudget() {
        return vacantBudget;
    }

    /**
     * Entity_Key is an int with no lookup here; nothing in this class links it to EntityName or
     * Primary_Table_Name.
     */
    public void setEntityKey(int entityKey) {
        this.entityKey = entityKey;
    }

    public int getEntityKey() {
        return entityKey;
    }

    public void setNoOfRequirments(int noOfRequirments) {
        this.noOfRequirments = noOfRequirments;
    }

    public int getNoOfRequirments() {
        return noOfRequirments;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setImpactBudget(double impactBudget) {
        this.impactBudget = impactBudget;
    }

    public double getImpactBudget() {
        return impactBudget;
    }

    public void setFinancialYID(int financialYID) {
        this.financialYID = financialYID;
    }

    public int getFinancialYID() {
        return financialYID;
    }

    public void setBMppID(int bMppID) {
        this.bMppID = bMppID;
    }

    public int getBMppID() {
        return bMppID;
    }

    public void setMppId(int mppId) {
        this.mppId = mppId;
    }

    public int getMppId() {
        return mppId;
    }

    public void setGradeID(int gradeID) {
        this.gradeID = gradeID;
    }

    public int getGradeID() {
        return gradeID;
    }

    /**
     * Works like setFromDate: the string is stored without parsing or any comparison against
     * fromDate.
     */
    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setPriorityID(int priorityID) {
        this.priorityID = priorityID;
    }

    public int getPriorityID() {
        return priorityID;
    }

    /**
     * Each value is wrapped in single quotes whatever its type, and a null String prints as the
     * word null, so a missing status shows as status = 'null' and a missing PriorityID as
     * priorityID = '0'. The six In/Out fields are not part of the text, and labels use underscore
     * forms such as request_Type rather than the field names.
     */
    @Override
    public String toString() {
        return
                "DATAItem{" +
                        "raisedBy = '" + raisedBy + '\'' +
                        ",approvalExplicitID = '" + approvalExplicitID + '\'' +
                        ",positionID = '" + positionID + '\'' +
                        ",approver_Id = '" + approverId + '\'' +
                        ",count = '" + count + '\'' +
                        ",noOf_Position = '" + noOfPosition + '\'' +
                        ",approvalStatus = '" + approvalStatus + '\'' +
                        ",isExplicit = '" + isExplicit + '\'' +
                        ",employeeResignationId = '" + employeeResignationId + '\'' +
                        ",averageBudget = '" + averageBudget + '\'' +
                        ",bandID = '" + bandID + '\'' +
                        ",strcreatedOn = '" + strcreatedOn + '\'' +
                        ",monthlyCTC = '" + monthlyCTC + '\'' +
                        ",approvalRequestID = '" + approvalRequestID + '\'' +
                        ",proposedUnit = '" + proposedUnit + '\'' +
                        ",status = '" + status + '\'' +
                        ",applicantRequestID = '" + applicantRequestID + '\'' +
                        ",currentBudget = '" + currentBudget + '\'' +
                        ",count = '" + count + '\'' +
                        ",vacant = '" + vacant + '\'' +
                        ",actualUnit = '" + actualUnit + '\'' +
                        ",flag = '" + flag + '\'' +
                        ",idType = '" + idType + '\'' +
                        ",proposedBudget = '" + proposedBudget + '\'' +
                        ",stringField = '" + stringField + '\'' +
                        ",finalOrgID = '" + finalOrgID + '\'' +
                        ",fromDate = '" + fromDate + '\'' +
                        ",empID = '" + empID + '\'' +
                        ",orgnizationID = '" + orgnizationID + '\'' +
                        ",assigned_To_Id = '" + assignedToId + '\'' +
                        ",jobID = '" + jobID + '\'' +
                        ",request_Type = '" + requestType + '\'' +
                        ",description = '" + description + '\'' +
                        ",entityName = '" + entityName + '\'' +
                        ",impactUnit = '" + impactUnit + '\'' +
                        ",createdOn = '" + createdOn + '\'' +
                        ",primary_Table_Name = '" + primaryTableName + '\'' +
                        ",orgID = '" + orgID + '\'' +
                        ",request_Handler_ID = '" + requestHandlerID + '\'' +
                        ",statusID = '" + statusID + '\'' +
                        ",actualBudget = '" + actualBudget + '\'' +
                        ",request_Config_Id = '" + requestConfigId + '\'' +
                        ",hRMangerID = '" + hRMangerID + '\'' +
                        ",statement = '" + statement + '\'' +
                        ",requestName = '" + requestName + '\'' +
                        ",vacantBudget = '" + vacantBudget + '\'' +
                        ",entity_Key = '" + entityKey + '\'' +
                        ",no_Of_Requirments = '" + noOfRequirments + '\'' +
                        ",createdBy = '" + createdBy + '\'' +
                        ",impactBudget = '" + impactBudget + '\'' +
                        ",financialYID = '" + financialYID + '\'' +
                        ",bMppID = '" + bMppID + '\'' +
                        ",mppId = '" + mppId + '\'' +
                        ",gradeID = '" + gradeID + '\'' +
                        ",toDate = '" + toDate + '\'' +
                        ",priorityID = '" + priorityID + '\'' +
                        "}";
    }
}
