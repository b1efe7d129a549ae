/*
 * Collects a work-from-home request (From and To dates, optional times, two half-day flags and a
 * reason), keeps the number-of-days box up to date, and sends the request for the employee ID
 * stored on the device. Changing the From date runs getDateDiffrence, which copies that date into
 * the To date. Changing the To date or ticking either half-day box runs getDateDiffrenceToData,
 * which recounts the range. The submit button runs sendODRequest, which validates the fields,
 * reformats the dates and hands a SendODRequestObject to SendODRequestService with this activity
 * as the handler. Success maps the reply code to a dialog, and Error shows a toast.
 */
package com.norravo.myhr;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.SendODRequestService.SendODRequestObject;
import com.norravo.myhr.Retrofit.SendODRequestService.SendODRequestRespondObject;
import com.norravo.myhr.Retrofit.SendODRequestService.SendODRequestService;
import com.norravo.myhr.utilities.ConstantUtil;
import com.norravo.myhr.utilities.DatePicker;
import com.norravo.myhr.utilities.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WorkFromHomeActivity extends AppCompatActivity implements View.OnClickListener,TextWatcher, CompoundButton.OnCheckedChangeListener, RetroFItResponse {
    //Creating Object
    private Button btnSubmitOdRequest;
    /**
     * The date boxes hold text in dd-MM-yyyy form; every parse in this class uses that pattern, so
     * any other text fails to parse and is only logged.
     */
    private EditText edtxtFromDtae,edtxtNoOfDays,edtxtToDate,edtxtReason,edtxtFromTime,edtxtToTime;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private Calendar calendar;
    /**
     * Today's date and time, read once in onCreate and used as the starting values for every
     * picker opened later.
     */
    private int year,day,month,min,hour;
    private View view;
    /**
     * Parsed dates and their yyyy-MM-dd forms, set by sendODRequest on each submit and kept until
     * the next one.
     */
    private Date dtfromDate,dttoDate;
    private CheckBox chkbkFromHalfDay,chkbkToHalfDay;
    private String strFromDate,strToDate;

    //Shearedpreferences
    private SharedPreferences sharedpreferences;
    /**
     * Employee ID read from the "MyPrefs" preferences; it is 0 when no "_EmpID" value is stored,
     * and it is sent as text with every request.
     */
    private long EmpID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_from);
        // Any exception during setup is only logged, so the screen can stay open with some
        // listeners not attached.
        try {
            datePicker=new DatePicker(this);
            calendar=Calendar.getInstance();
            year=calendar.get(Calendar.YEAR);
            month=calendar.get(Calendar.MONTH);
            day=calendar.get(Calendar.DAY_OF_MONTH);

            //Current Time
            timePicker=new TimePicker(this);
            min=calendar.get(Calendar.MINUTE);
            // Calendar.HOUR is the 12-hour field, so hour holds 0 to 11.
            hour=calendar.get(Calendar.HOUR);

            //Fatching EMPID
            sharedpreferences = getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            //fething and storing Employye ID
            EmpID = sharedpreferences.getLong("_EmpID", 0);

            //findViewById
            edtxtFromDtae =(EditText) findViewById(R.id.edtxtFromDtae);
            edtxtFromTime =(EditText) findViewById(R.id.edtxtFromTime);
            chkbkFromHalfDay=(CheckBox)findViewById(R.id.chkbkFromHalfDay);
            chkbkToHalfDay=(CheckBox)findViewById(R.id.chkbkToHalfDay);
            edtxtToDate=(EditText)findViewById(R.id.edtxtToDate);
            edtxtToTime=(EditText)findViewById(R.id.edtxtToTime);
            edtxtNoOfDays=(EditText)findViewById(R.id.edtxtNoOfDays);
            edtxtReason=(EditText)findViewById(R.id.edtxtReason);
            btnSubmitOdRequest =(Button)findViewById(R.id.btnSubmitOdRequest);

            //addClickListner
            edtxtFromDtae.setOnClickListener(this);
            edtxtToDate.setOnClickListener(this);
            edtxtFromTime.setOnClickListener(this);
            edtxtToTime.setOnClickListener(this);
            btnSubmitOdRequest.setOnClickListener(this);
            // The From box uses this activity's own onTextChanged and the To box uses the watcher
            // below, so the two boxes lead to different count methods.
            edtxtFromDtae.addTextChangedListener(this);
            edtxtToDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every change to the To text, including the clear and copy made by
                    // getDateDiffrence; an empty To text fails to parse and is only logged.
                    getDateDiffrenceToData();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Both boxes share onCheckedChanged, so ticking either one recounts the current range.
            chkbkFromHalfDay.setOnCheckedChangeListener(this);
            chkbkToHalfDay.setOnCheckedChangeListener(this);
        }catch (Exception exception){
            Log.e("IHMH","Error"+exception);
        }
    }

    public void gotoBack(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        try {
            // The view ID picks the action: submit, or a date or time picker bound to the box that
            // was tapped.
            switch (v.getId()) {
                case R.id.btnSubmitOdRequest:
                    sendODRequest(v);
                    break;

                case R.id.edtxtFromDtae:
                    ConstantUtil.getStartDate("Leave Request");
                    datePicker.showDatePickerFrom(year, month, day, edtxtFromDtae);
                    break;

                case R.id.edtxtFromTime:
                    timePicker.showTimePicker(hour, min, edtxtFromTime);
                    break;
                case R.id.edtxtToDate:
                    ConstantUtil.getStartDate("Leave Request");
                    datePicker.showDatePickerTo(year, month, day, edtxtToDate);
                    break;

                case R.id.edtxtToTime:
                    timePicker.showTimePicker(hour, min, edtxtToTime);
                    break;
            }
        }catch (Exception exception){
            Log.e("IHMH","Error"+exception);
        }
    }

    /**
     * Checks the fields in order and flags only the first problem it finds, so a second empty
     * field shows its error on the next press.
     */
    public void sendODRequest(View view){

        boolean booError = false;

        if (edtxtFromDtae.getText().toString().isEmpty()) {
            edtxtFromDtae.setError("Please Select From Date");
            booError = true;
        }else if(edtxtToDate.getText().toString().isEmpty()){
            edtxtToDate.setError("Please Select To Date");
            booError = true;
        }else if (edtxtReason.getText().toString().isEmpty()) {
            edtxtReason.setError("Please Enter Reason");
            booError = true;

        }else if(edtxtNoOfDays.getText().toString().equals("0.0")){
            Snackbar snackbar1 = Snackbar.make(view,"invalid Date", Snackbar.LENGTH_LONG);
            View sbView = snackbar1.getView();
            sbView.setBackgroundColor(Color.RED);
            snackbar1.show();
            booError=true;
        }
        if (booError != true) {
        try {

            // The half-day flags are sent as the strings "true" or "false", and the day count is
            // sent as the text in its box, such as "2.5".
            String FromDate = "false";
            String ToDate = "false";

            if (chkbkFromHalfDay.isChecked()) {
                FromDate = "true";
            } else {
                FromDate = "false";
            }

            if (chkbkToHalfDay.isChecked()) {
                ToDate = "true";
            } else {
                ToDate = "false";
            }


            String FromDATE = edtxtFromDtae.getText().toString();
            String ToDATE = edtxtToDate.getText().toString();
            // Box text in dd-MM-yyyy form becomes yyyy-MM-dd for the request. If a parse fails,
            // the date from an earlier submit stays in the field. If there is none, format throws,
            // the outer catch logs it and nothing is sent.
            try {
                dtfromDate = new SimpleDateFormat("dd-MM-yyyy").parse(FromDATE);
            } catch ( ParseException e) {
                e.printStackTrace();
            }
            strFromDate = new SimpleDateFormat("yyyy-MM-dd").format(dtfromDate);
            try {
                dttoDate = new SimpleDateFormat("dd-MM-yyyy").parse(ToDATE);
            } catch ( ParseException e) {
                e.printStackTrace();
            }

            strToDate = new SimpleDateFormat("yyyy-MM-dd").format(dttoDate);
            SendODRequestObject requestObj = new SendODRequestObject();
            requestObj.setFromDate(strFromDate);
            requestObj.setToDate(strToDate);
            // The times are sent as typed and are not checked; an empty box sends an empty string.
            requestObj.setFromTime(edtxtFromTime.getText().toString());
            requestObj.setToTime(edtxtToTime.getText().toString());
            requestObj.setIsHalfDayOnFromDate(FromDate);
            requestObj.setIsHalfDayOnToDate(ToDate);
            requestObj.setNoOfDays(edtxtNoOfDays.getText().toString());
            requestObj.setReasonForOD(edtxtReason.getText().toString());
            requestObj.setEmpID(String.valueOf(EmpID));
            SendODRequestService sendObj = new SendODRequestService(this);
            // This activity is passed as the response handler, so the reply comes back through
            // Success or Error.
            sendObj.sendWFHRequest(requestObj, this);
        }catch (Exception exception) {
            Log.e("IHMH", "Error" + exception);
        }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every change to the From text resets the To date through getDateDiffrence, including the
        // clears made when a range is rejected.
        getDateDiffrence();
    }

    /**
     * Counts the days from From to To inclusively, subtracting half a day for each ticked half-day
     * box, and writes the result to the days box. Example: with To two days after From, the
     * difference is 2; with only the From box ticked it drops to 1.5, and adding 1 gives 2.5.
     */
    private void getDateDiffrenceToData(){
        try{
            String dateStart = edtxtFromDtae.getText().toString();
            String dateStop =edtxtToDate.getText().toString();
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date d1 = null;
                Date d2 = null;
                d1 = format.parse(dateStart);
                d2 = format.parse(dateStop);

                if (d1.getTime() > d2.getTime()) {
                    Toast.makeText(getApplicationContext(), "From Date Should Not Be Greater Than To Date !", Toast.LENGTH_LONG).show();
                    // Clearing both boxes fires both watchers, so the count runs again on empty
                    // text. Those parses fail and are only logged, and the days box keeps its
                    // previous value.
                    edtxtFromDtae.setText("");
                    edtxtToDate.setText("");
                } else {
                    //in milliseconds
                    long diff = d2.getTime() - d1.getTime();

                    // The millisecond difference is rounded to whole days, so an hour gained or
                    // lost to a clock change does not alter the count.
                    float diffInDays = Math.round(diff / (24 * 60 * 60 * 1000.0));
                    // The three cases exclude one another: one box alone subtracts 0.5, both boxes
                    // together subtract 1, and no box subtracts nothing.
                    if (chkbkFromHalfDay.isChecked() == true && chkbkToHalfDay.isChecked() != true) {
                        diffInDays = (float) (diffInDays - 0.5);
                    }
                    if (chkbkToHalfDay.isChecked() == true && chkbkFromHalfDay.isChecked() != true) {
                        diffInDays = (float) (diffInDays - 0.5);
                    }
                    if (chkbkToHalfDay.isChecked() == true && chkbkFromHalfDay.isChecked() == true) {
                        diffInDays = (float) (diffInDays - 1);
                    }
                    // The +1 makes the count include both end dates. String.valueOf on the float
                    // gives text such as "1.0" or "2.5", which is the form sendODRequest compares
                    // with "0.0".
                    edtxtNoOfDays.setText(String.valueOf(diffInDays + 1));
                }
            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }
        }catch (Exception exception){
            Log.e("IHMH","Error"+exception);
        }
    }

    //Function to Calculate No Of Days
    private void getDateDiffrence(){
        try{
        // The To date is overwritten with the From date whenever the From date changes, so d1 and
        // d2 are always equal here. The count then ends up as 1.0, 0.5 or 0.0 until a To date is
        // picked again.
        edtxtToDate.setText("");
        String dateStart = edtxtFromDtae.getText().toString();
        // This setText fires the To watcher, so getDateDiffrenceToData also runs and writes the
        // same count before this method writes its own.
        edtxtToDate.setText(dateStart);
        String dateStop =edtxtToDate.getText().toString();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date d1 = null;
            Date d2 = null;
            d1 = format.parse(dateStart);
            d2 = format.parse(dateStop);

            if (d1.getTime() > d2.getTime()) {
                Toast.makeText(getApplicationContext(), "From Date Should Not Be Greater Than To Date !", Toast.LENGTH_LONG).show();
                edtxtFromDtae.setText("");
                edtxtToDate.setText("");
            } else {
                //in milliseconds
                long diff = d2.getTime() - d1.getTime();

                // Long division truncates here, while getDateDiffrenceToData rounds. With equal
                // dates, diff is 0 either way.
                float diffInDays = diff / (24 * 60 * 60 * 1000);
                if (chkbkFromHalfDay.isChecked() == true && chkbkToHalfDay.isChecked() != true) {
                    diffInDays = (float) (diffInDays - 0.5);
                }
                if (chkbkToHalfDay.isChecked() == true && chkbkFromHalfDay.isChecked() != true) {
                    diffInDays = (float) (diffInDays - 0.5);
                }
                if (chkbkToHalfDay.isChecked() == true && chkbkFromHalfDay.isChecked() == true) {
                    diffInDays = (float) (diffInDays - 1);
                }
                edtxtNoOfDays.setText(String.valueOf(diffInDays + 1));
            }
        } catch (Exception e) {
            Log.e("Error", "error" + e.toString());
        }
        }catch (Exception exception){
            Log.e("IHMH","Error"+exception);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // A half-day box change recomputes the day count for the current range, as a change to
        // the To date does.
        getDateDiffrenceToData();
    }

    @Override
    public void Success(Object result) {
        try {
            SendODRequestRespondObject myResult = (SendODRequestRespondObject) result;
            String resut = myResult.getD();
            // getD carries a status code, and each of the four codes checked below has its own
            // dialog. Any other code shows nothing, and a null code throws inside equals and is
            // only logged.
            if (resut.equals("success")) {

                // 1. Instantiate an AlertDialog.Builder with its constructor
                AlertDialog.Builder builder = new AlertDialog.Builder(WorkFromHomeActivity.this);
                builder.setMessage("WFH Request Sent Successfully !!");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Only the success dialog finishes the activity after Ok; the failure
                        // dialogs leave the form filled so it can be corrected and sent again.
                        dialog.cancel();
                        finish();
                    }
                });
                builder.show();
            } else if (resut.equals("failure")) {
                // 1. Instantiate an AlertDialog.Builder with its constructor
                AlertDialog.Builder builder = new AlertDialog.Builder(WorkFromHomeActivity.this);
                builder.setMessage("Failed Please Try Again" + "Failed Please Try Again !!");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else if (resut.equals("WFHfail")) {
                // 1. Instantiate an AlertDialog.Builder with its constructor
                AlertDialog.Builder builder = new AlertDialog.Builder(WorkFromHomeActivity.this);
                builder.setMessage("You cannot submit more than one WFH within same date !!");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else if (resut.equals("leavefail")) {
                // 1. Instantiate an AlertDialog.Builder with its constructor
                AlertDialog.Builder builder = new AlertDialog.Builder(WorkFromHomeActivity.this);
                builder.setMessage("You have already applied for leave request within same date !!");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }

    }

    @Override
    public void Error(Object result) {
        // A failed call only shows a toast; the form keeps its contents so the same request can be
        // sent again.
        Toast.makeText(getApplicationContext(), "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
