/*
 * Sends a payslip request in the background and returns the reply to the caller as a JSON string.
 * generatePayslip shows a progress dialog, builds a Retrofit client on Globals.retroWebServiceURL
 * with the RestTimer OkHttp client and Gson conversion, and queues generatePaySleep. Each callback
 * reports to the RetroFItResponse first and then dismisses the dialog, so the caller hears the
 * outcome before the dialog closes.
 */
package com.norravo.myhr.Retrofit.MyPayslipService;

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

public class MyPayslipRequestService {

    /**
     * Hosts the progress dialog, and its destroyed state decides whether the dialog can still be
     * dismissed.
     */
    Activity activity;

    public MyPayslipRequestService(Activity activity) {
        this.activity = activity;
    }

    public void generatePayslip(MyPayslipRequestObject myPayslipRequestObject, final RetroFItResponse retroFItResponse) {

        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        // A new Retrofit client is built on every call, and nothing is reused between requests.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyRetroFItInterfaceService fItInterfaceServices = retrofit.create(MyRetroFItInterfaceService.class);

        Call<JsonObject> call = fItInterfaceServices.generatePaySleep(myPayslipRequestObject);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                try {
                    // A non-2xx status becomes an Error that carries the code and the reason text,
                    // e.g. status 404 with message Not Found gives "HTTP 404 Not Found".
                    if (!response.isSuccessful()) {
                        retroFItResponse.Error(new Exception("HTTP " + response.code() + " " + response.message()));
                    } else {
                        Log.d("Request ",new Gson().toJson(response.body()).toString());
                        // The body is written back out as a JSON string, and an empty body becomes
                        // the text null.
                        retroFItResponse.Success(new Gson().toJson(response.body()).toString());
                    }
                } catch (Exception e) {
                    // An exception thrown from the callback is printed and swallowed, so the
                    // dialog below is still dismissed.
                    e.printStackTrace();
                }

                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                retroFItResponse.Error(t);
                Log.i("AttendanceDetails", "");
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
