/*
 * Shows one travel request, picked by the "EntityKey" extra, and offers a button that opens the
 * detailed view. onCreate loads two Raleway fonts, asks ReqMyTravelService for the request by that
 * id and wires up the button. Success then reads the first item of d.DATA and fills fixed text
 * views, turning three yes/no flags into "Yes", "No" or "-". The key is kept in a field so the
 * button can pass it on.
 */
package com.norravo.myhr.Activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.ReqMyTravelRequestObject;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.ReqMyTravelService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyRequestEmployeeTravelRequestActivity extends AppCompatActivity implements RetroFItResponse {
    private JSONObject json;
    private String EntityKey;
    private Typeface custom_font,custom_font_bold;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_request_employee_travel_request);

        Intent i = getIntent();
        if (i != null) {
            try {
                // The fonts are loaded inside the try, before the key is read. If loading throws,
                // both fonts stay null, and setTypeface(null) leaves the default font on the
                // header and button.
                custom_font = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf");
                custom_font_bold = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Bold.ttf");
                EntityKey = i.getExtras().getString("EntityKey");

                // Without a key no request is sent, and the value fields are never filled.
                if (EntityKey != null) {

                    ReqMyTravelRequestObject myrequestObject = new ReqMyTravelRequestObject();
                    myrequestObject.setTravelRequestID(EntityKey);
                    ReqMyTravelService myrequestService = new ReqMyTravelService(this);
                    myrequestService.selectMyTravelRequestDetailsByTravelID(myrequestObject, this);
                }
            } catch (Exception e) {
                Log.e("IHMH", "activity_my_request_leave_request", e);
            }
        }

        Button btnviewdetailed = (Button) findViewById(R.id.btnViewDetailedDetails );
        TextView textView=(TextView)findViewById(R.id.profile_header);
        textView.setTypeface(custom_font_bold);
        btnviewdetailed.setTypeface(custom_font);
        // The detailed screen gets the same key under the same "EntityKey" name.
        btnviewdetailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(getApplicationContext(),MyRequestEmployeeTravelRequestDetailedActivity.class);
                intent.putExtra("EntityKey",EntityKey.toString());
                startActivity(intent);
            }
        });
    }

    public void gotoBack(View view) {
        finish();
    }

    @Override
    public void Success(Object o) {
        try {
            JSONObject json = new JSONObject(o.toString());
            JSONObject json2 = (JSONObject) json.getJSONObject("d");
            // Only the first DATA item is used. An empty array makes getJSONObject(0) throw; the
            // outer catch logs it and nothing is filled.
            JSONArray jsonArray = json2.getJSONArray("DATA");
            Log.d("jsonResponse json", String.valueOf(jsonArray.length()));
            JSONObject arrayJsonObject = jsonArray.getJSONObject(0);
            try {
                // These are label views. Only their font is changed here, not their text.
                TextView iar = (TextView)findViewById(R.id.isadvancereq);
                TextView tva = (TextView)findViewById(R.id.tvadvanceamt);
                TextView tvat = (TextView)findViewById(R.id.tvassignmenttype);
                TextView tvaa = (TextView)findViewById(R.id.tvadditionalamt);

                TextView tvrf = (TextView)findViewById(R.id.tvReasonfor);
                TextView tvrfp = (TextView)findViewById(R.id.tvReasonforpickup);
                TextView tvr = (TextView)findViewById(R.id.tvrsnForRequest);

                iar.setTypeface(custom_font);
                tva.setTypeface(custom_font);
                tvat.setTypeface(custom_font);
                tvaa.setTypeface(custom_font);
                tvrf.setTypeface(custom_font);
                tvrfp.setTypeface(custom_font);
                tvr.setTypeface(custom_font);

                TextView IsAdvanceReqText = (TextView) findViewById(R.id.txtvwIsAdvanceReq);
                IsAdvanceReqText.setTypeface(custom_font);
                TextView AdvanceAmountText = (TextView) findViewById(R.id.txtAdvanceAmountRequired);
                AdvanceAmountText.setTypeface(custom_font);
                TextView AssignmentTypeText = (TextView) findViewById(R.id.txtvwAssignmentType);
                AssignmentTypeText.setTypeface(custom_font);
                TextView ExtraAdvanceAmountText = (TextView) findViewById(R.id.txtAdditionalAdvanceAmount);
                ExtraAdvanceAmountText.setTypeface(custom_font);
                TextView IsAdvanceReqForPickupText = (TextView) findViewById(R.id.txtRequestForPickup);
                IsAdvanceReqForPickupText.setTypeface(custom_font);
                TextView IsAdvanceReqForAccomodationText = (TextView) findViewById(R.id.txtRequestForAccomodation);
                IsAdvanceReqForAccomodationText.setTypeface(custom_font);
                TextView ResonForTravelText = (TextView) findViewById(R.id.txtReasonForTravel);
                ResonForTravelText.setTypeface(custom_font);

                String IsAdvanceReqText1 = "";
                String IsAdvanceReqForPickupText1 = "";
                String IsAdvanceReqForAccomodationText1 = "";

                // getString returns the flag as text, so a JSON true reads as "true" and shows
                // "Yes", and false shows "No". Any other value shows "-". RequestForPickUp and
                // RequestForAccomodation use the same mapping.
                if(arrayJsonObject.getString("IsAdvanceReq").equals("false")){
                    IsAdvanceReqText1 = "No";
                }else if(arrayJsonObject.getString("IsAdvanceReq").equals("true")){
                    IsAdvanceReqText1 = "Yes";
                }else{
                    IsAdvanceReqText1 = "-";
                }

                if(arrayJsonObject.getString("RequestForPickUp").equals("false")){
                    IsAdvanceReqForPickupText1 = "No";
                }else if(arrayJsonObject.getString("RequestForPickUp").equals("true")){
                    IsAdvanceReqForPickupText1 = "Yes";
                }else{
                    IsAdvanceReqForPickupText1 = "-";
                }

                if(arrayJsonObject.getString("RequestForAccomodation").equals("false")){
                    IsAdvanceReqForAccomodationText1 = "No";
                }else if(arrayJsonObject.getString("RequestForAccomodation").equals("true")){
                    IsAdvanceReqForAccomodationText1 = "Yes";
                }else{
                    IsAdvanceReqForAccomodationText1 = "-";
                }

                IsAdvanceReqText.setText(IsAdvanceReqText1);
                // AdvanceAmountText shows AdvanceAmount and ExtraAdvanceAmountText shows
                // ExtraAdvanceAmount, so each value lands in the field matching its name.
                AdvanceAmountText.setText(arrayJsonObject.getString("AdvanceAmount"));
                // Amounts and the assignment type are shown exactly as the server sent them, with
                // no formatting. A missing key throws partway through, so the fields set earlier
                // keep their new text and the later ones stay unchanged.
                AssignmentTypeText.setText(arrayJsonObject.getString("AssignmentType"));
                ExtraAdvanceAmountText.setText(arrayJsonObject.getString("ExtraAdvanceAmount"));
                IsAdvanceReqForPickupText.setText( IsAdvanceReqForPickupText1);
                IsAdvanceReqForAccomodationText.setText(IsAdvanceReqForAccomodationText1);
                ResonForTravelText.setText(arrayJsonObject.getString("ResonForTravel"));

            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }
        } catch (Exception e) {
            Log.e("Error", "error" + e.toString());
        }
    }

    /**
     * A failed load does nothing, so every value field keeps its current text.
     */
    @Override
    public void Error(Object o) {

    }
}
