/*
 * Shows the signed-in employee's leave balances for each leave type. onViewCreated reads the
 * stored employee id from the "MyPrefs" preferences and asks MyLeaveTypeDetailsService for the
 * details, passing this fragment as the callback. Success then parses the reply as JSON, fills
 * five parallel arrays with one entry per leave type, and binds them to the list through
 * fetchMyLeaveTypeDetailsAdapter. A failed request leaves the list as inflated.
 */
package com.norravo.myhr.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.norravo.myhr.ProfileMyTeam.fetchMyLeaveTypeDetailsAdapter;
import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.MyLeaveTypeDetailsService.MyLeaveTypeDetailsRequestObject;
import com.norravo.myhr.Retrofit.MyLeaveTypeDetailsService.MyLeaveTypeDetailsService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeaveDetails extends Fragment implements RetroFItResponse {
    /**
     * Parallel arrays: index i in each holds the same leave-type row, so all five are sized and
     * filled together in Success.
     */
    private String [] arrPolicyMasterID,
            arrBalancedLeave,
            arrConsumedLeave,
            arrAllocatedLeave,
            arrLeaveType;

    private ListView list;
    private JSONObject json;
    private SharedPreferences sharedpreferences;
    private long EmpID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_leavedetails, container, false);
    }
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        sharedpreferences = getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // A missing id reads as 0 and is still sent, as the string "0".
        EmpID = sharedpreferences.getLong("_EmpID",0);


        MyLeaveTypeDetailsRequestObject object = new  MyLeaveTypeDetailsRequestObject();
        object.setEmpID(String.valueOf(EmpID));
        MyLeaveTypeDetailsService myLeaveTypeDetailsService = new MyLeaveTypeDetailsService(getActivity());
        // The reply arrives later through Success or Error on this fragment.
        myLeaveTypeDetailsService.fetchLeaveDetails(object,this);

    }



    @Override
    public void Success(Object responseObject) {

        // Handle Success Request

        try {
            // The reply is read from its string form and must have the shape {"d":{"DATA":[...]}};
            // a missing key makes getJSONObject or getJSONArray throw, which lands in the catch
            // below.
            JSONObject json = new JSONObject(responseObject.toString());
            JSONObject jsonD = json.getJSONObject("d");
            JSONArray jsonArrResult =  jsonD.getJSONArray("DATA");
            Log.d("jsonResponse json",String.valueOf(jsonArrResult.length()));

            arrPolicyMasterID  =  new String[jsonArrResult.length()];
            arrBalancedLeave  =  new String[jsonArrResult.length()];
            arrConsumedLeave  =  new String[jsonArrResult.length()];
            arrAllocatedLeave  =  new String[jsonArrResult.length()];
            arrLeaveType  =  new String[jsonArrResult.length()];

            // Each getString throws if its key is absent, so one incomplete row abandons the whole
            // list; an empty DATA array gives an empty adapter.
            for(int i=0;i<jsonArrResult.length();i++){
                JSONObject singleObj = jsonArrResult.getJSONObject(i);
                String s_PolicyMasterID = singleObj.getString("PolicyMasterID");
                String s_BalencedLeave = singleObj.getString("BalencedLeave");
                String s_ConsumedLeave = singleObj.getString("ConsumedLeave");
                String s_AllocatedLeave = singleObj.getString("AllocatedLeave");
                String s_LeaveTypeName = singleObj.getString("LeaveTypeName");

                arrPolicyMasterID[i] = s_PolicyMasterID;
                arrBalancedLeave[i] = s_BalencedLeave;
                arrConsumedLeave[i] = s_ConsumedLeave;
                arrAllocatedLeave[i] = s_AllocatedLeave;
                arrLeaveType[i] = s_LeaveTypeName;
            }

            fetchMyLeaveTypeDetailsAdapter fetchMyAdapter = new fetchMyLeaveTypeDetailsAdapter(getActivity(),arrPolicyMasterID ,
                    arrBalancedLeave,
                    arrConsumedLeave,
                    arrAllocatedLeave,
                    arrLeaveType );

            // getView() is null once the view is gone, so a late reply throws here and is only
            // logged.
            list=(ListView)getView().findViewById(R.id.lstLeaveTypeDetails); // List defined in XML
            list.setAdapter(fetchMyAdapter);

        } catch (Exception e) {
            try {
                Log.e("Error", "error" + e.toString());
            } catch (Exception e2) {
                Log.e("IHMH", "Error" + e2);
            }
        }
    }
    @Override
    public void Error(Object errorObject) {

    }
}
