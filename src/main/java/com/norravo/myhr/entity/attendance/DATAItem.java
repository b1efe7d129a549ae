/*
 * Models one attendance row inside the DATA list of the attendance envelope, filled by Gson from
 * the JSON keys named in the SerializedName annotations. Gson writes the fields directly by
 * reflection, so the setters and getters serve only code that builds or reads rows. Times and
 * dates stay as the raw strings received, with no parsing or checking. Keys missing from the reply
 * leave strings null and ints 0.
 */
package com.norravo.myhr.entity.attendance;

import com.google.gson.annotations.SerializedName;

public class DATAItem{

	/**
	 * Each SerializedName value must equal the JSON key exactly, including case: most keys here
	 * are capitalised, but name and stringPayDays start lower-case and must stay so.
	 */
	@SerializedName("GradeTitle")
	private String gradeTitle;

	@SerializedName("ShiftName")
	private String shiftName;

	@SerializedName("EmployeeCode")
	private String employeeCode;

	/**
	 * The int fields in this class accept only whole JSON numbers that fit in an int; a value like
	 * 1.5 or a quoted non-number makes Gson throw while parsing the whole reply.
	 */
	@SerializedName("OutDiff")
	private int outDiff;

	/**
	 * Kept as the raw text of the reply, so any comparison with shiftInTime or actualInTime needs
	 * these strings parsed first.
	 */
	@SerializedName("AttendanceDate")
	private String attendanceDate;

	@SerializedName("LocationID")
	private int locationID;

	/**
	 * Typed as Object, so Gson picks the Java type from the JSON value itself: null stays null, a
	 * string becomes String, a number becomes Double and an object becomes a map. Callers must
	 * check the type before casting.
	 */
	@SerializedName("PayrollArea")
	private Object payrollArea;

	@SerializedName("ShiftId")
	private int shiftId;

	@SerializedName("InDiff")
	private int inDiff;

	@SerializedName("ShiftInTime")
	private String shiftInTime;

	@SerializedName("EmployeeCategory")
	private int employeeCategory;

	@SerializedName("LocationName")
	private String locationName;

	@SerializedName("AttendanceStatus")
	private String attendanceStatus;

	@SerializedName("ShiftOutTime")
	private String shiftOutTime;

	@SerializedName("ActualInTime")
	private String actualInTime;

	@SerializedName("name")
	private String name;

	@SerializedName("ActualOutTime")
	private String actualOutTime;

	@SerializedName("stringPayDays")
	private String stringPayDays;

	@SerializedName("EmpId")
	private int empId;

	/**
	 * Matched against the key exactly as written; if this string no longer matches the reply, the
	 * field stays 0 with no error.
	 */
	@SerializedName("orgnizationID")
	private int orgnizationID;

	@SerializedName("AttendanceDetailsId")
	private int attendanceDetailsId;

	@SerializedName("EmployeeName")
	private String employeeName;

	/**
	 * Filled from its own key, separate from attendanceDate, so the two date strings may differ
	 * and neither is derived from the other.
	 */
	@SerializedName("AttendanceDateNew")
	private String attendanceDateNew;


	public String getAttendanceDateNew() {
		return attendanceDateNew;
	}

	public void setAttendanceDateNew(String attendanceDateNew) {
		this.attendanceDateNew = attendanceDateNew;
	}

	/**
	 * Declared after the accessors above; Gson maps fields wherever they sit in the class, so this
	 * position has no effect on parsing.
	 */
	@SerializedName("DOJ")
	private String doj;

	public void setGradeTitle(String gradeTitle){
		this.gradeTitle = gradeTitle;
	}

	public String getGradeTitle(){
		return gradeTitle;
	}

	public void setShiftName(String shiftName){
		this.shiftName = shiftName;
	}

	public String getShiftName(){
		return shiftName;
	}

	public void setEmployeeCode(String employeeCode){
		this.employeeCode = employeeCode;
	}

	public String getEmployeeCode(){
		return employeeCode;
	}

	public void setOutDiff(int outDiff){
		this.outDiff = outDiff;
	}

	public int getOutDiff(){
		return outDiff;
	}

	public void setAttendanceDate(String attendanceDate){
		this.attendanceDate = attendanceDate;
	}

	public String getAttendanceDate(){
		return attendanceDate;
	}

	public void setLocationID(int locationID){
		this.locationID = locationID;
	}

	public int getLocationID(){
		return locationID;
	}

	public void setPayrollArea(Object payrollArea){
		this.payrollArea = payrollArea;
	}

	public Object getPayrollArea(){
		return payrollArea;
	}

	public void setShiftId(int shiftId){
		this.shiftId = shiftId;
	}

	public int getShiftId(){
		return shiftId;
	}

	public void setInDiff(int inDiff){
		this.inDiff = inDiff;
	}

	public int getInDiff(){
		return inDiff;
	}

	public void setShiftInTime(String shiftInTime){
		this.shiftInTime = shiftInTime;
	}

	public String getShiftInTime(){
		return shiftInTime;
	}

	public void setEmployeeCategory(int employeeCategory){
		this.employeeCategory = employeeCategory;
	}

	public int getEmployeeCategory(){
		return employeeCategory;
	}

	public void setLocationName(String locationName){
		this.locationName = locationName;
	}

	public String getLocationName(){
		return locationName;
	}

	public void setAttendanceStatus(String attendanceStatus){
		this.attendanceStatus = attendanceStatus;
	}

	public String getAttendanceStatus(){
		return attendanceStatus;
	}

	public void setShiftOutTime(String shiftOutTime){
		this.shiftOutTime = shiftOutTime;
	}

	public String getShiftOutTime(){
		return shiftOutTime;
	}

	public void setActualInTime(String actualInTime){
		this.actualInTime = actualInTime;
	}

	public String getActualInTime(){
		return actualInTime;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setActualOutTime(String actualOutTime){
		this.actualOutTime = actualOutTime;
	}

	public String getActualOutTime(){
		return actualOutTime;
	}

	public void setStringPayDays(String stringPayDays){
		this.stringPayDays = stringPayDays;
	}

	public String getStringPayDays(){
		return stringPayDays;
	}

	public void setEmpId(int empId){
		this.empId = empId;
	}

	public int getEmpId(){
		return empId;
	}

	public void setOrgnizationID(int orgnizationID){
		this.orgnizationID = orgnizationID;
	}

	public int getOrgnizationID(){
		return orgnizationID;
	}

	public void setAttendanceDetailsId(int attendanceDetailsId){
		this.attendanceDetailsId = attendanceDetailsId;
	}

	public int getAttendanceDetailsId(){
		return attendanceDetailsId;
	}

	public void setEmployeeName(String employeeName){
		this.employeeName = employeeName;
	}

	public String getEmployeeName(){
		return employeeName;
	}

	public void setDOJ(String doj){
		this.doj = doj;
	}

	public String getDOJ(){
		return doj;
	}

	/**
	 * Lists every field except attendanceDateNew, with each value, ints included, wrapped in
	 * single quotes and nulls shown as the text null.
	 */
	@Override
 	public String toString(){
		return 
			"DATAItem{" + 
			"gradeTitle = '" + gradeTitle + '\'' + 
			",shiftName = '" + shiftName + '\'' + 
			",employeeCode = '" + employeeCode + '\'' + 
			",outDiff = '" + outDiff + '\'' + 
			",attendanceDate = '" + attendanceDate + '\'' + 
			",locationID = '" + locationID + '\'' + 
			",payrollArea = '" + payrollArea + '\'' + 
			",shiftId = '" + shiftId + '\'' + 
			",inDiff = '" + inDiff + '\'' + 
			",shiftInTime = '" + shiftInTime + '\'' + 
			",employeeCategory = '" + employeeCategory + '\'' + 
			",locationName = '" + locationName + '\'' + 
			",attendanceStatus = '" + attendanceStatus + '\'' + 
			",shiftOutTime = '" + shiftOutTime + '\'' + 
			",actualInTime = '" + actualInTime + '\'' + 
			",name = '" + name + '\'' + 
			",actualOutTime = '" + actualOutTime + '\'' + 
			",stringPayDays = '" + stringPayDays + '\'' + 
			",empId = '" + empId + '\'' + 
			",orgnizationID = '" + orgnizationID + '\'' + 
			",attendanceDetailsId = '" + attendanceDetailsId + '\'' + 
			",employeeName = '" + employeeName + '\'' + 
			",dOJ = '" + doj + '\'' + 
			"}";
		}
}
