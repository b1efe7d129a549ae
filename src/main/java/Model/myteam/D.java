/*
 * Holds the envelope that Gson fills from JSON: a message text, an integer status and a list of
 * DATAItem rows, each read from the upper-case key its annotation names.
 */
package Model.myteam;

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
		// Prints the list through each DATAItem's own toString, so rows appear nested.
		return 
			"D{" + 
			"mESSAGE = '" + mESSAGE + '\'' + 
			",sTATUS = '" + sTATUS + '\'' + 
			",dATA = '" + dATA + '\'' + 
			"}";
		}
}
