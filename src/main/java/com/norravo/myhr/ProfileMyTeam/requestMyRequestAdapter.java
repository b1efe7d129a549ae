/*
 * Lists the user's submitted requests, one row per index across parallel arrays of id, type name,
 * date, status and entity key, each row carrying two buttons. The details button matches the row's
 * type name against fixed strings and opens the matching screen, always passing the entity key as
 * the "EntityKey" string extra and, for screens shared by two types, a second extra naming the
 * variant. The comments button sends the row's request id to a comment service with this adapter
 * as the callback, and Success then parses the reply and shows the first approver comment in a
 * dialog. The one Activity held in context serves for inflating rows, starting screens, creating
 * the service and building the dialog.
 */
package com.norravo.myhr.ProfileMyTeam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.norravo.myhr.Activities.MyRequestAttendanceApprovalRequest;
import com.norravo.myhr.Activities.MyRequestEmployeeTravelRequestActivity;
import com.norravo.myhr.Activities.MyRequestLeaveCancelRequestActivity;
import com.norravo.myhr.Activities.MyRequestLeaveRequestActivity;
import com.norravo.myhr.Activities.MyRequestODRequest;
import com.norravo.myhr.Activities.MyRequestRegularisationApprovalRequest;
import com.norravo.myhr.Activities.MyRequestRegularisationShiftChangeApprovalRequest;
import com.norravo.myhr.Activities.MyRequestRegularisationWeeklyOffApprovalRequest;
import com.norravo.myhr.Activities.MyRequestResignationRequest;
import com.norravo.myhr.Activities.MyRequestSalesTourPlanActivity;
import com.norravo.myhr.Activities.MyRequestWFH;
import com.norravo.myhr.MyRequestEmployeeVehicleBookingRequest;
import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.RequestCommentDetailsService.RequestCommentDetailsRequestObject;
import com.norravo.myhr.Retrofit.RequestCommentDetailsService.RequestCommentDetailsService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class requestMyRequestAdapter extends ArrayAdapter<String> implements RetroFItResponse {
    private final String[] reqId;
    private final String[] reqName;
    private final String[] reqDate;
    private final String[] reqStatus;
    private final Activity context;
    /**
     * Holds the key each detail screen receives, matched to the other arrays by row position.
     */
    private final Long[] entityKey;
    private Intent activity;
    private JSONObject json;

    public requestMyRequestAdapter(Activity context, String[] reqId, String[] reqName, String[] reqDate, String[] reqStatus, Long[] entityKey) {
        // Passing reqName here makes its length the row count, so the other four arrays must be at
        // least that long.
        super(context, R.layout.activity_myrequest_list, reqName);
        this.context = context;
        this.reqId = reqId;
        this.reqName = reqName;
        this.reqDate = reqDate;
        this.reqStatus = reqStatus;
        this.entityKey = entityKey;
    }

    /**
     * position is final so both click listeners can read it later, when the user taps the buttons
     * of this row.
     */
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.activity_myrequest_list, null, true);

        final Button btnViewDet = (Button) rowView.findViewById(R.id.btnViewDetails);
        btnViewDet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String requestType = reqName[position].toString();
                Long entityKeys = entityKey[position];
                // A zero entity key stops here, so no screen opens for rows without a usable key.
                if (requestType == "" || entityKeys == 0) {
                    return;
                } else {
                    // A type name that matches none of the branches below falls through and the
                    // tap does nothing.
                    if (requestType.equals("Leave Cancel Request")) {
                        Intent it = new Intent(context, MyRequestLeaveCancelRequestActivity.class);
                        it.putExtra("EntityKey", entityKey[position].toString());
                        context.startActivity(it);
                    } else if (requestType.equals("Leave Request")) {
                        Intent it = new Intent(context, MyRequestLeaveRequestActivity.class);
                        it.putExtra("EntityKey", entityKey[position].toString());
                        context.startActivity(it);
                    } else if (requestType.equals("Tour Plan Request")) {
                        Intent it = new Intent(context, MyRequestSalesTourPlanActivity.class);
                        it.putExtra("EntityKey", entityKey[position].toString());
                        context.startActivity(it);
                    } else if (requestType.equals("Employee Travel Request")) {
                        Intent it = new Intent(context, MyRequestEmployeeTravelRequestActivity.class);
                        it.putExtra("EntityKey", entityKey[position].toString());
                        context.startActivity(it);
                    } else if (requestType.equals("Employee Vehicle Booking Request")) {
                        Intent it = new Intent(context, MyRequestEmployeeVehicleBookingRequest.class);
                        it.putExtra("EntityKey", entityKey[position].toString());
                        context.startActivity(it);
                    } else if (requestType.equals("Employee OD Request")) {
                        Intent it = new Intent(context, MyRequestODRequest.class);
                        it.putExtra("EntityKey", entityKey[position].toString());
                        // OD requests and gate pass requests open the same screen, told apart by
                        // the "Type" extra.
                        it.putExtra("Type", "Employee OD Request");
                        context.startActivity(it);
                    } else if (requestType.equals("Employee Gate Pass Request")) {
                        Intent it = new Intent(context, MyRequestODRequest.class);
                        it.putExtra("EntityKey", entityKey[position].toString());
                        it.putExtra("Type", "Employee Gate Pass Request");
                        context.startActivity(it);
                    } else if (requestType.equals("Employee Resignation")) {
                        Intent it = new Intent(context, MyRequestResignationRequest.class);
                        it.putExtra("EntityKey", entityKey[position].toString());
                        context.startActivity(it);
                    } else if (requestType.equals("Attendance Approval Request")) {
                        Intent it = new Intent(context, MyRequestAttendanceApprovalRequest.class);
                        it.putExtra("EntityKey", entityKey[position].toString());
                        context.startActivity(it);
                    } else if (requestType.equals("Shift Out Time Request")) {
                        // Shift out-time and in-time requests open the same regularisation screen,
                        // told apart by the "Time" extra of "OutTime" or "InTime".
                        Intent it = new Intent(context, MyRequestRegularisationApprovalRequest.class);
                        it.putExtra("EntityKey", entityKey[position].toString());
                        it.putExtra("Time", "OutTime");
                        context.startActivity(it);
                    } else if (requestType.equals("Shift In Time Request")) {
                        Intent it = new Intent(context, MyRequestRegularisationApprovalRequest.class);
                        it.putExtra("EntityKey", entityKey[position].toString());
                        it.putExtra("Time", "InTime");
                        context.startActivity(it);
                    } else if (requestType.equals("Shift Change Request")) {
                        Intent it = new Intent(context, MyRequestRegularisationShiftChangeApprovalRequest.class);
                        it.putExtra("EntityKey", entityKey[position].toString());
                        context.startActivity(it);
                    } else if (requestType.equals("WeeklyOff Change Request")) {
                        Intent it = new Intent(context, MyRequestRegularisationWeeklyOffApprovalRequest.class);
                        it.putExtra("EntityKey", entityKey[position].toString());
                        context.startActivity(it);
                    } else if (requestType.equals("Employee WFH Request")) {
                        Intent it = new Intent(context, MyRequestWFH.class);
                        it.putExtra("EntityKey", entityKey[position].toString());
                        context.startActivity(it);
                    }
                }
            }
        });

        final Button btnViewCom = (Button) rowView.findViewById(R.id.btnViewComments);
        btnViewCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows with an empty request id return here, so no comment request is sent for
                // them.
                if (reqId[position].toString().equals(null) || reqId[position].isEmpty())
                    return;
                else {
                    String txtReqID = reqId[position].toString();
                    getAllComments(txtReqID);
                }
            }
        });

        TextView txtReqID = (TextView) rowView.findViewById(R.id.txtReqId);
        TextView txtReqName = (TextView) rowView.findViewById(R.id.txtReqName);
        TextView txtReqDate = (TextView) rowView.findViewById(R.id.txtDate);
        TextView txtStatus = (TextView) rowView.findViewById(R.id.txtStatus);

        // The four text views are filled from the same position, e.g. position 2 shows reqId[2],
        // reqName[2], reqDate[2] and reqStatus[2].
        txtReqID.setText(reqId[position]);
        txtReqName.setText(reqName[position]);
        txtReqDate.setText(reqDate[position]);
        txtStatus.setText(reqStatus[position]);

        return rowView;

    }

    /**
     * Wraps the request id in the request object and hands it to the comment service, with this
     * adapter passed as the callback that later gets Success or Error.
     */
    public void getAllComments(String reqID) {
        RequestCommentDetailsRequestObject obj = new RequestCommentDetailsRequestObject();
        obj.setRequstHandlerId(reqID);
        new RequestCommentDetailsService(context).getCommentOfRequest(obj,this);
    }

    @Override
    public void Success(Object response) {
        try {
            // The reply text is parsed as JSON whose "d" object holds a "DATA" array of comment
            // entries.
            JSONObject json = new JSONObject(response.toString());
            JSONObject jsonDobject = json.getJSONObject("d");
            JSONArray jdata = jsonDobject.getJSONArray("DATA");
            Log.d("jsonResponse json", String.valueOf(jdata.length()));
            // Only the first entry is read; if DATA is empty, getJSONObject(0) throws, the catch
            // below logs it and no dialog appears.
            JSONObject json2 = jdata.getJSONObject(0);
            String approverName = json2.getString("Name");
            String approverComment = json2.getString("CommentedText");
            // The dialog is built on the adapter's Activity, and its only button, "Back", just
            // cancels it.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Approver Comment");
            builder.setMessage("Approver Name : " + approverName + "\n Comment : " + approverComment);
            builder.setPositiveButton("Back",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            builder.show();

        } catch (Exception e) {
            try {
                Log.e("Error", "error"+e.toString());
            } catch (Exception e2) {
                Log.e("IHMH", "ERROR"+e2);
            }
        }
    }

    /**
     * An error from the comment service is ignored, so a failed fetch shows nothing to the user.
     */
    @Override
    public void Error(Object error) {

    }


}
