/*
 * Requests an employee's team and delivers a ResponseMyTeam to a RetroFItResponse. fetchMyTeam
 * shows a progress dialog, builds a Retrofit client on Globals.retroWebServiceURL with the
 * RestTimer OkHttp client and Gson conversion, and queues the interface's fetchMyTeam call. A
 * non-2xx reply ends early with Error. Otherwise the body goes to Success and is logged as JSON
 * before the dialog closes.
 */
package com.norravo.myhr.Retrofit.MyProfileTeam;

import Model.myteam.ResponseMyTeam;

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

public class MyProfileTeamService {

    Activity activity;

    public MyProfileTeamService(Activity activity) {
        this.activity = activity;
    }

    public void fetchMyTeam(MyProfileTeamRequestObject myProfileTeamRequestObject, final RetroFItResponse retroFItResponse) {

        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyRetroFItInterfaceService fItInterfaceServices = retrofit.create(MyRetroFItInterfaceService.class);

        Call<ResponseMyTeam> call = fItInterfaceServices.fetchMyTeam(myProfileTeamRequestObject);

        call.enqueue(new Callback<ResponseMyTeam>() {
            @Override
            public void onResponse(Call<ResponseMyTeam> call, Response<ResponseMyTeam> response) {

                // On a failed status the dialog is dismissed before Error runs, the reverse of the
                // success path, so the listener never sees it open.
                if (!response.isSuccessful()) {
                    if (!activity.isDestroyed()) {
                        progressDialog.dismiss();
                    }
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    return;
                }

                // This point is reached only on a 2xx reply, and a success with no body still
                // passes null to Success and logs null.
                String jsonResult = new Gson().toJson(response.body(), ResponseMyTeam.class);
                retroFItResponse.Success(response.body());

                Log.i("My Team", jsonResult);

                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<ResponseMyTeam> call, Throwable t) {

                // Network and parse failures arrive here rather than in onResponse, with no status
                // code.
                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", "");

                // The check stops dismiss from running against a destroyed activity's window.
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }

            }
        });

    }
}
