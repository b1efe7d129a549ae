/*
 * Shows the static activity_mytraining layout; it loads no data and attaches no listeners.
 */
package com.norravo.myhr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MytrainingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytraining);

    }
}
