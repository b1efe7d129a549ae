/*
 * Activity that only inflates activity_attendance_progfile_details and adds no behaviour of its
 * own.
 */
package com.norravo.myhr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AttendanceProgfileDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_progfile_details);
    }
}
