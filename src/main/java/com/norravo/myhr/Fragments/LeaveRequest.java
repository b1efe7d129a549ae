/*
 * Lets an employee fill in a leave request form, check it and send it to the server, then reports
 * the server's answer. onViewCreated wires the views and asks for the leave types. Success parses
 * PolicyMasterID and PolicyTypeName pairs into the spinner, and choosing a type requests the leave
 * balance, which SuccessOnChange reads from a BalencedLeave field. Date and half-day changes
 * recompute the day count in getDateDiffrence, and the submit button checks the form before
 * calling applyLeaveRequest. SuccessExtra turns the reply's code into a toast or a dialog; a
 * policy-violation reply can send the same form again. An attached image comes back through
 * onActivityResult and is kept in Photo as Base64 JPEG text, which stays "NA" until one is
 * attached.
 */
package com.norravo.myhr.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.norravo.myhr.Database.AppDatabase;
import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.MyLeaveRequestService.MyLeaveRequestRequestObject;
import com.norravo.myhr.Retrofit.MyLeaveRequestService.MyLeaveRequestRespondObject;
import com.norravo.myhr.Retrofit.MyLeaveRequestService.MyLeaveRequestService;
import com.norravo.myhr.Retrofit.MyLeavesService.MyLeavesRequestObject;
import com.norravo.myhr.Retrofit.MyLeavesService.MyLeavesService;
import com.norravo.myhr.Retrofit.MyPolicyDetailsService.MyPolicyDetailsRequestObject;
import com.norravo.myhr.Retrofit.MyPolicyDetailsService.MyPolicyDetailsService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.RetroFitExtraResponse;
import com.norravo.myhr.Retrofit.RetrofitResponseOnChange;
import com.norravo.myhr.sp.SP;
import com.norravo.myhr.utilities.ConstantUtil;
import com.norravo.myhr.utilities.DatePicker;
import com.norravo.myhr.utilities.MyCameraActivityNew;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callbacks for three different replies arrive at different methods. Success parses a list of
 * leave types, SuccessOnChange parses a balance, and SuccessExtra casts to
 * MyLeaveRequestRespondObject. Each Error method has the matching role for a failed call.
 */
public class LeaveRequest extends Fragment  implements RetroFItResponse,AdapterView.OnItemSelectedListener,
        View.OnClickListener, RetrofitResponseOnChange, RetroFitExtraResponse {
    /**
     * Name of the private preferences file this fragment reads the employee id from, under the key
     * "_EmpID".
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * edtextNoOfDays holds the computed count as float text such as "2.5", and edtxtLeaveBalance
     * holds the balance from SuccessOnChange. The submit check parses both with Float.parseFloat.
     */
    private EditText edtxtFromDate, edtxtToDate, edtextNoOfDays, edtxtReason, edtxtLeaveBalance;
    private Spinner spinner;
    private SharedPreferences sharedpreferences;
    /**
     * Read once in onViewCreated and defaults to 0 when the key is absent. It is sent as a decimal
     * string in the leave-type, balance and submit requests.
     */
    public long EmpID;
    /**
     * Set in onItemSelected from itemsId and sent with the submit request. It stays 0 until a
     * leave type has been selected.
     */
    private long PolicyMasterID;
    /**
     * items and itemsId are parallel arrays that are rebuilt together in Success. The spinner
     * position indexes both, so index i pairs the shown name with its policy id.
     */
    private String[] items;
    private long[] itemsId;
    /**
     * Only the From and To boxes change the day count. The First and Last boxes are sent to the
     * server as "true"/"false" flags and nothing more.
     */
    private CheckBox chkbkFromHalfDay, chkbkToHalfDay, chkbkFirstHalfDay, chkbkLastHalfDay;
    private Button submit_Leave_request;
    private Calendar calendar;
    private DatePicker datePicker;
    /**
     * Today's date, captured once in onViewCreated with a zero-based month as Calendar gives it.
     * Both date pickers always open on this date.
     */
    private int year, month, day;
    /**
     * Filled by applyLeaveRequest, which reads day-month-year text from the fields and rewrites it
     * as year-month-day for the request.
     */
    private Date dtfromDate,dttoDate;
    private String strFromDate,strToDate;
    private JSONObject json;
    /**
     * Has the same value as REQUEST_IMAGE_CAPTURE (1). onActivityResult reads a result with this
     * code as a camera thumbnail in the "data" extra, and reads any other code as a Uri.
     */
    private static final int FILE_REQUEST_CODE = 1;
    SP sp;
    AppDatabase appDatabase;
    Button buttonPhoto;
    ImageView ivAKDLPhoto;
    private LinearLayout linearImage;
    /**
     * Base64 of the attached JPEG, or the marker "NA" when nothing is attached. The submit checks
     * compare against "NA", and the value is sent unchanged as the image field.
     */
    String Photo="NA";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything below that uses ConstantUtil or SP, since the click handler
        // later reads them.
        super.onCreate(savedInstanceState);
        ConstantUtil.init(getActivity());
        appDatabase = AppDatabase.getAppDatabase(getActivity());
        sp = new SP(getActivity());
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only inflates the layout; all view lookup and wiring happens in onViewCreated, after the
     * view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.leaverequest, container, false);
    }

    /**
     * Shows a three-button chooser. Capture starts the system camera with request code 1, so its
     * result is read as a thumbnail. Select Photo uses ACTION_PICK with code 2, so its result is
     * read as a Uri. The third button only closes the dialog.
     */
    private void selectPdf() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.photo_choose_popup);
        Button btnCapture = dialog.findViewById(R.id.btnCapture);
        Button btnSelectPhoto = dialog.findViewById(R.id.btnSelectPhoto);
        Button btnSelectPdf = dialog.findViewById(R.id.btnSelectFile);
        // Runtime permission requests exist only from Marshmallow on. They use request code 0 and
        // do not wait, so the dialog opens whatever the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            }
        }


        btnCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser closes right after the camera is started; the image is handled later
                // in onActivityResult.
                dispatchTakePictureIntent();
                dialog.dismiss();
            }
        });
        btnSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Code 2 differs from FILE_REQUEST_CODE, so onActivityResult takes the Uri branch
                // and resolves the picked image through MediaStore.
                startActivityForResult(intent, 2);
                dialog.dismiss();
            }
        });
        btnSelectPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Steps run in order: the employee id is read, the views are found and get their
        // listeners, and only then is the leave-type request made that fills the spinner.
        super.onViewCreated(view, savedInstanceState);
        sharedpreferences = getContext().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // With no stored id this is 0, and 0 is what all later requests will carry.
        EmpID = sharedpreferences.getLong("_EmpID", 0);
        spinner = (Spinner) view.findViewById(R.id.spinner);
        // The listener is attached before any adapter exists. It first fires when Success sets the
        // adapter and the spinner selects position 0.
        spinner.setOnItemSelectedListener(this);
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // Repeats the StrictMode change from onCreate so it is also in place when only the
                // view is recreated.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        buttonPhoto = view.findViewById(R.id.buttonPhoto);
        ivAKDLPhoto = view.findViewById(R.id.ivAKDLPhoto);
        linearImage = (LinearLayout) view.findViewById(R.id.linearImage);

        buttonPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is set by SuccessOnChange. "Photo", for Sick Leave, opens
                // MyCameraActivityNew with extra photo=1; any other label, "Browse" in practice,
                // opens the chooser dialog.
                if (buttonPhoto.getText().toString().equals("Photo")) {
                    Intent imageByCamera = new Intent(getActivity(), MyCameraActivityNew.class);
                    imageByCamera.putExtra("photo", 1);
                    // Request code 2 sends the result to the Uri branch of onActivityResult, where
                    // a file-scheme Uri is decoded straight from its path.
                    startActivityForResult(imageByCamera, 2);
                } else {
                    selectPdf();
                }

            }
        });


        // Same permission requests as in selectPdf, made as soon as the form opens so that
        // attaching later does not need them first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            }
        }

        // getDateDiffrence and applyLeaveRequest both parse the field text as dd-MM-yyyy, so the
        // picker's output has to match that pattern.
        datePicker = new DatePicker(getActivity());
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        edtxtFromDate = (EditText) view.findViewById(R.id.edtxtFromDate);
        edtxtFromDate.setOnClickListener(this);
        edtxtToDate = (EditText) view.findViewById(R.id.edtxtToDate);
        edtxtToDate.setOnClickListener(this);
        edtxtReason = (EditText) view.findViewById(R.id.edtxtReason);
        edtextNoOfDays = (EditText) view.findViewById(R.id.edtextNoOfDays);
        // The days field is filled only by getDateDiffrence; the user does not type it.
        edtextNoOfDays.setSelected(false);

        // Runs on every change to the To date, including the clearing that getDateDiffrence itself
        // does when the From date is after the To date.
        edtxtToDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recomputes the count as soon as the To date changes. The same happens for the
                // From date below.
                getDateDiffrence();
                Float.parseFloat(edtextNoOfDays.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Changing the From date recomputes the count, so either date may be picked first. With
        // one field still empty the parse fails and nothing changes.
        edtxtFromDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                getDateDiffrence();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        edtxtLeaveBalance = (EditText) view.findViewById(R.id.edtxtLeaveBalance);
        chkbkFromHalfDay = (CheckBox) view.findViewById(R.id.chkbkFromHalfDay);
        chkbkToHalfDay = (CheckBox) view.findViewById(R.id.chkbkToHalfDay);
        chkbkFirstHalfDay = (CheckBox) view.findViewById(R.id.chkbkFirstHalfDay);
        chkbkLastHalfDay = (CheckBox) view.findViewById(R.id.chkbkLastHalfDay);
        submit_Leave_request = (Button) view.findViewById(R.id.submit_Leave_request);

        // Toggling either half-day box recomputes the count at once, so the shown value and the
        // submitted NoOfDays always match the boxes.
        chkbkFromHalfDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getDateDiffrence();
            }
        });
        chkbkToHalfDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getDateDiffrence();
            }
        });


        submit_Leave_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The else-if chain flags only the first failing field. After that, the document
                // check below can still set cancel on its own.
                boolean cancel = false;
                // Empty dates or reason are marked with setError on the field so the user sees
                // which one is missing.
                if (edtxtFromDate.getText().toString().isEmpty()) {
                    edtxtFromDate.setError("Please Select From Date");
                    cancel = true;
                } else if (edtxtToDate.getText().toString().isEmpty()) {
                    edtxtToDate.setError("Please Select To Date");
                    cancel = true;
                } else if (edtxtReason.getText().toString().isEmpty()) {
                    edtxtReason.setError("Please Enter Reason");
                    cancel = true;
                } else if (edtextNoOfDays.getText().toString().equals("0.0")) {
                    edtextNoOfDays.setError("Invalid Date");
                    cancel = true;
                } else if (Float.parseFloat(edtextNoOfDays.getText().toString()) > Float.parseFloat(edtxtLeaveBalance.getText().toString())) {
                    Toast.makeText(getActivity(), "Your leave days are greater than your leave balance...", Toast.LENGTH_SHORT).show();
                    cancel = true;
                } else if (spinner.getSelectedItem().equals("Sick Leave") &&
                        Float.parseFloat(edtextNoOfDays.getText().toString()) > 3 &&
                        Photo.equals("NA")) {
                    // Sick Leave needs an attachment once the count goes above 3. A count of 3.0
                    // passes without one, while 3.5 or more needs Photo set.
                    Toast.makeText(getActivity(), "Please capture doc!!!", Toast.LENGTH_SHORT).show();
                    cancel = true;
                }
                // Checked independently of the validations above
                // With no leave types loaded nothing is selected, so the item is compared as an argument.
                if (("Leave for accident within company premises".equals(spinner.getSelectedItem()) ||
                        "COVID-19 Special Leave".equals(spinner.getSelectedItem()) )
                        && Photo.equals("NA")) {
                    Toast.makeText(getActivity(), "Please capture doc!!!", Toast.LENGTH_SHORT).show();
                    cancel = true;
                }
                // Only a form that passed every check is sent, as a "Normal" request with no
                // violation text.
                if (!cancel) {
                    applyLeaveRequest("Normal", "");
                }
            }
        });
        // The leave-type request is made once each time the view is created. Its reply fills the
        // spinner in Success.
        MyLeavesRequestObject myLeavesRequestObject = new MyLeavesRequestObject();
        myLeavesRequestObject.setEmpID(String.valueOf(EmpID));
        MyLeavesService myLeavesService = new MyLeavesService(getActivity());
        myLeavesService.getAllLEeaveTypes(myLeavesRequestObject, this);
    }

    /**
     * Gives an inclusive day count. For example, the 1st to the 3rd of a month with only the From
     * half-day ticked gives 2 - 0.5 + 1 = 2.5. If either field is empty or does not parse, the
     * exception is logged and the shown count stays as it was.
     */
    private void getDateDiffrence(){
        try {
            String str1 = edtxtFromDate.getText().toString();
            String str2 = edtxtToDate.getText().toString();
            try {
                // The pattern must match the picker's output. Text in any other shape fails to
                // parse and is only logged.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    Date date1 = sdf.parse(str1);
                    Date date2 = sdf.parse(str2);

                    //in milliseconds
                    long diff = date2.getTime() - date1.getTime();

                    // Rounded to whole days, so a clock change between the dates does not alter
                    // the count. Example: from 01-03 to 03-03 gives a diff of 2, which is shown as
                    // 3 after the +1 below.
                    long diffDays = Math.round(diff / (24 * 60 * 60 * 1000.0));

                    float days = diffDays;
                    // A From date after the To date shows a red snackbar and empties both fields.
                    // Each setText("") fires the text watchers, which call this method again; that
                    // call fails to parse the empty text and only logs.
                    if (date1.getTime() > date2.getTime()) {
                        Snackbar snackbar = Snackbar
                                .make(getView(), R.string.prompt_date_error, Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(Color.RED);
                        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        textView.setTextSize(12);
                        snackbar.show();
                        edtxtFromDate.setText("");
                        edtxtToDate.setText("");
                    } else {
                        // The three conditions exclude each other, so at most one adjustment
                        // applies. One half-day box removes 0.5 and both boxes remove 1.0.
                        if (chkbkFromHalfDay.isChecked() == true && chkbkToHalfDay.isChecked() == false) {

                            days = (float) (days - 0.5);
                        }
                        if (chkbkToHalfDay.isChecked() == true && chkbkFromHalfDay.isChecked() == false) {

                            days = (float) (days - 0.5);
                        }
                        if (chkbkToHalfDay.isChecked() == true && chkbkFromHalfDay.isChecked() == true) {

                            days = (float) (days - 1.0);
                        }
                        // The +1 counts both end days, so a single day gives "1.0". The "0.0"
                        // check on submit relies on this float-to-text form.
                        edtextNoOfDays.setText(String.valueOf(days + 1));
                        // The attachment area shows for Sick Leave above 3 days and always for the
                        // two named special leave types; otherwise it is hidden. With no item
                        // selected, getSelectedItem gives null, and the exception is caught below
                        // after the count has already been written.
                        if (Float.parseFloat(edtextNoOfDays.getText().toString()) > 3
                                && spinner.getSelectedItem().equals("Sick Leave")) {
                            linearImage.setVisibility(View.VISIBLE);
                        } else if (spinner.getSelectedItem().equals("Leave for accident within company premises") ||
                                spinner.getSelectedItem().equals("COVID-19 Special Leave")) {
                            linearImage.setVisibility(View.VISIBLE);
                        }else {
                            linearImage.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // Any failure in parsing or in the views is only logged. The form stays as it
                    // was and no message is shown.
                    Log.e("Error", "error" + e.toString());
                }
            } catch (Exception e) {
                Log.e("IHMH", "Error" + e);
            }
        }catch(Exception e){
            Log.e("IHMH","Error"+e);
        }
    }

    @Override
    public void Success(Object Response) {
        try {
            JSONObject jsonResponse = new JSONObject(Response.toString());
            JSONObject jsonMasterData = jsonResponse.getJSONObject("d");
            JSONArray jsonArray = jsonMasterData.getJSONArray("DATA");
            Log.d("jsonResponse json", String.valueOf(jsonArray.length()));
            // Both arrays get the same length so that index i pairs a name with its policy id.
            items = new String[jsonArray.length()];
            itemsId = new long[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json_data = jsonArray.getJSONObject(i);
                itemsId[i] = (json_data.getLong("PolicyMasterID"));
                items[i] = (json_data.getString("PolicyTypeName"));
            }

            if (items != null) {
                try {
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, items);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // Setting a non-empty adapter selects position 0, which calls onItemSelected
                    // and fetches that type's balance. An empty DATA array leaves the spinner with
                    // nothing selected.
                    spinner.setAdapter(adapter);

                } catch (Exception e) {
                    Log.d("Error", "error : " + e.toString());
                }
            }
        } catch (Exception e) {
            try {
                Log.e("Error", "error" + e.toString());
            } catch (Exception y) {
                Log.e("IHMH", "ERROR" + y);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's own position equals the position argument here and indexes itemsId, which
        // Success built in the same order as the shown names.
        int checking = spinner.getSelectedItemPosition();
        PolicyMasterID = itemsId[checking];
        MyPolicyDetailsRequestObject myPolicyDetailsRequestObject = new MyPolicyDetailsRequestObject();
        myPolicyDetailsRequestObject.setPolicyMasterId(String.valueOf(PolicyMasterID));
        myPolicyDetailsRequestObject.setEmpID(String.valueOf(EmpID));
        MyPolicyDetailsService myPolicyDetailsService = new MyPolicyDetailsService(getActivity());
        myPolicyDetailsService.getBalancedLeaveDetails(myPolicyDetailsRequestObject, this);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void SuccessOnChange(Object Response) {
        try {
            if (spinner.getSelectedItem().equals("Leave for accident within company premises") ||
                    spinner.getSelectedItem().equals("COVID-19 Special Leave")) {
                // The "Browse" label makes buttonPhoto open the chooser dialog, which offers
                // camera capture or a gallery pick.
                buttonPhoto.setText("Browse");
                linearImage.setVisibility(View.VISIBLE);
            } else if (spinner.getSelectedItem().equals("Sick Leave")) {
                buttonPhoto.setText("Photo");
                linearImage.setVisibility(View.VISIBLE);
            } else {
                // For other types the area is hidden and the button label keeps whatever it was
                // last set to.
                linearImage.setVisibility(View.GONE);
            }
            try {
                JSONObject jsonResponse = new JSONObject(Response.toString());
                JSONObject jsonMasterData = jsonResponse.getJSONObject("d");
                JSONArray jsonArray = jsonMasterData.getJSONArray("DATA");
                Log.d("jsonResponse json", String.valueOf(jsonArray.length()));
                // With an empty DATA array, getJSONObject(0) throws. The error is logged and the
                // balance field keeps the previous type's value.
                String temp = jsonArray.getJSONObject(0).getString("BalencedLeave");
                // An empty balance from the JSON is not shown, so the field always holds a number.
                if (!temp.equals("")) {
                    EditText balancedLeave = (EditText) getView().findViewById(R.id.edtxtLeaveBalance);
                    balancedLeave.setText(temp);
                }
            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }
        } catch (Exception e) {
            Log.e("IHMH", "ERROR" + e);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.edtxtFromDate:
                    ConstantUtil.getStartDate("Leave Request");
                    Log.d("Sunil", sp.getStartDate());
                    datePicker.showDatePicker(year, month, day, edtxtFromDate);
                    break;

                case R.id.edtxtToDate:
                    ConstantUtil.getStartDate("Leave Request");
                    Log.d("Sunil", sp.getStartDate());
                    datePicker.showDatePicker(year, month, day, edtxtToDate);
                    break;

                default:
                    // Any other view that has this listener does nothing here.
                    break;
            }
        } catch (Exception e) {
            Log.e("IHMH", "ERROR" + e);
        }
    }


    /**
     * Type "Violation" sends the given violation text; any other Type sends an empty violation.
     * All other fields are read from the form the same way in both cases. Any exception is logged
     * and then no request is sent.
     */
    public void applyLeaveRequest(String Type, String violation) {
        try {
            String str1 = edtxtFromDate.getText().toString();
            String str2 = edtxtToDate.getText().toString();

            try {
                // If the text does not parse, dtfromDate keeps its earlier value, which is null at
                // first. Formatting null then throws, and the outer catch stops the request.
                dtfromDate = new SimpleDateFormat("dd-MM-yyyy").parse(str1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            strFromDate = new SimpleDateFormat("yyyy-MM-dd").format(dtfromDate);

            try {
                dttoDate = new SimpleDateFormat("dd-MM-yyyy").parse(str2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Converts the To date to the same year-month-day form as the From date above.
            strToDate = new SimpleDateFormat("yyyy-MM-dd").format(dttoDate);

            // The server receives the four half-day flags as the strings "true" and "false", not
            // as booleans.
            String strchkbkFromHalfDay = chkbkFromHalfDay.isChecked() ? "true" : "false";
            String strchkbkToHalfDay = chkbkToHalfDay.isChecked() ? "true" : "false";
            String strchkbkFirstHalfDay = chkbkFirstHalfDay.isChecked() ? "true" : "false";
            String strchkbkLastHalfDay = chkbkLastHalfDay.isChecked() ? "true" : "false";

            // The two branches build the same request and differ only in the violation field.
            if (Type.equals("Violation")) {
                MyLeaveRequestRequestObject myLeaveRequestRequestObject = new MyLeaveRequestRequestObject();
                myLeaveRequestRequestObject.setPolicyMasterId(String.valueOf(PolicyMasterID));
                myLeaveRequestRequestObject.setLeaveBal(edtxtLeaveBalance.getText().toString());
                myLeaveRequestRequestObject.setFromDate(strFromDate);
                myLeaveRequestRequestObject.setToDate(strToDate);
                myLeaveRequestRequestObject.setNoOfDays(edtextNoOfDays.getText().toString());
                myLeaveRequestRequestObject.setComment(edtxtReason.getText().toString());
                myLeaveRequestRequestObject.setIsHalfDayOnFromDate(strchkbkFromHalfDay);
                myLeaveRequestRequestObject.setIsHalfDayOnToDate(strchkbkToHalfDay);
                // The leave name sent is the shown spinner text, and PolicyMasterID carries its
                // matching id.
                myLeaveRequestRequestObject.setLeaveTypeName(spinner.getSelectedItem().toString());
                myLeaveRequestRequestObject.setEmpID(String.valueOf(EmpID));
                // Photo is sent as it is: Base64 JPEG text, or "NA" when nothing was attached.
                myLeaveRequestRequestObject.setImage(Photo);
                myLeaveRequestRequestObject.setFirstDayHalf(strchkbkFirstHalfDay);
                myLeaveRequestRequestObject.setLastDayHalf(strchkbkLastHalfDay);
                myLeaveRequestRequestObject.setViolation(violation);
                MyLeaveRequestService myLeaveRequestService = new MyLeaveRequestService(getActivity());
                // Passes this fragment as the callback. SuccessExtra casts the reply to
                // MyLeaveRequestRespondObject and reads its code.
                myLeaveRequestService.applyLeaveRequest(myLeaveRequestRequestObject, this);
            } else {
                MyLeaveRequestRequestObject myLeaveRequestRequestObject = new MyLeaveRequestRequestObject();
                myLeaveRequestRequestObject.setPolicyMasterId(String.valueOf(PolicyMasterID));
                myLeaveRequestRequestObject.setLeaveBal(edtxtLeaveBalance.getText().toString());
                myLeaveRequestRequestObject.setFromDate(strFromDate);
                myLeaveRequestRequestObject.setToDate(strToDate);
                myLeaveRequestRequestObject.setNoOfDays(edtextNoOfDays.getText().toString());
                myLeaveRequestRequestObject.setComment(edtxtReason.getText().toString());
                myLeaveRequestRequestObject.setIsHalfDayOnFromDate(strchkbkFromHalfDay);
                myLeaveRequestRequestObject.setIsHalfDayOnToDate(strchkbkToHalfDay);
                myLeaveRequestRequestObject.setLeaveTypeName(spinner.getSelectedItem().toString());
                myLeaveRequestRequestObject.setEmpID(String.valueOf(EmpID));
                myLeaveRequestRequestObject.setImage(Photo);
                myLeaveRequestRequestObject.setFirstDayHalf(strchkbkFirstHalfDay);
                myLeaveRequestRequestObject.setLastDayHalf(strchkbkLastHalfDay);
                myLeaveRequestRequestObject.setViolation("");
                MyLeaveRequestService myLeaveRequestService = new MyLeaveRequestService(getActivity());
                myLeaveRequestService.applyLeaveRequest(myLeaveRequestRequestObject, this);
            }
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }
    }

    @Override
    public void SuccessExtra(Object Response) {
        // Reads the reply's d string and matches it exactly. Named codes and "1" to "6" give
        // toasts; "7" to "12" and "success" give dialogs; a reply starting with VOILATION_MSG
        // opens the violation dialog; any other text is shown as it is. A null d or a failed cast
        // is only logged.
        try {
            MyLeaveRequestRespondObject myLeaveRequestRespondObject = (MyLeaveRequestRespondObject) Response;

            String sucessMessage = myLeaveRequestRespondObject.getD();
            if (sucessMessage.equals("onlyOneLeaveOnSameDay")) {
                Toast.makeText(getActivity(), "You cannot submit more than one leave for same leave type", Toast.LENGTH_LONG).show();
            } else if (sucessMessage.equals("alredyApproved")) {
                Toast.makeText(getActivity(), "You have already approved your leave on this day", Toast.LENGTH_SHORT).show();

            } else if (sucessMessage.equals("1")) {
                Toast.makeText(getActivity(), "Employee doesn't matches with this policy critieria", Toast.LENGTH_LONG).show();

            } else if (sucessMessage.equals("2")) {
                Toast.makeText(getActivity(), "Policy is not Valid", Toast.LENGTH_LONG).show();

            } else if (sucessMessage.equals("3")) {
                Toast.makeText(getActivity(), "Policy is not Approved", Toast.LENGTH_LONG).show();

            } else if (sucessMessage.equals("4")) {
                Toast.makeText(getActivity(), "Policy master coudn't find form sub policy Id Or Policy may be expired", Toast.LENGTH_LONG).show();

            } else if (sucessMessage.equals("5")) {
                Toast.makeText(getActivity(), "Policy is not assign to you", Toast.LENGTH_LONG).show();

            } else if (sucessMessage.equals("6")) {
                Toast.makeText(getActivity(), "Select Leave type!", Toast.LENGTH_LONG).show();

            } else if (sucessMessage.equals("7")) {
                // Both buttons on this and the other information dialogs only close them; the form
                // stays filled in so the user can change it.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle("myHR");
                alertDialogBuilder.setMessage("PL : can be availed maximum 10 occasions in a year.");
                alertDialogBuilder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                            }
                        });

                alertDialogBuilder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                alertDialogBuilder.show();

            } else if (sucessMessage.equals("8")) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle("myHR");
                alertDialogBuilder.setMessage("PL : Your SL Or CL balance is available to apply leave so less than 2 PL can not be applied.");
                alertDialogBuilder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                            }
                        });

                alertDialogBuilder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                alertDialogBuilder.show();

            } else if (sucessMessage.equals("9")) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle("myHR");
                alertDialogBuilder.setMessage("You have critical Event on this Date.");
                alertDialogBuilder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                            }
                        });

                alertDialogBuilder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                alertDialogBuilder.show();

            } else if (sucessMessage.equals("10")) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle("myHR");
                alertDialogBuilder.setMessage("Sandwich");
                alertDialogBuilder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                            }
                        });

                alertDialogBuilder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                alertDialogBuilder.show();

            } else if (sucessMessage.equals("11")) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle("myHR");
                alertDialogBuilder.setMessage("Fill SL Only direct");
                alertDialogBuilder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                            }
                        });

                alertDialogBuilder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                alertDialogBuilder.show();

            } else if (sucessMessage.equals("12")) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle("myHR");
                alertDialogBuilder.setMessage("You Can't Take Compensatory Off Along With Leave, Weekly Off And Paid Holiday.");
                alertDialogBuilder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                            }
                        });

                alertDialogBuilder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                alertDialogBuilder.show();

            } else if (sucessMessage.equals("success")) {
                // Only this dialog's Ok leaves the screen, through clearDetails. Its Cancel keeps
                // the filled form on screen.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle("myHR");
                alertDialogBuilder.setMessage("Your leave apply successfully");
                alertDialogBuilder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                clearDetails();

                            }
                        });

                alertDialogBuilder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                alertDialogBuilder.show();

            } else if (sucessMessage.startsWith("VOILATION_MSG")) {
                // The marker is at the start, so splitting gives an empty first element and the
                // message at index 1. For example, "VOILATION_MSGtext" splits into "" and "text".
                // With nothing after the marker, split drops the trailing empty string, res[1]
                // throws, and the exception is only logged, so no dialog appears.
                String[] res = sucessMessage.split("VOILATION_MSG");
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle("Policy Violation");
                alertDialogBuilder.setMessage(res[1].toString());
                alertDialogBuilder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                                // Ok sends the same form again as a "Violation" request carrying
                                // the message. The server's new reply comes back through this
                                // method again.
                                applyLeaveRequest("Violation", res[1].toString());
                                arg0.cancel();
                            }
                        });

                alertDialogBuilder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                alertDialogBuilder.show();

            } else {
                // Any reply that matches no known code is shown to the user word for word.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle("myHR");
                alertDialogBuilder.setMessage(sucessMessage.toString());
                alertDialogBuilder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                            }
                        });

                alertDialogBuilder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                alertDialogBuilder.show();

            }
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }
    }


    public void clearDetails() {
        // Finishes the host activity rather than resetting the fields, so this form screen closes
        // after a successful submit.
        getActivity().finish();
    }

    @Override
    public void Error(Object Response) {

    }

    @Override
    public void ErrorExtra(Object Response) {
        Toast.makeText(getActivity(), "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void ErrorOnChange(Object Response) {

    }

    /**
     * Same value as FILE_REQUEST_CODE, so a camera capture is handled by the thumbnail branch of
     * onActivityResult.
     */
    static final int REQUEST_IMAGE_CAPTURE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                Bitmap imageBitmap = (Bitmap) extras.get("data");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 35 of 100 keeps the Base64 text small. Flag 0 is Base64.DEFAULT, which
                // also inserts line breaks into the output.
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 35, stream);
                byte[] byte_arr = stream.toByteArray();
                Photo = Base64.encodeToString(byte_arr, 0);
                ivAKDLPhoto.setImageBitmap(imageBitmap);
            } else if (requestCode != FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
                Uri selectedImageUri = data.getData();
                String[] projection = {MediaStore.MediaColumns.DATA};
                // The projection asks MediaStore for the DATA column, which holds a file path, so
                // a content Uri can be decoded from disk.
                if (selectedImageUri != null && "file".equals(selectedImageUri.getScheme())) {
                    // MyCameraActivityNew hands back the file it wrote the picture to.
                    Bitmap bitmap = BitmapFactory.decodeFile(selectedImageUri.getPath());
                    ivAKDLPhoto.setImageBitmap(bitmap);
                    if (bitmap != null) {
                        Photo = Base64.encodeToString(bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 35), 0);
                    }
                } else if (selectedImageUri != null) {
                    // A content Uri is resolved through the MediaStore DATA column. If the query
                    // returns no cursor, nothing is attached.
                    Cursor cursor = getActivity().getContentResolver().query(selectedImageUri, projection, null, null, null);
                    if (cursor != null) {
                        // Only the first row is read, since a single picked image gives a single
                        // row.
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(projection[0]);
                        String picturePath = cursor.getString(columnIndex);
                        Bitmap bmp = BitmapFactory.decodeFile(picturePath);
                        ivAKDLPhoto.setImageBitmap(bmp);
                        // The file is decoded a second time for encoding. If decoding gives null
                        // (no path, or not an image), no photo is taken.
                        Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                        byte[] imageBytes = bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 35);
                        if (imageBytes != null) {
                            Photo = Base64.encodeToString(imageBytes, 0);
                        }
                        // The cursor is closed only after the path has been read and decoded.
                        cursor.close();
                    }
                }
            }
        }
    }


    private void dispatchTakePictureIntent() {
        // Uses the system camera with code 1, so the small thumbnail in the result's "data" extra
        // becomes the attachment.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // If no app can take the picture, the exception is swallowed and nothing happens;
            // Photo keeps its value.
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Returns null for a null bitmap so callers can leave Photo unchanged when decoding failed.
     * Otherwise it compresses at the given quality, 0 to 100, into an in-memory buffer and returns
     * its bytes.
     */
    public static byte[] bitmap2Bytes(Bitmap image, Bitmap.CompressFormat format, int quality) {
        if (image == null) {
            return null;
        } else {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            image.compress(format, quality, os);
            return os.toByteArray();
        }
    }
}
