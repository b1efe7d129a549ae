/*
 * Shows a 24-hour time dialog in the Holo light style, starting at the given hour and minute, and
 * writes the chosen time into an EditText as HH:mm text built by TimeUtils.
 */
package com.norravo.myhr.utilities;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.EditText;

public class TimePicker {

    Activity activity;
    Context mContext;

    TimePickerDialog.OnTimeSetListener listener;

    public TimePicker(Activity  activity){
        this.activity  =  activity;
        mContext = activity;
    }

    /**
     * Each call builds a new listener and callback bound to the given EditText. Errors while
     * building or showing the dialog are only logged.
     */
    public synchronized void showTimePicker(int hourOfDay, int minute, EditText editText){
        myTimeSet timeSet = new myTimeSet() {
            @Override
            public void timeset(EditText editText, String time) {
                editText.setText(time);
            }
        };

        TimePickerDialog.OnTimeSetListener listener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
                String time = TimeUtils.convert_to_hh_mm(hourOfDay,minute);
                timeSet.timeset(editText, time);
            }
        };
        try {
            // The final true selects 24-hour mode, which matches the two-digit hour that TimeUtils
            // writes.
            TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, android.R.style.Theme_Holo_Light_Dialog, listener, hourOfDay,minute,true);
            timePickerDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface myTimeSet{
        public void timeset(EditText editText, String time);
    }
}
