/*
 * Holds the status envelope of an attendance reply as Gson maps it. It carries a MESSAGE string,
 * an integer STATUS and a DATA list of DATAItem rows, all reached through upper-case accessors.
 */
package com.norravo.myhr.entity.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class D{

	@SerializedName("MESSAGE")
	private String message;

	@SerializedName("STATUS")
	private int status;

	/**
	 * A missing DATA key leaves this null, so callers must check getDATA() before iterating. A
	 * missing STATUS leaves 0.
	 */
	@SerializedName("DATA")
	private List<DATAItem> data;

	public void setMESSAGE(String message) {
		this.message = message;
	}

	public String getMESSAGE() {
		return message;
	}

	public void setSTATUS(int status) {
		this.status = status;
	}

	public int getSTATUS() {
		return status;
	}

	public void setDATA(List<DATAItem> data) {
		this.data = data;
	}

	public List<DATAItem> getDATA() {
		return data;
	}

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
