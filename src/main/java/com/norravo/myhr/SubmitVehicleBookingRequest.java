/*
 * Shows the journeys saved under one vehicle booking request and lets the employee submit that
 * request or add another journey to it. onCreate reads the employee ID from the "MyPrefs"
 * preferences (0 when absent) and the request ID from the launching intent. It then asks
 * VehicleBookingRequestDetailsService for the journeys, passing this activity as the callback.
 * Success turns the reply into five parallel arrays for the list adapter. The submit button sends
 * the employee and request IDs through SubmitVehicleBookingService, whose reply is read in
 * SuccessOnChange. The one request ID field is shared by the load, the submit and the add-journey
 * intent.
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

import com.norravo.myhr.ProfileMyTeam.VehicleBookingDetailsAdapter;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.RetrofitResponseOnChange;
import com.norravo.myhr.Retrofit.SubmitVehicleBookingService.SubmitVehicleBookingRequestObject;
import com.norravo.myhr.Retrofit.SubmitVehicleBookingService.SubmitVehicleBookingRequestRespond;
import com.norravo.myhr.Retrofit.SubmitVehicleBookingService.SubmitVehicleBookingService;
import com.norravo.myhr.Retrofit.VehicleBookingRequestDetailsService.VehicleBookingRequestDetailsRequest;
import com.norravo.myhr.Retrofit.VehicleBookingRequestDetailsService.VehicleBookingRequestDetailsRequestRespond;
import com.norravo.myhr.Retrofit.VehicleBookingRequestDetailsService.VehicleBookingRequestDetailsService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubmitVehicleBookingRequest extends AppCompatActivity implements RetroFItResponse, RetrofitResponseOnChange {

    private ListView list;
    /**
     * AddMoreJourney opens the journey form for the same request; the submit button is hidden by
     * Success when the request has no journeys.
     */
    private Button btnSubmitVehicleBookingRequest,AddMoreJourney;
    private SharedPreferences sharedpreferences;
    private long EmpID;
    /**
     * The five arr arrays are parallel: index i of each describes the same journey, in the order
     * the server returned them, and all five are rebuilt on every Success.
     */
    private String VehicleReqID,arrVehicleBookingRequestID[], arrTravelFrom[], arrTravelTo[], arrstrTravelDate[],arrstrPickupTime[];
    private String items[];
    /**
     * Holds the reply array wrapped under the key "data"; it stays null until the first reply
     * parses, which is what the null check in Success relies on.
     */
    private JSONObject json;
    /**
     * Scratch values reused for each journey while its date and pickup time are reformatted.
     */
    private Date dtTravelDate, dtPickupTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_vehicle_booking_request);
        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        EmpID = sharedpreferences.getLong("_EmpID", 0);
        Intent intent = getIntent();
        if(intent!=null){
            try{
                Bundle extra = intent.getExtras();
                // If the intent has no extras, extra is null and this line throws; the catch below
                // logs it and VehicleReqID stays null, so no journeys are loaded and both buttons
                // carry a null ID.
                VehicleReqID = extra.getString("VehicleReqID");
                if(VehicleReqID!=null){
                    VehicleBookingRequestDetailsRequest beanRequest = new VehicleBookingRequestDetailsRequest();
                    beanRequest.setVehicleBookingRequestID(VehicleReqID);
                    VehicleBookingRequestDetailsService detailsService = new VehicleBookingRequestDetailsService(this);
                    // The journeys come back through Success, which casts the body to this
                    // service's reply type.
                    detailsService.getVihiceleDetailsByVehicleID(beanRequest,this);
                }
            }catch (Exception e){
                Log.e("IHMH","Error",e);
            }
        }
        // Success's empty-result branch uses this field, so it has to be assigned by the time that
        // callback runs.
        btnSubmitVehicleBookingRequest = findViewById(R.id.btnSubmitVehicleBookingRequest);
        btnSubmitVehicleBookingRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // EmpID goes as its decimal string, for example 1042 becomes "1042"; VehicleReqID
                // may be null when the activity started without one.
                SubmitVehicleBookingRequestDetails(String.valueOf(EmpID),VehicleReqID);
            }
        });
        AddMoreJourney = findViewById(R.id.AddMoreJourney);
        AddMoreJourney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent AddJurnyDetails = new Intent(getApplicationContext(),VehicleBookingRequestDetails.class);
                // Passes the same request ID under the same extra key that this activity reads in
                // onCreate.
                AddJurnyDetails.putExtra("VehicleReqID",VehicleReqID);
                startActivity(AddJurnyDetails);
            }
        });
    }

    /**
     * Builds the submit body from the two IDs and hands it to SubmitVehicleBookingService with
     * this activity as callback; the reply is read in SuccessOnChange, which casts to the submit
     * reply type. Any exception while building or sending is only logged.
     */
    private void SubmitVehicleBookingRequestDetails(String EmpID,String VehicleReqID){
        try {
            SubmitVehicleBookingRequestObject submitVehicleBookingRequestObject = new SubmitVehicleBookingRequestObject();
            submitVehicleBookingRequestObject.setEmpId(EmpID);
            submitVehicleBookingRequestObject.setVehicleBookingRequestID(VehicleReqID);

            SubmitVehicleBookingService service = new SubmitVehicleBookingService(this);
            service.submitVehicleBokkingDetailsList(submitVehicleBookingRequestObject,this);
        }catch (Exception e){
            Log.e("IHMH","Error"+e);
        }
    }

    @Override
    public void Success(Object body) {
        try{
            // The body is cast to the details reply type; its D value is JSON array text with one
            // object per journey.
            VehicleBookingRequestDetailsRequestRespond respond = (VehicleBookingRequestDetailsRequestRespond)body;
            String str = respond.getD();
            try {
                JSONArray array = new JSONArray(str);
                json = new JSONObject();
                // Wrapping the array under "data" and reading it back yields the same array; if
                // the text does not parse, json is not reassigned, so on a first reply it is still
                // null and the list stays empty.
                json.put("data", array);
            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }
            if (json != null) {
                try {
                    JSONArray array = json.getJSONArray("data");
                    // An empty array means no journeys: the arrays are not built and the submit
                    // button is made INVISIBLE, which keeps its space in the layout.
                    if(array.length()>0){
                        try {
                            arrVehicleBookingRequestID= new String[array.length()];
                            arrTravelFrom= new String[array.length()];
                            arrTravelTo= new String[array.length()];
                            arrstrTravelDate= new String[array.length()];
                            arrstrPickupTime= new String[array.length()];

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                arrVehicleBookingRequestID[i] = obj.getString("VehicleBookingRequestID");
                                arrTravelFrom[i] = obj.getString("TravelFrom");
                                arrTravelTo[i] = obj.getString("TravelTo");
                                try {
                                    // strTravelDate is read in yyyy-MM-dd form and shown below as
                                    // day and short month name (dd-MMM) in the device's default
                                    // locale.
                                    dtTravelDate = new SimpleDateFormat("yyyy-MM-dd").parse(obj.getString("strTravelDate"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                String strDate = new SimpleDateFormat("dd-MMM").format(dtTravelDate);
                                arrstrTravelDate[i] = strDate;

                                try {
                                    // Pickup time is parsed with its date and time, so "HH:mm" below
                                    // gives the time of day.
                                    dtPickupTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(obj.getString("strPickupTime"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // Only the hour on a 24-hour clock and the minute are kept, so a
                                // pickup value whose time part is 09:05 is listed as "09:05".
                                strDate = new SimpleDateFormat("HH:mm").format(dtPickupTime);
                                arrstrPickupTime[i] = strDate;
                            }

                            // The adapter receives the parallel arrays in this order, request IDs
                            // first.
                            VehicleBookingDetailsAdapter adapter = new VehicleBookingDetailsAdapter(this, arrVehicleBookingRequestID,arrTravelFrom, arrTravelTo,arrstrTravelDate,arrstrPickupTime);
                            list=(ListView)findViewById(R.id.lstVehicleDetails);
                            list.setAdapter(adapter);
                        }catch (Exception e){
                            Log.e("IHMH","Error"+e);
                        }
                    }else{
                        btnSubmitVehicleBookingRequest.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    Log.e("Error","error"+e.toString());
                }
            }
        }catch (Exception e){
            Log.e("IHMH","Error"+e);
        }
    }

    @Override
    public void SuccessOnChange(Object body) {
        try{
            SubmitVehicleBookingRequestRespond respond = (SubmitVehicleBookingRequestRespond)body;
            String str = respond.getD();
            // Only the exact reply text "success" counts as accepted; any other text, including a
            // different letter case, shows the failure toast and keeps this screen open.
            if(str.equals("success")){
                Toast.makeText(this, "Vehicle request Send Successfully", Toast.LENGTH_LONG).show();
                Intent homenew = new Intent(getApplicationContext(), HomeNew.class);
                // Finishing this screen removes it from the back stack, so Back from the home
                // screen does not return here.
                finish();
                startActivity(homenew);
            }else{
                Toast.makeText(this, "Failed Please Try Again", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            Log.e("Ihmhme","Error"+e);
        }
    }

    @Override
    public void Error(Object body) {

    }

    @Override
    public void ErrorOnChange(Object body) {
        // Failure path of the submit call; the screen stays open so the user can press submit
        // again.
        Toast.makeText(this, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
