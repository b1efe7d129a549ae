/*
 * Gson fills one record for each element of a DATA array. It matches each JSON key to a field
 * through its @SerializedName annotation, not through the Java field name. The fields cover
 * personal details, bank and insurance numbers, reporting managers and five approval counts, and
 * each getter and setter reads or writes exactly one field. Keys missing from the JSON leave
 * Strings null and ints 0, and toString joins most of the fields into a single line.
 */
package Model.all;

import com.google.gson.annotations.SerializedName;

public class DATAItem{

	/**
	 * Declared as Object, so Gson picks the Java type from the JSON value itself: a String for
	 * text, a Double for a number, or null.
	 */
	@SerializedName("ApprovalStatus")
	private Object approvalStatus;

	/**
	 * Kept as text here, while the gate pass request sends its mobile number as a long.
	 */
	@SerializedName("Mobile")
	private String mobile;

	/**
	 * The count fields are primitive ints, so a missing or null key reads as 0 and cannot be told
	 * apart from a real zero.
	 */
	@SerializedName("leaveApprovalCount")
	private int leaveApprovalCount;

	@SerializedName("Name")
	private String name;

	@SerializedName("tourApprovalCount")
	private int tourApprovalCount;

	@SerializedName("AddressLine1")
	private String addressLine1;

	@SerializedName("OfficialEmailID")
	private String officialEmailID;

	/**
	 * Dates stay as raw text with no parsing, so their format is whatever the service sent.
	 */
	@SerializedName("DOB")
	private String dOB;

	@SerializedName("travelApprovalCount")
	private int travelApprovalCount;

	/**
	 * Held as an int, so an ID above 2147483647 in the JSON makes Gson fail the whole parse rather
	 * than wrap the number.
	 */
	@SerializedName("EmpID")
	private int empID;

	@SerializedName("DOJ")
	private String dOJ;

	/**
	 * Kept as one String of any length; Gson does not interpret its contents.
	 */
	@SerializedName("fileContent")
	private String fileContent;

	@SerializedName("attendanceApprovalCount")
	private int attendanceApprovalCount;

	@SerializedName("odApprovalCount")
	private int odApprovalCount;

    @SerializedName("PositionTitle")
	private String positionTitle;

    @SerializedName("EmployeeCode")
	private String employeeCode;

    @SerializedName("OrganizationName")
	private String organizationName;

    @SerializedName("AddressLine2")
	private String addressLine2;

    /**
     * Each key string must match the JSON exactly, underscores included. The Java field name can
     * change freely, because Gson reads only the annotation.
     */
    @SerializedName("Mediclaim_Policy_No")
	private String mediclaimPolicyNo;

    @SerializedName("Mediclaim_Card_No")
	private String mediclaimCardNo;

    @SerializedName("IFSCCode")
	private String iFSCCode;

    /**
     * Held as text, so a value sent as a JSON string keeps its leading zeros, which a numeric
     * field would drop.
     */
    @SerializedName("BankAccountNumber")
	private String bankAccountNumber;

    @SerializedName("BankName")
	private String bankName;

    @SerializedName("UAN")
	private String uAN;

    /**
     * The annotation text must equal the server's key letter for letter. Any other spelling leaves
     * this field null.
     */
    @SerializedName("ReportingMangaerL1Name")
	private String reportingMangaerL1Name;

    @SerializedName("ReportingMangaerL2Name")
	private String reportingMangaerL2Name;

	public String getReportingMangaerL1Name() {
		return reportingMangaerL1Name;
	}

	public void setReportingMangaerL1Name(String reportingMangaerL1Name) {
		this.reportingMangaerL1Name = reportingMangaerL1Name;
	}

	public String getReportingMangaerL2Name() {
		return reportingMangaerL2Name;
	}

	public void setReportingMangaerL2Name(String reportingMangaerL2Name) {
		this.reportingMangaerL2Name = reportingMangaerL2Name;
	}

	public String getMediclaimPolicyNo() {
		return mediclaimPolicyNo;
	}

	public void setMediclaimPolicyNo(String mediclaimPolicyNo) {
		this.mediclaimPolicyNo = mediclaimPolicyNo;
	}

	public String getMediclaimCardNo() {
		return mediclaimCardNo;
	}

	public void setMediclaimCardNo(String mediclaimCardNo) {
		this.mediclaimCardNo = mediclaimCardNo;
	}

	/**
	 * This getter name has a lowercase letter after "get", and any code that refers to it by name
	 * must use this exact form.
	 */
	public String getiFSCCode() {
		return iFSCCode;
	}

	public void setiFSCCode(String iFSCCode) {
		this.iFSCCode = iFSCCode;
	}

	public String getBankAccountNumber() {
		return bankAccountNumber;
	}

	public void setBankAccountNumber(String bankAccountNumber) {
		this.bankAccountNumber = bankAccountNumber;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getuAN() {
		return uAN;
	}

	public void setuAN(String uAN) {
		this.uAN = uAN;
	}

	public void setOrganizationName(String organizationName){
		this.organizationName = organizationName;
	}

	public String getOrganizationName(){
		return organizationName;
	}

	public void setPositionTitle(String positionTitle){
		this.positionTitle = positionTitle;
	}

	public String getPositionTitle(){
		return positionTitle;
	}

	public void setEmployeeCode(String employeeCode){
		this.employeeCode = employeeCode;
	}

	public String getEmployeeCode(){
		return employeeCode;
	}

	public void setAttendanceApprovalCount(int attendanceApprovalCount){
		this.attendanceApprovalCount = attendanceApprovalCount;
	}

	public int getAttendanceApprovalCount(){
		return attendanceApprovalCount;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	public String getMobile(){
		return mobile;
	}

	public void setApprovalStatus(Object approvalStatus){
		this.approvalStatus = approvalStatus;
	}

	public Object getApprovalStatus(){
		return approvalStatus;
	}

	public void setLeaveApprovalCount(int leaveApprovalCount){
		this.leaveApprovalCount = leaveApprovalCount;
	}

	public int getLeaveApprovalCount(){
		return leaveApprovalCount;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setAddressLine2(String addressLine2){
		this.addressLine2 = addressLine2;
	}

	public String getAddressLine2(){
		return addressLine2;
	}

	public void setTourApprovalCount(int tourApprovalCount){
		this.tourApprovalCount = tourApprovalCount;
	}

	public int getTourApprovalCount(){
		return tourApprovalCount;
	}

	public void setAddressLine1(String addressLine1){
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine1(){
		return addressLine1;
	}

	public void setOfficialEmailID(String officialEmailID){
		this.officialEmailID = officialEmailID;
	}

	public String getOfficialEmailID(){
		return officialEmailID;
	}

	public void setDOB(String dOB){
		this.dOB = dOB;
	}

	public String getDOB(){
		return dOB;
	}

	public void setTravelApprovalCount(int travelApprovalCount){
		this.travelApprovalCount = travelApprovalCount;
	}

	public int getTravelApprovalCount(){
		return travelApprovalCount;
	}

	public void setEmpID(int empID){
		this.empID = empID;
	}

	public int getEmpID(){
		return empID;
	}

	public void setDOJ(String dOJ){
		this.dOJ = dOJ;
	}

	public String getDOJ(){
		return dOJ;
	}

	public void setFileContent(String fileContent){
		this.fileContent = fileContent;
	}

	public String getFileContent(){
		return fileContent;
	}

	public void setOdApprovalCount(int odApprovalCount){
		this.odApprovalCount = odApprovalCount;
	}

	public int getOdApprovalCount(){
		return odApprovalCount;
	}

	/**
	 * Puts String values in single quotes and prints ints bare. A null String prints as the word
	 * null, for example name='null'. fileContent is printed in full, so the output grows with that
	 * content.
	 */
	@Override
 	public String toString(){
		return 
			"DATAItem{" + 
			"organizationName='" + organizationName + '\'' +
			", positionTitle='" + positionTitle + '\'' +
			", employeeCode='" + employeeCode + '\'' +
			", attendanceApprovalCount=" + attendanceApprovalCount +
			", mobile='" + mobile + '\'' +
			", approvalStatus=" + approvalStatus +
			", leaveApprovalCount=" + leaveApprovalCount +
			", name='" + name + '\'' +
			", addressLine2='" + addressLine2 + '\'' +
			", tourApprovalCount=" + tourApprovalCount +
			", addressLine1='" + addressLine1 + '\'' +
			", officialEmailID='" + officialEmailID + '\'' +
			", dOB='" + dOB + '\'' +
			", travelApprovalCount=" + travelApprovalCount +
			", empID=" + empID +
			", dOJ='" + dOJ + '\'' +
			", fileContent='" + fileContent + '\'' +
			", odApprovalCount=" + odApprovalCount +
			", mediclaimPolicyNo='" + mediclaimPolicyNo + '\'' +
			", mediclaimCardNo='" + mediclaimCardNo + '\'' +
			", iFSCCode='" + iFSCCode + '\'' +
			", bankAccountNumber='" + bankAccountNumber + '\'' +
			", bankName='" + bankName + '\'' +
			", uAN='" + uAN + '\'' +
			"}";
		}
}
