/*
 * Holds the object under ResponseWeeklyOff's "d" key: MESSAGE text, an int STATUS (0 if absent)
 * and a DATA list of DATAItem rows, which Gson writes directly into the fields.
 */
package com.norravo.myhr.entity.regularisation.weeklyoff;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class D{

	@SerializedName("DATA")
	private List<DATAItem> data;

	@SerializedName("MESSAGE")
	private String message;

	@SerializedName("STATUS")
	private int status;

	public void setMESSAGE(String message){
		this.message = message;
	}

	public String getMESSAGE(){
		return message;
	}

	public void setSTATUS(int status){
		this.status = status;
	}

	public int getSTATUS(){
		return status;
	}

	public void setDATA(List<DATAItem> data){
		this.data = data;
	}

	public List<DATAItem> getDATA(){
		return data;
	}

	/**
	 * Quotes every value and prints the DATA list through each DATAItem's toString, e.g. D{mESSAGE
	 * = 'OK',sTATUS = '1',dATA = 'null'}.
	 */
	@Override
 	public String toString(){
		return 
			"D{" + 
			"mESSAGE = '" + message + '\'' + 
			",sTATUS = '" + status + '\'' + 
			",dATA = '" + data + '\'' + 
			"}";
		}
}
