/*
 * Stores and reads the app's per-user settings in one private SharedPreferences file, with a
 * setter and getter pair for each key. Each setter opens a new editor, writes one value and
 * commits it, so the write is finished when the setter returns. Many SP objects can exist at once,
 * and they all open the same named file, so they share one set of values. Getters fall back to a
 * default when a key was never set: false, 0, a string equal to the key's name, "0", or a default
 * photo address.
 */
package com.norravo.myhr.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.norravo.myhr.constant.Globals;

public class SP {
    Context context;
    SharedPreferences myPrefs;
    SharedPreferences.Editor prefEditor;

    public SP(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file to this app. Every SP instance uses this same file name,
        // which is what lets separate instances see each other's writes.
        myPrefs = context.getSharedPreferences("SharedPreferancesMYHR", context.MODE_PRIVATE);;
    }

    public void setMobileAttendance(boolean MobileAttendance) {
        // prefEditor is replaced on every set call and carries nothing from one call to the next.
        prefEditor = myPrefs.edit();
        prefEditor.putBoolean("MobileAttendance", MobileAttendance);
        prefEditor.commit();
    }
    public boolean getMobileAttendance()
    {
        // Unset means false, so a user counts as off for mobile attendance until a true value is
        // stored.
        boolean MobileAttendance = myPrefs.getBoolean("MobileAttendance",false);
        return MobileAttendance;
    }

    public void setIsITTeam(int IsITTeam) {
        prefEditor = myPrefs.edit();
        prefEditor.putInt("IsITTeam", IsITTeam);
        prefEditor.commit();
    }
    public int getIsITTeam()
    {
        int IsITTeam = myPrefs.getInt("IsITTeam",0);
        return IsITTeam;
    }

    public String getUserDetails()
    {
        // When nothing was stored, this returns the literal text UserDetails rather than null, so
        // callers cannot detect an unset value with a null check.
        String UserDetails = myPrefs.getString("UserDetails","UserDetails");
        return UserDetails;
    }

    public void setUserDetails(String UserDetails) {
        prefEditor = myPrefs.edit();
        prefEditor.putString("UserDetails", UserDetails);
        prefEditor.commit();
    }

    public String getStartDate()
    {
        // The default is the text StartDate, which is not a date. DatePicker.getMilis cannot parse
        // it and falls back to 0.
        String StartDate = myPrefs.getString("StartDate","StartDate");
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        prefEditor = myPrefs.edit();
        prefEditor.putString("StartDate", StartDate);
        prefEditor.commit();
    }

    public long getTempUserID()
    {
        // Returns 0 when no temporary id was stored.
        long UserDetails = myPrefs.getLong("TempUserID",0);
        return UserDetails;
    }
    public void setTempUserID(long TempUserID) {
        prefEditor = myPrefs.edit();
        prefEditor.putLong("TempUserID", TempUserID);
        prefEditor.commit();
    }

    public long getEMPID()
    {
        long EMPID = myPrefs.getLong("EMPID",0);
        return EMPID;
    }
    public void setEMPID(long EMPID) {
        prefEditor = myPrefs.edit();
        prefEditor.putLong("EMPID", EMPID);
        prefEditor.commit();
    }

    public String getCovid19URL()
    {
        String Covid19URL = myPrefs.getString("Covid19URL","Covid19URL");
        return Covid19URL;
    }
    public void setCovid19URL(String Covid19URL) {
        prefEditor = myPrefs.edit();
        prefEditor.putString("Covid19URL", Covid19URL);
        prefEditor.commit();
    }

    public String getImageProfile()
    {
        // With no stored photo, the default address is Globals.constimagePathURl followed by a
        // fixed path to a no-photo image.
        String ImageProfile = myPrefs.getString("ImageProfile",Globals.constimagePathURl + "/Content/Images/Admin/NoPhoto.png");
        return ImageProfile;
    }

    public void setImageProfile(String ImageProfile) {
        prefEditor = myPrefs.edit();
        prefEditor.putString("ImageProfile", ImageProfile);
        prefEditor.commit();
    }

    public void setIsSpoc(boolean IsSpoc) {
        prefEditor = myPrefs.edit();
        prefEditor.putBoolean("IsSpoc", IsSpoc);
        prefEditor.commit();
    }
    public boolean getIsSpoc()
    {
        boolean IsSpoc = myPrefs.getBoolean("IsSpoc", false);
        return IsSpoc;
    }

    public void setIsOfferHR(boolean IsOfferHR) {
        prefEditor = myPrefs.edit();
        prefEditor.putBoolean("IsOfferHR", IsOfferHR);
        prefEditor.commit();
    }
    public boolean getIsOfferHR()
    {
        boolean IsOfferHR = myPrefs.getBoolean("IsOfferHR", false);
        return IsOfferHR;
    }
    public void setEMPPASSKEY(String EMPPASSKEY) {
        prefEditor = myPrefs.edit();
        prefEditor.putString("EMPPASSKEY", EMPPASSKEY);
        prefEditor.commit();
    }

    public String getEMPPASSKEY()
    {
        // Unlike the other string getters, this one defaults to "0" rather than to the key's name.
        String EMPPASSKEY = myPrefs.getString("EMPPASSKEY","0");

        return EMPPASSKEY;
    }

    public void setEmpName(String EmpName) {
        prefEditor = myPrefs.edit();
        prefEditor.putString("EmpName", EmpName);
        prefEditor.commit();
    }

    public String getEmpName()
    {
        // Defaults to the text EmpName when no name was stored.
        String EmpName = myPrefs.getString("EmpName","EmpName");
        return EmpName;
    }
}
