/*
 * This is the top-level Gson target for the regularisation response: the JSON key d is read into a
 * D, which in turn holds the DATA record.
 */
package com.norravo.myhr.entity.regularisation;

import com.google.gson.annotations.SerializedName;

public class ResponseRegularisationDetails
{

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
			"ResponseRegularisationDetails{" +
			"d = '" + details + '\'' + 
			"}";
		}
}
