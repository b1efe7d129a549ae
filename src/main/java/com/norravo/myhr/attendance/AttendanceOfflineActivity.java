/*
 * Lists the attendance records still pending in the local database and lets the user upload them
 * one at a time. onCreate loads the pending records into the adapter. The adapter calls back once
 * for each row view it creates, and that callback wires the row's upload button. A tap looks up
 * the record, builds a request with the employee id saved in shared preferences, and sends it
 * through AttendanceService with this activity as the callback. Success then parses the reply and
 * marks the record through updateOffline, using the id saved at tap time. The uploading flag is
 * shared between the tap handler and both callbacks, so only one request is out at a time.
 */
package com.norravo.myhr.attendance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravo.myhr.Database.AppDatabase;
import com.norravo.myhr.HomeNew;
import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.AttendanceService.AttendanceRequestObject;
import com.norravo.myhr.Retrofit.AttendanceService.AttendanceRequestRespondObject;
import com.norravo.myhr.Retrofit.AttendanceService.AttendanceService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.entity.AttendanceItem;
import com.norravo.myhr.utilities.ConstantUtil;

public class AttendanceOfflineActivity extends AppCompatActivity implements RetroFItResponse {

    AttendanceOfflineAdapter attendanceOfflineAdapter;
    RecyclerView recyclerView;
    /**
     * Obtained once in onCreate and reused by the tap handler and by Success to read and update
     * records.
     */
    AppDatabase appDatabase;
    /**
     * Id of the row whose upload was last started; Success uses it to mark that row. Further taps
     * are ignored until the reply arrives.
     */
    private String tempID;
    /**
     * Set when a request is sent and cleared by Success or Error.
     */
    private boolean uploading;

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_offline);

        recyclerView = findViewById(R.id.recyclerView);

        appDatabase = AppDatabase.getAppDatabase(this);
        // The adapter gets the pending list as it stands when the screen is created. The listener
        // runs once per created view holder, not on each bind.
        attendanceOfflineAdapter = new AttendanceOfflineAdapter(AttendanceOfflineActivity.this, appDatabase.attendanceItemDao().getAllPending(), new AttendanceOfflineAdapter.Attendance_listener() {
            @Override
            public void onclick(View view, final TextView tv_temp_id, TextView tv_attendance_details) {
                Button upload = view.findViewById(R.id.upload);

                // This listener is attached once per holder, so the id is read from the TextView
                // at tap time. It then reflects whichever record the recycled holder is bound to
                // at that moment.
                upload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (uploading) {
                            return;
                        }
                        // The row's text holds the record id as set by the adapter; if no pending
                        // record matches, nothing is uploaded.
                        AttendanceItem attendanceItem = appDatabase.attendanceItemDao().getAllPendingWithID(tv_temp_id.getText().toString());
                        if (attendanceItem == null) {
                            return;
                        }
                        // Saved before sending so Success can update this record once the reply
                        // arrives.
                        tempID = tv_temp_id.getText().toString();
                        uploading = true;


                        SharedPreferences prefs = getApplicationContext().getSharedPreferences(Globals.MyPREFERENCES, Context.MODE_PRIVATE);
                        // Defaults to 0 when no employee id is stored, which is then sent as "0".
                        long empID = prefs.getLong(Globals.EmpID, 0);

                        AttendanceRequestObject attendanceRequestObject = new AttendanceRequestObject();
                        attendanceRequestObject.setAttendanceDate(attendanceItem.getTodaysDate());
                        attendanceRequestObject.setInTime(attendanceItem.getInTime());
                        attendanceRequestObject.setLattitude(attendanceItem.getLattitude());
                        attendanceRequestObject.setLongitude(attendanceItem.getLongitude());
                        attendanceRequestObject.setLocation(attendanceItem.getLocation());
                        attendanceRequestObject.setEmpID(String.valueOf(empID));
                        attendanceRequestObject.setPhoto(attendanceItem.getImageString());
                        Log.d("getAppDatabase()",String.valueOf(appDatabase.attendanceItemDao().getAllPendingWithID(tv_temp_id.getText().toString())));

                        // The reply arrives through Success or Error on this activity.
                        new AttendanceService(AttendanceOfflineActivity.this, ConstantUtil.getAppDatabase()).markMyAttendance(attendanceRequestObject, AttendanceOfflineActivity.this);


                    }
                });

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(attendanceOfflineAdapter);

    }

    /**
     * Closes the screen; the View parameter lets it serve as a click handler.
     */
    public void gotoBack(View view) {
        finish();
    }

    @Override
    public void Success(Object response) {
        // Cleared first, so a new tap is accepted even if the parsing below throws.
        uploading = false;
        try {
            AttendanceRequestRespondObject attendanceRequestRespondObject = (AttendanceRequestRespondObject) response;
            // The response is '@'-separated; the first part is the status
            String status[] = attendanceRequestRespondObject.getD().split("@");
            // For example, the reply "success@A@B" splits into ["success","A","B"], and A is
            // written against tempID by updateOffline. Any other status falls through with no
            // change. An exception, such as a failed cast or too few '@' parts, is only logged.
            switch (status[0]){
                case "success":
                    Toast.makeText(getApplicationContext(), "Attendance Marked Successfully", Toast.LENGTH_LONG).show();
                    Log.d("OfflineAttendance",status[1]+","+tempID+","+status[2]);
                    appDatabase.attendanceItemDao().updateOffline(status[1],tempID);
                    // Closes this list and opens the home screen in its place.
                    finish();
                    Intent intent = new Intent(getApplicationContext(), HomeNew.class);
                    startActivity(intent);
                    break;

                case "failed":
                    // The record is left pending, so it can be tried again.
                    Toast.makeText(getApplicationContext(),"Unable Mark Attendance",Toast.LENGTH_SHORT).show();
                    break;
                case "attendanceCompleted":
                    // Marks the local record as well, so it drops out of the pending list the next
                    // time it is loaded. The screen stays open.
                    appDatabase.attendanceItemDao().updateOffline(status[1],tempID);
                    Toast.makeText(getApplicationContext(),"You have Already Marked Your Today's Attenddance.",Toast.LENGTH_SHORT).show();
                    break;
            }



        } catch (Exception e) {
            Log.e("IHMH", "ERROR" + e);
        }
    }

    @Override
    public void Error(Object response) {
        // Only re-enables taps. The record stays pending and no message is shown.
        uploading = false;
    }
}
