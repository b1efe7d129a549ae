/*
 * Requests the full currency list from the web service in the background and passes the decoded
 * CurrancyRespondObject to a caller-supplied RetroFItResponse. getAllCurrencies takes an empty
 * CurrancyRequestObject, shows a progress dialog on the constructor's activity, enqueues the call
 * and returns. onResponse sends a 2xx body to Success and an error status to Error. onFailure
 * sends other failures to Error. The dialog is dismissed after either path as long as the activity
 * is not destroyed.
 */
package com.norravo.myhr.Retrofit.CurrancyService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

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

public class CurrancyServiceObject {

    /**
     * Activity that owns the progress dialog shown while the call runs.
     */
    Activity activity;

    public CurrancyServiceObject(Activity activity) {
        this.activity = activity;
    }

    public void getAllCurrencies(CurrancyRequestObject requestObject, final RetroFItResponse retroFItResponse) {

        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // create returns a proxy for MyRetroFItInterfaceService, and calling getAllCurrencies on
        // it only prepares the request; nothing is sent until enqueue.
        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<CurrancyRespondObject> call = service.getAllCurrencies(requestObject);

        call.enqueue(new Callback<CurrancyRespondObject>() {
            @Override
            public void onResponse(Call<CurrancyRespondObject> call, Response<CurrancyRespondObject> response) {
                // An HTTP error status, which leaves the body null, is reported through Error
                // instead of Success.
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CurrancyRespondObject> call, Throwable t) {

                retroFItResponse.Error(t);
                // t is appended to the message, so its class and message appear in the log.
                Log.i("IHMHResponse", "Erroe" + t);

                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
