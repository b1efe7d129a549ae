/*
 * Fetches comment details for one request asynchronously and hands the result back as JSON text.
 * Each getCommentOfRequest call shows a progress dialog on the given activity, builds a fresh
 * Retrofit client against the global base URL, and enqueues the call. The anonymous callback then
 * reports either Success with the serialized body, or Error with an HTTP status or a transport
 * failure. On both paths the dialog is closed unless the activity has already been destroyed.
 */
package com.norravo.myhr.Retrofit.RequestCommentDetailsService;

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

public class RequestCommentDetailsService {
    /**
     * Hosts the progress dialog, and its destroyed state decides whether that dialog can still be
     * dismissed once the reply arrives.
     */
    Activity activity;

    public RequestCommentDetailsService(Activity activity) {
        this.activity = activity;
    }

    public void getCommentOfRequest(RequestCommentDetailsRequestObject requestObject, final RetroFItResponse retroFItResponse) {
        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        // A new Retrofit instance is built on every call, and the Gson converter turns the JSON
        // reply into a JsonObject.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final MyRetroFItInterfaceService attednanceDetailsService = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JsonObject> serviceCall = attednanceDetailsService.getCommentOfRequest(requestObject);
        serviceCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Any exception from the logging or from the caller's Success or Error handler is
                // only printed, so control still reaches the dialog dismissal below.
                try {
                    Gson gson = new Gson();
                    // A non-success HTTP status still lands here with a null body, which Gson
                    // writes as the text "null" for the log; that status is then reported through
                    // Error.
                    String objRespond = gson.toJson(response.body());
                    Log.d("ResponseAttendanceDetails Request ", objRespond.toString());
                    if (response.isSuccessful()) {
                        retroFItResponse.Success(objRespond.toString());
                    } else {
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Skipped once the activity is destroyed, since its window is gone and the dialog
                // cannot be dismissed from it.
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", t + "");
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }

            }
        });
    }
}
