/*
 * Fetches a resignation's details by entity key and hands them back as JSON text.
 * getResignationDetails shows a progress dialog, builds a Retrofit client on the global base URL,
 * and enqueues the call. The Gson converter parses the reply to a JsonObject, which is serialized
 * back to a string, logged, and passed to Success. A non-success status or a transport failure
 * goes to Error instead. The dialog is then dismissed if the activity is still alive.
 */
package com.norravo.myhr.Retrofit.ResignationService;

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

public class ResignationRequestDetailsService {
    Activity activity;

    public ResignationRequestDetailsService(Activity activity) {
        this.activity = activity;
    }

    public void getResignationDetails(ResignationRequestDetailObject resignationRequestDetailSOject, final RetroFItResponse retroFItResponse) {
        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        // A new Retrofit instance and service proxy are created for each call; nothing is cached
        // between calls.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final MyRetroFItInterfaceService attednanceDetailsService = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JsonObject> serviceCall = attednanceDetailsService.getResignationDetails(resignationRequestDetailSOject);
        serviceCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Gson gson = new Gson();
                // A null body, from a non-success status, becomes the string "null" here; that
                // status is reported through Error instead of Success.
                String objRespond = gson.toJson(response.body());
                Log.d("ResponseAttendanceDetails Request ", objRespond.toString());
                if (response.isSuccessful()) {
                    // The caller receives a string, not the JsonObject, so it must parse the text
                    // again to read any field.
                    retroFItResponse.Success(objRespond.toString());
                } else {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                // Runs after Success or Error returns; if the activity was destroyed in the
                // meantime, the dismissal is skipped.
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                retroFItResponse.Error(t);
                // The Throwable is not logged here; it reaches the caller only through Error.
                Log.i("ResponseAttendanceDetails", "");
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
