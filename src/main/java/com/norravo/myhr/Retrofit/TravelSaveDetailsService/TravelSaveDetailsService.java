/*
 * Submits a TravelSaveDetailsRequestObject through saveEmpTravelDetails asynchronously and reports
 * the outcome to a RetroFitExtraResponse via SuccessExtra or ErrorExtra. A progress dialog is
 * shown first, then a new Retrofit instance is built from Globals.retroWebServiceURL, the
 * RestTimer.okClient() client and a Gson converter, and the call is enqueued. Each callback
 * notifies the listener before dismissing the dialog, provided the Activity has not been
 * destroyed.
 */
package com.norravo.myhr.Retrofit.TravelSaveDetailsService;

import android.app.Activity;
import android.app.ProgressDialog;

import com.norravo.myhr.Retrofit.MyRetroFItInterfaceService;
import com.norravo.myhr.Retrofit.RetroFitExtraResponse;
import com.norravo.myhr.Services.RestTimer;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.utilities.MyProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TravelSaveDetailsService {
    Activity activity ;

    public TravelSaveDetailsService(Activity activity) {
        this.activity = activity;
    }

    /**
     * The parameter is named retroFItResponse but its type is RetroFitExtraResponse, so results go
     * to the Extra methods.
     */
    public void saveEmpTravelDetails (TravelSaveDetailsRequestObject obj,  final RetroFitExtraResponse retroFItResponse) {

        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create());
        retrofit2.Retrofit retrofit = builder.build();
        MyRetroFItInterfaceService MyServiceInterface = retrofit.create(MyRetroFItInterfaceService.class);
        Call<TravelSaveDetailsRequestRespondObject> call = MyServiceInterface.saveEmpTravelDetails(obj);
        call.enqueue(new Callback<TravelSaveDetailsRequestRespondObject>() {
            @Override
            public void onResponse(Call<TravelSaveDetailsRequestRespondObject> call,
                                   Response<TravelSaveDetailsRequestRespondObject> response) {
                // Non-2xx replies, which have a null body, go to ErrorExtra instead of
                // SuccessExtra.
                if (response.isSuccessful()) {
                    retroFItResponse.SuccessExtra(response.body());
                }
                else {
                    // For example, a 400 reply gives ErrorExtra an Exception with message HTTP
                    // 400.
                    retroFItResponse.ErrorExtra(new Exception("HTTP " + response.code()));
                }
                // Skipping the dismiss for a destroyed Activity avoids using a dialog whose window
                // no longer exists; the listener has already been called.
                if (activity.isDestroyed()){
                }
                else {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<TravelSaveDetailsRequestRespondObject> call, Throwable t) {
                // Network and conversion failures, with no HTTP response, land here and pass t to
                // ErrorExtra unchanged.
                retroFItResponse.ErrorExtra (t);
                if (activity.isDestroyed()){
                }
                else {
                    progressDialog.dismiss();
                }

            }
        });
    }
}
