/*
 * Models one row of the DATA array carried by D, with one field per JSON key bound by
 * SerializedName. Gson fills the fields by reflection and never calls the setters, so the getter
 * and setter pairs serve only code that reads or builds rows after parsing. Keys typed int or
 * boolean fall back to 0 or false when absent, String keys arrive as raw text, and Object keys
 * keep whatever JSON shape the server sends. toString prints every field in declaration order.
 */
package com.norravo.myhr.entity.regularisation.weeklyoff;

import com.google.gson.annotations.SerializedName;

public class DATAItem{

	/**
	 * Like every int field here, a missing key or a JSON null leaves 0, because Gson skips nulls
	 * for primitive fields, so a missing value cannot be told apart from a sent 0; a non-numeric
	 * string makes Gson throw JsonSyntaxException and the whole response fails to parse.
	 */
	@SerializedName("FunctionID")
	private int functionID;

	@SerializedName("FallbackRosterID")
	private int fallbackRosterID;

	/**
	 * Typed Object, so Gson stores the value in its generic form: null, a String, a Double for any
	 * number, a Boolean, a LinkedTreeMap for an object or an ArrayList for an array; the same
	 * holds for every Object field below, and readers must check the runtime type before casting.
	 */
	@SerializedName("ModifiedOn")
	private Object modifiedOn;

	@SerializedName("RosterID")
	private int rosterID;

	/**
	 * Because of the Object type, a numeric count comes back as a Double, so a sent 3 reads back
	 * as 3.0 and a cast to Integer would throw ClassCastException.
	 */
	@SerializedName("RosterEmpCount")
	private Object rosterEmpCount;

	/**
	 * The field name sbuName, the accessors getSBUName and setSBUName and the toString label
	 * sBUName all differ; only the annotation value fixes the JSON key, so the field may be
	 * renamed freely but the "SBUName" string must match the JSON exactly, since Gson compares
	 * keys case-sensitively.
	 */
	@SerializedName("SBUName")
	private Object sbuName;

	/**
	 * A boolean key accepts JSON true or false and stays false when absent; its getter below is
	 * named isIsActive because the is-prefix is added to the whole field name.
	 */
	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("MasterRosterID")
	private int masterRosterID;

	@SerializedName("ModifiedBy")
	private int modifiedBy;

	@SerializedName("RotationOff")
	private boolean rotationOff;

	@SerializedName("EmpName")
	private Object empName;

	/**
	 * StartDate, EndDate, WeeklyOff and CurrentWeeklyOff are Strings kept exactly as received with
	 * no parsing or format check; Gson also turns a JSON number or boolean here into its text, so
	 * a sent 5 is stored as "5".
	 */
	@SerializedName("StartDate")
	private String startDate;

	@SerializedName("OrgID")
	private int orgID;

	/**
	 * strEndDate and strStartDate are typed Object while EndDate and StartDate are Strings, so
	 * even a string value here needs a cast to String before use.
	 */
	@SerializedName("strEndDate")
	private Object strEndDate;

	@SerializedName("SDate")
	private Object sDate;

	@SerializedName("CreatedOn")
	private Object createdOn;

	@SerializedName("strStartDate")
	private Object strStartDate;

	@SerializedName("RosterStatus")
	private Object rosterStatus;

	@SerializedName("WeeklyOffType")
	private Object weeklyOffType;

	@SerializedName("strFallbackYesNo")
	private Object strFallbackYesNo;

	@SerializedName("IsWeeklyOffOnThatDay")
	private Object isWeeklyOffOnThatDay;

	@SerializedName("WeeklyOffPeriod")
	private Object weeklyOffPeriod;

	@SerializedName("WeeklyOff")
	private String weeklyOff;

	@SerializedName("FortnightlyType")
	private Object fortnightlyType;

	@SerializedName("CreatedBy")
	private int createdBy;

	/**
	 * This key and the str-prefixed keys start in lower case unlike their neighbours; changing the
	 * annotation to match the others would leave the field null without any error.
	 */
	@SerializedName("organizationName")
	private Object organizationName;

	@SerializedName("RosterName")
	private Object rosterName;

	@SerializedName("RotationAfterDays")
	private int rotationAfterDays;

	@SerializedName("UnitName")
	private Object unitName;

	@SerializedName("IsMasterRosterPublished")
	private boolean isMasterRosterPublished;

	@SerializedName("MasterRosterMasterId")
	private int masterRosterMasterId;

	@SerializedName("EndDate")
	private String endDate;

	@SerializedName("Code")
	private Object code;

	@SerializedName("MasterRotationID")
	private int masterRotationID;

	/**
	 * As with sbuName, the key "SBUID", the field sbuId and the toString label sBUID all differ,
	 * and only the annotation links the field to the JSON.
	 */
	@SerializedName("SBUID")
	private int sbuId;

	@SerializedName("FallbackYesNo")
	private boolean fallbackYesNo;

	@SerializedName("EmpRosterID")
	private int empRosterID;

	@SerializedName("RosterDescription")
	private Object rosterDescription;

	@SerializedName("CurrentWeeklyOff")
	private String currentWeeklyOff;

	@SerializedName("IsMasterRoster")
	private boolean isMasterRoster;

	@SerializedName("Row")
	private int row;

	@SerializedName("ShiftTypeId")
	private int shiftTypeId;

	@SerializedName("NoOfShifts")
	private int noOfShifts;

	@SerializedName("EmpID")
	private int empID;

	@SerializedName("EmployeeName")
	private Object employeeName;

	@SerializedName("EDate")
	private Object eDate;

	/**
	 * Each setter only assigns its field with no check or conversion, and Gson writes the fields
	 * directly, so logic added to a setter would not run when a response is parsed.
	 */
	public void setFunctionID(int functionID){
		this.functionID = functionID;
	}

	public int getFunctionID(){
		return functionID;
	}

	public void setFallbackRosterID(int fallbackRosterID){
		this.fallbackRosterID = fallbackRosterID;
	}

	public int getFallbackRosterID(){
		return fallbackRosterID;
	}

	/**
	 * Accepts any Object, so code building rows by hand can store a type that Gson would never
	 * produce here, such as an Integer.
	 */
	public void setModifiedOn(Object modifiedOn){
		this.modifiedOn = modifiedOn;
	}

	public Object getModifiedOn(){
		return modifiedOn;
	}

	public void setRosterID(int rosterID){
		this.rosterID = rosterID;
	}

	public int getRosterID(){
		return rosterID;
	}

	public void setRosterEmpCount(Object rosterEmpCount){
		this.rosterEmpCount = rosterEmpCount;
	}

	public Object getRosterEmpCount(){
		return rosterEmpCount;
	}

	public void setSBUName(Object sbuName){
		this.sbuName = sbuName;
	}

	public Object getSBUName(){
		return sbuName;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	/**
	 * Returns the primitive field, so a key that was missing from the JSON reads as false rather
	 * than signalling absence.
	 */
	public boolean isIsActive(){
		return isActive;
	}

	public void setMasterRosterID(int masterRosterID){
		this.masterRosterID = masterRosterID;
	}

	public int getMasterRosterID(){
		return masterRosterID;
	}

	public void setModifiedBy(int modifiedBy){
		this.modifiedBy = modifiedBy;
	}

	public int getModifiedBy(){
		return modifiedBy;
	}

	public void setRotationOff(boolean rotationOff){
		this.rotationOff = rotationOff;
	}

	public boolean isRotationOff(){
		return rotationOff;
	}

	public void setEmpName(Object empName){
		this.empName = empName;
	}

	public Object getEmpName(){
		return empName;
	}

	/**
	 * Accepts null, which toString then prints as startDate = 'null'.
	 */
	public void setStartDate(String startDate){
		this.startDate = startDate;
	}

	public String getStartDate(){
		return startDate;
	}

	public void setOrgID(int orgID){
		this.orgID = orgID;
	}

	public int getOrgID(){
		return orgID;
	}

	public void setStrEndDate(Object strEndDate){
		this.strEndDate = strEndDate;
	}

	public Object getStrEndDate(){
		return strEndDate;
	}

	public void setSDate(Object sDate){
		this.sDate = sDate;
	}

	public Object getSDate(){
		return sDate;
	}

	public void setCreatedOn(Object createdOn){
		this.createdOn = createdOn;
	}

	public Object getCreatedOn(){
		return createdOn;
	}

	public void setStrStartDate(Object strStartDate){
		this.strStartDate = strStartDate;
	}

	public Object getStrStartDate(){
		return strStartDate;
	}

	public void setRosterStatus(Object rosterStatus){
		this.rosterStatus = rosterStatus;
	}

	public Object getRosterStatus(){
		return rosterStatus;
	}

	public void setWeeklyOffType(Object weeklyOffType){
		this.weeklyOffType = weeklyOffType;
	}

	public Object getWeeklyOffType(){
		return weeklyOffType;
	}

	public void setStrFallbackYesNo(Object strFallbackYesNo){
		this.strFallbackYesNo = strFallbackYesNo;
	}

	public Object getStrFallbackYesNo(){
		return strFallbackYesNo;
	}

	public void setIsWeeklyOffOnThatDay(Object isWeeklyOffOnThatDay){
		this.isWeeklyOffOnThatDay = isWeeklyOffOnThatDay;
	}

	public Object getIsWeeklyOffOnThatDay(){
		return isWeeklyOffOnThatDay;
	}

	public void setWeeklyOffPeriod(Object weeklyOffPeriod){
		this.weeklyOffPeriod = weeklyOffPeriod;
	}

	public Object getWeeklyOffPeriod(){
		return weeklyOffPeriod;
	}

	public void setWeeklyOff(String weeklyOff){
		this.weeklyOff = weeklyOff;
	}

	public String getWeeklyOff(){
		return weeklyOff;
	}

	public void setFortnightlyType(Object fortnightlyType){
		this.fortnightlyType = fortnightlyType;
	}

	public Object getFortnightlyType(){
		return fortnightlyType;
	}

	public void setCreatedBy(int createdBy){
		this.createdBy = createdBy;
	}

	public int getCreatedBy(){
		return createdBy;
	}

	public void setOrganizationName(Object organizationName){
		this.organizationName = organizationName;
	}

	public Object getOrganizationName(){
		return organizationName;
	}

	public void setRosterName(Object rosterName){
		this.rosterName = rosterName;
	}

	public Object getRosterName(){
		return rosterName;
	}

	public void setRotationAfterDays(int rotationAfterDays){
		this.rotationAfterDays = rotationAfterDays;
	}

	public int getRotationAfterDays(){
		return rotationAfterDays;
	}

	public void setUnitName(Object unitName){
		this.unitName = unitName;
	}

	public Object getUnitName(){
		return unitName;
	}

	public void setIsMasterRosterPublished(boolean isMasterRosterPublished){
		this.isMasterRosterPublished = isMasterRosterPublished;
	}

	public boolean isIsMasterRosterPublished(){
		return isMasterRosterPublished;
	}

	public void setMasterRosterMasterId(int masterRosterMasterId){
		this.masterRosterMasterId = masterRosterMasterId;
	}

	public int getMasterRosterMasterId(){
		return masterRosterMasterId;
	}

	public void setEndDate(String endDate){
		this.endDate = endDate;
	}

	public String getEndDate(){
		return endDate;
	}

	public void setCode(Object code){
		this.code = code;
	}

	public Object getCode(){
		return code;
	}

	public void setMasterRotationID(int masterRotationID){
		this.masterRotationID = masterRotationID;
	}

	public int getMasterRotationID(){
		return masterRotationID;
	}

	/**
	 * Sets the same sbuId field that Gson fills from the "SBUID" key.
	 */
	public void setSBUID(int sbuId){
		this.sbuId = sbuId;
	}

	public int getSBUID(){
		return sbuId;
	}

	public void setFallbackYesNo(boolean fallbackYesNo){
		this.fallbackYesNo = fallbackYesNo;
	}

	public boolean isFallbackYesNo(){
		return fallbackYesNo;
	}

	public void setEmpRosterID(int empRosterID){
		this.empRosterID = empRosterID;
	}

	public int getEmpRosterID(){
		return empRosterID;
	}

	public void setRosterDescription(Object rosterDescription){
		this.rosterDescription = rosterDescription;
	}

	public Object getRosterDescription(){
		return rosterDescription;
	}

	public void setCurrentWeeklyOff(String currentWeeklyOff){
		this.currentWeeklyOff = currentWeeklyOff;
	}

	public String getCurrentWeeklyOff(){
		return currentWeeklyOff;
	}

	public void setIsMasterRoster(boolean isMasterRoster){
		this.isMasterRoster = isMasterRoster;
	}

	public boolean isIsMasterRoster(){
		return isMasterRoster;
	}

	public void setRow(int row){
		this.row = row;
	}

	public int getRow(){
		return row;
	}

	public void setShiftTypeId(int shiftTypeId){
		this.shiftTypeId = shiftTypeId;
	}

	public int getShiftTypeId(){
		return shiftTypeId;
	}

	public void setNoOfShifts(int noOfShifts){
		this.noOfShifts = noOfShifts;
	}

	public int getNoOfShifts(){
		return noOfShifts;
	}

	public void setEmpID(int empID){
		this.empID = empID;
	}

	public int getEmpID(){
		return empID;
	}

	public void setEmployeeName(Object employeeName){
		this.employeeName = employeeName;
	}

	public Object getEmployeeName(){
		return employeeName;
	}

	/**
	 * The field is eDate while the key is "EDate"; the accessor names setEDate and getEDate follow
	 * the key's casing.
	 */
	public void setEDate(Object eDate){
		this.eDate = eDate;
	}

	public Object getEDate(){
		return eDate;
	}

	/**
	 * Wraps every value in single quotes, numbers and booleans included, and joins entries with a
	 * comma and no space, e.g. functionID = '12',fallbackRosterID = '0'; null fields print as
	 * 'null', and Object fields print through their own toString, so a numeric RosterEmpCount of 3
	 * shows as '3.0'.
	 */
	@Override
 	public String toString(){
		return 
			"DATAItem{" + 
			"functionID = '" + functionID + '\'' + 
			",fallbackRosterID = '" + fallbackRosterID + '\'' + 
			",modifiedOn = '" + modifiedOn + '\'' + 
			",rosterID = '" + rosterID + '\'' + 
			",rosterEmpCount = '" + rosterEmpCount + '\'' + 
			",sBUName = '" + sbuName + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",masterRosterID = '" + masterRosterID + '\'' + 
			",modifiedBy = '" + modifiedBy + '\'' + 
			",rotationOff = '" + rotationOff + '\'' + 
			",empName = '" + empName + '\'' + 
			",startDate = '" + startDate + '\'' + 
			",orgID = '" + orgID + '\'' + 
			",strEndDate = '" + strEndDate + '\'' + 
			",sDate = '" + sDate + '\'' + 
			",createdOn = '" + createdOn + '\'' + 
			",strStartDate = '" + strStartDate + '\'' + 
			",rosterStatus = '" + rosterStatus + '\'' + 
			",weeklyOffType = '" + weeklyOffType + '\'' + 
			",strFallbackYesNo = '" + strFallbackYesNo + '\'' + 
			",isWeeklyOffOnThatDay = '" + isWeeklyOffOnThatDay + '\'' + 
			",weeklyOffPeriod = '" + weeklyOffPeriod + '\'' + 
			",weeklyOff = '" + weeklyOff + '\'' + 
			",fortnightlyType = '" + fortnightlyType + '\'' + 
			",createdBy = '" + createdBy + '\'' + 
			",organizationName = '" + organizationName + '\'' + 
			",rosterName = '" + rosterName + '\'' + 
			",rotationAfterDays = '" + rotationAfterDays + '\'' + 
			",unitName = '" + unitName + '\'' + 
			",isMasterRosterPublished = '" + isMasterRosterPublished + '\'' + 
			",masterRosterMasterId = '" + masterRosterMasterId + '\'' + 
			",endDate = '" + endDate + '\'' + 
			",code = '" + code + '\'' + 
			",masterRotationID = '" + masterRotationID + '\'' + 
			",sBUID = '" + sbuId + '\'' + 
			",fallbackYesNo = '" + fallbackYesNo + '\'' + 
			",empRosterID = '" + empRosterID + '\'' + 
			",rosterDescription = '" + rosterDescription + '\'' + 
			",currentWeeklyOff = '" + currentWeeklyOff + '\'' + 
			",isMasterRoster = '" + isMasterRoster + '\'' + 
			",row = '" + row + '\'' + 
			",shiftTypeId = '" + shiftTypeId + '\'' + 
			",noOfShifts = '" + noOfShifts + '\'' + 
			",empID = '" + empID + '\'' + 
			",employeeName = '" + employeeName + '\'' + 
			",eDate = '" + eDate + '\'' + 
			"}";
		}
}
