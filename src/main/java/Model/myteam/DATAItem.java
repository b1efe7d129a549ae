/*
 * Holds one row of D's DATA list as Gson reads it: four text values and an integer id, each mapped
 * from the exact JSON key in its annotation.
 */
package Model.myteam;

import com.google.gson.annotations.SerializedName;

public class DATAItem{

	@SerializedName("EmpNameMyTeam")
	private String empNameMyTeam;

	@SerializedName("OrganizationNameMyTeam")
	private String organizationNameMyTeam;

	@SerializedName("PositionTitleMyTeam")
	private String positionTitleMyTeam;

	/**
	 * Stays 0 when the key is absent, because Gson leaves a missing primitive at its default; a
	 * non-numeric value makes Gson throw instead.
	 */
	@SerializedName("EmpID")
	private int empID;

	/**
	 * Key matching is case-sensitive, so this lower-case-first key must match the JSON exactly,
	 * unlike the capitalised keys above.
	 */
	@SerializedName("fileContentMyTeam")
	private String fileContentMyTeam;

	public void setEmpNameMyTeam(String empNameMyTeam){
		this.empNameMyTeam = empNameMyTeam;
	}

	public String getEmpNameMyTeam(){
		return empNameMyTeam;
	}

	public void setOrganizationNameMyTeam(String organizationNameMyTeam){
		this.organizationNameMyTeam = organizationNameMyTeam;
	}

	public String getOrganizationNameMyTeam(){
		return organizationNameMyTeam;
	}

	public void setPositionTitleMyTeam(String positionTitleMyTeam){
		this.positionTitleMyTeam = positionTitleMyTeam;
	}

	public String getPositionTitleMyTeam(){
		return positionTitleMyTeam;
	}

	public void setEmpID(int empID){
		this.empID = empID;
	}

	public int getEmpID(){
		return empID;
	}

	public void setFileContentMyTeam(String fileContentMyTeam){
		this.fileContentMyTeam = fileContentMyTeam;
	}

	public String getFileContentMyTeam(){
		return fileContentMyTeam;
	}

	@Override
 	public String toString(){
		// Quotes every value, the integer id too, so this text does not show which fields are
		// numbers.
		return 
			"DATAItem{" + 
			"empNameMyTeam = '" + empNameMyTeam + '\'' + 
			",organizationNameMyTeam = '" + organizationNameMyTeam + '\'' + 
			",positionTitleMyTeam = '" + positionTitleMyTeam + '\'' + 
			",empID = '" + empID + '\'' + 
			",fileContentMyTeam = '" + fileContentMyTeam + '\'' + 
			"}";
		}
}
