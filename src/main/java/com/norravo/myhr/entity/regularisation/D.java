/*
 * Gson fills this holder from a JSON object by matching the keys MESSAGE, STATUS and DATA, with
 * DATA parsed into a nested DATA object. toString prints all three values in single quotes.
 */
package com.norravo.myhr.entity.regularisation;

import com.google.gson.annotations.SerializedName;

public class D
{
	@SerializedName("MESSAGE")
	private String message;

	/**
	 * This is a primitive int, so if the STATUS key is absent or null the field keeps its default
	 * of 0.
	 */
	@SerializedName("STATUS")
	private int status;

	@SerializedName("DATA")
	private DATA data;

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

	public void setDATA(DATA data){
		this.data = data;
	}

	public DATA getDATA(){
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
