/*
 * Loads offer details for an employee and returns them to the caller as a JSON string.
 * getOfferDetails opens a non-cancelable progress dialog, builds Retrofit with the Gson converter
 * and enqueues the request. onResponse serializes the JsonObject reply back to text for Success,
 * or reports the status code through Error. Both callbacks dismiss the dialog while the activity
 * is alive.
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

public class FetchOfferService {

    Activity activity;



    public FetchOfferService(Activity activity) {
        this.activity = activity;

    }



    public void  getOfferDetails(FetchOfferRequestObject object, final RetroFItResponse retroFItResponse) {

        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        // Non-cancelable so that Back cannot close the dialog while the request runs; only the
        // callbacks close it.
        progressDialog.setCancelable(false);


        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        MyRetroFItInterfaceService myRetroFItInterfaceService = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JsonObject> call = myRetroFItInterfaceService.getOfferDetails(object);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                try {


                    // Logging runs before the status check, so an error reply, whose body is null,
                    // logs "null".
                    Log.d("Request ", new Gson().toJson(response.body()).toString());
                    // An error status is reported through Error instead of Success.
                    if (!response.isSuccessful()) {
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    } else {
                        // Example: a body {"a":1} is parsed into a JsonObject and passed on as the
                        // string {"a":1}.
                        retroFItResponse.Success(new Gson().toJson(response.body()).toString());
                    }
                }
                catch (Exception e){

                    // Catches exceptions from Success or Error so that the dismiss below still
                    // happens.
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
