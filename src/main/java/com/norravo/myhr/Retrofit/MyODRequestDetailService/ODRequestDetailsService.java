/*
 * Fetches OD details or gate pass details by the same OD details ID, each behind a progress dialog
 * that the user cannot cancel. getODDetails and getGatePassDetails differ only in the interface
 * call they enqueue. Both report to the caller's RetroFItResponse: an HTTP status exception goes
 * to Error before any logging, a successful body is logged and re-serialized to a JSON string for
 * Success, and network failures pass straight to Error. The dialog closes only from the callbacks,
 * and only while the activity is not destroyed.
 */
package com.norravo.myhr.Retrofit.MyODRequestDetailService;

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

public class ODRequestDetailsService {
    /**
     * Dialog context shared by both methods; its destroyed state guards each dismissal.
     */
    Activity activity;
    public ODRequestDetailsService(Activity activity) {
        this.activity=activity;
    }

    public void getODDetails(ODRequestDetailRequestObject mprr, RetroFItResponse rfr) {
        ProgressDialog pd=new MyProgressDialog(activity).ShowDialog("");
        // Non-cancelable, so back presses or outside touches cannot close the dialog; only the
        // callbacks below dismiss it.
        pd.setCancelable(false);
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create());


        // A new Retrofit instance per request; nothing is reused between calls.
        Retrofit retrofit = builder.build();


        MyRetroFItInterfaceService myr = retrofit.create(MyRetroFItInterfaceService.class);

        Call<JsonObject> calls = myr.getODDetails(mprr);
        // Asynchronous: the method returns before either callback runs.
        calls.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (!response.isSuccessful()) {
                        rfr.Error(new Exception("HTTP " + response.code()));
                    } else {
                        Log.d("ResponseAttendanceDetails Request ",new Gson().toJson(response.body()).toString());
                        // A failed HTTP status goes to Error above instead of reaching Success.
                        rfr.Success(new Gson().toJson(response.body()).toString());
                    }
                }catch (Exception e) {
                    // Failures thrown from Success or Error end here, so the dismissal still
                    // happens.
                    e.printStackTrace();
                }
                if(!activity.isDestroyed()){
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                rfr.Error(t);
                // Logs an empty message; only rfr receives the Throwable.
                Log.i("ResponseAttendanceDetails", "");
                if(!activity.isDestroyed()){
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as getODDetails, calling getGatePassDetails with the same request object.
     */
    public void getGatePassDetails(ODRequestDetailRequestObject mprr, RetroFItResponse rfr) {
        ProgressDialog pd=new MyProgressDialog(activity).ShowDialog("");
        // Kept non-cancelable so the dialog stays until a callback closes it.
        pd.setCancelable(false);
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create());


        Retrofit retrofit = builder.build();


        MyRetroFItInterfaceService myr = retrofit.create(MyRetroFItInterfaceService.class);

        Call<JsonObject> calls = myr.getGatePassDetails(mprr);
        calls.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (!response.isSuccessful()) {
                        rfr.Error(new Exception("HTTP " + response.code()));
                    } else {
                        Log.d("ResponseAttendanceDetails Request ",new Gson().toJson(response.body()).toString());
                        // An error status goes to Error above and does not reach Success.
                        rfr.Success(new Gson().toJson(response.body()).toString());
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                if(!activity.isDestroyed()){
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                rfr.Error(t);
                // Empty log message as in getODDetails; the error goes only to rfr.
                Log.i("ResponseAttendanceDetails", "");
                if(!activity.isDestroyed()){
                    pd.dismiss();
                }
            }
        });
    }
}
