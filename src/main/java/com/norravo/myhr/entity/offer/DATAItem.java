/*
 * Holds one flat record of JSON data mapped by Gson. Each field carries a @SerializedName giving
 * the exact, case-sensitive key it is read from and written to, so the Java names may differ from
 * the keys. Gson reads and writes the fields directly by reflection and does not go through the
 * getters and setters. Those accessors only copy one value in or out, with no checks or
 * conversion. The eight-argument constructor lets other code build a partial record by hand, and
 * toString renders every field as one readable line.
 */
package com.norravo.myhr.entity.offer;

import com.google.gson.annotations.SerializedName;

/**
 * There is no no-argument constructor, so Gson by default allocates instances without running any
 * constructor. A parsed object therefore starts from Java defaults, and only keys present in the
 * JSON overwrite them.
 */
public class DATAItem{

	/**
	 * Key matching is exact, so "PositionTitle" here and "PositionTitleUD" further down are
	 * separate keys feeding separate fields.
	 */
	@SerializedName("PositionTitle")
	private String positionTitle;

	@SerializedName("ApprovalList")
	private String approvalList;

	/**
	 * Rounds is a String rather than a number, so the value is kept as text, and any counting on
	 * it needs parsing by the caller.
	 */
	@SerializedName("Rounds")
	private String rounds;

	/**
	 * Numeric and boolean keys land in primitives. A key missing from the JSON, or sent as null,
	 * leaves 0 here, which cannot be told apart from a real 0. The same holds for every int,
	 * double and boolean field in this class.
	 */
	@SerializedName("PositionID")
	private int positionID;

	@SerializedName("ProcessName")
	private String processName;

	/**
	 * Amounts held as double carry binary floating-point rounding, so adding such values can
	 * drift; for example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	@SerializedName("GrossSalary")
	private double grossSalary;

	@SerializedName("MPRID")
	private int mPRID;

	/**
	 * The key keeps its underscore ("NoOf_Position") while the field name drops it. Renaming the
	 * field is harmless because the annotation pins the key, but editing the annotation text
	 * changes which key is read.
	 */
	@SerializedName("NoOf_Position")
	private int noOfPosition;

	@SerializedName("Count")
	private int count;

	@SerializedName("PositionNameSG")
	private String positionNameSG;

	@SerializedName("EmpName")
	private String empName;

	/**
	 * A missing key or a JSON null leaves this false, the same result as an explicit false from
	 * the sender.
	 */
	@SerializedName("IsApproved")
	private boolean isApproved;

	/**
	 * "Remark" and "Remarks" are two distinct keys with two distinct fields; nothing here merges
	 * or copies one into the other.
	 */
	@SerializedName("Remark")
	private String remark;

	@SerializedName("ApprovedByEmployeeID")
	private int approvedByEmployeeID;

	@SerializedName("IsExplicit")
	private boolean isExplicit;

	@SerializedName("FinalComment")
	private String finalComment;

	@SerializedName("AverageBudget")
	private double averageBudget;

	@SerializedName("Education")
	private String education;

	@SerializedName("Remarks")
	private String remarks;

	@SerializedName("ApprovalText")
	private String approvalText;

	@SerializedName("Justification")
	private String justification;

	@SerializedName("BandID")
	private int bandID;

	/**
	 * MonthlyCTC is an int, while GrossSalary is a double and OfferedCTC a String. Gson's int
	 * reading accepts 45000 or "45000" but rejects 45000.5 with a JsonSyntaxException that aborts
	 * the whole parse, so the JSON must send a whole number here.
	 */
	@SerializedName("MonthlyCTC")
	private int monthlyCTC;

	@SerializedName("ApprovalRequestID")
	private int approvalRequestID;

	@SerializedName("ProposedUnit")
	private int proposedUnit;

	@SerializedName("ApplicantRequestID")
	private int applicantRequestID;

	/**
	 * CurrentBudget, ProposedBudget, ActualBudget, VacantBudget, ImpactBudget and AverageBudget
	 * are independent keys. Nothing in this class derives one from another, so, for example,
	 * vacantBudget is never recomputed when currentBudget is set.
	 */
	@SerializedName("CurrentBudget")
	private double currentBudget;

	@SerializedName("BandName")
	private String bandName;

	/**
	 * Vacant, NoOf_Position, No_Of_Requirments and Count are likewise separate ints that are each
	 * filled only from their own key.
	 */
	@SerializedName("Vacant")
	private int vacant;

	@SerializedName("SubmittedBy")
	private String submittedBy;

	@SerializedName("ActualUnit")
	private int actualUnit;

	@SerializedName("Code")
	private String code;

	@SerializedName("PositionTitleUD")
	private String positionTitleUD;

	@SerializedName("ProposedBudget")
	private double proposedBudget;

	@SerializedName("FinalOrgID")
	private int finalOrgID;

	/**
	 * The keys name, orgnizationID, roleID, createdPersone, createdOn, modifiedOn, modifiedBy and
	 * createdBy start in lower case, unlike the others. Gson matches case exactly, so a JSON key
	 * "Name" would leave this field null.
	 */
	@SerializedName("name")
	private String name;

	/**
	 * The annotation text, not the field name, decides which key is read, so it has to match the
	 * JSON letter for letter. The field itself can be renamed without affecting parsing.
	 */
	@SerializedName("Experiance")
	private String experiance;

	/**
	 * Dates are kept as raw strings with no parsing. Any format check or comparison is left to
	 * callers, and comparing two of them as strings orders them correctly only if their format
	 * sorts lexically.
	 */
	@SerializedName("FromDate")
	private String fromDate;

	@SerializedName("EmpID")
	private int empID;

	/**
	 * orgnizationID, OrgID and FinalOrgID are three separate keys; a value sent under one never
	 * fills the others.
	 */
	@SerializedName("orgnizationID")
	private int orgnizationID;

	@SerializedName("Orgname")
	private String orgname;

	@SerializedName("JobID")
	private int jobID;

	@SerializedName("ApplicantRequestStatus")
	private String applicantRequestStatus;

	@SerializedName("ImpactUnit")
	private int impactUnit;

	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("roleID")
	private int roleID;

	@SerializedName("createdPersone")
	private String createdPersone;

	/**
	 * createdOn and modifiedOn come in under lower-case keys, unlike FromDate and ToDate, and all
	 * four stay unparsed strings.
	 */
	@SerializedName("createdOn")
	private String createdOn;

	@SerializedName("JobTitle")
	private String jobTitle;

	@SerializedName("EntityID")
	private int entityID;

	/**
	 * The underscored key "Primary_Table_Name" maps to a field without underscores, so a search
	 * for the key text finds only this annotation.
	 */
	@SerializedName("Primary_Table_Name")
	private String primaryTableName;

	@SerializedName("OrgID")
	private int orgID;

	@SerializedName("modifiedOn")
	private String modifiedOn;

	@SerializedName("ProcessType")
	private String processType;

	@SerializedName("RecruiterType")
	private String recruiterType;

	@SerializedName("Assets")
	private String assets;

	@SerializedName("MppType")
	private String mppType;

	@SerializedName("ReportingEmpName")
	private String reportingEmpName;

	/**
	 * StatusID (an int) and ApplicantRequestStatus (a String) are filled from separate keys, and
	 * no mapping between the two exists in this class.
	 */
	@SerializedName("StatusID")
	private int statusID;

	@SerializedName("Request_Handler_ID")
	private int requestHandlerID;

	@SerializedName("modifiedBy")
	private String modifiedBy;

	@SerializedName("ActualBudget")
	private double actualBudget;

	@SerializedName("ApprovalCodeType")
	private String approvalCodeType;

	@SerializedName("VacantBudget")
	private double vacantBudget;

	@SerializedName("RequestName")
	private String requestName;

	@SerializedName("JobFamily")
	private String jobFamily;

	@SerializedName("AssignedTo")
	private String assignedTo;

	@SerializedName("EmpCategory")
	private String empCategory;

	/**
	 * "Entity_Key" and "EntityID" are distinct keys, so entityKey and entityID can hold different
	 * values for the same record.
	 */
	@SerializedName("Entity_Key")
	private int entityKey;

	@SerializedName("No_Of_Requirments")
	private int noOfRequirments;

	@SerializedName("createdBy")
	private String createdBy;

	@SerializedName("ImpactBudget")
	private double impactBudget;

	@SerializedName("FinancialYID")
	private int financialYID;

	/**
	 * OfferedCTC is a String, so a JSON number such as 45000 is stored as the text "45000". A
	 * missing key leaves null, and callers must parse the text before doing arithmetic.
	 */
	@SerializedName("OfferedCTC")
	private String offeredCTC;

	/**
	 * "BMppID" and "MppId" are different keys with accessors of different casing (getBMppID and
	 * getMppId), so they are easy to confuse when editing.
	 */
	@SerializedName("BMppID")
	private int bMppID;

	@SerializedName("MppId")
	private int mppId;

	@SerializedName("ToDate")
	private String toDate;

	@SerializedName("GradeID")
	private int gradeID;

	@SerializedName("PriorityID")
	private int priorityID;

	@SerializedName("Location")
	private String location;

	/**
	 * Fills only the eight given fields; every other String stays null, every number 0 and every
	 * boolean false. The arguments are positional and interleave types, so swapping
	 * approvalRequestID with requestHandlerID, or name with positionNameSG, still compiles.
	 */
	public DATAItem(int mPRID, int entityID, String createdPersone, String positionNameSG, String applicantRequestStatus, int approvalRequestID, String name, int requestHandlerID) {
		this.mPRID = mPRID;
		this.entityID = entityID;
		this.createdPersone = createdPersone;
		this.positionNameSG = positionNameSG;
		this.applicantRequestStatus = applicantRequestStatus;
		this.approvalRequestID = approvalRequestID;
		this.name = name;
		this.requestHandlerID = requestHandlerID;
	}

	public void setProcessName(String processName){
		this.processName = processName;
	}

	public String getProcessName(){
		return processName;
	}

	public void setPositionTitle(String positionTitle){
		this.positionTitle = positionTitle;
	}

	public String getPositionTitle(){
		return positionTitle;
	}

	public void setGrossSalary(double grossSalary){
		this.grossSalary = grossSalary;
	}

	public double getGrossSalary(){
		return grossSalary;
	}

	public void setApprovalList(String approvalList){
		this.approvalList = approvalList;
	}

	public String getApprovalList(){
		return approvalList;
	}

	public void setRounds(String rounds){
		this.rounds = rounds;
	}

	public String getRounds(){
		return rounds;
	}

	public void setPositionID(int positionID){
		this.positionID = positionID;
	}

	public int getPositionID(){
		return positionID;
	}

	public void setMPRID(int mPRID){
		this.mPRID = mPRID;
	}

	public int getMPRID(){
		return mPRID;
	}

	public void setNoOfPosition(int noOfPosition){
		this.noOfPosition = noOfPosition;
	}

	public int getNoOfPosition(){
		return noOfPosition;
	}

	/**
	 * Like every setter here, it stores whatever it is given, so a negative count or a null String
	 * is kept as is.
	 */
	public void setCount(int count){
		this.count = count;
	}

	public int getCount(){
		return count;
	}

	public void setPositionNameSG(String positionNameSG){
		this.positionNameSG = positionNameSG;
	}

	public String getPositionNameSG(){
		return positionNameSG;
	}

	public void setEmpName(String empName){
		this.empName = empName;
	}

	public String getEmpName(){
		return empName;
	}

	public void setIsApproved(boolean isApproved){
		this.isApproved = isApproved;
	}

	/**
	 * The field is already named isApproved, so the is-prefixed getter becomes isIsApproved.
	 * Together with setIsApproved, JavaBeans introspection sees one boolean property named
	 * isApproved.
	 */
	public boolean isIsApproved(){
		return isApproved;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}

	public void setApprovedByEmployeeID(int approvedByEmployeeID){
		this.approvedByEmployeeID = approvedByEmployeeID;
	}

	public int getApprovedByEmployeeID(){
		return approvedByEmployeeID;
	}

	public void setIsExplicit(boolean isExplicit){
		this.isExplicit = isExplicit;
	}

	/**
	 * Follows the same isIs naming as isIsApproved, and isIsActive does too; renaming only the
	 * getter or only the setter would split the bean property.
	 */
	public boolean isIsExplicit(){
		return isExplicit;
	}

	public void setFinalComment(String finalComment){
		this.finalComment = finalComment;
	}

	public String getFinalComment(){
		return finalComment;
	}

	public void setAverageBudget(double averageBudget){
		this.averageBudget = averageBudget;
	}

	public double getAverageBudget(){
		return averageBudget;
	}

	public void setEducation(String education){
		this.education = education;
	}

	public String getEducation(){
		return education;
	}

	public void setRemarks(String remarks){
		this.remarks = remarks;
	}

	public String getRemarks(){
		return remarks;
	}

	public void setApprovalText(String approvalText){
		this.approvalText = approvalText;
	}

	public String getApprovalText(){
		return approvalText;
	}

	public void setJustification(String justification){
		this.justification = justification;
	}

	public String getJustification(){
		return justification;
	}

	public void setBandID(int bandID){
		this.bandID = bandID;
	}

	public int getBandID(){
		return bandID;
	}

	public void setMonthlyCTC(int monthlyCTC){
		this.monthlyCTC = monthlyCTC;
	}

	public int getMonthlyCTC(){
		return monthlyCTC;
	}

	public void setApprovalRequestID(int approvalRequestID){
		this.approvalRequestID = approvalRequestID;
	}

	public int getApprovalRequestID(){
		return approvalRequestID;
	}

	public void setProposedUnit(int proposedUnit){
		this.proposedUnit = proposedUnit;
	}

	public int getProposedUnit(){
		return proposedUnit;
	}

	public void setApplicantRequestID(int applicantRequestID){
		this.applicantRequestID = applicantRequestID;
	}

	public int getApplicantRequestID(){
		return applicantRequestID;
	}

	public void setCurrentBudget(double currentBudget){
		this.currentBudget = currentBudget;
	}

	public double getCurrentBudget(){
		return currentBudget;
	}

	public void setBandName(String bandName){
		this.bandName = bandName;
	}

	public String getBandName(){
		return bandName;
	}

	public void setVacant(int vacant){
		this.vacant = vacant;
	}

	public int getVacant(){
		return vacant;
	}

	public void setSubmittedBy(String submittedBy){
		this.submittedBy = submittedBy;
	}

	public String getSubmittedBy(){
		return submittedBy;
	}

	public void setActualUnit(int actualUnit){
		this.actualUnit = actualUnit;
	}

	public int getActualUnit(){
		return actualUnit;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return code;
	}

	public void setPositionTitleUD(String positionTitleUD){
		this.positionTitleUD = positionTitleUD;
	}

	public String getPositionTitleUD(){
		return positionTitleUD;
	}

	public void setProposedBudget(double proposedBudget){
		this.proposedBudget = proposedBudget;
	}

	public double getProposedBudget(){
		return proposedBudget;
	}

	public void setFinalOrgID(int finalOrgID){
		this.finalOrgID = finalOrgID;
	}

	public int getFinalOrgID(){
		return finalOrgID;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setExperiance(String experiance){
		this.experiance = experiance;
	}

	public String getExperiance(){
		return experiance;
	}

	public void setFromDate(String fromDate){
		this.fromDate = fromDate;
	}

	public String getFromDate(){
		return fromDate;
	}

	public void setEmpID(int empID){
		this.empID = empID;
	}

	public int getEmpID(){
		return empID;
	}

	public void setOrgnizationID(int orgnizationID){
		this.orgnizationID = orgnizationID;
	}

	public int getOrgnizationID(){
		return orgnizationID;
	}

	public void setOrgname(String orgname){
		this.orgname = orgname;
	}

	public String getOrgname(){
		return orgname;
	}

	public void setJobID(int jobID){
		this.jobID = jobID;
	}

	public int getJobID(){
		return jobID;
	}

	public void setApplicantRequestStatus(String applicantRequestStatus){
		this.applicantRequestStatus = applicantRequestStatus;
	}

	public String getApplicantRequestStatus(){
		return applicantRequestStatus;
	}

	public void setImpactUnit(int impactUnit){
		this.impactUnit = impactUnit;
	}

	public int getImpactUnit(){
		return impactUnit;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public void setRoleID(int roleID){
		this.roleID = roleID;
	}

	public int getRoleID(){
		return roleID;
	}

	public void setCreatedPersone(String createdPersone){
		this.createdPersone = createdPersone;
	}

	public String getCreatedPersone(){
		return createdPersone;
	}

	public void setCreatedOn(String createdOn){
		this.createdOn = createdOn;
	}

	public String getCreatedOn(){
		return createdOn;
	}

	public void setJobTitle(String jobTitle){
		this.jobTitle = jobTitle;
	}

	public String getJobTitle(){
		return jobTitle;
	}

	public void setEntityID(int entityID){
		this.entityID = entityID;
	}

	public int getEntityID(){
		return entityID;
	}

	public void setPrimaryTableName(String primaryTableName){
		this.primaryTableName = primaryTableName;
	}

	public String getPrimaryTableName(){
		return primaryTableName;
	}

	public void setOrgID(int orgID){
		this.orgID = orgID;
	}

	public int getOrgID(){
		return orgID;
	}

	public void setModifiedOn(String modifiedOn){
		this.modifiedOn = modifiedOn;
	}

	public String getModifiedOn(){
		return modifiedOn;
	}

	public void setProcessType(String processType){
		this.processType = processType;
	}

	public String getProcessType(){
		return processType;
	}

	public void setRecruiterType(String recruiterType){
		this.recruiterType = recruiterType;
	}

	public String getRecruiterType(){
		return recruiterType;
	}

	public void setAssets(String assets){
		this.assets = assets;
	}

	public String getAssets(){
		return assets;
	}

	public void setMppType(String mppType){
		this.mppType = mppType;
	}

	public String getMppType(){
		return mppType;
	}

	public void setReportingEmpName(String reportingEmpName){
		this.reportingEmpName = reportingEmpName;
	}

	public String getReportingEmpName(){
		return reportingEmpName;
	}

	public void setStatusID(int statusID){
		this.statusID = statusID;
	}

	public int getStatusID(){
		return statusID;
	}

	public void setRequestHandlerID(int requestHandlerID){
		this.requestHandlerID = requestHandlerID;
	}

	public int getRequestHandlerID(){
		return requestHandlerID;
	}

	public void setModifiedBy(String modifiedBy){
		this.modifiedBy = modifiedBy;
	}

	public String getModifiedBy(){
		return modifiedBy;
	}

	public void setActualBudget(double actualBudget){
		this.actualBudget = actualBudget;
	}

	public double getActualBudget(){
		return actualBudget;
	}

	public void setApprovalCodeType(String approvalCodeType){
		this.approvalCodeType = approvalCodeType;
	}

	public String getApprovalCodeType(){
		return approvalCodeType;
	}

	public void setVacantBudget(double vacantBudget){
		this.vacantBudget = vacantBudget;
	}

	public double getVacantBudget(){
		return vacantBudget;
	}

	public void setRequestName(String requestName){
		this.requestName = requestName;
	}

	public String getRequestName(){
		return requestName;
	}

	public void setJobFamily(String jobFamily){
		this.jobFamily = jobFamily;
	}

	public String getJobFamily(){
		return jobFamily;
	}

	public void setAssignedTo(String assignedTo){
		this.assignedTo = assignedTo;
	}

	public String getAssignedTo(){
		return assignedTo;
	}

	public void setEmpCategory(String empCategory){
		this.empCategory = empCategory;
	}

	public String getEmpCategory(){
		return empCategory;
	}

	public void setEntityKey(int entityKey){
		this.entityKey = entityKey;
	}

	public int getEntityKey(){
		return entityKey;
	}

	public void setNoOfRequirments(int noOfRequirments){
		this.noOfRequirments = noOfRequirments;
	}

	public int getNoOfRequirments(){
		return noOfRequirments;
	}

	public void setCreatedBy(String createdBy){
		this.createdBy = createdBy;
	}

	public String getCreatedBy(){
		return createdBy;
	}

	public void setImpactBudget(double impactBudget){
		this.impactBudget = impactBudget;
	}

	public double getImpactBudget(){
		return impactBudget;
	}

	public void setFinancialYID(int financialYID){
		this.financialYID = financialYID;
	}

	public int getFinancialYID(){
		return financialYID;
	}

	public void setOfferedCTC(String offeredCTC){
		this.offeredCTC = offeredCTC;
	}

	public String getOfferedCTC(){
		return offeredCTC;
	}

	public void setBMppID(int bMppID){
		this.bMppID = bMppID;
	}

	public int getBMppID(){
		return bMppID;
	}

	public void setMppId(int mppId){
		this.mppId = mppId;
	}

	public int getMppId(){
		return mppId;
	}

	public void setToDate(String toDate){
		this.toDate = toDate;
	}

	public String getToDate(){
		return toDate;
	}

	public void setGradeID(int gradeID){
		this.gradeID = gradeID;
	}

	public int getGradeID(){
		return gradeID;
	}

	public void setPriorityID(int priorityID){
		this.priorityID = priorityID;
	}

	public int getPriorityID(){
		return priorityID;
	}

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation(){
		return location;
	}

	/**
	 * Prints every field in a fixed order that differs from the declaration order. Each value is
	 * wrapped in single quotes whatever its type, so a null String shows as 'null' and a
	 * grossSalary of 50000 shows as '50000.0'. Labels follow the field names except five that echo
	 * the underscored keys: noOf_Position, primary_Table_Name, request_Handler_ID, entity_Key and
	 * no_Of_Requirments. Quotes inside values are not escaped, so the output is for reading, not
	 * parsing.
	 */
	@Override
 	public String toString(){
		return 
			"DATAItem{" + 
			"processName = '" + processName + '\'' + 
			",positionTitle = '" + positionTitle + '\'' + 
			",grossSalary = '" + grossSalary + '\'' + 
			",approvalList = '" + approvalList + '\'' + 
			",rounds = '" + rounds + '\'' + 
			",positionID = '" + positionID + '\'' + 
			",mPRID = '" + mPRID + '\'' + 
			",noOf_Position = '" + noOfPosition + '\'' + 
			",count = '" + count + '\'' + 
			",positionNameSG = '" + positionNameSG + '\'' + 
			",empName = '" + empName + '\'' + 
			",isApproved = '" + isApproved + '\'' + 
			",remark = '" + remark + '\'' + 
			",approvedByEmployeeID = '" + approvedByEmployeeID + '\'' + 
			",isExplicit = '" + isExplicit + '\'' + 
			",finalComment = '" + finalComment + '\'' + 
			",averageBudget = '" + averageBudget + '\'' + 
			",education = '" + education + '\'' + 
			",remarks = '" + remarks + '\'' + 
			",approvalText = '" + approvalText + '\'' + 
			",justification = '" + justification + '\'' + 
			",bandID = '" + bandID + '\'' + 
			",monthlyCTC = '" + monthlyCTC + '\'' + 
			",approvalRequestID = '" + approvalRequestID + '\'' + 
			",proposedUnit = '" + proposedUnit + '\'' + 
			",applicantRequestID = '" + applicantRequestID + '\'' + 
			",currentBudget = '" + currentBudget + '\'' + 
			",bandName = '" + bandName + '\'' + 
			",vacant = '" + vacant + '\'' + 
			",submittedBy = '" + submittedBy + '\'' + 
			",actualUnit = '" + actualUnit + '\'' + 
			",code = '" + code + '\'' + 
			",positionTitleUD = '" + positionTitleUD + '\'' + 
			",proposedBudget = '" + proposedBudget + '\'' + 
			",finalOrgID = '" + finalOrgID + '\'' + 
			",name = '" + name + '\'' + 
			",experiance = '" + experiance + '\'' + 
			",fromDate = '" + fromDate + '\'' + 
			",empID = '" + empID + '\'' + 
			",orgnizationID = '" + orgnizationID + '\'' + 
			",orgname = '" + orgname + '\'' + 
			",jobID = '" + jobID + '\'' + 
			",applicantRequestStatus = '" + applicantRequestStatus + '\'' + 
			",impactUnit = '" + impactUnit + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",roleID = '" + roleID + '\'' + 
			",createdPersone = '" + createdPersone + '\'' + 
			",createdOn = '" + createdOn + '\'' + 
			",jobTitle = '" + jobTitle + '\'' + 
			",entityID = '" + entityID + '\'' + 
			",primary_Table_Name = '" + primaryTableName + '\'' + 
			",orgID = '" + orgID + '\'' + 
			",modifiedOn = '" + modifiedOn + '\'' + 
			",processType = '" + processType + '\'' + 
			",recruiterType = '" + recruiterType + '\'' + 
			",assets = '" + assets + '\'' + 
			",mppType = '" + mppType + '\'' + 
			",reportingEmpName = '" + reportingEmpName + '\'' + 
			",statusID = '" + statusID + '\'' + 
			",request_Handler_ID = '" + requestHandlerID + '\'' + 
			",modifiedBy = '" + modifiedBy + '\'' + 
			",actualBudget = '" + actualBudget + '\'' + 
			",approvalCodeType = '" + approvalCodeType + '\'' + 
			",vacantBudget = '" + vacantBudget + '\'' + 
			",requestName = '" + requestName + '\'' + 
			",jobFamily = '" + jobFamily + '\'' + 
			",assignedTo = '" + assignedTo + '\'' + 
			",empCategory = '" + empCategory + '\'' + 
			",entity_Key = '" + entityKey + '\'' + 
			",no_Of_Requirments = '" + noOfRequirments + '\'' + 
			",createdBy = '" + createdBy + '\'' + 
			",impactBudget = '" + impactBudget + '\'' + 
			",financialYID = '" + financialYID + '\'' + 
			",offeredCTC = '" + offeredCTC + '\'' + 
			",bMppID = '" + bMppID + '\'' + 
			",mppId = '" + mppId + '\'' + 
			",toDate = '" + toDate + '\'' + 
			",gradeID = '" + gradeID + '\'' + 
			",priorityID = '" + priorityID + '\'' + 
			",location = '" + location + '\'' + 
			"}";
		}
}
