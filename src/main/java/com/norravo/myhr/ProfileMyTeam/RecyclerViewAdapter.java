/*
 * Lists offer approval requests in a RecyclerView, lets the user search them by applicant name,
 * and sends an approve or reject decision for a row to a remote approval service. The adapter
 * keeps two lists: mList holds the full data, and mFilteredList is the list rows are bound from
 * and counted from. Because of this, getFilter, onBindViewHolder and getItemCount all work on the
 * same view of the data. Each row's buttons open dialogs that end in OnApproveORRejectButtonClick,
 * which posts the decision with this adapter as the callback. Success then reads the reply, shows
 * a toast and, on approval or rejection, replaces the current activity with OfferApproval. The
 * context must be an Activity, because the dialogs, the service call and Success all cast it to
 * one.
 */
package com.norravo.myhr.ProfileMyTeam;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norravo.myhr.OfferApproval;
import com.norravo.myhr.OfferSummary;
import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.MyApprovalService.MyApprovalApproveRejectRequestObject;
import com.norravo.myhr.Retrofit.MyApprovalService.MyApprovalApproveRejectService;
import com.norravo.myhr.Retrofit.OfferService.OfferApprovalRejectionRequestObject;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.entity.offer.DATAItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements RetroFItResponse so the approval service can hand its reply back through Success or
 * Error, and Filterable so a search box can drive the list through getFilter.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> implements RetroFItResponse, Filterable {

    private Context context;
    Context mcontext;
    /**
     * Full list as passed to the constructor; the filter always searches this one, so narrowing
     * the search and then widening it again never loses rows.
     */
    private List<DATAItem> mList;
    /**
     * Rows currently shown; it starts as the same list object as mList and is replaced only in
     * publishResults.
     */
    private List<DATAItem> mFilteredList;


    @Override
    public Filter getFilter() {
        // A new Filter is built on every call; it keeps no state of its own and reads mList each
        // time it runs.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<DATAItem> resultList;
                // An empty query returns the full list, so clearing the search box shows every row
                // again.
                if (charString.isEmpty()) {

                    resultList = mList;
                } else {

                    List<DATAItem> filteredList = new ArrayList<>();

                    // A row whose getCreatedPersone is null does not match.
                    for (DATAItem row : mList) {

                        // name match condition
                        if (row.getCreatedPersone() != null && row.getCreatedPersone().toLowerCase().contains(charString.toLowerCase())) {
                            Log.d("Sunil If", charString);
                            // Matching is a case-insensitive substring test: the query "an" keeps
                            // a row whose name is "Anita", because both sides are lower-cased
                            // before contains runs.
                            filteredList.add(row);
                        } else {
                            Log.d("Sunil else", charString);
                        }
                    }

                    resultList = filteredList;
                }

                // performFiltering only builds the result; publishResults assigns mFilteredList
                // on the UI thread.
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swapping the list before notifyDataSetChanged makes getItemCount and
                // onBindViewHolder see the new rows together.
                mFilteredList = (ArrayList<DATAItem>) filterResults.values;


                notifyDataSetChanged();

            }
        };
    }


    /**
     * Looks up every view of one row once, when the holder is created, so binding only has to set
     * text and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        View view;
        Button btnApproveRequest;
        Button btnRejectRequest;
        Button btnViewDetailedDetails;
        TextView txtVacancyId;
        TextView txtApplicantID;
        TextView txtApplicantName;
        TextView txtpositionTitle;
        TextView txtStatus;
        TextView txtRequestHandlerID;


        public MyViewHolder(View itemView) {

            super(itemView);
            view = itemView;

            btnApproveRequest = (Button) view.findViewById(R.id.btnApproveRequest);
            btnRejectRequest = (Button) view.findViewById(R.id.btnRejectRequest);
            btnViewDetailedDetails = (Button) view.findViewById(R.id.btnViewDetailedDetails);
            txtVacancyId = (TextView) view.findViewById(R.id.txtVacancyId);
            txtApplicantID = (TextView) view.findViewById(R.id.txtApplicantID);
            txtApplicantName = (TextView) view.findViewById(R.id.txtApplicantName);
            txtpositionTitle = (TextView) view.findViewById(R.id.txtpositionTitle);
            txtStatus = (TextView) view.findViewById(R.id.txtStatus);
            txtRequestHandlerID = (TextView) view.findViewById(R.id.txtRequestHandlerID);

        }
    }

    /**
     * Both context fields get the same object. mFilteredList shares mList's reference, so until a
     * filter runs the adapter shows the caller's list directly.
     */
    public RecyclerViewAdapter(Context context, List<DATAItem> mList) {
        this.mcontext = context;
        this.context = context;
        this.mList = mList;
        this.mFilteredList = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_myofferapproval_list, parent, false));

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Reads from mFilteredList rather than mList, so position lines up with the filtered row
        // count that getItemCount reports.
        final DATAItem dataItem = mFilteredList.get(position);


        // Listeners are set again on every bind and capture this dataItem, so a recycled holder
        // always acts on the row it currently shows.
        holder.btnViewDetailedDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The applicant request ID and MPRID are passed to OfferSummary as strings under
                // the extras ApplicantID and MPRID.
                String ApplicantID = String.valueOf(dataItem.getApplicantRequestID());
                String MPRID = String.valueOf(dataItem.getMPRID());

                if (ApplicantID != "" && MPRID != "") {
                    Intent intent = new Intent(context, OfferSummary.class);
                    intent.putExtra("ApplicantID", ApplicantID);
                    intent.putExtra("MPRID", MPRID);
                    context.startActivity(intent);
                }

            }

        });

        // Rejecting takes two dialogs: a confirmation first, then the comment dialog, whose Reject
        // button sends IsApproved 0.
        holder.btnRejectRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are You Sure Want To Reject This Request ?");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // The comment layout is inflated with a null root because it becomes the
                        // dialog's content view; the cast requires context to be an Activity.
                        LayoutInflater layoutInflaterdialouge = ((Activity) context).getLayoutInflater();
                        View mView = layoutInflaterdialouge.inflate(R.layout.approval_alert_dialouge, null);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                        alertDialogBuilder.setView(mView);
                        final EditText txtComment = (EditText) mView.findViewById(R.id.txtComment);

                        alertDialogBuilder.setPositiveButton(
                                "Reject", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        // The row's approval request ID, entity ID and MPRID are
                                        // turned into strings here and parsed back to longs inside
                                        // OnApproveORRejectButtonClick.
                                        OnApproveORRejectButtonClick(0, "" + dataItem.getApprovalRequestID(), "" + dataItem.getEntityID(), "Offer", txtComment.getText().toString(), "" + dataItem.getMPRID(), dataItem.getPositionNameSG(), dataItem.getCreatedPersone(), dataItem.getName(), "" + dataItem.getRequestHandlerID());
                                    }
                                });

                        alertDialogBuilder.setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        alertDialogBuilder.show();

                    }
                });
                builder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                builder.show();


            }

        });

        // Approval skips the confirmation step and opens the comment dialog directly; its Approve
        // button sends IsApproved 1.
        holder.btnApproveRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater layoutInflaterdialouge = ((Activity) context).getLayoutInflater();
                View mView = layoutInflaterdialouge.inflate(R.layout.approval_alert_dialouge, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(mView);
                final EditText txtComment = (EditText) mView.findViewById(R.id.txtComment);

                alertDialogBuilder.setPositiveButton(
                        "Approve", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();

                                // Takes the same arguments as the reject path except for the flag;
                                // the comment text is read when the button is pressed, not when
                                // the dialog is built.
                                OnApproveORRejectButtonClick(1, "" + dataItem.getApprovalRequestID(), "" + dataItem.getEntityID(), "Offer", txtComment.getText().toString(), "" + dataItem.getMPRID(), dataItem.getPositionNameSG(), dataItem.getCreatedPersone(), dataItem.getName(), "" + dataItem.getRequestHandlerID());
                            }
                        });

                alertDialogBuilder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alerta = alertDialogBuilder.create();
                alerta.show();
            }
        });

        // MPRID fills the vacancy field and the entity ID fills the applicant ID field; the same
        // two values are sent as MPRID and ApplicantID on approve or reject.
        holder.txtVacancyId.setText(String.valueOf(dataItem.getMPRID()));
        holder.txtApplicantID.setText(String.valueOf(dataItem.getEntityID()));
        holder.txtApplicantName.setText(dataItem.getCreatedPersone());
        holder.txtpositionTitle.setText(dataItem.getPositionNameSG());
        holder.txtStatus.setText(dataItem.getApplicantRequestStatus());
        holder.txtRequestHandlerID.setText(String.valueOf(dataItem.getRequestHandlerID()));

    }

    /**
     * Set by OnApproveORRejectButtonClick on each call; EmpID is 0 when nothing has been stored
     * under _EmpID.
     */
    private SharedPreferences sharedpreferences;
    private long EmpID;

    /**
     * Sends one decision, with IsApproved 1 for approve and 0 for reject, and reads the employee
     * ID from the MyPrefs preferences on every call. If AppRequestID, ApplicantID or MPRID is not
     * a decimal long, Long.valueOf throws before the service is called. The catch only logs that
     * error, so nothing is sent and no callback arrives.
     */
    public void OnApproveORRejectButtonClick(Integer IsApproved, String AppRequestID, String ApplicantID, String ApprovalType, String ApprovalComment, String MPRID, String PositionTitleUD, String ApplicantName, String Orgname, String RequestHandlerID) {
        try {
            sharedpreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            EmpID = sharedpreferences.getLong("_EmpID", 0);

            OfferApprovalRejectionRequestObject request = new OfferApprovalRejectionRequestObject();
            request.setEmpId(EmpID);
            request.setIsApproved(IsApproved);
            request.setAppRequestID(Long.valueOf(AppRequestID));
            request.setApplicntID(Long.valueOf(ApplicantID));
            request.setApprovalType(ApprovalType);
            request.setApprovalComment(ApprovalComment);
            request.setMPRID(Long.valueOf(MPRID));
            request.setPositionTitleUD(PositionTitleUD);
            request.setAppplicantName(ApplicantName);
            request.setOrgname(Orgname);


            // The service is handed this object: the comment, the request handler ID, and the flag
            // and employee ID both converted to strings, so IsApproved 1 becomes "1".
            MyApprovalApproveRejectRequestObject request1 = new MyApprovalApproveRejectRequestObject();

            request1.setComment(ApprovalComment);
            request1.setRequestHandlerID(RequestHandlerID);
            request1.setIsApproved(String.valueOf(IsApproved));
            request1.setEmpID(String.valueOf(EmpID));

            // Passing this means Success or Error on this adapter receives the reply.
            new MyApprovalApproveRejectService((Activity) context).onApproveButtonClickOfPendingApproval(request1, this);
        } catch (Exception e) {
            Log.e("Error", "error" + e.toString());
        }
    }


    @Override
    public void Success(Object o) {
        try {

            // The reply's text must parse as a JSON object with a string field d; a parse failure
            // or a missing d ends up in the catch and is only logged.
            JSONObject jsonobj = new JSONObject(o.toString());
            String result = jsonobj.getString("d");
            // Approved and Rejected each show a toast and replace the current activity with a new
            // OfferApproval; Failure only shows a toast; any other value of d does nothing.
            if (result.equals("Approved")) {
                Toast.makeText(context, "Request Approve Successfully !!!", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(this.context, OfferApproval.class);
                ((Activity) context).finish();
                context.startActivity(intent);

            } else if (result.equals("Failure")) {
                Toast.makeText(context, "Request Approval Failed !!!", Toast.LENGTH_LONG).show();
            } else if (result.equals("Rejected")) {
                Toast.makeText(context, "Request Rejected Successfully !!!", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(this.context, OfferApproval.class);
                ((Activity) context).finish();
                context.startActivity(intent);

            }

        } catch (Exception e) {
            Log.e("Error", "error" + e.toString());
        }
    }


    @Override
    public void Error(Object o) {

    }


    @Override
    public int getItemCount() {
        // Counts mFilteredList, so the row count follows the current search.
        return mFilteredList.size();
    }
}
