/*
 * Submits a tour plan for an employee and reports the result through a RetrofitResponseOnChange,
 * not RetroFItResponse. submitSalesTourPlanRequest shows a progress dialog and builds a per-call
 * Retrofit client on Globals.retroWebServiceURL. It enqueues the request and returns without
 * waiting. A successful status passes the body to SuccessOnChange. Other statuses and transport
 * failures go to ErrorOnChange. The dialog is then closed if the Activity is still alive.
 */
package com.norravo.myhr.Retrofit.SalesTourPlanDetailsService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;
import com.norravo.myhr.Retrofit.MyRetroFItInterfaceService;
import com.norravo.myhr.Retrofit.RetrofitResponseOnChange;
import com.norravo.myhr.Services.RestTimer;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.utilities.MyProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SubmitSalesTourPlanService {

    /**
     * Kept so the callbacks can check whether the dialog's activity still exists.
     */
    Activity activity;

    public SubmitSalesTourPlanService(Activity activity) {

        this.activity = activity;
    }

    public void submitSalesTourPlanRequest(SubmitSalesTourPlanRequestObject submitSalesTourPlanRequestObject, final RetrofitResponseOnChange retrofitResponseOnChange) {

        // Shown for the full duration of the submit, and closed by exactly one of the two
        // callbacks.
        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MyRetroFItInterfaceService.class)
                .submitSalesTourPlanRequest(submitSalesTourPlanRequestObject)
                .enqueue(new Callback<SubmitSalesTourPlanRequestRespondObject>() {
                    @Override
                    public void onResponse(Call<SubmitSalesTourPlanRequestRespondObject> call, Response<SubmitSalesTourPlanRequestRespondObject> response) {

                        Gson gson = new Gson();
                        // body() is null for a non-2xx status, which is reported through
                        // ErrorOnChange instead.
                        String JSon = gson.toJson(response.body(), SubmitSalesTourPlanRequestRespondObject.class);
                        if (response.isSuccessful()) {
                            retrofitResponseOnChange.SuccessOnChange(response.body());
                        } else {
                            retrofitResponseOnChange.ErrorOnChange(new Exception("HTTP " + response.code()));
                        }
                        // The logged JSON is "null" whenever the status was not successful.
                        Log.i("ResponseAttendanceDetails", JSon);
                        if (!activity.isDestroyed())
                            progressDialog.dismiss();

                    }

                    @Override
                    public void onFailure(Call<SubmitSalesTourPlanRequestRespondObject> call, Throwable t) {
                        // Transport and conversion errors arrive here with no response, so the
                        // Throwable itself is handed to the caller.
                        retrofitResponseOnChange.ErrorOnChange(t);
                        Log.i("ResponseAttendanceDetails", "");
                        if (!activity.isDestroyed())
                            progressDialog.dismiss();

                    }
                });
    }
}
