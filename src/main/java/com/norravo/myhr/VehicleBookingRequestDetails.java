/*
 * Second step of a vehicle booking: collects travel date, route, pickup time, mobile number and an
 * optional travelling companion for the request ID passed in as "VehicleReqID", then submits them
 * through SaveVehicleBookingDetailsService. onCreate wires the views, the date and time pickers
 * and the companion switch, and onClick routes taps on the send button, date field and pickup
 * field. submitVehicleJourneyRequest validates the fields, reorders the date and pulls the
 * companion's code out of the displayed name before sending. SuccessExtra moves on to
 * SubmitVehicleBookingRequest with the same request ID only when the service answers "success".
 */
package com.norravo.myhr;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.Retrofit.RetroFitExtraResponse;
import com.norravo.myhr.Retrofit.SaveVehicleBookingDetailsService.SaveVehicleBookingDetailsRequestObject;
import com.norravo.myhr.Retrofit.SaveVehicleBookingDetailsService.SaveVehicleBookingDetailsRequestRespond;
import com.norravo.myhr.Retrofit.SaveVehicleBookingDetailsService.SaveVehicleBookingDetailsService;
import com.norravo.myhr.utilities.DatePicker;
import com.norravo.myhr.utilities.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VehicleBookingRequestDetails extends AppCompatActivity implements View.OnClickListener, RetroFitExtraResponse {

    private long EmpID;
    private String EmployeeName;
    /**
     * Request ID created in the previous step. It is forwarded to EmployeeDetails, sent with the
     * details, and passed on to the submit screen.
     */
    private String VehicleReqID;
    private EditText txtTravelingEmployeeName;
    private Switch swIsTravelingWithEmp;
    private EditText txtTravelDate;
    private EditText txtFromLocation;
    private EditText txtToLocation;
    private EditText txtPickupTime;
    private EditText txtMobile;
    private Button btnSendVehicleRequest;
    private SharedPreferences sharedpreferences;
    /**
     * Current date and time, captured once in onCreate and used only to seed the pickers. A
     * selection does not update them.
     */
    private int year, month, day, hour, min;
    private Calendar calendar;
    private DatePicker datePicker;
    private TimePicker timePicker;
    /**
     * Parsed travel date. It keeps its last value across submits, so a later failed parse still
     * formats the earlier date.
     */
    private Date dtTravelDate;
    private String strTravelDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_booking_request_details);

        try {
            // Assign Textbox entry details
            txtTravelingEmployeeName = (EditText) this.findViewById(R.id.txtTravelingEmployeeName);
            txtTravelDate = (EditText) this.findViewById(R.id.txtTravelDate);
            txtFromLocation = (EditText) this.findViewById(R.id.txtFromLocation);
            txtToLocation = (EditText) this.findViewById(R.id.txtToLocation);
            txtPickupTime = (EditText) this.findViewById(R.id.txtPickupTime);
            txtMobile = (EditText) this.findViewById(R.id.txtMobile);
            swIsTravelingWithEmp = (Switch) this.findViewById(R.id.swIsTravelingWithEmp);
            btnSendVehicleRequest = (Button) this.findViewById(R.id.btnSendVehicleRequest);

            // Get Vehicle Request ID and Employee Name from the intent
            Intent intent = getIntent();

            if (intent != null) {
                try {
                    Bundle bundle = intent.getExtras();
                    // A missing extras bundle throws here. The catch logs it and the screen
                    // continues with VehicleReqID null.
                    VehicleReqID = bundle.getString("VehicleReqID");
                    EmployeeName = bundle.getString("EmployeeName");

                    // if EmployeeName is present set visibility of text and select switch
                    if (EmployeeName != null) {
                        txtTravelingEmployeeName.setText(EmployeeName);
                        txtTravelingEmployeeName.setVisibility(View.VISIBLE);
                        // Checking the switch before its listener is registered fires no callback,
                        // which is why visibility is set again from isChecked() below.
                        swIsTravelingWithEmp.setChecked(true);
                    }
                } catch (Exception e) {
                    Log.e("IHMH", "Error", e);
                }
            }

            // Get EmpId from Shared Preferences
            sharedpreferences = getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            this.EmpID = sharedpreferences.getLong("_EmpID", 0);

            // Get Instance  and get the current Year, Month,Day and Hour ,Minute value from calendar
            datePicker = new DatePicker(this);
            calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);

            timePicker = new TimePicker(this);
            min = calendar.get(Calendar.MINUTE);
            // Calendar.HOUR is the 12-hour field (0–11), so at 15:40 the time picker is seeded
            // with hour 3 and minute 40.
            hour = calendar.get(Calendar.HOUR);

            btnSendVehicleRequest.setOnClickListener(this);
            txtPickupTime.setOnClickListener(this);

            // Set initial visibility of TravelingEmployeeName text from the TravelingWithEmp switch
            if (swIsTravelingWithEmp.isChecked()) {
                txtTravelingEmployeeName.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE hides the name field but keeps its space in the layout, so the form
                // does not shift when the switch toggles.
                txtTravelingEmployeeName.setVisibility(View.INVISIBLE);
            }

            // Change visibility of TravelingEmployeeName text
            swIsTravelingWithEmp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {
                        txtTravelingEmployeeName.setVisibility(View.VISIBLE);
                    } else {
                        txtTravelingEmployeeName.setVisibility(View.INVISIBLE);
                    }
                }
            });

            //Travelling Employee Name
            txtTravelingEmployeeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the name field opens EmployeeDetails with the request ID so a
                    // companion can be chosen there.
                    Intent myIntent = new Intent(getApplicationContext(), EmployeeDetails.class);
                    myIntent.putExtra("VehicleReqID", VehicleReqID);
                    startActivity(myIntent);
                }
            });

            txtTravelDate.setOnClickListener(this);
        }
        catch (Exception ex)
        {
            Log.e("IHMH","Error"+ex);
        }

    }

    @Override
    public void onClick(View v) {

        try {
            // The send button, the date field and the pickup field share this handler, and the
            // branch is chosen by view ID.
            int id = v.getId();
            if (id == R.id.btnSendVehicleRequest) {
                submitVehicleJourneyRequest();
            } else if (id == R.id.txtTravelDate) {
                // Calendar.MONTH is zero-based, so the picker receives the month as 0 to 11.
                datePicker.showDatePicker(year, month, day, txtTravelDate);
            } else if (id == R.id.txtPickupTime) {
                timePicker.showTimePicker(hour,min,txtPickupTime);
            }
        }
        catch (Exception ex)
        {
            Log.e("IHMH","Error"+ex);
        }

    }

    public void submitVehicleJourneyRequest() {

        try {
            // The checks form an else-if chain, so each tap marks only the first empty or invalid
            // field. The next problem shows on the following tap.
            boolean isEmpty = false;
            // Validations
            if (txtTravelDate.getText().toString().isEmpty()) {
                txtTravelDate.setError("Please Select Date");
                isEmpty = true;
            } else if (txtFromLocation.getText().toString().isEmpty()) {
                txtFromLocation.setError("Please Enter From Location");
                isEmpty = true;
            } else if (txtToLocation.getText().toString().isEmpty()) {
                txtToLocation.setError("Please Enter To Location");
                isEmpty = true;
            } else if (txtMobile.getText().toString().isEmpty()) {
                txtMobile.setError("Please Enter Mobile No");
                isEmpty = true;
            } else if (txtMobile.getText().length() != 10) {
                txtMobile.setError("Please Enter 10 digit Mobile No");
                isEmpty = true;
            } else if (swIsTravelingWithEmp.isChecked() && txtTravelingEmployeeName.getText().toString().isEmpty())  {
                txtTravelingEmployeeName.setError("Please Select Employee");
                isEmpty = true;
            }

            if (isEmpty == false) {
                try {
                    // Change date format
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    try {
                        // The field text is parsed as day-month-year with dashes. On a
                        // ParseException dtTravelDate keeps its earlier value. If it is still
                        // null, the format call below throws and the outer catch stops the submit.
                        dtTravelDate = sdf.parse(txtTravelDate.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The same date is written again as year-month-day with dashes for the
                    // request.
                    sdf = new SimpleDateFormat("yyyy-MM-dd");

                    strTravelDate = sdf.format(dtTravelDate);

                    // Request Object Variables
                    String TravellingWithEmployee = "false";
                    String EmployeeCode = "0";
                    String Pickuptime = "00:00";

                    if (swIsTravelingWithEmp.isChecked()) {
                        TravellingWithEmployee = "true";
                        // Employee code is the text inside the parentheses of the selected name
                        String[] nameParts = txtTravelingEmployeeName.getText().toString().split("\\(");
                        if (nameParts.length > 1) {
                            EmployeeCode = nameParts[1].split("\\)", -1)[0];
                        }
                    }

                    if (!txtPickupTime.getText().toString().isEmpty())
                        Pickuptime = txtPickupTime.getText().toString();

                    // Request Object
                    SaveVehicleBookingDetailsRequestObject saveVehicleBookingDetails = new SaveVehicleBookingDetailsRequestObject();
                    saveVehicleBookingDetails.setIsTravelingwithEmp(TravellingWithEmployee);
                    saveVehicleBookingDetails.setVehicleBookingID(VehicleReqID);
                    saveVehicleBookingDetails.setTravelDate(strTravelDate);
                    saveVehicleBookingDetails.setPickupTime(Pickuptime);
                    saveVehicleBookingDetails.setTravelFrom(txtFromLocation.getText().toString());
                    saveVehicleBookingDetails.setTravelTo(txtToLocation.getText().toString());
                    saveVehicleBookingDetails.setMobileNo(txtMobile.getText().toString());
                    // EmpID is 0 when "_EmpID" was never stored in "MyPrefs", and is then sent as
                    // "0".
                    saveVehicleBookingDetails.setEmpID(String.valueOf(EmpID));
                    saveVehicleBookingDetails.setEmployeeCode(EmployeeCode);

                    SaveVehicleBookingDetailsService saveVehicleBookingDetailsService = new SaveVehicleBookingDetailsService(this);
                    // This activity is passed as the RetroFitExtraResponse listener, and
                    // SuccessExtra below reads the SaveVehicleBookingDetailsRequestRespond result.
                    saveVehicleBookingDetailsService.submitVehicleRequestDetails(saveVehicleBookingDetails, this);
                } catch (Exception ex) {
                    Log.e("IHMH", "Error" + ex);
                }
            }
        }catch (Exception ex){
            Log.e("IHMH","Error"+ex);
        }
    }


    @Override
    public void SuccessExtra(Object jsonResponse) {

        try {

            String jsnResponse = ((SaveVehicleBookingDetailsRequestRespond) jsonResponse).getD();

            // Only the exact text "success" counts. Any other text shows the failure toast and
            // keeps the form open with its values. A null value throws and is only logged.
            if (jsnResponse.equals("success")) {
                Toast.makeText(this, "Vehicle Booking Request Send Successfully", Toast.LENGTH_LONG).show();
                Intent myIntent = new Intent(getApplicationContext(), SubmitVehicleBookingRequest.class);
                myIntent.putExtra("VehicleReqID", VehicleReqID);
                startActivity(myIntent);
                // finish() after startActivity drops this form from the back stack, so Back from
                // the submit screen does not return here.
                finish();
            } else {
                Toast.makeText(this, "Failed To Send Requuest Please Try Again", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }
    }

    @Override
    public void ErrorExtra(Object jsonResponse) {
        // The entered values are kept, so the user can send again without retyping.
        Toast.makeText(this, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }

    public void gotoBack(View view) {
        finish();
    }
}
