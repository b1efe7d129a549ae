/*
 * Lists car pooling offers from parallel arrays and lets the user ask to tag along on one by
 * sending a request to a remote mail service. Employee names back the adapter and set the row
 * count, and the other arrays are read at the same position. Tag Along passes the row's mail
 * address and booking ID to sendMailForCarPooling. That method adds the stored employee ID and
 * sends the request with this adapter as the callback, and Success or Error then shows a toast.
 */
package com.norravo.myhr.ProfileMyTeam;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.CarpoolingDetailsService.CarPoolingTagAlongRequestObject;
import com.norravo.myhr.Retrofit.CarpoolingDetailsService.CarPoolingTagAlongRequestResponseObject;
import com.norravo.myhr.Retrofit.CarpoolingDetailsService.CarPoolingTagAlongService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

public class carPoolingRequestAdapter extends ArrayAdapter<String> implements RetroFItResponse {
    private final Activity context;
    private final String[] EmpName;
    private final String[] TravelFrom;
    private final String[] TravelTo;
    private final String[] TravelDate;
    private final String[] MobileNo;
    private final String[] MailID;
    private final String[] VehicleBookingID;


    public carPoolingRequestAdapter(Activity context, String[] EmpName, String[] TravelFrom, String[] TravelTo, String[] TravelDate, String[] MobileNo, String[] MailID, String[] VehicleBookingID) {
        // EmpName is the backing data, so every other array must be at least as long as it.
        super(context, R.layout.activity_carpooling_list, EmpName);
        this.context = context;
        this.EmpName = EmpName;
        this.TravelFrom = TravelFrom;
        this.TravelTo = TravelTo;
        this.TravelDate = TravelDate;
        this.MobileNo = MobileNo;
        this.MailID = MailID;
        this.VehicleBookingID = VehicleBookingID;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // Each call inflates a new row; the view argument is not reused.
        View rowView = inflater.inflate(R.layout.activity_carpooling_list, null, true);
        TextView txtEmpName = (TextView) rowView.findViewById(R.id.txtEmpName);
        TextView txtTravelDate = (TextView) rowView.findViewById(R.id.txtTravelDate);
        TextView txtTravelFrom = (TextView) rowView.findViewById(R.id.txtTravelFrom);
        TextView txtTravelTo = (TextView) rowView.findViewById(R.id.txtTravelTo);
        TextView txtMobile = (TextView) rowView.findViewById(R.id.txtMobile);
        TextView txtMail = (TextView) rowView.findViewById(R.id.txtMail);

        Button btnTagAlong = (Button) rowView.findViewById(R.id.btnTagAlong);
        // position is captured so the button sends that row's mail address and booking ID.
        btnTagAlong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMailForCarPooling(MailID[position].toString(), VehicleBookingID[position].toString());
            }
        });

        txtEmpName.setText(EmpName[position]);
        txtTravelDate.setText(TravelDate[position]);
        txtTravelFrom.setText(TravelFrom[position]);
        txtTravelTo.setText(TravelTo[position]);
        txtMobile.setText(MobileNo[position]);
        txtMail.setText(MailID[position]);

        return rowView;
    }

    /**
     * Refreshed on every send; EmpID is 0 if nothing was stored under _EmpID.
     */
    private SharedPreferences sharedpreferences;
    private long EmpID;

    /**
     * The booking ID goes out as the entity key and the employee ID as a string, so 0 becomes "0"
     * when no ID is stored. Any exception while building or starting the call is only logged.
     */
    private void sendMailForCarPooling(String MailID, String VehicleBookingID) {
        try {
            sharedpreferences = context.getSharedPreferences("MyPrefs",
                    Context.MODE_PRIVATE);
            EmpID = sharedpreferences.getLong("_EmpID", 0);
            CarPoolingTagAlongRequestObject carPoolingTagAlongRequestObject = new CarPoolingTagAlongRequestObject();
            carPoolingTagAlongRequestObject.setEmpID(String.valueOf(EmpID));
            carPoolingTagAlongRequestObject.setMailAddress(MailID);
            carPoolingTagAlongRequestObject.setEntityKey(VehicleBookingID);
            new CarPoolingTagAlongService(context).sendMailForCarPooling(carPoolingTagAlongRequestObject, this);
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }
    }

    @Override
    public void Success(Object o) {
        try {
            // The reply must be a CarPoolingTagAlongRequestResponseObject. Only a d equal to
            // lower-case success counts, so a reply of "Success" shows Failed.
            String Result = ((CarPoolingTagAlongRequestResponseObject) o).getD().toString();
            if(Result.equals("success")) {
                Toast.makeText(context,"Car Pooling Request Send Successfully !!!",Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context,"Failed",Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            Log.e("IHMH", "Error", e);
        }
    }

    @Override
    public void Error(Object o) {
        Toast.makeText(context, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
