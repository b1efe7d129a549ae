/*
 * Holds one record from a JSON response as Gson fills it: each field is bound to the key named in
 * its @SerializedName, and Gson reads and writes the fields directly, so the setters and getters
 * serve only code that copies or inspects values afterwards. Keys whose values may vary in type or
 * be null are typed Object, while ids, statuses and flags are int or boolean. No method checks or
 * converts a value, and toString prints every field for logging.
 */
package com.norravo.myhr.entity.attendance.shiftdata;

import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, so every int starts at 0, every boolean at false
 * and every reference at null until a JSON key overwrites it.
 */
public class DATAItem1 {

    /**
     * The field name starts with a capital letter, unlike the others, which is why the setter
     * below assigns it without this; a response lacking the key leaves it at 0, which looks the
     * same as an id of 0.
     */
    @SerializedName("CurrentShiftID")
    private int CurrentShiftID;

    /**
     * Like every int field here, a JSON null or a missing key leaves the default 0, because Gson
     * skips setting a primitive field when the value read is null.
     */
    @SerializedName("FunctionID")
    private int functionID;

    /**
     * The key text OrginsationID must match the response letter for letter, because Gson compares
     * keys exactly; a changed spelling would leave this field at 0 without any error.
     */
    @SerializedName("OrginsationID")
    private int orginsationID;

    /**
     * Typed Object, so Gson picks the Java type from the JSON value: a string stays a String, a
     * number becomes a Double, an object becomes a map, an array a list, and null stays null;
     * callers must check the runtime type before casting.
     */
    @SerializedName("ShiftDescription")
    private Object shiftDescription;

    /**
     * The key keeps the spelling ShiftSequnce; if the response sends the number 2 here, the field
     * holds the Double 2.0, not an Integer.
     */
    @SerializedName("ShiftSequnce")
    private Object shiftSequnce;

    /**
     * No date parsing happens here; whatever JSON value arrives is kept as is, so a date given as
     * text must be parsed by the caller.
     */
    @SerializedName("ModifiedOn")
    private Object modifiedOn;

    /**
     * The field begins with a lower-case s before the capitals, while its accessors use SBUName;
     * Gson ignores the accessors and goes only by the annotation.
     */
    @SerializedName("SBUName")
    private Object sBUName;

    /**
     * ShiftId, CurrentShiftID and colShiftID are three separate ints filled from three separate
     * keys; no code here derives one from another.
     */
    @SerializedName("ShiftId")
    private int shiftId;

    /**
     * Each of the three breaks has in and out time keys both with and without a str prefix; all of
     * them are Object, so any of them may be null or any JSON type independently of the others.
     */
    @SerializedName("BreakOneInTime")
    private Object breakOneInTime;

    @SerializedName("ModifiedBy")
    private int modifiedBy;

    @SerializedName("SBUId")
    private int sBUId;

    /**
     * This key starts with a lower-case letter, unlike most keys here, and must stay that way to
     * match the response.
     */
    @SerializedName("actualLogic")
    private Object actualLogic;

    @SerializedName("strBreakTwoOutTime")
    private Object strBreakTwoOutTime;

    @SerializedName("BreakTwo")
    private Object breakTwo;

    @SerializedName("ShiftTypeID")
    private int shiftTypeID;

    @SerializedName("BreakThree")
    private Object breakThree;

    @SerializedName("strBreakTwoInTime")
    private Object strBreakTwoInTime;

    /**
     * A JSON number with a fraction, such as 1.5, cannot be read into this int, and Gson then
     * fails the whole parse rather than rounding.
     */
    @SerializedName("Status")
    private int status;

    /**
     * The break status values are ints, while the break values themselves are Object, so a status
     * can be 0 both when sent as 0 and when absent.
     */
    @SerializedName("BreakTwoStatus")
    private int breakTwoStatus;

    /**
     * One of only three String fields: a JSON number or boolean is stored as its text, such as
     * "7", while an array or object here makes the parse fail.
     */
    @SerializedName("ShiftName")
    private String shiftName;

    @SerializedName("BreakOneDescription")
    private Object breakOneDescription;

    @SerializedName("CreatedBy")
    private int createdBy;

    @SerializedName("organizationName")
    private Object organizationName;

    @SerializedName("BreakThreeOutTime")
    private Object breakThreeOutTime;

    @SerializedName("BreakOneOutTime")
    private Object breakOneOutTime;

    /**
     * Absent or null leaves false, so a missing key reads the same as an explicit false; the same
     * holds for the other boolean fields.
     */
    @SerializedName("IsPublished")
    private boolean isPublished;

    @SerializedName("UnitName")
    private Object unitName;

    @SerializedName("Code")
    private Object code;

    @SerializedName("BreakTwoOutTime")
    private Object breakTwoOutTime;

    @SerializedName("IsMasterShift")
    private boolean isMasterShift;

    @SerializedName("strShiftInTime")
    private Object strShiftInTime;

    /**
     * The key "name" is separate from "ShiftName"; the two are filled independently and either may
     * be set without the other.
     */
    @SerializedName("name")
    private Object name;

    @SerializedName("strShiftOutTime")
    private Object strShiftOutTime;

    @SerializedName("Row")
    private int row;

    @SerializedName("BreakThreeStatus")
    private int breakThreeStatus;

    @SerializedName("IsActive")
    private boolean isActive;

    /**
     * Kept as the raw JSON value, so a date string stays a String and a missing key gives null.
     */
    @SerializedName("AttendanceDate")
    private Object attendanceDate;

    @SerializedName("rotationLogicID")
    private int rotationLogicID;

    @SerializedName("IsUsedShift")
    private boolean isUsedShift;

    /**
     * Unlike the str-prefixed shift times, which are Object, the plain in and out times are
     * String, so a nested object under these keys would fail the parse.
     */
    @SerializedName("ShiftInTime")
    private String shiftInTime;

    @SerializedName("ShiftOutTime")
    private String shiftOutTime;

    @SerializedName("BreakThreeDescription")
    private Object breakThreeDescription;

    @SerializedName("CreatedOn")
    private Object createdOn;

    @SerializedName("colShiftID")
    private int colShiftID;

    @SerializedName("strBreakThreeOutTime")
    private Object strBreakThreeOutTime;

    @SerializedName("strBreakOneOutTime")
    private Object strBreakOneOutTime;

    @SerializedName("BreakTwoInTime")
    private Object breakTwoInTime;

    @SerializedName("strBreakThreeInTime")
    private Object strBreakThreeInTime;

    @SerializedName("BreakOne")
    private Object breakOne;

    @SerializedName("BreakThreeInTime")
    private Object breakThreeInTime;

    @SerializedName("BreakTwoDescription")
    private Object breakTwoDescription;

    @SerializedName("strBreakOneInTime")
    private Object strBreakOneInTime;

    public void setCurrentShiftID(int currentShiftID) {
        // Works without this because the parameter differs from the field only in the case of its
        // first letter.
        CurrentShiftID = currentShiftID;
    }

    public int getCurrentShiftID() {
        return CurrentShiftID;
    }

    /**
     * Every setter is a plain assignment with no checks, so it can store any value, including ones
     * a response would never carry.
     */
    public void setFunctionID(int functionID) {
        this.functionID = functionID;
    }

    public int getFunctionID() {
        return functionID;
    }

    public void setOrginsationID(int orginsationID) {
        this.orginsationID = orginsationID;
    }

    public int getOrginsationID() {
        return orginsationID;
    }

    /**
     * An Object setter accepts any value, for example a Date; toString then prints it with that
     * type's own toString, and Gson would serialize it by its runtime type.
     */
    public void setShiftDescription(Object shiftDescription) {
        this.shiftDescription = shiftDescription;
    }

    public Object getShiftDescription() {
        return shiftDescription;
    }

    public void setShiftSequnce(Object shiftSequnce) {
        this.shiftSequnce = shiftSequnce;
    }

    public Object getShiftSequnce() {
        return shiftSequnce;
    }

    public void setModifiedOn(Object modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public Object getModifiedOn() {
        return modifiedOn;
    }

    public void setSBUName(Object sBUName) {
        this.sBUName = sBUName;
    }

    public Object getSBUName() {
        return sBUName;
    }

    public void setShiftId(int shiftId) {
        this.shiftId = shiftId;
    }

    public int getShiftId() {
        return shiftId;
    }

    public void setBreakOneInTime(Object breakOneInTime) {
        this.breakOneInTime = breakOneInTime;
    }

    public Object getBreakOneInTime() {
        return breakOneInTime;
    }

    public void setModifiedBy(int modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public int getModifiedBy() {
        return modifiedBy;
    }

    public void setSBUId(int sBUId) {
        this.sBUId = sBUId;
    }

    public int getSBUId() {
        return sBUId;
    }

    public void setActualLogic(Object actualLogic) {
        this.actualLogic = actualLogic;
    }

    public Object getActualLogic() {
        return actualLogic;
    }

    public void setStrBreakTwoOutTime(Object strBreakTwoOutTime) {
        this.strBreakTwoOutTime = strBreakTwoOutTime;
    }

    public Object getStrBreakTwoOutTime() {
        return strBreakTwoOutTime;
    }

    public void setBreakTwo(Object breakTwo) {
        this.breakTwo = breakTwo;
    }

    public Object getBreakTwo() {
        return breakTwo;
    }

    public void setShiftTypeID(int shiftTypeID) {
        this.shiftTypeID = shiftTypeID;
    }

    public int getShiftTypeID() {
        return shiftTypeID;
    }

    public void setBreakThree(Object breakThree) {
        this.breakThree = breakThree;
    }

    public Object getBreakThree() {
        return breakThree;
    }

    public void setStrBreakTwoInTime(Object strBreakTwoInTime) {
        this.strBreakTwoInTime = strBreakTwoInTime;
    }

    public Object getStrBreakTwoInTime() {
        return strBreakTwoInTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setBreakTwoStatus(int breakTwoStatus) {
        this.breakTwoStatus = breakTwoStatus;
    }

    public int getBreakTwoStatus() {
        return breakTwoStatus;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setBreakOneDescription(Object breakOneDescription) {
        this.breakOneDescription = breakOneDescription;
    }

    public Object getBreakOneDescription() {
        return breakOneDescription;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setOrganizationName(Object organizationName) {
        this.organizationName = organizationName;
    }

    public Object getOrganizationName() {
        return organizationName;
    }

    public void setBreakThreeOutTime(Object breakThreeOutTime) {
        this.breakThreeOutTime = breakThreeOutTime;
    }

    public Object getBreakThreeOutTime() {
        return breakThreeOutTime;
    }

    public void setBreakOneOutTime(Object breakOneOutTime) {
        this.breakOneOutTime = breakOneOutTime;
    }

    public Object getBreakOneOutTime() {
        return breakOneOutTime;
    }

    public void setIsPublished(boolean isPublished) {
        this.isPublished = isPublished;
    }

    /**
     * Boolean getters prefix is to the field name, giving the doubled isIsPublished; callers must
     * use these names, and Gson does not call them at all.
     */
    public boolean isIsPublished() {
        return isPublished;
    }

    public void setUnitName(Object unitName) {
        this.unitName = unitName;
    }

    public Object getUnitName() {
        return unitName;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getCode() {
        return code;
    }

    public void setBreakTwoOutTime(Object breakTwoOutTime) {
        this.breakTwoOutTime = breakTwoOutTime;
    }

    public Object getBreakTwoOutTime() {
        return breakTwoOutTime;
    }

    public void setIsMasterShift(boolean isMasterShift) {
        this.isMasterShift = isMasterShift;
    }

    /**
     * Same doubled naming as the other boolean getters; it returns the field as Gson left it,
     * false when the key was missing.
     */
    public boolean isIsMasterShift() {
        return isMasterShift;
    }

    public void setStrShiftInTime(Object strShiftInTime) {
        this.strShiftInTime = strShiftInTime;
    }

    public Object getStrShiftInTime() {
        return strShiftInTime;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public Object getName() {
        return name;
    }

    public void setStrShiftOutTime(Object strShiftOutTime) {
        this.strShiftOutTime = strShiftOutTime;
    }

    public Object getStrShiftOutTime() {
        return strShiftOutTime;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getRow() {
        return row;
    }

    public void setBreakThreeStatus(int breakThreeStatus) {
        this.breakThreeStatus = breakThreeStatus;
    }

    public int getBreakThreeStatus() {
        return breakThreeStatus;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setAttendanceDate(Object attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public Object getAttendanceDate() {
        return attendanceDate;
    }

    public void setRotationLogicID(int rotationLogicID) {
        this.rotationLogicID = rotationLogicID;
    }

    public int getRotationLogicID() {
        return rotationLogicID;
    }

    public void setIsUsedShift(boolean isUsedShift) {
        this.isUsedShift = isUsedShift;
    }

    public boolean isIsUsedShift() {
        return isUsedShift;
    }

    public void setShiftInTime(String shiftInTime) {
        this.shiftInTime = shiftInTime;
    }

    public String getShiftInTime() {
        return shiftInTime;
    }

    public void setShiftOutTime(String shiftOutTime) {
        this.shiftOutTime = shiftOutTime;
    }

    public String getShiftOutTime() {
        return shiftOutTime;
    }

    public void setBreakThreeDescription(Object breakThreeDescription) {
        this.breakThreeDescription = breakThreeDescription;
    }

    public Object getBreakThreeDescription() {
        return breakThreeDescription;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    /**
     * Plain assignment like the other setters; colShiftID is not kept in step with shiftId or
     * CurrentShiftID.
     */
    public void setColShiftID(int colShiftID) {
        this.colShiftID = colShiftID;
    }

    public int getColShiftID() {
        return colShiftID;
    }

    public void setStrBreakThreeOutTime(Object strBreakThreeOutTime) {
        this.strBreakThreeOutTime = strBreakThreeOutTime;
    }

    public Object getStrBreakThreeOutTime() {
        return strBreakThreeOutTime;
    }

    public void setStrBreakOneOutTime(Object strBreakOneOutTime) {
        this.strBreakOneOutTime = strBreakOneOutTime;
    }

    public Object getStrBreakOneOutTime() {
        return strBreakOneOutTime;
    }

    public void setBreakTwoInTime(Object breakTwoInTime) {
        this.breakTwoInTime = breakTwoInTime;
    }

    public Object getBreakTwoInTime() {
        return breakTwoInTime;
    }

    public void setStrBreakThreeInTime(Object strBreakThreeInTime) {
        this.strBreakThreeInTime = strBreakThreeInTime;
    }

    public Object getStrBreakThreeInTime() {
        return strBreakThreeInTime;
    }

    public void setBreakOne(Object breakOne) {
        this.breakOne = breakOne;
    }

    public Object getBreakOne() {
        return breakOne;
    }

    public void setBreakThreeInTime(Object breakThreeInTime) {
        this.breakThreeInTime = breakThreeInTime;
    }

    public Object getBreakThreeInTime() {
        return breakThreeInTime;
    }

    public void setBreakTwoDescription(Object breakTwoDescription) {
        this.breakTwoDescription = breakTwoDescription;
    }

    public Object getBreakTwoDescription() {
        return breakTwoDescription;
    }

    public void setStrBreakOneInTime(Object strBreakOneInTime) {
        this.strBreakOneInTime = strBreakOneInTime;
    }

    public Object getStrBreakOneInTime() {
        return strBreakOneInTime;
    }

    @Override
    public String toString() {
        // Builds one line with each field as name = 'value', using the Java field names rather
        // than the JSON keys; Object fields print through their own toString, so a number sent as
        // 2 shows as 2.0 and a missing value as null. The label reads DATAItem, and CurrentShiftID
        // comes last, after the break fields.
        return
                "DATAItem{" +
                        "functionID = '" + functionID + '\'' +
                        ",orginsationID = '" + orginsationID + '\'' +
                        ",shiftDescription = '" + shiftDescription + '\'' +
                        ",shiftSequnce = '" + shiftSequnce + '\'' +
                        ",modifiedOn = '" + modifiedOn + '\'' +
                        ",sBUName = '" + sBUName + '\'' +
                        ",shiftId = '" + shiftId + '\'' +
                        ",breakOneInTime = '" + breakOneInTime + '\'' +
                        ",modifiedBy = '" + modifiedBy + '\'' +
                        ",sBUId = '" + sBUId + '\'' +
                        ",actualLogic = '" + actualLogic + '\'' +
                        ",strBreakTwoOutTime = '" + strBreakTwoOutTime + '\'' +
                        ",breakTwo = '" + breakTwo + '\'' +
                        ",shiftTypeID = '" + shiftTypeID + '\'' +
                        ",breakThree = '" + breakThree + '\'' +
                        ",strBreakTwoInTime = '" + strBreakTwoInTime + '\'' +
                        ",status = '" + status + '\'' +
                        ",breakTwoStatus = '" + breakTwoStatus + '\'' +
                        ",shiftName = '" + shiftName + '\'' +
                        ",breakOneDescription = '" + breakOneDescription + '\'' +
                        ",createdBy = '" + createdBy + '\'' +
                        ",organizationName = '" + organizationName + '\'' +
                        ",breakThreeOutTime = '" + breakThreeOutTime + '\'' +
                        ",breakOneOutTime = '" + breakOneOutTime + '\'' +
                        ",isPublished = '" + isPublished + '\'' +
                        ",unitName = '" + unitName + '\'' +
                        ",code = '" + code + '\'' +
                        ",breakTwoOutTime = '" + breakTwoOutTime + '\'' +
                        ",isMasterShift = '" + isMasterShift + '\'' +
                        ",strShiftInTime = '" + strShiftInTime + '\'' +
                        ",name = '" + name + '\'' +
                        ",strShiftOutTime = '" + strShiftOutTime + '\'' +
                        ",row = '" + row + '\'' +
                        ",breakThreeStatus = '" + breakThreeStatus + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",attendanceDate = '" + attendanceDate + '\'' +
                        ",rotationLogicID = '" + rotationLogicID + '\'' +
                        ",isUsedShift = '" + isUsedShift + '\'' +
                        ",shiftInTime = '" + shiftInTime + '\'' +
                        ",shiftOutTime = '" + shiftOutTime + '\'' +
                        ",breakThreeDescription = '" + breakThreeDescription + '\'' +
                        ",createdOn = '" + createdOn + '\'' +
                        ",colShiftID = '" + colShiftID + '\'' +
                        ",strBreakThreeOutTime = '" + strBreakThreeOutTime + '\'' +
                        ",strBreakOneOutTime = '" + strBreakOneOutTime + '\'' +
                        ",breakTwoInTime = '" + breakTwoInTime + '\'' +
                        ",strBreakThreeInTime = '" + strBreakThreeInTime + '\'' +
                        ",breakOne = '" + breakOne + '\'' +
                        ",breakThreeInTime = '" + breakThreeInTime + '\'' +
                        ",breakTwoDescription = '" + breakTwoDescription + '\'' +
                        ",strBreakOneInTime = '" + strBreakOneInTime + '\'' +
                        ",CurrentShiftID = '" + CurrentShiftID + '\'' +
                        "}";
    }
}
