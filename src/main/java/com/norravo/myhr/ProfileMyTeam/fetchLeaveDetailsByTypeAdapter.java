/*
 * Shows one list row per leave entry. Each row gets a serial number and three text fields read
 * from parallel string arrays at the row's position, and its button opens the leave request screen
 * for that row's id. The constructor hands the paid-status array to the base adapter, so that
 * array's length sets the row count and every other array must be at least as long.
 */
package com.norravo.myhr.ProfileMyTeam;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.norravo.myhr.Activities.MyRequestLeaveRequestActivity;
import com.norravo.myhr.R;

public class fetchLeaveDetailsByTypeAdapter extends ArrayAdapter<String>{
    private final Activity context;
    private final String[] paidStatus;
    private final String[] satus;
    private final String[] noOfLeaves;
    private final String[] leaveTypeId;
    /**
     * Holds the most recently inflated row. getView returns this field, so it is shared across
     * calls rather than kept per position.
     */
    private View rowView;

    public fetchLeaveDetailsByTypeAdapter(Activity myEditText, String[] paidStatus, String[] satus, String[] noOfLeaves,String[] leaveTypeId) {
        super(myEditText, R.layout.activity_leave_details_by_leave_id_list, paidStatus);
        this.context = myEditText;
        this.paidStatus = paidStatus;
        this.satus = satus;
        this.noOfLeaves = noOfLeaves;
        this.leaveTypeId= leaveTypeId;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        try{


            LayoutInflater inflater = context.getLayoutInflater();
            // A new row is inflated on every call, and the recycled view passed in is never
            // reused.
            rowView = inflater.inflate(R.layout.activity_leave_details_by_leave_id_list, null, true);
            TextView txtsrNo = (TextView) rowView.findViewById(R.id.txtSRNo);
            TextView txtLeaveType = (TextView) rowView.findViewById(R.id.txtNoOfLeaves);
            TextView txtAllocated = (TextView) rowView.findViewById(R.id.txtStatus);
             TextView txtConsumed = (TextView) rowView.findViewById(R.id.txtPaidStatus);
            Button btnViewLeveType = (Button) rowView.findViewById(R.id.btnViewDetiledLeaveDetails);
            btnViewLeveType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A tap on a row whose id is an empty string does nothing. Otherwise the id is
                    // passed to the next screen under the "EntityKey" extra.
                    if (!leaveTypeId[position].toString().isEmpty())
                    {
                        Intent i = new Intent(context, MyRequestLeaveRequestActivity.class);
                        i.putExtra("EntityKey", leaveTypeId[position].toString());
                        context.startActivity(i);

                    }
                }
            });
           // Positions are zero-based, so the first row shows "1" and the second shows "2".
           txtsrNo.setText(String.valueOf(position + 1));
            txtLeaveType.setText(noOfLeaves[position]);
           txtAllocated.setText(satus[position]);
            txtConsumed.setText(paidStatus[position]);


        }catch (Exception e){
            // Any failure while building the row, such as an array shorter than the row count, is
            // only logged. Whatever rowView holds at that point is still returned.
            Log.e("Error","Error"+e);
        }
        return rowView;

    };
}
