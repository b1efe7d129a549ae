/*
 * A plain holder for the eleven text values of one journey request, which JourneyRequestService
 * passes to the saveJourneyDetails call. It has no logic: each field has a getter and a setter and
 * nothing is checked or converted. When the Gson converter registered by the service serializes
 * it, each field name becomes its JSON key, so renaming a field changes what the server receives.
 */
package com.norravo.myhr.Retrofit.JourneyRequestService;

public class JourneyRequestRequestObject {
    private String travelReqID;
    /**
     * The date and time are kept as strings, so the caller must format them the way the server
     * expects.
     */
    private String dtDepartureDate;
    private String tmDepartureTime;
    private String txtDepartureFrom;

    private String txtDepartureTo;
    private String txtTravelMode;
    /**
     * A string rather than a boolean, so any value the caller sets is sent unchanged.
     */
    private String isOverNight;
    private String txtTravelClass;
    private String txtRecommended;
    private String txtRemark;
    /**
     * Gson leaves out fields that are still null by default, so any setter left uncalled drops
     * that key from the request.
     */
    private String empId;

    public String getTravelReqID() {
        return travelReqID;
    }

    public void setTravelReqID(String travelReqID) {
        this.travelReqID = travelReqID;
    }

    public String getDtDepartureDate() {
        return dtDepartureDate;
    }

    public void setDtDepartureDate(String dtDepartureDate) {
        this.dtDepartureDate = dtDepartureDate;
    }

    public String getTmDepartureTime() {
        return tmDepartureTime;
    }

    public void setTmDepartureTime(String tmDepartureTime) {
        this.tmDepartureTime = tmDepartureTime;
    }

    public String getTxtDepartureFrom() {
        return txtDepartureFrom;
    }

    public void setTxtDepartureFrom(String txtDepartureFrom) {
        this.txtDepartureFrom = txtDepartureFrom;
    }

    public String getTxtDepartureTo() {
        return txtDepartureTo;
    }

    public void setTxtDepartureTo(String txtDepartureTo) {
        this.txtDepartureTo = txtDepartureTo;
    }

    public String getTxtTravelMode() {
        return txtTravelMode;
    }

    public void setTxtTravelMode(String txtTravelMode) {
        this.txtTravelMode = txtTravelMode;
    }

    public String getIsOverNight() {
        return isOverNight;
    }

    public void setIsOverNight(String isOverNight) {
        this.isOverNight = isOverNight;
    }

    public String getTxtTravelClass() {
        return txtTravelClass;
    }

    public void setTxtTravelClass(String txtTravelClass) {
        this.txtTravelClass = txtTravelClass;
    }

    public String getTxtRecommended() {
        return txtRecommended;
    }

    public void setTxtRecommended(String txtRecommended) {
        this.txtRecommended = txtRecommended;
    }

    public String getTxtRemark() {
        return txtRemark;
    }

    public void setTxtRemark(String txtRemark) {
        this.txtRemark = txtRemark;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }


}
