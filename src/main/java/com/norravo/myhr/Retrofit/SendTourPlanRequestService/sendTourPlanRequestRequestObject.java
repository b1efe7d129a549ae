/*
 * Holds the fields of a tour plan request that sendTourPlanRequestService sends, with a getter and
 * setter for each. Apart from the currency id, every value is kept as a String, so date formats
 * and the amount's number format are set by whoever fills the object.
 */
package com.norravo.myhr.Retrofit.SendTourPlanRequestService;

public class sendTourPlanRequestRequestObject {
    private String EmpID;
    private String amount;
    /**
     * A primitive long, so it reads as 0 until set. setCurrencyID unboxes its Long argument and
     * throws NullPointerException when given null, while getCurrencyID always returns a non-null
     * boxed value. Gson would serialize it under the field name currencyId, not the accessor name.
     */
    private long currencyId;
    private String fromdate;
    private String todate;
    private String loctovisit;
    private String clienttovisit;
    private String visitpurpose;

    public String getFromdate() {
        return fromdate;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public String getTodate() {
        return todate;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    public String getLoctovisit() {
        return loctovisit;
    }

    public void setLoctovisit(String loctovisit) {
        this.loctovisit = loctovisit;
    }

    public String getClienttovisit() {
        return clienttovisit;
    }

    public void setClienttovisit(String clienttovisit) {
        this.clienttovisit = clienttovisit;
    }

    public String getVisitpurpose() {
        return visitpurpose;
    }

    public void setVisitpurpose(String visitpurpose) {
        this.visitpurpose = visitpurpose;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String EmpID) {
        this.EmpID = EmpID;
    }

    public Long getCurrencyID() {
        return currencyId;
    }

    public void setCurrencyID(Long currencyID) {
        this.currencyId = currencyID;
    }
}
