/*
 * Loads approval details for a resignation request through getApprovalButtonClickDetails and
 * returns them as a parsed object. It shows a progress dialog, builds a fresh Retrofit client and
 * enqueues the call. On a successful status SuccessOnChange receives the body, while ErrorOnChange
 * receives either an HTTP-status exception or the transport Throwable. Each path ends by
 * dismissing the dialog if the activity still exists.
 */
package com.norravo.myhr.Retrofit.ResignationService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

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

public class ResignationApprovalDetailsService {
    /**
     * Hosts the progress dialog, and its destroyed state decides whether the dialog is dismissed
     * when the call completes.
     */
    Activity activity;

    public ResignationApprovalDetailsService(Activity activity) {
        this.activity = activity;

    }

    public void getApprovalButtonClickDetails(ResignationApprovalDetailsRequestObject requestObject, final RetrofitResponseOnChange retrofitResponseOnChange) {
        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final MyRetroFItInterfaceService attendacneDetails = retrofit.create(MyRetroFItInterfaceService.class);
        Call<ResignationApprovalDetailsRequestRespondObject> Call = attendacneDetails.getApprovalButtonClickDetails(requestObject);
        Call.enqueue(new Callback<ResignationApprovalDetailsRequestRespondObject>() {

            @Override
            public void onResponse(Call<ResignationApprovalDetailsRequestRespondObject> call, Response<ResignationApprovalDetailsRequestRespondObject> response) {
                // The body may be null when the HTTP status is not a success.
                if (response.isSuccessful()) {
                    // The body is handed over as it is, with no logging or re-serializing, unlike
                    // the services that return JSON text.
                    retrofitResponseOnChange.SuccessOnChange(response.body());
                } else {
                    // The message carries only the status code, for example "HTTP 500" for a
                    // server error; the error body is not read.
                    retrofitResponseOnChange.ErrorOnChange(new Exception("HTTP " + response.code()));
                }

                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResignationApprovalDetailsRequestRespondObject> call, Throwable t) {
                retrofitResponseOnChange.ErrorOnChange(t);

                Log.i("IHMHResponse", "Erroe" + t);
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
