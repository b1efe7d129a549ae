/*
 * An Android screen that lets an employee pick a year and month and then shows that month's
 * payslip. onCreate reads the stored employee id, fills the year spinner and binds every label.
 * onClick measures how far back the chosen month lies, then either rejects it with an alert or
 * shows a blocking progress dialog and sends a request object through MyPayslipRequestService,
 * with this activity as the callback. Success dismisses that dialog, parses the reply as an object
 * holding "d" then "DATA", and copies each field of each record into its label. The inner
 * AsyncTask fills the same labels from a "data" array that MyPayslipAsync returns.
 */
package com.norravo.myhr;

import Async.MyPayslipAsync;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.Retrofit.MyPayslipService.MyPayslipRequestObject;
import com.norravo.myhr.Retrofit.MyPayslipService.MyPayslipRequestService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.Months;
import org.joda.time.Years;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the view-payslip button and RetroFItResponse so the request
 * service can report back through Success or Error.
 */
public class MyPayslip extends AppCompatActivity implements View.OnClickListener,RetroFItResponse {
    TableLayout tblPayslip;
    /**
     * Labels bound once in onCreate and overwritten on each response; each shows one field of a
     * payslip record, and GROSS and TOLDED each feed more than one of them.
     */
    TextView txtCompanyName, txtEmpCode, txtEmpName, txtDepartment, txtDesignation, txtBankName, txtAccountNo,
            txtPFNo, txtGrossSal, txtWo, txtPresent, txtPh, txtAbsent, txtPl, txtSl, txtCl, txtLwp, txtOd, txtCo,
            txtSp, txtAl, txtAddday, txtHoliday, txtTotalDays, txtBasic, txtMgmtSupl, txtHra, txtEduAll, txtMedRemb,
            txtConRemb, txtIncent, txtPetrolAlw, txtDiffAmt, txtOtherEarn, txtGross, txtPF,
            txtPTax, txtEDF, txtLWF,txtIncTax, txtMedIns, txtLic, txtPpf, txtSTFLoan, txtBankLoan, txtHouseMnt,
            txtELECTHG, txtPhBill, txtEDUASST, txtPANANDED, txtothDed, txtTotDed, txtTotalEarnings, txtTotalDeductions
            , txtNetSalary,txtPaybleDays;

    Button btnViewPayslip;
    Spinner spnYear, spnSelectMonth;

    /**
     * Employee id loaded from shared preferences in onCreate, staying 0 when the key is absent,
     * and sent with every payslip request.
     */
    public long EmpID = 0;

    /**
     * Spinner texts captured at click time; both the Retrofit request object and the AsyncTask
     * read them from here rather than from the spinners.
     */
    String stYear = null, stMonth = null;

    SharedPreferences sharedpreferences;

    /**
     * Created in onClick only when the request is sent, and dismissed in Success or in the
     * AsyncTask's onPostExecute.
     */
    ProgressDialog progressDoalog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_payslip);

        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Falls back to 0 when no id has been saved under "_EmpID".
        EmpID = sharedpreferences.getLong("_EmpID", 0);

        // Counts the years added to the spinner so that the last entry can be selected after the
        // loop.
        int cYear = 0;
        List<String> list = new ArrayList<String>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Runs twice, from the previous year to the current one. For a current year Y the list is
        // [Y-1, Y] and cYear ends at 2.
        for(int i = year-1; i <= year; i++){
            list.add(Integer.toString(i));
            cYear=cYear+1;
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list);

        spnYear = (Spinner) findViewById(R.id.spnYear);
        spnSelectMonth = (Spinner) findViewById(R.id.spnSelectMonth);

        spnYear.setAdapter(dataAdapter);
        // cYear-1 is index 1, so the current year is selected by default.
        spnYear.setSelection(cYear-1);

        tblPayslip = (TableLayout) findViewById(R.id.tblPayslip);

        btnViewPayslip = (Button) findViewById(R.id.btnViewPayslip);
        // The activity itself handles the click, and onClick does not check which view was
        // pressed.
        btnViewPayslip.setOnClickListener(this);

        //Single

        txtCompanyName = findViewById(R.id.txtCompanyName);
        txtEmpCode = findViewById(R.id.txtEmpCode);
        txtEmpName = findViewById(R.id.txtEmpName);
        txtDepartment = findViewById(R.id.txtDepartment);
        txtDesignation = findViewById(R.id.txtDesignation);

        txtBankName = findViewById(R.id.txtBankName);
        txtAccountNo = findViewById(R.id.txtAccountNo);
        txtPFNo = findViewById(R.id.txtPFNo);
        txtGrossSal = findViewById(R.id.txtGrossSal);

        txtWo = findViewById(R.id.txtWo);
        txtPresent = findViewById(R.id.txtPresent);
        txtPh = findViewById(R.id.txtPh);
        txtAbsent = findViewById(R.id.txtAbsent);
        txtPl = findViewById(R.id.txtPl);
        txtSl = findViewById(R.id.txtSl);
        txtCl = findViewById(R.id.txtCl);
        txtLwp = findViewById(R.id.txtLwp);
        txtOd = findViewById(R.id.txtOd);
        txtCo = findViewById(R.id.txtCo);
        txtSp = findViewById(R.id.txtSp);
        txtAl = findViewById(R.id.txtAl);
        txtAddday = findViewById(R.id.txtAddday);
        txtHoliday = findViewById(R.id.txtHoliday);
        txtTotalDays = findViewById(R.id.txtTotalDays);


        // Earnings

        txtBasic = findViewById(R.id.txtBasic);
        txtMgmtSupl = findViewById(R.id.txtMgmtSupl);
        txtHra = findViewById(R.id.txtHra);
        txtEduAll = findViewById(R.id.txtEduAll);
        txtMedRemb = findViewById(R.id.txtMedRemb);
        txtConRemb = findViewById(R.id.txtConRemb);
        txtIncent = findViewById(R.id.txtIncent);
        txtPetrolAlw = findViewById(R.id.txtPetrolAlw);
        txtDiffAmt = findViewById(R.id.txtDiffAmt);
        txtOtherEarn = findViewById(R.id.txtOtherEarn);
        txtGross = findViewById(R.id.txtGross);

        //Deductions

        txtPF = findViewById(R.id.txtPF);
        txtPTax = findViewById(R.id.txtPTax);
        txtEDF = findViewById(R.id.txtEDF);
        txtLWF = findViewById(R.id.txtLWF);
        txtIncTax = findViewById(R.id.txtIncTax);
        txtMedIns = findViewById(R.id.txtMedIns);
        txtLic = findViewById(R.id.txtLic);
        txtPpf = findViewById(R.id.txtPpf);
        txtSTFLoan = findViewById(R.id.txtSTFLoan);
        txtBankLoan = findViewById(R.id.txtBankLoan);
        txtHouseMnt = findViewById(R.id.txtHouseMnt);
        txtELECTHG = findViewById(R.id.txtELECTHG);
        txtPhBill = findViewById(R.id.txtPhBill);
        txtEDUASST = findViewById(R.id.txtEDUASST);
        txtPANANDED = findViewById(R.id.txtPANANDED);
        txtothDed = findViewById(R.id.txtothDed);
        txtTotDed = findViewById(R.id.txtTotDed);

        txtTotalEarnings = findViewById(R.id.txtTotalEarnings);
        txtTotalDeductions = findViewById(R.id.txtTotalDeductions);

        txtNetSalary = findViewById(R.id.txtNetSalary);


        txtPaybleDays = findViewById(R.id.txtPaybleDays);

    }

    /**
     * Closes the screen and returns to the previous activity on the back stack.
     */
    public void gotoBack(View v)
    {
        finish();
    }
    @Override
    public void onClick(View v) {
        // The month is sent as the spinner's display text, while the date arithmetic below uses
        // the spinner's position.
        stYear = spnYear.getSelectedItem().toString();
        stMonth = spnSelectMonth.getSelectedItem().toString();

        Date date = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the 1-to-12 value that Joda's
        // LocalDate expects.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);

        // First day of the chosen month. Spinner position 0 becomes month 1, so the month list is
        // read in calendar order.
        LocalDate localDate1 = new LocalDate(Integer.parseInt(spnYear.getSelectedItem().toString()), spnSelectMonth.getSelectedItemPosition() + 1, 1);
        Log.d("Month",month+" "+ year);
        Log.d("dayOfMonth",""+dayOfMonth);
        // Both dates fall on the first of their month, so monthsBetween counts whole calendar
        // months and ignores today's day of the month.
        LocalDate localDate2 = new LocalDate(year, month, 1);
        // Example: if the current month is 5 and the user picks month 3 of the previous year, the
        // result is 14 and the request is refused; picking month 6 of the previous year gives 11,
        // and the request is sent.
        Months months = Months.monthsBetween(localDate1, localDate2);
        int noOfMonths = months.getMonths();

        Years years = Years.yearsBetween(localDate1, localDate2);
        int noOfYears = years.getYears();

        Log.d("Tomas", "Year : " + spnYear.getSelectedItem().toString() + "Month : " + (spnSelectMonth.getSelectedItemPosition() + 1));
        Log.d("Tomas", "Year : " + year + "Month : " + month);
        Log.d("Tomas","Tomas"+noOfMonths);
        // Payslips are only available for the last 12 months
        if (noOfMonths < 12) {
            // The dialog cannot be cancelled by touch or back, so it stays on screen until a
            // response handler dismisses it.
            progressDoalog = new ProgressDialog(MyPayslip.this);
            progressDoalog.setMessage("Please Wait It's Loading....");
            progressDoalog.setCancelable(false);
            progressDoalog.setCanceledOnTouchOutside(false);
            progressDoalog.show();

            // The request carries the captured month text, year text and employee id; passing this
            // activity as the callback routes the reply to Success or Error.
            MyPayslipRequestObject ob=new MyPayslipRequestObject();
            ob.setMonth(stMonth);
            ob.setYear(stYear);
            ob.setEmpID(EmpID);
            new MyPayslipRequestService(MyPayslip.this).generatePayslip(ob,MyPayslip.this);
        } else {
            // The Ok button's handler is empty, so the click only closes the alert.
            AlertDialog.Builder builder = new AlertDialog.Builder(MyPayslip.this);
            builder.setMessage("You can see only before 12 months.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
        }
    }

    @Override
    public void Success(Object response) {

        // Dismissed before parsing, so a malformed reply does not leave the blocking dialog on
        // screen.
        progressDoalog.dismiss();

        JSONObject jo=null;
        try {
            jo=new JSONObject(response.toString());
           // A missing "d" or "DATA" key throws JSONException, which the catch below logs. The
           // table then stays in its previous visibility state.
           JSONArray res=jo.getJSONObject("d").getJSONArray("DATA");
            JSONObject jsonResponse =null;
            Log.d("jsonResponse json", String.valueOf(res.length()));

            // Shown before the loop, so an empty DATA array reveals the table with whatever text
            // the labels already held.
            tblPayslip.setVisibility(View.VISIBLE);
            // Every record writes to the same labels, so when DATA holds several records the last
            // one is what stays visible.
            for (int i = 0; i < res.length(); i++) {

               jsonResponse= res.getJSONObject(i);

                // Heading combines fixed company text with the record's SalaryMonth, split over
                // two lines by the newline.
                txtCompanyName.setText("NORTHFIELD FOODS INC \n"+"Salary Slip for the Month of "+jsonResponse.getString("SalaryMonth"));
                txtEmpCode.setText(jsonResponse.getString("EmployeeCode"));
                txtEmpName.setText(jsonResponse.getString("Name"));
                txtDepartment.setText(jsonResponse.getString("Department"));
                txtDesignation.setText(jsonResponse.getString("Designation"));

                txtBankName.setText(jsonResponse.getString("BankName"));
                txtAccountNo.setText(jsonResponse.getString("AccountNumner"));
                txtPFNo.setText(jsonResponse.getString("PFNo"));

                txtWo.setText(jsonResponse.getString("WO"));
                txtPresent.setText(jsonResponse.getString("Present"));
                txtPh.setText(jsonResponse.getString("PH"));
                txtAbsent.setText(jsonResponse.getString("Absent"));
                txtPl.setText(jsonResponse.getString("PL"));
                txtSl.setText(jsonResponse.getString("SL"));
                txtCl.setText(jsonResponse.getString("CL"));
                txtLwp.setText(jsonResponse.getString("LWP"));
                txtOd.setText(jsonResponse.getString("OD"));
                txtCo.setText(jsonResponse.getString("CO"));
                txtSp.setText(jsonResponse.getString("SP"));
                txtAl.setText(jsonResponse.getString("AL"));
                txtAddday.setText(jsonResponse.getString("ADDDAY"));
                txtHoliday.setText(jsonResponse.getString("HOLIDAY"));
                // In this path "totaldays" fills the total-days label and "DAYS" fills the
                // payable-days label. The AsyncTask path instead puts "DAYS" into total days.
                txtTotalDays.setText(jsonResponse.getString("totaldays"));

                txtPaybleDays.setText(jsonResponse.getString("DAYS"));

                txtBasic.setText(jsonResponse.getString("BASIC"));
                txtMgmtSupl.setText(jsonResponse.getString("MGMNTSPL"));
                txtHra.setText(jsonResponse.getString("HRA"));
                txtEduAll.setText(jsonResponse.getString("EDUALLWS"));
                txtMedRemb.setText(jsonResponse.getString("MEDREMB"));
                txtConRemb.setText(jsonResponse.getString("CONREMB"));
                txtIncent.setText(jsonResponse.getString("INCENT"));
                txtPetrolAlw.setText(jsonResponse.getString("PETROLALW"));
                txtDiffAmt.setText(jsonResponse.getString("DFFAMOUNT"));
                txtOtherEarn.setText(jsonResponse.getString("OTHERN"));
                // GROSS fills the gross-salary label in the header, the gross label in the
                // earnings block and, further down, the total-earnings label.
                txtGrossSal.setText(jsonResponse.getString("GROSS"));
                txtGross.setText(jsonResponse.getString("GROSS"));

                txtPTax.setText(jsonResponse.getString("PTAX"));
                txtEDF.setText(jsonResponse.getString("EDF"));
                txtLWF.setText(jsonResponse.getString("LWF"));
                txtIncTax.setText(jsonResponse.getString("INCTAX"));
                txtPF.setText(jsonResponse.getString("PF"));
                txtLic.setText(jsonResponse.getString("LIC"));
                txtMedIns.setText(jsonResponse.getString("MEDINS"));

                txtSTFLoan.setText(jsonResponse.getString("STFLOAN"));
                txtBankLoan.setText(jsonResponse.getString("BANKLOAN"));
                txtHouseMnt.setText(jsonResponse.getString("HOUSEMNT"));
                txtELECTHG.setText(jsonResponse.getString("ELECTCHG"));

                txtPhBill.setText(jsonResponse.getString("PHBILL"));
                txtEDUASST.setText(jsonResponse.getString("EDUASST"));
                txtPANANDED.setText(jsonResponse.getString("PANALDED"));
                txtothDed.setText(jsonResponse.getString("OTHRDED"));
                // TOLDED fills both the deductions-block total and the summary total deductions.
                txtTotDed.setText(jsonResponse.getString("TOLDED"));
                txtTotalDeductions.setText(jsonResponse.getString("TOLDED"));

                txtTotalEarnings.setText(jsonResponse.getString("GROSS"));
                txtNetSalary.setText(jsonResponse.getString("NETSAL"));

                // BASIC is written a second time with the same value it received earlier in the
                // loop.
                txtBasic.setText(jsonResponse.getString("BASIC"));
                txtPpf.setText(jsonResponse.getString("PPF"));
            }
        } catch (Exception e) {
            try
            {
                Log.e("Error", "error" + e.toString());
            }
            catch (Exception e1)
            {
                Log.e("IHMH", "error" + e1.toString());
            }

        }
    }

    @Override
    public void Error(Object error) {

    }

    /**
     * Alternative fetch path: MyPayslipAsync runs on a background thread and returns a JSONObject,
     * which onPostExecute then copies into the same labels on the main thread.
     */
    private class AsyncGeneratePayslip extends AsyncTask<String, String, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... params) {
            MyPayslipAsync pay = new MyPayslipAsync();
            // Reads stMonth, stYear and EmpID when the task runs, so onClick must have set them
            // first. The last argument is passed through unchanged as the operation name.
            return pay.generatePaySlip(stMonth, stYear, EmpID, "generatePaySleep");
        }

        @Override
        protected void onPostExecute(JSONObject pay) {
            // progressDoalog exists only after a click that sent a request; the isShowing check
            // also skips a dialog that was already dismissed.
            if (progressDoalog != null) {
                if (progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }
            }
            // A null result leaves the table and labels exactly as they were, with nothing logged.
            if (pay != null) {
                try {
                    tblPayslip.setVisibility(View.VISIBLE);
                  // This path reads a top-level "data" array, whereas Success reads "d" and then
                  // "DATA".
                  JSONArray jsonArray = pay.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // The heading here also includes the record's Division value and has no
                        // line break.
                        txtCompanyName.setText("NORTHFIELD FOODS INC "+jsonObject.getString("Division")+" DIVISION "+"Salary Slip for the Month of "+jsonObject.getString("SalaryMonth"));
                        txtEmpCode.setText(jsonObject.getString("EmployeeCode"));
                        txtEmpName.setText(jsonObject.getString("Name"));
                        txtDepartment.setText(jsonObject.getString("Department"));
                        txtDesignation.setText(jsonObject.getString("Designation"));

                        txtBankName.setText(jsonObject.getString("BankName"));
                        txtAccountNo.setText(jsonObject.getString("AccountNumner"));
                        txtPFNo.setText(jsonObject.getString("PFNo"));

                        txtWo.setText(jsonObject.getString("WO"));
                        txtPresent.setText(jsonObject.getString("Present"));
                        txtPh.setText(jsonObject.getString("PH"));
                        txtAbsent.setText(jsonObject.getString("Absent"));
                        txtPl.setText(jsonObject.getString("PL"));
                        txtSl.setText(jsonObject.getString("SL"));
                        txtCl.setText(jsonObject.getString("CL"));
                        txtLwp.setText(jsonObject.getString("LWP"));
                        txtOd.setText(jsonObject.getString("OD"));
                        txtCo.setText(jsonObject.getString("CO"));
                        txtSp.setText(jsonObject.getString("SP"));
                        txtAl.setText(jsonObject.getString("AL"));
                        txtAddday.setText(jsonObject.getString("ADDDAY"));
                        txtHoliday.setText(jsonObject.getString("HOLIDAY"));
                        // "DAYS" goes into the total-days label here, and the payable-days label
                        // is not touched in this path.
                        txtTotalDays.setText(jsonObject.getString("DAYS"));

                        txtBasic.setText(jsonObject.getString("BASIC"));
                        txtMgmtSupl.setText(jsonObject.getString("MGMNTSPL"));
                        txtHra.setText(jsonObject.getString("HRA"));
                        txtEduAll.setText(jsonObject.getString("EDUALLWS"));
                        txtMedRemb.setText(jsonObject.getString("MEDREMB"));
                        txtConRemb.setText(jsonObject.getString("CONREMB"));
                        txtIncent.setText(jsonObject.getString("INCENT"));
                        txtPetrolAlw.setText(jsonObject.getString("PETROLALW"));
                        txtDiffAmt.setText(jsonObject.getString("DFFAMOUNT"));
                        txtOtherEarn.setText(jsonObject.getString("OTHERN"));
                        // As in Success, GROSS fills the gross-salary, gross and total-earnings
                        // labels, and TOLDED fills both deduction totals.
                        txtGrossSal.setText(jsonObject.getString("GROSS"));
                        txtGross.setText(jsonObject.getString("GROSS"));

                        txtPTax.setText(jsonObject.getString("PTAX"));
                        txtEDF.setText(jsonObject.getString("EDF"));
                        txtLWF.setText(jsonObject.getString("LWF"));
                        txtIncTax.setText(jsonObject.getString("INCTAX"));
                        txtPF.setText(jsonObject.getString("PF"));
                        txtLic.setText(jsonObject.getString("LIC"));
                        txtMedIns.setText(jsonObject.getString("MEDINS"));

                        txtSTFLoan.setText(jsonObject.getString("STFLOAN"));
                        txtBankLoan.setText(jsonObject.getString("BANKLOAN"));
                        txtHouseMnt.setText(jsonObject.getString("HOUSEMNT"));
                        txtELECTHG.setText(jsonObject.getString("ELECTCHG"));

                        txtPhBill.setText(jsonObject.getString("PHBILL"));
                        txtEDUASST.setText(jsonObject.getString("EDUASST"));
                        txtPANANDED.setText(jsonObject.getString("PANALDED"));
                        txtothDed.setText(jsonObject.getString("OTHRDED"));
                        txtTotDed.setText(jsonObject.getString("TOLDED"));
                        txtTotalDeductions.setText(jsonObject.getString("TOLDED"));

                        txtTotalEarnings.setText(jsonObject.getString("GROSS"));
                        txtNetSalary.setText(jsonObject.getString("NETSAL"));

                        txtBasic.setText(jsonObject.getString("BASIC"));
                        txtPpf.setText(jsonObject.getString("PPF"));
                    }
                } catch (Exception e) {
                    // Any JSONException from a missing key stops the loop part-way, leaving the
                    // earlier labels updated and the later ones unchanged.
                    Log.e("Error", "error" + e.toString());
                }
            }
        }
    }
}
