/*
 * Lists the approval requests waiting for the signed-in employee. onCreate reads _EmpID from the
 * MyPrefs preferences, defaulting to 0, and asks MyApprovalService for that employee's approvals
 * with this activity as the callback. Success parses the reply as a JSON object whose d object
 * carries a DATA array. It copies each row's fields into eleven parallel arrays indexed by row and
 * gives them to approvalMyApprovalAdapter for the ListView. An empty DATA array instead shows a
 * dialog whose Back button closes the screen.
 */
package com.norravo.myhr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.ProfileMyTeam.approvalMyApprovalAdapter;
import com.norravo.myhr.Retrofit.MyApprovalService.MyApprovalRequestObject;
import com.norravo.myhr.Retrofit.MyApprovalService.MyApprovalService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 *This is MyapprovalsActivity  class for based on approvalMyApprovalAdapter class and shown list of approval items  */
public class MyapprovalsActivity extends AppCompatActivity implements RetroFItResponse {
    private SharedPreferences sharedpreferences;
    private long EmpID;
    private ListView list;
    private JSONObject json;
    /**
     * Parallel row arrays, all allocated in Success with the length of DATA. After the loop, index
     * i of every array describes the same approval row.
     */
    private String[] arrRequest_Handler_ID ;
    private String[] arrRequestName  ;
    private String[] arrStatus          ;
    private String[] arrStringField      ;
    private Long[] arrEntityKey        ;
    private String[] arrCreatedOn   ;
    private String[] arrPrimary_Table_Name ;
    private String[] arrCreatedBy   ;
    private Long[] arrApprovalRequestID ;
    private Long[] arrRequest_Config_Id ;
    private Long[] arrCount ;
    private Activity context;
    /**
     * Shared across iterations of the row loop in Success, so it always holds the last date that
     * parsed successfully.
     */
    private Date dtCreatedOn;
    private SimpleDateFormat formatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myapprovals);
        sharedpreferences = getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // When no _EmpID is stored, 0 is used, and the request is sent with the employee ID "0".
        EmpID = sharedpreferences.getLong("_EmpID",0);
        MyApprovalRequestObject objRequest=new MyApprovalRequestObject();
        objRequest.setEmpID(String.valueOf(EmpID));
        MyApprovalService objMyapprovalService=new MyApprovalService(this);
        objMyapprovalService.getAllAprovalDetailsByEmpID(objRequest,this);
    }
    @Override
    public void Success(Object value) {
        try {
            // value.toString() must yield JSON text. Any missing key or wrong type throws
            // JSONException, which the outer catch logs, and then no adapter is set.
            JSONObject jsonResponse = new JSONObject(value.toString());
            JSONObject jsonData = jsonResponse.getJSONObject("d");
            JSONArray jsonList = jsonData.getJSONArray("DATA");
            Log.d("jsonResponse json", String.valueOf(jsonList.length()));
            if(jsonList.length()>0) {
                arrRequest_Handler_ID = new String[jsonList.length ()];
                arrRequestName = new String[jsonList.length ()];
                arrStatus = new String[jsonList.length ()];
                arrStringField = new String[jsonList.length ()];
                arrCreatedOn = new String[jsonList.length ()];
                arrEntityKey = new Long[jsonList.length ()];
                arrPrimary_Table_Name = new String[jsonList.length ()];
                arrCreatedBy = new String[jsonList.length ()];
                arrApprovalRequestID = new Long[jsonList.length ()];
                arrRequest_Config_Id = new Long[jsonList.length ()];
                arrCount = new Long[jsonList.length ()];
                for (int i = 0; i < jsonList.length(); i++) {
                    JSONObject jsoninner = jsonList.getJSONObject(i);
                    String createddate=jsoninner.getString("strcreatedOn");
                    try {
                        // SimpleDateFormat.parse(String) reads only the leading yyyy-MM-dd part,
                        // so a value with trailing time text still parses. On ParseException the
                        // stack trace is printed and dtCreatedOn keeps the previous row's date.
                        formatter = new SimpleDateFormat("yyyy-MM-dd");
                        dtCreatedOn = formatter.parse(createddate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The parsed date is written out day first, so the parts of yyyy-MM-dd come
                    // out reordered as dd-MM-yyyy for display.
                    formatter = new SimpleDateFormat("dd-MM-yyyy");
                    String dateFor = formatter.format(dtCreatedOn);
                    arrRequest_Handler_ID [i] =jsoninner.getString("Request_Handler_ID");
                    arrRequestName[i] =jsoninner.getString("RequestName");
                    arrStatus[i] =jsoninner.getString("Status");
                    arrStringField[i] =jsoninner.getString("StringField");
                    // org.json's getLong accepts numeric values and numeric strings, and the
                    // result is boxed into the Long arrays.
                    arrEntityKey[i] =jsoninner.getLong("Entity_Key");
                    arrCreatedOn[i] =dateFor;
                    arrPrimary_Table_Name[i] =jsoninner.getString("Primary_Table_Name");
                    arrCreatedBy[i] =jsoninner.getString("createdBy");
                    arrApprovalRequestID [i] =jsoninner.getLong("ApprovalRequestID");
                    arrRequest_Config_Id [i] =jsoninner.getLong("Request_Config_Id");
                    arrCount[i] =jsoninner.getLong("count");
                }

                approvalMyApprovalAdapter adapter = new approvalMyApprovalAdapter(this,arrRequest_Handler_ID,arrRequestName,arrStatus,arrStringField,arrEntityKey,arrCreatedOn,arrPrimary_Table_Name,arrCreatedBy,arrApprovalRequestID,arrRequest_Config_Id, arrCount);
                list = (ListView)findViewById(R.id.lstMyApprovals);
                list.setAdapter(adapter);
            }else{
                // With zero rows no adapter is set. The dialog's Back button cancels the dialog
                // and then finishes the activity.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setMessage("There Are No Requests For Approval !!!");
                builder1.setPositiveButton(
                        "Back",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                finish();
                            }
                        });
                AlertDialog alert11 = builder1.create();
                alert11.show();
            }

        } catch (Exception el1) {
            try {
                Log.e("Error", "error" + el1.toString());
            } catch (Exception e) {
                Log.e("IHMH", "error" + e.toString());
            }
        }
    }

    public void gotoBack(View v) {
        this.finish();
    }
    @Override
    public void Error(Object value) {

    }
}
