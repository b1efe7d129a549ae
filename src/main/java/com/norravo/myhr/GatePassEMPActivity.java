/*
 * Collects a gate pass request from an employee and sends it to the server. The user picks dates
 * and times through the picker helpers. Text watchers on the two date fields and listeners on the
 * two half-day boxes keep the day count in edtxtNoOfDays current, and the type spinner decides
 * whether a second reason spinner appears. On submit, sendODRequest checks the fields, converts
 * both dates from dd-MM-yyyy to yyyy-MM-dd, fills a SendODRequestObject and hands it to
 * SendODRequestService with the activity as the callback. The reply comes back through Success or
 * Error, which show a dialog or a toast, and a success dialog closes the screen.
 */
package com.norravo.myhr;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.SendODRequestService.SendODRequestObject;
import com.norravo.myhr.Retrofit.SendODRequestService.SendODRequestRespondObject;
import com.norravo.myhr.Retrofit.SendODRequestService.SendODRequestService;
import com.norravo.myhr.sp.SP;
import com.norravo.myhr.utilities.ConstantUtil;
import com.norravo.myhr.utilities.DatePicker;
import com.norravo.myhr.utilities.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as its own click, text-change and check listener, and as the RetroFItResponse callback, so
 * every UI event and server reply is handled in this one object.
 */
public class GatePassEMPActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener, RetroFItResponse {

    private Button btnSubmitOdRequest;
    private EditText edtxtFromDtae, edtxtFromTime, edtxtToDate, edtxtToTime, edtxtReason, edtxtNoOfDays;
    private CheckBox chkbkFromHalfDay, chkbkToHalfDay;
    /**
     * spinner holds the pass type; spinnerIT holds the reason list and is shown only while the
     * type is Official.
     */
    private Spinner spinner, spinnerIT;
    /**
     * Parsed dates from the latest submit. Because they are fields, a failed parse leaves the
     * value from an earlier submit in place, or null on the first one.
     */
    private Date dtfromDate, dttoDate;
    /**
     * The same dates in yyyy-MM-dd form, as they are put into the request.
     */
    private String strFromDate, strToDate;
    /**
     * Read once in onCreate; it is 0 when no _EmpID was stored, and it is sent as a decimal
     * string.
     */
    private long EmpID;
    private SharedPreferences sharedpreferences;


    private DatePicker datePicker;
    private TimePicker timePicker;
    private Calendar calendar;
    /**
     * Taken once in onCreate and used as the starting values of every picker, so a picker opens at
     * the time the screen was created, not the time it is tapped.
     */
    private int year, month, day, min, hour;
    SP sp;
    private View view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gate_pass);
        sp = new SP(GatePassEMPActivity.this);

        // Any exception during setup is logged and the remaining steps are skipped, so views set
        // up later would be left without listeners.
        try {
            datePicker = new DatePicker(GatePassEMPActivity.this);
            calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);

            ConstantUtil.init(GatePassEMPActivity.this);
            timePicker = new TimePicker(GatePassEMPActivity.this);

            min = calendar.get(Calendar.MINUTE);
            // Calendar.HOUR is the 12-hour field, so hour ranges from 0 to 11.
            hour = calendar.get(Calendar.HOUR);


            sharedpreferences = getApplicationContext().getSharedPreferences("MyPrefs", MODE_PRIVATE);
            EmpID = sharedpreferences.getLong("_EmpID", 0);


            edtxtFromDtae = findViewById(R.id.edtxtFromDtae);
            edtxtFromTime = findViewById(R.id.edtxtFromTime);
            chkbkFromHalfDay = findViewById(R.id.chkbkFromHalfDay);
            chkbkToHalfDay = findViewById(R.id.chkbkToHalfDay);
            edtxtToDate = findViewById(R.id.edtxtToDate);
            edtxtToTime = findViewById(R.id.edtxtToTime);
            edtxtNoOfDays = findViewById(R.id.edtxtNoOfDays);
            edtxtReason = findViewById(R.id.edtxtReason);
            spinner = (Spinner) findViewById(R.id.spinner);
            spinnerIT = (Spinner) findViewById(R.id.spinnerIT);
            // Stays hidden until the type spinner selects Official.
            spinnerIT.setVisibility(View.GONE);

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Position 0 is the prompt entry, so selecting it leaves spinnerIT and the
                    // reason field as they were.
                    if (position != 0) {
                        if (spinner.getSelectedItem().toString().equals("Official")) {
                            spinnerIT.setVisibility(View.VISIBLE);

                            // With Official the reason can't be typed; it is filled from
                            // spinnerIT's selection instead.
                            edtxtReason.setFocusable(false);
                        } else {
                            spinnerIT.setVisibility(View.GONE);
                            // setFocusableInTouchMode(true) also makes the view focusable again,
                            // which reverses the Official branch.
                            edtxtReason.setFocusableInTouchMode(true);
                        }

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Non-IT users get GatePassArray, and spinnerIT gets no adapter at all. IT users get
            // GatePassArrayIT, and spinnerIT lists ReasonGatePass.
            if (sp.getIsITTeam() == 0) {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(GatePassEMPActivity.this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.GatePassArray));

                //Setting the ArrayAdapter data on the Spinner
                spinner.setAdapter(adapter);
            } else {
                ArrayAdapter<String> adapter = new ArrayAdapter<>(GatePassEMPActivity.this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.ReasonGatePass));

                //Setting the ArrayAdapter data on the Spinner
                spinnerIT.setAdapter(adapter);
                ArrayAdapter<String> adapter2 = new ArrayAdapter<>(GatePassEMPActivity.this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.GatePassArrayIT));

                //Setting the ArrayAdapter data on the Spinner
                spinner.setAdapter(adapter2);
            }
            spinnerIT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Skips the prompt at position 0. Any other selection overwrites whatever
                    // reason is already in the text field.
                    if (position != 0) {
                        edtxtReason.setText(spinnerIT.getSelectedItem().toString());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            btnSubmitOdRequest = (Button) findViewById(R.id.btnSubmitOdRequest);

            // All five views route to onClick below, which switches on the view id.
            edtxtFromDtae.setOnClickListener(this);
            edtxtToDate.setOnClickListener(this);
            edtxtFromTime.setOnClickListener(this);
            edtxtToTime.setOnClickListener(this);
            btnSubmitOdRequest.setOnClickListener(this);

            // Changes to the from date go to onTextChanged below, which rewrites the to date.
            // Changes to the to date recompute the count directly.
            edtxtFromDtae.addTextChangedListener(this);
            edtxtToDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // This also fires when getDateDiffrence writes into the to date, so one change
                    // to the from date computes the count more than once.
                    getDateDiffrenceToData();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // Toggling either half-day box recomputes the count for the current range, as a
            // change to the to date does.
            chkbkFromHalfDay.setOnCheckedChangeListener(this);
            chkbkToHalfDay.setOnCheckedChangeListener(this);

        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }

    }




    /**
     * Has the public void (View) shape that an android:onClick attribute in a layout requires. It
     * only closes the screen.
     */
    public void gotoBack(View view)
    {
        finish();
    }



    @Override
    public void onClick(View view) {
        try {
            // A view id not listed here does nothing.
            switch (view.getId()) {
                case R.id.edtxtFromDtae:

                    ConstantUtil.getStartDate("Employee OD Request");

                    // year, month and day were fixed in onCreate, so the picker starts at that
                    // date and not at the field's current text.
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
                    // Passes on the clicked button, so the error snackbars anchor to it.
                    sendODRequest(view);
                    break;
            }
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }
    }

    /**
     * Checks run as an else-if chain, so each tap reports only the first failing field. For
     * IT-team users spinnerIT must also hold a chosen reason. Both branches then build the same
     * request object and differ only in that extra check.
     */
    public void sendODRequest(View view) {
        boolean cancel = false;


        if (edtxtFromDtae.getText().toString().isEmpty()) {
            edtxtFromDtae.setError("Please Select From Date");
            cancel = true;
        } else if (edtxtToDate.getText().toString().isEmpty()) {
            edtxtToDate.setError("Please Select To Date");
            cancel = true;
        } else if (edtxtReason.getText().toString().isEmpty()) {
            edtxtReason.setError("Please Enter Reason");
            cancel = true;
        } else if (edtxtNoOfDays.getText().toString().equals("0.0")) {
            Snackbar customSnackBar = Snackbar.make(view, "invalid Date", Snackbar.LENGTH_LONG);
            customSnackBar.getView().setBackgroundColor(Color.RED);
            customSnackBar.show();

            cancel = true;
        } else if (spinner.getSelectedItem().toString().equals("--Please Select--")) {
            Snackbar customSnackBar = Snackbar.make(view, "Please Select Reason", Snackbar.LENGTH_LONG);
            customSnackBar.getView().setBackgroundColor(Color.RED);
            customSnackBar.show();

            cancel = true;
        }


        if (!cancel) {
            // A nonzero getIsITTeam means the same as it did in onCreate: spinnerIT has the
            // ReasonGatePass adapter and must hold a real choice.
            if (sp.getIsITTeam() != 0) {
                if (spinnerIT.getSelectedItem().toString().equals("--Please Select Reason--")) {
                    Toast.makeText(GatePassEMPActivity.this, "Please Select Reason", Toast.LENGTH_SHORT).show();

                } else {

                    try {

                        // The half-day flags go into the request as the strings true and false,
                        // not as booleans.
                        String blnFromHalfDay, blnToHalfDay;

                        if (chkbkFromHalfDay.isChecked())
                            blnFromHalfDay = "true";
                        else
                            blnFromHalfDay = "false";

                        if (chkbkToHalfDay.isChecked())
                            blnToHalfDay = "true";
                        else
                            blnToHalfDay = "false";

                        String strFromDt, strToDt;
                        strFromDt = edtxtFromDtae.getText().toString();
                        strToDt = edtxtToDate.getText().toString();

                        // A ParseException is only printed. dtfromDate then keeps its earlier
                        // value. On a first submit that value is null, format throws, and the
                        // outer catch logs it without sending anything.
                        try {
                            SimpleDateFormat input = new SimpleDateFormat("dd-MM-yyyy");

                            dtfromDate = (Date) input.parse(strFromDt);
                        } catch (ParseException e) {

                            e.printStackTrace();
                        }

                        // Turns the on-screen dd-MM-yyyy text into the yyyy-MM-dd form placed in
                        // the request.
                        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = output.format(dtfromDate);

                        try {
                            SimpleDateFormat input = new SimpleDateFormat("dd-MM-yyyy");
                            dttoDate = (Date) input.parse(strToDt);
                        } catch (ParseException e) {

                            e.printStackTrace();
                        }
                        SimpleDateFormat sdfoutput = new SimpleDateFormat("yyyy-MM-dd");

                        strToDate = sdfoutput.format(dttoDate);


                        SendODRequestObject odRequestObject = new SendODRequestObject();

                        odRequestObject.setFromDate(strFromDate);
                        odRequestObject.setToDate(strToDate);
                        odRequestObject.setFromTime(edtxtFromTime.getText().toString());
                        odRequestObject.setToTime(edtxtToTime.getText().toString());
                        odRequestObject.setIsHalfDayOnFromDate(blnFromHalfDay);
                        odRequestObject.setIsHalfDayOnToDate(blnToHalfDay);
                        // The count goes in exactly as displayed, for example 4.5 or 5.0, as a
                        // string.
                        odRequestObject.setNoOfDays(edtxtNoOfDays.getText().toString());
                        odRequestObject.setReasonForOD(edtxtReason.getText().toString());
                        odRequestObject.setEmpID(String.valueOf(EmpID));
                        // The type is the type spinner's display text, not its position.
                        odRequestObject.setType(spinner.getSelectedItem().toString());

                        // The activity serves as both the context and the RetroFItResponse, so the
                        // reply arrives in Success or Error below.
                        new SendODRequestService(GatePassEMPActivity.this).sendGatePassRequest(odRequestObject, GatePassEMPActivity.this);


                    } catch (Exception e) {
                        Log.e("IHMH", "Error" + e);
                    }
                }
            }
            else{
                // Performs the same steps as the IT branch above, without the spinnerIT check.
                try {

                String blnFromHalfDay, blnToHalfDay;

                if (chkbkFromHalfDay.isChecked())
                        blnFromHalfDay = "true";
                        else
                        blnFromHalfDay = "false";

                        if (chkbkToHalfDay.isChecked())
                        blnToHalfDay = "true";
                        else
                        blnToHalfDay = "false";

                        String strFromDt, strToDt;
                        strFromDt = edtxtFromDtae.getText().toString();
                        strToDt = edtxtToDate.getText().toString();

                        try
                        {
                            SimpleDateFormat input = new SimpleDateFormat("dd-MM-yyyy");

                            dtfromDate = (Date) input.parse(strFromDt);
                        } catch (ParseException e)
                        {

                            e.printStackTrace();
                        }

                        SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = output.format(dtfromDate);

                        try {
                            SimpleDateFormat input = new SimpleDateFormat("dd-MM-yyyy");
                            dttoDate = (Date) input.parse(strToDt);
                        } catch (ParseException e) {

                            e.printStackTrace();
                        }
                        SimpleDateFormat sdfoutput = new SimpleDateFormat("yyyy-MM-dd");

                        strToDate = sdfoutput.format(dttoDate);


                        SendODRequestObject odRequestObject = new SendODRequestObject();

                        odRequestObject.setFromDate(strFromDate);
                        odRequestObject.setToDate(strToDate);
                        odRequestObject.setFromTime(edtxtFromTime.getText().toString());
                        odRequestObject.setToTime(edtxtToTime.getText().toString());
                        odRequestObject.setIsHalfDayOnFromDate(blnFromHalfDay);
                        odRequestObject.setIsHalfDayOnToDate(blnToHalfDay);
                        odRequestObject.setNoOfDays(edtxtNoOfDays.getText().toString());
                        odRequestObject.setReasonForOD(edtxtReason.getText().toString());
                        odRequestObject.setEmpID(String.valueOf(EmpID));
                        odRequestObject.setType(spinner.getSelectedItem().toString());

                        new SendODRequestService(GatePassEMPActivity.this).sendGatePassRequest(odRequestObject, GatePassEMPActivity.this);


                    } catch (Exception e) {
                        Log.e("IHMH", "Error" + e);
                    }

            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // Every edit of the from date ends up here, including text set by the picker and the
        // clears done after a reversed range.
        getDateDiffrence();
    }


    /**
     * Runs on every change to the to date text and on every half-day toggle. It checks that the
     * range is in order and writes the day count into edtxtNoOfDays.
     */
    private void getDateDiffrenceToData() {
        try {


            String firstDate = edtxtFromDtae.getText().toString();
            String secondDate = edtxtToDate.getText().toString();

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

            // If either field is empty or not in dd-MM-yyyy form, parse throws and the catch below
            // logs it, so the count field keeps its previous value.
            try {

                Date date1 = sdf.parse(firstDate);
                Date date2 = sdf.parse(secondDate);
                // A reversed range clears both fields. Clearing the from date re-enters
                // getDateDiffrence through the from date watcher, and that call rewrites the to
                // date too. Each nested call then fails to parse the empty text and only logs it.
                if (date1.getTime() > date2.getTime()) {
                    Toast.makeText(getApplicationContext(), "From Date Should Not Be Greater Than To Date !", Toast.LENGTH_LONG).show();
                    edtxtFromDtae.setText("");
                    edtxtToDate.setText("");
                    return;
                }
                // 86400000 is the number of milliseconds in a day. Rounding gives the count of
                // whole days between the two dates, also across a clock change.
                Long difference = Math.round((date2.getTime() - date1.getTime()) / 86400000.0);
                // Example for a range whose ends are four days apart (difference 4): no box ticked
                // gives 5.0, only the from box gives 4.5, only the to box gives 4.5, and both
                // boxes give 4.0. The half-day cuts are applied before the final +1.
                Float num = Float.valueOf(difference);

                if (chkbkFromHalfDay.isChecked() && !chkbkToHalfDay.isChecked()) {
                    num = (float) (num - 0.5);

                }
                if (chkbkToHalfDay.isChecked() && !chkbkFromHalfDay.isChecked()) {
                    num = (float) (num - 0.5);
                } else if (chkbkToHalfDay.isChecked() && chkbkFromHalfDay.isChecked()) {
                    num = num - 1;
                }

                // The +1 counts both end days, so a single-day range with no box ticked shows 1.0.
                num = num + 1;
                // Converting a Float gives text such as 1.0 or 4.5, which is the form
                // sendODRequest compares against 0.0.
                edtxtNoOfDays.setText(String.valueOf(num));

            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }
    }

    /**
     * Runs when the from date changes. It first copies the from
     * date into the to date, so the to date is always reset to match the from date.
     */
    private void getDateDiffrence() {

        try {


            // Clearing first and then writing the from date fires the to date watcher twice. The
            // first time it sees empty text, whose parse fails and is logged. The second time it
            // sees the copied date and computes the count.
            edtxtToDate.setText("");
            String firstDate = edtxtFromDtae.getText().toString();
            edtxtToDate.setText(firstDate);
            // Read back after the watcher has run. With a non-empty from date it equals firstDate,
            // so the difference below is 0.
            String secondDate = edtxtToDate.getText().toString();

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

            try {

                Date date1 = sdf.parse(firstDate);
                Date date2 = sdf.parse(secondDate);
                if (date1.getTime() > date2.getTime()) {
                    Toast.makeText(getApplicationContext(), "From Date Should Not Be Greater Than To Date !", Toast.LENGTH_LONG).show();
                    edtxtFromDtae.setText("");
                    edtxtToDate.setText("");
                    return;
                }
                // Plain long division truncates, unlike the rounding in getDateDiffrenceToData.
                // With equal dates the result is 0 either way, so the count here comes out as 1.0,
                // 0.5 or 0.0 depending on the boxes.
                Long difference = (date2.getTime() - date1.getTime()) / 86400000;
                Float num = Float.valueOf(difference);

                if (chkbkFromHalfDay.isChecked() && !chkbkToHalfDay.isChecked()) {
                    num = (float) (num - 0.5);

                }
                if (chkbkToHalfDay.isChecked() && !chkbkFromHalfDay.isChecked()) {
                    num = (float) (num - 0.5);
                } else if (chkbkToHalfDay.isChecked() && chkbkFromHalfDay.isChecked()) {
                    num = num - 1;
                }

                num = num + 1;
                edtxtNoOfDays.setText(String.valueOf(num));

            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Both boxes share this listener. It ignores which box changed and its new state, and
        // recomputes from the current field texts.
        getDateDiffrenceToData();
    }

    @Override
    public void Success(Object object) {

        // Casts the reply to SendODRequestRespondObject and branches on its d text. A failed cast
        // or a null d throws, is only logged, and shows the user nothing.
        try {
            String message = ((SendODRequestRespondObject) object).getD();
            // This is an exact, case-sensitive match. Any text other than success or fail is shown
            // as is in the last branch.
            if (message.equals("success")) {

                AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(GatePassEMPActivity.this);

                // Setting Dialog Message
                alertDialogBuilder2.setMessage("Gate Pass Request Sent Successfully !!!");

                // Only the success dialog finishes the activity, after OK is pressed. The other
                // dialogs leave the form filled in so the user can send it again.
                alertDialogBuilder2.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        finish();
                    }
                });


                // Showing Alert Message
                alertDialogBuilder2.show();
            } else if (message.equals("fail")) {

                AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(GatePassEMPActivity.this);

                // Setting Dialog Message
                alertDialogBuilder2.setMessage("Failed Please Try AgainFailed Please Try Again !!");

                alertDialogBuilder2.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });


                // Showing Alert Message
                alertDialogBuilder2.show();
            } else {

                AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(GatePassEMPActivity.this);

                // Setting Dialog Message
                alertDialogBuilder2.setMessage(message);

                alertDialogBuilder2.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });


                // Showing Alert Message
                alertDialogBuilder2.show();
            }
        }
        catch (Exception e)
        {
            Log.e("IHMH", "Error" + e);
        }

    }

    @Override
    public void Error(Object obj) {
        // The object is not inspected, so every failure shows the same toast and leaves the form
        // as it is.
        Toast.makeText(getApplicationContext(), "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
