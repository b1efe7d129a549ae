/*
 * Fetches the carpooling details table for the EmpID in the request from the web service in the
 * background. fetchCarPoolingDetailsTableList shows a progress dialog on the constructor's
 * activity, builds a Retrofit client, enqueues the call and returns at once. The result arrives
 * later in onResponse or onFailure. Success gets the decoded CarPoolingDetailsRequestRespondObject
 * of a 2xx reply. Error gets either an HTTP status exception or the failure throwable. The dialog
 * is then closed unless the activity is gone.
 */
package com.norravo.myhr.Retrofit.CarpoolingDetailsService;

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

public class CarpoolingDetailsService {

    /**
     * Activity used to show the dialog and checked before dismissing it.
     */
    Activity activity;

    public CarpoolingDetailsService(Activity activity) {
        this.activity = activity;
    }

    public void fetchCarPoolingDetailsTableList(CarPoolingDetailsRequestObject requestObject, final RetroFItResponse retroFItResponse) {

        // The dialog is shown before the request is built, so it stays visible for the whole round
        // trip.
        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<CarPoolingDetailsRequestRespondObject> call = service.fetchCarPoolingDetailsTableList(requestObject);

        // enqueue returns immediately, and on Android Retrofit runs both callbacks on the main
        // thread, so they can dismiss the dialog directly.
        call.enqueue(new Callback<CarPoolingDetailsRequestRespondObject>() {
            @Override
            public void onResponse(Call<CarPoolingDetailsRequestRespondObject> call, Response<CarPoolingDetailsRequestRespondObject> response) {
                // An error status also arrives here, because only network failures reach
                // onFailure, and is reported through Error instead of Success.
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    // The message carries the status code; for example, a 404 reply reaches Error
                    // as "HTTP 404".
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CarPoolingDetailsRequestRespondObject> call, Throwable t) {

                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", "");

                // Skipped for a destroyed activity, whose window can no longer accept the
                // dismissal.
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
