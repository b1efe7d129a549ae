/*
 * Collects one journey leg of a travel request and sends it to the server. onCreate reads the
 * employee ID from shared preferences and the request ID from the launching intent, then asks for
 * travel modes. Success fills the mode spinner, and each mode selection asks for that mode's
 * travel classes, which SuccessOnChange puts in the class spinner. saveJourneyDetails packs the
 * form into a journey request, and SuccessExtra, on a "Success" reply, clears the form and reopens
 * Journey_DetailsList for the same request ID. Success and SuccessOnChange both write the shared
 * jsonResult and json fields.
 */
package com.norravo.myhr;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.Retrofit.JourneyRequestService.JourneyRequestRequestObject;
import com.norravo.myhr.Retrofit.JourneyRequestService.JourneyRequestRespondObject;
import com.norravo.myhr.Retrofit.JourneyRequestService.JourneyRequestService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.RetroFitExtraResponse;
import com.norravo.myhr.Retrofit.RetrofitResponseOnChange;
import com.norravo.myhr.Retrofit.TravelClassService.TravelClassRequestObject;
import com.norravo.myhr.Retrofit.TravelClassService.TravelClassRequestRespondObject;
import com.norravo.myhr.Retrofit.TravelClassService.TravelClassService;
import com.norravo.myhr.Retrofit.TravelModesService.TravelModesRequestObject;
import com.norravo.myhr.Retrofit.TravelModesService.TravelModesRequestRespondObject;
import com.norravo.myhr.Retrofit.TravelModesService.TravelModesService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Going by the casts inside them, Success/Error take the travel-mode reply,
 * SuccessOnChange/ErrorOnChange the travel-class reply and SuccessExtra/ErrorExtra the save reply.
 */
public class JourneyDetailsActivity extends AppCompatActivity implements RetroFItResponse, RetrofitResponseOnChange,RetroFitExtraResponse {
    /**
     * Departure date parsed from the form's dd-MM-yyyy text; strDepartureDate holds the same date
     * as yyyy-MM-dd for the request.
     */
    private Date dtDepartureDate;
    private String strDepartureDate;
    private EditText txtDepartureDate, txtDepartureTime, txtFromLocation, txtToLocation,txtPreffered,txtRemark;
    private Spinner spTravelMode,spntravelClass;
    /**
     * jsonResult holds the raw d string of the latest travel-mode or travel-class reply;
     * TravelReqID comes from the intent extra and goes into every request built here.
     */
    private String jsonResult, TravelModeJsonResponse,TravelReqID;
    /**
     * Wrapper whose "data" key holds the parsed reply array; both spinner callbacks overwrite it.
     */
    private JSONObject json;
    /**
     * Employee ID from the "_EmpID" preference, 0 when the preference is absent.
     */
    private long EmpID;
    private SharedPreferences sharedpreferences;
    private Button btnSaveJourneyDetails;
    private Switch swIsOvernight;


    /**
     * items holds the mode descriptions shown in spTravelMode; arrCode and arrCodeID are parallel,
     * index i of one matching index i of the other, and only arrCode is displayed.
     */
    private String[] items, arrCode, arrCodeID;

    /**
     * Picker state: month is kept 1-based (1 to 12) while Calendar and DatePickerDialog use 0 to
     * 11, so it is shifted on the way in and out; hour and min keep the last parsed departure time
     * and start at 0.
     */
    private int year;
    private int month;
    private int day, hour, min;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journey_details);
        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        EmpID = sharedpreferences.getLong("_EmpID", 0);


        // If the intent has no extras, getExtras() returns null, the exception is logged and
        // TravelReqID stays null; the travel-mode request below is still sent with that null.
        Intent intent = getIntent();
        if (intent != null) {
            try {
                TravelReqID= intent.getExtras().getString("TravelReqID");
            } catch (Exception ex) {
                Log.e("IHMH", "activity_my_request_leave_request", ex);
            }
        }

        spTravelMode = (Spinner) findViewById(R.id.spTravelMode);
        spntravelClass = (Spinner) findViewById(R.id.spntravelClass);
        txtFromLocation = (EditText) findViewById(R.id.txtFromLocation);
        txtToLocation = (EditText) findViewById(R.id.txtToLocation);
        txtDepartureDate = (EditText) findViewById(R.id.txtDepartureDate);
        txtDepartureTime = (EditText) findViewById(R.id.txtDepartureTime);
        txtPreffered = (EditText) findViewById(R.id.txtPreffered);
        txtRemark = (EditText) findViewById(R.id.txtRemark);
        btnSaveJourneyDetails = (Button) findViewById(R.id.btnSaveJourneyDetails);
        swIsOvernight = (Switch) findViewById(R.id.swIsOvernight);
        btnSaveJourneyDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveJourneyDetails();
            }
        });

        // The travel-mode request carries TravelReqID, so it must come after the intent is read.
        final TravelModesRequestObject travelModesRequestObject = new TravelModesRequestObject();
        travelModesRequestObject.setTravelReqID(TravelReqID);

        final TravelModesService TravelModeService = new TravelModesService(JourneyDetailsActivity.this);
        TravelModeService.getTravelModes(travelModesRequestObject, JourneyDetailsActivity.this);

        // Each selection, including the first item that the spinner normally selects once Success
        // sets an adapter, requests classes keyed by the selected description text;
        // SuccessOnChange then refills the class spinner.
        spTravelMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View v, int position, long id) {
                if(spTravelMode.getSelectedItem().toString() != null){
                    getTravelClassByTravelMode(spTravelMode.getSelectedItem().toString());
                }


            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });



    }
    /**
     * Reads every form field, converts the date and hands the request to JourneyRequestService
     * with this activity as callback, so the outcome arrives in SuccessExtra or ErrorExtra. Any
     * exception here is only logged: nothing is sent and the user sees no message.
     */
    private void saveJourneyDetails(){
        try {
            String txtDepartureDate1 =txtDepartureDate.getText().toString();
            try {
                dtDepartureDate = new SimpleDateFormat("dd-MM-yyyy").parse(txtDepartureDate1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Reformats for the request, so form text 05-03-yyyy is sent as yyyy-03-05.
            strDepartureDate = new SimpleDateFormat("yyyy-MM-dd").format(dtDepartureDate);
            // The overnight flag is sent as the string "true" or "false", not as a boolean.
            String isOvernight="false";
            if(swIsOvernight.isChecked()){
                isOvernight="true";
            }else{
                isOvernight="false";
            }

            final  JourneyRequestRequestObject journeyRequestRequestObject = new  JourneyRequestRequestObject();
            journeyRequestRequestObject.setTravelReqID(TravelReqID);
            journeyRequestRequestObject.setDtDepartureDate(strDepartureDate);
            journeyRequestRequestObject.setTmDepartureTime(txtDepartureTime.getText().toString());
            journeyRequestRequestObject.setTxtDepartureFrom(txtFromLocation.getText().toString());
            journeyRequestRequestObject.setTxtDepartureTo(txtToLocation.getText().toString());
            // Both spinners are sent as their displayed text: the mode description and the class
            // code, not the class ID. Before a spinner has an adapter getSelectedItem() returns
            // null, toString() throws, and the save ends in the outer catch with only a log entry.
            journeyRequestRequestObject.setTxtTravelMode(spTravelMode.getSelectedItem().toString());
            journeyRequestRequestObject.setIsOverNight(isOvernight);
            journeyRequestRequestObject.setTxtTravelClass(spntravelClass.getSelectedItem().toString());
            journeyRequestRequestObject.setTxtRecommended(txtPreffered.getText().toString());
            journeyRequestRequestObject.setTxtRemark(txtRemark.getText().toString());
            // EmpID goes out as text, "0" when the preference was missing.
            journeyRequestRequestObject.setEmpId(String.valueOf(EmpID));
            final  JourneyRequestService JourneyService = new  JourneyRequestService(JourneyDetailsActivity.this);
            JourneyService.saveJourneyDetails(journeyRequestRequestObject, JourneyDetailsActivity.this);
        } catch (Exception ex) {
            Log.e("IHMH", "Error" + ex);
        }

    }


    /**
     * Opens a date picker on today's date and writes the choice to txtDepartureDate as zero-padded
     * dd-MM-yyyy, the exact format saveJourneyDetails parses.
     */
    public void openCalenderDepartureDate(View v) {

        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        // month becomes 1-based here and is turned back to 0-based by the month - 1 passed to the
        // dialog.
        month = month + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        System.out.println(month + " - " + day + " - " + year);
        DatePickerDialog datePicker = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view,
                                          int year1, int monthOfYear,
                                          int dayOfMonth) {

                        year = year1;
                        // DatePicker reports months 0 to 11, so monthOfYear 2 gives month 3; with
                        // dayOfMonth 5 the text becomes 05-03- followed by the year.
                        month = monthOfYear + 1;
                        day = dayOfMonth;
                         String monthss =(month<10)?"0"+String.valueOf(month):String.valueOf(month);
                        String dayss =(day<10)?"0"+String.valueOf(day):String.valueOf(day);

                        txtDepartureDate.setText(dayss + "-" + monthss + "-" + year);
                    }

                }, year, month - 1, day);
        datePicker.setTitle("Add Date mm/dd/yyyy");
        datePicker.show();
    }

    /**
     * Opens a 24-hour time picker preset to the time already in txtDepartureTime and writes the
     * choice back as zero-padded HH:mm.
     */
    public  void SelectFromTime(View v){

        final Calendar mcurrentTime = Calendar.getInstance();

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        try {
            // Empty or malformed text throws ParseException, which is only logged; hour and min
            // then keep their previous values, 0 and 0 on first use, so the dialog opens at 00:00.
            Date dtString = formatter.parse(txtDepartureTime.getText().toString());
            mcurrentTime.setTime(dtString);
            min = mcurrentTime.get(Calendar.MINUTE);
            hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        } catch (ParseException ex) {
            Log.d("Error", "error : " + ex.toString());
        }

        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String sh =String.valueOf(selectedHour);
                String sm =String.valueOf(selectedMinute);

                // Pads single digits, so 9 hours 5 minutes becomes 09:05, which the HH:mm parse
                // above reads back on the next open.
                if (selectedHour < 10)
                    sh = "0" + String.valueOf(selectedHour);
                if (selectedMinute < 10)
                    sm = "0" + String.valueOf(selectedMinute);
                String hh = sh + ":" + sm;
                txtDepartureTime.setText(hh);
            }
        }, hour, min, true);//Yes 24 hour time
        mTimePicker.setTitle("Add Time hh:mm");
        mTimePicker.show();
    }

    /**
     * Sends the mode text as the lookup key; the reply is handled in SuccessOnChange, and any
     * exception is only logged.
     */
    public void getTravelClassByTravelMode(String TravelMode){
        try {
            final TravelClassRequestObject travelClassRequestObject = new TravelClassRequestObject();
            travelClassRequestObject.setTrvaelModeType(TravelMode);
            final TravelClassService TravelClassService = new TravelClassService(JourneyDetailsActivity.this);
            TravelClassService.getTravelClass(travelClassRequestObject, JourneyDetailsActivity.this);
        } catch (Exception ex){
            Log.e("IHMH", "Error" + ex);
        }

    }

    /**
     * Expects the travel-mode reply: its d field is a JSON array whose element 0 is the array of
     * mode objects, each read for CodeDescription.
     */
    @Override
    public void Success(Object response) {
        try {
            jsonResult = ((TravelModesRequestRespondObject) response).getD();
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
                    // Only element 0 is used here; Journey_DetailsList reads element 1 of the
                    // reply from the same service for saved journeys.
                    JSONArray jArrayTravelModes = jArrayData.getJSONArray(0);

                    items = new String[jArrayTravelModes.length()];
                    for (int i = 0; i < jArrayTravelModes.length(); i++) {
                        JSONObject obj = jArrayTravelModes.getJSONObject(i);
                        items[i] = obj.getString("CodeDescription");
                    }

                    if (items == null) {
                        return;
                    }

                } catch (Exception ex) {
                    Log.e("Error", "error" + ex.toString());
                    return;
                }

                try {
                    // A new adapter replaces the whole mode list on each reply, and the resulting
                    // selection of the first item triggers a class request.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(JourneyDetailsActivity.this, android.R.layout.simple_spinner_item, items);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spTravelMode.setAdapter(adapter);
                } catch (Exception ex) {
                    Log.d("Error", "error : " + ex.toString());
                }
            } catch (Exception ex) {
                Log.e("IHMH", "Error" + ex);
            }
        } catch (Exception ex) {
            Log.e("IHMH", "Error" + ex);
        }
    }

    /**
     * Expects the travel-class reply: d is a flat JSON array of objects, each read for CodeID and
     * Code; a missing key throws and returns before the class spinner changes.
     */
    @Override
    public void SuccessOnChange(Object response) {
        try {
            jsonResult = ((TravelClassRequestRespondObject) response).getD();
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

                    arrCodeID = new String[jArrayData.length()];
                    arrCode = new String[jArrayData.length()];
                    for (int i = 0; i < jArrayData.length(); i++) {
                        JSONObject obj = jArrayData.getJSONObject(i);
                        arrCodeID[i] = obj.getString("CodeID");
                        arrCode[i] = obj.getString("Code");
                    }
                    if (items == null) {
                        return;
                    }

                } catch (Exception ex) {
                    Log.e("Error", "error" + ex.toString());
                    return;
                }

                try {
                    // The class spinner shows Code values only; arrCodeID keeps the matching IDs
                    // by index.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>( JourneyDetailsActivity.this, android.R.layout.simple_spinner_item, arrCode);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spntravelClass.setAdapter(adapter);
                } catch (Exception ex) {
                    Log.d("Error", "error : " + ex.toString());
                }
            } catch (Exception ex) {
                Log.e("IHMH", "Error" + ex);
            }
        } catch (Exception ex) {
            Log.e("IHMH", "Error" + ex);
        }
    }


    public  void gotoBack(View v){
        finish();
    }
    @Override
    public void ErrorOnChange(Object response) {

    }
    /**
     * Only a reply of exactly "Success" acts; any other string does nothing, and a null d throws
     * and is only logged.
     */
    @Override
    public void SuccessExtra(Object response) {
        try {
            String jsonResult = ((JourneyRequestRespondObject) response).getD();
            if (jsonResult.equals("Success")) {

                txtFromLocation.setText("");
                txtToLocation.setText("");
                txtDepartureDate.setText("");
                txtDepartureTime.setText("");
                txtPreffered.setText("");
                txtRemark.setText("");
                swIsOvernight.setChecked(false);

                Toast.makeText(JourneyDetailsActivity.this, "Journey Details Added Successfull", Toast.LENGTH_SHORT).show();

                // Passes TravelReqID on so the list screen loads journeys of the same request;
                // finish() before startActivity removes this form, and the new activity still
                // starts.
                Intent st = new Intent(getApplicationContext(), Journey_DetailsList.class);
                st.putExtra("TravelReqID", TravelReqID);
                finish();
                startActivity(st);
            }
        } catch (Exception ex){
            Log.e("IHMH", "Error" +ex);
        }
    }
    @Override
    public void Error(Object response) {

    }
    /**
     * Shown when the save call fails; the form keeps its contents so the user can press save
     * again.
     */
    @Override
    public void ErrorExtra(Object response) {
        Toast.makeText(JourneyDetailsActivity.this, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
