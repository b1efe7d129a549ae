/*
 * Turns the parts of a date from a date dialog into day-month-year text joined by dashes.
 */
package com.norravo.myhr.utilities;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    String dd_MM_yyyyFormat = "dd-MM-yyyy";

    Date startDate;
    DateFormat df = new SimpleDateFormat("MM/dd/yyyy");

    /**
     * Adds 1 to the zero-based month and pads it to two digits, but writes the day as it is:
     * monthOfYear 2, dayOfMonth 7 and year Y give 7-03-Y.
     */
    public static String convert_to_dd_MM_yyyyFormat( int year, int monthOfYear,int dayOfMonth){
        String date="";
        int month = monthOfYear+1;
        try {
            if (month < 10) {
                date =  dayOfMonth + "-0" + month + "-" + year;
            } else {
                date =  dayOfMonth + "-" + month + "-" + year;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return date;
    }
}
