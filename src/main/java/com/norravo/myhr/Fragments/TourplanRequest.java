/*
 * Collects a new tour plan request (from and to dates, location, client, purpose, amount and
 * currency) and sends it for the signed-in employee. onViewCreated takes a chosen currency from
 * the host activity's intent extras, reads the employee ID from the "MyPrefs" preferences, and
 * wires the date fields, the currency field and the send button. The date fields open a picker
 * through onClick. The send button checks the fields in order, reformats both dates and posts the
 * request, and the reply comes back to Success or Error. CurrencyName and CurrencyID are set only
 * from those extras.
 */
package com.norravo.myhr.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.SendTourPlanRequestService.sendTourPlanRequestRequestObject;
import com.norravo.myhr.Retrofit.SendTourPlanRequestService.sendTourPlanRequestRequestRespondObject;
import com.norravo.myhr.Retrofit.SendTourPlanRequestService.sendTourPlanRequestService;
import com.norravo.myhr.currency_list;
import com.norravo.myhr.utilities.DatePicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TourplanRequest extends Fragment implements View.OnClickListener,RetroFItResponse {
    View rowview;
    private EditText FromDate;
    private Button sendTourPlanRequest;
    private EditText edtxtToDate;
    private EditText edttxtlocationtovisit;
    private EditText edttxtClientToVIsit;
    private EditText edtxtVisitPurpose;
    private EditText edtxtAmount;
    private long EmpID;

    private EditText edtxtCurrencyType;
    /**
     * Empty means no currency was passed in; this is filled from the intent extras in
     * onViewCreated.
     */
    private String CurrencyName="";
    private String CurrencyID="";

    DatePicker datePicker;
    /**
     * year, month and day are taken from this calendar only once, so both pickers open at the date
     * the view was created, with the month counted from 0 as Calendar does.
     */
    Calendar calendar;
    private int year, month, day;
    /**
     * Reassigned before each parse and format, switching between the day-month-year input pattern
     * and the year-month-day pattern sent to the server.
     */
    private DateFormat formatter;

    DatePicker.myDateSet myDateSet;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_tourplanrequest, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
      try {
          super.onViewCreated(view, savedInstanceState);

          // getContext is cast to Activity, so the fragment has to be hosted directly by an
          // activity.
          Intent intent = ((Activity) getContext()).getIntent();
          if (intent != null) {
              try {
                  // getExtras returns null when the intent carries no extras; the exception that
                  // follows is caught, and both currency strings stay "".
                  Bundle b = intent.getExtras();
                  CurrencyName = b.getString("CurrencyName", "");
                  CurrencyID = b.getString("CurrencyID", "");
              } catch (Exception e) {
                  Log.e("IHMH", "IHMH" + e);
              }
          }

          datePicker = new DatePicker(getActivity());
          calendar = Calendar.getInstance();
          year = calendar.get(Calendar.YEAR);
          month = calendar.get(Calendar.MONTH);
          day = calendar.get(Calendar.DAY_OF_MONTH);

          FromDate = (EditText) view.findViewById(R.id.edtextFromDate);
          FromDate.setOnClickListener(this);

          edtxtToDate = (EditText) view.findViewById(R.id.edtxtToDate);
          edtxtToDate.setOnClickListener(this);

          edttxtlocationtovisit = (EditText) view.findViewById(R.id.edttxtlocationtovisit);
          edttxtClientToVIsit = (EditText) view.findViewById(R.id.edttxtClientToVIsit);
          edtxtVisitPurpose = (EditText) view.findViewById(R.id.edtxtVisitPurpose);
          edtxtAmount = (EditText) view.findViewById(R.id.edtxtAmount);

          edtxtCurrencyType = (EditText) view.findViewById(R.id.edtxtCurrencyType);
          // If the extra was absent, getString gives "" and the field is left as it is, so the
          // rest of the setup, including the button listeners, still runs.
          if (!CurrencyName.isEmpty()) {
              edtxtCurrencyType.setText(CurrencyName);
          }


          SharedPreferences sharedpreferences = getActivity().getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
          // Defaults to 0 when no employee ID has been stored.
          EmpID = sharedpreferences.getLong("_EmpID", 0);


          edtxtCurrencyType.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  Intent intent = new Intent(getActivity(), currency_list.class);
                  // The host activity is finished before currency_list is started.
                  getActivity().finish();
                  getActivity().startActivity(intent);

              }
          });

          sendTourPlanRequest = (Button) view.findViewById(R.id.sendTourPlanRequest);

          sendTourPlanRequest.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                  // The checks run as an else-if chain, so only the first empty field in screen
                  // order gets an error. For example, with both the from date and the amount
                  // empty, only the from date is marked and nothing is sent.
                  boolean isError = false;

                  if (FromDate.getText().toString().isEmpty()) {
                      isError = true;
                      FromDate.setError("Please Select Date");
                  } else if (edtxtToDate.getText().toString().isEmpty()) {
                      isError = true;
                      edtxtToDate.setError("Please Select Date");
                  } else if (edttxtlocationtovisit.getText().toString().isEmpty()) {
                      isError = true;
                      edttxtlocationtovisit.setError("Please Enter Location To Visit");
                  } else if (edttxtClientToVIsit.getText().toString().isEmpty()) {
                      isError = true;
                      edttxtClientToVIsit.setError("Please Enter Client To Visit");
                  } else if (edtxtVisitPurpose.getText().toString().isEmpty()) {
                      isError = true;
                      edtxtVisitPurpose.setError("Please Enter Visit Purpose");
                  } else if (edtxtAmount.getText().toString().isEmpty()) {
                      isError = true;
                      edtxtAmount.setError("Please Enter Amount");
                  }


                  if (!isError) {
                      String fromDate = FromDate.getText().toString();
                      String toDate = edtxtToDate.getText().toString();
                      Date date1 = null;
                      Date date2 = null;

                      try {
                          // The fields are read as day-month-year with dashes and rewritten below
                          // as year-month-day, so "05-03" in the day and month places is sent as
                          // "03-05" after the year.
                          formatter = new SimpleDateFormat("dd-MM-yyyy");
                          date1 = formatter.parse(fromDate);
                      } catch (ParseException e) {
                          e.printStackTrace();
                      }
                      try {
                          formatter = new SimpleDateFormat("dd-MM-yyyy");
                          date2 = formatter.parse(toDate);
                      } catch (ParseException e) {
                          e.printStackTrace();
                      }

                      formatter = new SimpleDateFormat("yyyy-MM-dd");
                      String fromDateFormat = formatter.format(date1);
                      formatter = new SimpleDateFormat("yyyy-MM-dd");
                      String toDateformat = formatter.format(date2);


                      sendTourPlanRequestRequestObject sendTourPlanRequestRequestObject = new sendTourPlanRequestRequestObject();
                      sendTourPlanRequestRequestObject.setFromdate(fromDateFormat);
                      sendTourPlanRequestRequestObject.setTodate(toDateformat);
                      // Text fields are trimmed before sending, while the emptiness checks above
                      // use the untrimmed text, so a field of only spaces passes the check and is
                      // sent as "".
                      sendTourPlanRequestRequestObject.setLoctovisit(edttxtlocationtovisit.getText().toString().trim());
                      sendTourPlanRequestRequestObject.setClienttovisit(edttxtClientToVIsit.getText().toString().trim());
                      sendTourPlanRequestRequestObject.setVisitpurpose(edtxtVisitPurpose.getText().toString().trim());
                      sendTourPlanRequestRequestObject.setAmount(edtxtAmount.getText().toString().trim());
                      // EmpID is 0 when no ID was stored, and it is still sent.
                      sendTourPlanRequestRequestObject.setEmpID(String.valueOf(EmpID));

                      // A currency ID passed in through the extras is parsed as a long; without
                      // one, the fixed ID 68 is used.
                      if (!CurrencyID.isEmpty()) {
                          sendTourPlanRequestRequestObject.setCurrencyID(Long.valueOf(CurrencyID));
                      } else {
                          sendTourPlanRequestRequestObject.setCurrencyID(68L);
                      }

                      // TourplanRequest.this is needed because a plain this here would be the
                      // anonymous click listener.
                      new sendTourPlanRequestService(getActivity()).sendForTourPlanRequest(sendTourPlanRequestRequestObject, TourplanRequest.this);
                  }
              }
          });
      }catch (Exception e){
          Log.e("IHMH","Error"+e);
      }
    }

    @Override
    public void onClick(View v) {
        try{
            // Only the two date fields register this fragment as their listener; any other ID
            // falls through and does nothing.
            switch(v.getId()){
                case R.id.edtextFromDate:
                    // The picker is given the field to fill, so the chosen date is written
                    // straight into it.
                    datePicker.showDatePicker(year, month, day, FromDate);
                    break;
                case  R.id.edtxtToDate:
                    datePicker.showDatePicker(year, month, day, edtxtToDate);
                    break;
            }
        }catch (Exception e){
            Log.e("IHMH","Error"+e);
        }

    }

    @Override
    public void Success(Object response) {
       try{
           sendTourPlanRequestRequestRespondObject sendTourPlanRequestResponse = (sendTourPlanRequestRequestRespondObject) response;
           String respondData = sendTourPlanRequestResponse.getD();
           // The reply text decides the outcome: "alreadysubmitted" keeps the screen open, "1"
           // means the request was stored and closes the host activity, and any other text is
           // treated as failure.
           if(respondData.equals("alreadysubmitted")){
               Toast.makeText(getActivity(), "Tour Plan Request With Same Date Already Submitted", Toast.LENGTH_LONG).show();
           }else if(respondData.equals("1")){
               Toast.makeText(getActivity(), "Tour Plan Request Submitted Successfully Please goto Tour plan Details and send for approval", Toast.LENGTH_LONG).show();
               // As the message says, approval is a separate step sent from the tour plan details
               // screen.
               getActivity().finish();
           }else{
               Toast.makeText(getActivity(), "Failed To Send TourPlan Request", Toast.LENGTH_LONG).show();
           }
       }catch (Exception e){
           Log.e("Error","error"+e.toString());
       }

    }

    @Override
    public void Error(Object response) {
        // Called when the request fails without a usable reply; the form is kept, so the user can
        // press send again.
        Toast.makeText(getActivity(), "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }

}
