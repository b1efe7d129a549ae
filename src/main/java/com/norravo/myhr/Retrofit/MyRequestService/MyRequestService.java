/*
 * Sends one asynchronous request for an employee's requests and hands the JSON reply back as a
 * string. getAllMyRequests opens a progress dialog through MyProgressDialog, builds a Retrofit
 * client on the shared base URL and OkHttp client, and enqueues the call. Retrofit then runs one
 * of onResponse or onFailure, each of which reports to the caller's RetroFItResponse and dismisses
 * the dialog unless the activity was destroyed. The activity is kept only to create and dismiss
 * that dialog.
 */
package com.norravo.myhr.Retrofit.MyRequestService;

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

public class MyRequestService {

    Activity activity;

    public MyRequestService(Activity activity) {
        this.activity = activity;
    }

    public void getAllMyRequests(MyRequestRequestObject obj, final RetroFItResponse retroFItResponse){

        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        // A new Retrofit instance is built on every call, and the Gson converter parses the reply
        // into a JsonObject.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        MyRetroFItInterfaceService myRetroFItInterfaceService = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JsonObject> call = myRetroFItInterfaceService.getAllMyRequests(obj);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {



                try {

                    // On a non-2xx reply the body is null, and Gson renders null as the string
                    // "null", so that is what gets logged.
                    Log.d("Request ", new Gson().toJson(response.body()).toString());

                    if (response.isSuccessful()) {
                        // The JsonObject is serialized back to JSON text, so Success receives a
                        // String rather than the parsed tree.
                        retroFItResponse.Success(new Gson().toJson(response.body()).toString());
                    } else {
                        // Example: a 500 reply reaches Error as an Exception with the message
                        // "HTTP 500"; the error body is not read.
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                }
                catch (Exception e){

                    // Exceptions thrown inside Success or Error are caught here, so the dismiss
                    // below still runs.
                    e.printStackTrace();
                }



                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Retrofit calls this for I/O errors or a body that cannot be converted; the
                // Throwable goes to the caller unchanged.
                retroFItResponse.Error(t);
                Log.i("Details", t+"");

                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
