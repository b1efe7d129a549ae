/*
 * Shows offer approval requests from a list of DATAItem objects as list rows with view, approve
 * and reject buttons, and narrows them by a prefix of the creator name. The full list stays in
 * mList while mFilteredList holds what is shown. getCount and getView both read mFilteredList, and
 * publishResults swaps it. Approve and reject collect a comment in a dialog;
 * OnApproveORRejectButtonClick then builds one OfferApprovalRejectionRequestObject and sends it
 * through OfferApprovalRejectionRequestService with this adapter as the callback. Success reads
 * the reply's "d" field and, on a success value, finishes the activity and starts OfferApproval.
 */
package com.norravo.myhr.ProfileMyTeam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import com.norravo.myhr.OfferApproval;
import com.norravo.myhr.OfferSummary;
import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.OfferService.OfferApprovalRejectionRequestObject;
import com.norravo.myhr.Retrofit.OfferService.OfferApprovalRejectionRequestService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.entity.offer.DATAItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class offerApprovalAdapterNew extends ArrayAdapter<DATAItem> implements RetroFItResponse, Filterable {
    /**
     * Starts as the same list object as mList. After filtering it holds the matching items, or
     * mList again when the constraint is empty.
     */
    private List<DATAItem> mFilteredList;
    /**
     * The unfiltered source that every filter pass scans, so clearing the search text brings back
     * all rows.
     */
    private List<DATAItem> mList;
    private final Activity context;
    private SharedPreferences sharedpreferences;
    private JSONObject json;
    private long EmpID;

    public offerApprovalAdapterNew(Activity context, List<DATAItem> mList) {
        super(context, R.layout.activity_offer_approval, mList);
        this.mFilteredList = mList;
        this.mList = mList;
        this.context = context;
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                FilterResults filterResults = new FilterResults();
                final ArrayList<DATAItem> list = new ArrayList<>();
                List<DATAItem> filtered;

                // An empty constraint returns the whole source list as the result.
                if (charString.isEmpty()){
                    filtered = mList;
                }else {

                    // Both the constraint and getCreatedPersone are lowercased, and items whose
                    // name starts with the constraint are kept. For names Alpha, alpine, Beta and
                    // constraint "AL", the first two are kept in list order.
                    charSequence = charSequence.toString().toLowerCase();
                    for (DATAItem users :
                            mList) {
                        if (users.getCreatedPersone().toLowerCase().startsWith(charSequence.toString())) {
                            list.add(users);
                        } else {
                            filtered = mList;
                        }
                    }
                    // For a non-empty constraint the result is the list of matches. It is empty
                    // when no name matches, which leaves the list with no rows.
                    filtered = list;
                }

                filterResults.count = list.size();
                filterResults.values = filtered;
                Log.e("VALUES", filterResults.values.toString());

                return filterResults;
            }

            // Runs on the UI thread with the values from performFiltering. Replacing mFilteredList
            // and notifying redraws the list from it.
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results ) {
                mFilteredList = (ArrayList<DATAItem>)results.values;
                notifyDataSetChanged();
            }

        };

    }

    /**
     * Each call inflates a new row and binds it to the item at this position of mFilteredList. The
     * listeners below capture that item as dataItem.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final DATAItem dataItem = mFilteredList.get(position);

        LayoutInflater inflater = context.getLayoutInflater();
        final View rowView = inflater.inflate(R.layout.activity_myofferapproval_list, null, true);

        /*Find Views*/
        Button btnApproveRequest = (Button) rowView.findViewById(R.id.btnApproveRequest);
        Button btnRejectRequest = (Button) rowView.findViewById(R.id.btnRejectRequest);
        Button btnViewDetailedDetails = (Button) rowView.findViewById(R.id.btnViewDetailedDetails);

        final TextView txtVacancyId = (TextView) rowView.findViewById(R.id.txtVacancyId);
        final TextView txtApplicantID = (TextView) rowView.findViewById(R.id.txtApplicantID);
        final TextView txtApplicantName = (TextView) rowView.findViewById(R.id.txtApplicantName);
        final TextView txtpositionTitle = (TextView) rowView.findViewById(R.id.txtpositionTitle);
        final TextView txtStatus = (TextView) rowView.findViewById(R.id.txtStatus);
        final TextView txtRequestHandlerID = (TextView) rowView.findViewById(R.id.txtRequestHandlerID);


        btnViewDetailedDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric entity id and MPRID are turned into strings for the OfferSummary
                // extras ApplicantID and MPRID.
                String applicantID = String.valueOf(dataItem.getEntityID());
                String mprId = String.valueOf(dataItem.getMPRID());
                if (applicantID != "" && mprId != "") {
                    Intent intent = new Intent(context, OfferSummary.class);
                    intent.putExtra("ApplicantID", applicantID);
                    intent.putExtra("MPRID", mprId);
                    context.startActivity(intent);
                }
            }
        });

        // Reject shows a confirmation first, then a comment dialog whose Reject button sends the
        // request with isApproved 0.
        btnRejectRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are You Sure Want To Reject This Request ?");

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        LayoutInflater inflater = context.getLayoutInflater();
                        final View dialogView = inflater.inflate(R.layout.approval_alert_dialouge, null);

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                        dialogBuilder.setView(dialogView);
                        final EditText txtComment = (EditText) dialogView.findViewById(R.id.txtComment);
                        dialogBuilder.setPositiveButton("Reject", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                // Numeric fields are joined to "" to make strings, which
                                // OnApproveORRejectButtonClick parses back with Long.valueOf.
                                // getName is passed as the organisation name.
                                OnApproveORRejectButtonClick(0, "" + dataItem.getApprovalRequestID(), "" + dataItem.getEntityID(), "Offer", txtComment.getText().toString(),
                                        "" + dataItem.getMPRID(), dataItem.getPositionNameSG(), dataItem.getCreatedPersone(), dataItem.getName(),
                                        "" + dataItem.getRequestHandlerID());
                            }
                        });
                        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        dialogBuilder.show();
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });

        // Approve opens the comment dialog directly; its Approve button sends isApproved 1.
        btnApproveRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = context.getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.approval_alert_dialouge, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(dialogView);
                final EditText txtComment = (EditText) dialogView.findViewById(R.id.txtComment);
                builder.setPositiveButton("Approve", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        OnApproveORRejectButtonClick(1, "" + dataItem.getApprovalRequestID(), "" + dataItem.getEntityID(), "Offer", txtComment.getText().toString(),
                                "" + dataItem.getMPRID(), dataItem.getPositionNameSG(), dataItem.getCreatedPersone(), dataItem.getName(),
                                "" + dataItem.getRequestHandlerID());
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            }
        });


        // Set The Values Into List
        txtVacancyId.setText(String.valueOf(dataItem.getMPRID()));
        txtApplicantID.setText(String.valueOf(dataItem.getEntityID()));
        txtApplicantName.setText(dataItem.getCreatedPersone());
        txtpositionTitle.setText(dataItem.getPositionNameSG());
        txtStatus.setText(dataItem.getApplicantRequestStatus());
        txtRequestHandlerID.setText(String.valueOf(dataItem.getRequestHandlerID()));

        return rowView;
    }

    /**
     * Fills a single request object with the employee id from shared preferences, the decision,
     * the ids and the display values. It then hands that object to
     * OfferApprovalRejectionRequestService with this adapter as the RetroFItResponse. A
     * non-numeric appRequestId, applicantId or MPRID makes Long.valueOf throw; the catch logs it
     * and nothing is sent.
     */
    public void OnApproveORRejectButtonClick(Integer isApproved, String appRequestId, String applicantId, String approvalType, String comment,
                                             String MPRID, String Position, String ApplicantName, String OrganizationName, String RequestHandlerID) {



        /*
        Call WebService For Offer Approve Reject Operation
         */

        try {

            sharedpreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            // Defaults to 0 when no employee id is stored.
            EmpID = sharedpreferences.getLong("_EmpID", 0);

            /*
            Offer Request
            */

            OfferApprovalRejectionRequestObject offerApprovalRejectionRequestObject = new OfferApprovalRejectionRequestObject();
            offerApprovalRejectionRequestObject.setEmpId(EmpID);
            offerApprovalRejectionRequestObject.setIsApproved(isApproved);
            offerApprovalRejectionRequestObject.setAppRequestID(Long.valueOf(appRequestId));
            offerApprovalRejectionRequestObject.setApplicntID(Long.valueOf(applicantId));
            offerApprovalRejectionRequestObject.setApprovalType(approvalType);
            offerApprovalRejectionRequestObject.setApprovalComment(comment);
            offerApprovalRejectionRequestObject.setMPRID(Long.valueOf(MPRID));
            offerApprovalRejectionRequestObject.setPositionTitleUD(Position);
            offerApprovalRejectionRequestObject.setAppplicantName(ApplicantName);
            offerApprovalRejectionRequestObject.setOrgname(OrganizationName);
            // Unlike the other ids, RequestHandlerID is passed on as text without being parsed.
            offerApprovalRejectionRequestObject.setRequestHandlerID(RequestHandlerID);


            /*
            Call Retrofit Web Service
             */
            OfferApprovalRejectionRequestService offerApprovalRejectionRequestService=new OfferApprovalRejectionRequestService(context);
            offerApprovalRejectionRequestService.ApproveRejectOffer(offerApprovalRejectionRequestObject, this);

        }
        catch (Exception ex){
            Log.e("Error","error"+ex.toString());
        }


    }

    /**
     * Parses the reply as JSON and branches on its "d" string. successapproval and
     * successrejection show a toast, finish the current activity and start OfferApproval. Failure
     * only shows a toast, and any other value does nothing. A non-JSON reply or a missing "d"
     * throws, and the catch logs it.
     */
    @Override
    public void Success(Object response) {

        try{
            JSONObject jsonObject = new JSONObject(response.toString());

            String result = jsonObject.getString("d");
            if (result.equals("successapproval")) {
                Toast.makeText(context, "Request Approved Successfully !!!", Toast.LENGTH_LONG).show();
                Intent OfferApproval = new Intent(context, OfferApproval.class);
                context.finish();
                context.startActivity(OfferApproval);
            }
            else if (result.equals("Failure")){
                Toast.makeText(context, "Request Approval Failed !!!", Toast.LENGTH_LONG).show();
            }
            else if(result.equals("successrejection")){
                Toast.makeText(context, "Request Rejected Successfully !!!", Toast.LENGTH_LONG).show();
                Intent OfferApproval = new Intent(context, OfferApproval.class);
                context.finish();
                context.startActivity(OfferApproval);
            }

        }

        catch (Exception ex){
            Log.e("Error","error"+ex.toString());
        }
    }

    @Override
    public int getCount() {
        // The row count follows the filtered list, so after a filter getView is only asked for
        // positions of the matches.
        return mFilteredList.size();
    }

    /**
     * A failed approval or rejection shows a toast.
     */
    @Override
    public void Error(Object error) {
        Toast.makeText(context, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
