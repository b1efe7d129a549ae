/*
 * Shows one applicant's offer summary: onCreate reads an applicant ID and an MPR ID from the
 * launching intent and sends them through OfferSummaryService, passing this activity as the
 * callback. When the reply arrives, Success parses it as JSON, takes the first element of d.DATA
 * and appends one bold-label/value row per field to the summary table. It then splits the "Rounds"
 * string on '[' and ']' and appends one three-column row per round to a second table. Failures are
 * only logged, and Error does nothing, so a failed request leaves both tables empty. Each call to
 * Success appends rows, so a repeated reply would show duplicate rows.
 */
package com.norravo.myhr;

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

import com.norravo.myhr.Retrofit.OfferService.OfferSummaryRequestObject;
import com.norravo.myhr.Retrofit.OfferService.OfferSummaryService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements RetroFItResponse so the offer service can deliver its reply to Success or Error on
 * this activity.
 */
public class OfferSummary extends AppCompatActivity implements RetroFItResponse {
    private JSONObject json;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_summary);
        // The request is sent only from here, so the tables fill only after this call's reply
        // reaches Success.
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // getExtras can return null when no extras were attached; the next line would then
                // throw, the catch below logs it, and no request is sent.
                Bundle titleBundle = intent.getExtras();
                String Applicantid = titleBundle.getString("ApplicantID");
                String MPRID = titleBundle.getString("MPRID");
                // Only the applicant ID is checked for null. A missing or non-numeric MPRID makes
                // Long.valueOf throw NumberFormatException, which is caught below, so no request
                // goes out.
                if(Applicantid != null){
                    OfferSummaryRequestObject EventObj = new OfferSummaryRequestObject();
                    EventObj.setApplicantID(Long.valueOf(Applicantid));
                    EventObj.setMPRID(Long.valueOf(MPRID));
                    // The activity is passed both to the service constructor and as the
                    // RetroFItResponse callback, so the reply comes back to Success or Error here.
                    new OfferSummaryService(this).getOfferSummary(EventObj, this);
                }
            } catch (Exception e) {
                Log.e("IHMH", "activity_offer_summary",e);
            }
        }
    }

    /**
     * Runs once the service reports a reply; it builds every row directly from the JSON, so all
     * work here depends on the reply holding the expected keys.
     */
    @Override
    public void Success(Object jsonObject) {
        try {
            // The reply object is turned into text and parsed again, so its toString must produce
            // a JSON object with a top-level "d" object holding a "DATA" array; otherwise a
            // JSONException is thrown and caught at the end.
            String test = jsonObject.toString();
            JSONObject jsonResponse1 = new JSONObject(test);
            JSONObject jsonResponse = jsonResponse1.getJSONObject("d");
            JSONArray dataJsonObj = jsonResponse.getJSONArray("DATA");
            String test1 = String.valueOf(dataJsonObj.length());
            Log.d("jsonResponse json",test1);
             // Only the first record is shown. An empty DATA array makes this throw, so no rows
             // are added at all.
             JSONObject dataJsonObj1 = dataJsonObj.getJSONObject(0);
            TableLayout tbl = findViewById(R.id.tblOfferSummary);
            // Rows are appended to the table in the order they are added below, which fixes the
            // on-screen order of the fields.
            TableRow tr1 = new TableRow(this);
            TableRow tr2 = new TableRow(this);
            TableRow tr3 = new TableRow(this);
            TableRow tr4 = new TableRow(this);
            TableRow tr5 = new TableRow(this);
            TableRow tr6 = new TableRow(this);
            TableRow tr7 = new TableRow(this);
            TableRow tr8 = new TableRow(this);
            TableRow tr9 = new TableRow(this);
            TableRow tr10 = new TableRow(this);
            TableRow tr11 = new TableRow(this);
            TableRow tr12 = new TableRow(this);
            TableRow tr13 = new TableRow(this);
            TableRow tr14 = new TableRow(this);
            TableRow tr15 = new TableRow(this);
            TableRow tr16 = new TableRow(this);

            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);
            TextView tv4 = new TextView(this);
            TextView tv5 = new TextView(this);
            TextView tv6 = new TextView(this);
            TextView tv7 = new TextView(this);
            TextView tv8 = new TextView(this);
            TextView tv9 = new TextView(this);
            TextView tv10= new TextView(this);
            TextView tv11 = new TextView(this);
            TextView tv12= new TextView(this);
            TextView tv13= new TextView(this);
            TextView tv14= new TextView(this);

            TextView tv17 = new TextView(this);
            TextView tv18 = new TextView(this);
            TextView tv19 = new TextView(this);
            TextView tv20 = new TextView(this);
            TextView tv21 = new TextView(this);
            TextView tv22 = new TextView(this);
            TextView tv23 = new TextView(this);
            TextView tv24 = new TextView(this);
            TextView tv25 = new TextView(this);
            TextView tv26= new TextView(this);
            TextView tv27 = new TextView(this);
            TextView tv28 = new TextView(this);
            TextView tv29= new TextView(this);
            TextView tv30= new TextView(this);



                // Each block follows one pattern: bold label cell, plain value cell read from the
                // first record, then the row is appended. getString throws when a key is absent,
                // so rows added before that key stay on screen and every later row is skipped.
                tv1.setText("Candidate Name :");
                tv1.setPadding(20, 20, 20, 20);
                tv1.setTypeface(null, Typeface.BOLD);
                tv1.setTextColor(Color.BLACK);
                tr1.addView(tv1);
                // The candidate name is read from the key "createdPersone", spelled as the server
                // sends it.
                tv17.setText(dataJsonObj1.getString("createdPersone"));
                tv17.setPadding(20, 20, 0, 20);
                tv17.setTextColor(Color.BLACK);
                tr1.addView(tv17);
                // The row wraps its content inside the table; column widths still come from the
                // TableLayout sizing all rows together.
                TableLayout.LayoutParams params = new TableLayout.LayoutParams
                        (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
                tbl.addView(tr1,params);


            tv2.setText("Org. Dept. :");
            tv2.setPadding(20, 20, 20, 20);
            tv2.setTypeface(null, Typeface.BOLD);
            tv2.setTextColor(Color.BLACK);
            tr2.addView(tv2);
            tv18.setText(dataJsonObj1.getString("name"));
            tv18.setPadding(20, 0, 20, 20);
            tv18.setTextColor(Color.BLACK);
            tr2.addView(tv18);
            TableLayout.LayoutParams params2 = new TableLayout.LayoutParams
                    (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tbl.addView(tr2,params2);


            tv3.setText("Job :");
            tv3.setPadding(20, 20, 20, 20);
            tv3.setTypeface(null, Typeface.BOLD);
            tv3.setTextColor(Color.BLACK);
            tr3.addView(tv3);
            tv19.setText(dataJsonObj1.getString("PositionTitleUD"));
            tv19.setPadding(20, 0, 20, 20);
            // Width 0 with weight 1 lets the value cell take the row's remaining width, so long
            // text wraps inside the screen instead of running past it.
            tv19.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
            tv19.setTextColor(Color.BLACK);
            tr3.addView(tv19);
            TableLayout.LayoutParams params3 = new TableLayout.LayoutParams
                    (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tbl.addView(tr3,params3);

            tv4.setText("Grade :");
            tv4.setPadding(20, 20, 20, 20);
            tv4.setTypeface(null, Typeface.BOLD);
            tv4.setTextColor(Color.BLACK);
            tr4.addView(tv4);
            tv20.setText(dataJsonObj1.getString("JobFamily"));
            tv20.setPadding(20, 0, 20, 20);
            tv20.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
            tv20.setTextColor(Color.BLACK);
            tr4.addView(tv20);
            TableLayout.LayoutParams params4 = new TableLayout.LayoutParams
                    (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tbl.addView(tr4,params4);

            tv5.setText("Location :");
            tv5.setPadding(20, 20, 20, 20);
            tv5.setTypeface(null, Typeface.BOLD);
            tv5.setTextColor(Color.BLACK);
            tr5.addView(tv5);
            tv21.setText(dataJsonObj1.getString("Location"));
            tv21.setPadding(20, 0, 20, 20);
            tv21.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
            tv21.setTextColor(Color.BLACK);
            tr5.addView(tv21);
            TableLayout.LayoutParams params5 = new TableLayout.LayoutParams
                    (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tbl.addView(tr5,params5);

            tv6.setText("New/Backfill :");
            tv6.setPadding(20, 20, 20, 20);
            tv6.setTypeface(null, Typeface.BOLD);
            tv6.setTextColor(Color.BLACK);
            tr6.addView(tv6);
            tv22.setText(dataJsonObj1.getString("ApprovalCodeType"));
            tv22.setPadding(20, 0, 20, 20);
            tv22.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
            tv22.setTextColor(Color.BLACK);
            tr6.addView(tv22);
            TableLayout.LayoutParams params6 = new TableLayout.LayoutParams
                    (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tbl.addView(tr6,params6);

            tv7.setText("Education :");
            tv7.setPadding(20, 20, 20, 20);
            tv7.setTypeface(null, Typeface.BOLD);
            tv7.setTextColor(Color.BLACK);
            tr7.addView(tv7);
            tv23.setText(dataJsonObj1.getString("Education"));
            tv23.setPadding(20, 0, 20, 20);
            tv23.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
            tv23.setTextColor(Color.BLACK);
            tr7.addView(tv23);
            TableLayout.LayoutParams params7 = new TableLayout.LayoutParams
                    (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tbl.addView(tr7,params7);

            tv8.setText("Experience :");
            tv8.setPadding(20, 20, 20, 20);
            tv8.setTypeface(null, Typeface.BOLD);
            tv8.setTextColor(Color.BLACK);
            tr8.addView(tv8);
            // The key "Experiance" is read as spelled; correcting the spelling here alone would
            // make getString throw and drop this row and all later ones.
            tv24.setText(dataJsonObj1.getString("Experiance"));
            tv24.setPadding(20, 0, 20, 20);
            tv24.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
            tv24.setTextColor(Color.BLACK);
            tr8.addView(tv24);
            TableLayout.LayoutParams params8 = new TableLayout.LayoutParams
                    (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tbl.addView(tr8,params8);

            tv9.setText("Offered CTC - PA :");
            tv9.setPadding(20, 20, 20, 20);
            tv9.setTypeface(null, Typeface.BOLD);
            tv9.setTextColor(Color.BLACK);
            tr9.addView(tv9);
            // "PA" shows OfferedCTC and "PM" shows MonthlyCTC.
            tv25.setText(dataJsonObj1.getString("OfferedCTC"));
            tv25.setPadding(20, 0, 20, 20);
            tv25.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
            tv25.setTextColor(Color.BLACK);
            tr9.addView(tv25);
            TableLayout.LayoutParams params9 = new TableLayout.LayoutParams
                    (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tbl.addView(tr9,params9);

            tv10.setText("Offered CTC - PM :");
            tv10.setPadding(20, 20, 20, 20);
            tv10.setTypeface(null, Typeface.BOLD);
            tv10.setTextColor(Color.BLACK);
            tr10.addView(tv10);
            tv26.setText(dataJsonObj1.getString("MonthlyCTC"));
            tv26.setPadding(20, 0, 20, 20);
            tv26.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
            tv26.setTextColor(Color.BLACK);
            tr10.addView(tv26);
            TableLayout.LayoutParams params10 = new TableLayout.LayoutParams
                    (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tbl.addView(tr10,params10);

            tv11.setText("Gross Salary - PM :");
            tv11.setPadding(20, 20, 20, 20);
            tv11.setTypeface(null, Typeface.BOLD);
            tv11.setTextColor(Color.BLACK);
            tr11.addView(tv11);
            tv27.setText(dataJsonObj1.getString("GrossSalary"));
            tv27.setPadding(20, 0, 20, 20);
            tv27.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
            tv27.setTextColor(Color.BLACK);
            tr11.addView(tv27);
            TableLayout.LayoutParams params11 = new TableLayout.LayoutParams
                    (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tbl.addView(tr11,params11);

            tv12.setText("Recruitment Source :");
            tv12.setPadding(20, 20, 20, 20);
            tv12.setTypeface(null, Typeface.BOLD);
            tv12.setTextColor(Color.BLACK);
            tr12.addView(tv12);
            tv28.setText(dataJsonObj1.getString("RecruiterType"));
            tv28.setPadding(20, 0, 20, 20);
            tv28.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
            tv28.setTextColor(Color.BLACK);
            tr12.addView(tv28);
            TableLayout.LayoutParams params12 = new TableLayout.LayoutParams
                    (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tbl.addView(tr12,params12);

            tv13.setText("Asset / Accessories :");
            tv13.setPadding(20, 20, 20, 20);
            tv13.setTypeface(null, Typeface.BOLD);
            tv13.setTextColor(Color.BLACK);
            tr13.addView(tv13);
            tv29.setText(dataJsonObj1.getString("Assets"));
            tv29.setPadding(20, 0, 20, 20);
            tv29.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
            tv29.setTextColor(Color.BLACK);
            tr13.addView(tv29);
            TableLayout.LayoutParams params13 = new TableLayout.LayoutParams
                    (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tbl.addView(tr13,params13);

                // The remarks label gets a row of its own and the value goes on the next row, so
                // long remarks are not squeezed into the value column.
                tv14.setText("Offer Approver Remarks :");
                tv14.setPadding(20, 20, 20, 20);
                tv14.setTypeface(null, Typeface.BOLD);
                tv14.setTextColor(Color.BLACK);
                tr14.addView(tv14);
                TableLayout.LayoutParams params14 = new TableLayout.LayoutParams
                        (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
                tbl.addView(tr14, params14);

            tv30.setText(dataJsonObj1.getString("Remarks"));
            tv30.setPadding(20, 0, 20, 20);
            // Unlike the other value cells this one uses MATCH_PARENT height, still with weight 1
            // so it spans the row's width.
            tv30.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.MATCH_PARENT, 1f));
            tv30.setTextColor(Color.BLACK);
            tr15.addView(tv30);
            TableLayout.LayoutParams params15 = new TableLayout.LayoutParams
                    (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tbl.addView(tr15,params15);



            // Rounds arrives as one string, for example "[1]X]Good[2]Y]Fine", which the split
            // below turns into "", "1]X]Good" and "2]Y]Fine".
            String dataJsonObjRound= dataJsonObj1.getString("Rounds");
           // The bracket is escaped because split takes a regular expression, where a bare '['
           // opens a character class.
           String [] dataArr =  dataJsonObjRound.split("\\[");
           // split returns at least one element, even for an empty string, so this branch is
           // always entered and the header row is added even when no round follows.
           if (dataArr.length > 0){
               // The round table is a separate view from the summary table, so it gets its own
               // header row.
               TableLayout tblRound = findViewById(R.id.tblRoundDetails);
               TableRow trR = new TableRow(this);
               TextView Round =  new TextView(this);
               TextView EmpName =  new TextView(this);
               TextView Remark =  new TextView(this);

               Round.setText("Round");
               Round.setPadding(20, 0, 20, 20);
               Round.setTypeface(null, Typeface.BOLD);
               // All three header cells use width 0 and weight 1, giving the columns equal shares
               // of the row.
               Round.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
               Round.setTextColor(Color.BLACK);
               trR.addView(Round);


               EmpName.setText("Employee Name");
               EmpName.setPadding(20, 0, 20, 20);
               EmpName.setTypeface(null, Typeface.BOLD);
               EmpName.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
               EmpName.setTextColor(Color.BLACK);
               trR.addView(EmpName);

                Remark.setText("Remark");
                Remark.setPadding(20, 0, 20, 20);
                Remark.setTypeface(null, Typeface.BOLD);
                Remark.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
                Remark.setTextColor(Color.BLACK);
                trR.addView(Remark);

               TableLayout.LayoutParams params20 = new TableLayout.LayoutParams
                       (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
               // The header is added before the loop so it sits above every round row.
               tblRound.addView(trR, params20);
               // Index 0 holds the text before the first '[', which is empty in the example above
               // and is skipped by the length check below.
               for (int i=0 ; i< dataArr.length; i ++){
                   // Each entry holds round, employee name and remark separated by ']'
                   String [] round = dataArr[i].split("]");
                   // Pieces with fewer than three parts are skipped, including the leading empty
                   // piece. split drops trailing empty strings, so a round with an empty remark
                   // such as "3]Z]" yields only two parts and is also left out. Parts after the
                   // third are ignored.
                   if(round.length > 2)
                   {
                       TableRow trR1 = new TableRow(this);
                       TextView Round1 =  new TextView(this);
                       TextView EmpName1 =  new TextView(this);
                       TextView Remark1 =  new TextView(this);

                       // The round label is bold like the header, while the employee name and
                       // remark stay plain.
                       Round1.setText(round[0]);
                       Round1.setPadding(20, 0, 20, 20);
                       Round1.setTypeface(null, Typeface.BOLD);
                       Round1.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
                       Round1.setTextColor(Color.BLACK);
                       trR1.addView(Round1);


                       EmpName1.setText(round[1]);
                       EmpName1.setPadding(20, 0, 20, 20);
                       EmpName1.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
                       EmpName1.setTextColor(Color.BLACK);
                       trR1.addView(EmpName1);

                       // With "2]Y]Fine", round[0] is "2", round[1] is "Y" and round[2] is "Fine",
                       // filling the three columns left to right.
                       Remark1.setText(round[2]);
                       Remark1.setPadding(20, 0, 20, 20);
                       Remark1.setLayoutParams(new TableRow.LayoutParams(0, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
                       Remark1.setTextColor(Color.BLACK);
                       trR1.addView(Remark1);

                       TableLayout.LayoutParams params21 = new TableLayout.LayoutParams
                               (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
                       // Each valid round adds one row under the header, in the order the rounds
                       // appear in the string.
                       tblRound.addView(trR1, params21);
                   }
               }

           }
        } catch (Exception e) {
            // Any JSON or parsing failure ends up here; rows appended before the failure remain,
            // and no message is shown to the user.
            Log.e("IHMH","ERROR"+e);
        }
    }

    /**
     * Left empty, so a failed request leaves the screen with its two empty tables and nothing
     * logged.
     */
    @Override
    public void Error(Object error) {

    }

    /**
     * Public with a single View parameter, the signature a layout onClick attribute needs;
     * finishing the activity returns to the screen that launched it.
     */
    public void gotoBack(View view) {
    finish();
    }
}
