/*
 * Shows one row per journey with its from and to places, departure date and an image loaded
 * through Picasso. Each row can be viewed in detail or removed through two network services that
 * report back to this adapter. Viewing sends the journey id to the view service, and Success
 * parses the reply as a JSON array and shows it in a dialog. Removing sends the id to the delete
 * service, whose reply is handled in SuccessOnChange or ErrorOnChange. A successful delete
 * restarts the host activity so the list is rebuilt. The journey id array is given to the base
 * adapter, so its length sets the row count.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norravo.myhr.R;
import com.norravo.myhr.Retrofit.DeleteJourneyDetailsService.DeleteJourneyDetailsRequestObject;
import com.norravo.myhr.Retrofit.DeleteJourneyDetailsService.DeleteJourneyDetailsRequestRespondObject;
import com.norravo.myhr.Retrofit.DeleteJourneyDetailsService.DeleteJourneyDetailsService;
import com.norravo.myhr.Retrofit.JourneyDetailsViewService.JourneyDetailsViewRequestObject;
import com.norravo.myhr.Retrofit.JourneyDetailsViewService.JourneyDetailsViewRequestRespond;
import com.norravo.myhr.Retrofit.JourneyDetailsViewService.JourneyDetailsViewService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.RetrofitResponseOnChange;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public class journeyDetailsAdapter extends ArrayAdapter<String> implements RetroFItResponse, RetrofitResponseOnChange {
    private final Activity context;
    private final String[] arrDepartureFrom;
    private final String[] arrDepartureTo;
    private final String[] arrTravelJourneyID;
    private final String[] arrstrDepartureDate;
    /**
     * Image locations handed to Picasso, one per journey, indexed like the id array.
     */
    private final String[] arrstrImage;
    private final String[] arrTravelMode;
    private final String[] arrstrDeptTime;
    /**
     * Holds a parsed view reply wrapped as an object whose "data" key holds the array. As a field,
     * it keeps its value between replies.
     */
    private JSONObject json;
    /**
     * The same activity as context, kept as a Context for Picasso.
     */
    private Context activity_mypairs;



    /**
     * The argument order differs from the field order. It runs journey id, from, to, travel mode,
     * departure date, departure time, then image.
     */
    public journeyDetailsAdapter(Activity myEditText, String[] arrTravelJourneyID, String[] arrDepartureFrom, String[] arrDepartureTo,String[] arrTravelMode, String[] arrstrDepartureDate, String[] arrstrDeptTime, String[] arrstrImage) {
        super(myEditText, R.layout.activity_journey_details_list, arrTravelJourneyID);
        this.context = myEditText;
        this.activity_mypairs = myEditText;
        this.arrDepartureFrom = arrDepartureFrom;
        this.arrDepartureTo = arrDepartureTo;
        this.arrTravelJourneyID = arrTravelJourneyID;
        this.arrstrDepartureDate = arrstrDepartureDate;
        this.arrstrDeptTime = arrstrDeptTime;
        this.arrstrImage = arrstrImage;
        this.arrTravelMode= arrTravelMode;
    }
    @Override
    public View getView(final int position, View view, ViewGroup parent) {


        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call, and the recycled view is not used.
        View rowView = inflater.inflate(R.layout.activity_journey_details_list, null, true);
        TextView txtDepartureFrom = (TextView) rowView.findViewById(R.id.txtFromLoc);
        TextView txtDepartureTo = (TextView) rowView.findViewById(R.id.txtToLoc);
        TextView txtDepartureDate = (TextView) rowView.findViewById(R.id.txtDepardtureDate);
        TextView txtView = (TextView) rowView.findViewById(R.id.txtViewDetails);
        TextView txtRemove = (TextView) rowView.findViewById(R.id.txtRemove);
        ImageView logo = (ImageView) rowView.findViewById(R.id.imageView);
        // Both listeners capture the final position, so a tap acts on the journey id of the row it
        // was built for.
        txtRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteJourneyDetailsRequest(arrTravelJourneyID[position].toString());
            }
        });
        txtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewPerticularJourneyDetailsByJourneyID(arrTravelJourneyID[position].toString());
            }
        });

        txtDepartureFrom.setText(arrDepartureFrom[position]);
        txtDepartureTo.setText(arrDepartureTo[position]);
        txtDepartureDate.setText(arrstrDepartureDate[position]);
        // An exception raised by the Picasso call is printed, and the row is still returned
        // without its image.
        try {

            // fit() resizes the image to the ImageView's bounds, so Picasso defers the load until
            // the view has been measured.
            Picasso.with(activity_mypairs)
                    .load(arrstrImage[position])
                    .fit()
                    .fit()
                    .into(logo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowView;
    }

    /**
     * Builds a delete request for one journey and passes this adapter as the listener. The reply
     * is read in SuccessOnChange, which casts it to the delete response type.
     */
    private void  DeleteJourneyDetailsRequest(String JourneyID){
        try
        {
            DeleteJourneyDetailsRequestObject requestObject = new DeleteJourneyDetailsRequestObject();
            requestObject.setJourneyID(JourneyID);
            DeleteJourneyDetailsService getResult = new DeleteJourneyDetailsService(context);
            getResult.deletejouneryreq(requestObject,this);
        }catch (Exception e)
        {
            Log.e("IHMH", "Error"+e);
        }
    }

    /**
     * Same pattern for the detail view. The reply is read in Success, which casts it to the view
     * response type.
     */
    private void  ViewPerticularJourneyDetailsByJourneyID(String JourneyID){
        try
        {
            JourneyDetailsViewRequestObject requestObject = new JourneyDetailsViewRequestObject();
            requestObject.setJourneyID(JourneyID);
            JourneyDetailsViewService getResult = new JourneyDetailsViewService(context);
            getResult.getJourneyDetailsByJourneyID(requestObject,this);
        }catch (Exception e)
        {
            Log.e("IHMH", "Error"+e);
        }
    }
    /**
     * Parses the reply's d string as a JSON array, wraps it under "data" and shows the first
     * element's fields in a dialog. A missing key or an empty array throws a JSONException that is
     * only logged, so no dialog appears.
     */
    @Override
    public void Success(Object object) {
        try
        {
            JourneyDetailsViewRequestRespond got = (JourneyDetailsViewRequestRespond) object;
            String result = got.getD();
            JSONArray jarray = null;
            try
            {
                jarray = new JSONArray(result);
                json = new JSONObject();
                // Wrapping the array under "data" lets the lookup below fetch it by name.
                json.put("data", jarray);
            }
            catch (Exception e)
            {
                Log.e("Error", "error" + e.toString());
            }
            // json is null only when no reply has been parsed yet, in which case there is nothing
            // to show.
            if (json == null)
                return;
            try
            {
                // Only the first journey in the array is displayed, and an empty array throws
                // here.
                JSONObject jsonObject = json.getJSONArray("data").getJSONObject(0);
                String OverNight = "";

                final View dialogView = context.getLayoutInflater().inflate(R.layout.activity_view_perticular_journey_details, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(dialogView);
                TextView txtetFromLocation = (TextView) dialogView.findViewById(R.id.txtFromLocation);
                TextView txtToLocation=  (TextView)dialogView.findViewById(R.id.txtToLocation);
                TextView txtDepartureDate=(TextView)dialogView.findViewById(R.id.txtDepartureDate);
                TextView txtDepartureTime=(TextView)dialogView.findViewById(R.id.txtDepartureTime);
                TextView txtTravelMode=(TextView)dialogView.findViewById(R.id.txtTravelMode);
                TextView txtTravelClass=(TextView)dialogView.findViewById(R.id.txtTravelClass);
                TextView txtRecommended =(TextView)dialogView.findViewById(R.id.txtPreferred);
                TextView txtRemark=(TextView)dialogView.findViewById(R.id.txtRemark);
                TextView txtisOvernight=(TextView)dialogView.findViewById(R.id.txtisOvernight);
                // The flag is compared as text. Exactly "true" shows "Yes", and any other value,
                // including "True" or "1", shows "No".
                OverNight = jsonObject.getString("IsOverNight").toString();
                if(OverNight.equals("true")){
                    OverNight = "Yes";
                }else{
                    OverNight = "No";
                }
                // Only the part before the first space is shown as the date, so a value like "A B"
                // displays "A". The time is read from its own key below.
                String[] sDepartedDate =  jsonObject.getString("strDepartureDate").toString().split(" ");
                txtetFromLocation.setText(jsonObject.getString("DepartureFrom").toString());
                txtToLocation.setText(jsonObject.getString("DepartureTo").toString());
                txtDepartureDate.setText(sDepartedDate[0].toString());
                txtDepartureTime.setText(jsonObject.getString("strDeparturetime").toString());
                txtTravelMode.setText(jsonObject.getString("TravelMode").toString());
                txtTravelClass.setText(jsonObject.getString("TravelClass").toString());
                txtRecommended.setText(jsonObject.getString("Recommended").toString());
                txtRemark.setText(jsonObject.getString("Remark").toString());
                txtisOvernight.setText(OverNight);

                // The Ok button only dismisses the dialog.
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();

            }catch (Exception e){
                Log.e("Error","error"+e.toString());
            }
        }catch (Exception e)
        {

            Log.e("IHMH", "Error"+e);
        }
    }

    /**
     * Treats the literal text "Success" as a completed delete, and any other text shows a failure
     * toast. A null d throws on the equals call and is only logged, so no toast appears.
     */
    @Override
    public void SuccessOnChange(Object object) {
        try
        {
            DeleteJourneyDetailsRequestRespondObject resp = (DeleteJourneyDetailsRequestRespondObject) object;
            String result = resp.getD();
            if(result.equals("Success")){
                Toast.makeText(context, "Journey Detail Deleted Successfully", Toast.LENGTH_LONG).show();
                // Restart the activity so the list is reloaded
                Intent intent = context.getIntent();
                // The intent is read before finish, so the new instance starts with the same
                // extras.
                context.finish();
                context.startActivity(intent);
            }else{
                Toast.makeText(context, "Failed Please Try Again", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            Log.e("IHMH", "Error", e);
        }
    }

    /**
     * A failed delete shows a toast.
     */
    @Override
    public void ErrorOnChange(Object object) {
        Toast.makeText(context, "Failed Please Try Again !!", Toast.LENGTH_LONG).show();
    }


    /**
     * A failure reported for the view request shows no message.
     */
    @Override
    public void Error(Object object) {
    }
}
