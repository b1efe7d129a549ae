/*
 * Shows job offers awaiting the signed-in employee's approval, with live text filtering. onCreate
 * reads the employee id from "MyPrefs" and asks FetchOfferService for offer details, passing this
 * activity as the callback. Success either builds DATAItem rows for offerApprovalAdapterNew and
 * links the search box to the adapter's filter, or shows a dialog whose Back button closes the
 * screen when the server reports anything other than "SUCCESS".
 */
package com.norravo.myhr;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.ProfileMyTeam.offerApprovalAdapterNew;
import com.norravo.myhr.Retrofit.OfferService.FetchOfferRequestObject;
import com.norravo.myhr.Retrofit.OfferService.FetchOfferService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.entity.offer.DATAItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OfferApproval extends AppCompatActivity implements RetroFItResponse {

    private JSONObject json;
    private ListView list;
    /**
     * Defaults to 0 when "_EmpID" is absent, and is sent as a long rather than as text.
     */
    long EmpID;
    EditText search;
    private SharedPreferences sharedpreferences;
    private String[] arrVacancyID;
    private String[] arrApplicantID;
    private String[] arrApplicantName;
    private String[] arrPostionTitle;
    private String[] arrStatus;
    private String[] arrApprovalRequestID;
    private String[] arrOrgName;
    private String[] arrRequestHandlerID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_approval);

        sharedpreferences = getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        EmpID = sharedpreferences.getLong("_EmpID", 0);

        // The search box filters nothing until Success attaches its watcher, so typing before the
        // reply arrives does not change the list.
        search =  (EditText) findViewById(R.id.search);

        FetchOfferRequestObject searchObject = new FetchOfferRequestObject();
        searchObject.setEmpID(EmpID);

        FetchOfferService approvelList = new FetchOfferService(OfferApproval.this);
        approvelList.getOfferDetails(searchObject,OfferApproval.this);



    }

    public void gotoBack(View V) {
        finish();
    }

    @Override
    public void Success(Object object) {
        try {

            JSONObject rootObj = new JSONObject(object.toString());
            JSONObject jsonObject = rootObj.getJSONObject("d");

            // Any MESSAGE other than exactly "SUCCESS" is treated as nothing to approve and leads
            // to the dialog in the else branch.
            if (jsonObject.getString("MESSAGE").toString().equals("SUCCESS")) {

                JSONArray jsonArray = jsonObject.getJSONArray("DATA");

                arrVacancyID = new String[jsonArray.length()];
                arrApplicantID = new String[jsonArray.length()];
                arrApplicantName = new String[jsonArray.length()];
                arrPostionTitle = new String[jsonArray.length()];
                arrStatus = new String[jsonArray.length()];
                arrApprovalRequestID = new String[jsonArray.length()];
                arrOrgName = new String[jsonArray.length()];
                arrRequestHandlerID = new String[jsonArray.length()];

                List<DATAItem> arrLeaves = new ArrayList<>();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json2 = jsonArray.getJSONObject(i);
                    // MPRID, EntityID, ApprovalRequestID and Request_Handler_ID arrive as strings
                    // and are parsed to int. A non-numeric value throws NumberFormatException, the
                    // catch below only logs it, and no list is shown.
                    DATAItem item = new DATAItem(
                            Integer.parseInt(json2.getString("MPRID")),
                            Integer.parseInt(json2.getString("EntityID")),
                            "" + json2.getString("createdPersone"),
                            "" + json2.getString("PositionNameSG"),
                            "" + json2.getString("ApplicantRequestStatus"),
                            Integer.parseInt(json2.getString("ApprovalRequestID")),
                            json2.getString("name"),
                            Integer.parseInt(json2.getString("Request_Handler_ID"))

                    );
                    arrLeaves.add(item);

                }
                // The adapter is declared final so the anonymous TextWatcher below can use it.
                final offerApprovalAdapterNew adpt = new offerApprovalAdapterNew(OfferApproval.this, arrLeaves);
                list = (ListView) findViewById(R.id.lstMyOffersApprovals);
                list.setAdapter(adpt);
                search.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {

                        // Each keystroke runs the adapter's filter again with the whole current
                        // text; the matching rules are in offerApprovalAdapterNew.
                        adpt.getFilter().filter(s);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            } else{

                // The dialog takes the place of an empty list; Back cancels it and finishes the
                // activity.
                final AlertDialog.Builder adb1 = new AlertDialog.Builder(OfferApproval.this);
                adb1.setMessage("There Are No Requests For Approval !!!");

                adb1.setPositiveButton("Back", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.cancel();
                        finish();
                    }
                });
                adb1.show();
            }
        } catch (Exception ex) {

            try {

                // A parse or cast failure anywhere above ends up here, so the screen stays blank
                // and the user sees no message.
                Log.e("Error", "error" + ex.toString());
            } catch (Exception ex1) {
                Log.e("IHMH", "error" + ex1.toString());
            }
        }

    }

    @Override
    public void Error(Object object) {

    }
}
