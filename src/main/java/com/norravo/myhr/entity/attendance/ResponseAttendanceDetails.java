/*
 * Top-level wrapper for the attendance reply: Gson puts the object found under key d into details,
 * which stays null if d is absent.
 */
package com.norravo.myhr.entity.attendance;

import com.google.gson.annotations.SerializedName;

public class ResponseAttendanceDetails{

	@SerializedName("d")
	private D details;

	public void setD(D details){
		this.details = details;
	}

	public D getD(){
		return details;
	}

	@Override
 	public String toString(){
		return 
			"ResponseAttendanceDetails{" + 
			"d = '" + details + '\'' + 
			"}";
		}
}
