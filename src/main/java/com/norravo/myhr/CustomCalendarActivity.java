/*
 * Only inflates the layout. All calendar work happens inside the view declared in that layout, so
 * this class keeps no state of its own.
 */
package com.norravo.myhr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * My Events: hosts the month calendar (CalendarCustomView), which loads the events and handles its own buttons.
 */
public class CustomCalendarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_calendar);
    }
}
