/*
 * Wraps a reply whose MESSAGE, STATUS and DATA keys are upper case. Gson fills the fields by those
 * keys, and the accessors mirror the upper-case names.
 */
package com.norravo.myhr.entity.offer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class D{

	@SerializedName("MESSAGE")
	private String mMessage;

	@SerializedName("STATUS")
	private int mStatus;

	@SerializedName("DATA")
	private List<DATAItem> mData;

	public void setMESSAGE(String message){
		this.mMessage = message;
	}

	public String getMESSAGE(){
		return mMessage;
	}

	public void setSTATUS(int status){
		this.mStatus = status;
	}

	public int getSTATUS(){
		return mStatus;
	}

	public void setDATA(List<DATAItem> data){
		this.mData = data;
	}

	public List<DATAItem> getDATA(){
		return mData;
	}

	@Override
 	public String toString(){
		// The DATA list prints through the list's own toString, so the text for each item depends
		// on DATAItem.
		return 
			"D{" + 
			"mESSAGE = '" + mMessage + '\'' + 
			",sTATUS = '" + mStatus + '\'' + 
			",dATA = '" + mData + '\'' + 
			"}";
		}
}
