/*
 * Wraps a Gson-mapped response whose entire payload sits under the single JSON key "d", held as a
 * D.
 */
package com.norravo.myhr.entity.offer;

import com.google.gson.annotations.SerializedName;

public class ResponseOffer{

	@SerializedName("d")
	private D d;

	public void setD(D d){
		this.d = d;
	}

	public D getD(){
		return d;
	}

	@Override
 	public String toString(){
		return 
			"ResponseOffer{" + 
			"d = '" + d + '\'' + 
			"}";
		}
}
