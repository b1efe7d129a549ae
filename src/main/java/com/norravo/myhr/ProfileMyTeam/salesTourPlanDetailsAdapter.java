/*
 * Lists the sales tour-plan entries, one row per index across parallel arrays of from date, to
 * date, location and tour-plan id, numbered from 1. The view button opens a detail screen with the
 * row's id as the "TourPlanID" extra. The delete button asks for confirmation, then sends a delete
 * request for that id with this adapter as the callback. Success reads the service's result
 * string: "Failed" shows a toast, while "Success" shows a toast and replaces the current screen
 * with a freshly started tour-plan list. Error shows a retry toast.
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
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.norravo.myhr.Activities.PerticularSalesTourPlanDetail;
import com.norravo.myhr.R;
import com.norravo.myhr.TourplanActivity;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.DeleteSalesTourPlanDetailsRequestObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.DeleteSalesTourPlanDetailsRequestRespondObject;
import com.norravo.myhr.Retrofit.SalesTourPlanDetailsService.DeleteSalesTourPlanDetailsService;

public class salesTourPlanDetailsAdapter extends ArrayAdapter<String> implements RetroFItResponse {
    private final String[] tourPlanID;
    private final String[] fromDate;
    private final String[] toDate;
    private final String[] locToVisit;
    private final Activity context;
    private Intent activity;

    public salesTourPlanDetailsAdapter(Activity context, String[] fromDate, String[] toDate, String[] locToVisit, String[] tourPlanID) {
        // fromDate is the array handed to the base class, so its length sets the row count, and
        // toDate, locToVisit and tourPlanID must be at least that long.
        super(context, R.layout.activity_tourplandetails_list, fromDate);
        this.context = context;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.locToVisit = locToVisit;
        this.tourPlanID = tourPlanID;
    }

    /**
     * position is final so the view, confirm and delete handlers can still use it when tapped
     * later.
     */
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView= inflater.inflate(R.layout.activity_tourplandetails_list, null,true);

        TextView txtSRNo = (TextView) rowView.findViewById(R.id.txtSRNo);
        TextView txtFromDate = (TextView) rowView.findViewById(R.id.txtFromDate);
        TextView txtToDate = (TextView) rowView.findViewById(R.id.txtToDate);
        TextView txtLocToVisit = (TextView) rowView.findViewById(R.id.txtLocToVisit);
        final Button btnView = (Button) rowView.findViewById(R.id.btnViewDatils);
        ImageButton deleteRequest = (ImageButton) rowView.findViewById(R.id.imgbtnDeleteRequest);

        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, PerticularSalesTourPlanDetail.class);
                it.putExtra("TourPlanID", tourPlanID[position].toString());
                context.startActivity(it);
            }
        });

        deleteRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion happens only after the user confirms in this dialog; "Cancel" just
                // closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are You Sure Want To Delete This Request ?");

// Add the buttons
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                       dialog.cancel();
                       // The dialog is dismissed first, then the delete request is sent for this
                       // row's id.
                       DeleteSalesTourPlanRequest(tourPlanID[position].toString());
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });

        // The serial number is one-based, e.g. the row at position 0 shows "1" and the row at
        // position 4 shows "5".
        txtSRNo.setText(String.valueOf(position + 1));
        txtFromDate.setText(fromDate[position]);
        txtToDate.setText(toDate[position]);
        txtLocToVisit.setText(locToVisit[position]);

        return rowView;

    };

    /**
     * Wraps the tour-plan id in the delete request object and calls the delete service with this
     * adapter as the callback; a failure while building or sending the request is only logged.
     */
    public void DeleteSalesTourPlanRequest(String tourPlanID) {

        try {
            DeleteSalesTourPlanDetailsRequestObject deleteObj = new DeleteSalesTourPlanDetailsRequestObject();
            deleteObj.setTourplanid(tourPlanID);
            new DeleteSalesTourPlanDetailsService(context).deleteSalesTourPlanRequest(deleteObj, this);
        } catch (Exception e) {
            Log.e("Error", "error" + e.toString());
        }
    }

    @Override
    public void Success(Object response) {
        try {
            // The response is cast to the delete reply type, whose "d" value is the result string;
            // a response of another type throws here and is only logged.
            DeleteSalesTourPlanDetailsRequestRespondObject respondObject = (DeleteSalesTourPlanDetailsRequestRespondObject) response;
            String result = respondObject.getD();

            // A result other than "Failed" or "Success" matches neither branch, so nothing is
            // shown and the screen stays as it is.
            if (result.equals("Failed")) {
                Toast.makeText(context, "Failed To Delete !!!", Toast.LENGTH_LONG).show();
                return;
            } else if (result.equals("Success")) {
                Toast.makeText(context, "Request Deleted Successfully !!!", Toast.LENGTH_LONG).show();
                Intent it = new Intent(context, TourplanActivity.class);
                // The current activity is finished and a fresh list host is started with no
                // extras so the list shows the data left after deletion.
                context.finish();
                context.startActivity(it);
            }
        } catch (Exception e) {
            Log.e("Error", "error" + e.toString());
        }
    }

    /**
     * A failed delete shows a toast.
     */
    @Override
    public void Error(Object error) {
        Toast.makeText(context, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }
}
