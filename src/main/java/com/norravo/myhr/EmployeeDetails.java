/*
 * Requests every employee once on creation, turns the JSON text of the reply into two parallel
 * arrays of labels and ids, and shows them in the list. A tap sends the label at that position,
 * with the request id received on entry, back to the booking form and closes the picker. The list
 * has no adapter and no rows until Success runs, so no tap can reach the arrays before they are
 * filled.
 */
package com.norravo.myhr;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.ProfileMyTeam.employeeDetailsListAdapter;
import com.norravo.myhr.Retrofit.EmployeeListService.EmployeeListRequestObject;
import com.norravo.myhr.Retrofit.EmployeeListService.EmployeeListRequestRespond;
import com.norravo.myhr.Retrofit.EmployeeListService.EmployeeListService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Employee picker of a vehicle booking journey: lists all employees and goes back to
 * VehicleBookingRequestDetails with the "VehicleReqID" it was given and "EmployeeName" as
 * "Name (EmployeeCode)", from which the form takes the code inside the parentheses.
 */
public class EmployeeDetails extends AppCompatActivity implements RetroFItResponse {
    /**
     * Passed through unchanged, so the form reopens for the same request.
     */
    private String VehicleReqID;
    /**
     * Both arrays are filled together in Success. Index i of each describes the same employee and
     * matches list position i.
     */
    private String[] arrEmpName, arrEmpID;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_details);
        VehicleReqID = getIntent().getStringExtra("VehicleReqID");

        list = (ListView) findViewById(R.id.lstEmployeeDetails);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), VehicleBookingRequestDetails.class);
                intent.putExtra("VehicleReqID", VehicleReqID);
                // The position can index arrEmpName directly because the adapter was built from
                // this same array.
                intent.putExtra("EmployeeName", arrEmpName[position]);
                // The form that opened this picker is replaced by one that shows the pick.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        new EmployeeListService(this).selectAllEmployees(new EmployeeListRequestObject(), this);
    }

    @Override
    public void Success(Object body) {
        try {
            JSONArray array = new JSONArray(((EmployeeListRequestRespond) body).getD());
            arrEmpName = new String[array.length()];
            arrEmpID = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // Example: Name "X" and EmployeeCode "E12" give the label "X (E12)". The form
                // later reads "E12" back from inside the parentheses.
                arrEmpName[i] = obj.getString("Name") + " (" + obj.getString("EmployeeCode") + ")";
                arrEmpID[i] = obj.getString("EmpID");
            }
            list.setAdapter(new employeeDetailsListAdapter(this, arrEmpName, arrEmpID));
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }
    }

    @Override
    public void Error(Object body) {

    }

    public void gotoBack(View view) {
        finish();
    }
}
