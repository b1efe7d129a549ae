/*
 * Shows one vehicle booking request. onCreate reads the EntityKey extra and asks
 * MyRequestVehicleBookingDetailsService for that booking's details, passing this activity as the
 * RetroFItResponse callback. Success receives the reply, whose d string is a JSON array holding
 * two arrays. The first array's first object fills the travel mode, reason and remark text views,
 * and each object of the second array becomes one row of the ListView. The rows are carried as
 * five parallel String arrays, where index i of each describes the same leg, and these are handed
 * to MyVehicleBookingDetailListAdapter.
 */
package com.norravo.myhr;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.ProfileMyTeam.MyVehicleBookingDetailListAdapter;
import com.norravo.myhr.Retrofit.MyRequestVehicleBookingDetailsService.MyRequestVehicleBookingDetailsRequest;
import com.norravo.myhr.Retrofit.MyRequestVehicleBookingDetailsService.MyRequestVehicleBookingDetailsRequestRespond;
import com.norravo.myhr.Retrofit.MyRequestVehicleBookingDetailsService.MyRequestVehicleBookingDetailsService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 *This is MyRequestEmployeeVehicleBookingRequest  class for based on MyRequestEmployeeVehicleBookingRequest fetch data and shown. */
public class MyRequestEmployeeVehicleBookingRequest extends AppCompatActivity implements RetroFItResponse {
    private TextView txtTravelMode,txtReasonForTravel,txtRemark;
    private ListView list;
    /**
     * Parallel row arrays filled in Success. All are sized to the length of the second response
     * array, and index i in each belongs to the same row.
     */
    private String[] arrFromLocation ;
    private String[] arrToLocation ;
    private String[] arrstrTravelDate;
    private String[] arrstrPickupTime ;
    private String[] arrVehicleBookingRequestDetail;
    private String EntityKey;
    /**
     * Wrapper built in Success around the parsed response array. It stays null until a reply
     * parses, and while it is null the display step is skipped.
     */
    private JSONObject json;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_request_employee_vehicle_booking_request);

        txtTravelMode=findViewById(R.id.txtTravelMode);
        txtReasonForTravel=findViewById(R.id.txtReasonForTravel);
        txtRemark=findViewById(R.id.txtRemark);

        Intent intent = getIntent();
        if (intent != null) {
            try {
                // getExtras() on an intent without extras returns null, so this call throws and
                // the catch below logs it. With extras but no EntityKey, no request is sent.
                EntityKey = intent.getExtras().getString("EntityKey");
                if(EntityKey!=null){
                    MyRequestVehicleBookingDetailsRequest objService = new MyRequestVehicleBookingDetailsRequest();
                    // EntityKey is sent as the vehicle booking request ID. The reply arrives later
                    // through Success or Error on this activity.
                    objService.setVehicleBookingRequestID(EntityKey);
                    MyRequestVehicleBookingDetailsService objRequest=new MyRequestVehicleBookingDetailsService(this);
                    objRequest.selectMyRequestAndApprovalDetailsByVehicleBookingID(objService,this);
                }
            } catch (Exception e) {
                Log.e("IHMH", "activity_my_request_leave_request", e);
            }
        }
    }
    public void gotoBack(View v) {
        this.finish();
    }

    @Override
    public void Success(Object value) {
        try {
            MyRequestVehicleBookingDetailsRequestRespond objvValue = (MyRequestVehicleBookingDetailsRequestRespond) value;
            String strValue = objvValue.getD();
            try {
                // The d string must be JSON array text. A parse failure is logged here, and json
                // is not rebuilt.
                JSONArray jsonArray = new JSONArray(strValue);
                json = new JSONObject();
                json.put("data", jsonArray);
            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }

            if (json != null) {
                try {
                    JSONArray jsonArray = json.getJSONArray("data");
                    // Index 0 holds the header object and index 1 the leg rows. A reply with fewer
                    // than two entries throws, the catch at the end of this block logs it, and the
                    // screen is left unfilled.
                    JSONArray jsonArray2 = jsonArray.getJSONArray(0);
                    JSONArray jsonArray3 = jsonArray.getJSONArray(1);

                    // An empty header array leaves the three text views untouched, but the list is
                    // still built from the second array.
                    if (jsonArray2.length() > 0) {
                        try {
                            JSONObject jsonObject2 = jsonArray2.getJSONObject(0);
                            txtTravelMode.setText(jsonObject2.getString("TravelTypeMode").toString());
                            txtReasonForTravel.setText(jsonObject2.getString("ResonForTravel").toString());
                            txtRemark.setText(jsonObject2.getString("Remark").toString());
                        }catch (Exception ex){
                            Log.e("Ihmh","Error"+ex);
                        }
                    }
                    arrFromLocation = new String[jsonArray3.length()];
                    arrToLocation = new String[jsonArray3.length()];
                    arrstrTravelDate = new String[jsonArray3.length()];
                    arrstrPickupTime = new String[jsonArray3.length()];
                    arrVehicleBookingRequestDetail = new String[jsonArray3.length()];

                    for (int i = 0; i < jsonArray3.length(); i++) {
                        JSONObject jsonObject3 = jsonArray3.getJSONObject(i);
                        // The pickup and travel date strings are split on a space. A value like "D
                        // T" yields ["D", "T"], so index 1 keeps the time and index 0 keeps the
                        // date. A pickup value without a space throws at index 1, and no list is
                        // shown.
                        String StrPickUpTime=jsonObject3.getString("strPickupTime");
                        String [] univList = StrPickUpTime.split(" ");

                        String StrTravelDate=jsonObject3.getString("strTravelDate");
                        String [] arrdtTravelDate = StrTravelDate.split(" ");

                        arrFromLocation[i]=jsonObject3.getString("TravelFrom");
                        arrToLocation[i]=jsonObject3.getString("TravelTo");
                        arrstrTravelDate[i]=arrdtTravelDate[0].toString();
                        arrstrPickupTime[i]=univList[1].toString();
                        arrVehicleBookingRequestDetail[i]=jsonObject3.getString("VehicleBookingRequestID");
                    }
                    // The adapter receives the arrays in this order: from, to, travel date, pickup
                    // time, request ID.
                    MyVehicleBookingDetailListAdapter adapter = new MyVehicleBookingDetailListAdapter(this,arrFromLocation,arrToLocation,arrstrTravelDate,arrstrPickupTime,arrVehicleBookingRequestDetail);
                    list = (ListView)findViewById(R.id.lstVehicleDetails);
                    list.setAdapter(adapter);
                } catch (Exception ex) {
                    Log.e("Error", "error" + ex.toString());
                }
            }
        } catch (Exception ex) {
            Log.e("IHMH", "Error" + ex);
        }
    }
    @Override
    public void Error(Object value) {

    }

}
