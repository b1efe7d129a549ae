/*
 * Shows one weekly-off regularisation request as a two-column table of labels and values. onCreate
 * reads the EntityKey extra and parses it as an int request id. It then asks
 * reqRegularisationRequestService for the record, passing this activity as the callback. The
 * service later calls Success with a ResponseWO, and Success fills tblAttendanceDetails with rows
 * for from date, to date, current weekly off, changed weekly off and reason. Error leaves the
 * screen as laid out, and gotoBack closes it.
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
import com.norravo.myhr.entity.regularisation.weeklyoff.myrequest.ResponseWO;

import org.json.JSONObject;

/**
 * Acts as its own RetroFItResponse, so the service's reply comes back into the same instance whose
 * layout onCreate set.
 */
public class MyRequestRegularisationWeeklyOffApprovalRequest extends AppCompatActivity implements RetroFItResponse {

    private JSONObject json;

    /**
     * Sets the layout before sending the request because Success looks up tblAttendanceDetails in
     * it. A missing extras bundle throws a NullPointerException and a non-numeric key throws a
     * NumberFormatException; both are caught and logged below, and no request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_request_regularisation_wo_approval_request);
        Intent i = getIntent();
        try {
            if (i != null) {
                String strValue = i.getExtras().getString("EntityKey");
                Log.d("Alex", "Alex");
                // A null key ends onCreate quietly: the screen keeps only its layout and no
                // request goes out.
                if(strValue== null)
                {
                    return;
                }
                reqRegularisationShiftChangeRequestObject rRSCReq = new reqRegularisationShiftChangeRequestObject();
                // Integer.parseInt accepts only an optional sign and decimal digits. A key of "42"
                // gives SCID 42, while "42.0" or a value above Integer.MAX_VALUE throws.
                rRSCReq.setSCID(Integer.parseInt(strValue));
                reqRegularisationRequestService reqRegularisationRequestService = new reqRegularisationRequestService(this);
                // The reply is not returned here; it arrives later through Success or Error on
                // this activity.
                reqRegularisationRequestService.getRegularisationWeeklyOff(rRSCReq,this);

            }
        }
        catch (Exception ex)
        {
            Log.e("IHMH","activity_my_request_leave_request",ex);
        }

    }

    /**
     * Builds each row as a bold label cell followed by a value cell and appends the rows in
     * display order. The table is never cleared, so a second call would add a second set of rows
     * under the first.
     */
    @Override
    public void Success(Object result) {
        try {

            // The cast throws ClassCastException if the service passes anything other than a
            // ResponseWO; the outer catch logs it and no row is added.
            ResponseWO responseWO = (ResponseWO) result;

            // Each row joins the table as soon as it is filled. If a later value is null or
            // missing, the rows already appended stay visible and the rest are skipped.
            try {
                TableLayout tblAttendanceDetails = (TableLayout) findViewById(R.id.tblAttendanceDetails);

                //Creating rows

                TableRow trfromDateHeader = new TableRow(this);
                TableRow trToDateHeader = new TableRow(this);
                TableRow trCurrentWOHeader = new TableRow(this);
                TableRow trChangeWOHeader = new TableRow(this);
                TableRow trReasonHeader = new TableRow(this);
                TableRow trBlankRow = new TableRow(this);

                //Creating Header Columns
                TextView tvfromDateHeader = new TextView(this);
                TextView tvToDateHeader = new TextView(this);
                TextView tvCurrentWOHeader = new TextView(this);
                TextView tvChangeWOHeader = new TextView(this);
                TextView tvReasonHeader = new TextView(this);
                TextView tvIronBoxHeader = new TextView(this);
                TextView tvAcknowledgedByHeader = new TextView(this);

                //Set Data For Columns
                TextView tvfromDateColumn = new TextView(this);
                TextView tvToDateColumn = new TextView(this);
                TextView tvCurrentWOColumn = new TextView(this);
                TextView tvChangeWOColumn = new TextView(this);
                TextView tvReasonColumn = new TextView(this);
                TextView tvIronBoxColumn = new TextView(this);
                TextView tvAcknowledgedByColumn = new TextView(this);

                //Set Header Value
                tvfromDateHeader.setText("From Date :");
                tvfromDateHeader.setPadding(20, 0, 20, 20);
                tvfromDateHeader.setTypeface(null, Typeface.BOLD);
                tvfromDateHeader.setTextColor(Color.BLACK);
                trfromDateHeader.addView(tvfromDateHeader);

                // Keeps only the text before the first T, so a timestamp shaped like
                // yyyy-MM-ddTHH:mm:ss shows as yyyy-MM-dd. A value with no T is shown whole, and a
                // null value throws and stops every row after it.
                String[] sFromDate = responseWO.getD().getDATA().getFromDate().split("T");
                tvfromDateColumn.setText(sFromDate[0]);
                tvfromDateColumn.setPadding(20, 20, 0, 20);
                tvfromDateColumn.setTextColor(Color.BLACK);
                trfromDateHeader.addView(tvfromDateColumn);

                tblAttendanceDetails.addView(trfromDateHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                tvToDateHeader.setText("To Date :");
                tvToDateHeader.setPadding(20, 0, 20, 20);
                tvToDateHeader.setTypeface(null, Typeface.BOLD);
                tvToDateHeader.setTextColor(Color.BLACK);
                trToDateHeader.addView(tvToDateHeader);

                String[] sToDate = responseWO.getD().getDATA().getToDate().toString().split("T");
                tvToDateColumn.setText(sToDate[0]);
                tvToDateColumn.setPadding(20, 0, 20, 20);
                tvToDateColumn.setTextColor(Color.BLACK);
                trToDateHeader.addView(tvToDateColumn);

                tblAttendanceDetails.addView(trToDateHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                tvCurrentWOHeader.setText("Current Weekly Off :");
                tvCurrentWOHeader.setPadding(20, 0, 20, 20);
                tvCurrentWOHeader.setTypeface(null, Typeface.BOLD);
                tvCurrentWOHeader.setTextColor(Color.BLACK);
                trCurrentWOHeader.addView(tvCurrentWOHeader);

                // toString() throws on a null current weekly off, which leaves only the from-date
                // and to-date rows on screen.
                tvCurrentWOColumn.setText(responseWO.getD().getDATA().getCurrentWO().toString());
                tvCurrentWOColumn.setPadding(20, 0, 20, 20);
                tvCurrentWOColumn.setTextColor(Color.BLACK);
                trCurrentWOHeader.addView(tvCurrentWOColumn);

                tblAttendanceDetails.addView(trCurrentWOHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                tvChangeWOHeader.setText("Change Weekly Off:");
                tvChangeWOHeader.setPadding(20, 0, 20, 20);
                tvChangeWOHeader.setTypeface(null, Typeface.BOLD);
                tvChangeWOHeader.setTextColor(Color.BLACK);
                trChangeWOHeader.addView(tvChangeWOHeader);

                tvChangeWOColumn.setText(responseWO.getD().getDATA().getChangeWO());
                tvChangeWOColumn.setPadding(20, 0, 20, 20);
                tvChangeWOColumn.setTextColor(Color.BLACK);
                trChangeWOHeader.addView(tvChangeWOColumn);

                tblAttendanceDetails.addView(trChangeWOHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                tvReasonHeader.setText("Reason:");
                tvReasonHeader.setPadding(20, 0, 20, 20);
                tvReasonHeader.setTypeface(null, Typeface.BOLD);
                tvReasonHeader.setTextColor(Color.BLACK);
                trReasonHeader.addView(tvReasonHeader);

                tvReasonColumn.setText(responseWO.getD().getDATA().getReason());
                tvReasonColumn.setPadding(20, 0, 20, 20);
                tvReasonColumn.setTextColor(Color.BLACK);
                trReasonHeader.addView(tvReasonColumn);

                tblAttendanceDetails.addView(trReasonHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }
            catch (Exception ex)
            {
                try {
                    Log.e("Error", "error" + ex.toString());
                }
                catch (Exception ex1)
                {
                    Log.e("IHMH","ERROR" + ex1);
                }
            }
        }
        catch (Exception ex)
        {
            Log.e("IHMH","ERROR" + ex);
        }
    }

    /**
     * Failure replies are ignored, so the table keeps whatever the layout gave it.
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
