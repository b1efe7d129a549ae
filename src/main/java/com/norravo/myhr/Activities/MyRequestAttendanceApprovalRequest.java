/*
 * Shows the details of one attendance request, picked by its entity key. onCreate reads the
 * "EntityKey" extra, parses it as a long and asks AttendaceDetailsRequestService for the record.
 * Success then reads d.DATA from the reply and builds a two-column table in code, one TableRow per
 * field, with a bold label on the left and the value on the right. The rows are appended to
 * tblAttendanceDetails in a fixed order.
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
import com.norravo.myhr.Retrofit.AttendanceService.AttendaceDetailsRequestObject;
import com.norravo.myhr.Retrofit.AttendanceService.AttendaceDetailsRequestService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import org.json.JSONObject;

public class MyRequestAttendanceApprovalRequest extends AppCompatActivity implements RetroFItResponse {

    private JSONObject json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_request_attendance_approval_request);
        Intent i = getIntent();
        if (i != null) {
            try {
                // getExtras returns null when the intent carries no extras. That exception, like a
                // non-numeric key failing in Long.valueOf, is caught and logged, and the table
                // stays empty.
                String myentitykey = i.getExtras().getString("EntityKey");
                Log.d("Kiran","Kiran");
                // Without a key no request is sent, so the screen stays blank.
                if (myentitykey != null) {

                    AttendaceDetailsRequestObject myrequestObject = new AttendaceDetailsRequestObject();
                    myrequestObject.setEntityKey(Long.valueOf(myentitykey));
                    AttendaceDetailsRequestService myrequestService = new AttendaceDetailsRequestService(this);
                    myrequestService.getAttendanceDetailsByEntityKey(myrequestObject, this);
                }
            } catch (Exception e) {
                Log.e("IHMH", "activity_my_request_leave_request", e);
            }
        }
    }
    public void gotoBack(View view) {
        finish();
    }
    @Override
    public void Success(Object o) {
        try {
            // The reply is parsed from its toString. "d" must hold a DATA object, not an array, or
            // getJSONObject throws and the outer catch logs it.
            JSONObject json = new JSONObject(o.toString());
            JSONObject json2 = (JSONObject) json.getJSONObject("d").getJSONObject("DATA");

            try {
                TableLayout tbl = (TableLayout) findViewById(R.id.tblAttendanceDetails);


                // getString throws if any of these five keys is missing. That aborts the table
                // before any row is added.
                String strAttendanceDate = json2.getString("strAttendanceDate");
                String strInTime = json2.getString("strInTime");
                String InLocation = json2.getString("InLocation");
                String InLattitude = json2.getString("InLattitude");
                String InLongitude = json2.getString("InLongitude");

                TableRow tr = new TableRow(this);
                TableRow r = new TableRow(this);
                // r through r5 become the six table rows, in this order: date, punch timing,
                // location, latitude, longitude and deviation.
                TableRow r1 = new TableRow(this);
                TableRow r2 = new TableRow(this);
                TableRow r3 = new TableRow(this);
                TableRow r4 = new TableRow(this);
                TableRow r5 = new TableRow(this);

                TextView   tvldAttendanceDate = new TextView(this);
                TextView   tvlPunchTiming  = new TextView(this);
                TextView   tvlLocation  = new TextView(this);
                TextView   tvlLattitude = new TextView(this);
                TextView   tvlongitude = new TextView(this);
                TextView   tvldDeviation = new TextView(this);


                TextView   tvdAttendanceDate = new TextView(this);
                TextView   tvdPunchTiming = new TextView(this);
                TextView   tvdLocation = new TextView(this);
                TextView   tvdLattitude = new TextView(this);
                TextView   tvdLongitude = new TextView(this);
                TextView   tvldDeviationReason = new TextView(this);


                // Every label gets padding of 20 pixels left, 0 top, 20 right and 20 bottom, bold
                // type and black text, so the labels form a uniform first column.
                tvldAttendanceDate.setText("Attendance Date :");
                tvldAttendanceDate.setPadding(20, 0, 20, 20);
                tvldAttendanceDate.setTypeface(null, Typeface.BOLD);
                tvldAttendanceDate.setTextColor(Color.BLACK);
                r.addView(tvldAttendanceDate);
                tvlPunchTiming.setText("Punch Timing :");
                tvlPunchTiming.setPadding(20, 0, 20, 20);
                tvlPunchTiming.setTypeface(null, Typeface.BOLD);
                tvlPunchTiming.setTextColor(Color.BLACK);
                r1.addView(tvlPunchTiming);
                tvlLocation.setText("Location :");
                tvlLocation.setPadding(20, 0, 20, 20);
                tvlLocation.setTypeface(null, Typeface.BOLD);
                tvlLocation.setTextColor(Color.BLACK);
                r2.addView(tvlLocation);
                tvlLattitude.setText("Lattitude :");
                tvlLattitude.setPadding(20, 0, 20, 20);
                tvlLattitude.setTypeface(null, Typeface.BOLD);
                tvlLattitude.setTextColor(Color.BLACK);
                r3.addView(tvlLattitude);
                tvlongitude.setText("Longitude :");
                tvlongitude.setPadding(20, 0, 20, 20);
                tvlongitude.setTypeface(null, Typeface.BOLD);
                tvlongitude.setTextColor(Color.BLACK);
                r4.addView(tvlongitude);
                // The view named tvldDeviationReason carries the "Deviation :" label.
                // tvldDeviation, declared among the labels, holds the value cell.
                tvldDeviationReason.setText("Deviation :");
                tvldDeviationReason.setPadding(20, 0, 20, 20);
                tvldDeviationReason.setTypeface(null, Typeface.BOLD);
                tvldDeviationReason.setTextColor(Color.BLACK);
                r5.addView(tvldDeviationReason);


                tvdAttendanceDate.setText(strAttendanceDate);
                // Only the date value has top padding 20 and no right padding, so its row sits
                // taller than the others.
                tvdAttendanceDate.setPadding(20, 20, 0, 20);
                tvdAttendanceDate.setTextColor(Color.BLACK);

                r.addView(tvdAttendanceDate);
                // Each row is added to the table only after both its label and its value are in
                // it. Rows are appended and never cleared, so another Success call would add six
                // more.
                tbl.addView(r, new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));


                // Punch Timing shows only the in time taken from strInTime.
                tvdPunchTiming.setText(strInTime);
                tvdPunchTiming.setPadding(20, 0, 20, 20);
                tvdPunchTiming.setTextColor(Color.BLACK);
                r1.addView(tvdPunchTiming);
                tbl.addView(r1, new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                tvdLocation.setText(InLocation);
                tvdLocation.setPadding(20, 0, 20, 20);
                // Width 0 with weight 1 makes the value take the row width left over after the
                // label. Long text, such as an address, then wraps instead of running past the
                // screen edge.
                tvdLocation.setLayoutParams(new TableRow.LayoutParams(
                                0,
                                TableRow.LayoutParams.WRAP_CONTENT,1.0f
                        )
                );
                tvdLocation.setTextColor(Color.BLACK);
                r2.addView(tvdLocation);
                tbl.addView(r2, new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                tvdLattitude.setText(InLattitude);
                tvdLattitude.setPadding(20, 0, 20, 20);
                tvdLattitude.setLayoutParams(new TableRow.LayoutParams(
                                0,
                                TableRow.LayoutParams.WRAP_CONTENT,1.0f
                        )
                );
                tvdLattitude.setTextColor(Color.BLACK);
                r3.addView(tvdLattitude);
                tbl.addView(r3, new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                tvdLongitude.setText(InLongitude);
                tvdLongitude.setPadding(20, 0, 20, 20);
                tvdLongitude.setLayoutParams(new TableRow.LayoutParams(
                                0,
                                TableRow.LayoutParams.WRAP_CONTENT,1.0f
                        )
                );
                tvdLongitude.setTextColor(Color.BLACK);
                r4.addView(tvdLongitude);
                tbl.addView(r4, new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                // The deviation value is always empty; no field of the reply is read for it.
                tvldDeviation.setText("");
                tvldDeviation.setPadding(20, 0, 20, 20);
                tvldDeviation.setLayoutParams(new TableRow.LayoutParams(
                                0,
                                TableRow.LayoutParams.WRAP_CONTENT,1.0f
                        )
                );
                tvldDeviation.setTextColor(Color.BLACK);
                r5.addView(tvldDeviation);
                tbl.addView(r5, new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }
        }catch (Exception e) {
                try {
                    Log.e("IHMH", "ERROR" + e);
                } catch (Exception exc) {
                    Log.e("IHMH", "ERROR" + exc);
                }
            }
    }

    /**
     * A failed load does nothing here, with no message and no retry, so the table stays empty.
     */
    @Override
    public void Error(Object o) {

    }
}
