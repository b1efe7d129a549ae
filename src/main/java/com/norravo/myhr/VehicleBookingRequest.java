/*
 * First step of a vehicle booking: loads the travel modes into a spinner, then on the send button
 * saves a new request with the chosen mode, reason, remark and the employee ID stored in shared
 * preferences. Success receives the travel-mode list from VehicleBookingModesService, and
 * SuccessExtra receives the save result from SaveVehicleBookingService. A non-empty save result is
 * treated as the new request's ID and handed to VehicleBookingRequestDetails, which collects the
 * travel details. Sending before the mode list has loaded fails inside onClick, because the
 * spinner then has no selected item.
 */
package com.norravo.myhr;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.RetroFitExtraResponse;
import com.norravo.myhr.Retrofit.SaveVehicleBookingService.SaveVehicleBookingRequestObject;
import com.norravo.myhr.Retrofit.SaveVehicleBookingService.SaveVehicleBookingRequestRespond;
import com.norravo.myhr.Retrofit.SaveVehicleBookingService.SaveVehicleBookingService;
import com.norravo.myhr.Retrofit.VehicleBookingModesService.VehicleBookingModesRequestObject;
import com.norravo.myhr.Retrofit.VehicleBookingModesService.VehicleBookingModesRequestRespondObject;
import com.norravo.myhr.Retrofit.VehicleBookingModesService.VehicleBookingModesService;

import org.json.JSONArray;
import org.json.JSONObject;

public class VehicleBookingRequest extends AppCompatActivity implements View.OnClickListener, RetroFItResponse,RetroFitExtraResponse {

    /**
     * Logged-in employee ID read from "MyPrefs" under "_EmpID". It is 0 when nothing was stored,
     * and is then sent as "0".
     */
    private long EmpID;
    private Spinner spnTravelMode;
    private EditText txtReasonForTravel;
    private EditText txtRemark;
    private Button btnSendVehicleRequest;
    private SharedPreferences sharedpreferences;
    /**
     * Travel-mode response wrapped as {"data": [...]}. It keeps the value from the last successful
     * parse.
     */
    private JSONObject json;
    /**
     * Travel-mode names in response order, used as the spinner adapter's data.
     */
    private String[] items = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_booking_request);

        try {
            // Get EmpId from Shared Preferences
            sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            this.EmpID = sharedpreferences.getLong("_EmpID", 0);

            // Assign Values
            spnTravelMode = (Spinner) this.findViewById(R.id.spnTravelMode);
            txtReasonForTravel = (EditText) this.findViewById(R.id.txtReasonForTravel);
            txtRemark = (EditText) this.findViewById(R.id.txtRemark);
            btnSendVehicleRequest = (Button) this.findViewById(R.id.btnSendVehicleRequest);
            // This activity is the only click listener set in this class, so onClick does not
            // check which view was tapped.
            btnSendVehicleRequest.setOnClickListener(this);

            VehicleBookingModesRequestObject vehicleBookingModesRequestObject = new VehicleBookingModesRequestObject();
            //To select Travel mode for vehicle booking
            VehicleBookingModesService vehicleBookingModesService = new VehicleBookingModesService(this);
            // The request object is sent with no fields set. The mode list is handled in Success.
            vehicleBookingModesService.selectModeOfTravel(vehicleBookingModesRequestObject, this);
        }
        catch (Exception ex)
        {
            Log.e("IHMH","Error"+ex);
        }
    }

    public void gotoBack(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {

        try {
            // To save Travel Contact Details
            SaveVehicleBookingRequestObject saveVehicleBookingRequestObject = new SaveVehicleBookingRequestObject();
            // getSelectedItem() is null while the spinner has no adapter or no items. Then
            // toString() throws, the catch below logs it, and no save is sent.
            saveVehicleBookingRequestObject.setTravelMode(spnTravelMode.getSelectedItem().toString());
            saveVehicleBookingRequestObject.setReason(txtReasonForTravel.getText().toString());
            saveVehicleBookingRequestObject.setRemark(txtRemark.getText().toString());
            saveVehicleBookingRequestObject.setEmpID(String.valueOf(EmpID));

            SaveVehicleBookingService srvSaveVehicleBooking = new SaveVehicleBookingService(this);
            // This activity is passed as the RetroFitExtraResponse listener, and SuccessExtra
            // below reads the SaveVehicleBookingRequestRespond result.
            srvSaveVehicleBooking.saveContactDetails(saveVehicleBookingRequestObject, this);
        }
        catch (Exception ex)
        {
            Log.e("IHMH","Error"+ex);
        }
    }

    @Override
    public void Success(Object jsonResponse) {
        try {

            // The travel-mode service is the only call in this class given this activity as a
            // RetroFItResponse listener, so the cast matches. Any other type is caught by the
            // outer handler.
            String jsonString = ((VehicleBookingModesRequestRespondObject) jsonResponse).getD();

            JSONArray jsonArray = null;
            try {

                jsonArray = new JSONArray(jsonString);
                json = new JSONObject();
                json.put("data", jsonArray);

            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }
            // json is null only if no parse has ever succeeded. A later failed parse leaves the
            // previous list in place.
            if (json == null) {
                return;
            }

            try {
                JSONArray jsonDataString = json.getJSONArray("data");

                // There is one slot per row, so a three-row array gives three spinner entries. A
                // row without "TravelMode" throws and returns before any adapter is set, so the
                // spinner keeps its previous contents.
                items = new String[jsonDataString.length()];

                for (int i = 0; i < jsonDataString.length(); i++) {
                    JSONObject rowobject = jsonDataString.getJSONObject(i);
                    items[i] = rowobject.getString("TravelMode");
                }

            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
                return;
            }

            if (items == null) {
                return;
            }
            try {
                // simple_spinner_item renders the closed spinner, and simple_spinner_dropdown_item
                // renders each row of the open list.
                ArrayAdapter<String> aa = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                //Setting the ArrayAdapter data on the Spinner
                spnTravelMode.setAdapter(aa);
            }catch (Exception ex)
            {
                Log.d("Error","error : "+ex.toString());
            }
        }catch (Exception ex)
        {
            Log.e("IHMH","Error"+ex);
        }
    }

    @Override
    public void Error(Object jsonResponse) {

    }

    @Override
    public void SuccessExtra(Object jsonResponse) {

        try {

            final String jsnResponse = ((SaveVehicleBookingRequestRespond) jsonResponse).getD();

            // The response text is used as the new request's ID, and an empty string means the
            // save failed. A null value throws here and is only logged, with no toast.
            if (!jsnResponse.equals("")) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                alertDialog.setTitle("Success");
                alertDialog.setMessage("Vehicle Request Send Successfully. Please Add Travel Details And Submit.");

                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Open the travel details screen for the new request
                                Intent myIntent = new Intent(getApplicationContext(), VehicleBookingRequestDetails.class);
                                myIntent.putExtra("VehicleReqID", jsnResponse);
                                // finish() only schedules this form's removal, so startActivity
                                // still runs. Back from the details screen then skips this form.
                                finish();
                                startActivity(myIntent);
                            }
                        });

                alertDialog.show();

            } else {
                Toast.makeText(this, "Failed Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        }catch (Exception ex){
            Log.e("IHMH","error"+ex);
        }
    }

    @Override
    public void ErrorExtra(Object jsonResponse) {
        // Shown for any failed save reported to this callback. The form stays open, so the user
        // can send again.
        Toast.makeText(this, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
