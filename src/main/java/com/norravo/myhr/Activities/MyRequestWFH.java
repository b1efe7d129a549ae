/*
 * Shows the details of one work-from-home request as label and value rows in a table. onCreate
 * takes the request key from the launching intent and sends it through the request service,
 * passing this activity as the RetroFItResponse callback. The reply later arrives in Success as a
 * ResponseWFH. Success reads the from date, to date and reason from getD().getDATA() and appends a
 * new TableRow for each field to the layout's table. Failures at any step are only logged, so the
 * screen stays as far as it got.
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
import com.norravo.myhr.entity.wfh.ResponseWFH;

import org.json.JSONObject;

public class MyRequestWFH extends AppCompatActivity implements RetroFItResponse {

    private JSONObject json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_request_wfh);

        Intent intent = getIntent();
        if(intent!=null){
            try{
                // The Bundle is null when the intent carries no extras; getString then throws, the
                // catch below logs it, and no request is sent.
                Bundle bundle = intent.getExtras();
                String changeID = bundle.getString("EntityKey");
                Log.d("Jordan","Jordan");
                if(changeID!=null){
                    reqRegularisationShiftChangeRequestObject obj = new reqRegularisationShiftChangeRequestObject();
                    // The key arrives as text and is parsed into the integer SCID, so "57" becomes
                    // 57; a non-numeric key throws NumberFormatException, which is logged and
                    // skips the request.
                    obj.setSCID(Integer.parseInt(changeID));
                    reqRegularisationRequestService service = new reqRegularisationRequestService(this);
                    // With this activity as the callback, the outcome comes back through Success
                    // or Error rather than as a return value.
                    service.getWFHDetails(obj,this);

                }
            }catch (Exception e){
                Log.e("IHMH","activity_my_request_leave_request",e);
            }
        }

    }

    @Override
    public void Success(Object response) {
        try {

            // The cast assumes the service hands back a ResponseWFH; any other type throws
            // ClassCastException, which the outer handler catches before any row is built.
            ResponseWFH attendanceObject = (ResponseWFH) response;



            // Each field below is read through getD().getDATA(); a null anywhere in that chain
            // throws, and rows already added before the failure stay in the table.
            try{

                TableLayout tbl = (TableLayout) findViewById(R.id.tblAttendanceDetails);

                // Rows and views are built fresh on every call and appended to the table; nothing
                // clears the table first.
                TableRow tr1 = new TableRow(this);

                TableRow tr2 = new TableRow(this);

                TableRow tr3 = new TableRow(this);

                TableRow tr4 = new TableRow(this);

                TableRow tr5 = new TableRow(this);

                TableRow tr6 = new TableRow(this);



                TextView text1 = new TextView(this);
                TextView text2 = new TextView(this);
                TextView text3 = new TextView(this);
                TextView text3a = new TextView(this);

                TextView text4 = new TextView(this);
                TextView text4A = new TextView(this);
                TextView text4b = new TextView(this);
                TextView text4c = new TextView(this);

                TextView text5 = new TextView(this);
                TextView text5A = new TextView(this);
                TextView text5B = new TextView(this);
                TextView text5C = new TextView(this);

                TextView text6 = new TextView(this);
                TextView text6a = new TextView(this);
                TextView text6b = new TextView(this);
                TextView text6c = new TextView(this);
                TextView text6d = new TextView(this);
                




                //Fill Text View for 1st row
                text1.setText("From Date :");
                // Padding is given as left, top, right, bottom in pixels, so the labels get no top
                // padding.
                text1.setPadding(20,0,20,20);
                text1.setTypeface(null, Typeface.BOLD);
                text1.setTextColor(Color.BLACK);
                tr1.addView(text1);


                // Only the text before the first T is shown, so a value shaped as date, then T,
                // then time displays just the date; a value without any T is shown whole.
                text2.setText(attendanceObject.getD().getDATA().getFromDate().split("T")[0]);
                text2.setPadding(20,20,0,20);
                text2.setTextColor(Color.BLACK);
                tr1.addView(text2);



                // WRAP_CONTENT for both width and height sizes the row to fit its two cells.
                tbl.addView(tr1, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


                //Fill Text View for 2nd row

                text3.setText("To Date :");
                text3.setPadding(20,0,20,20);
                text3.setTypeface(null, Typeface.BOLD);
                text3.setTextColor(Color.BLACK);
                tr2.addView(text3);


                text3a.setText(attendanceObject.getD().getDATA().getToDate().toString().split("T")[0]);
                text3a.setPadding(20,0,20,20);
                text3a.setTextColor(Color.BLACK);
                tr2.addView(text3a);



                tbl.addView(tr2, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


                //Fill Text View for 3rd row

                text4.setText("Reason :");
                text4.setPadding(20,0,20,20);
                text4.setTypeface(null, Typeface.BOLD);
                text4.setTextColor(Color.BLACK);
                tr3.addView(text4);


                text4A.setText(attendanceObject.getD().getDATA().getReasonForWFH().toString());
                text4A.setPadding(20,0,20,20);
                text4A.setTextColor(Color.BLACK);
                tr3.addView(text4A);



                tbl.addView(tr3, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


                //Fill Text View for 4th row

                text5.setText("Reason:");
                text5.setPadding(20,0,20,20);
                text5.setTypeface(null, Typeface.BOLD);
                text5.setTextColor(Color.BLACK);
                tr5.addView(text5);


                text5.setText(attendanceObject.getD().getDATA().getReasonForWFH());
                text5.setPadding(20,0,20,20);
                text5.setTextColor(Color.BLACK);
                tr5.addView(text5);



                tbl.addView(tr4, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));



            }catch (Exception ex){
                // Logging here keeps the activity open with whatever rows were already built.
                Log.e("Error", "error" + ex.toString());
            }



        }catch (Exception e){
            Log.e("IHMH","ERROR"+e);
        }

    }

    @Override
    public void Error(Object error) {

    }

    /**
     * finish closes this screen and returns to the activity below it in the back stack.
     */
    public void gotoBack(View view) {
        finish();
    }
}
