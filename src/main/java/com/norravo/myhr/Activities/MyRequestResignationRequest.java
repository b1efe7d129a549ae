/*
 * Shows the details of one resignation request as a two-column table. onCreate reads the EntityKey
 * extra, converts it to a Long and asks ResignationRequestDetailsService for the record, with this
 * activity as the callback. Success parses the reply text as JSON and descends to d.DATA. It
 * flashes the reason in a toast, then appends eight label/value rows, from reason through date of
 * discussion, to tblResignationDetails. Error shows the reply text as a toast, and gotoBack closes
 * the screen.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.ResignationService.ResignationRequestDetailObject;
import com.norravo.myhr.Retrofit.ResignationService.ResignationRequestDetailsService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import org.json.JSONObject;

/**
 * Receives its own service reply through the RetroFItResponse callbacks, so Success runs on the
 * same instance whose layout onCreate set.
 */
public class MyRequestResignationRequest extends AppCompatActivity implements RetroFItResponse {

    private JSONObject json;

    /**
     * The layout must be set before the request because Success finds tblResignationDetails in it.
     * A missing extras bundle, or a key that Long.valueOf cannot parse, throws inside the try and
     * is only logged, so no request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_request_resignation_request);
        Intent i = getIntent();
        try {
            if (i != null) {
                String strValue = i.getExtras().getString("EntityKey");
                // A null key returns early and leaves the empty layout on screen.
                if(strValue== null)
                {
                    return;
                }
                ResignationRequestDetailObject resignationRequestDetailObject = new ResignationRequestDetailObject();
                // Long.valueOf accepts an optional sign and decimal digits up to Long.MAX_VALUE.
                // "1234" becomes 1234, while "12a" throws NumberFormatException.
                resignationRequestDetailObject.setEntityKey(Long.valueOf(strValue));
                ResignationRequestDetailsService resignationRequestDetailsService = new ResignationRequestDetailsService(this);
                // Hands this activity over as the callback; the result arrives later in Success or
                // Error.
                resignationRequestDetailsService.getResignationDetails(resignationRequestDetailObject,MyRequestResignationRequest.this);
            }
        }
        catch (Exception ex)
        {
            Log.e("IHMH","activity_my_request_leave_request",ex);
        }
    }

    /**
     * Expects result.toString() to be JSON text holding an object d, whose object DATA carries
     * every key read below. getString throws JSONException for an absent key, and the catch only
     * logs it. Any rows appended before the failure stay in the table.
     */
    @Override
    public void Success(Object result) {

        try {
            // Parsing from toString() means the reply may be any object whose string form is JSON.
            // This local json hides the field of the same name, and the field is left untouched.
            JSONObject json = new JSONObject( result.toString());
            // Reassigns json to the inner DATA object, so every later getString reads fields of
            // the request itself. A reply without d or DATA throws here, before the toast and
            // before any row.
            json = json.getJSONObject("d").getJSONObject("DATA");
            String strWS = json.getString("Reason");
            // The reason is read twice, once for this toast and again for the first row.
            Toast.makeText(this, "" + strWS, Toast.LENGTH_SHORT).show();

            // The table is appended to and never cleared, so a second Success would add another
            // eight rows below the first set.
            TableLayout tblAttendanceDetails = (TableLayout) findViewById(R.id.tblResignationDetails);

            //Creating rows

            TableRow trReasonHeader = new TableRow(this);
            TableRow trDescriptionHeader = new TableRow(this);
            TableRow trLWDHeader = new TableRow(this);
            TableRow trActualResignationHeader = new TableRow(this);
            TableRow trLWDPolicyHeader = new TableRow(this);
            TableRow trNoticePayHeader = new TableRow(this);
            TableRow trDiscussedHeader = new TableRow(this);
            TableRow trDateOfDiscussionHeader = new TableRow(this);

            //Creating Header Columns
            TextView tvReasonHeader = new TextView(this);
            TextView tvDescriptionHeader = new TextView(this);
            TextView tvLWDHeader = new TextView(this);
            TextView tvActualResignationHeader = new TextView(this);
            TextView tvLWDPolicyHeader = new TextView(this);
            TextView tvNoticePayHeader = new TextView(this);
            TextView tvDiscussedHeader = new TextView(this);
            TextView tvDateOfDiscussionHeader = new TextView(this);

            //Set Data For Columns
            TextView tvReasonColumn = new TextView(this);
            TextView tvDescriptionColumn = new TextView(this);
            TextView tvLWDColumn = new TextView(this);
            TextView tvActualResignationColumn = new TextView(this);
            TextView tvLWDPolicyColumn = new TextView(this);
            TextView tvNoticePayColumn = new TextView(this);
            TextView tvDiscussedColumn = new TextView(this);
            TextView tvDateOfDiscussionColumn = new TextView(this);

            tvReasonHeader.setText("Reason :");
            tvReasonHeader.setPadding(20, 20, 20, 20);
            tvReasonHeader.setTypeface(null, Typeface.BOLD);
            // Width 0 with weight 1 on both the label cell and the value cell asks the row to
            // share its width between them by weight rather than by the length of each text. Every
            // cell in this table uses the same setting.
            tvReasonHeader.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvReasonHeader.setTextColor(Color.BLACK);
            trReasonHeader.addView(tvReasonHeader);

            // If Reason were absent, the getString for the toast would already have thrown, so
            // this read cannot be the first to fail.
            tvReasonColumn.setText(json.getString("Reason"));
            tvReasonColumn.setPadding(20, 20, 0, 20);
            tvReasonColumn.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvReasonColumn.setTextColor(Color.BLACK);
            trReasonHeader.addView(tvReasonColumn);

            tblAttendanceDetails.addView(trReasonHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            tvDescriptionHeader.setText("Description :");
            tvDescriptionHeader.setPadding(20, 20, 20, 20);
            tvDescriptionHeader.setTypeface(null, Typeface.BOLD);
            tvDescriptionHeader.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvDescriptionHeader.setTextColor(Color.BLACK);
            trDescriptionHeader.addView(tvDescriptionHeader);

            // From here on, a missing key throws at its own row, leaving every earlier row in
            // place and none of the later ones.
            tvDescriptionColumn.setText(json.getString("Description"));
            tvDescriptionColumn.setPadding(20, 0, 20, 20);
            tvDescriptionColumn.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvDescriptionColumn.setTextColor(Color.BLACK);
            trDescriptionHeader.addView(tvDescriptionColumn);

            tblAttendanceDetails.addView(trDescriptionHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            tvLWDHeader.setText("Last Working Date :");
            tvLWDHeader.setPadding(20, 20, 20, 20);
            tvLWDHeader.setTypeface(null, Typeface.BOLD);
            tvLWDHeader.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvLWDHeader.setTextColor(Color.BLACK);
            trLWDHeader.addView(tvLWDHeader);

            // The last working date is shown exactly as the server sends strLWD, with no parsing
            // or reformatting. The same holds for every str-prefixed field below.
            tvLWDColumn.setText(json.getString("strLWD"));
            tvLWDColumn.setPadding(20, 0, 20, 20);
            tvLWDColumn.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvLWDColumn.setTextColor(Color.BLACK);
            trLWDHeader.addView(tvLWDColumn);

            tblAttendanceDetails.addView(trLWDHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            tvActualResignationHeader.setText("Actual Resignation Date :");
            tvActualResignationHeader.setPadding(20, 20, 20, 20);
            tvActualResignationHeader.setTypeface(null, Typeface.BOLD);
            tvActualResignationHeader.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvActualResignationHeader.setTextColor(Color.BLACK);
            trActualResignationHeader.addView(tvActualResignationHeader);

            // The Actual Resignation Date row takes its value from strcreatedOn.
            tvActualResignationColumn.setText(json.getString("strcreatedOn"));
            tvActualResignationColumn.setPadding(20, 0, 20, 20);
            tvActualResignationColumn.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvActualResignationColumn.setTextColor(Color.BLACK);
            trActualResignationHeader.addView(tvActualResignationColumn);

            tblAttendanceDetails.addView(trActualResignationHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            tvLWDPolicyHeader.setText("LWD as per Policy :");
            tvLWDPolicyHeader.setPadding(20, 20, 20, 20);
            tvLWDPolicyHeader.setTypeface(null, Typeface.BOLD);
            tvLWDPolicyHeader.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvLWDPolicyHeader.setTextColor(Color.BLACK);
            trLWDPolicyHeader.addView(tvLWDPolicyHeader);

            tvLWDPolicyColumn.setText(json.getString("strLWDAsPerPolicy"));
            tvLWDPolicyColumn.setPadding(20, 0, 20, 20);
            tvLWDPolicyColumn.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvLWDPolicyColumn.setTextColor(Color.BLACK);
            trLWDPolicyHeader.addView(tvLWDPolicyColumn);

            tblAttendanceDetails.addView(trLWDPolicyHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            tvNoticePayHeader.setText("Notice Pay Buyout :");
            tvNoticePayHeader.setPadding(20, 20, 20, 20);
            tvNoticePayHeader.setTypeface(null, Typeface.BOLD);
            tvNoticePayHeader.setTextColor(Color.BLACK);
            tvNoticePayHeader.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            trNoticePayHeader.addView(tvNoticePayHeader);

            tvNoticePayColumn.setText(json.getString("strNoticePayBuyout"));
            tvNoticePayColumn.setPadding(20, 0, 20, 20);
            tvNoticePayColumn.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvNoticePayColumn.setTextColor(Color.BLACK);
            trNoticePayHeader.addView(tvNoticePayColumn);

            tblAttendanceDetails.addView(trNoticePayHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            tvDiscussedHeader.setText("Discussed with Manager/Superior :");
            tvDiscussedHeader.setPadding(20, 20, 20, 20);
            tvDiscussedHeader.setTypeface(null, Typeface.BOLD);
            tvDiscussedHeader.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvDiscussedHeader.setTextColor(Color.BLACK);
            trDiscussedHeader.addView(tvDiscussedHeader);

            tvDiscussedColumn.setText(json.getString("strDiscussedWithMgr"));
            tvDiscussedColumn.setPadding(20, 0, 20, 20);
            tvDiscussedColumn.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvDiscussedColumn.setTextColor(Color.BLACK);
            trDiscussedHeader.addView(tvDiscussedColumn);

            tblAttendanceDetails.addView(trDiscussedHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            tvDateOfDiscussionHeader.setText("Date of Discussion with Manager/Superior :");
            tvDateOfDiscussionHeader.setPadding(20, 20, 20, 20);
            tvDateOfDiscussionHeader.setTypeface(null, Typeface.BOLD);
            tvDateOfDiscussionHeader.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvDateOfDiscussionHeader.setTextColor(Color.BLACK);
            trDateOfDiscussionHeader.addView(tvDateOfDiscussionHeader);

            tvDateOfDiscussionColumn.setText(json.getString("strDateOfDiscussion"));
            tvDateOfDiscussionColumn.setPadding(20, 0, 20, 20);
            tvDateOfDiscussionColumn.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvDateOfDiscussionColumn.setTextColor(Color.BLACK);
            trDateOfDiscussionHeader.addView(tvDateOfDiscussionColumn);

            // This is the last of the eight rows; reaching it means every key was present in DATA.
            tblAttendanceDetails.addView(trDateOfDiscussionHeader, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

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

    /**
     * Shows the reply's string form as a short toast; the table is left as laid out.
     */
    @Override
    public void Error(Object response) {
        Toast.makeText(this, "" + response.toString(), Toast.LENGTH_SHORT).show();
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
