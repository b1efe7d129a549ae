/*
 * Shows one leave request as a two-column table. onCreate sends the leave id from the launching
 * intent to reqLeaveRequestService with this activity as the callback. Success parses the reply,
 * takes the first record and appends six rows to tblMyLeaveDetails, each a bold label beside its
 * value. Error is empty, so a failed call leaves the table as the layout defines it.
 */
package com.norravo.myhr.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.reqLeaveRequestRequestObject;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.reqLeaveRequestService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyRequestLeaveRequestActivity extends AppCompatActivity implements RetroFItResponse {


    private JSONObject json;
    private String FromDate,ToDate;
    private Date dtFromDate;
    private java.text.SimpleDateFormat formatter;
    private java.text.SimpleDateFormat formatter1;
    private Date dttoDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_request_leave_request);

        Intent intent=getIntent();
        if(intent!=null){
            try {
                // If the intent carries no extras, getExtras() is null; the exception is logged
                // and no request is sent.
                String strLeaveID = intent.getExtras().getString("EntityKey");
                if(strLeaveID!=null){
                    reqLeaveRequestRequestObject obj=new reqLeaveRequestRequestObject();
                    obj.setLeaveID(strLeaveID);

                    // The activity serves both as the context and as the RetroFItResponse callback
                    // that receives the reply.
                    reqLeaveRequestService proxy=new reqLeaveRequestService(this);
                    proxy.selectPerticularLeaveCard(obj,this);
                }
            }
            catch (Exception ex){
                Log.e("IHMH","activity_my_request_leave_request",ex);
            }
        }
    }

    /**
     * Empty, so a service failure produces no message and no rows.
     */
    @Override
    public void Error(Object response){

    }

    @Override
    public void Success(Object response){


        try {

            try {

                // response.toString() must give JSON text for an object whose "d" member holds a
                // "DATA" array. Otherwise parsing throws and the table stays empty.
                JSONObject mainObject =new JSONObject(response.toString());
                JSONObject uniObject = mainObject.getJSONObject("d");

                JSONArray jsonDataArray = uniObject.getJSONArray("DATA");
                TableRow ParentRow ;
                TableRow row1;
                TableRow row2;
                TableRow row3;
                TableRow row4;
                TableRow row5;
                TableRow row6;

                // Logs how many records arrived, although only the first one is displayed below.
                Log.d("jsonResponse json", String.valueOf(jsonDataArray.length()));

                JSONObject innerJSONObject;
                // An empty DATA array throws here, before any row is added.
                innerJSONObject = jsonDataArray.getJSONObject(0);
                // Rows are appended, not replaced, so each Success call adds six more rows under
                // any earlier ones.
                TableLayout tableLayout = (TableLayout) findViewById(R.id.tblMyLeaveDetails);


                ParentRow=new TableRow(this);

                row1=new TableRow(this);
                row2=new TableRow(this);
                row3=new TableRow(this);
                row4=new TableRow(this);
                row5=new TableRow(this);
                row6=new TableRow(this);

                TextView lblLeaveType=new TextView(this);
                TextView lblBalencedLeave=new TextView(this);
                TextView lblFromDate=new TextView(this);
                TextView lblToDate=new TextView(this);
                TextView lblNoOfDays=new TextView(this);
                TextView lblReason=new TextView(this);

                TextView txtLeaveType=new TextView(this);
                TextView txtBalencedLeave=new TextView(this);
                TextView txtFromDate=new TextView(this);
                TextView txtToDate=new TextView(this);
                TextView txtNoOfDays=new TextView(this);
                TextView txtReason=new TextView(this);





// This is text view show particular leave data detail table

                lblLeaveType.setText("Leave Type :");
                lblLeaveType.setPadding(20, 20, 20, 20);
                lblLeaveType.setTypeface(null, Typeface.BOLD);
                lblLeaveType.setTextColor(Color.BLACK);
                row1.addView(lblLeaveType);

                // getString throws on a missing key and stops partway. Only rows already added
                // remain: for example, without BalencedLeave only the Leave Type row appears.
                txtLeaveType.setText(innerJSONObject.getString("LeaveTypeName"));
                txtLeaveType.setPadding(20, 20, 0, 20);
                txtLeaveType.setTextColor(Color.BLACK);
                row1.addView(txtLeaveType);

                // -2 is WRAP_CONTENT, used here for both width and height.
                tableLayout.addView(row1, new TableLayout.LayoutParams(-2, -2));


                lblBalencedLeave.setText("Balanced Leaves :");
                lblBalencedLeave.setPadding(20, 20, 20, 20);
                lblBalencedLeave.setTypeface(null, Typeface.BOLD);
                lblBalencedLeave.setTextColor(Color.BLACK);
                row2.addView(lblBalencedLeave);

                txtBalencedLeave.setText(innerJSONObject.getString("BalencedLeave"));
                txtBalencedLeave.setPadding(20, 0, 20, 20);
                txtBalencedLeave.setTextColor(Color.BLACK);
                row2.addView(txtBalencedLeave);

                tableLayout.addView(row2, new TableLayout.LayoutParams(-2, -2));





                lblFromDate.setText("Form Date :");
                lblFromDate.setPadding(20, 20, 20, 20);
                lblFromDate.setTypeface(null, Typeface.BOLD);
                lblFromDate.setTextColor(Color.BLACK);
                row3.addView(lblFromDate);

                // The date is shown as received, with no reformatting.
                txtFromDate.setText(innerJSONObject.getString("FromDate"));
                txtFromDate.setPadding(20, 0, 20, 20);
                // A width of 0 with weight 1 lets this value cell take the row's leftover width.
                // The to-date, days and reason values use the same setting, but the leave type and
                // balance values do not.
                txtFromDate.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
                txtFromDate.setTextColor(Color.BLACK);
                row3.addView(txtFromDate);

                tableLayout.addView(row3, new TableLayout.LayoutParams(-2, -2));


                lblToDate.setText("To Date :");
                lblToDate.setPadding(20, 20, 20, 20);
                lblToDate.setTypeface(null, Typeface.BOLD);
                lblToDate.setTextColor(Color.BLACK);
                row4.addView(lblToDate);

                txtToDate.setText(innerJSONObject.getString("ToDate"));
                txtToDate.setPadding(20, 0, 20, 20);
                txtToDate.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
                txtToDate.setTextColor(Color.BLACK);
                row4.addView(txtToDate);

                tableLayout.addView(row4, new TableLayout.LayoutParams(-2, -2));


                lblNoOfDays.setText("No. Of Days :");
                lblNoOfDays.setPadding(20, 20, 20, 20);
                lblNoOfDays.setTypeface(null, Typeface.BOLD);
                lblNoOfDays.setTextColor(Color.BLACK);
                row5.addView(lblNoOfDays);

                txtNoOfDays.setText(innerJSONObject.getString("NoOfLeaves"));
                txtNoOfDays.setPadding(20, 0, 20, 20);
                txtNoOfDays.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
                txtNoOfDays.setTextColor(Color.BLACK);
                row5.addView(txtNoOfDays);

                tableLayout.addView(row5, new TableLayout.LayoutParams(-2, -2));


                lblReason.setText("Reason :");
                lblReason.setPadding(20, 20, 20, 20);
                lblReason.setTypeface(null, Typeface.BOLD);
                lblReason.setTextColor(Color.BLACK);
                row6.addView(lblReason);

                txtReason.setText(innerJSONObject.getString("LeaveReason"));
                txtReason.setPadding(20, 0, 20, 20);
                txtReason.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
                txtReason.setTextColor(Color.BLACK);
                row6.addView(txtReason);

                // Only the reason row uses -1 (MATCH_PARENT) as its width, so it spans the table
                // while the other rows wrap their content.
                tableLayout.addView(row6, new TableLayout.LayoutParams(-1, -2));

            }
            catch(Exception ex){
                Log.e("Error","error"+ex.toString());
            }

        } catch (Exception ex) {
            Log.e("IHMH", "ERROR" + ex);
        }
    }
    /**
     * Closes the screen and returns to the previous activity. The View parameter fits the
     * signature of an XML onClick handler.
     */
    public void gotoBack(View v) {
        this.finish();
    }

}
