/*
 * Sends a carpooling tag-along mail request to the web service in the background and reports the
 * outcome to a caller-supplied RetroFItResponse. The caller fills a
 * CarPoolingTagAlongRequestObject and calls sendMailForCarPooling. A progress dialog appears at
 * once on the activity given to the constructor. A decoded 2xx body goes to Success, while an HTTP
 * error status or a network failure goes to Error.
 */
package com.norravo.myhr.Retrofit.CarpoolingDetailsService;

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

public class CarPoolingTagAlongService {

    /**
     * Hosts the progress dialog, and its destroyed state decides whether the dialog is dismissed.
     */
    Activity activity;

    public CarPoolingTagAlongService(Activity activity) {
        this.activity = activity;
    }

    public void sendMailForCarPooling(CarPoolingTagAlongRequestObject requestObject, final RetroFItResponse retroFItResponse) {

        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        // A new Retrofit instance is built on every call, using the client from
        // RestTimer.okClient() and Gson for conversion.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<CarPoolingTagAlongRequestResponseObject> call = service.sendMailForCarPooling(requestObject);

        call.enqueue(new Callback<CarPoolingTagAlongRequestResponseObject>() {
            @Override
            public void onResponse(Call<CarPoolingTagAlongRequestResponseObject> call, Response<CarPoolingTagAlongRequestResponseObject> response) {
                // The body is null on a non-2xx response, so that response is reported through
                // Error instead of Success.
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                // Dismissing a dialog whose activity has been destroyed can throw, so the
                // dismissal is skipped then. The caller's callback has already run while the
                // dialog was still showing.
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CarPoolingTagAlongRequestResponseObject> call, Throwable t) {

                // Reached when no HTTP response is available, so t is handed to the caller
                // unchanged.
                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", "");

                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
