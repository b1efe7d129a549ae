/*
 * Shows one sales tour plan, looked up by the tour plan id passed in the launching intent.
 * onCreate sends the id through the detail service with this activity as the callback. Success
 * receives a response whose getD() holds JSON array text, parses it and keeps it under the "data"
 * key of the json field. It then copies six fields of the first element into the layout's text
 * views. Errors are only logged and leave the views as they were.
 */
package com.norravo.myhr.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SalesTourPlanPerticularDetailRequestObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SalesTourPlanPerticularDetailRequestRespondObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SalesTourPlanPerticularDetailService;

import org.json.JSONArray;
import org.json.JSONObject;

public class PerticularSalesTourPlanDetail extends AppCompatActivity implements RetroFItResponse {

    /**
     * Stays null until a reply parses; a later reply whose parse fails leaves the earlier value in
     * place.
     */
    private JSONObject json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perticular_salestour_plan_detail_);

        Intent intent = getIntent();
        if(intent!=null){
            try{
                // The extras Bundle is null when the intent has none; getString then throws, the
                // catch logs it, and no lookup is sent.
                Bundle bundle = intent.getExtras();
                String tourPlanID1 = bundle.getString("TourPlanID");
                if(tourPlanID1!=null){
                    SalesTourPlanPerticularDetailRequestObject obj = new SalesTourPlanPerticularDetailRequestObject();
                    // The id is passed on as text, without any parsing.
                    obj.setTourplanid(tourPlanID1);
                    SalesTourPlanPerticularDetailService salesTourPlanPerticularDetailService = new SalesTourPlanPerticularDetailService(this);
                    salesTourPlanPerticularDetailService.getTourPlanDetailsByTourPlanID(obj,this);
                }
            }catch (Exception e){
                Log.e("IHMH","activity_my_request_leave_request",e);
            }
        }
    }

    @Override
    public void Success(Object response) {

        try {

            SalesTourPlanPerticularDetailRequestRespondObject apply1 = (SalesTourPlanPerticularDetailRequestRespondObject) response;

            String Output = apply1.getD();
            // Only the exact text "[]" counts as empty; a null getD() throws here and is caught by
            // the outer handler.
            if(!Output.equals("[]")) {
                try {

                    JSONArray array = new JSONArray(Output);
                    json = new JSONObject();
                    json.put("data", array);

                } catch (Exception ex) {
                    Log.e("Error", "error" + ex.toString());
                }


                if (json != null) {
                    try {
                        // Only the first array element is shown and any further elements are
                        // ignored; an empty array that got past the check throws here and is
                        // logged.
                        JSONObject object = json.getJSONArray("data").getJSONObject(0);
                        TextView tdFromDate = (TextView) findViewById(R.id.txtFromDate);
                        TextView tdToDate = (TextView) findViewById(R.id.txtToDate);
                        TextView tdLocToVisit = (TextView) findViewById(R.id.txtLocToVisit);
                        TextView tdClientToVisit = (TextView) findViewById(R.id.txtClientToVisit);
                        TextView tdVisitPurpose = (TextView) findViewById(R.id.txtVisitPurpose);
                        TextView tdAdvRequired = (TextView) findViewById(R.id.txtAdvanceNeeded);



                        // getString throws when a key is missing, so the fields after it stay
                        // unset while those before it are already filled.
                        tdFromDate.setText(object.getString("strFromDate"));
                        tdToDate.setText(object.getString("strToDate"));
                        tdLocToVisit.setText(object.getString("LocationToVisit"));
                        tdClientToVisit.setText(object.getString("ClientToVisit"));
                        tdVisitPurpose.setText(object.getString("VisitPurpose"));
                        tdAdvRequired.setText(object.getString("Amount"));


                    } catch (Exception ex) {
                        Log.e("Error", "error" + ex.toString());
                    }
                }
            }
        }catch (Exception ex){
            Log.e("IHMH","ERROR"+ex);
        }
    }

    @Override
    public void Error(Object error) {

    }

    public void gotoBack(View view) {
        finish();
    }
}
