/*
 * Performs the getTravelModes request for a given travel request ID off the calling thread and
 * reports through a RetroFItResponse, using Success and Error rather than the OnChange methods of
 * the other services here. It opens a progress dialog, builds a new Retrofit client from
 * Globals.retroWebServiceURL, RestTimer.okClient() and a Gson converter, and enqueues the call.
 * The dialog closes after the caller has been notified unless the Activity is destroyed.
 */
package com.norravo.myhr.Retrofit.TravelModesService;

import android.app.Activity;
import android.app.ProgressDialog;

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

public class TravelModesService {
    Activity activity ;

    public TravelModesService(Activity activity) {
        this.activity = activity;
    }

    public void getTravelModes (TravelModesRequestObject obj,  final RetroFItResponse retroFItResponse) {

        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create());
        // The fully qualified retrofit2.Retrofit names the same class as the imported Retrofit
        // used by the builder.
        retrofit2.Retrofit retrofit = builder.build();
        MyRetroFItInterfaceService MyServiceInterface = retrofit.create(MyRetroFItInterfaceService.class);
        Call<TravelModesRequestRespondObject> call = MyServiceInterface.getTravelModes(obj);
        call.enqueue(new Callback<TravelModesRequestRespondObject>() {
            @Override
            public void onResponse(Call<TravelModesRequestRespondObject> call,
                                   Response<TravelModesRequestRespondObject> response) {
                // Error status codes, which have a null body, go to Error instead of Success.
                if (response.isSuccessful()) {
                    // A 204 or 205 reply counts as successful but carries a null body, so Success
                    // can receive null.
                    retroFItResponse.Success(response.body());
                }
                else {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                if (activity.isDestroyed()){
                }
                else {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<TravelModesRequestRespondObject> call, Throwable t) {
                // Failures without any HTTP response, such as a dropped connection, arrive here
                // with t passed straight to Error.
                retroFItResponse.Error (t);
                if (activity.isDestroyed()){
                }
                else {
                    progressDialog.dismiss();
                }

            }
        });
    }
}
