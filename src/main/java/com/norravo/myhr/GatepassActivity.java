/*
 * Collects a visitor gate-pass request on one screen and sends it to a service through
 * GatePassAsync. On creation it reads the employee id from shared preferences, binds the form
 * widgets and starts a background fetch that fills the guest-type and meeting-place spinners from
 * a two-part JSON array. The date and time pickers write zero-padded text into the form fields.
 * The save button checks those fields, then stores the asset list and the converted date in fields
 * of the activity. Only after that does it start a second background task, which reads those same
 * fields and, on a "Success" reply, closes the screen and opens HomeNew.
 */
package com.norravo.myhr;

import Async.GatePassAsync;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class GatepassActivity extends AppCompatActivity {

    /**
     * Form values copied out of the widgets by SaveGatePassRequest; the save task reads them on
     * its background thread, so they must all be set before that task starts.
     */
    String stMeetingPlace = null, stGuestType = null, stGuestName = null, stAddress = null,
            stCity = null, stVisitDate = null, stTimeFrom = null, stTimeTo = null, stAnyOther = null,strMobileNo =null;
    /**
     * Employee id read from the shared preferences key _EmpID, 0 when absent, and sent with every
     * save request.
     */
    public long EmpID;
    /**
     * Mobile number converted to a long just before saving.
     */
    long stMobile = 0;
    /**
     * Spinner labels built from the fetch reply: GuestTypeItems for guest types, items for meeting
     * places.
     */
    String[] GuestTypeItems,items;
    private int progressBarStatus = 0;
    private Handler progressBarbHandler = new Handler();
    private long fileSize = 0;

    private ProgressDialog progressBar;
    /**
     * Last seeded or picked date; month is held 1-based, so one is subtracted when it is handed
     * back to DatePickerDialog.
     */
    private int year, month, day;

    EditText visitDate,VisitDate,GuestName,Address,City,MobileNo,TimeFrom,TimeTo,AnyOther;
    /**
     * Hour and minute used to seed the time pickers; both start at 0 and keep the last parsed
     * value between openings.
     */
    int hour , min = 0;
    Date dtVisitDate,dtVisitDateNew,dtTimeFrom,dtTimeTo;
    DateFormat formatter;
    /**
     * The visit date rewritten as yyyy-MM-dd, filled in by SaveGatePassRequest and read by the
     * save task.
     */
    String finalstVisitDateNew;
    Spinner spinner,GuestType;
    /**
     * Comma-joined list of checked assets, for example "Mobile,Camera", or an empty string when
     * none is checked.
     */
    String Assets;
    /**
     * True only when the Yes radio button is checked at save time.
     */
    boolean ApproveWalkin;
    RadioButton Yes, No;
    private CheckBox chkbkMobile,chkbkLaptop,chkbkCamera;
    private SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any failure while binding views or starting the fetch is logged, and the screen stays
        // open with whatever was bound.
        try {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_gatepass);
            sharedpreferences = getApplicationContext().getSharedPreferences("MyPrefs",
                    Context.MODE_PRIVATE);
            EmpID = sharedpreferences.getLong("_EmpID", 0);
            spinner = (Spinner) findViewById(R.id.spnMeetingPlace);
            GuestType = (Spinner) findViewById(R.id.spnGuestType);
            GuestName = (EditText) findViewById(R.id.tvGuest_Name);
            Address = (EditText) findViewById(R.id.tvAdderss);
            City = (EditText) findViewById(R.id.tvCity);
            MobileNo = (EditText) findViewById(R.id.tvMobile_No);
            VisitDate = (EditText) findViewById(R.id.edtTextVisitDate);

            TimeFrom = (EditText) findViewById(R.id.tvTimeFrom);
            TimeTo = (EditText) findViewById(R.id.tvTimeTo);
            chkbkMobile = (CheckBox) findViewById(R.id.chkbkMobile);
            chkbkLaptop = (CheckBox) findViewById(R.id.chkbkLaptop);
            chkbkCamera = (CheckBox) findViewById(R.id.chkbkCamera);
            AnyOther = (EditText) findViewById(R.id.tvAnyOthers);
            Yes = (RadioButton) findViewById(R.id.rdbtnYes);
            No = (RadioButton) findViewById(R.id.rdbtnNo);

            Button btnSave = (Button) findViewById(R.id.SaveGatePassRequest);
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SaveGatePassRequest(v);
                }
            });


            // Until this fetch returns, the spinners have no items, so a save attempted earlier
            // ends in SaveGatePassRequest's catch block and is only logged.
            new AsyncGatePassDetail().execute();
        } catch (Exception ex) {
            Log.e("IHMH", "Error" + ex);
        }
    }

    /**
     * Takes a View so it can act as a click handler; it closes the screen without saving anything.
     */
    public void gotoBack(View view) {

        finish();

    }

    /**
     * Opens a date picker seeded with today and, on confirmation, writes the date as dd-MM-yyyy
     * into the visit date field, which SaveGatePassRequest later parses with that same pattern.
     */
    public void openCalenderVisitDate(View view) {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        System.out.println(month + " - " + day + " - " + year);
        DatePickerDialog pd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                GatepassActivity.this.year = year;
                // The picker's month is 0-based, so month 2 from the picker is stored as 3 and
                // then padded to "03".
                month = monthOfYear + 1;
                day = dayOfMonth;
                String tempDay = "", tempMonth = "";
                if (day < 10) {
                    tempDay = "0" + String.valueOf(day);
                } else {
                    tempDay = String.valueOf(day);
                }
                if (month < 10) {
                    tempMonth = "0" + String.valueOf(month);
                } else {
                    tempMonth = String.valueOf(month);
                }
                visitDate = (EditText) findViewById(R.id.edtTextVisitDate);
                // Day 5 of month 3 gives "05-03-" followed by the four-digit year.
                visitDate.setText( tempDay + "-" + tempMonth + "-" + GatepassActivity.this.year );

            }
        }, year, month - 1, day);
        pd.setTitle("Add Date mm/dd/yyyy");
        pd.show();


    }

    /**
     * Seeds a 24-hour time picker from the current From text and writes the chosen time back as
     * two-digit hour and minute. If the text does not parse, for example when it is empty, hour
     * and min keep their previous values.
     */
    public void SelectFromTime(View v) {

        final Calendar c = Calendar.getInstance();
        SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm");
        try {
            TimeFrom = (EditText) findViewById(R.id.tvTimeFrom);
            // The parsed text has no date part, so only its hour and minute are taken from the
            // calendar.
            Date currentTime = displayFormat.parse(TimeFrom.getText().toString());
            c.setTime(currentTime);
            min = c.get(Calendar.MINUTE);
            hour = c.get(Calendar.HOUR);
        } catch (ParseException e) {
            Log.d("Error","error : "+e.toString());
        }


        TimePickerDialog pd = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minutes) {
                String tempHourofDay = "", tempMinutes = "",tempTime ="";
                if (hourOfDay < 10) {
                    tempHourofDay = "0" + String.valueOf(hourOfDay);
                } else {
                    tempHourofDay = String.valueOf(hourOfDay);
                }
                if (minutes < 10) {
                    tempMinutes = "0" + String.valueOf(minutes);
                } else {
                    tempMinutes = String.valueOf(minutes);
                }

                // Both parts are padded to two digits, so hour 9 and minute 5 become "09:05".
                tempTime = tempHourofDay + ":" + tempMinutes;
                TimeFrom = (EditText) findViewById(R.id.tvTimeFrom);
                TimeFrom.setText(tempTime);
            }
        }, hour, min, true);
        pd.setTitle("Add Time hh:mm");
        pd.show();


    }

    /**
     * Follows the same flow as SelectFromTime for the To field, but uses the TimeTo field bound in
     * onCreate instead of looking it up again.
     */
    public void SelectToTime(View v) {

        final Calendar c = Calendar.getInstance();
        SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm");
        try {
            Date currentTime = displayFormat.parse(TimeTo.getText().toString());
            c.setTime(currentTime);
            min = c.get(Calendar.MINUTE);
            hour = c.get(Calendar.HOUR);
        } catch (ParseException e) {
            Log.d("Error","error : "+e.toString());
        }


        TimePickerDialog pd = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minutes) {
                String tempHourofDay = "", tempMinutes = "",tempTime ="";
                if (hourOfDay < 10) {
                    tempHourofDay = "0" + String.valueOf(hourOfDay);
                } else {
                    tempHourofDay = String.valueOf(hourOfDay);
                }
                if (minutes < 10) {
                    tempMinutes = "0" + String.valueOf(minutes);
                } else {
                    tempMinutes = String.valueOf(minutes);
                }

                tempTime = tempHourofDay + ":" + tempMinutes;
                TimeTo.setText(tempTime);
            }
        }, hour, min, true);
        pd.setTitle("Add Time hh:mm");
        pd.show();


    }

    public void openPopUp(View v) {
    }


    /**
     * Reads every form field and marks each empty or too-short required field with setError. Only
     * when no check fails does it show a spinner dialog, convert the mobile number and date, fill
     * empty times with 00:00 and start the save task.
     */
    private void SaveGatePassRequest(View view) {
        try {

            // Counts failed checks so that every failing field gets its own error in a single
            // pass, instead of stopping at the first one.
            int ErrorCount=0;

            if( Yes.isChecked() ){
                ApproveWalkin = true;
            }
            else{
                ApproveWalkin = false;
            }

            // Builds Assets in checkbox order Mobile, Laptop, Camera, joined by commas without
            // spaces; with Laptop and Camera checked it gives "Laptop,Camera".
            if( chkbkMobile.isChecked() ){
                Assets = "Mobile";
                if( chkbkLaptop.isChecked() ){
                    Assets += ",Laptop";

                }
                if( chkbkCamera.isChecked() ){
                    Assets += ",Camera";

                }
            }
            else if( chkbkLaptop.isChecked() ){
                Assets = "Laptop";
                if( chkbkCamera.isChecked() ){
                    Assets += ",Camera";

                }
            }
            else if( chkbkCamera.isChecked() ){
                Assets = "Camera";

            }
            else{
                Assets = "";
            }

            stMeetingPlace = spinner.getSelectedItem().toString();
            stGuestType = GuestType.getSelectedItem().toString();
            stGuestName = GuestName.getText().toString().trim();
            stAddress = Address.getText().toString().trim();
            stCity = City.getText().toString().trim();
            strMobileNo = MobileNo.getText().toString();
            stVisitDate = VisitDate.getText().toString();
            stTimeFrom = TimeFrom.getText().toString();
            stTimeTo = TimeTo.getText().toString();
            stAnyOther = AnyOther.getText().toString().trim();


            if ( stGuestName.isEmpty() ) {
                GuestName.setError("Please Enter Guest Name");
                ErrorCount = ErrorCount + 1;
            }

            if ( stAddress.isEmpty() ) {
                Address.setError("Please Enter Address");
                ErrorCount = ErrorCount + 1;
            }

            if ( stCity.isEmpty() ) {
                City.setError("Please Enter City");
                ErrorCount = ErrorCount + 1;
            }

            if ( strMobileNo.isEmpty() ) {
                MobileNo.setError("Please Enter Mobile Number");
                ErrorCount = ErrorCount + 1;
            }
            else if ( strMobileNo.length() < 10 ){
                MobileNo.setError("Please Enter 10 Digit Mobile Number");
                ErrorCount = ErrorCount + 1;
            }

            if ( stVisitDate.isEmpty() ) {
                VisitDate.setError("Please Select Date Of Visit");
                ErrorCount = ErrorCount + 1;
            }

            // Other details are required as well; the two time fields are the only text inputs
            // left unchecked.
            if ( stAnyOther.isEmpty() ) {
                AnyOther.setError("Please Enter Other Details");
                ErrorCount = ErrorCount + 1;
            }

            if (ErrorCount == 0) {

                progressBar = new ProgressDialog(view.getContext());
                // Cancelable, so the user can dismiss it; otherwise it is closed only in the save
                // task's onPostExecute.
                progressBar.setCancelable(true);
                progressBar.setMessage("Please Wait ...");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                progressBarStatus = 0;


                // Parsed from the field again; text that is not a whole number throws
                // NumberFormatException, the outer catch logs it, and no request is sent.
                stMobile = Long.parseLong(MobileNo.getText().toString());

                // the picker shows dd-MM-yyyy, the service expects yyyy-MM-dd
                formatter = new SimpleDateFormat("dd-MM-yyyy");
                // For example, "07-11-" plus the year becomes the year followed by "-11-07".
                dtVisitDate = (Date) formatter.parse(stVisitDate);
                formatter = new SimpleDateFormat("yyyy-MM-dd");
                finalstVisitDateNew = formatter.format(dtVisitDate);

                // An empty time is sent as "00:00", while the field on screen is left empty.
                if ( stTimeFrom.isEmpty() )
                {
                    stTimeFrom = "00:00";
                }

                if ( stTimeTo.isEmpty() )
                {
                    stTimeTo = "00:00";
                }

                // Started last so that every field it reads has already been set.
                new AsyncSaveGatePassDetails().execute();

            }
        }
        catch (Exception ex) {
            Log.e("Error","error" +ex.toString());
        }
    }

    /**
     * Fetches the spinner options in the background and fills both spinners on the UI thread.
     */
    private class AsyncGatePassDetail extends AsyncTask<String, String, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... params) {
            GatePassAsync at = new GatePassAsync();
            return at.getGuestTypeAndMeetingPlaces("fetchAllguestTypes");
        }

        @Override
        protected void onPostExecute(JSONObject data) {

            if (data != null) {

                try
                {
                   // The reply's data must be an array whose element 0 holds guest-type objects
                   // (key GuestType) and element 1 holds meeting-place objects (key
                   // GuestTypeMeeting). Any other shape throws and is logged, which leaves the
                   // spinners empty.
                   JSONArray mainArray = data.getJSONArray("data");
                    JSONArray jArrayGuest = mainArray.getJSONArray(0);
                    JSONArray jArrayMeeting = mainArray.getJSONArray(1);

                    GuestTypeItems = new String[jArrayGuest.length()];
                    for (int i = 0; i < jArrayGuest.length(); i++) {
                        JSONObject obj = jArrayGuest.getJSONObject(i);
                        // Pulling items from the array

                        GuestTypeItems[i] = obj.getString("GuestType");
                    }

                    items = new String[jArrayMeeting.length()];
                    for (int i = 0; i < jArrayMeeting.length(); i++) {
                        JSONObject obj = jArrayMeeting.getJSONObject(i);
                        // Pulling items from the array

                        items[i] = obj.getString("GuestTypeMeeting");
                    }

                    // Guest types go to GuestType, and meeting places go to spinner, which
                    // SaveGatePassRequest reads as the meeting place.
                    ArrayAdapter<String> adapter =  new ArrayAdapter<String>(GatepassActivity.this, android.R.layout.simple_spinner_item, GuestTypeItems);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    GuestType.setAdapter(adapter);
                    ArrayAdapter<String> adapter1 =  new ArrayAdapter<String>(GatepassActivity.this, android.R.layout.simple_spinner_item, items);
                    adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(adapter1);

                } catch (Exception e) {

                    Log.e("Error","error" +e.toString());
                }

            }
        }
    }

    /**
     * Sends the fields prepared by SaveGatePassRequest in one call, with the action name as the
     * last argument.
     */
    private class AsyncSaveGatePassDetails extends AsyncTask<String, String, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... params) {
            GatePassAsync at = new GatePassAsync();
            return at.SaveGatePassDetails(stGuestType,stGuestName,stAddress,stCity,stMobile,stMeetingPlace,finalstVisitDateNew,stTimeFrom,stTimeTo,Assets,stAnyOther,ApproveWalkin,EmpID,"sentForSaveGuestPassRequest");
        }

        @Override
        protected void onPostExecute(JSONObject data) {
            // The dialog is dismissed first so it closes whatever the reply; a null reply then
            // shows no message at all.
            if (progressBar != null && progressBar.isShowing()) {
                progressBar.dismiss();
            }
            if (data != null) {

                try
                {
                    // Only the exact string Success counts. Any other data value shows the failure
                    // toast, and a missing data key throws and is only logged.
                    if (data.getString("data").equals("Success"))
                    {
                        Toast.makeText(getApplicationContext(), "Gate Pass Request Saved Successfully", Toast.LENGTH_LONG).show();
                        // finish removes this screen before HomeNew opens, so pressing back does
                        // not return to the submitted form.
                        finish();
                        Intent intent = new Intent(getApplicationContext(), HomeNew.class);
                        startActivity(intent);
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(),"Unable Save Gate Pass Request", Toast.LENGTH_LONG).show();
                    }


                } catch (Exception e) {

                    Log.e("Error","error" +e.toString());
                }

            }
        }
    }
}
