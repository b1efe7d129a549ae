/*
 * Fetches an offer summary for an applicant and MPRID and returns it as a JSON string.
 * getOfferSummary opens a non-cancelable progress dialog, builds Retrofit with the Gson converter
 * and enqueues the request. onResponse logs the JsonObject body and serializes it back to text for
 * Success, or reports the status code through Error, then dismisses the dialog if the activity is
 * alive. onFailure forwards the Throwable and dismisses the dialog the same way.
 */
package com.norravo.myhr.Retrofit.OfferService;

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

public class OfferSummaryService {

    Activity activity;



    public OfferSummaryService(Activity activity) {
        this.activity = activity;

    }



    public void  getOfferSummary(OfferSummaryRequestObject object, final RetroFItResponse retroFItResponse) {

        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        // Without this, Back could close the dialog while the request is still pending.
        progressDialog.setCancelable(false);


        // Retrofit is rebuilt per call, and baseUrl rejects a URL whose path does not end in a
        // slash, which would throw here before anything is enqueued.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        MyRetroFItInterfaceService myRetroFItInterfaceService = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JsonObject> call = myRetroFItInterfaceService.getOfferSummary(object);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                try {


                    // Runs before the status check, so error replies, whose body is null, log
                    // "null".
                    Log.d("Response" ,  new Gson().toJson(response.body()).toString());
                    if (response.isSuccessful()) {
                        retroFItResponse.Success(new Gson().toJson(response.body()).toString());
                    } else {
                        // Example: a 502 reply gives "HTTP 502"; the error body is not read.
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                }
                catch (Exception e){

                    // Catches exceptions from Success or Error so that the dismiss below still
                    // runs.
                    e.printStackTrace();
                }
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // I/O or conversion failures reach the caller unchanged.
                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", "");
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

}
