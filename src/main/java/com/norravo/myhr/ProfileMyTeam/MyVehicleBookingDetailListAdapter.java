/*
 * Shows one row per vehicle booking, built from five parallel string arrays that are all read at
 * the same position. The from and to locations, travel date and pickup time fill the row's text
 * fields. The row's button opens VehicleBookingDetailedDetailsActivity, passing that booking's
 * detail id in the "VehicleBookingRequestDetailedID" extra. Only arrFromLocation is handed to the
 * superclass, so its length sets the row count and the other four arrays must be at least as long.
 */
package com.norravo.myhr.ProfileMyTeam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.norravo.myhr.R;
import com.norravo.myhr.VehicleBookingDetailedDetailsActivity;

import org.json.JSONObject;

public class MyVehicleBookingDetailListAdapter extends ArrayAdapter<String>{
    private Context appContext;
    private JSONObject json;
    private final Activity context;
    private final String[] arrFromLocation;
    private final String[] arrToLocation;
    private final String[] arrstrTravelDate;
    private final String[] arrstrPickupTime;
    private final String[] arrVehicleBookingRequestDetail;



    public MyVehicleBookingDetailListAdapter(Activity context, String[] arrFromLocation, String[] arrToLocation, String[] arrstrTravelDate, String[] arrstrPickupTime, String[] arrVehicleBookingRequestDetail) {
        super(context, R.layout.my_request_vehicle_details_list, arrFromLocation);
        this.context = context;
        this.arrFromLocation = arrFromLocation;
        this.arrToLocation = arrToLocation;
        this.arrstrTravelDate = arrstrTravelDate;
        this.arrstrPickupTime = arrstrPickupTime;
        this.arrVehicleBookingRequestDetail = arrVehicleBookingRequestDetail;



    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call instead of reusing the recycled view; with a null
        // root, the attachToRoot flag has no effect and the inflated view itself is returned.
        final View rowView = inflater.inflate(R.layout.my_request_vehicle_details_list, null, true);

        TextView txtFromLocation = (TextView) rowView.findViewById(R.id.txtFromLocation);
        TextView txtToLocation = (TextView) rowView.findViewById(R.id.txtToLocation);
        TextView txtTravelDate = (TextView) rowView.findViewById(R.id.txtTravelDate);
        TextView txtPickupTime = (TextView) rowView.findViewById(R.id.txtPickupTime);
        Button btnViewDetailedDetails = rowView.findViewById(R.id.btnViewDetailedDetails);



        btnViewDetailedDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VehicleBookingDetailedDetailsActivity.class);
                // position is captured as final, so each button sends the detail id of the row it
                // was built for; a null entry in the array would throw here on click.
                intent.putExtra("VehicleBookingRequestDetailedID", arrVehicleBookingRequestDetail[position].toString());
                context.startActivity(intent);
            }
        });


        // Each field reads its own array at the same index, e.g. row 2 shows arrFromLocation[2]
        // through arrstrPickupTime[2].
        txtFromLocation.setText(arrFromLocation[position]);
        txtToLocation.setText(arrToLocation[position]);
        txtTravelDate.setText(arrstrTravelDate[position]);
        txtPickupTime.setText(arrstrPickupTime[position]);



        return  rowView;
    }

}
