/*
 * Collects a new travel request, saves it, and hands the returned request ID to the journey
 * details screen. onCreate asks TravelTypeService for the employee's travel policy types, and
 * Success fills the travel type spinner with them. Selecting a type in that spinner calls
 * getPolicyAmount, whose reply in SuccessOnChange sets the policy amount and fills the assignment
 * type spinner. The save button needs a non-empty reason, then saveTravelRequestDetails sends the
 * form and SuccessExtra handles the reply. Success and SuccessOnChange share the json field, each
 * overwriting it.
 */
package com.norravo.myhr;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.RetroFitExtraResponse;
import com.norravo.myhr.Retrofit.RetrofitResponseOnChange;
import com.norravo.myhr.Retrofit.TravelAssignmentTypeService.TravelAssignmentTypeRequest;
import com.norravo.myhr.Retrofit.TravelAssignmentTypeService.TravelAssignmentTypeRequestRespondObject;
import com.norravo.myhr.Retrofit.TravelAssignmentTypeService.TravelAssignmentTypeService;
import com.norravo.myhr.Retrofit.TravelSaveDetailsService.TravelSaveDetailsRequestObject;
import com.norravo.myhr.Retrofit.TravelSaveDetailsService.TravelSaveDetailsRequestRespondObject;
import com.norravo.myhr.Retrofit.TravelSaveDetailsService.TravelSaveDetailsService;
import com.norravo.myhr.Retrofit.TravelTypeService.TravelTypeRequestObject;
import com.norravo.myhr.Retrofit.TravelTypeService.TravelTypeRequestRespondObject;
import com.norravo.myhr.Retrofit.TravelTypeService.TravelTypeService;

import org.json.JSONArray;
import org.json.JSONObject;

public class TravelRequestActivity extends AppCompatActivity implements RetroFItResponse, RetrofitResponseOnChange, RetroFitExtraResponse {

    Spinner spnTravelType;
    /**
     * spnisAdvanceReq is read only by its text: "Yes" means an advance is wanted, and any other
     * item means not.
     */
    private Spinner spnAssignmentType,spnisAdvanceReq;
    private TextView txtReqAdvanceAmount,txtAdditionalAdvanceAmount,txtReasonForTravel;
    private Switch swReqForAccomodation, swReqPickupDrop;
    private Button btnNextSaveTravelRequest;
    /**
     * Shows the policy amount from the latest SuccessOnChange reply.
     */
    TextView txtAmountAsPolicy;
    private SharedPreferences sharedpreferences;
    private long EmpID;
    /**
     * items holds the travel type names and AssignmentType the assignment type names; each is
     * rebuilt from its reply and given to its spinner's adapter.
     */
    private String items[],AssignmentType[];
    private JSONObject json;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_travel_request);
            sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            // A missing stored ID gives 0, which is still sent as "0" in every request below.
            EmpID = sharedpreferences.getLong("_EmpID", 0);
            spnTravelType = (Spinner) findViewById(R.id.spnTravelType);
            spnAssignmentType = (Spinner) findViewById(R.id.spnAssignmentType);
            spnisAdvanceReq = (Spinner) findViewById(R.id.spnisAdvanceReq);
            txtReqAdvanceAmount = (TextView) findViewById(R.id.txtReqAdvanceAmount);
            txtAdditionalAdvanceAmount = (TextView) findViewById(R.id.txtAdditionalAdvanceAmount);
            txtReasonForTravel = (TextView) findViewById(R.id.txtReasonForTravel);
            swReqForAccomodation = (Switch) findViewById(R.id.swReqForAccomodation);
            swReqPickupDrop = (Switch) findViewById(R.id.swReqPickupDrop);
            txtAmountAsPolicy = (TextView) findViewById(R.id.txtAmountAsPolicy);
            btnNextSaveTravelRequest = (Button) findViewById(R.id.btnNextSaveTravelRequest);
            btnNextSaveTravelRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean flag = false;
                    // Only the reason is checked; an empty reason shows an error on that field and
                    // nothing is sent, while the amount fields may be blank.
                    if (txtReasonForTravel.getText().toString().isEmpty()) {
                        flag = true;
                        txtReasonForTravel.setError("Please Enter Reason");
                    }
                    if (!flag) {
                        saveTravelRequestDetails();
                    }
                }
            });
            spnTravelType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        getPolicyAmount();
                    } catch (Exception e) {
                        Log.e("IHMH", "Error" + e);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            TravelTypeRequestObject beanRequest = new TravelTypeRequestObject();
            beanRequest.setEmpID(String.valueOf(EmpID));
            TravelTypeService typeService = new TravelTypeService(this);
            // The travel types come back through Success; the selection listener above is already
            // set by then, so filling the spinner leads on to getPolicyAmount.
            typeService.getEmployeeTravelPolicyByEmpID(beanRequest, this);
        }catch (Exception e){
            Log.e("Error", "IHMH" + e);
        }
    }

    /**
     * Closes the form; the View parameter matches what a layout's android:onClick attribute calls.
     */
    public void gotoBack(View view) {
        finish();
    }
    /**
     * Reads every field into a TravelSaveDetailsRequestObject, turning the Yes/No spinner and both
     * switches into the strings "true" or "false", and sends it through TravelSaveDetailsService.
     * If the travel type or assignment type spinner has no selected item yet, getSelectedItem
     * gives null, the toString call throws, and the catch only logs it, so nothing is sent.
     */
    public void saveTravelRequestDetails(){
        try {
            String isAdvanceReq="";
            String requestForPickUp="";
            String requestForAccomodation="";
            // The comparison is exact: "Yes" gives "true", while "yes" or any other item gives
            // "false".
            if(spnisAdvanceReq.getSelectedItem().toString().equals("Yes")){
                isAdvanceReq="true";
            }else{
                isAdvanceReq="false";
            }
            if(swReqPickupDrop.isChecked()){
                requestForPickUp="true";
            }else{
                requestForPickUp="false";
            }
            if(swReqForAccomodation.isChecked()){
                requestForAccomodation="true";
            }else{
                requestForAccomodation="false";
            }
            TravelSaveDetailsRequestObject Object = new TravelSaveDetailsRequestObject();

            Object.setTravelType(spnTravelType.getSelectedItem().toString());
            Object.setCheckBoxYes(isAdvanceReq);
            // The requested-advance field goes to HowMuchyouNeed and the additional-amount field
            // goes to AdditionalAmount.
            Object.setHowMuchyouNeed(txtReqAdvanceAmount.getText().toString());
            Object.setAssignmentType(spnAssignmentType.getSelectedItem().toString());
            Object.setAdditionalAmount(txtAdditionalAdvanceAmount.getText().toString());
            Object.setReasonForTravel(txtReasonForTravel.getText().toString());
            Object.setRequestForPickUp(requestForPickUp);
            Object.setRequestForAccomodation(requestForAccomodation);

            Object.setEmpID(String.valueOf(EmpID));

            TravelSaveDetailsService Service = new TravelSaveDetailsService(this);
            // The save reply comes back through SuccessExtra, which casts the body to the save
            // reply type.
            Service.saveEmpTravelDetails(Object, this);
        }catch (Exception e){
            Log.e("IHMH","Error"+e);
        }
    }

    /**
     * Asks for the policy amount and the assignment types of the currently selected travel type
     * for this employee; the reply is read in SuccessOnChange. With no selected item the call
     * throws and is only logged.
     */
    public void getPolicyAmount(){
        try {
            TravelAssignmentTypeRequest request = new TravelAssignmentTypeRequest();
            request.setTravelType(spnTravelType.getSelectedItem().toString());
            request.setEmpID(String.valueOf(EmpID));
            TravelAssignmentTypeService service = new TravelAssignmentTypeService(this);
            service.getEmpPolicyAmount(request, this);
        }catch (Exception e){
            Log.e("IHMH","Error"+e);
        }
    }

    @Override
    public void Success(Object body) {
        try {
            // The reply's D value is JSON array text of policy objects, one per travel type.
            TravelTypeRequestRespondObject Object = (TravelTypeRequestRespondObject) body;
            String str = Object.getD();
            try {
                JSONArray array = new JSONArray(str);
                json = new JSONObject();
                json.put("data", array);
            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }
            // json is null only if neither reply has parsed yet; the spinner then stays empty.
            if (json == null) {
                return;
            }
            try {
                JSONArray array = json.getJSONArray("data");
                items = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // Each object's PolicyTypeName becomes one spinner entry, in reply order; an
                    // object without that key throws, and the method returns without changing the
                    // spinner.
                    items[i] = obj.getString("PolicyTypeName");
                }
                if (items == null) {
                    return;
                }
            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
                return;
            }
            try {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Setting the adapter gives the spinner a selection, which runs the item-selected
                // listener and so getPolicyAmount.
                spnTravelType.setAdapter(adapter);
            } catch (Exception e) {
                Log.d("Error", "error : " + e.toString());
            }
        } catch (Exception e) {
            Log.e("IHMH", "ERROR" + e);
        }
    }

    @Override
    public void SuccessOnChange(Object body) {
        try {
            // The reply's D value is a JSON array of arrays.
            TravelAssignmentTypeRequestRespondObject travelAssignmentTypeAmountRespondObject = (TravelAssignmentTypeRequestRespondObject) body;
            String str = travelAssignmentTypeAmountRespondObject.getD();
            try {
                JSONArray array = new JSONArray(str);
                json = new JSONObject();
                json.put("data", array);
            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }
            if (json == null) {
                return;
            }
            try {
                JSONArray object = json.getJSONArray("data");
                // Only positions 0 and 2 are read: 0 holds the amount objects and 2 the assignment
                // type objects. A reply with fewer than three arrays throws and is logged, leaving
                // both the amount and the assignment spinner as they were.
                JSONArray getAmount = object.getJSONArray(0); //Get Amount Array
                JSONArray getAssignmentType = object.getJSONArray(2); //Get Assignment Type Array

                //Get The Amount
                JSONObject amountobject = getAmount.getJSONObject(0);
                // Only the first amount object is used; its "amount" text is shown as is.
                txtAmountAsPolicy.setText(amountobject.getString("amount"));

                AssignmentType = new String[getAssignmentType.length()];
                for (int i = 0; i < getAssignmentType.length(); i++) {
                    JSONObject obj = getAssignmentType.getJSONObject(i);
                    // The key is spelled assignemtType in the reply; each entry becomes one
                    // spinner item, in reply order.
                    AssignmentType[i] = obj.getString("assignemtType");
                }

                if (AssignmentType == null) {
                    return;
                }
            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
                return;
            }
            try {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, AssignmentType);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Replacing the adapter drops the previous assignment type list in favour of the
                // one for the newly selected travel type.
                spnAssignmentType.setAdapter(adapter);
            } catch (Exception e) {
                Log.d("Error", "error : " + e.toString());
            }
        } catch (Exception e) {
            Log.e("IHMH", "ERROR" + e);
        }
    }

    @Override
    public void SuccessExtra(Object body) {
        // Declared final so the dialog's click listener can still use the returned ID after this
        // method returns.
        final String responseObj;
        try{
            TravelSaveDetailsRequestRespondObject Object = (TravelSaveDetailsRequestRespondObject)body;
            responseObj = Object.getD();
            // Any non-empty D is taken as the new travel request ID, and an empty one shows the
            // failure toast. A null D throws, and the catch only logs it.
            if(!responseObj.equals("")){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Success");
                builder.setMessage("Travel Request Send Successfully. Please Add Journey Details And Submit.");

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The returned ID goes under the TravelReqID extra; finishing first keeps
                        // this form off the back stack.
                        Intent I = new Intent(getApplicationContext(), JourneyDetailsActivity.class);
                        I.putExtra("TravelReqID", responseObj);
                        finish();
                        startActivity(I);
                    }
                });
                builder.show();
            }else{
                Toast.makeText(this, "Failse Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            Log.e("IHMH","Error"+e);
        }
    }

    @Override
    public void Error(Object body) {

    }

    @Override
    public void ErrorExtra(Object body) {
        // Failure path of the save call; the form stays filled, so the user can press the button
        // again.
        Toast.makeText(this, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void ErrorOnChange(Object body) {

    }
}
