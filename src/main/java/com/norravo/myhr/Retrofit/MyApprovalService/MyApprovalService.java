/*
 * Fetches the approval list for one employee in two forms, each behind a progress dialog on the
 * given activity. getAllAprovalDetailsByEmpID uses one service call and hands the reply over as a
 * JSON string. getAllAprovalDetailsByEmpIDSpoc uses a different call,
 * getAllAttendanceAprovalDetailsByEmpID, and hands over the deserialised ResponseAttendance
 * object. Both build a fresh Retrofit client per call and dismiss the dialog after the listener
 * runs, unless the activity has been destroyed.
 */
package com.norravo.myhr.Retrofit.MyApprovalService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norravo.myhr.Retrofit.MyRetroFItInterfaceService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Services.RestTimer;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.entity.attendanceAppove.ResponseAttendance;
import com.norravo.myhr.utilities.MyProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApprovalService {
    Activity activity;
    public MyApprovalService(Activity activity) {
        this.activity = activity;
    }
    /**
     * The result is the reply body re-serialised to a JSON string by Gson.
     */
    public void getAllAprovalDetailsByEmpID(MyApprovalRequestObject requestObject, final RetroFItResponse retroFItResponse) {
        final ProgressDialog dialog = new MyProgressDialog(this.activity).ShowDialog("");
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(Globals.retroWebServiceURL)
                        .client(RestTimer.okClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JsonObject> call = service.getAllAprovalDetailsByEmpID(requestObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    Log.d("ResponseAttendance", new Gson().toJson(response.body()).toString());
                    // Success is called whatever the HTTP status; on an error status the body is
                    // null, so the listener receives the text "null".
                    retroFItResponse.Success(new Gson().toJson(response.body()).toString());


                } catch (Exception e) {
                    // Anything thrown while logging, serialising or inside Success is printed
                    // here, so the dismissal below still runs.
                    e.printStackTrace();
                }
                if(!activity.isDestroyed()){
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Only transport or conversion failures arrive here; error statuses go through
                // onResponse.
                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", "");
                if(!activity.isDestroyed()){
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Takes the same request type as the method above but calls a different service method and
     * receives a typed ResponseAttendance body converted by Gson.
     */
    public void getAllAprovalDetailsByEmpIDSpoc(MyApprovalRequestObject requestObject, final RetroFItResponse retroFItResponse) {
        final ProgressDialog dialog = new MyProgressDialog(this.activity).ShowDialog("");
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(Globals.retroWebServiceURL)
                        .client(RestTimer.okClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<ResponseAttendance> call = service.getAllAttendanceAprovalDetailsByEmpID(requestObject);
        call.enqueue(new Callback<ResponseAttendance>() {
            @Override
            public void onResponse(Call<ResponseAttendance> call, Response<ResponseAttendance> response) {
                try {
                    // Gson writes a null body as "null", so this log line does not fail on error
                    // statuses.
                    Log.d("ResponseAttendance", new Gson().toJson(response.body()).toString());
                    // Hands over the deserialised object; a non-2xx response is reported as an error.
                    if (!response.isSuccessful()) {
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    } else {
                        retroFItResponse.Success(response.body());
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Dismissed after Success or Error has run, and also after a listener exception
                // has been caught.
                if(!activity.isDestroyed()){
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseAttendance> call, Throwable t) {
                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", "");
                if(!activity.isDestroyed()){
                    dialog.dismiss();
                }
            }
        });
    }
}
