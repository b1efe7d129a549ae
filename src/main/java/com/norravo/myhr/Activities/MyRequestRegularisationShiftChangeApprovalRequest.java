/*
 * Shows one shift-change request as a table of labels and values. onCreate turns the EntityKey
 * extra into an integer SCID and asks reqRegularisationRequestService for the shift-change
 * details, with this activity as the RetroFItResponse listener. Success expects a
 * ResponseShiftChange and reads only the first entry of its shift-change list. From that entry it
 * adds rows for the from date, to date, current shift, changed shift and reason to
 * tblAttendanceDetails. Failures are only logged.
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
import com.norravo.myhr.Retrofit.MyRequestDetailsService.reqRegularisationRequestService;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.reqRegularisationShiftChangeRequestObject;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.entity.regularisation.shiftchange.ResponseShiftChange;

import org.json.JSONObject;

public class MyRequestRegularisationShiftChangeApprovalRequest extends AppCompatActivity implements RetroFItResponse {
    private JSONObject json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_request_regularisation_shiftchnage_approval_request);


        Intent intent = getIntent();
        if (intent != null) {
            try {
                Bundle extras = intent.getExtras();
                String UserKey = "";
                // A missing extras Bundle or a non-numeric EntityKey throws inside this try and is
                // logged, and no request is sent.
                UserKey = extras.getString("EntityKey");
                Log.d("Orin", "Orin");
                if (UserKey != null) {
                    reqRegularisationShiftChangeRequestObject _reqRegularisationShiftChangeRequestObject = new reqRegularisationShiftChangeRequestObject();
                    _reqRegularisationShiftChangeRequestObject.setSCID(Integer.parseInt(UserKey));

                    // The regularisation service class is reused here, but through its
                    // shift-change call, so the reply is a ResponseShiftChange rather than the
                    // regularisation details type.
                    reqRegularisationRequestService _reqShifyRegularisationService = new reqRegularisationRequestService(this);

                    _reqShifyRegularisationService.getRegularisationShiftChange(_reqRegularisationShiftChangeRequestObject, this);
                }
            } catch (Exception ex) {
                Log.e("IHMH", "activity_my_request_leave_request", ex);
            }


        }


    }


    /**
     * The reply must already be a ResponseShiftChange. Anything else fails the cast, is logged,
     * and no row is added.
     */
    @Override
    public void Success(Object jsonResponse) {

        ResponseShiftChange responseShiftChange;
        try {
            responseShiftChange = (ResponseShiftChange) jsonResponse;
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

            //From Date
            TextView t0_lable_date = new TextView(this);
            t0_lable_date.setText("From Date :");
            t0_lable_date.setPadding(20, 0, 20, 20);
            t0_lable_date.setTypeface(null, Typeface.BOLD);
            t0_lable_date.setTextColor(Color.BLACK);
            tbrow0.addView(t0_lable_date);

            TextView t_comp_date = new TextView(this);
            // Every row reads entry 0 of the list. An empty list throws here before any row is
            // added. The date keeps only the text before the first "T".
            String[] parts = responseShiftChange.getShiftChange().get(0).getFromDate().split("T");
            t_comp_date.setText(parts[0]);
            t_comp_date.setPadding(20, 20, 0, 20);
            t_comp_date.setTextColor(Color.BLACK);
            tbrow0.addView(t_comp_date);
            stk.addView(tbrow0, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            //To Date
            TextView t1_lable_tile = new TextView(this);
            t1_lable_tile.setText("To Date :");
            t1_lable_tile.setPadding(20, 0, 20, 20);
            t1_lable_tile.setTypeface(null, Typeface.BOLD);
            t1_lable_tile.setTextColor(Color.BLACK);
            tbrow1.addView(t1_lable_tile);

            TextView t1__in_timing = new TextView(this);
            // The to date also keeps only the part before the "T". A null to date throws and
            // leaves only the From Date row.
            String[] parts_in_timing = responseShiftChange.getShiftChange().get(0).getToDate().split("T");
            t1__in_timing.setText(parts_in_timing[0]);
            t1__in_timing.setPadding(20, 0, 20, 20);
            t1__in_timing.setTextColor(Color.BLACK);
            tbrow1.addView(t1__in_timing);
            //Add To Date
            stk.addView(tbrow1, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            //Current Shift
            TextView t2_lable_start_date = new TextView(this);
            t2_lable_start_date.setText("Current Shift :");
            t2_lable_start_date.setPadding(20, 0, 20, 20);
            t2_lable_start_date.setTypeface(null, Typeface.BOLD);
            t2_lable_start_date.setTextColor(Color.BLACK);
            tbrow2.addView(t2_lable_start_date);

            TextView t2_start_date = new TextView(this);
            // The cell joins three lines: the shift name, then the text after the "T" of the in
            // value, then that of the out value. In ...T09:00:00 and out ...T18:00:00 give "In
            // Time : 09:00:00" and "Out Time : 18:00:00". A null name appears as the text null.
            String shiftName = responseShiftChange.getShiftChange().get(0).getCRNSHIFTNAME();
            // A value with no "T" has no index 1. This throws, and the current shift, change shift
            // and reason rows are all lost.
            String[] CHNAGESHIFTINS = responseShiftChange.getShiftChange().get(0).getCRNSHIFTIN().split("T");
            String CHANGESHIFTIN = CHNAGESHIFTINS[1];

            String[] CHNAGESHIFTOUTS = responseShiftChange.getShiftChange().get(0).getCRNSHIFTOUT().split("T");
            String CHANGESHIFTOUT = CHNAGESHIFTOUTS[1];

            t2_start_date.setText(shiftName + "\n" + "In Time : " + CHANGESHIFTIN + "\n" + "Out Time : " + CHANGESHIFTOUT + "");
            t2_start_date.setPadding(20, 0, 20, 20);
            t2_start_date.setTextColor(Color.BLACK);
            tbrow2.addView(t2_start_date);
            //Add Current Shift
            stk.addView(tbrow2, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            //Change Shift
            TextView t3_lable_shift_title = new TextView(this);
            t3_lable_shift_title.setText("Change Shift:");
            t3_lable_shift_title.setPadding(20, 0, 20, 20);
            t3_lable_shift_title.setTypeface(null, Typeface.BOLD);
            t3_lable_shift_title.setTextColor(Color.BLACK);
            tbrow3.addView(t3_lable_shift_title);

            TextView t3_shift = new TextView(this);
            // Same three-line layout as the current shift, built from the requested shift's name
            // and its in and out values. The same split rule applies.
            String CHANGESHIFTNAME = responseShiftChange.getShiftChange().get(0).getCHNAGESHIFTNAME();
            String[] SCHANGESHIFTINS = responseShiftChange.getShiftChange().get(0).getCHANGESHIFTIN().split("T");
            String SCHANGESHIFTIN = SCHANGESHIFTINS[1];

            String[] SCHANGESHIFTOUTS = responseShiftChange.getShiftChange().get(0).getCHANGESHIFTOUT().split("T");
            String SCHANGESHIFTOUT = SCHANGESHIFTOUTS[1];
            t3_shift.setText(CHANGESHIFTNAME + "\n" + "In Time : " + SCHANGESHIFTIN + "\n" + "Out Time : " + SCHANGESHIFTOUT + "");
            t3_shift.setPadding(20, 0, 20, 20);
            t3_shift.setTextColor(Color.BLACK);
            tbrow3.addView(t3_shift);
            //Add Change Shift
            stk.addView(tbrow3, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            //Reason
            TextView t5_lable_end_date = new TextView(this);
            t5_lable_end_date.setText("Reason:");
            t5_lable_end_date.setPadding(20, 0, 20, 20);
            t5_lable_end_date.setTypeface(null, Typeface.BOLD);
            t5_lable_end_date.setTextColor(Color.BLACK);
            tbrow4.addView(t5_lable_end_date);

            TextView t5_reason = new TextView(this);
            // The reason is shown as given, without splitting.
            String reason = responseShiftChange.getShiftChange().get(0).getReason();
            t5_reason.setText(reason);

            t5_reason.setPadding(20, 0, 20, 20);
            t5_reason.setTextColor(Color.BLACK);
            tbrow4.addView(t5_reason);
            //Add Reason
            stk.addView(tbrow4, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        } catch (Exception e) {
            // A failure stops at the row being built. Earlier rows stay on screen and the error
            // only goes to the log.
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
