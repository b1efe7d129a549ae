/*
 * Gson maps a JSON object with the keys MESSAGE, STATUS and DATA onto these fields and turns DATA
 * into a list of DATAItem records. The getters and setters only read and write those fields.
 */
package Model.all;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class D{

	@SerializedName("MESSAGE")
	private String mESSAGE;

	@SerializedName("STATUS")
	private int sTATUS;

	@SerializedName("DATA")
	private List<DATAItem> dATA;

	public void setMESSAGE(String mESSAGE){
		this.mESSAGE = mESSAGE;
	}

	public String getMESSAGE(){
		return mESSAGE;
	}

	public void setSTATUS(int sTATUS){
		this.sTATUS = sTATUS;
	}

	public int getSTATUS(){
		return sTATUS;
	}

	public void setDATA(List<DATAItem> dATA){
		this.dATA = dATA;
	}

	public List<DATAItem> getDATA(){
		return dATA;
	}

	@Override
 	public String toString(){
		return 
			"D{" + 
			"mESSAGE = '" + mESSAGE + '\'' + 
			",sTATUS = '" + sTATUS + '\'' + 
			",dATA = '" + dATA + '\'' + 
			"}";
		}
}
