/*
 * Lists the journey legs already saved under one travel request and submits the whole request for
 * approval. onCreate reads the employee ID and the request ID, then sends the travel-mode request;
 * Success takes the saved journeys from the second array of its reply and turns them into parallel
 * string arrays for journeyDetailsAdapter. The submit button is shown only when that array has
 * entries. Add More opens JourneyDetailsActivity with the same request ID, and submission goes
 * through SaveJourneyService, whose reply lands in Success4.
 */
package com.norravo.myhr;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.ProfileMyTeam.journeyDetailsAdapter;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.RetrofitResponse4;
import com.norravo.myhr.Retrofit.SaveJourneyService.SaveJourneyRequestObject;
import com.norravo.myhr.Retrofit.SaveJourneyService.SaveJourneyRequestRespondObject;
import com.norravo.myhr.Retrofit.SaveJourneyService.SaveJourneyService;
import com.norravo.myhr.Retrofit.TravelModesService.TravelModesRequestObject;
import com.norravo.myhr.Retrofit.TravelModesService.TravelModesRequestRespondObject;
import com.norravo.myhr.Retrofit.TravelModesService.TravelModesService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Going by the casts inside them, Success/Error take the travel-mode reply and Success4/Error4 the
 * submission reply.
 */
public class Journey_DetailsList extends AppCompatActivity  implements RetroFItResponse,RetrofitResponse4 {
    private String TravelReqID;
    private long EmpID;
    private JSONObject json;
    private SharedPreferences sharedpreferences;
    /**
     * Parallel arrays: index i in each describes the same saved journey, and all seven journey
     * arrays go to the list adapter together.
     */
    private String[] arrTravelJourneyID, arrDepartureFrom, arrDepartureTo, arrTravelMode, arrstrDepartureDate, arrstrDeptTime,
            arrstrImage, items;
    private ListView list;
    private Button AddMoreJourney, btnSubmitJourneyRequestForApproval;
    private Date dtDepartureDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journey__details_list);

        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        EmpID = sharedpreferences.getLong("_EmpID", 0);

        Intent intent = getIntent();
        if (intent != null) {
            try {
                // Without a TravelReqID no request is sent and the list stays empty; missing
                // extras make getExtras() null, and the exception is logged.
                TravelReqID = intent.getExtras().getString("TravelReqID");
                if (!(TravelReqID == null)) {

                    final TravelModesRequestObject travelModesRequestObject = new TravelModesRequestObject();
                    travelModesRequestObject.setTravelReqID(TravelReqID);

                    final TravelModesService TravelModeService = new TravelModesService(Journey_DetailsList.this);
                    TravelModeService.getTravelModes(travelModesRequestObject, Journey_DetailsList.this);
                }
            } catch (Exception ex) {
                Log.e("IHMH", "Error", ex);
            }
        }
        btnSubmitJourneyRequestForApproval = (Button) findViewById(R.id.btnSubmitJourneyRequestForApproval);
        AddMoreJourney = (Button) findViewById(R.id.AddMoreJourney);
        // Opens the entry form on top of this list for the same request; after a successful save
        // that form starts a fresh list.
        AddMoreJourney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent st = new Intent(getApplicationContext(), JourneyDetailsActivity.class);
                st.putExtra("TravelReqID", TravelReqID);
                startActivity(st);
            }
        });

        // Submits with the EmpID read at creation, "0" if the preference was missing.
        btnSubmitJourneyRequestForApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubmitTavelJourneyrequests(TravelReqID, String.valueOf(EmpID));
            }
        });

    }

    /**
     * The submission carries only the request and employee IDs; the journeys saved under the
     * request are not resent. The result arrives in Success4 or Error4, and an exception here is
     * only logged.
     */
    private void SubmitTavelJourneyrequests(String TravelReqID, String EmpID) {
        try {
            final SaveJourneyRequestObject traveljourneyrequestObject = new SaveJourneyRequestObject();
            traveljourneyrequestObject.setTravelReqID(TravelReqID);
            traveljourneyrequestObject.setEmpID(EmpID);
            final SaveJourneyService journeyService = new SaveJourneyService(Journey_DetailsList.this);
            journeyService.submitjounerydetails(traveljourneyrequestObject,  Journey_DetailsList.this);
        } catch (Exception ex) {
            Log.e("IHMH", "Error" + ex);
        }
    }

    /**
     * Element 0 of the parsed d array holds travel modes (CodeDescription) and element 1 the saved
     * journeys; a reply with fewer than two elements throws at getJSONArray(1) and is logged,
     * leaving the list and button as they were.
     */
    @Override
    public void Success(Object response) {
        try {
            String jsonResult = ((TravelModesRequestRespondObject) response).getD();
            try {
                JSONArray jsonArray = null;
                jsonArray = new JSONArray(jsonResult);
                json = new JSONObject();
                json.put("data", jsonArray);
            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }
            if (json == null) {
                return;
            }
            try {
                JSONArray jArrayData = null;
                try {
                    jArrayData = json.getJSONArray("data");
                    JSONArray jArrayTravelModes = jArrayData.getJSONArray(0);
                    JSONArray jArrayTravelJourny = jArrayData.getJSONArray(1);

                    items = new String[jArrayTravelModes.length()];
                    for (int i = 0; i < jArrayTravelModes.length(); i++) {
                        JSONObject obj = jArrayTravelModes.getJSONObject(i);
                        items[i] = obj.getString("CodeDescription");
                    }

                    // An empty journey array hides the submit button, so a request with no legs
                    // can't be submitted from this screen.
                    if(jArrayTravelJourny.length() > 0) {
                        try {
                            arrTravelJourneyID = new String[jArrayTravelJourny.length()];
                            arrDepartureFrom = new String[jArrayTravelJourny.length()];
                            arrDepartureTo = new String[jArrayTravelJourny.length()];
                            arrTravelMode = new String[jArrayTravelJourny.length()];
                            arrstrDepartureDate = new String[jArrayTravelJourny.length()];
                            arrstrDeptTime = new String[jArrayTravelJourny.length()];
                            arrstrImage = new String[jArrayTravelJourny.length()];
                            for (int i = 0; i < jArrayTravelJourny.length(); i++) {
                                JSONObject obj = jArrayTravelJourny.getJSONObject(i);
                                arrTravelJourneyID[i] = obj.getString("TravelJourneyID");
                                arrDepartureFrom[i] = obj.getString("DepartureFrom");
                                arrDepartureTo[i] = obj.getString("DepartureTo");
                                arrTravelMode[i] = obj.getString("TravelMode");
                                // The image slot is filled only for Bus and Flight, with the
                                // resource name as text; other modes leave that slot null.
                                if (obj.getString("TravelMode").equals("Bus")) {
                                    arrstrImage[i] = "R.mipmap.calendar";
                                } else if (obj.getString("TravelMode").equals("Flight")) {
                                    arrstrImage[i] = "R.mipmap.logo1";
                                }

                                try {
                                    // Server dates arrive as yyyy-MM-dd and are shown as dd-MMM in
                                    // the default locale, so month 03 day 05 becomes 05-Mar in
                                    // English.
                                    dtDepartureDate = new SimpleDateFormat("yyyy-MM-dd").parse(obj.getString("strDepartureDate"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                String dtDepartureDates = new SimpleDateFormat("dd-MMM").format(dtDepartureDate);

                                arrstrDepartureDate[i] = dtDepartureDates;
                                arrstrDeptTime[i] = obj.getString("DeptTime");

                            }
                            // All seven arrays have the same length, one entry per saved journey,
                            // as the adapter receives them together.
                            journeyDetailsAdapter Adapter = new journeyDetailsAdapter(Journey_DetailsList.this, arrTravelJourneyID, arrDepartureFrom, arrDepartureTo,
                                    arrTravelMode, arrstrDepartureDate, arrstrDeptTime, arrstrImage);
                            list = (ListView) findViewById(R.id.lstJourneyDetails);
                            list.setAdapter(Adapter);

                            // Made visible only after the list is filled, so the button appears
                            // once there is at least one journey to submit.
                            btnSubmitJourneyRequestForApproval.setVisibility(View.VISIBLE);
                        } catch (Exception ex) {
                            Log.e("IHMH", "Error" + ex);
                        }
                    }else{
                        btnSubmitJourneyRequestForApproval.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception ex) {
                    Log.e("Error", "error" + ex.toString());
                }
            } catch (Exception ex) {
                Log.e("IHMH", "Error" + ex);
            }
        } catch (Exception ex) {
            Log.e("IHMH", "Error" + ex);
        }
    }

    public void gotoBack(View v) {
        finish();
    }

    /**
     * A "Success" reply confirms to the user, finishes this screen and opens HomeNew; any other
     * string shows a retry message and keeps the list.
     */
    @Override
    public void Success4(Object response) {
        try {
            String jsonResult = ((SaveJourneyRequestRespondObject) response).getD();
            if (jsonResult.equals("Success")) {
                Toast.makeText(Journey_DetailsList.this, "Travel request Send Successfully", Toast.LENGTH_LONG).show();
                Intent st = new Intent(getApplicationContext(), HomeNew.class);
                finish();
                startActivity(st);
            }else {
                Toast.makeText(Journey_DetailsList.this, "Failed Please Try Again", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex){
            Log.e("IHMH", "Error" +ex);
        }
    }

    @Override
    public void Error(Object response) {


    }

    /**
     * Called when the submission call fails; the screen stays open so the user can press submit
     * again.
     */
    @Override
    public void Error4(Object response) {
        Toast.makeText(Journey_DetailsList.this, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
