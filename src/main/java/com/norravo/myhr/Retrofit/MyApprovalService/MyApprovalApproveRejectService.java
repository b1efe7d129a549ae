/*
 * Sends an approve-or-reject decision for a pending approval and returns the raw JSON reply as a
 * string. Both methods pass the same request object to the same service call and differ only in
 * the listener: one reports through RetroFItResponse's Success and Error, the other through
 * RetrofitResponse4's Success4 and Error4. Each shows a progress dialog on the activity, builds
 * its own Retrofit client, enqueues the call, and dismisses the dialog after the listener has been
 * told, unless the activity is destroyed.
 */
package com.norravo.myhr.Retrofit.MyApprovalService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norravo.myhr.Retrofit.MyRetroFItInterfaceService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.RetrofitResponse4;
import com.norravo.myhr.Services.RestTimer;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.utilities.MyProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApprovalApproveRejectService {
    Activity activity;
    public MyApprovalApproveRejectService(Activity activity) {
        this.activity = activity;
    }
    /**
     * The result reaches the listener as the reply body re-serialised to JSON text by Gson, which
     * the listener must parse itself.
     */
    public void onApproveButtonClickOfPendingApproval(MyApprovalApproveRejectRequestObject myApprovalApproveRejectRequestObject, final RetroFItResponse retroFItResponse) {
        final ProgressDialog dialog = new MyProgressDialog(this.activity).ShowDialog("");
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(Globals.retroWebServiceURL)
                        .client(RestTimer.okClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JsonObject> call = service.onApproveButtonClickOfPendingApproval(myApprovalApproveRejectRequestObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // An exception thrown while logging or inside the listener is printed here instead
                // of escaping, so the dialog dismissal below still runs.
                try {
                    // Logs before the status check; on an error status the body is null and Gson
                    // writes it as the text "null" instead of failing.
                    Log.d("ResponseAttendance", new Gson().toJson(response.body()).toString());
                    if (response.isSuccessful()) {
                        retroFItResponse.Success(new Gson().toJson(response.body()).toString());
                    } else {
                        // Error statuses reach Error carrying only the status code, so a 500 reply
                        // becomes an exception reading "HTTP 500".
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(!activity.isDestroyed()){
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network and conversion failures are passed on unchanged.
                retroFItResponse.Error(t);
                if(!activity.isDestroyed()){
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same request object and the same service call as onApproveButtonClickOfPendingApproval; only
     * the listener type and its Success4 and Error4 methods differ, so callers holding a
     * RetrofitResponse4 use this one.
     */
    public void onApproveButtonClickOfPendingApprovalSpoc(MyApprovalApproveRejectRequestObject myApprovalApproveRejectRequestObject, final RetrofitResponse4 retroFItResponse) {
        final ProgressDialog dialog = new MyProgressDialog(this.activity).ShowDialog("");
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(Globals.retroWebServiceURL)
                        .client(RestTimer.okClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JsonObject> call = service.onApproveButtonClickOfPendingApproval(myApprovalApproveRejectRequestObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    Log.d("ResponseAttendance", new Gson().toJson(response.body()).toString());
                    if (response.isSuccessful()) {
                        retroFItResponse.Success4(new Gson().toJson(response.body()).toString());
                    } else {
                        retroFItResponse.Error4(new Exception("HTTP " + response.code()));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // As in the first method, dismissal comes after the listener has run, even if it
                // threw, unless the activity is destroyed.
                if(!activity.isDestroyed()){
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                retroFItResponse.Error4(t);
                if(!activity.isDestroyed()){
                    dialog.dismiss();
                }
            }
        });
    }
}
