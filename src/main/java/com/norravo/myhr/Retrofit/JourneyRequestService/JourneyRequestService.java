/*
 * Sends one journey request to the web service. Each call shows a progress dialog, builds a
 * Retrofit client on the Gson converter and queues the request. The result goes to the caller's
 * RetroFitExtraResponse through SuccessExtra or ErrorExtra. The dialog is then dismissed if the
 * activity still exists.
 */
package com.norravo.myhr.Retrofit.JourneyRequestService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.norravo.myhr.Retrofit.MyRetroFItInterfaceService;
import com.norravo.myhr.Retrofit.RetroFitExtraResponse;
import com.norravo.myhr.Services.RestTimer;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.utilities.MyProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JourneyRequestService {
    /**
     * Used both as the owner of the progress dialog and as the liveness check inside the
     * callbacks.
     */
    Activity activity;

    public JourneyRequestService(Activity activity) {
        this.activity = activity;
    }

    /**
     * There is no try block here, so an exception while creating the dialog or the Retrofit client
     * reaches the caller directly, and neither callback method runs.
     */
    public void saveJourneyDetails(JourneyRequestRequestObject dataobj, final RetroFitExtraResponse retrofitSuccessResponse) {
       ProgressDialog dialog = new MyProgressDialog(activity).ShowDialog("");

        // A new Retrofit instance is built on every call; Retrofit's builder throws if the base
        // URL does not end with a slash.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        MyRetroFItInterfaceService interFaf = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JourneyRequestRespondObject> dataDetailsCall = interFaf.saveJourneyDetails(dataobj);
        // enqueue returns at once; on Android, Retrofit delivers both callbacks on the main
        // thread, which is why they can touch the dialog.
        dataDetailsCall.enqueue(new Callback<JourneyRequestRespondObject>() {
            @Override
            public void onResponse(Call<JourneyRequestRespondObject> call, Response<JourneyRequestRespondObject> response) {
                // response.body() can be null for a non-2xx reply.
                // The callback runs before the dialog is dismissed and gets the raw body on
                // success; an HTTP error goes to ErrorExtra.
                if (response.isSuccessful()) {
                    retrofitSuccessResponse.SuccessExtra(response.body());
                } else {
                    retrofitSuccessResponse.ErrorExtra(new Exception("HTTP " + response.code()));
                }
                // Dismissing a dialog whose activity has been destroyed can throw, so the dialog
                // is left alone in that case.
                if (!activity.isDestroyed()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JourneyRequestRespondObject> call, Throwable t) {
                // Reached for network errors and for failures while building the request or
                // reading the response, never for an HTTP error status.
                retrofitSuccessResponse.ErrorExtra(t);
                Log.i("IHMHResponse", "Erroe" + t);
                if (!activity.isDestroyed()) {
                    dialog.dismiss();
                }
            }
        });
    }

}
