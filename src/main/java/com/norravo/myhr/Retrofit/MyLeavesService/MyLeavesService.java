/*
 * Sends two employee requests, getAllLEeaveTypes and getCOFF_OT, each with the same employee ID
 * object. Both methods share one flow: show a progress dialog, build a Retrofit client, enqueue
 * the named call, then report to the caller's RetroFItResponse, with Success carrying the body as
 * a JSON string or Error carrying an HTTP status exception or the network Throwable. The activity
 * field is shared by both, and each callback dismisses its own dialog unless that activity has
 * been destroyed. The two calls are independent and may overlap, each with its own dialog.
 */
package com.norravo.myhr.Retrofit.MyLeavesService;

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

public class MyLeavesService {

    /**
     * Shared by both methods as the dialog context and checked before each dismissal.
     */
    Activity activity;

    public MyLeavesService(Activity activity) {
        this.activity = activity;
    }


    /**
     * Returns immediately; the outcome reaches rfr later through the callback.
     */
    public void getAllLEeaveTypes(MyLeavesRequestObject mprr, RetroFItResponse rfr){

        ProgressDialog pd = new MyProgressDialog(activity).ShowDialog("");
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        MyRetroFItInterfaceService myr = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JsonObject> calls = myr.getAllLEeaveTypes(mprr);
        calls.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // Logged before the status check, so an error status logs the text "null" that
                    // Gson writes for a null body.
                    Log.d("ResponseAttendanceDetails Request ",new Gson().toJson(response.body()).toString());
                    // When the HTTP status is not successful the body is null, so Error is called
                    // instead of Success.
                    if (response.isSuccessful()) {
                        rfr.Success(new Gson().toJson(response.body()).toString());
                    } else {
                        rfr.Error(new Exception("HTTP " + response.code()));
                    }
                } catch(Exception e) {
                    // A throw inside Success or Error is printed and swallowed, and the dialog is
                    // still dismissed.
                    e.printStackTrace();
                }
                if(!activity.isDestroyed()){
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                rfr.Error(t);
                // Concatenating with an empty string logs the Throwable's toString.
                Log.i("ResponseAttendanceDetails", "" + t);
                if(!activity.isDestroyed()){
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as getAllLEeaveTypes but enqueues getCOFF_OT; each call gets its own dialog and
     * Retrofit instance.
     */
    public void getCOFF_OT(MyLeavesRequestObject mprr, RetroFItResponse rfr){

        ProgressDialog pd = new MyProgressDialog(activity).ShowDialog("");
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create());

        Retrofit retrofit = builder.build();

        MyRetroFItInterfaceService myr = retrofit.create(MyRetroFItInterfaceService.class);

        Call<JsonObject> calls = myr.getCOFF_OT(mprr);

        calls.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // Also runs before the status check, logging "null" for an error status.
                    Log.d("ResponseAttendanceDetails Request ",new Gson().toJson(response.body()).toString());
                    // An unsuccessful status, whose body is null, is reported through Error
                    // instead of Success.
                    if (response.isSuccessful()) {
                        rfr.Success(new Gson().toJson(response.body()).toString());
                    } else {
                        rfr.Error(new Exception("HTTP " + response.code()));
                    }
                } catch(Exception e) {
                    // Swallowed here so the dismissal below is not skipped.
                    e.printStackTrace();
                }
                if(!activity.isDestroyed()){
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                rfr.Error(t);
                Log.i("ResponseAttendanceDetails", "" + t);
                if(!activity.isDestroyed()){
                    pd.dismiss();
                }
            }
        });
    }

}
