/*
 * Lists the signed-in employee's requests, optionally narrowed by request type. onCreate loads the
 * employee id from "MyPrefs" and asks MyRequestService for all requests, using type "0". Each
 * spinner selection repeats the same call with the chosen type. The reply reaches Success, which
 * turns the JSON into five parallel arrays and hands them to requestMyRequestAdapter for the list
 * view.
 */
package com.norravo.myhr;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.ProfileMyTeam.requestMyRequestAdapter;
import com.norravo.myhr.Retrofit.MyRequestService.MyRequestRequestObject;
import com.norravo.myhr.Retrofit.MyRequestService.MyRequestService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyrequestActivity extends AppCompatActivity implements RetroFItResponse, AdapterView.OnItemSelectedListener {

    private JSONObject json;
    private ListView list;
    /**
     * This is the request-type filter sent to the service; "0" stands for all types and stays in
     * use until the spinner picks something else.
     */
    String ReqType="0";
    private long EmpID;
    private SharedPreferences sharedpreferences;
    Spinner spnRequstTypes;

    private String[] arrReqId;
    private String[] arrReqName;
    private String[] arrReqDate;
    private String[] arrReqStatus;
    private Long[] arrEntityKey;

    private SimpleDateFormat formatter;
    private Date dtCreatedOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myrequest);

        sharedpreferences = getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        EmpID = sharedpreferences.getLong("_EmpID", 0);

        spnRequstTypes = (Spinner) findViewById(R.id.spnRequstTypes);

        spnRequstTypes.setOnItemSelectedListener(this);

        MyRequestRequestObject requestObject = new MyRequestRequestObject();
        requestObject.setEmpID(String.valueOf(EmpID));
        requestObject.setReqType(ReqType);

        MyRequestService myRequestService = new MyRequestService(MyrequestActivity.this);
        myRequestService.getAllMyRequests(requestObject,MyrequestActivity.this);
    }


    @Override
    public void Success(Object object) {
        try{
            // The reply is read through toString as JSON shaped {"d": {"DATA": [...]}}; if a key
            // is missing the parse throws and the list keeps its previous contents.
            JSONObject rootObj = new JSONObject(object.toString());
            JSONObject jsonObject= rootObj.getJSONObject("d");
            JSONArray jsonArray = jsonObject.getJSONArray("DATA");

            Log.d("jsonResponse json",String.valueOf(jsonArray.length()));


            // All five arrays share one length and one index, so position i in each array
            // describes the same request when the adapter builds row i.
            arrReqId=new String[jsonArray.length()];
            arrReqName=new String[jsonArray.length()];
            arrReqDate=new String[jsonArray.length()];
            arrReqStatus=new String[jsonArray.length()];
            arrEntityKey=new Long[jsonArray.length()];

            for(int i=0;i<jsonArray.length();i++) {

                JSONObject json = jsonArray.getJSONObject(i);
                String dd = json.getString("strcreatedDate");

                arrReqId[i]=json.getString("Request_Handler_ID");
                arrReqName[i]=json.getString("RequestName");
                arrReqDate[i]=dd;
                arrReqStatus[i]=json.getString("Status");
                // A missing field or a non-numeric Entity_Key throws here, so one bad row stops
                // the whole list from being shown and the error is only logged.
                arrEntityKey[i]=json.getLong("Entity_Key");
            }

            requestMyRequestAdapter myreqests= new requestMyRequestAdapter(this,arrReqId,arrReqName,arrReqDate,arrReqStatus,arrEntityKey);
            list=(ListView)findViewById(R.id.lstMyReqest);
            // A new adapter is set on every reply, so each filtered result fully replaces the
            // previous rows.
            list.setAdapter(myreqests);


        }
        catch (Exception ex)
        {
            try {

                Log.e("Error", "error" + ex.toString());
            }
            catch (Exception ex1)
            {
                Log.e("IHMH","ERROR"+ex1);
            }
        }
    }

    @Override
    public void Error(Object object) {

    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        MyRequestRequestObject requestObject = new MyRequestRequestObject();
        requestObject.setEmpID(String.valueOf(EmpID));
         // The label "All Request" maps to "0"; any other entry's display text is sent unchanged
         // as the type.
         if (spnRequstTypes.getSelectedItem().toString().equals("All Request"))
            ReqType="0";
        else
            ReqType=spnRequstTypes.getSelectedItem().toString();
        requestObject.setReqType(ReqType);

        MyRequestService myRequestService = new MyRequestService(MyrequestActivity.this);
        myRequestService.getAllMyRequests(requestObject,MyrequestActivity.this);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void gotoBack(View V){
        finish();
    }

}
