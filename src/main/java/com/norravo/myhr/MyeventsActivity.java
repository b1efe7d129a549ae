/*
 * Collects an event subject, start and end dates and a description, checks that none is empty, and
 * submits them for the signed-in employee through NewEventServiceObject. onCreate reads the
 * employee id from the "MyPrefs" preferences and makes this activity the click listener for the
 * submit button and both date fields. Clicking a date field opens DatePicker; clicking submit runs
 * validation and then createNewEvent. The service answers through the RetroFItResponse callbacks
 * Success and Error, and the screen closes only when the server replies "success".
 */
package com.norravo.myhr;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.Retrofit.NewEventService.NewEventRequestObject;
import com.norravo.myhr.Retrofit.NewEventService.NewEventRespondObject;
import com.norravo.myhr.Retrofit.NewEventService.NewEventServiceObject;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.utilities.DatePicker;
import com.norravo.myhr.utilities.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyeventsActivity extends AppCompatActivity implements View.OnClickListener, RetroFItResponse {

    private SharedPreferences sharedpreferences;
    /**
     * The date fields hold day-month-year text, and createNewEvent converts it to year-month-day
     * before sending.
     */
    private EditText txtSubject,edtxtStartDate,edtxtEndDate,edtxtDescription;
    private Button btnSubmitEvent;
    private Date dttoDate,dtfromDate;
    private long EmpID;
    private DatePicker datePicker;
    private int year;
    private int month;
    private int day;
    private Calendar calendar;
    private TimePicker timePicker;
    private int min;
    private int hour;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myevents);
        try {
            /* initiate date picker*/
            datePicker = new DatePicker(this);
            // Today's year, month and day are captured once here and seed both date pickers;
            // Calendar.MONTH is zero-based, so January is 0.
            calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);

            timePicker=new TimePicker(this);
            min = calendar.get(Calendar.MINUTE);
            hour = calendar.get(Calendar.HOUR);

            sharedpreferences = getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            EmpID = sharedpreferences.getLong("_EmpID", 0);

            txtSubject = (EditText) findViewById(R.id.txtSubject);
            edtxtStartDate = (EditText) findViewById(R.id.edtxtStartDate);
            edtxtEndDate = (EditText) findViewById(R.id.edtxtEndDate);
            edtxtDescription = (EditText) findViewById(R.id.edtxtDescription);

            btnSubmitEvent = (Button) findViewById(R.id.btnSubmitEvent);
            btnSubmitEvent.setOnClickListener(MyeventsActivity.this);
            edtxtStartDate.setOnClickListener(MyeventsActivity.this);
            edtxtEndDate.setOnClickListener(MyeventsActivity.this);
        }
        catch (Exception ex)
        {
            Log.e("IHMH","Error"+ex);
        }
    }


    public void gotoBack(View V) {
        finish();
    }


    @Override
    public void onClick(View view) {
        try{
            switch(view.getId()){
                case R.id.btnSubmitEvent:
                    // The else-if chain flags only the first empty field on each click, checked in
                    // the order subject, start date, end date, description. If both the subject
                    // and the end date are empty, only the subject shows an error.
                    boolean bIsErrorTrue = false;

                    if (txtSubject.getText().toString().isEmpty()) {
                        bIsErrorTrue = true;
                        txtSubject.setError("Please Enter Event Name");
                    } else if (edtxtStartDate.getText().toString().isEmpty()) {
                        bIsErrorTrue = true;
                        edtxtStartDate.setError("Please Select Start Date");
                    } else if (edtxtEndDate.getText().toString().isEmpty()) {
                        bIsErrorTrue = true;
                        edtxtEndDate.setError("Please Select End Date");
                    } else if (edtxtDescription.getText().toString().isEmpty()) {
                        bIsErrorTrue = true;
                        edtxtDescription.setError("Please Enter Description");
                    }

                    if (!bIsErrorTrue) {
                        createNewEvent(view);
                    }
                    break;

                case R.id.edtxtStartDate:
                    // Both pickers open on the date captured in onCreate, not on the date already
                    // in the field.
                    datePicker.showDatePicker(year,month,day,edtxtStartDate);
                    break;

                case R.id.edtxtEndDate:
                    datePicker.showDatePicker(year,month,day,edtxtEndDate);
                    break;
            }

        }
        catch (Exception ex)
        {
            Log.e("IHMH","Error"+ex);
        }

    }

    private void createNewEvent(View view) {
        try {
            String strDate = edtxtStartDate.getText().toString();//get from txt
            String endDate = edtxtEndDate.getText().toString();

            try {
                // The text must match dd-MM-yyyy. On a parse failure the stack trace is printed
                // and dtfromDate keeps its previous value, which is null on the first attempt, so
                // the format call below throws and the outer catch only logs it.
                dtfromDate = new SimpleDateFormat("dd-MM-yyyy").parse(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Writes the same day as yyyy-MM-dd, so the day and month fields come out in reverse
            // order behind the year.
            String fromDate = new SimpleDateFormat("yyyy-MM-dd").format(dtfromDate);

            try {
                // The end date is parsed and reformatted exactly like the start date, with the
                // same failure behaviour.
                dttoDate = new SimpleDateFormat("dd-MM-yyyy").parse(endDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String toDate = new SimpleDateFormat("yyyy-MM-dd").format(dttoDate);

            NewEventRequestObject requestObject = new NewEventRequestObject();
            requestObject.setEmpID(String.valueOf(EmpID));
            requestObject.setStartDate(fromDate);
            requestObject.setEndDate(toDate);
            requestObject.setSubject(txtSubject.getText().toString());
            requestObject.setDescription(edtxtDescription.getText().toString());

            // The service is handed this activity as its RetroFItResponse, so its result arrives
            // in Success or Error below.
            NewEventServiceObject newEventApi = new NewEventServiceObject(MyeventsActivity.this);
            newEventApi.addNewEvent(requestObject, MyeventsActivity.this);
        }catch (Exception ex){
            Log.e("IHMH","Error"+ex);
        }
    }

    @Override
    public void Success(Object object) {
        try{
            // Expects the service to pass a NewEventRespondObject; any other type throws
            // ClassCastException, which is only logged, and no toast appears.
            NewEventRespondObject respond = (NewEventRespondObject) object;
            // Only the exact string "success" closes the screen. Any other reply leaves the form
            // filled so the user can submit again.
            if(respond.getD().equals("success"))
            {
                Toast.makeText(getApplicationContext(), "Event Added Successfully",Toast.LENGTH_LONG).show();
                finish();
            }
            else{
                Toast.makeText(getApplicationContext(), "Something Went Wrong",Toast.LENGTH_LONG).show();
            }
        }
        catch(Exception ex)
        {
            Log.e("IHMH","Error"+ex);
        }
    }

    @Override
    public void Error(Object object) {
        // The form stays filled, so the same data can be submitted again.
        Toast.makeText(getApplicationContext(), "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
