/*
 * Identifies an employee by scanning a QR code, loads that employee's profile, and then sends an
 * attendance record with the current time and device location. The scan button starts the ZXing
 * scanner. onActivityResult turns the scanned text into an ID and passes it to getProfileDetails,
 * whose service calls back Success or Error. Those callbacks fill the profile views and show or
 * hide the mark button. Pressing the mark button builds a MarkAttendanceServiceRequest, and the
 * outcome arrives in SuccessExtra or ErrorExtra. The mark step reads txtEmployeeID, which only
 * Success fills, so the button stays hidden until a profile has loaded.
 */
package com.norravo.myhr;

import Model.all.D;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.norravo.myhr.Retrofit.MArkAttendanceService.MarkAttendanceRespond;
import com.norravo.myhr.Retrofit.MArkAttendanceService.MarkAttendanceService;
import com.norravo.myhr.Retrofit.MArkAttendanceService.MarkAttendanceServiceRequest;
import com.norravo.myhr.Retrofit.MyProfileDetailService.MyProfileDetailRequestObject;
import com.norravo.myhr.Retrofit.MyProfileDetailService.MyProfileDetailRequestRespondObject;
import com.norravo.myhr.Retrofit.MyProfileDetailService.MyProfileDetailService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.RetroFitExtraResponse;
import com.norravo.myhr.Services.GPSTracker;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.sp.SP;
import com.norravo.myhr.utilities.ConstantUtil;
import com.norravo.myhr.utilities.RoundedTransformation;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * RetroFItResponse delivers the profile lookup result through Success and Error.
 * RetroFitExtraResponse delivers the attendance result through SuccessExtra and ErrorExtra.
 */
public class MarkAttendance extends AppCompatActivity implements View.OnClickListener, RetroFItResponse, RetroFitExtraResponse {

    /**
     * These stay null until the mark button is first pressed, because onClick is where they are
     * looked up.
     */
    private TextView Lattitude, Longitude, LocAddress, TodaysDate, Time;

    private GPSTracker gps;

    private IntentIntegrator qrScan;

    /**
     * Success assigns these. onClick then reads txtEmployeeID as the employee ID for the
     * attendance request.
     */
    private  TextView user_profile_name,user_profile_short_bio,txtEmpID,txtEmployeeID;
    /**
     * Holds the loaded profile wrapped as {"data": [...]}. Each Success call resets it to null, so
     * a failed conversion cannot leave an earlier profile in place.
     */
    private JSONObject json;
    private Button btnMarkAttendance;
    /**
     * Passed to the profile service on every lookup.
     */
    SP sp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark_attendance);

        // Bound to this activity, so the scan result comes back through this activity's
        // onActivityResult.
        qrScan = new IntentIntegrator(this);

        ConstantUtil.init(this);

        //intializing buttons; mark attendance stays hidden until a profile is loaded
        Button buttonScan = (Button) findViewById(R.id.btnScanQR);
        btnMarkAttendance = (Button) findViewById(R.id.btnMarkAttendance);
        btnMarkAttendance.setVisibility(View.GONE);
        buttonScan.setOnClickListener(this);
        btnMarkAttendance.setOnClickListener(this);

        sp = new SP(MarkAttendance.this);
    }




    /**
     * parseActivityResult returns null for results that did not come from the scanner, and those
     * are handed to super.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //We will get scan results here
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);


        //check for null
        if (result != null) {
            // Null contents means the scan was cancelled or no code was read, so no lookup is
            // made.
            if (result.getContents() == null) {
                Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
            } else {
                try {
                    //converting the data to json
                    JSONObject obj = new JSONObject(result.getContents());

                    // A code such as {"name":"E12"} looks up "E12". Plain text such as "E12" fails
                    // to parse, so the catch below uses the raw text as the ID. JSON without a
                    // "name" key also throws, and the whole JSON string is then used as the ID.
                    getProfileDetails(obj.getString("name"));


                } catch (JSONException e) {
                    e.printStackTrace();

                    //scanned content isn't the expected json, use it as the id directly
                    getProfileDetails(result.getContents());
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.btnScanQR:
                //initiating the qr code scan
                qrScan.initiateScan();
                break;

            case R.id.btnMarkAttendance:
                // The views are looked up again on every press of the button.
                Lattitude = (TextView) findViewById(R.id.valLattitude);
                Longitude = (TextView) findViewById(R.id.valLongitude);
                LocAddress = (TextView) findViewById(R.id.valLocation);

                TodaysDate = (TextView) findViewById(R.id.valDate);
                Time = (TextView) findViewById(R.id.valTime);

                // This date is only shown on screen and is not added to the request.
                DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                Date date = new Date();
                TodaysDate.setText(dateFormat.format(date).toString());


                Calendar cal = Calendar.getInstance();

                // Time uses the 24-hour pattern, e.g. "14:07:09". The displayed text is what gets
                // sent as the in-time.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                Time.setText(sdf.format(cal.getTime()));

                // A new tracker is created on each press, so the location is read fresh for each
                // attempt.
                gps = new GPSTracker(this);

                // check if GPS enabled
                if (gps.canGetLocation()) {

                    String latitude = String.valueOf(gps.getLatitude());
                    String longitude = String.valueOf(gps.getLongitude());
                    String AddressLine = gps.getAddressLine(this);

                    Lattitude.setText(latitude);
                    Longitude.setText(longitude);
                    LocAddress.setText(AddressLine);


                    try {
                        // Flag becomes true if latitude, longitude or address text is empty. In
                        // that case no request is sent and no message is shown.
                        Boolean Flag = false;
                        if (Lattitude.getText().toString() == null || Lattitude.getText().toString().isEmpty()) {
                            Flag = true;
                        } else if (Longitude.getText().toString().equals("") || Longitude.getText().toString().isEmpty()) {
                            Flag = true;
                        } else if (LocAddress.getText().toString().equals("") || LocAddress.getText().toString().isEmpty()) {
                            Flag = true;
                        }
                        if (!Flag) {
                            MarkAttendanceServiceRequest requestMarkAttendance = new MarkAttendanceServiceRequest();

                            //setting all values
                            requestMarkAttendance.setInTime(Time.getText().toString());
                            requestMarkAttendance.setLattitude(Lattitude.getText().toString());
                            requestMarkAttendance.setLongitude(Longitude.getText().toString());
                            requestMarkAttendance.setLocation(LocAddress.getText().toString());
                            // This depends on Success having already filled txtEmployeeID with the
                            // profile's EmpID.
                            requestMarkAttendance.setEmpID(String.valueOf(txtEmployeeID.getText()));

                            //calling End points
                            new MarkAttendanceService(MarkAttendance.this).markMyAttendance1(requestMarkAttendance, MarkAttendance.this);

                        }

                    }
                    catch (Exception e){
                        Log.e("Error", "error" + e.toString());
                    }


                } else {
                    // No location is available, so no request is sent. The user is shown the
                    // settings prompt instead.
                    gps.showSettingsAlert();
                }
                break;

        }
    }

    /**
     * EmpID may be the raw scanned text. The reply arrives in Success or Error.
     */
    public void getProfileDetails(String EmpID){
        final MyProfileDetailRequestObject myProfileDetailRequestObject = new MyProfileDetailRequestObject();
        myProfileDetailRequestObject.setEmpID(String.valueOf(EmpID));
        new MyProfileDetailService(MarkAttendance.this).fetchProfileDetails(myProfileDetailRequestObject,sp,MarkAttendance.this);
    }




    @Override
    public void Success(Object success) {
        try {
            D d = null;
            // Any other response type makes this cast throw, and the outer catch only logs it.
            MyProfileDetailRequestRespondObject myProfileDetailRequestRespondObject = (MyProfileDetailRequestRespondObject) success;
            d= myProfileDetailRequestRespondObject.getD();
            json = null;
            try {

                // The data is serialized with Gson and then parsed back into an org.json array. If
                // it is not a JSON array, or if the getD() result is null, this throws and json
                // stays null.
                JSONArray jsonArray = new JSONArray(new com.google.gson.Gson().toJson(d.getDATA()));
                json = new JSONObject();
                json.put("data",jsonArray);
            }

            catch (Exception e)
            {
                Log.e("Error", "error" + e.toString());

            }

            // When conversion failed, the button is hidden so attendance cannot be marked for this
            // lookup.
            if(json == null) {
                btnMarkAttendance.setVisibility(View.GONE);
                return;
            }

            try {
                // The button is made visible before any fields are read. If later parsing throws,
                // the button remains visible.
                btnMarkAttendance.setVisibility(View.VISIBLE);

                user_profile_name = (TextView) findViewById(R.id.user_profile_name);
                user_profile_short_bio = (TextView) findViewById(R.id.user_profile_short_bio);
                txtEmpID = (TextView) findViewById(R.id.txtEmpID);
                ImageButton user_profile_photo = (ImageButton) findViewById(R.id.user_profile_photo);
                txtEmployeeID = (TextView) findViewById(R.id.txtEmployeeID);

                String image = "";

                JSONArray jArray = json.getJSONArray("data");

                // Only the first record is used. An empty array throws here, and the exception is
                // logged by the catch below.
                JSONObject jObject = jArray.getJSONObject(0);
                user_profile_name.setText(jObject.getString("Name"));
                user_profile_short_bio.setText(jObject.getString("PositionTitle"));
                txtEmpID.setText(jObject.getString("EmployeeCode"));
                txtEmployeeID.setText(jObject.getString("EmpID"));
                String emptyprofilephotoURL =Globals.constimagePathURl + "/Content/Images/Admin/NoPhoto.png";

                JSONObject jObjectProfilePhoto = jObject;

                if (jObjectProfilePhoto.getString("fileContent").equals(null)) {
                    image = emptyprofilephotoURL;

                } else {

                    // The leading "~" is dropped and the path is appended to the base URL. For
                    // example, "~/Content/Images/a.png" becomes constimagePathURl +
                    // "/Content/Images/a.png".
                    image =Globals.constimagePathURl +jObjectProfilePhoto.getString("fileContent").replace("~", "");
                }
                try {
                    // Image loading failures are caught here so that the profile text already set
                    // on screen is kept.
                    Picasso.with(this)
                            .load(image)
                            .transform(new RoundedTransformation(100, 10))
                            .into(user_profile_photo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            catch (Exception e)
            {
                Log.e("Error", "error" + e.toString());

            }
        } catch (Exception e) {
            Log.e("IHMH", "ERROR" + e);
        }
    }

    @Override
    public void Error(Object error) {
        // A failed profile lookup hides the button, so attendance cannot be marked without a
        // profile.
        btnMarkAttendance.setVisibility(View.GONE);
    }


    /**
     * Its single View parameter matches the signature used for handlers declared with
     * android:onClick in a layout.
     */
    public void gotoBack(View view) {
        finish();
    }

    @Override
    public void SuccessExtra(Object success) {
        try {
            MarkAttendanceRespond MarkAttendanceRespond = (MarkAttendanceRespond) success;
            // getD() here is the server's status string for the attendance call.
            String res = MarkAttendanceRespond.getD();


            // A null status throws inside the switch and is logged by the catch. Any unlisted
            // status does nothing.
            switch (res) {
                case "success": {

                    Toast.makeText(getApplicationContext(), "Attendance Marked Successfully", Toast.LENGTH_LONG).show();
                    // Finishing before starting HomeNew removes this screen from the back stack.
                    this.finish();
                    startActivity(new Intent(getApplicationContext(), HomeNew.class));
                    break;
                }
                case "failed": {

                    Toast.makeText(getApplicationContext(), "Unable Mark Attendance", Toast.LENGTH_SHORT).show();
                    break;
                }

                case "attendanceCompleted": {

                    Toast.makeText(getApplicationContext(), "You have Already Marked Your Today's Attenddance.", Toast.LENGTH_SHORT).show();
                    break;

                }


            }
        } catch (Exception e) {
            Log.e("IHMH", "ERROR" + e);
        }
    }

    @Override
    public void ErrorExtra(Object Error) {
        // Only a toast is shown. The mark button stays visible, so the user can press it again to
        // retry.
        Toast.makeText(getApplicationContext(), "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
