/*
 * Lists the pending attendance approval requests assigned to the signed-in employee and lets them
 * approve several at once. onCreate reads the employee id from the "MyPrefs" preferences and asks
 * MyApprovalService for the list. The reply comes back through Success, which turns each DATA item
 * into an Employee row for MultiAdapter. The button sends one approve call per selected row, and
 * each reply is handled on its own in Success4 or Error4. The employees list and the adapter are
 * shared between loading the list and handling the selection.
 */
package com.norravo.myhr.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravo.myhr.MyapprovalsActivity;
import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.MyApprovalService.MyApprovalApproveRejectRequestObject;
import com.norravo.myhr.Retrofit.MyApprovalService.MyApprovalApproveRejectService;
import com.norravo.myhr.Retrofit.MyApprovalService.MyApprovalRequestObject;
import com.norravo.myhr.Retrofit.MyApprovalService.MyApprovalService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.RetrofitResponse4;
import com.norravo.myhr.adapter.Employee;
import com.norravo.myhr.adapter.MultiAdapter;
import com.norravo.myhr.entity.attendanceAppove.DATAItem;
import com.norravo.myhr.entity.attendanceAppove.ResponseAttendance;

import java.util.ArrayList;

import org.json.JSONObject;

public class AttendanceApproveBySpoc extends AppCompatActivity implements RetroFItResponse, RetrofitResponse4 {

    private RecyclerView recyclerView;
    /**
     * Starts empty. createList later replaces it with a new list. The adapter is built on this
     * first list and is handed the new one through setEmployees.
     */
    private ArrayList<Employee> employees = new ArrayList<>();
    private MultiAdapter adapter;
    private AppCompatButton btnGetSelected;
    private SharedPreferences sharedpreferences;
    /**
     * Id of the signed-in employee. It is 0 when "_EmpID" is absent from the preferences, and that
     * 0 is still sent in every request.
     */
    private long EmpID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_approve_by_spoc);

        btnGetSelected = findViewById(R.id.btnGetSelected);
        recyclerView = findViewById(R.id.recyclerView);
        sharedpreferences = getApplicationContext().getSharedPreferences("MyPrefs",
                Context.MODE_PRIVATE);
        EmpID = sharedpreferences.getLong("_EmpID", 0);

        // The list request is sent here. Rows appear only after Success fills the adapter.
        MyApprovalRequestObject myrequestObject = new MyApprovalRequestObject();
        myrequestObject.setEmpID(String.valueOf(EmpID));
        MyApprovalService myrequestService = new MyApprovalService(this);
        myrequestService.getAllAprovalDetailsByEmpIDSpoc(myrequestObject, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new MultiAdapter(this, employees);
        recyclerView.setAdapter(adapter);


        btnGetSelected.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // With nothing selected, no request is sent and only a "No Selection" toast
                // appears.
                if (adapter.getSelected().size() > 0) {

                    StringBuilder stringBuilder = new StringBuilder();

                    // Approve every selected request and collect the names for the toast
                    for (int i = 0; i < adapter.getSelected().size(); i++) {
                        stringBuilder.append(adapter.getSelected().get(i).getName());
                        stringBuilder.append("\n");
                        // Every selected row is approved with the fixed comment "Ok" and the
                        // IsApproved flag "1". Each call is a separate network request, so three
                        // selections lead to three separate replies.
                        OnApproveORRejectButtonClick(adapter.getSelected().get(i).getRequest_Handler_ID(), "Ok", "1");
                    }
                    // The toast lists the selected names one per line. trim drops the newline
                    // after the last name.
                    showToast(stringBuilder.toString().trim());
                } else {
                    showToast("No Selection");
                }

            }
        });
    }

    /**
     * Sends one approve or reject call for a single request handler id. It reloads EmpID from the
     * same "MyPrefs" file, so the request carries the employee stored there now. This activity is
     * passed as the callback. Any exception while building or sending the request is logged and
     * swallowed, so callers get no signal.
     */
    public void OnApproveORRejectButtonClick(String Request_Handler_ID, String Comment, String IsApproved) {

        try {
            sharedpreferences = getSharedPreferences("MyPrefs",
                    Context.MODE_PRIVATE);
            EmpID = sharedpreferences.getLong("_EmpID", 0);
            MyApprovalApproveRejectRequestObject myrequestObject = new MyApprovalApproveRejectRequestObject();
            myrequestObject.setComment(Comment);
            myrequestObject.setRequestHandlerID(Request_Handler_ID);
            myrequestObject.setIsApproved(IsApproved);
            myrequestObject.setEmpID(String.valueOf(EmpID));
            MyApprovalApproveRejectService myrequestService = new MyApprovalApproveRejectService(this);
            myrequestService.onApproveButtonClickOfPendingApprovalSpoc(myrequestObject, this);
        } catch (Exception e) {

            Log.e("Error", "error" + e.toString());
        }

    }

    /**
     * Rebuilds the whole row list from the response, one Employee per DATA item. A missing in or
     * out time falls back to "0T0", and every "T" is then replaced by a space, so a missing time
     * shows as "0 0". Numeric ids become strings through String.valueOf. The last argument carries
     * a one-based counter: the third item reads "3 ] " followed by its string field.
     */
    private void createList(ResponseAttendance attendance) {
        employees = new ArrayList<>();

        for (int i = 0; i < attendance.getD().getDATA().size(); i++) {
            Employee employee;
            String InTime = "0T0";
            String OutTime = "0T0";
            if (attendance.getD().getDATA().get(i).getInTime() == null) {
                InTime = "0T0";
            } else {
                InTime = attendance.getD().getDATA().get(i).getInTime();
            }
            if (attendance.getD().getDATA().get(i).getOutTime() == null) {
                OutTime = "0T0";
            } else {
                OutTime = attendance.getD().getDATA().get(i).getOutTime();
            }
            employee = new Employee(true, OutTime.replace("T", " "),
                    InTime.replace("T", " "), attendance.getD().getDATA().get(i).getInPhoto(),
                    attendance.getD().getDATA().get(i).getOutPhoto(),
                    attendance.getD().getDATA().get(i).getOutLocation(),
                    attendance.getD().getDATA().get(i).getInLocation(),
                    String.valueOf(attendance.getD().getDATA().get(i).getApprovalRequestID())
                    , String.valueOf(attendance.getD().getDATA().get(i).getRequestHandlerID()),
                    String.valueOf(attendance.getD().getDATA().get(i).getRequestConfigId()),
                    String.valueOf(attendance.getD().getDATA().get(i).getCreatedBy()),
                    String.valueOf(attendance.getD().getDATA().get(i).getAssignedToId()), (i + 1) + " ] " + attendance.getD().getDATA().get(i).getStringField());

            employees.add(employee);
            Log.d("Arjun ", employees.toString());
        }
        // The adapter receives the new list here, and the employees field now points to that same
        // list.
        adapter.setEmployees(employees);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity but still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showToast(String text) {

        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void Success(Object o) {
        try {
            // A reply of another type throws ClassCastException, which the outer catch logs under
            // "IHMH" instead of "Error".
            ResponseAttendance attendance = (ResponseAttendance) o;
            try {
                createList(attendance);
                recyclerView.setAdapter(adapter);
                Log.d("jsonResponse json", String.valueOf(attendance.toString()));
            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }

        } catch (Exception e) {
            Log.e("IHMH", "error" + e.toString());
        }
    }

    @Override
    public void Error(Object o) {
        Log.d("Arjun Error", o.toString());
    }


    @Override
    public void Success4(Object o) {
        try {

            // The reply is parsed as JSON from its toString, and its "d" field is read as a
            // string. Non-JSON text or a missing "d" throws and is only logged. Only "Approved",
            // "Failure" and "Rejected" are handled; any other value shows nothing.
            JSONObject json = new JSONObject(o.toString());
            String Response = json.getString("d");
            if (Response.equals("Approved")) {
                Toast.makeText(this, "Request Approve Successfully !!!", Toast.LENGTH_LONG).show();
                // Restarting this screen reloads the pending list without the approved items. With
                // several selections, only the first "Approved" reply restarts it.
                if (!isFinishing()) {
                    Intent intent = new Intent(this, AttendanceApproveBySpoc.class);
                    finish();
                    startActivity(intent);
                }

            } else if (Response.equals("Failure")) {
                Toast.makeText(this, "Request Approval Failed !!!", Toast.LENGTH_LONG).show();
            } else if (Response.equals("Rejected")) {
                Toast.makeText(this, "Request Rejected Successfully !!!", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(this, MyapprovalsActivity.class);
            }
        } catch (Exception e) {
            Log.e("Error", "error" + e.toString());
        }
    }

    @Override
    public void Error4(Object o) {
        // Every Error4 callback shows the same toast. When several approvals were sent, each
        // failing call shows its own toast.
        Toast.makeText(this, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
