/*
 * Holds the server base addresses and the shared preferences file name and keys used across the
 * app.
 */
package com.norravo.myhr.constant;

public class Globals {

    public static String webServiceURL = "https://hr-portal.example:8040/IHMHmeApp/IHMHmeMobileAppService.asmx";
    public static String webServiceURLCovid = "https://api.rootnet.in/";
    public static String constimagePathURl = "https://hr-portal.example/";

    public static String constimagePathURlAttendance = "https://hr-portal.example:8040/AttendancePhoto/";
    public static String retroWebServiceURL = "https://hr-portal.example:8040/";

   public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

    /**
     * File name passed to getSharedPreferences. EmpID is a key inside it and is read as a long
     * when attendance is uploaded.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;

    public static final String EmpID = "_EmpID";
    public static final String EMPPASSKEY = "_EMPPASSKEY";
    public static final String EmpName = "_EmpName";
    public static final String TourPlanDetailID = "_TourPlanDetailID";

}
