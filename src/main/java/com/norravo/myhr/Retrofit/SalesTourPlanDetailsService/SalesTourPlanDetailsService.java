/*
 * Fetches all tour plan details for one employee and hands the result to a RetroFItResponse.
 * getAllTOurPlanDetailsByEmpID shows a progress dialog, builds a fresh Retrofit client on
 * Globals.retroWebServiceURL and enqueues the call without blocking. A successful status passes
 * the parsed body to Success. Any other status, and any transport failure, goes to Error. In each
 * case the dialog is then closed if the Activity still exists.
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

public class SalesTourPlanDetailsService {

    /**
     * Read again from the callbacks, so it must be the activity whose window hosts the progress
     * dialog.
     */
    Activity activity;

    public SalesTourPlanDetailsService(Activity activity) {

        this.activity = activity;
    }

    public void getAllTOurPlanDetailsByEmpID(SalesTourPlanDetailsRequestObject salesTourPlanDetailsRequestObject, final RetroFItResponse retroFItResponse) {

        // Shown before the call starts and closed from whichever callback Retrofit invokes.
        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MyRetroFItInterfaceService.class)
                .getAllTOurPlanDetailsByEmpID(salesTourPlanDetailsRequestObject)
                .enqueue(new Callback<SalesTourPlanDetailsRequestRespondObject>() {
                    @Override
                    public void onResponse(Call<SalesTourPlanDetailsRequestRespondObject> call, Response<SalesTourPlanDetailsRequestRespondObject> response) {

                        Gson gson = new Gson();
                        // body() is null on a non-successful HTTP status, so that status goes to
                        // Error instead of Success.
                        String JSon = gson.toJson(response.body(), SalesTourPlanDetailsRequestRespondObject.class);
                        if (response.isSuccessful()) {
                            retroFItResponse.Success(response.body());
                        } else {
                            retroFItResponse.Error(new Exception("HTTP " + response.code()));
                        }
                        // Logs the serialised body, or "null" when the status was not successful.
                        Log.i("ResponseAttendanceDetails", JSon);
                        // A destroyed activity has no window left, so the dismiss is skipped in
                        // that case.
                        if (!activity.isDestroyed())
                            progressDialog.dismiss();

                    }

                    @Override
                    public void onFailure(Call<SalesTourPlanDetailsRequestRespondObject> call, Throwable t) {
                        // The Throwable is passed on unchanged, so callers see the original
                        // network or parsing error.
                        retroFItResponse.Error(t);
                        Log.i("ResponseAttendanceDetails", "");
                        if (!activity.isDestroyed())
                            progressDialog.dismiss();

                    }
                });
    }
}
