/*
 * Shows an employee form for requesting a weekly-off change over a date range and submits it to
 * the attendance service. On creation it reads the employee id from preferences and loads the
 * weekly-off data. The current weekly offs fill the first spinner, and picking one rebuilds the
 * second spinner with the change options. Text watchers on both date fields keep a day count up to
 * date. The save button checks that count, the fields and both spinners before saveDataShift sends
 * the request and shows the server's answer.
 */
package com.norravo.myhr.regularisation;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.AttendanceService.AttendaceDetailsRequestAllService;
import com.norravo.myhr.Retrofit.AttendanceService.AttendaceDetailsRequestObject;
import com.norravo.myhr.Retrofit.AttendanceService.UpdateRegularisationWOChange;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.entity.ResponseRegularisation;
import com.norravo.myhr.entity.regularisation.weeklyoff.DATAItem;
import com.norravo.myhr.entity.regularisation.weeklyoff.ResponseWeeklyOff;
import com.norravo.myhr.utilities.ConstantUtil;
import com.norravo.myhr.utilities.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Handles clicks on the two date fields through onClick; the save button and spinners use their
 * own anonymous listeners set up in onCreate.
 */
public class MyWeeklyOffRequest extends AppCompatActivity implements View.OnClickListener{

    WebView webView;
    TextView message;
    private DatePicker datePicker;
    private Calendar calendar;
    private int year, month, day;
    private EditText edtxtFromDate, edtxtToDate;
    /**
     * Parsed from and to dates, set only inside the save click handler before they are compared
     * and reformatted.
     */
    Date dtfromDate, dttoDate;
    /**
     * Holds the inclusive day count written by getDateDiffrence; the save handler parses this text
     * as a float for its 15-day limit.
     */
    private TextView edtextNoOfDays;

    EditText etReason, etReasonOut;

    /**
     * Employee key read from preferences in onCreate, 0 when no value is stored; it is sent with
     * both the load and the save request.
     */
    public long EmpID = 0;
    ProgressDialog progressDoalog;

    String selectedShiftName, selectedShiftIntime, selectedShiftOuttime;
    String stYear=null, stMonth=null;
    String selectedIntime, selectedOuttime, tempSelectedIntime, tempSelectedOuttime;
    /**
     * selectedShiftID ends up holding the comma-separated current weekly-off text from the load
     * response, not a shift id.
     */
    String selectedAttendanceDetailsID, selectedShiftID, selectedDate;
    TextView tvShiftTimeChange;
    SharedPreferences sharedpreferences;

    Button inTime, outTime, btnUpdate, btnUpdateOut, btnViewPayslip;
    TextView tvDate, tvShiftTime, tvActualTime;
    Spinner spCurrentWO;
    Spinner spAllWO;
    private static final int REQUEST_TABBED_DIALOG = 42;
    Spinner spnSelectMonth;
    Spinner spnYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wo_request);

        // The key "_EmpID" must match the key the value was stored under in "MyPrefs", or the
        // default 0 is used.
        sharedpreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        EmpID = sharedpreferences.getLong("_EmpID", 0);

        ConstantUtil.init(this);

        btnUpdateOut = findViewById(R.id.btnUpdateOut);

        tvShiftTime = (TextView) findViewById(R.id.tvShiftTime);
        tvActualTime = (TextView) findViewById(R.id.tvActualTime);

        etReasonOut = (EditText)findViewById(R.id.etReasonOut);
        spAllWO = (Spinner) findViewById(R.id.spAllWO);
        spCurrentWO = (Spinner) findViewById(R.id.spCurrentWO);
        tvDate = (TextView) findViewById(R.id.tvDate);
        tvShiftTimeChange = (TextView) findViewById(R.id.tvShiftTimeChange);
        edtextNoOfDays = (TextView) findViewById(R.id.edtextNoOfDays);

        edtxtFromDate = (EditText) findViewById(R.id.edtxtFromDate);
        edtxtFromDate.setOnClickListener(this);
        edtxtToDate = (EditText) findViewById(R.id.edtxtToDate);
        edtxtToDate.setOnClickListener(this);

        // Any edit to the to date, including clearing it, recomputes the day count;
        // getDateDiffrence logs and ignores the case where either field cannot be parsed yet.
        edtxtToDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getDateDiffrence();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same as the to-date watcher, so the count is refreshed whichever date is picked last.
        edtxtFromDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getDateDiffrence();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Spinner spinner = (Spinner) findViewById(R.id.spShiftDetails);
        // Declared outside the callbacks and final so the spinner listener can reuse and clear the
        // same list on each selection.
        final List<String> strings = new ArrayList<String>();
        final List<String> shiftNames = new ArrayList<String>();
        final List<String> shiftTimings = new ArrayList<String>();
        AttendaceDetailsRequestAllService attendaceDetailsRequestAllService = new AttendaceDetailsRequestAllService(this);
        AttendaceDetailsRequestObject attendaceDetailsRequestObject = new AttendaceDetailsRequestObject();
        attendaceDetailsRequestObject.setEntityKey(EmpID);
        // Loads the weekly-off data asynchronously; both spinners stay empty until Success runs,
        // and Error only shows a toast.
        attendaceDetailsRequestAllService.getWeeklyOff(attendaceDetailsRequestObject, new RetroFItResponse() {
            @Override
            public void Success(Object response) {
                ResponseWeeklyOff responseShiftData = (ResponseWeeklyOff) response;
                Log.d("Alex : ", responseShiftData.toString());
                // Each item overwrites selectedShiftID, so the value from the last DATA item is
                // the one that gets split.
                for(DATAItem responseshift : responseShiftData.getD().getDATA()) {
                    selectedShiftID = responseshift.getCurrentWeeklyOff();
                }

                // A value "a,b" gives the entries "a" and "b" after the prompt, so spinner
                // position 0 is always the prompt.
                String split[] = selectedShiftID.split(",");
                //Prompt entry first, then the current weekly offs
                List<String> weeklyOff = new ArrayList<String>();
                weeklyOff.add("--Select Current Weekly Off--");
                for(int i=0;i<split.length;i++){
                    weeklyOff.add(split[i].toString());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(MyWeeklyOffRequest.this, R.layout.spinner_item, weeklyOff);
                spCurrentWO.setAdapter(adapter);
                spCurrentWO.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is the prompt, so selecting it leaves the change spinner as
                        // it was.
                        if(position!=0){
                            // Cleared first because this listener runs on every selection; without
                            // it, options from earlier selections would pile up.
                            strings.clear();
                            strings.add("--Select Change Weekly Off--");
                            for(DATAItem responseshift : responseShiftData.getD().getDATA()) {
                                strings.add(responseshift.getWeeklyOff());
                            }

                            //remove the selected current weekly off from the change options
                            if (spCurrentWO.getSelectedItem().toString().toLowerCase().contains("second") || spCurrentWO.getSelectedItem().toString().toLowerCase().contains("fourth")){
                                //do nothing...
                            }else{
                                // remove(Object) drops only the first equal entry, so the chosen
                                // current weekly off is not offered as its own replacement. Names
                                // containing "second" or "fourth" are kept in the list.
                                strings.remove(spCurrentWO.getSelectedItem().toString());
                            }

                            // A fresh adapter on each selection resets the change spinner to its
                            // prompt, so the user must pick a change option again.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(MyWeeklyOffRequest.this, R.layout.spinner_item, strings);
                            spAllWO.setAdapter(adapter);
                            spAllWO.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void Error(Object error) {
                Toast.makeText(MyWeeklyOffRequest.this, "Unable to load weekly offs", Toast.LENGTH_SHORT).show();
            }
        });

        //onclick for save request
        btnUpdateOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields hold text in dd-MM-yyyy form, as parsed below and in
                // getDateDiffrence.
                String strDate = edtxtFromDate.getText().toString();
                String strEDate = edtxtToDate.getText().toString();

                if (strDate.isEmpty()) {
                    edtxtFromDate.setError("Please select from date");
                    return;
                }
                if (strEDate.isEmpty()) {
                    edtxtToDate.setError("Please select to date");
                    return;
                }

                // A ParseException sets an error on the field and returns before any request is
                // built.
                try {
                    // If parsing fails, the field is marked and nothing is sent.
                    SimpleDateFormat sb = new SimpleDateFormat("dd-MM-yyyy");
                    dtfromDate = sb.parse(strDate);
                } catch (ParseException e) {e.printStackTrace(); edtxtFromDate.setError("Please select a valid from date"); return;}
                // The server receives yyyy-MM-dd, so dd-MM-yyyy text such as "05-03-yyyy" is
                // reordered to year, month, day with the same values.
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
                String fromDate = outputFormat.format(dtfromDate);

                try {
                    SimpleDateFormat sb = new SimpleDateFormat("dd-MM-yyyy");
                    dttoDate = sb.parse(strEDate);
                } catch (ParseException e) {e.printStackTrace(); edtxtToDate.setError("Please select a valid to date"); return;}
                SimpleDateFormat outputFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                String toDate = outputFormat2.format(dttoDate);

                // This check runs before the day-count check, so a reversed range only shows this
                // toast.
                if (dtfromDate.after(dttoDate)) {
                    Toast.makeText(MyWeeklyOffRequest.this, "From Date should not be greater than End Date.", Toast.LENGTH_SHORT).show();
                }
                else if(Float.parseFloat(edtextNoOfDays.getText().toString()) >= 15) {
                    Toast.makeText(MyWeeklyOffRequest.this, "To Date Should be Less Than Next 15 Days", Toast.LENGTH_SHORT).show();
                }
                else{
                    if (edtxtFromDate.getText().toString().isEmpty()){
                        edtxtFromDate.setError("Please select from date");
                    }else if (edtxtToDate.getText().toString().isEmpty()){
                        edtxtToDate.setError("Please select to date");
                    }else if (etReasonOut.getText().toString().isEmpty()){
                        // The reason is the last field checked; only the spinners are still
                        // checked after it.
                        etReasonOut.setError("Please enter reason");
                    }else{
                        // Matching the exact prompt strings added in the load callback is how an
                        // unchosen spinner is found; a change in those strings would have to be
                        // made in both places.
                        if(spCurrentWO.getSelectedItem() == null || spCurrentWO.getSelectedItem().equals("--Select Current Weekly Off--")){
                            Toast.makeText(MyWeeklyOffRequest.this,"Select Current Weekly Off",Toast.LENGTH_SHORT).show();
                        }else if(spAllWO.getSelectedItem().equals("--Select Change Weekly Off--")){
                            Toast.makeText(MyWeeklyOffRequest.this,"Select Change Weekly Off",Toast.LENGTH_SHORT).show();
                        }else{
                            // Sends the reformatted yyyy-MM-dd dates and the trimmed reason, not
                            // the raw field text.
                            saveDataShift(fromDate, toDate, EmpID, spCurrentWO.getSelectedItem().toString(),
                                    spAllWO.getSelectedItem().toString(), etReasonOut.getText().toString().trim());
                        }
                    }
                }
            }
        });
    }

    /**
     * Works out the inclusive number of days between the two fields and writes it to
     * edtextNoOfDays, or clears both dates when the from date is later.
     */
    private void getDateDiffrence() {
        try {
            String date1 = edtxtFromDate.getText().toString();
            String date2 = edtxtToDate.getText().toString();

            SimpleDateFormat dates = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date date1_1 = dates.parse(date1);
                Date date2_2 = dates.parse(date2);
                long from = date1_1.getTime();
                long to = date2_2.getTime();
                // Clearing both fields fires both watchers again; that call fails to parse the
                // empty text and only logs.
                if (from > to) {
                    edtxtFromDate.setText("");
                    edtxtToDate.setText("");
                } else {
                    // whole days between the dates, counting both ends
                    Float DateDiffrence = Float.valueOf(Math.round((date2_2.getTime() - date1_1.getTime()) / 24.0 / 60 / 60 / 1000));
                    // With the to date two days after the from date, the millisecond gap divided
                    // by 86400000 is 2.0, which rounds to 2; adding one gives 3.0, shown as "3.0".
                    // The rounding absorbs a one-hour clock shift, since 47 hours gives 1.958 and
                    // still rounds to 2.
                    float diff = DateDiffrence + 1;
                    edtextNoOfDays.setText(String.valueOf(diff));
                }
            } catch (Exception exception) {
                Log.e("Error", "error" + exception.toString());
            }
        } catch (Exception e) {
            Log.e("MyHr", "Error" + e);
        }
    }

    /**
     * The parameters shadow the fields of the same names, so inside this method edtxtFromDate and
     * edtxtToDate are the yyyy-MM-dd strings and EmpID is the value the caller passed.
     */
    void saveDataShift(String edtxtFromDate, String edtxtToDate, long EmpID, String spCurrentWO, String spAllWO, String etReason) {

        AttendaceDetailsRequestAllService attendaceDetailsRequestAllService = new AttendaceDetailsRequestAllService(MyWeeklyOffRequest.this);
        AttendaceDetailsRequestObject attendaceDetailsRequestObject = new AttendaceDetailsRequestObject();
        // This request object is given the field EmpID, but only the UpdateRegularisationWOChange
        // built below is passed to the service call.
        attendaceDetailsRequestObject.setEntityKey(this.EmpID);
        attendaceDetailsRequestAllService.regularisationWOChangeUpdate(new UpdateRegularisationWOChange(edtxtFromDate, edtxtToDate, EmpID, spCurrentWO, spAllWO, etReason), new RetroFItResponse() {
            @Override
            public void Success(Object response) {
                ResponseRegularisation responseShiftData = (ResponseRegularisation) response;
                Log.d("Test", responseShiftData.toString());
                // The response text is split on "@", and the part at index 1 is read as the status
                // or the message to show.
                String split[] = responseShiftData.getD().split("@");
                // Only the exact word "success" counts as success; any other text is shown to the
                // user as it came from the server.
                if(split[1].equals("success")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyWeeklyOffRequest.this);
                    builder.setMessage("Regularisation saved successfully...");
                    builder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Closing the form only after a successful save lets the user correct
                            // the form and submit again after a refusal.
                            finish();
                        }
                    });
                    builder.show();
                }else{
                    // On refusal the dialog's button does nothing but close the dialog, so the
                    // filled form stays open for another try.
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyWeeklyOffRequest.this);
                    builder.setMessage(split[1].toString());
                    builder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Nothing
                        }
                    });
                    builder.show();
                }
            }
            @Override
            public void Error(Object error) {
                Toast.makeText(MyWeeklyOffRequest.this, "Unable to save request, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A new picker is built on every click and starts on today's date rather than on a date
        // already in the field.
        datePicker = new DatePicker(this);

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        try {
            // Only the two date fields register this listener; any other id falls through the
            // switch and opens no picker.
            switch (view.getId()) {
                case R.id.edtxtFromDate:
                    ConstantUtil.getStartDate("WeeklyOff Change Request");
                    datePicker.showDatePicker(year, month, day, edtxtFromDate);
                    break;

                case R.id.edtxtToDate:
                    ConstantUtil.getStartDate("WeeklyOff Change Request");
                    datePicker.showDatePicker(year, month, day, edtxtToDate);
                    break;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the form without saving; it is public and takes a View so a layout onClick attribute
     * can call it.
     */
    public void gotoBack(View view) {
        finish();
    }
}
