/*
 * Runs the getTravelClass request for a TravelClassRequestObject in the background and routes the
 * reply to a RetrofitResponseOnChange. The method shows a progress dialog and builds a one-off
 * Retrofit instance with the shared base URL, the RestTimer client and a Gson converter. It then
 * enqueues the call, and whichever callback fires notifies the caller before dismissing the
 * dialog.
 */
package com.norravo.myhr.Retrofit.TravelClassService;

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

public class TravelClassService {
    Activity activity ;

    public TravelClassService(Activity activity) {
        this.activity = activity;
    }

    public void getTravelClass (TravelClassRequestObject obj, final RetrofitResponseOnChange retrofitResponseOnChange) {

        // Captured by the anonymous callback below, so it must stay effectively final.
        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        MyRetroFItInterfaceService MyServiceInterface = retrofit.create(MyRetroFItInterfaceService.class);
        // Building the Call sends nothing yet; the request goes out only when enqueue runs.
        Call<TravelClassRequestRespondObject> call = MyServiceInterface.getTravelClass(obj);
        call.enqueue(new Callback<TravelClassRequestRespondObject>() {
            @Override
            public void onResponse(Call<TravelClassRequestRespondObject> call,
                                   Response<TravelClassRequestRespondObject> response) {
                // body() is null for non-2xx replies, so those are reported through ErrorOnChange.
                if (response.isSuccessful()) {
                    retrofitResponseOnChange.SuccessOnChange(response.body());
                }
                else {
                    // With a 404 reply the caller receives an Exception reading HTTP 404.
                    retrofitResponseOnChange.ErrorOnChange(new Exception("HTTP " + response.code()));
                }
                // A destroyed Activity no longer owns a usable window, so the dismiss is skipped
                // in that case while the caller is still notified.
                if (activity.isDestroyed()){
                }
                else {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<TravelClassRequestRespondObject> call, Throwable t) {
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
