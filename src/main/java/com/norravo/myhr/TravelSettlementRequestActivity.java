/*
 * Shows the travel settlement request layout; onCreate only sets that layout, and the class has no
 * other logic.
 */
package com.norravo.myhr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TravelSettlementRequestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_settlement_request);
    }
}
