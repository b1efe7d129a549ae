/*
 * A plain holder filled by one constructor call. Only checked changes afterwards, through
 * setChecked, which the list toggles on tap. approvalRequestID, requestConfigId, createdBy and
 * assignedToId have no getter, so this class keeps them but never exposes them.
 */
package com.norravo.myhr.adapter;

/**
 * One pending mobile-attendance approval in the SPOC list, with its selection state.
 */
public class Employee {
    private boolean checked;
    private String outTime;
    private String inTime;
    private String inPhoto;
    private String outPhoto;
    private String outLocation;
    private String inLocation;
    private String approvalRequestID;
    /**
     * An underscored name among camelCase fields. The constructor takes it as requestHandlerID,
     * and getRequest_Handler_ID returns it.
     */
    private String Request_Handler_ID;
    private String requestConfigId;
    private String createdBy;
    private String assignedToId;
    private String name;

    /**
     * Argument order matters: eleven strings follow the flag. In and out values are easy to swap
     * here, because outTime comes before inTime while outPhoto comes after inPhoto.
     */
    public Employee(boolean checked, String outTime, String inTime, String inPhoto, String outPhoto, String outLocation,
                    String inLocation, String approvalRequestID, String requestHandlerID, String requestConfigId,
                    String createdBy, String assignedToId, String name) {
        this.checked = checked;
        this.outTime = outTime;
        this.inTime = inTime;
        this.inPhoto = inPhoto;
        this.outPhoto = outPhoto;
        this.outLocation = outLocation;
        this.inLocation = inLocation;
        this.approvalRequestID = approvalRequestID;
        this.Request_Handler_ID = requestHandlerID;
        this.requestConfigId = requestConfigId;
        this.createdBy = createdBy;
        this.assignedToId = assignedToId;
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getInTime() {
        return inTime;
    }

    public String getInPhoto() {
        return inPhoto;
    }

    public String getOutPhoto() {
        return outPhoto;
    }

    public String getOutLocation() {
        return outLocation;
    }

    public String getInLocation() {
        return inLocation;
    }

    public String getRequest_Handler_ID() {
        return Request_Handler_ID;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Prints only the name, handler ID and flag; times, photos and locations are left out.
        return "Employee{" + name + ", Request_Handler_ID=" + Request_Handler_ID + ", checked=" + checked + "}";
    }
}
