/*
 * Submits a passkey change to the web service in the background and reports the raw JSON reply to
 * a RetrofitResponseOnChange. btnChangePassword shows a progress dialog on the constructor's
 * activity, sends the ChangePasskeyRequestObject and returns straight away. The reply stays a Gson
 * JsonObject, so the caller reads its fields itself. A 2xx reply goes to SuccessOnChange, while an
 * HTTP error status or a network failure goes to ErrorOnChange. The dialog is then dismissed if
 * the activity is not destroyed.
 */
package com.norravo.myhr.Retrofit.ChangePasskeyService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.JsonObject;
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

public class ChangePasskeyService {

    Activity activity;

    public ChangePasskeyService(Activity activity) {
        this.activity = activity;
    }

    public void btnChangePassword(ChangePasskeyRequestObject requestObject, final RetrofitResponseOnChange retrofitResponseOnChange) {

        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        // Typing the call as JsonObject lets Gson accept any JSON object reply without a model
        // class.
        Call<JsonObject> call = service.btnChangePassword(requestObject);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A non-2xx status, which leaves the body null, is reported through ErrorOnChange
                // instead.
                if (response.isSuccessful()) {
                    retrofitResponseOnChange.SuccessOnChange(response.body());
                } else {
                    retrofitResponseOnChange.ErrorOnChange(new Exception("HTTP " + response.code()));
                }
                if (!activity.isDestroyed()) {
                    // Guarded because dismissing a dialog of a destroyed activity can throw.
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                retrofitResponseOnChange.ErrorOnChange(t);
                // Concatenating t logs its class name and message.
                Log.i("IHMHResponse", "Erroe" + t);

                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
