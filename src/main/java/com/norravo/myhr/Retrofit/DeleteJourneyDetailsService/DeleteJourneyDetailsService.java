/*
 * Deletes a journey on the web service by its ID in the background and reports the decoded
 * DeleteJourneyDetailsRequestRespondObject to a RetrofitResponseOnChange. deletejouneryreq shows a
 * progress dialog on the constructor's activity, builds a fresh Retrofit client, enqueues the
 * delete and returns before the reply arrives. A 2xx reply goes to SuccessOnChange, while an error
 * status or a failed call goes to ErrorOnChange. The dialog is closed afterwards unless the
 * activity has been destroyed.
 */
package com.norravo.myhr.Retrofit.DeleteJourneyDetailsService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;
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

public class DeleteJourneyDetailsService {

    Activity activity;

    public DeleteJourneyDetailsService(Activity activity) {
        this.activity = activity;
    }

    /**
     * The caller must fill journeyID first, because the object is sent exactly as given.
     */
    public void deletejouneryreq(DeleteJourneyDetailsRequestObject requestObject, final RetrofitResponseOnChange retrofitResponseOnChange) {

        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        // Only prepares the request; the network work starts at enqueue below.
        Call<DeleteJourneyDetailsRequestRespondObject> call = service.deletejouneryreq(requestObject);

        call.enqueue(new Callback<DeleteJourneyDetailsRequestRespondObject>() {
            @Override
            public void onResponse(Call<DeleteJourneyDetailsRequestRespondObject> call, Response<DeleteJourneyDetailsRequestRespondObject> response) {
                // The body is null on an error status, so that goes to ErrorOnChange instead of
                // SuccessOnChange.
                if (response.isSuccessful()) {
                    retrofitResponseOnChange.SuccessOnChange(response.body());
                } else {
                    retrofitResponseOnChange.ErrorOnChange(new Exception("HTTP " + response.code()));
                }
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<DeleteJourneyDetailsRequestRespondObject> call, Throwable t) {

                // Receives failures that produced no usable HTTP response, passed on unchanged.
                retrofitResponseOnChange.ErrorOnChange(t);
                Log.i("IHMHResponse", "Erroe" + t);

                // Skipped for a destroyed activity, because dismissing its dialog can throw.
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
