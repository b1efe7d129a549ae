/*
 * Lists an employee's sales tour plan rows and lets the user send the plan for approval.
 * onViewCreated reads the employee ID from the "MyPrefs" preferences, wires the submit button and
 * requests the rows. Success parses the reply into four parallel arrays, shows them through
 * salesTourPlanDetailsAdapter and stores a tour plan ID back into the same preferences. The submit
 * button reads that stored ID when it is pressed, so it sends whatever the last Success wrote.
 * Loading replies arrive through the RetroFItResponse callbacks, and submit replies arrive through
 * SuccessOnChange and ErrorOnChange.
 */
package com.norravo.myhr.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norravo.myhr.Activities.PerticularSalesTourPlanDetail;
import com.norravo.myhr.ProfileMyTeam.salesTourPlanDetailsAdapter;
import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.RetrofitResponseOnChange;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SalesTourPlanDetailsRequestObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SalesTourPlanDetailsRequestRespondObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SalesTourPlanDetailsService;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SubmitSalesTourPlanRequestObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SubmitSalesTourPlanRequestRespondObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.SubmitSalesTourPlanService;

import org.json.JSONArray;
import org.json.JSONObject;

public class TourplanDetails extends Fragment implements RetroFItResponse, RetrofitResponseOnChange{
    private View view;
    private ListView list;
    private Button btnSubmitSalesTourPlanDetails;
    private SharedPreferences sharedpreferences;
    /**
     * Holds the parsed reply array under the key "data" and keeps its last value across replies;
     * it stays null only while no reply has parsed, and then no rows are listed.
     */
    private JSONObject json;
    /**
     * Filled by Success; index i of this array and the other three arrays describes the same reply
     * row.
     */
    private String[] arrFromdate;
    private String[] arrTodate;
    private String[] arrTourPlanDetailsID;
    private String[] arrLocToVisit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_tourplandetails_list, container, false);
        // Only this returned layout reaches onViewCreated, which looks up the list and the submit
        // button inside it.
        return inflater.inflate(R.layout.activity_tourplandetails, container, false);

    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This local shadows the field, and it is the one the submit listener captures.
        SharedPreferences sharedpreferences = getActivity().getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        final long EmpID = sharedpreferences.getLong("_EmpID", 0);
        list = (ListView) view.findViewById(R.id.lstMyTourDetails);
        btnSubmitSalesTourPlanDetails = (Button) view.findViewById(R.id.btnSubmitSalesTourPlanDetails);

        btnSubmitSalesTourPlanDetails.setOnClickListener(new View.OnClickListener() {
                                                             @Override
                                                             public void onClick(View v) {
                                                                // The ID is read when the button is pressed, not
                                                                // when the listener is set, so it picks up the value
                                                                // Success stored; if nothing was stored yet, it
                                                                // sends "0".
                                                                SubmitSalesTourPlanRequestDetails(String.valueOf(EmpID), String.valueOf(sharedpreferences.getLong("_TourPlanDetailID", 0)));
                                                             }
                                                         });




        SalesTourPlanDetailsRequestObject salesTourPlanDetailsRequestObject = new SalesTourPlanDetailsRequestObject();
        salesTourPlanDetailsRequestObject.setEmpID(String.valueOf(EmpID));
        // The reply comes back to Success or Error on this fragment.
        new SalesTourPlanDetailsService(getActivity()).getAllTOurPlanDetailsByEmpID(salesTourPlanDetailsRequestObject, this);
    }


    @Override
    public void Success(Object response) {
    try {
        SalesTourPlanDetailsRequestRespondObject salesTourPlanDetailsRequestRespondObject = (SalesTourPlanDetailsRequestRespondObject) response;
        String canceledForms = salesTourPlanDetailsRequestRespondObject.getD();

       // An empty server list arrives as the exact text "[]"; in that case nothing is listed and
       // the submit button is hidden.
       if(!canceledForms.equals("[]")) {
            try {
                JSONArray array = new JSONArray(canceledForms);
                json = new JSONObject();
                json.put("data", array);
            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }

            // json is null here only if this parse failed and no earlier reply had been stored.
            if (json != null) {
                try {
                    JSONArray array = json.getJSONArray("data");
                    arrFromdate = new String[array.length()];
                    arrTodate = new String[array.length()];
                    arrLocToVisit = new String[array.length()];
                    arrTourPlanDetailsID = new String[array.length()];

                    // A missing key or a bad number in any row throws; the exception is logged
                    // below and stops the loop, leaving later slots null.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        String Fromdate = obj.getString("strFromDate");
                        String todate = obj.getString("strToDate");
                        String locTovisit = obj.getString("LocationToVisit");
                        String tourPlanDetailsID = obj.getString("EmpTourPlanRequestID");


                        arrFromdate[i] = Fromdate;
                        arrTodate[i] = todate;
                        arrLocToVisit[i] = locTovisit;
                        arrTourPlanDetailsID[i] = tourPlanDetailsID;

                        //Store the TourPlanID in SharedPreferences as _TourPlanDetailID
                        sharedpreferences = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        // Every row writes the same key, so after the loop the preference holds
                        // the TourPlanID of the last row; with three rows, that is the row at
                        // index 2.
                        editor.putLong("_TourPlanDetailID", Long.parseLong(obj.getString("TourPlanID")));
                        editor.commit();

                        // On each pass the adapter gets the whole arrays, which are sized to the
                        // reply.
                        salesTourPlanDetailsAdapter adapter=new salesTourPlanDetailsAdapter(getActivity(),arrFromdate,arrTodate,arrLocToVisit,arrTourPlanDetailsID);
                        list=(ListView ) getView().findViewById(R.id.lstMyTourDetails);
                        list.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    Log.e("IHMH", "error" + e.toString());
                }
            }

       }else{
           // The button field is set in onViewCreated, which also sends the request, so the button
           // exists by the time this reply arrives.
           btnSubmitSalesTourPlanDetails.setVisibility(View.INVISIBLE);
       }
    }catch (Exception e){
        Log.e("IHMH","error"+e.toString());
    }
    }

    @Override
    public void Error(Object response) {

        }

    /**
     * Sends the employee and tour plan IDs as strings; the reply arrives in SuccessOnChange or
     * ErrorOnChange, and any exception while building or sending is only logged.
     */
    public void SubmitSalesTourPlanRequestDetails(String EmpID, String TourplanID){
        try{
            SubmitSalesTourPlanRequestObject submitSalesTourPlanRequestObject = new SubmitSalesTourPlanRequestObject();
            submitSalesTourPlanRequestObject.setEmpid(EmpID);
            submitSalesTourPlanRequestObject.setTourplanid(TourplanID);
            new SubmitSalesTourPlanService(getActivity()).submitSalesTourPlanRequest(submitSalesTourPlanRequestObject, this);
        }catch (Exception e){
            Log.e("IHMH","Error"+e);
        }

    }

    @Override
    public void SuccessOnChange(Object response) {
        try{
            SubmitSalesTourPlanRequestRespondObject salesTourPlanDetailsRequestRespondObject = (SubmitSalesTourPlanRequestRespondObject) response;
            String respondData = salesTourPlanDetailsRequestRespondObject.getD();
            // Only the exact texts "failure" and "success" produce a message; any other reply is
            // silently ignored.
            if(respondData.equals("failure")){
                Toast.makeText(getActivity(), "Failed !!!", Toast.LENGTH_LONG).show();
            }else if(respondData.equals("success")){
                Toast.makeText(getActivity(), "Sales Tour Plan Request Send For Approval !!!", Toast.LENGTH_LONG).show();
                Intent intent=new Intent(getActivity(), PerticularSalesTourPlanDetail.class);
                // Closes the host activity once the plan has been sent for approval.
                getActivity().finish();
            }
        }catch (Exception e){
            Log.e("IHMH","Error"+e);
        }
    }

    @Override
    public void ErrorOnChange(Object response) {
        // Called when the submit request fails rather than returning a reply.
        Toast.makeText(getActivity(), "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
