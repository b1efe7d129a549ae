/*
 * Holds one feedback entry's ID, subject, details and creator name for
 * FeedbackRequestService.insertFeedback, and the constructor sets all four together.
 */
package com.norravo.myhr.Retrofit.Feedback;

public class FeedbackRequestObject {

    /**
     * With no naming annotations, Gson uses these field names as JSON keys, such as FeedbackID and
     * CreatedBy.
     */
    int FeedbackID;
    String Subject;
    String Details;
    String CreatedBy;

    public FeedbackRequestObject(int feedbackID, String subject, String details, String createdBy) {
        FeedbackID = feedbackID;
        Subject = subject;
        Details = details;
        CreatedBy = createdBy;
    }

    public int getFeedbackID() {
        return FeedbackID;
    }

    public void setFeedbackID(int feedbackID) {
        FeedbackID = feedbackID;
    }

    public String getSubject() {
        return Subject;
    }
    public void setSubject(String subject) {
        Subject = subject;
    }
    public String getDetails() {
        return Details;
    }
    public void setDetails(String details) {
        Details = details;
    }

}
