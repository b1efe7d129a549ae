/*
 * Shows one list row per pending approval with Approve, Reject and Details buttons, and sends the
 * approver's decision to the server. For most request types a comment dialog leads to
 * OnApproveORRejectButtonClick, and the reply is handled in Success. An "Employee Resignation" row
 * first fetches extra details through getDetailsOfResignation. SuccessOnChange builds a
 * resignation dialog from those details, and its confirm button calls ApproveResignationRequest,
 * whose reply is handled in SuccessExtra. The click handlers set pos, approvereject and EmpID
 * before each network call, and the later callbacks read those fields back, so they always refer
 * to the row that was clicked last.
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
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.norravo.myhr.MyapprovalsActivity;
import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.MyApprovalService.MyApprovalApproveRejectRequestObject;
import com.norravo.myhr.Retrofit.MyApprovalService.MyApprovalApproveRejectService;
import com.norravo.myhr.Retrofit.ResignationService.ApproveResignationRequestObject;
import com.norravo.myhr.Retrofit.ResignationService.ApproveResignationRequestRespondObject;
import com.norravo.myhr.Retrofit.ResignationService.ApproveResignationRequestService;
import com.norravo.myhr.Retrofit.ResignationService.ResignationApprovalDetailsRequestObject;
import com.norravo.myhr.Retrofit.ResignationService.ResignationApprovalDetailsRequestRespondObject;
import com.norravo.myhr.Retrofit.ResignationService.ResignationApprovalDetailsService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.RetroFitExtraResponse;
import com.norravo.myhr.Retrofit.RetrofitResponseOnChange;
import com.norravo.myhr.utilities.DatePickerYYYYFormat;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance serves as the list adapter, as the callback for all three services it calls, and as
 * the click listener for the two date fields in the resignation dialog.
 */
public class approvalMyApprovalAdapter extends ArrayAdapter<String> implements RetroFItResponse, RetrofitResponseOnChange,RetroFitExtraResponse,View.OnClickListener {

    private final Activity context;
    /**
     * The array fields below are parallel arrays indexed by row position, and each must have at
     * least as many entries as RequestName, because RequestName sets the row count.
     */
    private final String[] Request_Handler_ID;
    private final String[] RequestName;
    private final String[] Status;
    /**
     * Holds the parsed resignation details wrapped under the key "data". It is set to null when
     * parsing fails, which makes SuccessOnChange stop before building a dialog.
     */
    private JSONObject json;
    private SharedPreferences sharedpreferences;
    /**
     * Receives the CreatedBy constructor argument and is only shown as the requester text. The
     * separate createdBy array supplies the numeric requester id for resignation calls.
     */
    private final String[] StringField;
    private final Long[] arrEntityKey;
    private final Long[] arrApprovalRequestID;
    private final Long[] arrRequest_Config_Id;
    private final String[] CreatedOn;
    private final String[] PrimarytableName;
    private final String[] createdBy;
    private final Long[] Count;
    /**
     * Read from the "MyPrefs" preferences under "_EmpID", defaulting to 0 when absent. It is
     * refreshed before each request that sends it.
     */
    private long EmpID;
    /**
     * 1 means approve and 0 means reject. It is set by the resignation click paths and read later
     * in SuccessOnChange, both for the dialog button label and for the value sent as isApprove.
     */
    private int approvereject;
    /**
     * The date picker and today's year, month and day are set each time a resignation dialog is
     * built. onClick uses them as the picker's starting date.
     */
    public DatePickerYYYYFormat datePicker;
    public int year;
    public int month;
    public int day;
    public Calendar calendar;
    public EditText edtxtDateApproveByHR,edtxtBackfillDate;
    /**
     * Row index of the most recent approve or reject action. The resignation dialog reads it only
     * when confirmed, so all the row data it sends comes from this index.
     */
    private int pos;
    public approvalMyApprovalAdapter(Activity context, String[] Request_Handler_ID, String[] RequestName, String[] Status, String[] CreatedBy, Long[] arrEntityKey, String[] CreatedOn,String[] PrimarytableName,String[] createdBy,Long[] arrApprovalRequestID,Long[] arrRequest_Config_Id,Long[] Count)
    {
        // Passing RequestName to the superclass makes the adapter's count equal
        // RequestName.length, so every other array is indexed within that range.
        super(context, R.layout.activity_myapprovals_list, RequestName);
        this.context = context;
        this.Request_Handler_ID=Request_Handler_ID;
        this.RequestName = RequestName;
        this.Status = Status;
        this.StringField=CreatedBy;
        this.arrEntityKey =arrEntityKey;
        this.CreatedOn=CreatedOn;
        this.PrimarytableName=PrimarytableName;
        this.createdBy=createdBy;
        this.arrApprovalRequestID=arrApprovalRequestID;
        this.arrRequest_Config_Id=arrRequest_Config_Id;
        this.Count=Count;

    }
    /**
     * Inflates a fresh row on every call, so each row's three listeners capture their own final
     * position value.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView= inflater.inflate(R.layout.activity_myapprovals_list, null,true);
        Button btnApprove =(Button) rowView.findViewById(R.id.btnApproveRequest);
        Button btnReject =(Button) rowView.findViewById(R.id.btnRejectRequest);
        Button btnDetails=(Button) rowView.findViewById(R.id.btnViewDetailedDetails);
        btnApprove.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // A resignation skips the simple comment dialog. It records the row, the approver
                // and the approve flag, then fetches details, and the resulting dialog appears
                // only when SuccessOnChange runs.
                if (RequestName[position].toString().equals("Employee Resignation")) {
                    sharedpreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                    EmpID = sharedpreferences.getLong("_EmpID", 0);
                    approvereject = 1;
                    pos = position;
                    // createdBy holds strings here, and Long.valueOf throws NumberFormatException
                    // if an entry is not a plain number, so nothing is fetched for that row.
                    getDetailsOfResignation(Long.valueOf(arrEntityKey[position].toString()), (String) PrimarytableName[position].toString(), Long.valueOf((String) createdBy[position]));
                } else {
                    LayoutInflater inflater = context.getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.approval_alert_dialouge, null);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                    dialogBuilder.setView(dialogView);

                    LinearLayout linearLayout1 = (LinearLayout) dialogView.findViewById(R.id.linear1);
                    LinearLayout linearLayout2 = (LinearLayout) dialogView.findViewById(R.id.linear2);
                    final EditText comments = (EditText) dialogView.findViewById(R.id.txtComment);
                    final CheckBox messageCheckBox = (CheckBox) dialogView.findViewById(R.id.messageCheckBox);
                    // Only WFH requests show the policy checkbox, and its wording depends on
                    // Count. For example, Count 1 gives the first sentence and Count 3 gives the
                    // "verified by L1" sentence. A Count of 0 or less keeps the layout's own text.
                    if(RequestName[position].toString().equals("Employee WFH Request")){
                        messageCheckBox.setVisibility(View.VISIBLE);
                        // Count is a Long converted through its text, so a value outside the int
                        // range makes parseInt throw.
                        if(Integer.parseInt(Count[position].toString())==1){
                            messageCheckBox.setText("I agreed that this is genuine and valid case. We will responsible for miss-use of facility");
                        }else if(Integer.parseInt(Count[position].toString())>1){
                            messageCheckBox.setText("I agreed that this is genuine and valid case & its verified by L1.");
                        }

                        // Unchecking the policy re-enables and clears the comment box. Checking it
                        // changes nothing here.
                        messageCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (!isChecked) {
                                    comments.setEnabled(true);
                                    comments.setText("");
                                }
                            }
                        });
                    }

                    // The builder's positive button closes the dialog on any click. An unchecked
                    // policy therefore shows the toast after the dialog is gone, and the approver
                    // must press Approve again to retry.
                    dialogBuilder.setPositiveButton("Approve", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            pos = position;
                            if(RequestName[position].toString().equals("Employee WFH Request")){
                                if(messageCheckBox.isChecked()==false){
                                    Toast.makeText(context,"Please check policy!!!",Toast.LENGTH_SHORT).show();
                                }else{
                                    // The accepted policy text is sent along with the comment
                                    OnApproveORRejectButtonClick(Request_Handler_ID[position].toString(), comments.getText().toString()+"~"+messageCheckBox.getText().toString(), "1");
                                }
                            }else{
                                // Every other type sends the typed comment unchanged, with "1" as
                                // the approve flag.
                                OnApproveORRejectButtonClick(Request_Handler_ID[position].toString(), comments.getText().toString(), "1");
                            }


                        }
                    });
                    dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.cancel();

                        }
                    });

                    AlertDialog b = dialogBuilder.create();
                    b.show();
                }
            }
        });

        btnReject.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                // A reject first asks for confirmation. Only after "Ok" does it branch, like
                // approve, into the resignation flow or a comment dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are You Sure Want To Reject This Request ?");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                        if (RequestName[position].toString().equals("Employee Resignation")) {
                            sharedpreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                            EmpID = sharedpreferences.getLong("_EmpID", 0);
                            // Setting 0 before the fetch makes the resignation dialog label its
                            // button "Reject" and send 0 as isApprove.
                            approvereject = 0;
                            pos = position;
                            getDetailsOfResignation(Long.valueOf(arrEntityKey[position].toString()), (String) PrimarytableName[position].toString(), Long.valueOf((String) createdBy[position]));
                        } else {
                            LayoutInflater inflater = context.getLayoutInflater();
                            View dialogView = inflater.inflate(R.layout.approval_alert_dialouge, null);
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                            dialogBuilder.setView(dialogView);
                            final EditText comments = (EditText) dialogView.findViewById(R.id.txtComment);


                            dialogBuilder.setPositiveButton("Reject", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.cancel();
                                    // The same call as approval is used, with "0" as the flag. No
                                    // policy checkbox applies to rejections.
                                    OnApproveORRejectButtonClick(Request_Handler_ID[position].toString(), comments.getText().toString(), "0");
                                }
                            });
                            dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.cancel();

                                }
                            });

                            AlertDialog b = dialogBuilder.create();
                            b.show();

                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.cancel();
                    }
                });


                    AlertDialog alert = builder.create();
                    alert.show();
                }




        });


        btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details screen is picked by an exact match on the request name, and every
                // target receives the entity key as text under "EntityKey". A name not listed
                // below opens nothing.
                String RequestType = RequestName[position].toString();
                // Unboxing the Long throws NullPointerException if the entry is null. An entity
                // key of 0 skips every branch.
                long RequestID = arrEntityKey[position];

                if (RequestType != "" && RequestID != 0) {
                    if (RequestType.equals("Leave Cancel Request")) {
                        Intent intent = new Intent(context, MyRequestLeaveCancelRequestActivity.class);
                        intent.putExtra("EntityKey", arrEntityKey[position].toString());
                        context.startActivity(intent);
                    } else if (RequestType.equals("Leave Request")) {
                        Intent intent = new Intent(context, MyRequestLeaveRequestActivity.class);
                        intent.putExtra("EntityKey", arrEntityKey[position].toString());
                        context.startActivity(intent);
                    }else if (RequestType.equals("Tour Plan Request")) {
                        Intent intent = new Intent(context, MyRequestSalesTourPlanActivity.class);
                        intent.putExtra("EntityKey", arrEntityKey[position].toString());
                        context.startActivity(intent);
                    } else if (RequestType.equals("Employee Travel Request")) {
                        Intent intent = new Intent(context, MyRequestEmployeeTravelRequestActivity.class);
                        intent.putExtra("EntityKey", arrEntityKey[position].toString());
                        context.startActivity(intent);
                    } else if (RequestType.equals("Employee Vehicle Booking Request")) {
                        Intent intent = new Intent(context, MyRequestEmployeeVehicleBookingRequest.class);
                        intent.putExtra("EntityKey", arrEntityKey[position].toString());
                        context.startActivity(intent);
                    } else if (RequestType.equals("Employee OD Request")) {
                        Intent intent = new Intent(context, MyRequestODRequest.class);
                        intent.putExtra("EntityKey", arrEntityKey[position].toString());
                        // OD and gate pass requests share one activity and are told apart by the
                        // "Type" extra.
                        intent.putExtra("Type", "Employee OD Request");
                        context.startActivity(intent);
                    } else if (RequestType.equals("Employee Resignation")) {
                        Intent intent = new Intent(context, MyRequestResignationRequest.class);
                        intent.putExtra("EntityKey", arrEntityKey[position].toString());
                        context.startActivity(intent);
                    }else if (RequestType.equals("Shift Out Time Request")) {
                        Intent intent = new Intent(context, MyRequestRegularisationApprovalRequest.class);
                        intent.putExtra("EntityKey", arrEntityKey[position].toString());
                        // Shift in and shift out requests share one activity. The "Time" extra,
                        // "OutTime" or "InTime", selects which time is shown.
                        intent.putExtra("Time", "OutTime");
                        context.startActivity(intent);
                    }else if(RequestType.equals("Shift In Time Request")) {
                        Intent intent = new Intent(context, MyRequestRegularisationApprovalRequest.class);
                        intent.putExtra("EntityKey", arrEntityKey[position].toString());
                        intent.putExtra("Time", "InTime");
                        context.startActivity(intent);
                    }
                    else if(RequestType.equals("Shift Change Request")) {
                        Intent intent = new Intent(context, MyRequestRegularisationShiftChangeApprovalRequest.class);
                        intent.putExtra("EntityKey", arrEntityKey[position].toString());
                        context.startActivity(intent);
                    }
                    else if(RequestType.equals("WeeklyOff Change Request")) {
                        Intent intent = new Intent(context, MyRequestRegularisationWeeklyOffApprovalRequest.class);
                        intent.putExtra("EntityKey", arrEntityKey[position].toString());
                        context.startActivity(intent);
                    }
                    else if (RequestType.equals("Employee Gate Pass Request")) {
                        Intent intent = new Intent(context, MyRequestODRequest.class);
                        intent.putExtra("EntityKey", arrEntityKey[position].toString());
                        intent.putExtra("Type", "Employee Gate Pass Request");
                        context.startActivity(intent);
                    }else if (RequestType.equals("Employee WFH Request")) {
                        Intent intent = new Intent(context, MyRequestWFH.class);
                        intent.putExtra("EntityKey", arrEntityKey[position].toString());
                        context.startActivity(intent);
                    }  else if (RequestType.equals("Attendance Approval Request")) {
                        Intent intent = new Intent(context, MyRequestAttendanceApprovalRequest.class);
                        intent.putExtra("EntityKey", arrEntityKey[position].toString());
                        context.startActivity(intent);
                    }
                }
            }
        });

        TextView txtreqID = (TextView) rowView.findViewById(R.id.txtReqID);
        TextView txtreqName = (TextView) rowView.findViewById(R.id.txtReqName);
        TextView txtreqStatus = (TextView) rowView.findViewById(R.id.txtReqStatus);
        TextView txtCreatedOn = (TextView) rowView.findViewById(R.id.txtDate);
        TextView txtCreatedBy= (TextView) rowView.findViewById(R.id.txtRequestBy);

        // Row labels come straight from the arrays at this position, with no formatting.
        txtreqID.setText(Request_Handler_ID[position]);
        txtreqName.setText(RequestName[position]);
        txtreqStatus.setText(Status[position]);
        txtCreatedOn.setText(CreatedOn[position]);
        txtCreatedBy.setText(StringField[position]);


        return rowView;

    }




    /**
     * EmpID must already hold the approver's id, and both click paths read it from preferences
     * just before calling. The reply is expected in SuccessOnChange, which casts it to the
     * resignation details response type.
     */
    public void getDetailsOfResignation(Long _EntityKey, String _PrimaryTableName, Long _CreatedByEmpID)
    {

        ResignationApprovalDetailsRequestObject requestObject = new ResignationApprovalDetailsRequestObject();
        requestObject.setEntityKey(_EntityKey);
        requestObject.setPrimaryTableName(_PrimaryTableName);
        requestObject.setCreatedByEmpID(_CreatedByEmpID);
        requestObject.setEmpID(EmpID);
        ResignationApprovalDetailsService requestService = new ResignationApprovalDetailsService(context);
        requestService.getApprovalButtonClickDetails(requestObject, this);

    }




    /**
     * Reads the approver id again from preferences, then sends the handler id, the comment and the
     * "1" or "0" flag, all as strings. The reply arrives in Success or Error.
     */
    public void OnApproveORRejectButtonClick(String _Request_Handler_ID, String _comment, String _IsApproved) {
        try {
            sharedpreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            EmpID = sharedpreferences.getLong("_EmpID", 0);
            MyApprovalApproveRejectRequestObject ApprovalApproveRejectRequestObject = new MyApprovalApproveRejectRequestObject();
            ApprovalApproveRejectRequestObject.setComment(_comment);
            ApprovalApproveRejectRequestObject.setRequestHandlerID(_Request_Handler_ID);
            ApprovalApproveRejectRequestObject.setIsApproved(_IsApproved);
            ApprovalApproveRejectRequestObject.setEmpID(String.valueOf(EmpID));
            MyApprovalApproveRejectService objApproveRejectService;
            objApproveRejectService = new MyApprovalApproveRejectService(context);
            objApproveRejectService.onApproveButtonClickOfPendingApproval(ApprovalApproveRejectRequestObject, this);
        } catch (Exception e) {
            String exceptionMsg = e.toString();
            Log.e("Error", "error" + exceptionMsg);
        }
    }

    /**
     * The reply text is parsed as JSON and its "d" value decides the outcome. For example,
     * {"d":"Rejected"} shows the rejected toast and reopens the list. Any "d" other than the three
     * values checked does nothing.
     */
    @Override
    public void Success(Object objResult) {


        try {
            JSONObject result = new JSONObject(objResult.toString());
            String b = result.getString("d");
            if (b.equals("Approved")) {
                Toast.makeText(context, "Request Approve Successfully !!!", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MyapprovalsActivity.class);
                // Finishing this screen and starting a new MyapprovalsActivity replaces the list
                // with a new instance, so the handled request is no longer shown from the old
                // adapter.
                context.finish();
                context.startActivity(intent);

            } else if (b.equals("Failure")) {
                Toast.makeText(context, "Request Approval Failed !!!", Toast.LENGTH_LONG).show();
            } else if (b.equals("Rejected")) {
                Toast.makeText(context, "Request Rejected Successfully !!!", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MyapprovalsActivity.class);
                context.finish();
                context.startActivity(intent);
            }



        } catch (Exception e) {
            String exceptionMsg = e.toString();
            Log.e("Error", "error" + exceptionMsg);
        }
    }
    /**
     * The same toast is shown whatever the error object holds.
     */
    @Override
    public void Error(Object error) {
        Toast.makeText(context, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }

    // Shows the resignation approve/reject dialog filled from the returned details
    @Override
    public void SuccessOnChange(Object objResult) {

        try {
            // The details arrive as a JSON array in text form under getD. The array is wrapped in
            // an object under "data", so the dialog code below reads it through json.
            ResignationApprovalDetailsRequestRespondObject responseObject = (ResignationApprovalDetailsRequestRespondObject) objResult;
            String result = responseObject.getD();

            try {
                JSONArray ar = new JSONArray(result);
                json = new JSONObject();
                json.put("data", ar);

            } catch (Exception e) {
                String exceptionMsg = e.toString();
                Log.e("Error", "error" + exceptionMsg);
                // Clearing json on a parse failure makes the check below return before any dialog
                // is built.
                json = null;
            }

            if (json == null) {
                return;
            }
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
            return;
        }

        try {
                JSONArray jsonArray = json.getJSONArray("data");
                // Only the first element of the array is used. An empty array throws here, and the
                // outer catch only logs it, so no dialog appears.
                JSONObject obForApprover = jsonArray.getJSONObject(0);
                // This value is not shown to the approver. It is captured and sent back unchanged
                // when the dialog is confirmed.
                final String checkForValidate = obForApprover.getString("checkForValidate");

                LayoutInflater inflater = context.getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.resgination_approval_alert_dialog, null);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setView(dialogView);
                final EditText edtxtapprovalComment = (EditText) dialogView.findViewById(R.id.edtxtapprovalComment);
                final CheckBox chkBackfill = (CheckBox) dialogView.findViewById(R.id.chkBackfill);
                // The two date fields are kept in fields rather than locals, because onClick must
                // reach them to hand them to the picker.
                edtxtBackfillDate = (EditText) dialogView.findViewById(R.id.edtxtBackfillDate);
                final EditText edtxtBackfillComment = (EditText) dialogView.findViewById(R.id.edtxtBackfillComment);
                final CheckBox chkIsBackfillApproved = (CheckBox) dialogView.findViewById(R.id.chkIsBackfillApproved);
                final EditText edtxtLWD = (EditText) dialogView.findViewById(R.id.edtxtLWD);
                final EditText edtxtempresDateAsPerPolicy = (EditText) dialogView.findViewById(R.id.edtxtempresDateAsPerPolicy);
                edtxtDateApproveByHR = (EditText) dialogView.findViewById(R.id.edtxtDateApproveByHR);
                // The picker opens at today's date, taken once when the dialog is built.
                datePicker = new DatePickerYYYYFormat(context);
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);

                edtxtDateApproveByHR.setOnClickListener(this);
                edtxtBackfillDate.setOnClickListener(this);

                String ApprRej = null;
                // approvereject was set by whichever button started this flow, so the same dialog
                // serves both actions.
                if (approvereject == 0) {
                    ApprRej = "Reject";
                } else {
                    ApprRej = "Approve";
                }
                dialogBuilder.setPositiveButton(ApprRej, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                        String isBackfillApproved;
                        // The backfill-approved checkbox is sent as "Yes" or "No", while the
                        // backfill checkbox is sent as 1 or 0.
                        if (chkIsBackfillApproved.isChecked()) {
                            isBackfillApproved = "Yes";
                        } else {
                            isBackfillApproved = "No";
                        }
                        Integer chkBackFill = 0;
                        if (chkBackfill.isChecked()) {
                            chkBackFill = 1;
                        } else {
                            chkBackFill = 0;
                        }
                        // Row data is read through pos, the index saved at click time, because
                        // this callback does not receive a position. The dates and comments are
                        // sent as the trimmed text typed into the fields.
                        ApproveResignationRequest(edtxtapprovalComment.getText().toString().trim(), PrimarytableName[pos].toString(), Long.valueOf(arrEntityKey[pos].toString()), checkForValidate, EmpID, edtxtBackfillComment.getText().toString().trim(), edtxtBackfillDate.getText().toString().trim(), isBackfillApproved, edtxtDateApproveByHR.getText().toString().trim(), Long.valueOf(createdBy[pos].toString()), chkBackFill, approvereject, Long.valueOf(Request_Handler_ID[pos].toString()), RequestName[pos].toString(),Long.valueOf(arrApprovalRequestID[pos].toString()),Long.valueOf(arrRequest_Config_Id[pos].toString()));
                    }
                });
                dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();

                    }
                });

                AlertDialog b = dialogBuilder.create();
                b.show();
                // The dialog is shown before its fields are filled. If a missing key makes
                // getString throw below, the dialog stays open with only the fields set before
                // that key.
                b.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                edtxtLWD.setText(obForApprover.getString("DtEmpResignationDate").toString());
                edtxtempresDateAsPerPolicy.setText(obForApprover.getString("DtEmpResignationDateAsPerPolicy").toString());
                edtxtDateApproveByHR.setText(obForApprover.getString("DTApproveByHR").toString());
                edtxtBackfillComment.setText(obForApprover.getString("txtBackFillComment").toString());
                // Server flags are compared as text. Only the exact "false" leaves the box
                // unchecked, and any other value checks it.
                if (obForApprover.getString("checkForBackfill").toString().equals("false")) {
                    chkBackfill.setChecked(false);
                } else {
                    chkBackfill.setChecked(true);
                }
                // A JSON null comes back from getString as the text "null", and is shown as an
                // empty date.
                if (obForApprover.getString("txtDate").toString().equals("null")) {
                    edtxtBackfillDate.setText("");
                } else {
                    edtxtBackfillDate.setText(obForApprover.getString("txtDate").toString());
                }
                // Each enable flag below enables its control only when the value is exactly
                // "true"; any other value disables it.
                if (obForApprover.getString("enabletxtDate").toString().equals("true")) {
                    edtxtBackfillDate.setEnabled(true);
                } else {
                    edtxtBackfillDate.setEnabled(false);
                }
                if (obForApprover.getString("checkForBackfill").toString().equals("false")) {
                    chkBackfill.setChecked(false);
                } else {
                    chkBackfill.setChecked(true);
                }
                if (obForApprover.getString("enabletxtBackFillComment").toString().equals("true")) {
                    edtxtBackfillComment.setEnabled(true);
                } else {
                    edtxtBackfillComment.setEnabled(false);
                }
                if (obForApprover.getString("ebableDTApproveByHR").toString().equals("true")) {
                    edtxtDateApproveByHR.setEnabled(true);
                } else {
                    edtxtDateApproveByHR.setEnabled(false);
                }
                if (obForApprover.getString("enableDtEmpResignationDateAsPerPolicy").toString().equals("true")) {
                    edtxtempresDateAsPerPolicy.setEnabled(true);
                } else {
                    edtxtempresDateAsPerPolicy.setEnabled(false);
                }
                if (obForApprover.getString("enableddlBackFill").toString().equals("true")) {
                    chkIsBackfillApproved.setEnabled(true);
                } else {
                    chkIsBackfillApproved.setEnabled(false);
                }
                if (obForApprover.getString("enableDtEmpResignationDate").toString().equals("true")) {
                    edtxtLWD.setEnabled(true);
                } else {
                    edtxtLWD.setEnabled(false);
                }
                if (obForApprover.getString("enablecheckForBackfill").toString().equals("true")) {
                    chkBackfill.setEnabled(true);
                } else {
                    chkBackfill.setEnabled(false);
                }
        } catch (Exception e) {
            try {
                String exceptionMsg = e.toString();
                Log.e("Error", "error" + exceptionMsg);

            } catch (Exception e1) {
                Log.e("IHMH", "Error" + e1);

            }
        }
    }

    /**
     * Copies all sixteen values into one request object and sends it. The reply is expected in
     * SuccessExtra, which casts it to the resignation approve response type.
     */
    public void ApproveResignationRequest(String _approvalComment, String _PrimaryTableName, Long _EntityKey, String _checkForValidate, Long _EmpID,
                                          String _BackfillComment, String _BackFillDate, String _ddlBackfill, String _DTApprovedByHR, Long _CreatedByEmpID, Integer _chkBackFille, Integer _isApprove,
                                          Long _RequestHandlerID, String _RequestName, Long _ApprovalRequestID, Long _RequestConfgID) {
        try {
            ApproveResignationRequestObject requestObject = new ApproveResignationRequestObject();
            requestObject.setApprovalComment(_approvalComment);
            requestObject.setPrimaryTableName(_PrimaryTableName);
            requestObject.setEntityKey(_EntityKey);
            requestObject.setcheckForValidate(_checkForValidate);
            requestObject.setEmpID(_EmpID);
            requestObject.setBackFillDate(_BackFillDate);
            requestObject.setBackfillComment(_BackfillComment);
            requestObject.setddlBackfill(_ddlBackfill);
            requestObject.setChkBackFille(_chkBackFille);
            requestObject.setDTApprovedByHR(_DTApprovedByHR);
            requestObject.setCreatedByEmpID(_CreatedByEmpID);
            requestObject.setIsApprove(_isApprove);
            requestObject.setRequestHandlerID(_RequestHandlerID);
            requestObject.setRequestName(_RequestName);
            requestObject.setApprovalRequestID(_ApprovalRequestID);
            requestObject.setRequestConfgID(_RequestConfgID);


            ApproveResignationRequestService requestService = new ApproveResignationRequestService(context);
            requestService.ApproveResignationRequest(requestObject, this);
        } catch (Exception e) {
        }
    }

    /**
     * The server reply is compared in its quoted form, for example "\"Approved\"" including the
     * quote marks, except for "Failure", which is compared without quotes. Any other text is shown
     * to the user as the toast message.
     */
    @Override
    public void SuccessExtra(Object response) {

        try {
            ApproveResignationRequestRespondObject respondObject = (ApproveResignationRequestRespondObject) response;
            String r = respondObject.getD().toString();

            if (r.equals("\"Approved\"")) {
                Toast.makeText(context, "Request Approve Successfully !!!", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MyapprovalsActivity.class);
                // As in Success, a successful approve or reject replaces this screen with a new
                // MyapprovalsActivity.
                context.finish();
                context.startActivity(intent);

            } else if (r.equals("Failure")) {
                Toast.makeText(context, "Request Approval Failed !!!", Toast.LENGTH_LONG).show();
            } else if (r.equals("\"Rejected\"")) {
                Toast.makeText(context, "Request Rejected Successfully !!!", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, MyapprovalsActivity.class);
                context.finish();
                context.startActivity(intent);
            } else {
                Toast.makeText(context, r.toString(), Toast.LENGTH_LONG).show();
            }


        } catch (Exception ex) {
            Log.e("IHMH", "Error" + ex);
        }

    }

    @Override
    public void ErrorExtra(Object error) {
        Toast.makeText(context, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void ErrorOnChange(Object objResult) {

    }

    /**
     * Only the two resignation date fields are registered with this listener, and that happens
     * after datePicker and the start date are set, so both are ready whenever this runs.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.edtxtDateApproveByHR:
                    // The picker starts at the date captured when the dialog was built and is
                    // given the field it applies to.
                    datePicker.showDatePicker(year, month, day, edtxtDateApproveByHR);
                    break;
                case R.id.edtxtBackfillDate:
                    datePicker.showDatePicker(year, month, day, edtxtBackfillDate);
                    break;
            }
        } catch (Exception ex) {
            Log.e("IHMH", "Error" + ex);
        }
    }
}
