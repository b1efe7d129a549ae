/*
 * Shows the leave records of the signed-in employee for one leave type. onCreate reads the
 * employee ID stored under "_EmpID" in the "MyPrefs" preferences and takes the "policyMasterID"
 * extra from the intent. It then asks FetchLeaveDetailsByTypeService for the details and passes
 * this activity as the RetroFItResponse callback. Success parses the reply's "d.DATA" array into
 * four parallel string arrays and binds them to the list view through
 * fetchLeaveDetailsByTypeAdapter.
 */
package com.norravo.myhr;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.ProfileMyTeam.fetchLeaveDetailsByTypeAdapter;
import com.norravo.myhr.Retrofit.MyLeaveTypeDetailsService.FetchLeaveDetailsByTypeRequestObject;
import com.norravo.myhr.Retrofit.MyLeaveTypeDetailsService.FetchLeaveDetailsByTypeService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeaveDetailsByLeaveIDActivity extends AppCompatActivity implements RetroFItResponse
{
    private JSONObject json;
     private SharedPreferences sharedpreferences;

    private long EmpID;
    private ListView list;
     /**
      * The four arrays are parallel: index i in each holds one field of the same DATA row, and
      * Success rebuilds them on every call.
      */
     private String[] arrPaidStatus;
     private String[] arrStatus;
     private String[] arrNoOfLeaves;
     private String[] arrLeaveTypeId;
     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_details_by_leave_id);
        sharedpreferences = getSharedPreferences("MyPrefs",
                Context.MODE_PRIVATE);
        // Defaults to 0 when no login has stored an ID, and the request is then still sent with
        // "0" as the employee ID.
        EmpID = sharedpreferences.getLong("_EmpID", 0);
        Intent startingIntent = getIntent();
        if (startingIntent != null) {
            try
            {
                String _policyMasterID = startingIntent.getExtras().getString("policyMasterID");
                // Without this extra no request is made, so the list stays empty.
                if (_policyMasterID != null)
                {
                    FetchLeaveDetailsByTypeRequestObject requestObj = new FetchLeaveDetailsByTypeRequestObject();
                    requestObj.setEmpID(String.valueOf(EmpID));
                    requestObj.setLeaveTypeId(_policyMasterID);
                    FetchLeaveDetailsByTypeService fetchLeaveDetailsByTypeService = new FetchLeaveDetailsByTypeService(this);
                    // The reply arrives later through Success or Error, not as a return value.
                    fetchLeaveDetailsByTypeService.fetchLeaveDetailsByLeaveId(requestObj, this);
                }
            }
            catch (Exception e)
            {
                // Any failure here, including an intent without extras, is only logged and leaves
                // the screen empty.
                Log.e("IHMH","activity_leave_details_by_leave_id",e);
            }
        }
    }

    @Override
    public void Success(Object response)
    {
        try
        {
            // Expects the reply text to be shaped like {"d":{"DATA":[...]}}, so
            // response.toString() must yield that JSON.
            JSONObject d = new JSONObject(response.toString()).getJSONObject("d");
            JSONArray res = d.getJSONArray("DATA");
            Log.d("jsonResponse json",String.valueOf(res.length()));
            arrPaidStatus = new String[res.length()];
            arrStatus = new String[res.length()];
            arrNoOfLeaves = new String[res.length()];
            arrLeaveTypeId = new String[res.length()];

            for(int i = 0; i < res.length();i++)
            {
                JSONObject first = res.getJSONObject(i);
                // getString throws if a row lacks any of the four keys. Control then drops into
                // the catch below, and the list gets no adapter.
                arrPaidStatus[i] = first.getString("PaidStatus");
                arrStatus[i] = first.getString("Status");
                arrNoOfLeaves[i] = first.getString("NoOfLeaves");
                arrLeaveTypeId[i] = first.getString("LeaveTypeID");

            }
            fetchLeaveDetailsByTypeAdapter leaveDetailAdapter = new fetchLeaveDetailsByTypeAdapter(this, arrPaidStatus, arrStatus, arrNoOfLeaves, arrLeaveTypeId);
            // The view is looked up only after every row has parsed, so a failed parse never
            // touches the list.
            list = (ListView) findViewById(R.id.lstLeaveTypeDetails);
            list.setAdapter(leaveDetailAdapter);
        } catch (Exception e)
        {
            try
            {
                Log.e("Error", "error" + e.toString());
            }
            catch (Exception ex)
            {
                Log.e("IHMH","Error"+ex);
            }
        }
    }

    @Override
    public void Error(Object error)
    {

    }
    /**
     * Takes a View so it can serve as a click handler; finishing returns to the previous screen on
     * the back stack.
     */
    public void gotoBack(View view) {

        finish();

    }




}
