/*
 * Top-level Gson target whose single field, read from the JSON key "d", wraps the D envelope.
 */
package Model.myteam;

import com.google.gson.annotations.SerializedName;

public class ResponseMyTeam{

	@SerializedName("d")
	private D D;

	public void setD(D D){
		this.D = D;
	}

	public D getD(){
		return D;
	}

	@Override
 	public String toString(){
		return 
			"ResponseMyTeam{" + 
			"d = '" + D + '\'' + 
			"}";
		}
}
