/*
 * Shows one month of an employee's attendance and lets the user ask for corrections to it. The
 * year and month spinners feed a request to AttendaceDetailsRequestAllService, whose Success
 * callback turns the returned records into an HTML table and a per-status summary, then loads that
 * into a WebView with JavaScript enabled. Tapping a row's icon calls back into Java through the
 * object registered as Interface; for dates inside the stored shift-change window it copies the
 * row into the selected* fields and opens a tabbed dialog. Each tab builds its form from those
 * fields: the in-time and out-time forms send single time corrections through saveData, and the
 * shift-change form sends a date range and a new shift through saveDataShift.
 */
package com.norravo.myhr.attendance;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.androidifygeeks.library.fragment.TabDialogFragment;
import com.androidifygeeks.library.iface.IFragmentListener;
import com.androidifygeeks.library.iface.ISimpleDialogCancelListener;
import com.androidifygeeks.library.iface.ISimpleDialogListener;
import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.AttendanceService.AttendaceDetailsRequestAllService;
import com.norravo.myhr.Retrofit.AttendanceService.AttendaceDetailsRequestObject;
import com.norravo.myhr.Retrofit.AttendanceService.UpdateRegularisation;
import com.norravo.myhr.Retrofit.AttendanceService.UpdateRegularisationShiftChange;
import com.norravo.myhr.Retrofit.MyPayslipService.MyPayslipRequestObject;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.entity.ResponseRegularisation;
import com.norravo.myhr.entity.access.OpenLockPostingRequestAccessItem;
import com.norravo.myhr.entity.attendance.DATAItem;
import com.norravo.myhr.entity.attendance.shiftdata.DATAItem1;
import com.norravo.myhr.entity.attendance.shiftdata.ResponseShiftData;
import com.norravo.myhr.utilities.ConstantUtil;
import com.norravo.myhr.utilities.DatePicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.joda.time.LocalDate;
import org.joda.time.Months;

/**
 * Acts as click listener for the view button and the shift-change date fields, as the callback of
 * the attendance request, and as listener for the tabbed dialog's buttons and fragments.
 */
public class Test extends AppCompatActivity implements View.OnClickListener, RetroFItResponse,
        ISimpleDialogListener, ISimpleDialogCancelListener, IFragmentListener {
    /**
     * Request code handed to the tabbed dialog builder; the dialog callbacks get it back, but none
     * of them act on it.
     */
    private static final int REQUEST_TABBED_DIALOG = 42;
    WebView webView;
    /**
     * Holds the dialog's tab fragments while they are attached; onFragmentAttached adds and
     * onFragmentDetached removes them.
     */
    private final Set<Fragment> mMyScheduleFragments = new HashSet<>();
    Button btnViewPayslip, btnUpdate, btnUpdateOut;
    Spinner spnYear, spnSelectMonth;
    /**
     * Employee key read from the _EmpID preference in onCreate; it is 0 when the preference is
     * missing, and it is sent as is in every request.
     */
    public long EmpID = 0;
    SharedPreferences sharedpreferences;
    /**
     * Year text and month text last sent in the attendance request; the month is the spinner
     * position plus one, so the first entry gives "1".
     */
    String stYear = null;
    String stMonth = null;
    /**
     * Distinct attendance status codes in first-seen order. Nothing in this class clears it, so
     * codes from an earlier load stay and simply count 0 when the current response has none of
     * them.
     */
    ArrayList<String> statusList = new ArrayList<String>();
    /**
     * Rebuilt from today's date on every click in onClick, before a date field opens its picker.
     */
    private DatePicker datePicker;
    private Calendar calendar;
    /**
     * Shows the inclusive day count of the shift-change range; getDateDiffrence writes it and the
     * save button parses it as a float.
     */
    private TextView edtextNoOfDays;
    private EditText edtxtFromDate;
    private EditText edtxtToDate;
    private int year;
    private int month;
    private int day;
    /**
     * Parsed ends of the shift-change range; as fields they keep the last successful parse from
     * one click to the next.
     */
    Date dtfromDate;
    Date dttoDate;
    Button inTime, outTime;
    ProgressDialog progressDoalog;
    EditText etReason, etReasonOut;
    /**
     * NA marks that no time has been picked yet. The update buttons refuse to send while the value
     * is NA, and javaMehod resets both to NA whenever a row inside the allowed window is opened.
     */
    String tempSelectedIntime = "NA";
    String tempSelectedOuttime = "NA";
    /**
     * The in-time, out-time and shift-change tabs all bind their views into these shared fields,
     * so they point at whichever tab was built last.
     */
    TextView tvShiftTime, tvActualTime, tvDate, tvShiftTimeChange;
    TextView message;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the employee key, fills the year spinner and wires the view button; no adapter is
        // set on the month spinner here.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test);
        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        EmpID = sharedpreferences.getLong("_EmpID", 0);

        webView = findViewById(R.id.webView);

        message = findViewById(R.id.message);
        // ConstantUtil is set up once on creation; javaMehod later reads the database through
        // ConstantUtil.getAppDatabase().
        ConstantUtil.init(this);

        message.setText("Note: Below mentioned attendance records are as per inputs of ESSL/Biometric Punching machine & individual self marked attendance/leave/OD etc. " +
                "This is for the purpose of information only. Final attendance records will be considered based on recommendation/approval in system by your Reporting Manager." +
                " Team HR reserves All Rights.**");

        // Builds the two year entries, last year then this year; i counts them and so ends at 2.
        final List<String> theList = new ArrayList<String>();
        final Calendar cal = Calendar.getInstance();
        final int year = cal.get(Calendar.YEAR);

        int previousYear = year - 1;
        int i = 0;
        for (int temp = previousYear; temp <= year; temp++) {
            theList.add(Integer.toString(temp));
            i++;
        }
        ArrayAdapter arrayAdapterYear = new ArrayAdapter(this, android.R.layout.simple_spinner_item, theList);

        spnYear = findViewById(R.id.spnYear);
        spnSelectMonth = findViewById(R.id.spnSelectMonth);

        spnYear.setAdapter(arrayAdapterYear);

        // i - 1 is 1, so the current year starts selected.
        spnYear.setSelection(i - 1);

        btnViewPayslip = findViewById(R.id.btnViewPayslip);
        // The activity handles this click itself; the view button has no case of its own and falls
        // to the default branch of onClick.
        btnViewPayslip.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // A new DatePicker and today's date are prepared on every click, even for the view button,
        // which does not use them; the default branch then overwrites year.
        datePicker = new DatePicker(Test.this);
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        try {
            switch (v.getId()) {
                // The picker opens at today's date and writes into the field, and the field's text
                // watcher then recomputes the day count.
                case R.id.edtxtFromDate:
                    datePicker.showDatePicker(year, month, day, edtxtFromDate);
                    break;
                case R.id.edtxtToDate:
                    datePicker.showDatePicker(year, month, day, edtxtToDate);
                    break;
                default:
                    Date date;
                    // weekOfYear holds the day of the year and weekOfMonth holds the current month
                    // counted from 1; of these, only minute, weekOfMonth and year are used below.
                    int weekday, monthDay, minute, weekOfMonth, weekOfYear;
                    Calendar today = Calendar.getInstance();
                    date = new Date();
                    today.setTime(date);
                    weekday = today.get(Calendar.DAY_OF_WEEK);
                    monthDay = today.get(Calendar.DAY_OF_MONTH);
                    weekOfYear = today.get(Calendar.DAY_OF_YEAR);
                    minute = today.get(Calendar.MINUTE);
                    weekOfMonth = today.get(Calendar.MONTH) + 1;
                    year = today.get(Calendar.YEAR);


                    // Both dates are pinned to day 1, so monthsBetween counts whole calendar
                    // months from the selected month to the current one. With today in April,
                    // March gives 1 and February gives 2.
                    LocalDate fromDate = new LocalDate(Integer.parseInt(spnYear.getSelectedItem().toString()), spnSelectMonth.getSelectedItemPosition() + 1, 1);
                    LocalDate toDate = new LocalDate(year, weekOfMonth, 1);
                    int months = Months.monthsBetween(fromDate, toDate).getMonths();
                    Log.d("Alex", "Year : " + spnYear.getSelectedItem().toString() + "Month : " + (spnSelectMonth.getSelectedItemPosition() + 1));
                    Log.d("Alex", "Year : " + year + "Month : " + weekOfMonth);
                    Log.d("Alex", "Alex" + months);
                    // A count of 0 or 1, meaning the current or the previous month, goes on; 2 or
                    // more shows the limit message.
                    if (months < 2) {
                        // During the first 15 minutes of every hour the request is held back; at
                        // minute 7 the message asks the user to wait 15 - 7 = 8 minutes.
                        if (15 > minute) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("myHR");
                            builder.setMessage("Attendance Status is Under Updation in System. Kindley Check After " + (15 - minute) + " Minute.");
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            });
                            builder.show();
                        } else {
                            stYear = spnYear.getSelectedItem().toString();
                            stMonth = String.valueOf(spnSelectMonth.getSelectedItemPosition() + 1);
                            // The request carries year and month as text plus the employee key;
                            // this activity's Success or Error receives the result.
                            MyPayslipRequestObject pr = new MyPayslipRequestObject();
                            pr.setMonth(stMonth);
                            pr.setYear(stYear);
                            pr.setEmpID(EmpID);

                            AttendaceDetailsRequestAllService detailsRequestAllService = new AttendaceDetailsRequestAllService(this);
                            AttendaceDetailsRequestObject attendaceDetailsRequestObject = new AttendaceDetailsRequestObject();
                            attendaceDetailsRequestObject.setEntityKey(EmpID);
                            detailsRequestAllService.getAttendanceDetailsByEntityKey(pr, this);
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("You can see only current and last month.");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });
                        builder.show();
                    }

                    break;
            }
        } catch (Exception ex) {
            Log.e("IHMH", "ERROR" + ex);
        }

    }

    /**
     * Builds a HashSet and a TreeSet from the input only to print them to standard output; the
     * input list is not changed and nothing is returned.
     */
    public void sortList(List<String> input) {
        // use hash set to get unique values
        HashSet<String> uniqueValues = new HashSet<String>(input);

        // print unique values
        System.out.printf("\nUnique values using HashSet: %s%n", uniqueValues);

        // use tree set to get unique values sorted in ascending order
        TreeSet<String> uniqueSortedValues = new TreeSet<String>(input);

        // Print unique sorted values
        System.out.printf("\nUnique values using TreeSet - Sorted order: %s%n",
                uniqueSortedValues);

    }

    /**
     * Last attendance list received; javaMehod searches it for the shift name and ID of the tapped
     * row.
     */
    List<DATAItem> responseAttendanceDetailsTemp;

    @Override
    public void Success(Object response) {
        try {

            List<DATAItem> jsonResponse = (List<DATAItem>) response;
            responseAttendanceDetailsTemp = (List<DATAItem>) response;
            Log.d("jsonResponse json", String.valueOf(jsonResponse.toString()));

            StringBuilder data = new StringBuilder();
            data.append("<!DOCTYPE html>");
            data.append("<html>");
            data.append("<head>");
            data.append("<style>");
            data.append("table {");
            data.append("  width:100%; font-size:12px");
            data.append("}");
            data.append("table, th, td {");
            data.append("  border: 1px solid black;");
            data.append("  border-collapse: collapse;");
            data.append("}");
            data.append("th, td {");
            data.append("  padding: 5px;");
            data.append("  text-align: left;");
            data.append("}");
            data.append("table#t01 tr:nth-child(even) {");
            data.append("  background-color: #eee;");
            data.append("}");
            data.append("table#t01 tr:nth-child(odd) {");
            data.append(" background-color: #fff;");
            data.append("}");
            data.append("table#t01 th {");
            data.append("  background-color: black;");
            data.append("  color: white;");
            data.append("}");
            data.append("</style>");
            // myFunction only forwards its six arguments to the Java object registered as
            // Interface in initWebView, so their order must match the parameters of javaMehod.
            data.append("    <script type=\"text/javascript\">");
            data.append("function myFunction(test,InTime,OutTime,shiftInTime,shiftOutTime,AttendanceDetailsId) {");
            data.append("Interface.javaMehod(test,InTime,OutTime,shiftInTime,shiftOutTime,AttendanceDetailsId);");
            data.append("}");
            data.append("</script>");
            data.append("</head>");
            data.append("<body>");
            data.append("<h4 align='center'>Attendance Details</h4>");
            data.append("<table>");
            data.append("  <tr>");
            data.append("    <th>Date</th>");
            data.append("    <th>Shift</th> ");
            data.append("    <th>In Time</th>");
            data.append("    <th nowrap>Out Time</th>");
            data.append("    <th>Status</th>    ");
            data.append("    <th>Regularize</th>    ");
            data.append("  </tr>");
            // Records without an actual in-time get no row and are also left out of the status
            // counts below.
            for (DATAItem attendance : jsonResponse) {
                if (attendance.getActualInTime() != null) {
                    data.append("  <tr height='18px'>");
                    // The date is cut at T, so only the part before the time is shown; all cell
                    // text is HTML-encoded.
                    data.append("    <td nowrap height='18px'>" + TextUtils.htmlEncode(attendance.getAttendanceDateNew().split("T")[0]) + "</td>");
                    data.append("    <td nowrap height='18px'>" + TextUtils.htmlEncode(String.valueOf(attendance.getShiftName())) + "</td>");
                    // Splitting on T and taking [1] throws when a value has no "T". That exception
                    // aborts the whole page. A null out-time is shown as an empty cell.
                    data.append("    <td nowrap height='18px'>" + TextUtils.htmlEncode(attendance.getActualInTime().split("T")[1]) + "</td>");
                    data.append("    <td nowrap height='18px'>" + TextUtils.htmlEncode(attendance.getActualOutTime() == null ? "" : attendance.getActualOutTime().split("T")[1]) + "</td>  ");
                    data.append("    <td nowrap height='18px'>" + TextUtils.htmlEncode(String.valueOf(attendance.getAttendanceStatus())) + "</td>  ");
                    // Each argument goes through jsEscape so it can sit inside a single-quoted
                    // JavaScript string within the onclick attribute. The page decodes the
                    // escapes, so javaMehod receives the original text, and a null value arrives
                    // as the text null. The first argument uses getAttendanceDate, while the date
                    // cell shows getAttendanceDateNew.
                    data.append("    <td nowrap height='18px' ><img width=\" 32px\" height=\" 32px\" src=\"file:///android_asset/regularise.png\" onclick=\"myFunction('" + jsEscape(attendance.getAttendanceDate()) + "','" + jsEscape(attendance.getActualInTime()) + "','" + jsEscape(attendance.getActualOutTime()) + "','" + jsEscape(attendance.getShiftInTime()) + "','" + jsEscape(attendance.getShiftOutTime()) + "','" + jsEscape(attendance.getAttendanceDetailsId()) + "')\"></img></td>");
                    data.append("</tr>");

                    // Only the statuses of rows shown here are collected, and a status already in
                    // the list is not added again.
                    if (!statusList.contains(attendance.getAttendanceStatus())) {

                        statusList.add(attendance.getAttendanceStatus());
                    }

                }

            }
            data.append("</table>");

            // sunilList holds, as text and at the same index as in statusList, the number of shown
            // records with that status.
            List<String> sunilList = new ArrayList<String>();
            for (String abc : statusList) {
                int c = 0;
                // Each status rescans the whole response, counting only records that have an
                // in-time.
                for (DATAItem attendance : jsonResponse) {

                    if (attendance.getActualInTime() == null) {

                    } else if (attendance.getAttendanceStatus().equals(abc)) {
                        c++;
                    }
                }
                sunilList.add(c + "");

            }


            // Day totals per category; each one starts at 0 on every call.
            float pp = 0, sl = 0, pl = 0, cl = 0, tr = 0, stp = 0, lwp = 0, wo = 0, ab = 0;
            float wop = 0, od = 0, csl = 0, wfh = 0, php = 0, ph = 0, coff = 0;

            // Full-day codes add their whole count to one total. Half-day codes split theirs
            // between two totals: 3 HDP records add 1.5 to absent and 1.5 to present, and HSLHLP
            // adds half to present and half to sick leave. Codes not listed here add nothing.
            for (int k = 0; k < statusList.size(); k++) {
                Log.d("Test Alex", statusList.get(k) + " : " + sunilList.get(k));

                if (statusList.get(k).equals("A")) {
                    ab = ab + Float.parseFloat(sunilList.get(k));
                } else if (statusList.get(k).equals("P")) {
                    pp = pp + Float.parseFloat(sunilList.get(k));
                } else if (statusList.get(k).equals("HDP")) {
                    ab = ab + (Float.parseFloat(sunilList.get(k)) / 2);
                    pp = pp + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("SL")) {
                    sl = sl + Float.parseFloat(sunilList.get(k));
                } else if (statusList.get(k).equals("HSL")) {
                    ab = ab + (Float.parseFloat(sunilList.get(k)) / 2);
                    sl = sl + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("HSLHLP")) {
                    pp = pp + (Float.parseFloat(sunilList.get(k)) / 2);
                    sl = sl + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("PL")) {
                    pl = pl + Float.parseFloat(sunilList.get(k));
                } else if (statusList.get(k).equals("HPL")) {
                    ab = ab + (Float.parseFloat(sunilList.get(k)) / 2);
                    pl = pl + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("HPLHLP")) {
                    pp = pp + (Float.parseFloat(sunilList.get(k)) / 2);
                    pl = pl + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("CL")) {
                    cl = cl + Float.parseFloat(sunilList.get(k));
                } else if (statusList.get(k).equals("HCL")) {
                    ab = ab + (Float.parseFloat(sunilList.get(k)) / 2);
                    cl = cl + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("HCLHLP")) {
                    pp = pp + (Float.parseFloat(sunilList.get(k)) / 2);
                    cl = cl + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("WO")) {
                    wo = wo + Float.parseFloat(sunilList.get(k));
                } else if (statusList.get(k).equals("WOP")) {
                    wop = wop + Float.parseFloat(sunilList.get(k));
                } else if (statusList.get(k).equals("TR")) {
                    tr = tr + Float.parseFloat(sunilList.get(k));
                } else if (statusList.get(k).equals("HTR")) {
                    ab = ab + (Float.parseFloat(sunilList.get(k)) / 2);
                    tr = tr + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("HTRHLP")) {
                    pp = pp + (Float.parseFloat(sunilList.get(k)) / 2);
                    tr = tr + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("OD")) {
                    od = od + Float.parseFloat(sunilList.get(k));
                } else if (statusList.get(k).equals("HOD")) {
                    ab = ab + (Float.parseFloat(sunilList.get(k)) / 2);
                    od = od + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("HODHODP")) {
                    pp = pp + (Float.parseFloat(sunilList.get(k)) / 2);
                    od = od + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("LWP")) {
                    lwp = lwp + Float.parseFloat(sunilList.get(k));
                } else if (statusList.get(k).equals("HLWPHLP")) {
                    pp = pp + (Float.parseFloat(sunilList.get(k)) / 2);
                    lwp = lwp + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("STP")) {
                    stp = stp + Float.parseFloat(sunilList.get(k));
                } else if (statusList.get(k).equals("HSTP")) {
                    ab = ab + (Float.parseFloat(sunilList.get(k)) / 2);
                    stp = stp + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("HSTPHLP")) {
                    pp = pp + (Float.parseFloat(sunilList.get(k)) / 2);
                    stp = stp + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("C-OFF")) {
                    coff = coff + Float.parseFloat(sunilList.get(k));
                } else if (statusList.get(k).equals("HC-OFF")) {
                    ab = ab + (Float.parseFloat(sunilList.get(k)) / 2);
                    coff = coff + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("HC-OFFHLP")) {
                    pp = pp + (Float.parseFloat(sunilList.get(k)) / 2);
                    coff = coff + (Float.parseFloat(sunilList.get(k)) / 2);
                } else if (statusList.get(k).equals("PH")) {
                    ph = ph + Float.parseFloat(sunilList.get(k));
                } else if (statusList.get(k).equals("PHP")) {
                    php = php + Float.parseFloat(sunilList.get(k));
                } else if (statusList.get(k).equals("WFH")) {
                    wfh = wfh + Float.parseFloat(sunilList.get(k));
                } else if (statusList.get(k).equals("CSL")) {
                    csl = csl + Float.parseFloat(sunilList.get(k));
                }

            }

            // Payable days sum every category except absent and leave without pay. For example 20
            // P, 4 WO, 2 A and 1 HSL give pp 20, wo 4, ab 2.5 and sl 0.5, so payable is 24.5 and
            // the total below is 27.0.
            float payable_days = (pp + sl + pl + cl + wo + od + wop + tr + stp + coff + ph + php);
            payable_days = (payable_days + csl + wfh);

            // payable_days already contains csl and wfh
            float tot_days = (payable_days + ab + lwp);

            // The totals are floats, so whole values print as 20.0.
            data.append("<h4 align='center'>Summary</h4><table>");

            data.append("  <tr>");
            data.append("    <th>Present Days  </th>");
            data.append("    <td>" + pp + "</td>");
            data.append("    <th>Weekly Off  </th>");
            data.append("    <td>" + wo + "</td>");
            data.append("    <th>Paid Holiday  </th>");
            data.append("    <td>" + ph + "</td>");
            data.append("  </tr>");

            data.append("  <tr>");
            data.append("    <th>Absent Days  </th>");
            data.append("    <td>" + ab + "</td>");
            data.append("    <th>PL </th>");
            data.append("    <td>" + pl + "</td>");
            data.append("    <th>SL  </th>");
            data.append("    <td>" + sl + "</td>");
            data.append("  </tr>");

            data.append("  <tr>");
            data.append("    <th>CL  </th>");
            data.append("    <td>" + cl + "</td>");
            data.append("    <th>LWP  </th>");
            data.append("    <td>" + lwp + "</td>");
            data.append("    <th>OD </th>");
            data.append("    <td>" + od + "</td>");
            data.append("  </tr>");

            data.append("  <tr>");
            data.append("    <th>C-Off </th>");
            data.append("    <td>" + coff + "</td>");
            data.append("    <th>Tour  </th>");
            data.append("    <td>" + tr + "</td>");
            data.append("    <th>STP  </th>");
            data.append("    <td>" + stp + "</td>");
            data.append("  </tr>");

            data.append("  <tr>");
            data.append("    <th>WOP  </th>");
            data.append("    <td>" + wop + "</td>");
            data.append("    <th>PHP  </th>");
            data.append("    <td>" + php + "</td>");
            data.append("    <th>WFH  </th>");
            data.append("    <td>" + wfh + "</td>");
            data.append("  </tr>");
            data.append("  <tr>");
            data.append("    <th>CSL  </th>");
            data.append("    <td>" + csl + "</td>");
            data.append("  </tr>");
            data.append("</table>");


            data.append("<br><table>");
            data.append("  <tr>");
            data.append("    <th>Total Days </th>");
            data.append("    <td>" + tot_days + "</td>");
            data.append("    <th>Payable Days </th>");
            data.append("    <td>" + payable_days + "</td>");
            data.append("  </tr>");
            data.append("</table>");

            data.append("</body>");
            data.append("</html>");

            Log.d("Robin", data.toString());
            // JavaScript and the Interface bridge are set up before the page loads, so the row
            // icons have something to call; this runs again on every load.
            initWebView();

            final StringBuilder finalData = data;
            // post runs the load on the WebView's UI thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadDataWithBaseURL(null, finalData.toString(), "text/html", "utf-8", null);
                }
            });

        } catch (Exception ex) {
            Log.d("Robin : ", ex.toString());
        }

    }

    private static String jsEscape(Object value) {
        // String.valueOf turns null into the text null, which is then passed through unchanged.
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int idx = 0; idx < s.length(); idx++) {
            char ch = s.charAt(idx);
            if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9')
                    || ch == '-' || ch == ':' || ch == '.') {
                sb.append(ch);
            } else {
                // A character above U+FFFF is already two surrogate chars in Java, so each half
                // gets its own escape, and JavaScript joins them back together.
                sb.append(String.format("\\u%04x", (int) ch));
            }
        }
        return sb.toString();
    }

    /**
     * Details of the tapped row; javaMehod writes them on the UI thread, and the dialog tabs read
     * them when they build their views.
     */
    String selectedDate, selectedIntime, selectedOuttime, selectedShiftIntime, selectedShiftOuttime, selectedAttendanceDetailsID;

    /**
     * Current shift of the tapped row, sent as the from-shift by saveDataShift.
     */
    int selectedShiftID;
    String selectedShiftName;

    public class WebviewInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        WebviewInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void javaMehod(final String val, String InTime, String OutTime, String shiftInTime, String shiftOutTime, String AttendanceDetailsId) {
            Log.i("Alex", val);
            // Looks up the stored access window named Shift Change Request; a tapped date must
            // fall inside it before the dialog opens.
            OpenLockPostingRequestAccessItem openLockPostingRequestAccessItem = ConstantUtil.getAppDatabase().openLockPostingRequestAccessItemDao().getOneRequest("Shift Change Request");

            // Start and end are cut at T and compared with val by
            // DatePicker.isDateInBetweenIncludingEndPoints; outside that window the user just gets
            // the Not Allowed message.
            if (DatePicker.isDateInBetweenIncludingEndPoints(openLockPostingRequestAccessItem.getStartDate().toString().split("T")[0], openLockPostingRequestAccessItem.getEndDate().toString().split("T")[0], val)) {
                // Copied into final locals so the Runnable can capture them.
                final String finalInTime = InTime;
                final String finalOutTime = OutTime;
                final String finalShiftInTime = shiftInTime;
                final String finalShiftOutTime = shiftOutTime;
                final String finalAttendanceDetailsId = AttendanceDetailsId;
                Test.this.runOnUiThread(new Runnable() {
                    public void run() {
                        selectedDate = val;
                        selectedIntime = finalInTime;
                        selectedOuttime = finalOutTime;
                        selectedShiftIntime = finalShiftInTime;
                        selectedShiftOuttime = finalShiftOutTime;
                        selectedAttendanceDetailsID = finalAttendanceDetailsId;
                        // Reset so that a time picked for an earlier row is not sent for this one.
                        tempSelectedIntime = "NA";
                        tempSelectedOuttime = "NA";
                        // Matches the row by its numeric details ID; if several records match, the
                        // last one wins.
                        for (DATAItem attendance : responseAttendanceDetailsTemp) {
                            if (Integer.parseInt(finalAttendanceDetailsId) == attendance.getAttendanceDetailsId()) {
                                selectedShiftName = attendance.getShiftName();
                                selectedShiftID = attendance.getShiftId();
                            }
                        }
                        // The dialog's tab fragments call back into onFragmentViewCreated, which
                        // builds each tab from the fields assigned just above, so they must be set
                        // before show.
                        TabDialogFragment.createBuilder(Test.this, getSupportFragmentManager())
                                .setTitle("Regularize")
                                .setTabButtonText(new CharSequence[]{"In Time", "Out Time"})
                                .setPositiveButtonText("Back")
                                .setRequestCode(REQUEST_TABBED_DIALOG)
                                .show();
                        Log.i("Alex", val);
                    }
                });
            } else {
                Test.this.runOnUiThread(new Runnable() {
                    public void run() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Test.this);
                        builder.setTitle("myHr");
                        builder.setMessage("Not Allowed This Date");

                        builder.show();
                    }
                });
            }
        }

    }

    private void initWebView() {
        // The name Interface must match the object the page script calls in myFunction.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        /* Register a new JavaScript interface called Interface */
        webView.addJavascriptInterface(new WebviewInterface(this), "Interface");
    }

    @Override
    public void onFragmentViewCreated(Fragment fragment) {

        final int position = fragment.getArguments().getInt("com.androidifygeeks.library.ARG_DAY_INDEX", 0);
        final View contentView = fragment.getView().findViewById(R.id.root_container);
        Log.i(Test.class.getSimpleName(), "Position: " + position);
        switch (position) {
            case 0:
                selectedTabPositionZeroCase(contentView);
                break;
            case 1:
                selectedTabPositionOneCase(contentView);
                break;
            case 2:
                selectedTabPositionShiftChange(contentView);
                break;
        }
    }

    /**
     * Builds the in-time tab: it shows the date, shift in-time and actual in-time of the tapped
     * row, lets the user pick a new time, and sends that time with a reason.
     */
    private void selectedTabPositionZeroCase(final View contentView) {
        // The layout is inflated into root_container, so it is added under the existing view
        // rather than replacing it.
        getLayoutInflater().inflate(R.layout.dialog_regularize, ((ViewGroup) contentView));
        try {
            btnUpdate = contentView.findViewById(R.id.btnUpdate);
            inTime = contentView.findViewById(R.id.inTime);
            tvShiftTime = contentView.findViewById(R.id.tvShiftTime);
            tvActualTime = contentView.findViewById(R.id.tvActualTime);
            etReason = contentView.findViewById(R.id.etReason);
            tvDate = contentView.findViewById(R.id.tvDate);

            // Dates show the part before T and times the part after it. A value without T throws
            // here, the catch below logs it, and the rest of the setup is skipped, click listeners
            // included.
            tvDate.setText("Date : " + selectedDate.split("T")[0]);
            tvShiftTime.setText("Shift In-time : " + selectedShiftIntime.split("T")[1]);
            tvActualTime.setText("Actual In-Time : " + selectedIntime.split("T")[1]);


            inTime.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Get Current Time
                    final Calendar c = Calendar.getInstance();
                    // The picker starts at the current time, in 12-hour mode.
                    int mHour = c.get(Calendar.HOUR_OF_DAY);
                    int mMinute = c.get(Calendar.MINUTE);
                    // Launch Time Picker Dialog
                    TimePickerDialog timePickerDialog = new TimePickerDialog(Test.this,
                            android.R.style.Theme_Holo_Light_Dialog,
                            new TimePickerDialog.OnTimeSetListener() {

                                @Override
                                public void onTimeSet(TimePicker view, int hourOfDay,
                                                      int minute) {

                                    String a = null;
                                    // Hours 0 to 11 get AM and 12 to 23 get PM, but the hour stays
                                    // in 24-hour form and the minute is not padded, so a pick of
                                    // 14:05 shows as 14:5 PM.
                                    if (hourOfDay >= 0 && hourOfDay < 12) {
                                        a = "AM";
                                    } else {
                                        a = "PM";
                                    }

                                    inTime.setText(hourOfDay + ":"
                                            + minute + " " + a);
                                    // The value sent is the row's date part, a space, then H:m:00;
                                    // a pick of 9:05 gives the date followed by 9:5:00.
                                    tempSelectedIntime = selectedDate.split("T")[0] + " " + hourOfDay
                                            + ":" + minute + ":00";
                                    Log.d("Test Alex", selectedDate.split("T")[0] + " " + hourOfDay
                                            + ":" + minute + ":00");
                                }
                            }, mHour, mMinute, false);
                    timePickerDialog.setTitle("Select Time");
                    timePickerDialog.show();


                }
            });


            btnUpdate.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The checks run in order: a time must be picked, then a reason entered; the
                    // reason is trimmed only when it is sent.
                    if (tempSelectedIntime.equals("NA")) {
                        Toast.makeText(Test.this, "Please select in time", Toast.LENGTH_SHORT).show();
                    } else if (etReason.getText().toString().isEmpty()) {
                        etReason.setError("Please enter reason");
                    } else {
                        saveData("InTime", tempSelectedIntime, EmpID, selectedAttendanceDetailsID, etReason.getText().toString().trim());
                    }
                }
            });
        } catch (Exception ex) {
            Log.d("Error", ex.toString());
        }
    }


    /**
     * Builds the out-time tab the same way as the in-time tab, with the shift and actual out-times
     * and the OutTime key.
     */
    private void selectedTabPositionOneCase(final View contentView) {
        getLayoutInflater().inflate(R.layout.dialog_regularize_out, ((ViewGroup) contentView));
        try {
            btnUpdateOut = contentView.findViewById(R.id.btnUpdateOut);
            outTime = contentView.findViewById(R.id.outTime);
            tvShiftTime = contentView.findViewById(R.id.tvShiftTime);
            tvActualTime = contentView.findViewById(R.id.tvActualTime);
            etReasonOut = contentView.findViewById(R.id.etReasonOut);
            tvDate = contentView.findViewById(R.id.tvDate);

            tvDate.setText("Date : " + selectedDate.split("T")[0]);
            // Uses the same T split as the in-time tab, with the same effect when a value has no
            // T.
            tvShiftTime.setText("Shift Out-time : " + selectedShiftOuttime.split("T")[1]);
            tvActualTime.setText("Actual Out-Time : " + selectedOuttime.split("T")[1]);


            outTime.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Get Current Time
                    final Calendar c = Calendar.getInstance();
                    int mHour = c.get(Calendar.HOUR_OF_DAY);
                    int mMinute = c.get(Calendar.MINUTE);
                    // Launch Time Picker Dialog
                    TimePickerDialog timePickerDialog = new TimePickerDialog(Test.this,
                            android.R.style.Theme_Holo_Light_Dialog,
                            new TimePickerDialog.OnTimeSetListener() {

                                @Override
                                public void onTimeSet(TimePicker view, int hourOfDay,
                                                      int minute) {

                                    String a = null;
                                    if (hourOfDay >= 0 && hourOfDay < 12) {
                                        a = "AM";
                                    } else {
                                        a = "PM";
                                    }

                                    outTime.setText(hourOfDay + ":"
                                            + minute + " " + a);
                                    // Stored in the same form as the in-time: the date part, then
                                    // H:m:00.
                                    tempSelectedOuttime = selectedDate.split("T")[0] + " " + hourOfDay
                                            + ":" + minute + ":00";
                                    Log.d("Test Alex", selectedDate.split("T")[0] + " " + hourOfDay
                                            + ":" + minute + ":00");
                                }
                            }, mHour, mMinute, false);
                    timePickerDialog.setTitle("Select Time");
                    timePickerDialog.show();


                }
            });


            btnUpdateOut.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    // Same order as the in-time tab: the time first, then the reason.
                    if (tempSelectedOuttime.equals("NA")) {
                        Toast.makeText(Test.this, "Please select out time", Toast.LENGTH_SHORT).show();
                    } else if (etReasonOut.getText().toString().isEmpty()) {
                        etReasonOut.setError("Please enter reason");
                    } else {
                        saveData("OutTime", tempSelectedOuttime, EmpID, selectedAttendanceDetailsID, etReasonOut.getText().toString().trim());
                    }
                }
            });
        } catch (Exception ex) {
            Log.d("Error", ex.toString());
        }
    }


    /**
     * Builds the shift-change tab: a from/to date range, a day count that text watchers keep
     * current, a shift list fetched from the service, and a save button that validates and calls
     * saveDataShift. Unlike the other two tabs, this setup has no try/catch around it.
     */
    private void selectedTabPositionShiftChange(final View contentView) {
        getLayoutInflater().inflate(R.layout.dialog_regularize_shiftchange, ((ViewGroup) contentView));


            btnUpdateOut = contentView.findViewById(R.id.btnUpdateOut);
            tvShiftTime = contentView.findViewById(R.id.tvShiftTime);
            tvActualTime = contentView.findViewById(R.id.tvActualTime);
            etReasonOut = contentView.findViewById(R.id.etReasonOut);
            tvDate = contentView.findViewById(R.id.tvDate);
            tvShiftTimeChange = contentView.findViewById(R.id.tvShiftTimeChange);
            edtextNoOfDays = contentView.findViewById(R.id.edtextNoOfDays);
            edtxtFromDate = contentView.findViewById(R.id.edtxtFromDate);
            // The activity's onClick opens the date picker for these two fields, matched by their
            // IDs.
            edtxtFromDate.setOnClickListener(this);
            edtxtToDate = contentView.findViewById(R.id.edtxtToDate);
         edtxtToDate.setOnClickListener(this);

        // Every text change in either date field recomputes the day count; changes that
        // getDateDiffrence makes itself fire these watchers again.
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


            final Spinner spShiftDetails = contentView.findViewById(R.id.spShiftDetails);

            // tvActualTime is reused here to show the shift out-time, not an actual punch.
            tvDate.setText("Date : " + selectedDate.split("T")[0] + "\n\nShift : " + selectedShiftName);
            tvShiftTime.setText("Shift In-time : " + selectedShiftIntime.split("T")[1]);
            tvActualTime.setText("Shift Out-Time : " + selectedShiftOuttime.split("T")[1]);



        // Three lists kept in step by index: shift names for the spinner, shift IDs as text, and
        // in/out time text. Index 0 in each is the placeholder.
        final List<String> theList = new ArrayList<String>();
        final List<String> theListID = new ArrayList<String>();
        final List<String> theListShitInOutTime = new ArrayList<String>();
        AttendaceDetailsRequestAllService detailsRequestAllService = new AttendaceDetailsRequestAllService(this);
        AttendaceDetailsRequestObject attendaceDetailsRequestObject = new AttendaceDetailsRequestObject();
        attendaceDetailsRequestObject.setEntityKey(EmpID);
        // The shift list arrives asynchronously, so the spinner has no entries until Success runs;
        // Error leaves it empty.
        detailsRequestAllService.getShiftMaster(attendaceDetailsRequestObject, new RetroFItResponse() {
            @Override
            public void Success(Object response) {
                ResponseShiftData responseShiftData = (ResponseShiftData) response;
                Log.d("Alex : ", responseShiftData.toString());
                // Cleared first so that a repeated response does not duplicate entries.
                theList.clear();
                theListID.clear();
                theListShitInOutTime.clear();

                theList.add("--Select shift change--");
                theListID.add("0");
                theListShitInOutTime.add("0");

                for (DATAItem1 attendance : responseShiftData.getD().getDATA()) {
                    theList.add(attendance.getShiftName());
                    // The times keep only the part after T.
                    theListShitInOutTime.add("In-Time : " + attendance.getShiftInTime().split("T")[1] + " \nOut-Time : " + attendance.getShiftOutTime().split("T")[1] + " \n");
                    theListID.add(String.valueOf(attendance.getShiftId()));
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(Test.this, R.layout.spinner_item, theList);
                spShiftDetails.setAdapter(arrayAdapter);

                spShiftDetails.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Picking the placeholder leaves the times shown before in place.
                        if (position != 0) {
                            tvShiftTimeChange.setText(theListShitInOutTime.get(position).toString());
                        }
                    }

                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void Error(Object error) {

            }
        });


        // Checks the range, the day count, the reason and the shift in that order, and stops at
        // the first failure.
        btnUpdateOut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // both dates are needed before they can be parsed and formatted
                if (edtxtFromDate.getText().toString().isEmpty()) {
                    edtxtFromDate.setError("Please select from date");
                    return;
                }
                if (edtxtToDate.getText().toString().isEmpty()) {
                    edtxtToDate.setError("Please select to date");
                    return;
                }

                String fromDate = edtxtFromDate.getText().toString();
                String dateStringtoDate = edtxtToDate.getText().toString();
                String fromDateFormated = "";
                String toDateFormated = "";

                try {

                    // The fields are parsed as dd-MM-yyyy and sent as yyyy-MM-dd; a failed parse
                    // only prints the trace and leaves the field as it was.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    dtfromDate = sdf.parse(fromDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
                fromDateFormated = targetFormat.format(dtfromDate);

                try {

                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    dttoDate = sdf.parse(dateStringtoDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateFormat targetFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                toDateFormated = targetFormat1.format(dttoDate);


                // A range whose from date is after its to date is refused, although
                // getDateDiffrence normally clears such a pair before this.
                if (dtfromDate.after(dttoDate)) {
                    Toast.makeText(Test.this, "From Date should not be greater than End Date.", Toast.LENGTH_SHORT).show();
                } else if (Float.parseFloat(edtextNoOfDays.getText().toString()) >= 15) {
                    Toast.makeText(Test.this, "To Date Should be Less Than Next 15 Days", Toast.LENGTH_SHORT).show();
                } else if (etReasonOut.getText().toString().isEmpty()) {
                    etReasonOut.setError("Please enter reason");
                } else if (spShiftDetails.getSelectedItem().equals("--Select shift change--")) {
                    Toast.makeText(Test.this, "Select shift change", Toast.LENGTH_SHORT).show();
                } else {

                    // The current shift comes from the tapped row, and the new one from theListID
                    // at the spinner position.
                    saveDataShift(
                            fromDateFormated,
                            toDateFormated,
                            EmpID,
                            selectedShiftID,
                            Integer.parseInt(theListID.get(spShiftDetails.getSelectedItemPosition())),
                            etReasonOut.getText().toString().trim()
                    );
                }
            }
        });

    }


    /**
     * Writes the inclusive day count of the two date fields into edtextNoOfDays. If either field
     * is empty or not in dd-MM-yyyy form, parse throws, the error is logged and the count keeps
     * its old text.
     */
    private void getDateDiffrence() {
        try {


            String fromDatedefault = edtxtFromDate.getText().toString();
            String toDatedefault = edtxtToDate.getText().toString();

            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
            Date fromDate = null;
            Date toDate = null;
            try {
                fromDate = formatter.parse(fromDatedefault);
                toDate = formatter.parse(toDatedefault);
                //Comparison of Two Dates in Java
                if (fromDate.getTime() > toDate.getTime()) {
                    // A reversed range clears both fields; each setText fires the watchers again,
                    // and that re-run fails to parse the empty text and only logs.
                    edtxtFromDate.setText("");
                    edtxtToDate.setText("");
                } else {
                    long milis1 = fromDate.getTime();
                    long milis2 = toDate.getTime();
                    long diff = milis2 - milis1;
                    // Rounded to a whole number of days, also across a clock change. For example,
                    // 01-03 to 03-03 gives 2, and the count shown is "3.0".
                    Float results = Float.valueOf(Math.round(diff / (24 * 60 * 60 * 1000.0)));
                    edtextNoOfDays.setText(String.valueOf(results + 1));


                }
            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }

        } catch (Exception ex) {
            Log.e("IHMH", "Error" + ex);
        }

    }

    /**
     * Sends one in-time or out-time correction. key is either "InTime" or "OutTime". On success,
     * the activity closes when Back is tapped. An error from the service shows a toast.
     */
    void saveData(final String key, final String tempSelectedIntime, long _EmpID, final String AttendanceDetailsId, final String reason) {

        AttendaceDetailsRequestAllService detailsRequestAllService = new AttendaceDetailsRequestAllService(this);
        AttendaceDetailsRequestObject attendaceDetailsRequestObject = new AttendaceDetailsRequestObject();
        attendaceDetailsRequestObject.setEntityKey(_EmpID);
        // The request carries the key naming which time is corrected, the new date-time text, the
        // employee key, the row ID and the trimmed reason.
        UpdateRegularisation updateRegularisation = new UpdateRegularisation(key, tempSelectedIntime, _EmpID, AttendanceDetailsId, reason);
        detailsRequestAllService.updateRegularisation(updateRegularisation, new RetroFItResponse() {
            @Override
            public void Success(Object response) {

                ResponseRegularisation responseRegularisation = (ResponseRegularisation) response;
                Log.d("Test", responseRegularisation.toString());

                // The reply text is split on @ and its second part is checked, so a reply of
                // 1@success counts as saved. Any other second part becomes the dialog message, and
                // that dialog's Back button only closes the dialog.
                if (responseRegularisation.getD().split("@")[1].equals("success")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Test.this);
                    builder.setMessage("Regularisation saved successfully...");
                    builder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });
                    builder.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Test.this);
                    builder.setMessage("" + responseRegularisation.getD().split("@")[1]);
                    builder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    builder.show();
                }
            }

            @Override
            public void Error(Object error) {
                // A service failure gives the same toast whichever time was sent.
                Toast.makeText(Test.this, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Sends a shift change for a date range, from the row's current shift ID to the chosen one,
     * and closes the activity when Back is tapped after a success.
     */
    void saveDataShift(final String fromdate, final String toDate, long _EmpID, int updatedFromShiftId, int _UpdatedToShiftId, final String _Reason) {

        AttendaceDetailsRequestAllService detailsRequestAllService = new AttendaceDetailsRequestAllService(this);
        AttendaceDetailsRequestObject attendaceDetailsRequestObject = new AttendaceDetailsRequestObject();
        attendaceDetailsRequestObject.setEntityKey(EmpID);
        UpdateRegularisationShiftChange updateRegularisationShiftChange = new UpdateRegularisationShiftChange(
                fromdate,
                toDate,
                _EmpID,
                updatedFromShiftId,
                _UpdatedToShiftId,
                _Reason
        );
        detailsRequestAllService.regularisationShiftChangeUpdate(updateRegularisationShiftChange, new RetroFItResponse() {
            @Override
            public void Success(Object response) {

                ResponseRegularisation responseRegularisation = (ResponseRegularisation) response;


                Log.d("Test", responseRegularisation.toString());

                // Unlike saveData, this checks the first part before @, so success@1 passes; any
                // other reply shows a toast and leaves the form open.
                if (responseRegularisation.getD().split("@")[0].equals("success")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Test.this);
                    builder.setMessage("Regularisation saved successfully...");
                    builder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });
                    builder.show();
                } else {
                    Toast.makeText(Test.this, "Please try again...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void Error(Object error) {
                Toast.makeText(Test.this, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
            }
        });

    }


    @Override
    public void onFragmentAttached(Fragment fragment) {
        // Tracks tab fragments while they are attached.
        mMyScheduleFragments.add(fragment);
    }

    @Override
    public void onFragmentDetached(Fragment fragment) {
        mMyScheduleFragments.remove(fragment);
    }

    /**
     * The dialog's Back button and its other outcomes get no handling here, whatever the request
     * code.
     */
    @Override
    public void onPositiveButtonClicked(int requestCode) {

    }

    @Override
    public void onNegativeButtonClicked(int requestCode) {

    }

    @Override
    public void onNeutralButtonClicked(int requestCode) {

    }

    @Override
    public void onCancelled(int requestCode) {

    }


    @Override
    public void Error(Object error) {
        // A failed attendance request is only logged, so the page keeps whatever it showed before.
        Log.d("jsonResponse json", String.valueOf(error));
    }


    /**
     * Closes the activity; the View parameter gives it the signature of a layout onClick handler.
     */
    public void gotoBack(View view) {
        finish();
    }
}
