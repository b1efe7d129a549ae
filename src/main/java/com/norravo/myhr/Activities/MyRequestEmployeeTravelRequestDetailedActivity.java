/*
 * Shows the travel legs of one travel request as a stack of label/value rows. onCreate takes the
 * request key from the launching intent and asks ReqMyTravelDetailedRequstService for the details,
 * passing this activity as the callback, so the answer arrives through Success or Error. Success
 * parses the response text into a JSON array and keeps it in the json field. For each entry it
 * then appends a numbered header, seven detail rows and a gray divider to tblTravelDetails. Error
 * does nothing, so a failed call leaves the table as the layout defines it.
 */
package com.norravo.myhr.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.ReqMyTravelDetailedRequstObject;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.ReqMyTravelDetailedRequstRespondObject;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.ReqMyTravelDetailedRequstService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyRequestEmployeeTravelRequestDetailedActivity extends AppCompatActivity implements RetroFItResponse {

    /**
     * Holds the last departure date that parsed. Because it is a field, an entry whose date fails
     * to parse reuses the previous entry's date. On the first entry it stays null, so formatting
     * it throws and the outer catch stops the rendering.
     */
    private Date dtDepartureDate;
/**
 * Wraps the parsed array under the key "data". It is assigned only when the response parses, so
 * after a failed first parse it stays null and no rows are drawn.
 */
private JSONObject json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_travel_detailed_request);
        Intent intent=getIntent();
        if(intent!=null){
            try {
                // getExtras() is null when the launching intent carries no extras. The resulting
                // exception is caught below, so no request is sent and the table stays empty.
                String strTravelID = intent.getExtras().getString("EntityKey");
                if(strTravelID!=null){
                    ReqMyTravelDetailedRequstObject obj=new ReqMyTravelDetailedRequstObject();
                    obj.setTravelRequestID(strTravelID);

                    // The activity is both the context for the service and the RetroFItResponse
                    // that receives Success or Error.
                    ReqMyTravelDetailedRequstService proxy=new ReqMyTravelDetailedRequstService(this);
                    proxy.selectMyTravelRequestDetailedDetailsByTravelID(obj,this);
                }
            }
            catch (Exception ex){
                Log.e("IHMH","activity_my_request_leave_request",ex);
            }
        }
    }
    @Override
    public void Success(Object responseObject) {
        try {


            // The cast expects the service to hand back this response type; any other type throws
            // and is logged by the outermost catch.
            ReqMyTravelDetailedRequstRespondObject item =(ReqMyTravelDetailedRequstRespondObject)responseObject;
            // getD() carries the detail rows as a JSON array encoded in a string, which is why it
            // is parsed with new JSONArray.
            String strJSONResponce=item.getD();

            try {


                JSONArray jsonDataArray=new JSONArray(strJSONResponce);
                json=new JSONObject();
                // The drawing code below reads the array back from this field through
                // getJSONArray("data").
                json.put("data", jsonDataArray);

            }
            catch(Exception ex){
                Log.e("Error","error"+ex.toString());
            }



            if(json!=null){
                try {

                    TableLayout tableLayout=(TableLayout)findViewById(R.id.tblTravelDetails);
                    // Rows are appended to the table, not replaced, so each Success call adds to
                    // whatever is already shown.
                    JSONArray dataArray=json.getJSONArray("data");
                    int i=0;
                    // i is advanced when the header label is built
                    for(i=0;i<dataArray.length();)
                    {

                        // Each JSON object is one travel leg. getString throws on any missing key,
                        // and the catch around the loop then skips all remaining entries.
                        JSONObject dataObject=dataArray.getJSONObject(i);

                        String strDepartureDate=dataObject.getString("strDepartureDate");
                        String strDepartureTime=dataObject.getString("DeptTime");
                        String strDepartureFrom=dataObject.getString("DepartureFrom");
                        String strDestinationTo=dataObject.getString("DepartureTo");
                        String strTravelMode=dataObject.getString("TravelMode");
                        String strTravelClass=dataObject.getString("TravelClass");
                        String strIsOverNight;
                        // The flag is compared as text: "false" shows No, "true" shows Yes, and
                        // any other value, including other casing, shows a dash.
                        if(dataObject.getString("IsOverNight").equals("false")) {
                            strIsOverNight = "No";
                        }
                        else if(dataObject.getString("IsOverNight").equals("true")) {
                            strIsOverNight = "Yes";
                        }
                        else {
                            strIsOverNight = "-";
                        }




                        try {
                            // The departure date is read as year-month-day and reformatted below
                            // as day-month-year, so the same date is shown with the day first.
                            dtDepartureDate = new SimpleDateFormat("yyyy-MM-dd").parse(strDepartureDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                        String strDepartureDate1 = formatter.format(dtDepartureDate);




// This is text view header , show on data detail table(Travel Request)
                        TableRow rowHeader=new TableRow(this);
                        // Each entry adds nine rows in this order: one header row, seven field
                        // rows and one divider row.
                        TableRow row11=new TableRow(this);
                        TableRow row12=new TableRow(this);
                        TableRow row13=new TableRow(this);
                        TableRow row14=new TableRow(this);
                        TableRow row15=new TableRow(this);
                        TableRow row16=new TableRow(this);
                        TableRow row17=new TableRow(this);
                        TableRow row18=new TableRow(this);


                        TextView lbl=new TextView(this);
                        TextView lbl1=new TextView(this);
                        TextView lbl2=new TextView(this);
                        TextView lbl3=new TextView(this);
                        TextView lbl4=new TextView(this);
                        TextView lbl5=new TextView(this);
                        TextView lbl6=new TextView(this);
                        TextView lbl7=new TextView(this);
                        TextView lbl8=new TextView(this);
                        TextView lbl9=new TextView(this);

                        TextView txt=new TextView(this);
                        TextView txt1=new TextView(this);
                        TextView txt2=new TextView(this);
                        TextView txt3=new TextView(this);
                        TextView txt4=new TextView(this);
                        TextView txt5=new TextView(this);
                        TextView txt6=new TextView(this);




// This is text view show particular Travel data detail table



                        lbl.setText("Travel Request "+ ++i);
                        lbl.setTextColor(Color.BLACK);
                        lbl.setGravity(Gravity.LEFT);
                        lbl.setTypeface(Typeface.DEFAULT_BOLD);


                        // Because ++i runs before the concatenation, the first entry is titled
                        // Travel Request 1, and i already points at the next entry when the loop
                        // test runs.
                        rowHeader.addView(lbl);


                        // Both sizes are WRAP_CONTENT, so these rows take only the width their
                        // text needs. The same tableParams object is reused for the next five
                        // field rows.
                        TableLayout.LayoutParams tableParams = new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                                TableRow.LayoutParams.WRAP_CONTENT);
                        tableLayout.addView(rowHeader, tableParams);






                        lbl1.setText("Departure Date :");
                        lbl1.setPadding(20, 0, 20, 20);
                        lbl1.setTextColor(Color.BLACK);
                        row11.addView(lbl1);

                        txt.setText(strDepartureDate1);
                        txt.setPadding(20, 20, 0, 20);
                        txt.setTextColor(Color.BLACK);
                        row11.addView(txt);


                        tableLayout.addView(row11, tableParams);





                        lbl2.setText("Departure Time :");
                        lbl2.setPadding(20, 0, 20, 20);
                        lbl2.setTextColor(Color.BLACK);
                        row12.addView(lbl2);

                        txt1.setText(strDepartureTime);
                        txt1.setPadding(20, 0, 20, 20);
                        txt1.setTextColor(Color.BLACK);
                        row12.addView(txt1);


                        tableLayout.addView(row12, tableParams);


                        lbl3.setText("From Location :");
                        lbl3.setPadding(20, 0, 20, 20);
                        lbl3.setTextColor(Color.BLACK);
                        row13.addView(lbl3);

                        txt2.setText(strDepartureFrom);
                        txt2.setPadding(20, 0, 20, 20);
                        txt2.setTextColor(Color.BLACK);

                        row13.addView(txt2);


                        tableLayout.addView(row13, tableParams);

                        lbl4.setText("To Location :");
                        lbl4.setPadding(20, 0, 20, 20);
                        lbl4.setTextColor(Color.BLACK);
                        row14.addView(lbl4);

                        txt3.setText(strDestinationTo);
                        txt3.setPadding(20, 0, 20, 20);
                        txt3.setTextColor(Color.BLACK);

                        row14.addView(txt3);


                        tableLayout.addView(row14, tableParams);

                        lbl5.setText("Travel Mode :");
                        lbl5.setPadding(20, 0, 20, 20);
                        lbl5.setTextColor(Color.BLACK);
                        row15.addView(lbl5);

                        txt4.setText(strTravelMode);
                        txt4.setPadding(20, 0, 20, 20);
                        txt4.setTextColor(Color.BLACK);

                        row15.addView(txt4);

                        tableLayout.addView(row15, tableParams);


                        lbl6.setText("Travel Class :");
                        lbl6.setPadding(20, 0, 20, 20);
                        lbl6.setTextColor(Color.BLACK);
                        row16.addView(lbl6);

                        txt5.setText(strTravelClass);
                        txt5.setPadding(20, 0, 20, 20);
                        txt5.setTextColor(Color.BLACK);

                        row16.addView(txt5);
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the Travel Class and Is
                        // Overnight rows span the table's width while the earlier rows wrap their
                        // content.
                        tableLayout.addView(row16, new TableLayout.LayoutParams(-1, -2));


                        lbl7.setText("Is Overnight :");
                        lbl7.setPadding(20, 0, 20, 20);
                        lbl7.setTextColor(Color.BLACK);
                        row17.addView(lbl7);

                        txt6.setText(strIsOverNight);
                        txt6.setPadding(20, 0, 20, 20);
                        txt6.setTextColor(Color.BLACK);


                        row17.addView(txt6);

                        tableLayout.addView(row17, new TableLayout.LayoutParams(-1, -2));






                        //////////////// Add Divider Line //////////////


                        tableParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,
                                TableLayout.LayoutParams.WRAP_CONTENT);

                        // The divider is two empty gray cells in a black-backed row, giving a band
                        // between consecutive entries.
                        lbl8.setBackgroundColor(Color.GRAY);
                        lbl8.setText("");

                        row18.addView(lbl8);


                        lbl9.setBackgroundColor(Color.GRAY);
                        lbl9.setText("");

                        row18.addView(lbl9);
                        row18.setBackgroundColor(Color.BLACK);
                        tableLayout.addView(row18, tableParams);

                    }

                }
                catch(Exception ex){
                    // A failure here stops drawing partway through the table; rows already added
                    // for earlier entries stay visible.
                    Log.e("Error","error"+ex.toString());
                }
            }
        } catch (Exception ex1) {
            Log.e("IHMH","ERROR"+ex1);
        }
    }

    /**
     * Left empty, so a failed service call shows no message and leaves the table blank.
     */
    @Override
    public void Error(Object response) {

    }
    /**
     * Closes this screen and returns to the previous one on the back stack. The View parameter
     * matches the signature Android needs for an onClick attribute in XML.
     */
    public void gotoBack(View v)
    {
        this.finish();
    }

}
