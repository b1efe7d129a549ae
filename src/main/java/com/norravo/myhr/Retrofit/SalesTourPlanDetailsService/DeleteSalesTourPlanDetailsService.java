/*
 * Sends a tour plan delete request and reports the outcome to a RetroFItResponse. Each call builds
 * its own Retrofit client on Globals.retroWebServiceURL, enqueues the request asynchronously and
 * returns at once. The Activity passed in supplies the progress dialog and is checked again before
 * that dialog is closed. When the call ends, Success gets the parsed body for a successful status,
 * and Error gets an exception for any other status or a transport failure.
 */
package com.norravo.myhr.Retrofit.SalesTourPlanDetailsService;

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

public class DeleteSalesTourPlanDetailsService {

    /**
     * Kept for the service's lifetime because both callbacks check it long after
     * deleteSalesTourPlanRequest has returned.
     */
    Activity activity;

    public DeleteSalesTourPlanDetailsService(Activity activity) {

        this.activity = activity;
    }

    public void deleteSalesTourPlanRequest(DeleteSalesTourPlanDetailsRequestObject deleteSalesTourPlanDetailsRequestObject, final RetroFItResponse retroFItResponse) {

        // Created before the request is enqueued so it spans the whole round trip; final because
        // both anonymous callbacks close it.
        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MyRetroFItInterfaceService.class)
                .deleteSalesTourPlanRequest(deleteSalesTourPlanDetailsRequestObject)
                .enqueue(new Callback<DeleteSalesTourPlanDetailsRequestRespondObject>() {
                    @Override
                    public void onResponse(Call<DeleteSalesTourPlanDetailsRequestRespondObject> call, Response<DeleteSalesTourPlanDetailsRequestRespondObject> response) {

                        Gson gson = new Gson();
                        // response.body() is null for non-2xx replies, so the callback below
                        // reports those through Error.
                        String JSon = gson.toJson(response.body(), DeleteSalesTourPlanDetailsRequestRespondObject.class);
                        if (response.isSuccessful()) {
                            retroFItResponse.Success(response.body());
                        } else {
                            retroFItResponse.Error(new Exception("HTTP " + response.code()));
                        }
                        // On a failed status the body is null, and Gson serialises that as the
                        // text "null", which is what gets logged.
                        Log.i("ResponseAttendanceDetails", JSon);
                        // Skips the dismiss once the activity is destroyed, since the dialog's
                        // window is gone by then.
                        if (!activity.isDestroyed())
                            progressDialog.dismiss();

                    }

                    @Override
                    public void onFailure(Call<DeleteSalesTourPlanDetailsRequestRespondObject> call, Throwable t) {
                        // Network errors, timeouts and body conversion failures arrive here rather
                        // than in onResponse, so no HTTP code is available.
                        retroFItResponse.Error(t);
                        Log.i("ResponseAttendanceDetails", "");
                        if (!activity.isDestroyed())
                            progressDialog.dismiss();

                    }
                });
    }
}
