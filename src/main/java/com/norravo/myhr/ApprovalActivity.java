/*
 * Hub screen that routes to three approval screens: generic approvals, offer approvals and
 * attendance approval. Each entry is a LinearLayout and TextView pair, and both members get this
 * activity as their click listener. onClick starts the same target activity for either member of a
 * pair. The offer pair is shown only when sp.getIsOfferHR() returns true.
 */
package com.norravo.myhr;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.Activities.AttendanceApproveBySpoc;
import com.norravo.myhr.sp.SP;

public class ApprovalActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout imgGenericApproval,imgOfferApproval,imgAttendanceApproval;
    private TextView  txtGenericApproval,txtOfferApproval,txtAttendanceApproval;
    SP sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);

        sp = new SP(this);

        imgGenericApproval = (LinearLayout) findViewById(R.id.imgGenericApproval);
        imgOfferApproval = (LinearLayout) findViewById(R.id.imgOfferApproval);
        imgAttendanceApproval = (LinearLayout) findViewById(R.id.imgAttendanceApproval);

        txtGenericApproval = (TextView) findViewById(R.id.txtGenericApproval);
        txtOfferApproval = (TextView) findViewById(R.id.txtOfferApproval);
        txtAttendanceApproval = (TextView) findViewById(R.id.txtAttendanceApproval);


        // The flag is read once in onCreate, so a change to it takes effect only the next time the
        // activity is created.
        boolean isofferHr = sp.getIsOfferHR();

        if(isofferHr)
        {
            txtOfferApproval.setVisibility(View.VISIBLE);
            imgOfferApproval.setVisibility(View.VISIBLE);
        }
        else
        {
            // GONE removes the offer pair from the layout without reserving space. A gone view
            // receives no clicks, so the offer cases in onClick are reached only when the flag was
            // true.
            txtOfferApproval.setVisibility(View.GONE);
            imgOfferApproval.setVisibility(View.GONE);
        }

        imgAttendanceApproval.setOnClickListener(this);
        txtAttendanceApproval.setOnClickListener(this);

        imgGenericApproval.setOnClickListener(this);
        imgOfferApproval.setOnClickListener(this);

        txtGenericApproval.setOnClickListener(this);
        txtOfferApproval.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try{
            // The image and text of each entry share a target, so both IDs of a pair map to the
            // same activity. A click with any other ID does nothing.
            switch (view.getId())
            {
                case R.id.imgGenericApproval:
                    Intent approval = new Intent(this,MyapprovalsActivity.class);
                    startActivity(approval);
                    break;

                case R.id.txtGenericApproval:
                    Intent genmyMyapprovals = new Intent(this,MyapprovalsActivity.class);
                    startActivity(genmyMyapprovals);
                    break;

                case R.id.imgOfferApproval:
                    Intent offerApproval = new Intent(this,OfferApproval.class);
                    startActivity(offerApproval);
                    break;

                case R.id.txtOfferApproval:
                    Intent myOfferApproval = new Intent(this,OfferApproval.class);
                    startActivity(myOfferApproval);
                    break;

                case R.id.imgAttendanceApproval:
                    Intent attendance = new Intent(this,AttendanceApproveBySpoc.class);
                    startActivity(attendance);
                    break;

                case R.id.txtAttendanceApproval:
                    Intent att = new Intent(this,AttendanceApproveBySpoc.class);
                    startActivity(att);
                    break;

            }

        }catch (Exception ex){
            // If starting an activity throws, the error is logged and the hub stays open.
            Log.e("IHMH","Error" +ex);
        }

    }
    /**
     * Has the public void method(View) signature that an android:onClick layout attribute needs,
     * and simply closes this activity.
     */
    public void gotoBack(View view){
        finish();

    }
}
