/*
 * Retrieves the details of one sales tour plan by its id and returns them to a RetroFItResponse
 * callback as JSON text. It shows a progress dialog and queues the call. It then forwards either
 * the re-serialized body or an HTTP error, and dismisses the dialog if the activity still exists.
 */
package com.norravo.myhr.Retrofit.MyRequestDetailsService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norravo.myhr.Retrofit.MyRetroFItInterfaceService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Services.RestTimer;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.utilities.MyProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ReqSalesTourPlanRequestService {

    Activity activity;

    public ReqSalesTourPlanRequestService(Activity activity) {
        this.activity = activity;
    }

    public void selectMyTourPlanDetailsByTourID(ReqSalesTourPlanRequestObject requestObject, final RetroFItResponse retroFItResponse) {
        // The dialog appears before the request is queued, so it covers the whole time the call is
        // in flight.
        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JsonObject> result_selectMyTourPlanDetailsByTourID = service.selectMyTourPlanDetailsByTourID(requestObject);
        result_selectMyTourPlanDetailsByTourID.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // Logging runs before the status check, so error responses also log their null
                    // body as the text null.
                    Log.d("ResponseAttendanceDetails Request ", new Gson().toJson(response.body()).toString());
                    if (response.isSuccessful()) {
                        retroFItResponse.Success(new Gson().toJson(response.body()).toString());
                    } else {
                        // Only the status code is reported for errors, for instance "HTTP 500";
                        // the error body is not read.
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Guarded because a destroyed activity can no longer host its dialog.
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }
}
