/*
 * Turns the parts of a date from a date dialog into year-month-day text joined by dashes.
 */
package com.norravo.myhr.utilities;

public class DateUtilsYYYYFormat {

    /**
     * Same month handling as DateUtils, with the year first: monthOfYear 10, dayOfMonth 4 and year
     * Y give Y-11-4, with the day left unpadded.
     */
    public static String convert_to_dd_MM_yyyyFormat(int year, int monthOfYear, int dayOfMonth){
        String date="";
        int month = monthOfYear+1;
        try {
            if (month < 10) {
                date =  year + "-0" + month + "-" + dayOfMonth;
            } else {
                date =  year + "-" + month + "-" + dayOfMonth;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return date;
    }
}
