/*
 * Sends one vehicle booking submission asynchronously and hands the result to a
 * RetrofitResponseOnChange. Each call shows a progress dialog, builds a new Retrofit instance with
 * the RestTimer OkHttp client and a Gson converter, and enqueues the MyRetroFItInterfaceService
 * call. Whichever callback runs notifies the caller first, then dismisses the dialog if the
 * Activity still exists.
 */
package com.norravo.myhr.Retrofit.SubmitVehicleBookingService;

import android.app.Activity;
import android.app.ProgressDialog;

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

public class SubmitVehicleBookingService {
    Activity activity ;

    public SubmitVehicleBookingService(Activity activity) {
        this.activity = activity;
    }

    public void submitVehicleBokkingDetailsList (SubmitVehicleBookingRequestObject obj, final RetrofitResponseOnChange retrofitResponseOnChange) {

        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        // baseUrl throws IllegalArgumentException unless the URL path ends in a slash, so
        // Globals.retroWebServiceURL needs its trailing slash.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        MyRetroFItInterfaceService MyServiceInterface = retrofit.create(MyRetroFItInterfaceService.class);
        Call<SubmitVehicleBookingRequestRespond> call = MyServiceInterface.submitVehicleBokkingDetailsList(obj);
        // enqueue returns immediately; Retrofit on Android delivers these callbacks on the main
        // thread, so touching the dialog here is allowed.
        call.enqueue(new Callback<SubmitVehicleBookingRequestRespond>() {
            @Override
            public void onResponse(Call<SubmitVehicleBookingRequestRespond> call,
                                   Response<SubmitVehicleBookingRequestRespond> response) {
                // A non-2xx reply also lands here, with body() null, and is reported through
                // ErrorOnChange.
                if (response.isSuccessful()) {
                    retrofitResponseOnChange.SuccessOnChange(response.body());
                }
                else {
                    // A 503 reply, for example, reaches the caller as an Exception whose message
                    // is HTTP 503.
                    retrofitResponseOnChange.ErrorOnChange(new Exception("HTTP " + response.code()));
                }
                // The caller is notified even when the activity is gone; only the dismiss is
                // skipped then.
                if (activity.isDestroyed()){
                }
                else {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<SubmitVehicleBookingRequestRespond> call, Throwable t) {
                retrofitResponseOnChange.ErrorOnChange(t);
                if (activity.isDestroyed()){
                }
                else {
                    progressDialog.dismiss();
                }

            }
        });
    }
}
