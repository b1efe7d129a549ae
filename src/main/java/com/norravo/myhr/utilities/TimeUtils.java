/*
 * Formats an hour and a minute as two-digit HH:mm text.
 */
package com.norravo.myhr.utilities;

public class TimeUtils {

    private static String expectedTime;
    private static String houerStr;
    private static String minStr;

    /**
     * Pads each part below 10 with a leading zero: 7 and 5 give 07:05, and 14 and 30 give 14:30.
     * The parts are held in static fields shared by all calls.
     */
    public static String convert_to_hh_mm(int hourOfDay,int minute){
        try {
            if (hourOfDay < 10) {
                houerStr = "0" + String.valueOf(hourOfDay);
            } else {
                houerStr = String.valueOf(hourOfDay);
            }

            if (minute < 10) {
                minStr = "0" + String.valueOf(minute);
            } else {
                minStr = String.valueOf(minute);
            }

            expectedTime = houerStr + ":" + minStr;
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
        return  expectedTime;
    }
}
