/*
 * Lists leave types with their allocated, consumed and balance counts, read from parallel arrays
 * at each row's position. A tap on a row's button opens the per-type leave details screen for that
 * row. The policy id array is handed to the base adapter, so its length fixes the row count and
 * the other four arrays must be at least that long. The same id is also the value the button
 * passes on.
 */
package com.norravo.myhr.ProfileMyTeam;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.norravo.myhr.LeaveDetailsByLeaveIDActivity;
import com.norravo.myhr.R;

public class fetchMyLeaveTypeDetailsAdapter extends ArrayAdapter<String>{
    private final Activity context;
    private final String[] policyMasterID;
    private final String[] balancedLeave;
    private final String[] consumedLeave;
    private final String[] allocatedLeave;
    private final String[] leaveType;

    public fetchMyLeaveTypeDetailsAdapter(Activity myEditText, String[] policyMasterID, String[] balancedLeave, String[] consumedLeave, String[] allocatedLeave,String[] leaveType) {
        super(myEditText, R.layout.activity_leavedetails_list, policyMasterID);
        this.context = myEditText;
        this.policyMasterID = policyMasterID;
        this.balancedLeave = balancedLeave;
        this.consumedLeave = consumedLeave;
        this.allocatedLeave = allocatedLeave;
        this.leaveType= leaveType;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // Each call inflates a fresh row and ignores the recycled view, so the click listener is
        // attached anew every time.
        View rowView = inflater.inflate(R.layout.activity_leavedetails_list, null, true);
        TextView txtType = (TextView) rowView.findViewById(R.id.txtLeaveType);
        TextView txtAllocated = (TextView) rowView.findViewById(R.id.txtAllocated);
        TextView txtConsumed = (TextView) rowView.findViewById(R.id.txtConsumed);
        TextView txtBalanced = (TextView) rowView.findViewById(R.id.txtBal);
        Button btnViewLeveType = (Button) rowView.findViewById(R.id.btnViewLeaveTypeDetails);
        btnViewLeveType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty policy id leaves the button doing nothing on tap. Otherwise the id is
                // sent to the details screen under the "policyMasterID" extra, using the position
                // captured when the row was built.
                if (!policyMasterID[position].toString().isEmpty())
                {
                    Intent i = new Intent(context, LeaveDetailsByLeaveIDActivity.class);
                    i.putExtra("policyMasterID", policyMasterID[position].toString());
                    context.startActivity(i);
                }
            }
        });
        // The four values are shown exactly as supplied, with no formatting.
        txtType.setText(leaveType[position]);
        txtAllocated.setText(allocatedLeave[position]);
        txtConsumed.setText(consumedLeave[position]);
        txtBalanced.setText(balancedLeave[position]);



        return rowView;

    };
}
