/*
 * Shows one vehicle booking request read-only. onCreate takes the request ID from the launching
 * intent and asks VehicleBookingDetailsViewService for its details, passing this activity as the
 * RetroFitExtraResponse listener. SuccessExtra parses the response text as a JSON array, keeps it
 * in the json field under the key "data", and copies fields of the first row into the layout's
 * TextViews. Failures along this path are caught and logged, leaving the views as the layout
 * defines them.
 */
package com.norravo.myhr;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.Retrofit.RetroFitExtraResponse;
import com.norravo.myhr.Retrofit.VehicleBookingDetailsViewService.VehicleBookingDetailsViewRequest;
import com.norravo.myhr.Retrofit.VehicleBookingDetailsViewService.VehicleBookingDetailsViewRequestRespond;
import com.norravo.myhr.Retrofit.VehicleBookingDetailsViewService.VehicleBookingDetailsViewService;

import org.json.JSONArray;
import org.json.JSONObject;

public class VehicleBookingDetailedDetailsActivity extends AppCompatActivity implements RetroFitExtraResponse {

    /**
     * Parsed response wrapped as {"data": [...]}. It is set only in SuccessExtra after a
     * successful parse and is null until then.
     */
    private JSONObject json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_booking_detailed_details);

        Intent intent = getIntent();

        if(intent != null){
            try {
                // getExtras() returns null when the intent carries no extras; the
                // NullPointerException that follows is caught and logged below, so no request is
                // sent.
                Bundle bundle = intent.getExtras();
                String VehicleBookingRequestID = bundle.getString("VehicleBookingRequestDetailedID");

                // Without an ID no request is sent and nothing is loaded into the views.
                if(VehicleBookingRequestID != null)
                {
                    VehicleBookingDetailsViewRequest vehicleBookingDetailsViewRequest = new VehicleBookingDetailsViewRequest();
                    vehicleBookingDetailsViewRequest.setVehicleBookingRequestID(VehicleBookingRequestID);

                    VehicleBookingDetailsViewService vehicleBookingDetailsViewService = new VehicleBookingDetailsViewService(this);
                    vehicleBookingDetailsViewService.SelectVehicleBookingDetailsByVehicleBookingRequestID(vehicleBookingDetailsViewRequest,this);
                }

            }catch (Exception e){
                Log.e("IHMH","activity_my_request_leave_request",e);
            }
        }

    }

    public void gotoBack(View view) {
        finish();
    }

    @Override
    public void SuccessExtra(Object jsonResponse) {

        try {

            // The payload arrives as a string from getD(). A response of any other type throws
            // ClassCastException, which the outer handler catches.
            String jsonString = ((VehicleBookingDetailsViewRequestRespond) jsonResponse).getD();

            JSONArray jsonArray = null;
            try {

                // If the text is not a JSON array, the exception is only logged, and json keeps
                // any earlier value, which is still rendered below.
                jsonArray = new JSONArray(jsonString);
                json = new JSONObject();
                json.put("data", jsonArray);

            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }
            if (json != null) {
                try {
                    JSONArray jsonDataString = json.getJSONArray("data");
                    // Only the first row is shown. An empty array throws here, and the handler
                    // below leaves every TextView unset.
                    JSONObject rowobject = jsonDataString.getJSONObject(0);

                    TextView txtFromLocation = (TextView) this.findViewById(R.id.txtFromLocation);
                    TextView txtToLocation = (TextView) this.findViewById(R.id.txtToLocation);
                    TextView txtDateOfTravel = (TextView) this.findViewById(R.id.txtDateOfTravel);
                    TextView txtPickupTime = (TextView) this.findViewById(R.id.txtPickupTime);
                    TextView txtMobileNo = (TextView) this.findViewById(R.id.txtMobileNo);
                    TextView txtTravelingWithEmp = (TextView) this.findViewById(R.id.txtTravelingWithEmp);
                    TextView txtEmpName = (TextView) this.findViewById(R.id.txtEmpName);
                    String TravelingWithEmp,EmployeeName;


                    // Any value other than the exact text "true" shows as "No".
                    TravelingWithEmp = rowobject.getString("travellingWithEmployee").toString().equals("true") ? "Yes" : "No";
                    EmployeeName = !rowobject.getString("travellingWithEmployee").toString().equals(null) ?  rowobject.getString("EmployeeName").toString() : "-";

                    // The date view takes the part before the first space and the pickup view the
                    // part after it, so "a b" gives "a" and "b". A pickup value with no space
                    // throws at the pickup line, leaving mobile, companion and name unset while
                    // from, to and date are already filled.
                    String[] Traveldate = rowobject.getString("strTravelDate").toString().split(" ");
                    String[] pickuptime = rowobject.getString("strPickupTime").toString().split(" ");

                    txtFromLocation.setText(rowobject.getString("TravelFrom").toString());
                    txtToLocation.setText(rowobject.getString("TravelTo").toString());
                    txtDateOfTravel.setText(Traveldate[0].toString());
                    txtPickupTime.setText(pickuptime[1].toString());
                    txtMobileNo.setText(rowobject.getString("Mobileno").toString());
                    txtTravelingWithEmp.setText(TravelingWithEmp);
                    txtEmpName.setText(EmployeeName);
                } catch (Exception e) {
                    Log.e("Error", "error" + e.toString());
                }
            }
        }catch (Exception ex)
        {
            Log.e("ihmh","error"+ex);
        }
    }

    @Override
    public void ErrorExtra(Object jsonResponse) {

    }
}
