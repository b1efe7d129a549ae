/*
 * Checks a login passkey against the web service. It works like the other login services, with two
 * differences: it builds its own OkHttp client with a logging interceptor, and it makes the
 * progress dialog non-cancelable. The parsed LoginRequestResponseObject, or an error, reaches the
 * caller's RetroFItResponse through Success or Error. The dialog is then dismissed if the activity
 * still exists.
 */
package com.norravo.myhr.Retrofit.LoginService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;
import com.norravo.myhr.Retrofit.MyRetroFItInterfaceService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.utilities.MyProgressDialog;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginByPasskeyRequestService {
    Activity activity;

    public LoginByPasskeyRequestService(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asynchronous: it returns as soon as the call is queued. Exceptions during setup are logged
     * and produce no callback.
     */
    public void checkloginPasskey(LoginByPasskeyRequestObject dataobj, final RetroFItResponse retrofitSuccessResponse) {
        try {

            //creating dialog
            ProgressDialog dialog = new MyProgressDialog(activity).ShowDialog("");


            //creating Retrofit object
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // request bodies carry the passkey, so only request lines are logged
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            // A fresh client with OkHttp's default timeouts, separate from the shared client used
            // by the other services. Any timeout change made there does not apply here.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
            // Keeps the user from closing the dialog with the back key while the passkey check is
            // in flight.
            dialog.setCancelable(false);
            String baseURL = Globals.retroWebServiceURL;
            // Retrofit's builder throws if the base URL lacks a trailing slash; the catch below
            // then logs it.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(baseURL).client(client).addConverterFactory(GsonConverterFactory.create()).build();
            MyRetroFItInterfaceService interFaf = retrofit.create(MyRetroFItInterfaceService.class);
            Call<LoginRequestResponseObject> dataDetailsCall = interFaf.checkloginPasskey(dataobj);
            dataDetailsCall.enqueue(new Callback<LoginRequestResponseObject>() {
                @Override
                public void onResponse(Call<LoginRequestResponseObject> call, Response<LoginRequestResponseObject> response) {
                    // Serialized before the success check, so on an HTTP error status the body is
                    // null and Gson produces the text null.
                    String output = new Gson().toJson(response.body(), LoginRequestResponseObject.class);
                    // Success is reported before logging and dismissal; an HTTP error status goes
                    // to Error instead.
                    if (response.isSuccessful()) {
                        retrofitSuccessResponse.Success(response.body());
                    } else {
                        retrofitSuccessResponse.Error(new Exception("HTTP " + response.code()));
                    }
                    // Logged at debug level, after the caller has already been notified.
                    Log.d("ResponseAttendanceDetails", output);
                    if (!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<LoginRequestResponseObject> call, Throwable t) {
                    // Reached for connection errors and for response bodies that Gson cannot
                    // parse, not for error status codes.
                    retrofitSuccessResponse.Error(t);
                    Log.i("ResponseAttendanceDetails", t + "");
                    if (!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
            });
        } catch (Exception ex) {
            // The only trace of a setup failure; the caller is never told.
            Log.e("Error", "error" + ex.toString());
        }

    }
}
