/*
 * Shows one attendance regularisation request as a table of labels and values. onCreate turns the
 * EntityKey extra into an integer id, adds the Time extra as the request type, and asks
 * reqRegularisationRequestService for the details, with this activity as the RetroFItResponse
 * listener. Success expects the reply already mapped to ResponseRegularisationDetails. It adds
 * rows to tblAttendanceDetails for the date and the actual in and out times, plus the regularised
 * in and out times when they are present. Failures are only logged.
 */
package com.norravo.myhr.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.reqRegularisationRequestObject;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.reqRegularisationRequestService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.entity.regularisation.ResponseRegularisationDetails;

import org.json.JSONObject;

public class MyRequestRegularisationApprovalRequest extends AppCompatActivity implements RetroFItResponse {
    private JSONObject json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_request_regularisation_approval_request);


        Intent intent = getIntent();
        if (intent != null){
            try{
                Bundle extras = intent.getExtras();
                String UserKey = "";
                // EntityKey must be an integer string. A non-numeric value makes Integer.parseInt
                // below throw; the catch logs it and no request is sent.
                UserKey = extras.getString("EntityKey");
                // The type is read from the "Time" extra, not a "Type" extra. If that extra is
                // absent, null is passed to setType.
                String Type = extras.getString("Time");
                Log.d("Orin","Orin");

                // A missing EntityKey skips the request, so Success never runs and the table stays
                // empty.
                if (UserKey != null) {
                    reqRegularisationRequestObject _reqRegularisationRequestObject = new reqRegularisationRequestObject();
                    _reqRegularisationRequestObject.setAttendanceDetailsID(Integer.parseInt(UserKey) );
                    _reqRegularisationRequestObject.setType(Type);


                    reqRegularisationRequestService _reqRegularisationRequestService = new reqRegularisationRequestService(this);

                    _reqRegularisationRequestService.getRegularisation(_reqRegularisationRequestObject, this);
                }
            }catch (Exception ex){
                Log.e("IHMH", "activity_my_request_leave_request", ex);
            }


        }


    }



    /**
     * Unlike the OD screen, the reply is cast to a typed object instead of being parsed from JSON
     * text. Any other object fails the cast, is logged, and leaves the table empty.
     */
    @Override
    public void Success(Object jsonResponse) {

        ResponseRegularisationDetails responseRegularisationDetails;
        try {
            responseRegularisationDetails = (ResponseRegularisationDetails) jsonResponse;
        } catch (Exception ex) {
            Log.e("IHMH", "ERROR" + ex);
            return;
        }

        try {
            TableLayout stk = (TableLayout) findViewById(R.id.tblAttendanceDetails);
            TableRow tbrow0 = new TableRow(this);
            TableRow tbrow1 = new TableRow(this);
            TableRow tbrow2 = new TableRow(this);
            TableRow tbrow3 = new TableRow(this);
            TableRow tbrow4 = new TableRow(this);
            TableRow tbrow5 = new TableRow(this);
            TableRow tbrow6 = new TableRow(this);
            TableRow tbrow7 = new TableRow(this);

            //Date
            TextView t0_lable_date = new TextView(this);
            t0_lable_date.setText("Date :");
            t0_lable_date.setPadding(20, 0, 20, 20);
            t0_lable_date.setTypeface(null, Typeface.BOLD);
            t0_lable_date.setTextColor(Color.BLACK);
            tbrow0.addView(t0_lable_date);

            TextView t_comp_date = new TextView(this);
            // Keeps the text before the first "T", so a value of the form date, T, time shows only
            // its date. If the attendance date is null, this throws before the first row is added
            // to the table.
            String[] parts = responseRegularisationDetails.getD().getDATA().getAttendanceDate().split("T");
            t_comp_date.setText(parts[0]);
            t_comp_date.setPadding(20, 20, 0, 20);
            t_comp_date.setTextColor(Color.BLACK);
            tbrow0.addView(t_comp_date);
            stk.addView(tbrow0, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            //In Timing
            TextView t1_lable_tile = new TextView(this);
            t1_lable_tile.setText("In Timing :");
            t1_lable_tile.setPadding(20, 0, 20, 20);
            t1_lable_tile.setTypeface(null, Typeface.BOLD);
            t1_lable_tile.setTextColor(Color.BLACK);
            tbrow1.addView(t1_lable_tile);

            TextView t1__in_timing = new TextView(this);
            // A null time becomes two empty strings, so index 1 exists and the cell shows blank. A
            // non-null value with no "T" splits into one element, index 1 throws, and this row and
            // every later row are skipped. A value ending in T09:30:00 shows 09:30:00.
            String[] parts_in_timing = responseRegularisationDetails.getD().getDATA().getActualInTime() != null ? responseRegularisationDetails.getD().getDATA().getActualInTime().toString().split("T") : new String[]{"", ""};
            t1__in_timing.setText(parts_in_timing[1]);
            t1__in_timing.setPadding(20, 0, 20, 20);
            t1__in_timing.setTextColor(Color.BLACK);
            tbrow1.addView(t1__in_timing);
            //Add In Timing
            stk.addView(tbrow1, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            //Out Timing
            TextView t2_lable_start_date = new TextView(this);
            t2_lable_start_date.setText("Out Timing :");
            t2_lable_start_date.setPadding(20, 0, 20, 20);
            t2_lable_start_date.setTypeface(null, Typeface.BOLD);
            t2_lable_start_date.setTextColor(Color.BLACK);
            tbrow2.addView(t2_lable_start_date);

            TextView t2_start_date = new TextView(this);
            // Same rule as the in time: a null value gives a blank cell, and a value with no "T"
            // throws and skips the remaining rows.
            String[] parts_out_timing = responseRegularisationDetails.getD().getDATA().getActualOutTime() != null ? responseRegularisationDetails.getD().getDATA().getActualOutTime().toString().split("T") : new String[]{"", ""};
            t2_start_date.setText(parts_out_timing[1]);
            t2_start_date.setPadding(20, 0, 20, 20);
            t2_start_date.setTextColor(Color.BLACK);
            tbrow2.addView(t2_start_date);
            //Add Out Timing
            stk.addView(tbrow2, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            //In Timing Regularise
            if(responseRegularisationDetails.getD().getDATA().getRegularizeIn()!=null ) {
                // This runs only when a regularised in time is present. The table therefore ends
                // with three, four or five rows, depending on which regularised values exist.
                TextView t3_lable_end_date = new TextView(this);
                t3_lable_end_date.setText("In Timing Regularise:");
                t3_lable_end_date.setPadding(20, 0, 20, 20);
                t3_lable_end_date.setTypeface(null, Typeface.BOLD);
                t3_lable_end_date.setTextColor(Color.BLACK);
                tbrow3.addView(t3_lable_end_date);

                TextView t3_total_days = new TextView(this);
                // Shows the text after the "T", as for the actual times. A value with no "T"
                // throws and drops the out-time regularise row too.
                String[] partsInTimingRegularise = responseRegularisationDetails.getD().getDATA().getRegularizeIn().toString().split("T");
                t3_total_days.setText(partsInTimingRegularise[1]);

                t3_total_days.setPadding(20, 0, 20, 20);
                t3_total_days.setTextColor(Color.BLACK);
                tbrow3.addView(t3_total_days);
                //Add In Timing Regularise
                stk.addView(tbrow3, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }


            //Out Timing Regularise
            if(responseRegularisationDetails.getD().getDATA().getRegularizeOut()!=null ){
                // Shown only when a regularised out time is present, independent of whether the
                // in-time row above was added.
                TextView t5_lable_tile = new TextView(this);
                t5_lable_tile.setText("Out Timing Regularise:");
                t5_lable_tile.setPadding(20, 0, 20, 20);
                t5_lable_tile.setTypeface(null, Typeface.BOLD);
                t5_lable_tile.setTextColor(Color.BLACK);
                tbrow4.addView(t5_lable_tile);

                TextView t5__in_timing = new TextView(this);
                String[] partsOutTimingRegularise = responseRegularisationDetails.getD().getDATA().getRegularizeOut().toString().split("T");
                t5__in_timing.setText(partsOutTimingRegularise[1]);

                t5__in_timing.setPadding(20, 0, 20, 20);
                t5__in_timing.setTextColor(Color.BLACK);
                tbrow4.addView(t5__in_timing);
                //Add Out Timing Regularise
                stk.addView(tbrow4, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }

        } catch (Exception e) {
            // A failure stops at the row being built. Rows already added stay on screen and the
            // error only goes to the log.
            try {
                Log.e("Error", "error" + e.toString());
            } catch (Exception ex) {
                Log.e("IHMH", "ERROR" + ex);
            }
        }
    }

    /**
     * The failure callback does nothing, so a failed request leaves the table empty.
     */
    @Override
    public void Error(Object error) {

    }

    /**
     * finish() closes this screen and returns to the previous one in the back stack. The View
     * parameter matches a click handler's signature.
     */
    public void gotoBack(View view) {
        finish();
    }
}
