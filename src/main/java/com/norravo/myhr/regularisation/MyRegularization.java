/*
 * Menu screen with two tiles: one opens the shift change request form and the other the weekly off
 * request form.
 */
package com.norravo.myhr.regularisation;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.R;
import com.norravo.myhr.sp.SP;

public class MyRegularization extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout imgShiftChange, imgWO;
    SP sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_regularization);
        sp = new SP(this);
        imgShiftChange = findViewById(R.id.imgShiftChange);
        imgWO = findViewById(R.id.imgWO);

        imgShiftChange.setOnClickListener(this);
        imgWO.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            // Any other view id falls through and does nothing; a failure to start an activity is
            // logged instead of thrown.
            switch (v.getId()) {
                case R.id.imgShiftChange:
                    Intent intent = new Intent(this, MyShiftChangeRequest.class);
                    startActivity(intent);
                    break;
                case R.id.imgWO:
                    Intent intent2 = new Intent(this, MyWeeklyOffRequest.class);
                    startActivity(intent2);
                    break;
            }
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }
    }


    /**
     * Takes the View parameter that an android:onClick layout handler needs; finishing returns to
     * the previous screen.
     */
    public void gotoBack(View view) {

        finish();
    }
}
