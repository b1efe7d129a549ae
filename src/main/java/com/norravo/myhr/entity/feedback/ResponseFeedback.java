/*
 * Holds one feedback record that Gson reads from capitalized JSON keys such as FeedbackID and
 * CreatedOn. It has plain setters and getters and a toString for display or logging.
 */
package com.norravo.myhr.entity.feedback;

import com.google.gson.annotations.SerializedName;

public class ResponseFeedback{

	@SerializedName("Details")
	private String details;

	@SerializedName("CreatedBy")
	private int createdBy;

	@SerializedName("FeedbackID")
	private int feedbackID;

	/**
	 * The creation time stays a raw String, so any date parsing or format checking must happen in
	 * the caller.
	 */
	@SerializedName("CreatedOn")
	private String createdOn;

	@SerializedName("Subject")
	private String subject;

	public void setDetails(String details){
		this.details = details;
	}

	public String getDetails(){
		return details;
	}

	public void setCreatedBy(int createdBy){
		this.createdBy = createdBy;
	}

	public int getCreatedBy(){
		return createdBy;
	}

	public void setFeedbackID(int feedbackID){
		this.feedbackID = feedbackID;
	}

	public int getFeedbackID(){
		return feedbackID;
	}

	public void setCreatedOn(String createdOn){
		this.createdOn = createdOn;
	}

	public String getCreatedOn(){
		return createdOn;
	}

	public void setSubject(String subject){
		this.subject = subject;
	}

	public String getSubject(){
		return subject;
	}

	@Override
 	public String toString(){
		// Every value is wrapped in single quotes, including the int fields, and a null String
		// prints as null.
		return 
			"ResponseFeedback{" + 
			"details = '" + details + '\'' + 
			",createdBy = '" + createdBy + '\'' + 
			",feedbackID = '" + feedbackID + '\'' + 
			",createdOn = '" + createdOn + '\'' + 
			",subject = '" + subject + '\'' + 
			"}";
		}
}
