/*
 * Top-level Gson target: the JSON root's "d" key is read into a D, whose DATA list holds DATAItem
 * rows.
 */
package com.norravo.myhr.entity.regularisation.weeklyoff;

import com.google.gson.annotations.SerializedName;

public class ResponseWeeklyOff{

	@SerializedName("d")
	private D result;

	public void setD(D d){
		this.result = d;
	}

	public D getD(){
		return result;
	}

	@Override
 	public String toString(){
		return 
			"ResponseWeeklyOff{" + 
			"d = '" + result + '\'' + 
			"}";
		}
}
