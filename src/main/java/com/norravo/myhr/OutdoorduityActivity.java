/*
 * Collects an OD request: From/To dates chosen through DatePicker, optional times through
 * TimePicker, two half-day boxes and a reason. It keeps a day-count field current as those inputs
 * change. A From-date change runs getDateDiffrence, which copies that date into the To field. A
 * To-date change or a half-day toggle runs getDateDiffrenceToData. On submit, sendODRequest
 * validates the fields, rewrites the dates from dd-MM-yyyy to yyyy-MM-dd and passes a
 * SendODRequestObject to SendODRequestService, whose reply comes back through Success or Error.
 * The employee id is read once from the "MyPrefs" preferences in onCreate.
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

/**
 * The activity is its own click, text-change, check-change and reply listener, so every callback
 * below runs on this one instance and shares its fields.
 */
public class OutdoorduityActivity extends AppCompatActivity implements View.OnClickListener,TextWatcher, CompoundButton.OnCheckedChangeListener, RetroFItResponse  {
    private EditText edtxtFromDtae, edtxtFromTime, edtxtToDate, edtxtToTime, edtxtNoOfDays, edtxtReason;
    private CheckBox chkbkFromHalfDay, chkbkToHalfDay;
    private Button btnSubmitOdRequest;
    /**
     * Employee id from preferences. It is 0 when the "_EmpID" key is absent, and it is sent as
     * text with each request.
     */
    private long EmpID;
    private SharedPreferences sharedpreferences;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private Calendar calendar;
    /**
     * Seed values passed to every picker call. They are captured once in onCreate and are not
     * updated after that.
     */
    private int month, year, day, min, hour;
    private String strFromDate, strToDate;
    /**
     * Parsed dates from the last submit. A failed parse leaves the previous value in place.
     */
    private Date dtfromDate, dttoDate;
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outdoorduity);
        // Any failure during setup is only logged, and the screen keeps whatever listeners were
        // wired before the throw.
        try {

            datePicker = new DatePicker(OutdoorduityActivity.this);
            calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);


            ConstantUtil.init(this);
            timePicker = new TimePicker(OutdoorduityActivity.this);
            min = calendar.get(Calendar.MINUTE);
            // Calendar.HOUR is the 12-hour field (0 to 11), so at 15:00 the time pickers are
            // seeded with 3.
            hour = calendar.get(Calendar.HOUR);

            sharedpreferences = getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

            EmpID = sharedpreferences.getLong("_EmpID", 0L);

            edtxtFromDtae          = (EditText)findViewById(R.id.edtxtFromDtae);
            edtxtFromTime          = (EditText)findViewById(R.id.edtxtFromTime);
            chkbkFromHalfDay       = (CheckBox)findViewById(R.id.chkbkFromHalfDay);
            chkbkToHalfDay         = (CheckBox)findViewById(R.id.chkbkToHalfDay);
            edtxtToDate            = (EditText)findViewById(R.id.edtxtToDate);
            edtxtToTime            = (EditText)findViewById(R.id.edtxtToTime);
            edtxtNoOfDays          = (EditText)findViewById(R.id.edtxtNoOfDays);
            edtxtReason            = (EditText)findViewById(R.id.edtxtReason);
            btnSubmitOdRequest     = (Button)findViewById(R.id.btnSubmitOdRequest);

            edtxtFromDtae.setOnClickListener(this);
            edtxtToDate.setOnClickListener(this);
            edtxtFromTime.setOnClickListener(this);
            edtxtToTime.setOnClickListener(this);
            btnSubmitOdRequest.setOnClickListener(this);

            // The From field uses the activity's own TextWatcher, which resets the To date. The To
            // field gets a separate watcher below that leaves both dates as they are.
            edtxtFromDtae.addTextChangedListener(this);

            edtxtToDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Fires on every text change, including the two setText calls made by
                    // getDateDiffrence, so a From-date change also recomputes here. On the
                    // empty-text pass the parse fails and the error is only logged.
                    getDateDiffrenceToData();
                }
                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            // Toggling either half-day box recomputes the count for the current range through
            // getDateDiffrenceToData.
            chkbkFromHalfDay.setOnCheckedChangeListener(this);
            chkbkToHalfDay.setOnCheckedChangeListener(this);

        }
        catch (Exception e)
        {
            Log.e("IHMH","Error" +e);
        }
    }

    public void gotoBack(View view)
    {
        finish();
    }

    @Override
    public void onClick(View view) {
        try {
            // Date and time fields open pickers instead of taking typed input. Each picker call is
            // given the field it belongs to.
            switch (view.getId()) {

                case R.id.edtxtFromDtae:
                    ConstantUtil.getStartDate("Employee OD Request");
                    datePicker.showDatePickerFrom(year, month, day, edtxtFromDtae);
                    break;
                case R.id.edtxtToDate:
                    ConstantUtil.getStartDate("Employee OD Request");
                    datePicker.showDatePickerTo(year, month, day, edtxtToDate);
                    break;
                case R.id.edtxtFromTime:
                    timePicker.showTimePicker(hour, min, edtxtFromTime);
                    break;
                case R.id.edtxtToTime:
                    timePicker.showTimePicker(hour, min, edtxtToTime);
                    break;
                case R.id.btnSubmitOdRequest:
                    sendODRequest(view);
                    break;
            }
        }
        catch (Exception e)
        {
            Log.e("IHMH","Error" +e);
        }
    }

    public void sendODRequest(View view)
    {
        // Set to true by the first failing check. Because the checks form an else-if chain, only
        // one field is flagged per tap.
        boolean blValidationStatus =false;

        if(edtxtFromDtae.getText().toString().isEmpty())
        {
            edtxtFromDtae.setError("Please Select From Date");
            blValidationStatus=true;
        }
        else if(edtxtToDate.getText().toString().isEmpty())
        {
            edtxtToDate.setError("Please Select To Date");
            blValidationStatus=true;
        }
        else if(edtxtReason.getText().toString().isEmpty())
        {
            edtxtReason.setError("Please Enter Reason");
            blValidationStatus=true;
        }
        else if(edtxtNoOfDays.getText().toString().equals("0.0"))
        {
            // A count of exactly "0.0" comes from ticking both half-day boxes on a one-day range.
            // Any other text passes this check, including an empty field.
            Snackbar snackbar = Snackbar.make(view, "invalid Date", Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(Color.RED);
            snackbar.show();
            blValidationStatus = true;
        }

        if(blValidationStatus==false)
        {
            try {
                // The half-day flags are sent as the strings "true" and "false", not as booleans.
                String blFromHalfDay    = chkbkFromHalfDay.isChecked() ? "true" : "false";
                String blToHalfDay      = chkbkToHalfDay.isChecked() ? "true" : "false";

                String strDtFrom = edtxtFromDtae.getText().toString();
                String strDtTo = edtxtToDate.getText().toString();

                // A parse failure is printed and ignored, so the formatting below uses whatever
                // dtfromDate held before. The outer catch logs anything that then throws.
                try {
                    dtfromDate = new SimpleDateFormat("dd-MM-yyyy").parse(strDtFrom);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Reorders day-month-year text to year-month-day for the request, so the year is
                // sent first.
                strFromDate = new SimpleDateFormat("yyyy-MM-dd").format(dtfromDate);

                try {
                    dttoDate = new SimpleDateFormat("dd-MM-yyyy").parse(strDtTo);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                strToDate = new SimpleDateFormat("yyyy-MM-dd").format(dttoDate);
                SendODRequestObject sendODRequestObject = new SendODRequestObject();
                sendODRequestObject.setFromDate(strFromDate);
                sendODRequestObject.setToDate(strToDate);
                // Times are sent exactly as shown in their fields and may be empty. Only the dates
                // and the reason are checked above.
                sendODRequestObject.setFromTime(edtxtFromTime.getText().toString());
                sendODRequestObject.setToTime(edtxtToTime.getText().toString());
                sendODRequestObject.setIsHalfDayOnFromDate(blFromHalfDay);
                sendODRequestObject.setIsHalfDayOnToDate(blToHalfDay);
                // The count is sent as the displayed text, for example "3.5".
                sendODRequestObject.setNoOfDays(edtxtNoOfDays.getText().toString());
                sendODRequestObject.setReasonForOD(edtxtReason.getText().toString());
                sendODRequestObject.setEmpID(String.valueOf(EmpID));

                // The call returns before the reply arrives. The result comes later through
                // Success or Error, with this activity as the callback.
                new SendODRequestService(this).sendODRequest(sendODRequestObject, this);
            }
            catch (Exception e)
            {
                Log.e("IHMH","Error" +e);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

          // Runs for every change to the From text, including the clearing done by
          // getDateDiffrenceToData when a range is invalid.
          getDateDiffrence();

    }
    @Override
    public void afterTextChanged(Editable editable) {

    }
    /**
     * Recomputes the day count after a To-date change or a half-day toggle, leaving both dates as
     * they are. The logic
     * mirrors getDateDiffrence but skips the reset of the To date.
     */
    private void getDateDiffrenceToData()
    {
        try{
            String strFromDate = edtxtFromDtae.getText().toString();
            String strToDate=edtxtToDate.getText().toString();

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date d1 = dateFormat.parse(strFromDate);
                Date d2 = dateFormat.parse(strToDate);

                long different = 0;
                // If the To date is earlier than the From date, both fields are cleared and the
                // count is left as it was. Equal dates pass with a difference of zero.
                if(d1.getTime() > d2.getTime())
                {
                    Toast.makeText(getApplicationContext(),"From Date Should Not Be Greater Than To Date !",Toast.LENGTH_LONG).show();
                    edtxtFromDtae.setText("");
                    edtxtToDate.setText("");
                    return;
                }
                else{

                    different = d2.getTime() - d1.getTime();
                }
                // The difference is rounded to whole days, so an hour gained or lost to a clock
                // change does not alter the count. For example, 2 days 23 hours gives 3.
                float dayCount = Float.valueOf( Math.round(different / (1000.0 * 60 * 60 * 24)));

                // The two half-day cases exclude each other, so at most one adjustment applies:
                // minus 0.5 when only one end is a half day, minus 1.0 when both ends are.
                if(chkbkFromHalfDay.isChecked() && !chkbkToHalfDay.isChecked())
                {
                    Double d = Double.valueOf(dayCount);
                    d = d - 0.5;
                    dayCount = d.floatValue();
                }
                if(chkbkToHalfDay.isChecked() && !chkbkFromHalfDay.isChecked())
                {
                    Double d = Double.valueOf(dayCount);
                    d = d - 0.5;
                    dayCount = d.floatValue();
                }
                else if(chkbkToHalfDay.isChecked() && chkbkFromHalfDay.isChecked())
                {
                    dayCount = dayCount -1.0f;
                }
                // Adding 1 counts both end dates. A 3-day difference gives 4.0 with no half days,
                // 3.5 with one and 3.0 with both.
                edtxtNoOfDays.setText(String.valueOf(dayCount+1.0f));
            }
            catch (Exception e)
            {
                Log.e("Error","error" + e.toString());
            }
        }
        catch (Exception e)
        {
            Log.e("IHMH","Error" +e);
        }
    }
    /**
     * Used for From-date changes. It copies the From date into the To date, so after this call the
     * range is always a single day with a count of 1.0, 0.5 or 0.0.
     */
    private void getDateDiffrence()
    {
        try{

            // Clearing the To field and then setting it fires the To watcher twice. The second
            // pass computes the count for the now-equal dates, and this method then computes it
            // again.
            edtxtToDate.setText("");
            String strFromdate = edtxtFromDtae.getText().toString();
            edtxtToDate.setText(strFromdate);

            String strFromDate = strFromdate;
            String strToDate=edtxtToDate.getText().toString();

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date d1 = dateFormat.parse(strFromDate);
                Date d2 = dateFormat.parse(strToDate);

                long different = 0;

                if(d1.getTime() > d2.getTime())
                {
                     Toast.makeText(getApplicationContext(),"From Date Should Not Be Greater Than To Date !",Toast.LENGTH_LONG).show();
                    edtxtFromDtae.setText("");
                    edtxtToDate.setText("");
                    return;
                }
                else{

                    different = d2.getTime() - d1.getTime();
                }
                // Long division truncates to whole days. With both dates equal, the difference is
                // 0.
                float dayCount = Float.valueOf( different / (1000 * 60 * 60 * 24));
                if(chkbkFromHalfDay.isChecked() && !chkbkToHalfDay.isChecked())
                {
                    Double d = Double.valueOf(dayCount);
                    d = d - 0.5;
                    dayCount = d.floatValue();
                }
                if(chkbkToHalfDay.isChecked() && !chkbkFromHalfDay.isChecked())
                {
                    Double d = Double.valueOf(dayCount);
                    d = d - 0.5;
                    dayCount = d.floatValue();
                }
                else if(chkbkToHalfDay.isChecked() && chkbkFromHalfDay.isChecked())
                {
                    dayCount = dayCount -1.0f;
                }
                edtxtNoOfDays.setText(String.valueOf(dayCount+1.0f));

            }
            catch (Exception e)
            {
                Log.e("Error","error" + e.toString());
            }
        }
        catch (Exception e)
        {
            Log.e("IHMH","Error" +e);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Runs even when either date is empty. The parse then fails and the displayed count stays
        // as it was.
        getDateDiffrenceToData();
    }

    @Override
    public void Success(Object Result) {
        try{
            SendODRequestRespondObject sendODRequestRespondObject= (SendODRequestRespondObject) Result;
            // A null reply or a result of another type throws inside the try and is only logged.
            String Response = sendODRequestRespondObject.getD();

            if(Response.equals("success")) {

                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setMessage("OD Request Sent Successfully !!");
                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                        finish();
                    }
                });
                alert.show();
            }
            else if(Response.equals("failure"))
            {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setMessage("Failed Please Try AgainFailed Please Try Again !!");
                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                alert.show();
            }
            else if(Response.equals("odfail"))
            {
                // This branch and the "leavefail" branch report a clash with an existing request
                // on the same dates. The form stays filled so the user can change it.
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setMessage("You cannot submit more than one OD within same date !!");
                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                alert.show();
            }
            else if(Response.equals("leavefail"))
            {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setMessage("You have already applied for leave request within same date !!");
                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                alert.show();
            }
        }
        catch (Exception e)
        {
            Log.e("IHMH","Error" +e);
        }
    }

    @Override
    public void Error(Object Result) {
        // An error reply shows a Toast instead of a dialog, and the form stays as entered.
        Toast.makeText(getApplicationContext(), "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
