/*
 * Shows offer approval requests held in parallel string arrays as list rows, each with buttons to
 * view the offer, approve it or reject it. All the arrays are read at the same row index. A
 * name-prefix filter replaces the shown rows with a list of matching indexes, and getCount,
 * getItem and getView all translate positions through that list. Approving or rejecting first asks
 * for a comment in a dialog. OnApproveORRejectButtonClick then reads the signed-in employee id
 * from shared preferences and sends a request with this adapter as the callback. Success reads the
 * reply's "d" field and, on an approved or rejected outcome, finishes the current activity and
 * starts OfferApproval.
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
import com.norravo.myhr.Retrofit.MyApprovalService.MyApprovalApproveRejectRequestObject;
import com.norravo.myhr.Retrofit.MyApprovalService.MyApprovalApproveRejectService;
import com.norravo.myhr.Retrofit.OfferService.OfferApprovalRejectionRequestObject;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Row data comes from the eight parallel arrays rather than from the adapter's own item list. Each
 * array is indexed with the same row number, so every one of them must be at least as long as
 * arrVacancyID, or getView and the click handlers will index past an end.
 */
public class offerApprovalAdapter extends ArrayAdapter<String> implements RetroFItResponse,Filterable {

    private final Activity context;
    private final String[] arrVacancyID;
    private final String[] arrApplicantID;
    private final String[] arrApplicantName;
    private final String[] arrPostionTitle;
    private final String[] arrStatus;
    private final String[] arrOrgName;
    private final String[] arrApprovalRequestID;
    private final String[] arrRequestHandlerID;
    private SharedPreferences sharedpreferences;
    private JSONObject json;
    private long EmpID;
    /**
     * Null until the first filter result is published, which means every row is shown in array
     * order. Once set, it holds the original array indexes of the matching rows, for example [0,
     * 2].
     */
    private ArrayList<Integer> visibleRows;

    public offerApprovalAdapter(Activity context, String[] arrVacancyID, String[] arrApplicantID,
                                String[] arrApplicantName, String[] arrPostionTitle, String[] arrStatus, String[] arrApprovalRequestID,String[] arrOrgName,String[] arrRequestHandlerID) {
        // arrVacancyID is the backing list, so its length sets the row count that getView is asked
        // for until a filter narrows it.
        super(context, R.layout.activity_offer_approval, arrVacancyID);
        this.context = context;
        this.arrVacancyID = arrVacancyID;
        this.arrApplicantID = arrApplicantID;
        this.arrApplicantName = arrApplicantName;
        this.arrPostionTitle = arrPostionTitle;
        this.arrStatus = arrStatus;
        this.arrOrgName = arrOrgName;
        this.arrApprovalRequestID = arrApprovalRequestID;
        this.arrRequestHandlerID = arrRequestHandlerID;
    }

    @Override
    public int getCount() {
        // With a filter in place the count is the number of matches rather than the array length,
        // so the list view only asks getView for positions 0 to visibleRows.size() - 1.
        return visibleRows == null ? super.getCount() : visibleRows.size();
    }

    @Override
    public String getItem(int position) {
        // With visibleRows [0, 2], position 1 returns the item at array index 2.
        return super.getItem(visibleRows == null ? position : visibleRows.get(position));
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            // Filter calls this on the UI thread after performFiltering has finished on a
            // background thread, so visibleRows is only replaced here.
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The matching row indexes become the visible rows, and notifyDataSetChanged redraws
                // the list with them.
                visibleRows = (ArrayList<Integer>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                ArrayList<Integer> FilteredArray = new ArrayList<Integer>();

                // Both the constraint and each name are lowercased, so the match ignores case.
                // With names Alpha, beta, Alpine and constraint "AL", indexes 0 and 2 are kept. An
                // empty constraint keeps every index, because every string starts with the empty
                // string.
                constraint = constraint.toString().toLowerCase();
                for (int i = 0; i < arrApplicantName.length; i++) {
                    String dataNames = arrApplicantName[i];
                    if (dataNames.toLowerCase().startsWith(constraint.toString())) {
                        FilteredArray.add(i);
                    }
                }

                results.count = FilteredArray.size();
                results.values = FilteredArray;
                Log.e("VALUES", results.values.toString());

                return results;
            }
        };
    }

    /**
     * A new row view is inflated on each call rather than reusing the view passed in. The position
     * is first mapped through visibleRows, so every read and every click handler below uses the
     * original array index.
     */
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.activity_myofferapproval_list, null, true);
        // The listeners capture this index, so the dialog actions read the arrays at the same
        // index the row displays.
        final int row = visibleRows == null ? position : visibleRows.get(position);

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
                // The applicant id and vacancy id go to OfferSummary as string extras named
                // ApplicantID and MPRID.
                String applicantID = arrApplicantID[row].toString();
                String mprId = arrVacancyID[row].toString();
                if (applicantID != "" && mprId != "") {
                    Intent intent = new Intent(context, OfferSummary.class);
                    intent.putExtra("ApplicantID", applicantID);
                    intent.putExtra("MPRID", mprId);
                    context.startActivity(intent);
                }
            }
        });

        // Rejecting takes two dialogs: a confirmation, and then, after Ok, a second dialog with a
        // comment box. Only that second dialog's Reject button sends the request, with isApproved
        // 0.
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
                                // The comment is read when Reject is pressed, so an empty box
                                // sends an empty comment. The approval type is always the fixed
                                // text Offer.
                                OnApproveORRejectButtonClick(0, arrApprovalRequestID[row].toString(), arrApplicantID[row].toString(), "Offer", txtComment.getText().toString(),
                                        arrVacancyID[row].toString(),arrPostionTitle[row].toString(),arrApplicantName[row].toString(),arrOrgName[row].toString(),
                                        arrRequestHandlerID[row].toString());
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

        // Approving skips the confirmation and goes straight to the comment dialog; its Approve
        // button sends the request with isApproved 1.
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
                        OnApproveORRejectButtonClick(1, arrApprovalRequestID[row].toString(), arrApplicantID[row].toString(), "Offer", txtComment.getText().toString(),
                                arrVacancyID[row].toString(),arrPostionTitle[row].toString(),arrApplicantName[row].toString(),arrOrgName[row].toString(),
                                arrRequestHandlerID[row].toString());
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
        txtVacancyId.setText(arrVacancyID[row]);
        txtApplicantID.setText(arrApplicantID[row]);
        txtApplicantName.setText(arrApplicantName[row]);
        txtpositionTitle.setText(arrPostionTitle[row]);
        txtStatus.setText(arrStatus[row]);
        txtRequestHandlerID.setText(arrRequestHandlerID[row]);

        return rowView;
    }

    /**
     * Builds the request objects from the row's string values and hands the call to
     * MyApprovalApproveRejectService. The id strings must be decimal numbers: Long.valueOf throws
     * on anything else, the catch below logs it, and the service is never called.
     */
    public void OnApproveORRejectButtonClick(Integer isApproved, String appRequestId, String applicantId, String approvalType, String comment,
                                             String MPRID, String Position, String ApplicantName, String OrganizationName,String RequestHandlerID) {



        /*
        Call WebService For Offer Approve Reject Operation
         */

        try {

            sharedpreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            // Returns 0 when no employee id has been stored, and that 0 is then used in both
            // request objects.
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

            /*
            Approve Reject Request
             */

            MyApprovalApproveRejectRequestObject myApprovalApproveRejectRequestObject = new MyApprovalApproveRejectRequestObject();
            myApprovalApproveRejectRequestObject.setComment(comment);
            myApprovalApproveRejectRequestObject.setRequestHandlerID(RequestHandlerID);
            // The numeric flag is sent as text, so approve becomes "1" and reject "0". EmpID is
            // likewise turned into its decimal string.
            myApprovalApproveRejectRequestObject.setIsApproved(String.valueOf(isApproved));
            myApprovalApproveRejectRequestObject.setEmpID(String.valueOf(EmpID));



            /*
            Call Retrofit Web Service
             */
            MyApprovalApproveRejectService myApprovalApproveRejectService = new MyApprovalApproveRejectService(context);
            // This adapter is passed as the RetroFItResponse that receives the outcome through
            // Success or Error.
            myApprovalApproveRejectService.onApproveButtonClickOfPendingApproval(myApprovalApproveRejectRequestObject, this);

        }
        catch (Exception ex){
            Log.e("Error","error"+ex.toString());
        }


    }

    /**
     * Parses the response text as JSON and acts on its "d" string. Approved and Rejected show a
     * toast, finish the current activity and start a new OfferApproval. Failure only shows a
     * toast, and any other value does nothing. A reply that is not JSON or lacks "d" throws, and
     * the catch logs it.
     */
    @Override
    public void Success(Object response) {

        try{
            JSONObject jsonObject = new JSONObject(response.toString());

            String result = jsonObject.getString("d");
            if (result.equals("Approved")) {
                Toast.makeText(context, "Request Approve Successfully !!!", Toast.LENGTH_LONG).show();
                Intent OfferApproval = new Intent(context, OfferApproval.class);
                // The toast is created before finish, and a toast stays on screen after its
                // activity closes.
                context.finish();
                context.startActivity(OfferApproval);
            }
            else if (result.equals("Failure")){
                Toast.makeText(context, "Request Approval Failed !!!", Toast.LENGTH_LONG).show();
            }
            else if(result.equals("Rejected")){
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
    public void Error(Object error) {

    }
}
