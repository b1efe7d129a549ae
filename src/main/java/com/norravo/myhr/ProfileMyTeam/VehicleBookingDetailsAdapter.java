/*
 * Shows a list of the user's vehicle booking requests and lets each row be removed or opened in a
 * detail dialog through two remote calls. The request IDs back the ArrayAdapter and so set the row
 * count. The travel-from, travel-to and date arrays are read at the same position, so they must be
 * at least as long as the ID array. Remove goes to the delete service, and Success, which expects
 * the delete reply, restarts the current activity to reload the list. View goes to the details
 * service, and SuccessExtra builds and shows the dialog from that reply.
 */
package com.norravo.myhr.ProfileMyTeam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.DeleteVehicleRequestService.DeleteVehicleRequestObject;
import com.norravo.myhr.Retrofit.DeleteVehicleRequestService.DeleteVehicleRequestRespondObject;
import com.norravo.myhr.Retrofit.DeleteVehicleRequestService.DeleteVehicleRequestService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.RetroFitExtraResponse;
import com.norravo.myhr.Retrofit.VehicleBookingDetailsViewService.VehicleBookingDetailsViewRequest;
import com.norravo.myhr.Retrofit.VehicleBookingDetailsViewService.VehicleBookingDetailsViewRequestRespond;
import com.norravo.myhr.Retrofit.VehicleBookingDetailsViewService.VehicleBookingDetailsViewService;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Success handles the delete reply and SuccessExtra handles the detail reply, as their casts show.
 */
public class VehicleBookingDetailsAdapter extends ArrayAdapter<String>  implements RetroFItResponse,RetroFitExtraResponse {
    private final Activity context;
    private final String[] arrVehicleBookingRequestID;
    private final String[] arrTravelFrom;
    private final String[]arrTravelTo;
    private final String[] arrstrTravelDate;
    private final String[]arrstrPickupTime;
    private Context SubmitVehicleBookingRequest;

    public VehicleBookingDetailsAdapter(Activity context,String[]arrVehicleBookingRequestID, String[] arrTravelFrom,String[]arrTravelTo,String[] arrstrTravelDate,String[] arrstrPickupTime) {
        // The request ID array is the adapter's data, so the row count is its length.
        super(context, R.layout.vehicle_booking_request_details_list, arrVehicleBookingRequestID);
        this.context = context;
        this.arrVehicleBookingRequestID = arrVehicleBookingRequestID;
        this.arrTravelFrom = arrTravelFrom;
        this.arrTravelTo = arrTravelTo;
        this.arrstrTravelDate = arrstrTravelDate;
        this.arrstrPickupTime = arrstrPickupTime;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call and the passed-in view is not reused; with a null
        // root, the attachToRoot flag has no effect.
        View rowView=inflater.inflate(R.layout.vehicle_booking_request_details_list, null, true);
        TextView txtFromLoc = (TextView) rowView.findViewById(R.id.txtFromLoc);
        TextView txtToLoc = (TextView) rowView.findViewById(R.id.txtToLoc);
        TextView txtDepardtureDate = (TextView) rowView.findViewById(R.id.txtDepardtureDate);
        TextView txtViewDetails = (TextView) rowView.findViewById(R.id.txtViewDetails);
        TextView txtRemove = (TextView) rowView.findViewById(R.id.txtRemove);

        // Both click handlers capture position, which is declared final for that reason, and look
        // up the row's request ID when clicked.
        txtRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleteJourneyDetailsRequest(arrVehicleBookingRequestID[position].toString());
            }
        });

        txtViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewPerticularJourneyDetailsByJourneyID(arrVehicleBookingRequestID[position].toString());
            }
        });

        txtFromLoc.setText(arrTravelFrom[position]);
        txtToLoc.setText(arrTravelTo[position]);
        txtDepardtureDate.setText(arrstrTravelDate[position]);
        return rowView;
    }


    /**
     * Sends the ID to the delete service; any exception while building or starting the call is
     * only logged.
     */
    private void DeleteJourneyDetailsRequest(String VehicleBookingRequestID) {
        try {
            DeleteVehicleRequestObject deleteVehicleRequestObject = new DeleteVehicleRequestObject();
            deleteVehicleRequestObject.setVehicleBookingRequestID(VehicleBookingRequestID);
            new DeleteVehicleRequestService(context).deleteVehicleDetailsList(deleteVehicleRequestObject, this);
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }
    }

    /**
     * Sends the ID to the details service with this adapter as the callback; any exception is only
     * logged.
     */
    private void ViewPerticularJourneyDetailsByJourneyID(String VehicleBookingRequestID) {
        try {
            VehicleBookingDetailsViewRequest vehicleBookingDetailsViewRequest = new VehicleBookingDetailsViewRequest();
            vehicleBookingDetailsViewRequest.setVehicleBookingRequestID(VehicleBookingRequestID);
            new VehicleBookingDetailsViewService(context).SelectVehicleBookingDetailsByVehicleBookingRequestID(vehicleBookingDetailsViewRequest, this);
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }
    }

    @Override
    public void Success(Object o) {
        try {
            // The reply must be a DeleteVehicleRequestRespondObject. A d of exactly Success
            // restarts this activity from its own intent so the list is reloaded, and any other
            // value shows a retry toast. A failed cast or a null d is logged in the catch.
            if (((DeleteVehicleRequestRespondObject) o).getD().equals("Success")) {
                Toast.makeText(context, "Vehicle Request Detail Deleted Successfully", Toast.LENGTH_LONG).show();
                Intent refresh = context.getIntent();
                context.finish();
                context.startActivity(refresh);
            } else {
                Toast.makeText(context, "Failed Please Try Again", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }
    }

    /**
     * Holds the most recently parsed detail reply between calls, wrapped as an object whose data
     * field is the reply array.
     */
    private JSONObject json;
    @Override
    public void SuccessExtra(Object o) {
        try {
            String EmpPhoneDetailsListRespondObject_details = ((VehicleBookingDetailsViewRequestRespond) o).getD();
            JSONArray jsonArray = null;
            try {
                // The reply's d field is JSON array text; it is wrapped in an object under data,
                // and the second block reads it back with getJSONArray.
                jsonArray = new JSONArray(EmpPhoneDetailsListRespondObject_details);
                json = new JSONObject();
                json.put("data", jsonArray);
            } catch (Exception e) {
                Log.e("Error", "error" + e.toString());
            }
            // Returns only if no reply has ever parsed, since json keeps its value from earlier
            // calls.
            if (json == null) {
                return;
            }
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
            return;
        }
        try {
            JSONArray cast = json.getJSONArray("data");
            // Only the first element of the array is shown; an empty array throws here and the
            // catch only logs, so no dialog appears.
            JSONObject ja_data = cast.getJSONObject(0);

            LayoutInflater layoutInflaterAndroid = context.getLayoutInflater();
            View v = layoutInflaterAndroid.inflate(R.layout.activity_view_perticular_vehicle_booking_request, null);
            AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
            alertDialogBuilderUserInput.setView(v);

            TextView txtFromLocation = v.findViewById(R.id.txtFromLocation);
            TextView txtToLocation = v.findViewById(R.id.txtToLocation);
            TextView txtDateOfTravel = v.findViewById(R.id.txtDateOfTravel);
            TextView txtPickupTime = v.findViewById(R.id.txtPickupTime);
            TextView txtMobileNo = v.findViewById(R.id.txtMobileNo);
            TextView txtTravelingWithEmp = v.findViewById(R.id.txtTravelingWithEmp);
            TextView txtEmpName = v.findViewById(R.id.txtEmpName);
            String travelingWithEmp = "";
            String EmployeeName = "";
            // travellingWithEmployee is compared as text, so only the exact string true shows Yes.
            if (ja_data.getString("travellingWithEmployee").toString().equals("true")) {
                travelingWithEmp = "Yes";
            } else {
                travelingWithEmp = "No";
            }
            if (!ja_data.getString("travellingWithEmployee").toString().equals(null)) {
                EmployeeName = ja_data.getString("EmployeeName").toString();
            } else {
                EmployeeName = "-";
            }
            // Both fields are split on spaces, so a value "D T" gives ["D", "T"]; the date shows
            // the first piece and the pickup time the second. A pickup value with no space has no
            // second piece, so the index throws and no dialog is shown.
            String[] arrstrTravelDate = ja_data.getString("strTravelDate").toString().split(" ");
            String[] arrtxtPickupTime = ja_data.getString("strPickupTime").toString().split(" ");
            txtFromLocation.setText(ja_data.getString("TravelFrom").toString());
            txtToLocation.setText(ja_data.getString("TravelTo").toString());

            txtDateOfTravel.setText(arrstrTravelDate[0].toString());
            txtPickupTime.setText(arrtxtPickupTime[1].toString());

            txtMobileNo.setText(ja_data.getString("Mobileno").toString());
            txtTravelingWithEmp.setText(travelingWithEmp);
            txtEmpName.setText(EmployeeName);


            alertDialogBuilderUserInput
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alerta = alertDialogBuilderUserInput.create();
            alerta.show();

        } catch (Exception e) {
            try {
                Log.e("Error", "error" + e.toString());
            } catch (Exception ecb) {
                Log.e("IHMH", "Error" + ecb);
            }

        }
    }

    @Override
    public void Error(Object o) {
        // Shows a retry toast when a call fails.
        Toast.makeText(context, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void ErrorExtra(Object o) {

    }
}
