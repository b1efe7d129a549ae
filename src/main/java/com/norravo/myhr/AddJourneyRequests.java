/*
 * Fetches the travel modes for one travel request and offers them in a dropdown. onCreate reads
 * the stored employee ID and takes TravelReqID from the launching intent's extras. When that ID is
 * present, it hands a request object to TravelModesService with this activity as the
 * RetroFItResponse callback. Success unwraps the response's d string as JSON, collects each
 * entry's CodeDescription into items, and binds them to spnTravelMode through an ArrayAdapter.
 * Error does nothing.
 */
package com.norravo.myhr;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.TravelModesService.TravelModesRequestObject;
import com.norravo.myhr.Retrofit.TravelModesService.TravelModesRequestRespondObject;
import com.norravo.myhr.Retrofit.TravelModesService.TravelModesService;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddJourneyRequests extends AppCompatActivity implements RetroFItResponse {

    private Spinner spnTravelMode;

    /**
     * Holds the parsed response under the key data. Because it is a field, a failed parse in
     * Success leaves the value from any earlier response in place.
     */
    private JSONObject json;
    private String[] items;
    private long EmpID;
    private String TravelReqID;
    private SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_journey_requests);

        sharedpreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        // When the key is absent, EmpID keeps its default of 0.
        if (sharedpreferences.contains("_EmpID")) {
           EmpID = sharedpreferences.getLong("_EmpID",0);
        }

        Intent intent = getIntent();

        if (intent != null)
        {
            // getExtras() returns null when the intent carries no extras. The exception that
            // follows lands in the catch below and is logged, and no request is sent.
            try{
                TravelReqID = intent.getExtras().getString("TravelReqID");

                // The request is made only when a TravelReqID extra was supplied; otherwise the
                // spinner stays empty.
                if(TravelReqID != null)
                {
                    TravelModesRequestObject travelRequestObject = new TravelModesRequestObject();
                    travelRequestObject.setTravelReqID(TravelReqID);
                  new  TravelModesService(AddJourneyRequests.this).getTravelModes(travelRequestObject,AddJourneyRequests.this);
                }
            }catch (Exception ex){
                Log.e("IHMH","activity_my_request_leave_request",ex);
            }
        }

        spnTravelMode = (Spinner) findViewById(R.id.spnTravelMode);

    }

    @Override
    public void Success(Object profileResponse) { //TravelModes response
        try{
            TravelModesRequestRespondObject respondObject = (TravelModesRequestRespondObject) profileResponse;
                       String Resp =  respondObject.getD();
            try {
                JSONArray jsonArray = new JSONArray(Resp);
                json = new JSONObject();
                json.put("data", jsonArray);

            } catch (Exception d) {
                Log.e("Error", "error" + d.toString());
            }


            if (json != null) {
                try {
                    JSONArray jsonArray = json.getJSONArray("data");
                    // The modes sit in the first element of the outer array. For example,
                    // [[{"CodeDescription":"Bus"},{"CodeDescription":"Train"}]] gives items
                    // {"Bus","Train"}. An empty outer array throws here and leaves the spinner
                    // unchanged.
                    JSONArray typeArray = jsonArray.getJSONArray(0);

                    items = new String[typeArray.length()];

                    for (int i = 0; i < typeArray.length(); i++) {
                        JSONObject obj = typeArray.getJSONObject(i);
                        // If any entry lacks CodeDescription, getString throws and the whole list
                        // is abandoned, so the spinner is set only when every entry has one.
                        items[i] = obj.getString("CodeDescription");

                    }


                    if(items != null)
                    {
                        try {

                            // Platform layouts are used both for the closed spinner row and for
                            // its drop-down rows.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                            // Applying the adapter to our spinner
                            spnTravelMode.setAdapter(adapter);
                        }
                        catch (Exception d)
                        {
                            Log.d("Error","error : " +d.toString());
                        }
                    }
                } catch (Exception ex) {
                    Log.e("Error", "error" + ex.toString());
                }
            }


        }catch (Exception ex){
            Log.e("IHMH","Error" +ex);
        }
    }

    /**
     * Service failures are ignored, and the spinner stays as it was.
     */
    @Override
    public void Error(Object profileResponse) {

    }
}
