/*
 * @SerializedName binds the field to the "d" key explicitly, so renaming the field does not change
 * which key is read. The peers reply type extends this class and reuses the same field.
 */
package com.norravo.myhr.Retrofit.MyProfileDetailService;

import Model.all.D;

import com.google.gson.annotations.SerializedName;

/**
 * Gson root model whose single field reads the top-level "d" key of the reply.
 */
public class MyProfileDetailRequestRespondObject{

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
			"MyProfileDetailRequestRespondObject{" + 
			"d = '" + d + '\'' + 
			"}";
		}
}
