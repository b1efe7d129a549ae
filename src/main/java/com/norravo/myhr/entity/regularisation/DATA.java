/*
 * Holds one attendance record that Gson builds from the object under the DATA key of D. Gson fills
 * each field by reflection from the JSON key named in its @SerializedName, so the Java field and
 * accessor names play no part in parsing. Dates and clock times arrive as raw strings and are kept
 * without parsing or validation. Counts and status codes are ints, flags are booleans, and payDays
 * is a double. The getters and setters only read and write fields, and toString renders every one
 * of them.
 */
package com.norravo.myhr.entity.regularisation;

import com.google.gson.annotations.SerializedName;

public class DATA{

	/**
	 * This is a primitive int, so if LateBy is absent or null Gson leaves the default 0, and a
	 * reader cannot tell a missing value from a real zero. The same holds for every int, boolean
	 * and double field below.
	 */
	@SerializedName("LateBy")
	private int lateBy;

	@SerializedName("COffStatus")
	private int cOffStatus;

	/**
	 * The value is kept exactly as the server sends it and no date format is enforced here, so
	 * code that compares or displays it must parse it first.
	 */
	@SerializedName("ModifiedOn")
	private String modifiedOn;

	@SerializedName("AttendanceDate")
	private String attendanceDate;

	/**
	 * The field is named isActive, so its getter becomes isIsActive. The JSON key IsActive comes
	 * only from the annotation.
	 */
	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("ShiftId")
	private int shiftId;

	@SerializedName("EarlyHours")
	private int earlyHours;

	@SerializedName("ExtraStatus")
	private String extraStatus;

	/**
	 * The shift, actual and regularize in/out times are six separate strings. No code here
	 * compares or orders them, so an out time earlier than its in time is stored as it is.
	 */
	@SerializedName("ShiftInTime")
	private String shiftInTime;

	@SerializedName("ModifiedBy")
	private int modifiedBy;

	@SerializedName("Reason")
	private String reason;

	@SerializedName("ShiftOutTime")
	private String shiftOutTime;

	@SerializedName("CreatedOn")
	private String createdOn;

	@SerializedName("EmpId")
	private int empId;

	@SerializedName("AttendanceDay")
	private String attendanceDay;

	/**
	 * This is separate from the STATUS code on the enclosing D, because each key is read into its
	 * own field.
	 */
	@SerializedName("Status")
	private int status;

	@SerializedName("ShiftName")
	private String shiftName;

	@SerializedName("CreatedBy")
	private int createdBy;

	@SerializedName("RegularizeIn")
	private String regularizeIn;

	@SerializedName("COffReason")
	private String cOffReason;

	@SerializedName("AttendanceExclusion")
	private boolean attendanceExclusion;

	@SerializedName("IsMobileAttendance")
	private boolean isMobileAttendance;

	@SerializedName("AttendanceStatus")
	private String attendanceStatus;

	@SerializedName("ExtraHourReason")
	private String extraHourReason;

	@SerializedName("ActualInTime")
	private String actualInTime;

	/**
	 * RegularizeStatus, ExtraHourStatus and COffStatus are plain ints with no named constants or
	 * range checks, so any integer the server sends is stored unchanged.
	 */
	@SerializedName("RegularizeStatus")
	private int regularizeStatus;

	@SerializedName("ExtraHourStatus")
	private int extraHourStatus;

	@SerializedName("EarlyBy")
	private int earlyBy;

	@SerializedName("ActualOutTime")
	private String actualOutTime;

	@SerializedName("ShiftChangeTo")
	private String shiftChangeTo;

	@SerializedName("EarlyLeaving")
	private int earlyLeaving;

	@SerializedName("RegularizeOut")
	private String regularizeOut;

	/**
	 * Because this is an int, an id above 2147483647 in the JSON makes Gson fail the parse rather
	 * than wrap around.
	 */
	@SerializedName("AttendanceDetailsId")
	private int attendanceDetailsId;

	/**
	 * This is the only fractional field here. A value such as 0.5 is kept, whereas the same 0.5
	 * under an int key such as LateBy makes Gson reject the whole response.
	 */
	@SerializedName("PayDays")
	private double payDays;

	/**
	 * Each setter and getter assigns or returns its field directly with no checks. Calling a
	 * setter after parsing simply overwrites the value Gson stored.
	 */
	public void setLateBy(int lateBy){
		this.lateBy = lateBy;
	}

	public int getLateBy(){
		return lateBy;
	}

	public void setCOffStatus(int cOffStatus){
		this.cOffStatus = cOffStatus;
	}

	public int getCOffStatus(){
		return cOffStatus;
	}

	public void setModifiedOn(String modifiedOn){
		this.modifiedOn = modifiedOn;
	}

	public String getModifiedOn(){
		return modifiedOn;
	}

	public void setAttendanceDate(String attendanceDate){
		this.attendanceDate = attendanceDate;
	}

	public String getAttendanceDate(){
		return attendanceDate;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public void setShiftId(int shiftId){
		this.shiftId = shiftId;
	}

	public int getShiftId(){
		return shiftId;
	}

	public void setEarlyHours(int earlyHours){
		this.earlyHours = earlyHours;
	}

	public int getEarlyHours(){
		return earlyHours;
	}

	public void setExtraStatus(String extraStatus){
		this.extraStatus = extraStatus;
	}

	public String getExtraStatus(){
		return extraStatus;
	}

	public void setShiftInTime(String shiftInTime){
		this.shiftInTime = shiftInTime;
	}

	public String getShiftInTime(){
		return shiftInTime;
	}

	public void setModifiedBy(int modifiedBy){
		this.modifiedBy = modifiedBy;
	}

	public int getModifiedBy(){
		return modifiedBy;
	}

	public void setReason(String reason){
		this.reason = reason;
	}

	public String getReason(){
		return reason;
	}

	public void setShiftOutTime(String shiftOutTime){
		this.shiftOutTime = shiftOutTime;
	}

	public String getShiftOutTime(){
		return shiftOutTime;
	}

	public void setCreatedOn(String createdOn){
		this.createdOn = createdOn;
	}

	public String getCreatedOn(){
		return createdOn;
	}

	public void setEmpId(int empId){
		this.empId = empId;
	}

	public int getEmpId(){
		return empId;
	}

	public void setAttendanceDay(String attendanceDay){
		this.attendanceDay = attendanceDay;
	}

	public String getAttendanceDay(){
		return attendanceDay;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public void setShiftName(String shiftName){
		this.shiftName = shiftName;
	}

	public String getShiftName(){
		return shiftName;
	}

	public void setCreatedBy(int createdBy){
		this.createdBy = createdBy;
	}

	public int getCreatedBy(){
		return createdBy;
	}

	public void setRegularizeIn(String regularizeIn){
		this.regularizeIn = regularizeIn;
	}

	public String getRegularizeIn(){
		return regularizeIn;
	}

	public void setCOffReason(String cOffReason){
		this.cOffReason = cOffReason;
	}

	public String getCOffReason(){
		return cOffReason;
	}

	public void setAttendanceExclusion(boolean attendanceExclusion){
		this.attendanceExclusion = attendanceExclusion;
	}

	/**
	 * Boolean getters put the is prefix on the field name, which gives isAttendanceExclusion here
	 * and isIsMobileAttendance below.
	 */
	public boolean isAttendanceExclusion(){
		return attendanceExclusion;
	}

	public void setIsMobileAttendance(boolean isMobileAttendance){
		this.isMobileAttendance = isMobileAttendance;
	}

	public boolean isIsMobileAttendance(){
		return isMobileAttendance;
	}

	public void setAttendanceStatus(String attendanceStatus){
		this.attendanceStatus = attendanceStatus;
	}

	public String getAttendanceStatus(){
		return attendanceStatus;
	}

	public void setExtraHourReason(String extraHourReason){
		this.extraHourReason = extraHourReason;
	}

	public String getExtraHourReason(){
		return extraHourReason;
	}

	public void setActualInTime(String actualInTime){
		this.actualInTime = actualInTime;
	}

	public String getActualInTime(){
		return actualInTime;
	}

	public void setRegularizeStatus(int regularizeStatus){
		this.regularizeStatus = regularizeStatus;
	}

	public int getRegularizeStatus(){
		return regularizeStatus;
	}

	public void setExtraHourStatus(int extraHourStatus){
		this.extraHourStatus = extraHourStatus;
	}

	public int getExtraHourStatus(){
		return extraHourStatus;
	}

	public void setEarlyBy(int earlyBy){
		this.earlyBy = earlyBy;
	}

	public int getEarlyBy(){
		return earlyBy;
	}

	public void setActualOutTime(String actualOutTime){
		this.actualOutTime = actualOutTime;
	}

	public String getActualOutTime(){
		return actualOutTime;
	}

	public void setShiftChangeTo(String shiftChangeTo){
		this.shiftChangeTo = shiftChangeTo;
	}

	public String getShiftChangeTo(){
		return shiftChangeTo;
	}

	public void setEarlyLeaving(int earlyLeaving){
		this.earlyLeaving = earlyLeaving;
	}

	public int getEarlyLeaving(){
		return earlyLeaving;
	}

	public void setRegularizeOut(String regularizeOut){
		this.regularizeOut = regularizeOut;
	}

	public String getRegularizeOut(){
		return regularizeOut;
	}

	public void setAttendanceDetailsId(int attendanceDetailsId){
		this.attendanceDetailsId = attendanceDetailsId;
	}

	public int getAttendanceDetailsId(){
		return attendanceDetailsId;
	}

	public void setPayDays(double payDays){
		this.payDays = payDays;
	}

	public double getPayDays(){
		return payDays;
	}

	/**
	 * Every value, numbers and booleans included, is wrapped in single quotes. A null string
	 * prints as the text null inside the quotes, for example reason = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"DATA{" + 
			"lateBy = '" + lateBy + '\'' + 
			",cOffStatus = '" + cOffStatus + '\'' + 
			",modifiedOn = '" + modifiedOn + '\'' + 
			",attendanceDate = '" + attendanceDate + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",shiftId = '" + shiftId + '\'' + 
			",earlyHours = '" + earlyHours + '\'' + 
			",extraStatus = '" + extraStatus + '\'' + 
			",shiftInTime = '" + shiftInTime + '\'' + 
			",modifiedBy = '" + modifiedBy + '\'' + 
			",reason = '" + reason + '\'' + 
			",shiftOutTime = '" + shiftOutTime + '\'' + 
			",createdOn = '" + createdOn + '\'' + 
			",empId = '" + empId + '\'' + 
			",attendanceDay = '" + attendanceDay + '\'' + 
			",status = '" + status + '\'' + 
			",shiftName = '" + shiftName + '\'' + 
			",createdBy = '" + createdBy + '\'' + 
			",regularizeIn = '" + regularizeIn + '\'' + 
			",cOffReason = '" + cOffReason + '\'' + 
			",attendanceExclusion = '" + attendanceExclusion + '\'' + 
			",isMobileAttendance = '" + isMobileAttendance + '\'' + 
			",attendanceStatus = '" + attendanceStatus + '\'' + 
			",extraHourReason = '" + extraHourReason + '\'' + 
			",actualInTime = '" + actualInTime + '\'' + 
			",regularizeStatus = '" + regularizeStatus + '\'' + 
			",extraHourStatus = '" + extraHourStatus + '\'' + 
			",earlyBy = '" + earlyBy + '\'' + 
			",actualOutTime = '" + actualOutTime + '\'' + 
			",shiftChangeTo = '" + shiftChangeTo + '\'' + 
			",earlyLeaving = '" + earlyLeaving + '\'' + 
			",regularizeOut = '" + regularizeOut + '\'' + 
			",attendanceDetailsId = '" + attendanceDetailsId + '\'' + 
			",payDays = '" + payDays + '\'' + 
			"}";
		}
}
