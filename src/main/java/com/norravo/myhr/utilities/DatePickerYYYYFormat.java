/*
 * Shows an unbounded date dialog and writes the chosen day into an EditText as year-month-day text
 * built by DateUtilsYYYYFormat. The callback uses DatePicker.myDateSet; the nested myDateSet
 * declared here has the same shape.
 */
package com.norravo.myhr.utilities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.EditText;

public class DatePickerYYYYFormat {
    Activity mActivity;
    Context mContext;

    DatePickerDialog.OnDateSetListener listener;

    public DatePickerYYYYFormat(Activity  activity){
        mContext  =  activity;
        mActivity = activity;
    }

    /**
     * Month is zero-based, as DatePickerDialog expects. If the dialog cannot be built or shown,
     * the error is only logged and nothing appears.
     */
    public synchronized void showDatePicker(int year, int month, int day, EditText editText){
        DatePicker.myDateSet dateSet = new DatePicker.myDateSet() {
            @Override
            public void dateSet(EditText editText, String date) {
                editText.setText(date);
            }
        };
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only this formatter differs from DatePicker's dialogs: it puts the year first.
                String date = DateUtilsYYYYFormat.convert_to_dd_MM_yyyyFormat(year,monthOfYear,dayOfMonth);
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

    public interface myDateSet{
        public void dateSet(EditText editText, String date);
    }
}
