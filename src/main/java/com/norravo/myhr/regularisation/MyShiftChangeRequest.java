/*
 * Lets an employee request a shift change for a date range by choosing from and to dates, a new
 * shift and a reason, then submitting. onCreate reads the employee id from preferences, loads the
 * shift list from the server asynchronously into a spinner backed by three parallel lists, and
 * wires text watchers so that every date edit recomputes the inclusive day count. The submit
 * button validates the form in a fixed order and passes the values to saveDataShift, which posts
 * them and shows the server's status in a dialog. EmpID, selectedShiftID and the parallel lists
 * are shared between the load callback and the submit handler.
 */
package com.norravo.myhr.regularisation;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.norravo.myhr.Retrofit.AttendanceService.UpdateRegularisationShiftChange;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.entity.ResponseRegularisation;
import com.norravo.myhr.entity.attendance.shiftdata.DATAItem1;
import com.norravo.myhr.entity.attendance.shiftdata.ResponseShiftData;
import com.norravo.myhr.utilities.ConstantUtil;
import com.norravo.myhr.utilities.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyShiftChangeRequest extends AppCompatActivity implements View.OnClickListener {
    private static final int REQUEST_TABBED_DIALOG = 42;
    Spinner spnSelectMonth, spnYear;
    Button btnViewPayslip, btnUpdate, btnUpdateOut;
    Button inTime, outTime;
    /**
     * Read from the MyPrefs key _EmpID; stays 0 when the key is missing and is sent unchanged in
     * both requests.
     */
    public long EmpID = 0;
    TextView tvDate, tvShiftTime, tvActualTime, tvShiftTimeChange;
    EditText etReason, etReasonOut;
    SharedPreferences sharedpreferences;
    String selectedDate, selectedIntime, selectedOuttime, selectedShiftIntime, selectedShiftOuttime, selectedAttendanceDetailsID, selectedShiftName;
    String tempSelectedIntime, tempSelectedOuttime;
    /**
     * Current shift id taken from the loaded shift list; it is 0 until the list arrives and is
     * sent as the current shift on submit.
     */
    int selectedShiftID;
    TextView message;
    WebView webView;
    ProgressDialog progressDoalog;
    private DatePicker datePicker;
    private EditText edtxtFromDate, edtxtToDate;
    private Calendar calendar;
    private TextView edtextNoOfDays;
    private int year, month, day;
    /**
     * Parsed from the date fields on each submit; both the order check and the request dates come
     * from them.
     */
    Date dtfromDate, dttoDate;
    String stYear = null;
    String stMonth = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shift_change_request);


        sharedpreferences = (SharedPreferences) getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        EmpID = sharedpreferences.getLong("_EmpID", 0);
        // Initialised here, before onClick makes its getStartDate calls.
        ConstantUtil.init(this);
        btnUpdateOut = findViewById(R.id.btnUpdateOut);


        tvShiftTime = findViewById(R.id.tvShiftTime);
        tvActualTime = findViewById(R.id.tvActualTime);
        etReasonOut = findViewById(R.id.etReasonOut);
        tvDate = findViewById(R.id.tvDate);
        tvShiftTimeChange = findViewById(R.id.tvShiftTimeChange);


        edtextNoOfDays = (TextView) findViewById(R.id.edtextNoOfDays);
        edtxtFromDate = (EditText) findViewById(R.id.edtxtFromDate);
        edtxtFromDate.setOnClickListener(this);

        edtxtToDate = (EditText) findViewById(R.id.edtxtToDate);
        edtxtToDate.setOnClickListener(this);

        // Fires on every text change, including the clears made inside getDateDiffrence. Those
        // repeat calls find an empty field, fail to parse and are logged, so the day count keeps
        // its last value.
        edtxtToDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getDateDiffrence();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same handler as the to-date watcher, so editing either end of the range updates the
        // count.
        edtxtFromDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getDateDiffrence();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Spinner spShiftDetails = findViewById(R.id.spShiftDetails);
        // Parallel lists indexed by spinner position: the names shown, the shift ids sent on
        // submit, and the in/out text shown on selection. Position 0 in each list is a placeholder
        // with id "0".
        final List<String> strings = new ArrayList<String>();
        final List<String> stringsID = new ArrayList<String>();
        final List<String> stringsShitInOutTime = new ArrayList<String>();
        AttendaceDetailsRequestAllService attendaceDetailsRequestAllService = new AttendaceDetailsRequestAllService(this);
        AttendaceDetailsRequestObject requestObject = new AttendaceDetailsRequestObject();
        requestObject.setEntityKey(EmpID);
        attendaceDetailsRequestAllService.getShiftMaster(requestObject, new RetroFItResponse() {
            @Override
            public void Success(Object result) {
                ResponseShiftData result2 = (ResponseShiftData) result;
                Log.d("Devon : ", result2.toString());
                // Cleared first so a repeated callback rebuilds the lists instead of appending
                // duplicates.
                strings.clear();
                stringsID.clear();
                stringsShitInOutTime.clear();
                strings.add("--Select shift change--");
                stringsID.add("0");
                stringsShitInOutTime.add("0");
                for (DATAItem1 d : result2.getD().getDATA()) {
                    strings.add(d.getShiftName());
                    // split("T")[1] keeps the text after the first T, which is the time part of a
                    // date-time value: "...T09:30:00" gives "09:30:00".
                    stringsShitInOutTime.add("In-Time : " + d.getShiftInTime().split("T")[1] + " \n" + "Out-Time : " + d.getShiftOutTime().split("T")[1] + " \n");
                    stringsID.add(String.valueOf(d.getShiftId()));
                    // Each item carries the employee's current shift id; the loop leaves the last
                    // item's value, and an empty list leaves the field unchanged.
                    selectedShiftID = d.getCurrentShiftID();
                }
                // A second pass finds the shift whose id equals the current one and shows its
                // times; if none matches, the field keeps its old text.
                for (DATAItem1 d : result2.getD().getDATA()) {
                    if (selectedShiftID == d.getShiftId()) {
                        tvShiftTime.setText("Current Shift : " + d.getShiftName() + "\n\n" + "In-Time : " + d.getShiftInTime().split("T")[1] + "\n\n" + "Out-Time : " + d.getShiftOutTime().split("T")[1]);
                    }
                }

                // The adapter is built from strings, so spinner position i lines up with index i
                // in all three lists.
                ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(MyShiftChangeRequest.this, R.layout.spinner_item, strings);
                spShiftDetails.setAdapter(stringArrayAdapter);
                spShiftDetails.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // Position 0 is the placeholder and leaves the shown times unchanged.
                        if (position != 0) {
                            tvShiftTimeChange.setText(stringsShitInOutTime.get(position).toString());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            // On failure the spinner gets no adapter, so getSelectedItem stays null and the submit
            // check reports that no shift was chosen.
            @Override
            public void Error(Object error) {

            }
        });


        btnUpdateOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fromdate = edtxtFromDate.getText().toString();
                String todate = edtxtToDate.getText().toString();

                // Dates must be chosen before they can be parsed
                if (fromdate.isEmpty()) {
                    edtxtFromDate.setError("Please select from date");
                    return;
                }
                if (todate.isEmpty()) {
                    edtxtToDate.setError("Please select to date");
                    return;
                }

                // The fields are read as dd-MM-yyyy, the same pattern getDateDiffrence uses, and
                // rewritten as yyyy-MM-dd for the request.
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    dtfromDate = sdf.parse(fromdate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                final String fromdtt = new SimpleDateFormat("yyyy-MM-dd").format(dtfromDate);

                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    dttoDate = sdf.parse(todate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                final String todtt = new SimpleDateFormat("yyyy-MM-dd").format(dttoDate);


                // The checks run in order, and only the first one that fails shows its message;
                // nothing is sent unless every check passes.
                if (dtfromDate.after(dttoDate)) {
                    Toast.makeText(MyShiftChangeRequest.this, "From Date should not be greater than End Date.", Toast.LENGTH_SHORT).show();
                }
                else if (Float.parseFloat(edtextNoOfDays.getText().toString()) >= 15) {
                    Toast.makeText(MyShiftChangeRequest.this, "To Date Should be Less Than Next 15 Days", Toast.LENGTH_SHORT).show();
                } else if (edtxtFromDate.getText().toString().isEmpty()) {
                    edtxtFromDate.setError("Please select from date");
                } else if (edtxtToDate.getText().toString().isEmpty()) {
                    edtxtToDate.setError("Please select to date");
                } else if (etReasonOut.getText().toString().isEmpty()) {
                    etReasonOut.setError("Please enter reason");
                } else if (spShiftDetails.getSelectedItem() == null || spShiftDetails.getSelectedItem().equals("--Select shift change--")) {
                    Toast.makeText(MyShiftChangeRequest.this, "Select shift change", Toast.LENGTH_SHORT).show();
                } else {
                    // The new shift id is the stringsID entry at the selected position, so
                    // position 2 sends the second loaded shift's id. The current shift id comes
                    // from the load callback, and the reason is trimmed.
                    saveDataShift(fromdtt, todtt, EmpID, selectedShiftID, Integer.parseInt(stringsID.get(spShiftDetails.getSelectedItemPosition())), etReasonOut.getText().toString().trim());
                }

            }
        });


    }


    /**
     * Writes the inclusive number of days between the two date fields to edtextNoOfDays. If from
     * is later than to, it clears both fields instead. Empty or unparsable text is logged and
     * leaves the count unchanged.
     */
    private void getDateDiffrence() {
        try {
            String fromdate = edtxtFromDate.getText().toString();
            String todate = edtxtToDate.getText().toString();


            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date strfrom = null;
            Date strto = null;
            try {
                strfrom = sdf.parse(fromdate);
                strto = sdf.parse(todate);

                // Clearing both fields fires the watchers again, and those calls end in the
                // empty-text parse failure.
                if (strfrom.getTime() > strto.getTime()) {
                    edtxtFromDate.setText("");
                    edtxtToDate.setText("");

                } else {

                    // Whole-day difference, rounded. A span of 2 days gives 2, and the +1 below
                    // shows 3.0.
                    Long diffTotla = Math.round((strto.getTime() - strfrom.getTime()) / (1000.0 * 60 * 60 * 24));

                    // The rounding above keeps spans across a daylight-saving change whole: a
                    // 23-hour gap gives 0.958, which rounds to 1.
                    Float noOfDays = Float.valueOf(diffTotla);

                    edtextNoOfDays.setText(String.valueOf(1 + noOfDays));
                }
            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }
        } catch (Exception e) {
            Log.e("MyHr", "Error" + e);
        }
    }

    /**
     * Posts the shift change with dates in yyyy-MM-dd, the employee id, the current and new shift
     * ids and the reason, then shows a dialog built from the reply.
     */
    void  saveDataShift(String fromdtt,String todtt,long empId,int currentshiftid,int newshiftid,String reason) {
        AttendaceDetailsRequestAllService attendaceDetailsRequestAllService = new AttendaceDetailsRequestAllService(this);
        AttendaceDetailsRequestObject requestObject = new AttendaceDetailsRequestObject();
        requestObject.setEntityKey(EmpID);
        UpdateRegularisationShiftChange shiftChange = new UpdateRegularisationShiftChange(fromdtt,todtt,empId,currentshiftid,newshiftid,reason);
        attendaceDetailsRequestAllService.regularisationShiftChangeUpdate(shiftChange, new RetroFItResponse() {
            @Override
            public void Success(Object result) {
                ResponseRegularisation result2 = (ResponseRegularisation) result;
                Log.d("Test",result2.toString());
                // The reply text must contain '@'. The part after the first '@', up to any next
                // one, is the status, so "12@success" gives "success".
                String status = result2.getD().split("@")[1];
                    // On success, the Back button closes this screen.
                    if (status.equals("success")){
                        AlertDialog.Builder adb = new AlertDialog.Builder(MyShiftChangeRequest.this);
                        adb.setMessage("Regularisation saved successfully...");
                        adb.setPositiveButton("Back", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int arg1) {
                               finish();
                            }
                        });
                        adb.show();
                    }
                else {
                        // Any other status is shown as the message, and Back only dismisses the
                        // dialog, so the form stays filled for another try.
                        AlertDialog.Builder adb = new AlertDialog.Builder(MyShiftChangeRequest.this);
                        adb.setMessage(result2.getD().split("@")[1].toString());
                        adb.setPositiveButton("Back", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int arg1) {
                            }
                        });
                        adb.show();
                    }
            }

            @Override
            public void Error(Object error) {
                // A failed call leaves the form as it was so the user can submit again.
                Toast.makeText(MyShiftChangeRequest.this, "Unable to save request, please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Each date field opens a picker set to today's date, with the field passed in. A later change
     * to that field's text fires its watcher, which updates the day count.
     */
    @Override
    public void onClick(View v) {

        datePicker = new DatePicker(this);
        //  for select date
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        try {
            switch (v.getId()) {
                case R.id.edtxtFromDate:
                    ConstantUtil.getStartDate("Shift Change Request");
                    datePicker.showDatePicker(year, month, day, edtxtFromDate);
                    break;
                case R.id.edtxtToDate:
                    ConstantUtil.getStartDate("Shift Change Request");
                    datePicker.showDatePicker(year, month, day, edtxtToDate);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same back handler as on the menu screen; it only finishes this activity.
     */
    public void gotoBack(View view) {

        finish();
    }
}
