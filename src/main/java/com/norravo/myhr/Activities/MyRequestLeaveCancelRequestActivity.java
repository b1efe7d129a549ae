/*
 * Shows one leave cancellation request in six EditText fields. onCreate sends the cancellation id
 * from the intent to ReqLeaveCancelRequestService with this activity as the callback. Success
 * copies the first record of the reply into the layout's fields.
 */
package com.norravo.myhr.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.ReqLeaveCancelRequestObject;
import com.norravo.myhr.Retrofit.MyRequestDetailsService.ReqLeaveCancelRequestService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyRequestLeaveCancelRequestActivity extends AppCompatActivity implements RetroFItResponse {


    private JSONObject json;
    private String FromDate,ToDate;
    private Date dtFromDate;
    private java.text.SimpleDateFormat formatter;
    private java.text.SimpleDateFormat formatter1;
    private Date dttoDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_request_leave_cancel_request);

        Intent intent=getIntent();
        if(intent!=null){
            try {
                // A missing extras bundle throws here and is logged, leaving the fields as the
                // layout defines them.
                String strLeavecancelationid = intent.getExtras().getString("EntityKey");
                if(strLeavecancelationid!=null){
                    ReqLeaveCancelRequestObject obj=new ReqLeaveCancelRequestObject();
                    obj.setLeavecancelationid(strLeavecancelationid);

                    ReqLeaveCancelRequestService proxy=new ReqLeaveCancelRequestService(this);
                    proxy.selectPerticularLeaveCancalationRequest(obj,this);
                }
            }
            catch (Exception ex){
                Log.e("IHMH","activity_my_request_leave_request",ex);
            }
        }
    }

    /**
     * Empty, so a failed call leaves every field unfilled and shows no message.
     */
    @Override
    public void Error(Object response){

    }

    @Override
    public void Success(Object response){


        try {

            try {

                // response.toString() must give JSON text for an object whose "d" member holds a
                // "DATA" array; anything else throws and is logged.
                JSONObject mainObject = new JSONObject(response.toString());
                JSONObject uniObject = mainObject.getJSONObject("d");

                JSONArray jsonDataArray = uniObject.getJSONArray("DATA");



                Log.d("jsonResponse json", String.valueOf(jsonDataArray.length()));

                JSONObject innerJSONObject;
                // Only the first record is read, and an empty DATA array throws here before any
                // field is filled.
                innerJSONObject = jsonDataArray.getJSONObject(0);
                String strFromDate = innerJSONObject.getString("FromDate");
                String strToDate = innerJSONObject.getString("ToDate");


                EditText txtLeaveType = (EditText) findViewById(R.id.txtLeaveType);
                EditText txtLeaveRequestDate = (EditText) findViewById(R.id.txtLeaveRequestDate);
                EditText edtextFromDate = (EditText) findViewById(R.id.edtextFromDate);
                EditText  edtxtToDate = (EditText) findViewById(R.id.edtxtToDate);
                EditText  edtxtNoOfDays = (EditText) findViewById(R.id.edtxtNoOfDays);
                EditText  edttxtReason = (EditText) findViewById(R.id.edttxtReason);



                // Fields are filled in order, so a missing key stops at that field. For example,
                // if ReasonForCancel is absent, the first five fields are set and the reason keeps
                // its layout text. Dates are shown exactly as received.
                txtLeaveType.setText(innerJSONObject.getString("PolicyTypeName"));
                txtLeaveRequestDate.setText(innerJSONObject.getString("Submission"));
                edtextFromDate.setText(strFromDate );
                edtxtToDate.setText(strToDate );
                edtxtNoOfDays.setText(innerJSONObject.getString("NoOfLeaves"));
                edttxtReason.setText(innerJSONObject.getString("ReasonForCancel"));



            }
            catch(Exception ex){
                Log.e("Error","error"+ex.toString());
            }

        } catch (Exception ex) {
            Log.e("IHMH", "ERROR" + ex);
        }
    }
    /**
     * Closes this screen and returns to the previous one on the back stack.
     */
    public void gotoBack(View v) {
        this.finish();
    }

}
