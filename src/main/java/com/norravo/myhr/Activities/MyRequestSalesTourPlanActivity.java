/*
 * Lists the entries of one tour plan request, each as a titled block of label/value rows. onCreate
 * passes the EntityKey extra unchanged as the tour plan id to ReqSalesTourPlanRequestService, with
 * this activity as the callback. Success reads the d string from the JSON reply, parses it as an
 * array and stores it under data in the json field. It then walks that array, appending to
 * tblTourPlamDetails a numbered title row, six detail rows and a grey separator row for each
 * entry. A reply of exactly [] shows nothing, Error does nothing, and gotoBack closes the screen.
 */
package com.norravo.myhr.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.ReqSalesTourPlanRequestObject;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.ReqSalesTourPlanRequestService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives its own service reply through the RetroFItResponse callbacks, so Success draws into the
 * layout that onCreate set on this instance.
 */
public class MyRequestSalesTourPlanActivity extends AppCompatActivity implements RetroFItResponse {

    private String FromDate;
    private String ToDate;
    private Date dtFromDate;
    private Date dttoDate;
    private SimpleDateFormat formatter;
    private SimpleDateFormat formatter1;
    /**
     * Carries the parsed array under the key data from the parse step to the drawing loop in
     * Success. It stays null until the first successful parse.
     */
    private JSONObject json;

    /**
     * Sets the layout first because Success looks up tblTourPlamDetails in it. A missing extras
     * bundle throws inside the try and is only logged, so no request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_request_sales_tour_plan);
        Intent i = getIntent();
        try {
            if (i != null) {
                String strValue = i.getExtras().getString("EntityKey");
                if(strValue== null)
                {
                    return;
                }
                ReqSalesTourPlanRequestObject reqSalesTourPlanRequestObject = new ReqSalesTourPlanRequestObject();
                // The id goes out as the raw string with no numeric check, so any non-null text is
                // sent as is.
                reqSalesTourPlanRequestObject.setTourplanid(strValue);
                ReqSalesTourPlanRequestService reqSalesTourPlanRequestService = new ReqSalesTourPlanRequestService(this);
                // The result arrives later through Success or Error on this activity.
                reqSalesTourPlanRequestService.selectMyTourPlanDetailsByTourID(reqSalesTourPlanRequestObject,this);
            }
        }
        catch (Exception ex)
        {
            Log.e("IHMH", "activity_my_request_leave_request", ex);
        }
    }

    @Override
    public void Success(Object result) {
        // A result that is not a String fails the cast; the outer catch logs it and no row is
        // added. Rows are only ever appended, never cleared, so repeated calls would stack further
        // blocks under the earlier ones.
        try {
            // The service hands on the reply as JSON text; its d holds a JSON array serialized as
            // text, and a missing d throws, which the outer catch logs.
            String strJsonDate = new JSONObject((String) result).getString("d");
            // Only the exact text [] is skipped. An empty array written any other way, such as [
            // ], parses to length 0 and the loop adds no rows, so the outcome is the same.
            if(!strJsonDate.equals("[]")) {
                try {
                    // If d is not valid array text, the exception is logged here and json keeps
                    // its previous value. On a first call json is still null and nothing is drawn;
                    // on a later call the array from the last good reply would be drawn again.
                    JSONArray payrolldata = new JSONArray(strJsonDate);
                    json = new JSONObject();
                    json.put("data", payrolldata);
                } catch (Exception ex) {
                    Log.e("Error", "error" + ex.toString());
                }


                if (json != null) {
                    try {
                        TableLayout tblTourPlamDetails = (TableLayout) findViewById(R.id.tblTourPlamDetails);

                        // Reads back the array that was just stored under data.
                        JSONArray jArray = json.getJSONArray("data");
                        // Each entry adds eight rows: title, from date, to date, location, client,
                        // purpose, amount and separator. A reply of 3 entries therefore appends 24
                        // rows.
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject json_data = jArray.getJSONObject(i);

                            // All six keys are read before any view is built, so an entry missing
                            // one throws JSONException here and adds none of its rows. Blocks for
                            // earlier entries stay, and later entries are skipped because the
                            // catch sits outside the loop.
                            String LocationToVisit = json_data.getString("LocationToVisit");
                            String ClientToVisit = json_data.getString("ClientToVisit");
                            String VisitPurpose = json_data.getString("VisitPurpose");
                            String Amount = json_data.getString("Amount");
                            String strFromDate = json_data.getString("strFromDate");
                            String strToDate=json_data.getString("strToDate");

                            //Creating rows
                            TableRow trpreviousHeader = new TableRow(this);

                            TableRow trFromDateHeader=new TableRow(this);
                            TableRow trToDateHeader=new TableRow(this);
                            TableRow trlocationToVisitHeader=new TableRow(this);
                            TableRow trClientToBeVisittedHeader=new TableRow(this);
                            TableRow trVisitPurposeHeader=new TableRow(this);
                            TableRow trAmountHeader=new TableRow(this);
                            TableRow trBlankRow=new TableRow(this);

                            //Creating Header Columns
                            TextView tvpreviousHeader = new TextView(this);
                            TextView tvFromDateHeader = new TextView(this);
                            TextView tvToDateHeader=new TextView(this);
                            TextView tvlocationToVisit = new TextView(this);
                            TextView tvClientToBeVisittedHeader=new TextView(this);
                            TextView tvVisitPurposeHeader=new TextView(this);
                            TextView tvAmountHeader=new TextView(this);
                            TextView tvBlank1=new TextView(this);
                            TextView tvBlank2=new TextView(this);

                            //Set Data For Columns
                            TextView tvFromDateData=new TextView(this);
                            TextView tvToDateData=new TextView(this);
                            TextView tvlocationToVisitData=new TextView(this);
                            TextView tvClientToBeVisittedData=new TextView(this);
                            TextView tvVisitPurposeData=new TextView(this);
                            TextView tvAmountData=new TextView(this);

                                    // Blocks are numbered from 1: the entry at index 0 is titled
                                    // Tour Plan Request 1, and the entry at index 2 is Tour Plan
                                    // Request 3.
                                    tvpreviousHeader.setText("Tour Plan Request " + (i+1));
                                    tvpreviousHeader.setTextColor(Color.BLACK);
                                    tvpreviousHeader.setGravity(Gravity.LEFT);
                                    tvpreviousHeader.setTypeface(Typeface.DEFAULT_BOLD);
                                    trpreviousHeader.addView(tvpreviousHeader);
                                    tblTourPlamDetails.addView(trpreviousHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                                    tvFromDateHeader.setText("From Date :");
                                    tvFromDateHeader.setPadding(20, 0, 20, 20);
                                    tvFromDateHeader.setTypeface(null, Typeface.BOLD);
                                    tvFromDateHeader.setTextColor(Color.BLACK);
                                    trFromDateHeader.addView(tvFromDateHeader);

                                    // Dates are shown as sent in strFromDate and strToDate, with
                                    // no parsing or reformatting.
                                    tvFromDateData.setText(strFromDate);
                                    tvFromDateData.setPadding(20, 20, 0, 20);
                                    tvFromDateData.setTextColor(Color.BLACK);
                                    trFromDateHeader.addView(tvFromDateData);

                                    tblTourPlamDetails.addView(trFromDateHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                                    tvToDateHeader.setText("To Date :");
                                    tvToDateHeader.setPadding(20, 0, 20, 20);
                                    tvToDateHeader.setTypeface(null, Typeface.BOLD);
                                    tvToDateHeader.setTextColor(Color.BLACK);
                                    trToDateHeader.addView(tvToDateHeader);

                                    tvToDateData.setText(strToDate);
                                    tvToDateData.setPadding(20, 0, 20, 20);
                                    tvToDateData.setTextColor(Color.BLACK);
                                    trToDateHeader.addView(tvToDateData);

                                    tblTourPlamDetails.addView(trToDateHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


                                    tvlocationToVisit.setText("Location To Visit :");
                                    tvlocationToVisit.setPadding(20, 0, 20, 20);
                                    tvlocationToVisit.setTypeface(null, Typeface.BOLD);
                                    tvlocationToVisit.setTextColor(Color.BLACK);
                                    trlocationToVisitHeader.addView(tvlocationToVisit);

                                    tvlocationToVisitData.setText(LocationToVisit);
                                    tvlocationToVisitData.setPadding(20, 0, 20, 20);
                                    // Width 0 with weight 1 asks the row to size this value cell
                                    // by weight rather than by its text length. The client and
                                    // purpose values use the same setting, while the date and
                                    // amount values size to their text.
                                    tvlocationToVisitData.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                                    tvlocationToVisitData.setTextColor(Color.BLACK);
                                    trlocationToVisitHeader.addView(tvlocationToVisitData);

                                    tblTourPlamDetails.addView(trlocationToVisitHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                                    tvClientToBeVisittedHeader.setText("Client To Visit :");
                                    tvClientToBeVisittedHeader.setPadding(20, 0, 20, 20);
                                    tvClientToBeVisittedHeader.setTypeface(null, Typeface.BOLD);
                                    tvClientToBeVisittedHeader.setTextColor(Color.BLACK);
                                    trClientToBeVisittedHeader.addView(tvClientToBeVisittedHeader);

                                    tvClientToBeVisittedData.setText(ClientToVisit);
                                    tvClientToBeVisittedData.setPadding(20, 0, 20, 20);
                                    tvClientToBeVisittedData.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                                    tvClientToBeVisittedData.setTextColor(Color.BLACK);
                                    trClientToBeVisittedHeader.addView(tvClientToBeVisittedData);

                                    tblTourPlamDetails.addView(trClientToBeVisittedHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                                    tvVisitPurposeHeader.setText("Visit Purpose :");
                                    tvVisitPurposeHeader.setPadding(20, 0, 20, 20);
                                    tvVisitPurposeHeader.setTypeface(null, Typeface.BOLD);
                                    tvVisitPurposeHeader.setTextColor(Color.BLACK);
                                    trVisitPurposeHeader.addView(tvVisitPurposeHeader);

                                    tvVisitPurposeData.setText(VisitPurpose);
                                    tvVisitPurposeData.setPadding(20, 0, 20, 20);
                                    tvVisitPurposeData.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                                    tvVisitPurposeData.setTextColor(Color.BLACK);
                                    trVisitPurposeHeader.addView(tvVisitPurposeData);

                                    tblTourPlamDetails.addView(trVisitPurposeHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                                    // The Advance Amount row shows the Amount key of the entry.
                                    tvAmountHeader.setText("Advance Amount :");
                                    tvAmountHeader.setPadding(20, 0, 20, 20);
                                    tvAmountHeader.setTypeface(null, Typeface.BOLD);
                                    tvAmountHeader.setTextColor(Color.BLACK);
                                    trAmountHeader.addView(tvAmountHeader);

                                    tvAmountData.setText(Amount);
                                    tvAmountData.setPadding(20, 0, 20, 20);
                                    tvAmountData.setTextColor(Color.BLACK);
                                    trAmountHeader.addView(tvAmountData);

                                    // Unlike the other rows, this one asks for MATCH_PARENT width
                                    // inside the table.
                                    tblTourPlamDetails.addView(trAmountHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                                    // Two grey empty cells on a black row form the separator that
                                    // closes each entry's block.
                                    tvBlank1.setBackgroundColor(Color.GRAY);tvBlank1.setText("");
                                    trBlankRow.addView(tvBlank1);
                                    tvBlank2.setBackgroundColor(Color.GRAY);tvBlank2.setText("");
                                    trBlankRow.addView(tvBlank2);
                                    trBlankRow.setBackgroundColor(Color.BLACK);
                                    tblTourPlamDetails.addView(trBlankRow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }


                    } catch (Exception ex) {
                        Log.e("Error", "error" + ex.toString());
                    }
                }
            }



        } catch(Exception ex)
        {
            Log.e("IHMH","ERROR" + ex);
        }
    }

    /**
     * Failure replies add nothing to the table and show no message.
     */
    @Override
    public void Error(Object response) {



    }

    /**
     * Takes a View so its signature fits a layout click handler. finish() closes this screen and
     * returns to the previous one on the back stack.
     */
    public void gotoBack(View view)
    {
        this.finish();
    }
}
