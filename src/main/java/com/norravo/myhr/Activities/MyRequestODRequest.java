/*
 * Shows the details of one OD or gate-pass request as a two-column table of bold labels and plain
 * values. onCreate reads the EntityKey and Type extras, sets the header from Type, and asks
 * ODRequestDetailsService for either OD details or gate-pass details, passing this activity as the
 * RetroFItResponse listener. The reply arrives in Success, which parses the JSON text, takes the
 * first record of d.DATA and appends one row per field to tblODRequest in a fixed order. Both
 * kinds of request are parsed by the same Success code, so either reply has to carry the same
 * keys. Failures are only logged, and any rows added before the failure stay on screen.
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
import com.norravo.myhr.Retrofit.MyODRequestDetailService.ODRequestDetailRequestObject;
import com.norravo.myhr.Retrofit.MyODRequestDetailService.ODRequestDetailsService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyRequestODRequest extends AppCompatActivity implements RetroFItResponse {
    private JSONObject json;
    /**
     * Request kind from the Type extra. onCreate compares it with the exact, case-sensitive text
     * "Employee OD Request", both to choose the header and to choose which details call to make.
     */
    String Type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_request_odrequest);
        TextView tvHeader = findViewById(R.id.profile_header);

        Intent intent = getIntent();
        if (intent != null){
            // All reads of the extras sit in one try. If the extras Bundle or the Type extra is
            // missing, the code throws and the catch below logs it. The header keeps its layout
            // text and no request is sent.
            try{
                Bundle extras = intent.getExtras();
                String UserKey = "";
                UserKey = extras.getString("EntityKey");
                Type=extras.getString("Type");
                // Any Type other than the exact OD text counts as a gate pass, including the same
                // words in a different letter case.
                if(Type.toString().equals("Employee OD Request"))
                    tvHeader.setText("OD Request");
                    else
                    tvHeader.setText("Gate Pass Request");

                // Without an EntityKey no request is made, so Success never runs and the table
                // stays empty. The header has already been set above.
                if (UserKey != null) {
                    ODRequestDetailRequestObject _ODRequestDetailRequestObject = new ODRequestDetailRequestObject();
                    // The key goes in as a string and is not parsed to an int, so a non-numeric
                    // key does not fail here as it does on the regularisation screens.
                    _ODRequestDetailRequestObject.setODDetailsId(UserKey);

                    ODRequestDetailsService _ODRequestDetailsService = new ODRequestDetailsService(this);
                    // Uses the same test as the header, so the header and the call always agree.
                    // The reply to either call comes back through Success, because this activity
                    // is passed as the listener.
                    if(Type.toString().equals("Employee OD Request"))
                      _ODRequestDetailsService.getODDetails(_ODRequestDetailRequestObject, this);
                    else
                        _ODRequestDetailsService.getGatePassDetails(_ODRequestDetailRequestObject, this);

                }

            }catch (Exception ex){
                Log.e("IHMH", "activity_my_request_odrequest", ex);
            }

        }


    }


    /**
     * Takes a View so it matches a click handler's signature. finish() closes this screen and
     * returns to the one below it in the back stack.
     */
    public void gotoBack(View view) {
        finish();
    }

    /**
     * Works from the reply's text: jsonResponse.toString() is parsed, so the listener can receive
     * any object whose string form is the JSON body. Rows are appended to tblODRequest without
     * clearing it first, so a second call would add a second set.
     */
    @Override
    public void Success(Object jsonResponse) {

        try {
            TableLayout stk = (TableLayout) findViewById(R.id.tblODRequest);

            JSONObject mainJSONObject = new JSONObject(jsonResponse.toString());
            // Expects an object under "d" that holds an array "DATA". A missing key or a wrong
            // type throws JSONException before any row is built.
            JSONArray dataArray = mainJSONObject.getJSONObject("d").getJSONArray("DATA");
            Log.d("jsonResponse json", String.valueOf(dataArray.length()));
            // Only the first record is shown. An empty DATA array makes getJSONObject(0) throw,
            // which skips the whole table.
            JSONObject odRequestjsonObject = dataArray.getJSONObject(0);

            String strFromTime = "-";
            String strToTime = "-";
            // A pair of "12:00AM" times is treated as no time and shown as "-". From "12:00AM"
            // with to "05:30PM" shows both values as received, midnight included. The match is
            // exact, so "12:00 AM" with a space is shown unchanged.
            if (odRequestjsonObject.getString("strFromTime").equals("12:00AM") && odRequestjsonObject.getString("strToTime").equals("12:00AM"))
            {
                strFromTime = "-";
                strToTime ="-";
            }
            else
            {
                strFromTime = odRequestjsonObject.getString("strFromTime");
                strToTime = odRequestjsonObject.getString("strToTime");
            }

            String IsHalfDayOnFromDate = "No";
            String IsHalfDayOnToDate = "No";
            // getString also returns the text form of a JSON boolean, so true and "true" both map
            // to "Yes". Anything else, such as "True" or "1", shows "No".
            if ( odRequestjsonObject.getString("IsHalfDayOnFromDate").equals("true"))
            {
                IsHalfDayOnFromDate = "Yes";
            }
            else
            {
                IsHalfDayOnFromDate = "No";
            }
            if ( odRequestjsonObject.getString("IsHalfDayOnToDate").equals("true"))
            {
                IsHalfDayOnToDate = "Yes";
            }
            else
            {
                IsHalfDayOnToDate = "No";
            }

            // One row per field. Each row is added to the table as soon as its two cells are
            // built, so the on-screen order follows the code order below.
            TableRow tbrow_FromDate = new TableRow(this);
            TableRow tbrow_ToDate = new TableRow(this);

            TableRow tbrow_FromTiming = new TableRow(this);
            TableRow tbrow_ToTiming = new TableRow(this);
            TableRow tbrow_HalDayFromDate = new TableRow(this);
            TableRow tbrow_HalDayToDate = new TableRow(this);
            TableRow tbrow_NoOfDays = new TableRow(this);
            TableRow tbrow_ODType = new TableRow(this);
            TableRow tbrow_Reason= new TableRow(this);
            TableRow tbrow_CC = new TableRow(this);

            //FromDate
            TextView t0_lable_date_from = new TextView(this);
            t0_lable_date_from.setText("From Date :");
            // These padding values, like every setPadding below, are in pixels, not dp, so the
            // spacing looks smaller on denser screens.
            int leftRowMargin=20;
            int topRowMargin=20;
            int rightRowMargin=20;
            int bottomRowMargin = 20;

            t0_lable_date_from.setPadding(leftRowMargin,topRowMargin, rightRowMargin,bottomRowMargin);
            t0_lable_date_from.setTypeface(null, Typeface.BOLD);
            t0_lable_date_from.setTextColor(Color.BLACK);
            tbrow_FromDate.addView(t0_lable_date_from);

            TextView t0_FromDate = new TextView(this);
            // The date text is shown as received, with no parsing or reformatting.
            t0_FromDate.setText(odRequestjsonObject.getString("strFromDate"));
            t0_FromDate.setPadding(20, 20, 0, 20);
            t0_FromDate.setTextColor(Color.BLACK);
            tbrow_FromDate.addView(t0_FromDate);
            //Add FromDate
            stk.addView(tbrow_FromDate,new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            //To Date
            TextView t1_lable_tile = new TextView(this);
            t1_lable_tile.setText("To Date :");
            leftRowMargin=20;
            topRowMargin=20;
            rightRowMargin=20;
            bottomRowMargin = 20;
            t1_lable_tile.setPadding(leftRowMargin,topRowMargin, rightRowMargin,bottomRowMargin);
            t1_lable_tile.setTypeface(null, Typeface.BOLD);
            t1_lable_tile.setTextColor(Color.BLACK);
            tbrow_ToDate.addView(t1_lable_tile);

            TextView t1_ToDate = new TextView(this);
            t1_ToDate.setText(odRequestjsonObject.getString("strToDate"));
            t1_ToDate.setPadding(20, 0, 20, 20);
            t1_ToDate.setTextColor(Color.BLACK);
            tbrow_ToDate.addView(t1_ToDate);
            //Add To Date
            stk.addView(tbrow_ToDate,new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));



            //FromTimimg
            TextView t2_lable_start_date = new TextView(this);
            t2_lable_start_date.setText("Form Time :");
            leftRowMargin=20;
            topRowMargin=20;
            rightRowMargin=20;
            bottomRowMargin = 20;

            t2_lable_start_date.setPadding(leftRowMargin,topRowMargin, rightRowMargin,bottomRowMargin);
            t2_lable_start_date.setTypeface(null, Typeface.BOLD);
            t2_lable_start_date.setTextColor(Color.BLACK);
             tbrow_FromTiming.addView(t2_lable_start_date);

            TextView t2_start_date = new TextView(this);
            // Shows the value chosen earlier, not the raw JSON, so a midnight pair appears as "-".
            t2_start_date.setText(strFromTime);
             t2_start_date.setPadding(20, 0, 20, 20);
            // Width 0 with weight 1 lets this cell take the row's leftover width, so long text
            // wraps on screen instead of widening the row. Only the from-time, to-time,
            // half-day-from and reason values get these params.
            TableRow.LayoutParams params_panelOne = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            t2_start_date.setLayoutParams(params_panelOne);
             t2_start_date.setTextColor(Color.BLACK);
             tbrow_FromTiming.addView(t2_start_date);
             //Add From Time
             stk.addView(tbrow_FromTiming,new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            //ToTimimg
            TextView t3_lable_start_date = new TextView(this);
            t3_lable_start_date.setText("To Time :");
            leftRowMargin=20;
            topRowMargin=20;
            rightRowMargin=20;
            bottomRowMargin = 20;

            t3_lable_start_date.setPadding(leftRowMargin,topRowMargin, rightRowMargin,bottomRowMargin);
            t3_lable_start_date.setTypeface(null, Typeface.BOLD);
            t3_lable_start_date.setTextColor(Color.BLACK);
            tbrow_ToTiming.addView(t3_lable_start_date);

            TextView t3_work_till_date = new TextView(this);
            t3_work_till_date.setText(strToTime);
            t3_work_till_date.setPadding(20, 0, 20, 20);
            TableRow.LayoutParams params_panelTwo = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            t3_work_till_date.setLayoutParams(params_panelTwo);
            t3_work_till_date.setTextColor(Color.BLACK);
            tbrow_ToTiming.addView(t3_work_till_date);
            //Add To Time
            stk.addView(tbrow_ToTiming,new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            //IsHalfDayOnFromDate
            TextView t4_lable_start_date = new TextView(this);
            t4_lable_start_date.setText("Half Day On From Date :");
            leftRowMargin=20;
            topRowMargin=20;
            rightRowMargin=20;
            bottomRowMargin = 20;

            t4_lable_start_date.setPadding(leftRowMargin,topRowMargin, rightRowMargin,bottomRowMargin);
            t4_lable_start_date.setTypeface(null, Typeface.BOLD);
            t4_lable_start_date.setTextColor(Color.BLACK);
            tbrow_HalDayFromDate.addView(t4_lable_start_date);

            TextView t4_start_date = new TextView(this);
            // Shows the Yes or No worked out earlier from the IsHalfDayOnFromDate flag, not the
            // raw value.
            t4_start_date.setText(IsHalfDayOnFromDate);
            t4_start_date.setPadding(20, 0, 20, 20);
            TableRow.LayoutParams params_panelThree = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            t4_start_date.setLayoutParams(params_panelThree);
            t4_start_date.setTextColor(Color.BLACK);
            tbrow_HalDayFromDate.addView(t4_start_date);
            //Add Half Day On From Date
            stk.addView(tbrow_HalDayFromDate,new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //IsHalfDayOnToDate
            TextView t5_lable_start_date = new TextView(this);
            t5_lable_start_date.setText("Half Day On To Date :");
            leftRowMargin=20;
            topRowMargin=20;
            rightRowMargin=20;
            bottomRowMargin = 20;

            t5_lable_start_date.setPadding(leftRowMargin,topRowMargin, rightRowMargin,bottomRowMargin);
            t5_lable_start_date.setTypeface(null, Typeface.BOLD);
            t5_lable_start_date.setTextColor(Color.BLACK);
            tbrow_HalDayToDate.addView(t5_lable_start_date);

            TextView t5_work_till_date = new TextView(this);
            t5_work_till_date.setText(IsHalfDayOnToDate);
            t5_work_till_date.setPadding(20, 0, 20, 20);
            t5_work_till_date.setTextColor(Color.BLACK);
            tbrow_HalDayToDate.addView(t5_work_till_date);
            //Add Half Day On To Date
            stk.addView(tbrow_HalDayToDate,new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            //NoOfDays
            TextView t6_lable_start_date = new TextView(this);
            t6_lable_start_date.setText("No. Of Days :");
            leftRowMargin=20;
            topRowMargin=20;
            rightRowMargin=20;
            bottomRowMargin = 20;
            t6_lable_start_date.setPadding(leftRowMargin,topRowMargin, rightRowMargin,bottomRowMargin);
            t6_lable_start_date.setTypeface(null, Typeface.BOLD);
            t6_lable_start_date.setTextColor(Color.BLACK);
            tbrow_NoOfDays.addView(t6_lable_start_date);

            TextView t6_start_date = new TextView(this);
            // NoOfDays is shown as whatever text getString returns, so a JSON number appears in
            // its plain number form.
            t6_start_date.setText(odRequestjsonObject.getString("NoOfDays"));
            t6_start_date.setPadding(20, 0, 20, 20);
            t6_start_date.setTextColor(Color.BLACK);
            tbrow_NoOfDays.addView(t6_start_date);
            //Add No. Of Days
            stk.addView(tbrow_NoOfDays,new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            //ODType
            TextView t7_lable_start_date = new TextView(this);
            t7_lable_start_date.setText("OD Type :");
            leftRowMargin=20;
            topRowMargin=20;
            rightRowMargin=20;
            bottomRowMargin = 20;
            t7_lable_start_date.setPadding(leftRowMargin,topRowMargin, rightRowMargin,bottomRowMargin);
            t7_lable_start_date.setTypeface(null, Typeface.BOLD);
            t7_lable_start_date.setTextColor(Color.BLACK);
            tbrow_ODType.addView(t7_lable_start_date);

            TextView t7_work_till_date = new TextView(this);
            // A missing "ODType" throws here after seven rows are already in the table. The screen
            // keeps From Date through No. Of Days and stops before OD Type and Reason.
            t7_work_till_date.setText(odRequestjsonObject.getString("ODType"));
            t7_work_till_date.setPadding(20, 0, 20, 20);
            t7_work_till_date.setTextColor(Color.BLACK);
            tbrow_ODType.addView(t7_work_till_date);
            //Add OD Type
            stk.addView(tbrow_ODType,new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            //Reason For OD
            TextView t8_lable_start_date = new TextView(this);
            t8_lable_start_date.setText("Reason :");
            leftRowMargin=20;
            topRowMargin=20;
            rightRowMargin=20;
            bottomRowMargin = 20;
            t8_lable_start_date.setPadding(leftRowMargin,topRowMargin, rightRowMargin,bottomRowMargin);
            t8_lable_start_date.setTypeface(null, Typeface.BOLD);
            t8_lable_start_date.setTextColor(Color.BLACK);
            tbrow_Reason.addView(t8_lable_start_date);

            TextView t8_work = new TextView(this);
            // Reason text can be long. The weighted layout params set next let it wrap inside the
            // row.
            t8_work.setText(odRequestjsonObject.getString("ReasonForOD"));
            t8_work.setPadding(20, 0, 20, 20);
            TableRow.LayoutParams params_panel_th = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            t8_work.setLayoutParams(params_panel_th);
            t8_work.setTextColor(Color.BLACK);
            tbrow_Reason.addView(t8_work);
            //Add Reason
            stk.addView(tbrow_Reason,new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        }
        catch (Exception e) {
            // Any failure while parsing or building stops at the first bad field. Rows already
            // added stay on screen and the error only goes to the log.
            try{
                Log.e("Error", "error" + e.toString());
            }
            catch (Exception ex){
                Log.e("IHMH", "ERROR" + ex);
            }
        }
    }

    /**
     * The failure callback does nothing. After a failed request the header stays set and the table
     * stays empty.
     */
    @Override
    public void Error(Object error) {

    }
}
