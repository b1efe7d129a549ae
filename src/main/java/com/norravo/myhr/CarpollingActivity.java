/*
 * Lists carpooling bookings for the stored employee. onCreate reads EmpID from preferences and
 * asks CarpoolingDetailsService for the rows, with this activity as the RetroFItResponse callback.
 * Success parses the response's d string as a JSON array and copies each row's fields into
 * parallel String arrays at the same index. Along the way it reformats TravelDate from yyyy-MM-dd
 * to dd-MM-yyyy. It then binds the arrays to lstCarpoolingDetais through carPoolingRequestAdapter.
 */
package com.norravo.myhr;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.norravo.myhr.ProfileMyTeam.carPoolingRequestAdapter;
import com.norravo.myhr.Retrofit.CarpoolingDetailsService.CarPoolingDetailsRequestObject;
import com.norravo.myhr.Retrofit.CarpoolingDetailsService.CarPoolingDetailsRequestRespondObject;
import com.norravo.myhr.Retrofit.CarpoolingDetailsService.CarpoolingDetailsService;
import com.norravo.myhr.Retrofit.RetroFItResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class CarpollingActivity  extends AppCompatActivity implements RetroFItResponse {

    /**
     * This is 0 when the _EmpID preference is absent, and is then sent as the string "0".
     */
    private long EmpID;
    private SharedPreferences sharedpreferences;
    /**
     * Because this is a field, when parsing a later response fails, the rows from the previous
     * response are rebuilt and shown again.
     */
    private JSONObject json;
    private SimpleDateFormat formatter;
    /**
     * date carries the last successfully parsed TravelDate from row to row. If a row's date fails
     * to parse, that row shows the previous row's date. If the first parse ever fails, date is
     * still null, formatting throws, and the list is not set.
     */
    private Date date,temp;

    private ListView list;
    private String[] arrEmpName;
    private String[] arrTravelDate;
    private String[] arrTravelFrom;
    private String[] arrTravelTo;
    private String[] arrMobile;
    private String[] arrMail;
    private String[] arrEmpID;
    private String[] arrVehicleBookingID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carpolling);

        sharedpreferences = getApplicationContext().getSharedPreferences("MyPrefs", MODE_PRIVATE);
        if (sharedpreferences.contains("_EmpID")) {
           EmpID = sharedpreferences.getLong("_EmpID",0);
        }

        CarPoolingDetailsRequestObject fetchDetail = new CarPoolingDetailsRequestObject();
        fetchDetail.setEmpID(String.valueOf(EmpID));
        new CarpoolingDetailsService(this).fetchCarPoolingDetailsTableList(fetchDetail,this);

    }

    @Override
    public void Success(Object cheickingResponse) { //carpollingRequest response
        try{
            CarPoolingDetailsRequestRespondObject respondObject = (CarPoolingDetailsRequestRespondObject) cheickingResponse;
            String Resp =  respondObject.getD();
            try {

                JSONArray jsonArray = new JSONArray(Resp);
                json = new JSONObject();
                json.put("data", jsonArray);

            } catch (Exception d) {
                Log.e("Error", "error" + d.toString());
            }


            if (json != null) {
                try {
                    JSONArray jsonArray = json.getJSONArray("data");

                    // Every array gets one slot per row, so index i refers to the same booking in
                    // each; the adapter reads them by position.
                    arrEmpName = new String[jsonArray.length()];
                    arrTravelDate = new String[jsonArray.length()];
                    arrTravelFrom = new String[jsonArray.length()];
                    arrTravelTo = new String[jsonArray.length()];
                    arrMobile = new String[jsonArray.length()];
                    arrMail = new String[jsonArray.length()];
                    arrVehicleBookingID = new String[jsonArray.length()];


                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);

                        String strTravelDate = obj.getString("TravelDate");

                        try {
                            // The input is parsed as yyyy-MM-dd and re-emitted as dd-MM-yyyy,
                            // moving the day to the front. Both formatters use the default locale.
                            formatter = new SimpleDateFormat("yyyy-MM-dd");
                            date = formatter.parse(strTravelDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        formatter = new SimpleDateFormat("dd-MM-yyyy");
                        String dateee = formatter.format(date);

                        // getString throws for a missing key, which abandons the whole list rather
                        // than just the one row.
                        arrEmpName[i] = obj.getString("EmployeeName");
                        arrTravelDate[i] = dateee;
                        arrTravelFrom[i] = obj.getString("TravelFrom");
                        arrTravelTo[i] = obj.getString("TravelTo");
                        arrMobile[i] = obj.getString("Mobile");
                        arrMail[i] = obj.getString("OfficialEmailID");
                        arrVehicleBookingID[i] = obj.getString("VehicleBookingID");
                    }

                    // The arguments follow the adapter's order, with the travel date after
                    // TravelFrom and TravelTo. Since every array is String[], swapping two of them
                    // would show the wrong column without any error.
                    carPoolingRequestAdapter listAdapter = new carPoolingRequestAdapter(CarpollingActivity.this, arrEmpName, arrTravelFrom, arrTravelTo, arrTravelDate, arrMobile, arrMail, arrVehicleBookingID);
                    // The ListView is looked up on each successful response and gets a new
                    // adapter, which replaces any earlier rows.
                    list = (ListView) findViewById(R.id.lstCarpoolingDetais);
                    list.setAdapter(listAdapter);

                } catch (Exception ex) {
                    Log.e("Error", "error" + ex.toString());
                }
            }


        }catch (Exception ex){
            Log.e("IHMH","ERROR" +ex);
        }
    }
    /**
     * Failures are ignored, and the list keeps its last content.
     */
    @Override
    public void Error(Object cheickingResponse) {

    }
    /**
     * Closes the activity; its View parameter fits an android:onClick layout attribute.
     */
    public void gotoBack(View view){
        finish();
    }
}
