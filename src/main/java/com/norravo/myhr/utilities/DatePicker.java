/*
 * Shows date dialogs that write the chosen day into an EditText as day-month-year text built by
 * DateUtils. showDatePicker and showDatePickerFrom both stop the user from picking a day before
 * the start date kept in SP, which getMilis turns into epoch milliseconds. showDatePickerTo sets
 * no lower bound. The month passed in is zero-based, as DatePickerDialog expects. A static helper
 * also tests whether a yyyy-MM-dd date lies in an inclusive range.
 */
package com.norravo.myhr.utilities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.EditText;

import com.norravo.myhr.sp.SP;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DatePicker {
    Activity mActivity;
    Context mContext;

    DatePickerDialog.OnDateSetListener listener;
    SP sp;

    public DatePicker(Activity  activity){
        mContext  =  activity;
        mActivity = activity;
        // SP is read each time a dialog opens, so a start date saved after this object was built
        // still applies.
        sp = new SP(activity);
    }

    public synchronized void showDatePicker(int year, int month, int day, EditText editText){
        // This callback puts the formatted date text into the target field.
        myDateSet dateSet = new myDateSet() {
            @Override
            public void dateSet(EditText editText, String date) {
                editText.setText(date);
            }
        };
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear from the dialog is zero-based, and DateUtils adds 1 to it.
                String date = DateUtils.convert_to_dd_MM_yyyyFormat(year,monthOfYear,dayOfMonth);

                dateSet.dateSet(editText, date);
            }
        };

        try {
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, listener, year,month,day);

            // If the stored start date is missing or not in yyyy-MM-dd form, getMilis returns 0,
            // so the minimum falls back to the epoch.
            datePickerDialog.getDatePicker().setMinDate(getMilis(sp.getStartDate()));

            datePickerDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface myDateSet{
        public void dateSet(EditText editText, String date);
    }

    /**
     * Parses all three values as yyyy-MM-dd and returns true when myDate is neither before
     * fromDate nor after toDate, so a date equal to either end counts as inside.
     */
    public static boolean isDateInBetweenIncludingEndPoints( String fromDate,String toDate, String myDate) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date start = null;
        Date end = null;
        Date current = null;
        try {
            start = sdf.parse(fromDate);
            end = sdf.parse(toDate);
            current = sdf.parse(myDate);
        } catch (Exception e) {
        }

        if(current.before(start) || current.after(end))
        {
            return false;
        }
        else
        {
            return true;
        }

    }

    /**
     * Parses yyyy-MM-dd in the device's default time zone and returns midnight of that day in
     * epoch milliseconds, or 0 when parsing fails.
     */
    public synchronized long getMilis(String mdate){

        long  timeInMilliseconds = 0;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date mDate = sdf.parse(mdate);
            timeInMilliseconds = mDate.getTime();
            System.out.println("Date in milli :: " + timeInMilliseconds);

        } catch (Exception e) {
        }

        return timeInMilliseconds;
    }

    /**
     * Works the same way as showDatePicker: it writes day-month-year text and limits the earliest
     * day to the stored start date.
     */
    public synchronized void showDatePickerFrom(int year, int month, int day, EditText editText){
        DatePicker.myDateSet dateSet = new DatePicker.myDateSet() {
            @Override
            public void dateSet(EditText editText, String date) {
                editText.setText(date);
            }
        };
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String date = DateUtils.convert_to_dd_MM_yyyyFormat(year,monthOfYear,dayOfMonth);
                dateSet.dateSet(editText, date);
            }
        };

        try {
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, listener, year,month,day);
            datePickerDialog.getDatePicker().setMinDate(getMilis(sp.getStartDate()));
            datePickerDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * End-date variant with no minimum date, so any day can be picked.
     */
    public synchronized void showDatePickerTo(int year, int month, int day, EditText editText){
        DatePicker.myDateSet dateSet = new DatePicker.myDateSet() {
            @Override
            public void dateSet(EditText editText, String date) {
                editText.setText(date);
            }
        };
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String date = DateUtils.convert_to_dd_MM_yyyyFormat(year,monthOfYear,dayOfMonth);
                dateSet.dateSet(editText, date);
            }
        };

        try {
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, listener, year,month,day);
            datePickerDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
