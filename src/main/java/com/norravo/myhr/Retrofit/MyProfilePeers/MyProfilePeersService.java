/*
 * Requests an employee's peers and delivers the typed response to a RetroFItResponse. fetchMyPeers
 * shows a progress dialog, builds a Retrofit client on Globals.retroWebServiceURL with the
 * RestTimer OkHttp client and Gson conversion, and queues the interface's fetchMyPeers call. The
 * response callback picks Success or Error by status, logs the body, and then dismisses the dialog
 * if the activity is still alive.
 */
package com.norravo.myhr.Retrofit.MyProfilePeers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;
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

public class MyProfilePeersService {

    Activity activity;

    public MyProfilePeersService(Activity activity) {
        this.activity = activity;
    }

    public void fetchMyPeers(MyProfilePeersRequestObject myProfilePeersRequestObject,
                             final RetroFItResponse retroFItResponse) {

        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyRetroFItInterfaceService fItInterfaceServices = retrofit.create(MyRetroFItInterfaceService.class);

        Call<MyProfilePeersRequestResponseObject> call = fItInterfaceServices.fetchMyPeers(myProfilePeersRequestObject);

        call.enqueue(new Callback<MyProfilePeersRequestResponseObject>() {
            @Override
            public void onResponse(Call<MyProfilePeersRequestResponseObject> call, Response<MyProfilePeersRequestResponseObject> response) {

                // The body is serialized before the status check, so a non-2xx reply, whose body()
                // is null, logs the text null.
                String jsonResult = new Gson().toJson(response.body(), MyProfilePeersRequestResponseObject.class);
                // A 2xx reply with an empty body still counts as success and passes null to
                // Success.
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    // The error holds only the code, e.g. status 403 reports "HTTP 403", and
                    // response.message() is not included.
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }

                Log.i("ResponseAttendanceDetails", jsonResult);

                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<MyProfilePeersRequestResponseObject> call, Throwable t) {

                // This path covers failures with no HTTP response, such as a lost connection or a
                // body Gson cannot parse.
                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", "");

                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
