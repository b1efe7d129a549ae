/*
 * Fetches leave details for one employee from the web service while a progress dialog is shown.
 * fetchLeaveDetails enqueues the call and passes its outcome to the caller's RetroFItResponse: an
 * error status becomes an exception carrying the code and reason phrase, a successful body is
 * logged and re-serialized to a JSON string for Success, and a network failure hands its Throwable
 * to Error. The dialog is dismissed after each outcome if the activity still exists.
 */
package com.norravo.myhr.Retrofit.MyLeaveTypeDetailsService;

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

public class MyLeaveTypeDetailsService {

    /**
     * Context for the dialog; its destroyed state decides whether the dialog is dismissed.
     */
    Activity activity;

    public MyLeaveTypeDetailsService(Activity activity) {
        this.activity = activity;
    }


    public void fetchLeaveDetails(MyLeaveTypeDetailsRequestObject mprr, RetroFItResponse rfr){

        ProgressDialog pd = new MyProgressDialog(activity).ShowDialog("");
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create());
        // Built anew on each call, with no instance kept between requests.
        Retrofit retrofit = builder.build();
        MyRetroFItInterfaceService myr = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JsonObject> calls = myr.fetchLeaveDetails(mprr);
        calls.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (!response.isSuccessful()) {
                        // An error status gives a null body, so it goes to Error instead of Success.
                        rfr.Error(new Exception("HTTP " + response.code() + " " + response.message()));
                    } else {
                        Log.d("ResponseAttendanceDetails Request ", new Gson().toJson(response.body()).toString());
                        rfr.Success(new Gson().toJson(response.body()).toString());
                    }
                } catch (Exception e) {
                    // A throw from Success or Error is only printed, so the dismissal below still
                    // runs.
                    e.printStackTrace();
                }
                if (!activity.isDestroyed()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                rfr.Error(t);
                // Logs an empty message; the Throwable itself goes only to rfr.
                Log.i("ResponseAttendanceDetails", "");
                if (!activity.isDestroyed()) {
                    pd.dismiss();
                }
            }
        });
    }
}
