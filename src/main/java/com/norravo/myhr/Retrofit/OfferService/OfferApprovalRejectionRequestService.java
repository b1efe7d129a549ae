/*
 * Sends an offer approval or rejection and returns the server's reply as a JSON string.
 * ApproveRejectOffer opens a non-cancelable progress dialog, builds Retrofit with the Gson
 * converter and enqueues the call. Gson parses the reply into
 * OfferApprovalRejectionRequestRespondObject, which onResponse serializes back to JSON for
 * Success. Non-2xx statuses and transport failures go to Error, and both callbacks dismiss the
 * dialog unless the activity has been destroyed.
 */
package com.norravo.myhr.Retrofit.OfferService;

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

public class OfferApprovalRejectionRequestService {

    Activity activity;



    public OfferApprovalRejectionRequestService(Activity activity) {
        this.activity = activity;

    }



    public void  ApproveRejectOffer(OfferApprovalRejectionRequestObject object, final RetroFItResponse retroFItResponse) {

        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        // Keeps Back from closing the dialog, so it stays open until a callback dismisses it.
        progressDialog.setCancelable(false);

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        MyRetroFItInterfaceService myRetroFItInterfaceService = retrofit.create(MyRetroFItInterfaceService.class);
        Call<OfferApprovalRejectionRequestRespondObject> call = myRetroFItInterfaceService.ApproveRejectOffer(object);
        call.enqueue(new Callback<OfferApprovalRejectionRequestRespondObject>() {
            @Override
            public void onResponse(Call<OfferApprovalRejectionRequestRespondObject> call, Response<OfferApprovalRejectionRequestRespondObject> response) {
                // There is no try block, so a throwing Success skips the dismiss. An error status
                // is reported through Error instead of Success.
                if (response.isSuccessful()) {
                    // Serializing the parsed object back to JSON keeps only the fields the
                    // response class maps. Any keys in the reply that it lacks are dropped, and
                    // the caller never sees the raw text.
                    retroFItResponse.Success(new Gson().toJson(response.body()).toString());
                } else {
                    // Example: a 403 reply reaches Error as "HTTP 403".
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
            @Override
            public void onFailure(Call<OfferApprovalRejectionRequestRespondObject> call, Throwable t) {
                // Network or conversion failures pass the Throwable through unchanged.
                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", "");
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

}
