/*
 * Sends a user's login credentials to the web service and passes the parsed
 * LoginRequestResponseObject back. It shows a progress dialog and builds a Retrofit client on the
 * shared RestTimer HTTP client with Gson conversion. The call runs asynchronously; the caller's
 * RetroFItResponse gets Success or Error, then the dialog is dismissed if the activity still
 * exists.
 */
package com.norravo.myhr.Retrofit.LoginService;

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

public class LoginService {
    Activity activity;

    public LoginService(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns right after queuing; the dialog stays up until one of the callbacks runs.
     */
    public void loginUser(LoginRequestObject dataobj, final RetroFItResponse retrofitSuccessResponse) {
        try {
            //creating dialog
            ProgressDialog dialog = new MyProgressDialog(activity).ShowDialog("");

            //creating Retrofit object
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
            // Retrofit generates the interface implementation at runtime; loginUser on it only
            // creates the Call, and nothing is sent until enqueue.
            MyRetroFItInterfaceService interFaf = retrofit.create(MyRetroFItInterfaceService.class);
            Call<LoginRequestResponseObject> dataDetailsCall = interFaf.loginUser(dataobj);
            dataDetailsCall.enqueue(new Callback<LoginRequestResponseObject>() {
                @Override
                public void onResponse(Call<LoginRequestResponseObject> call, Response<LoginRequestResponseObject> response) {
                    // Built before the status check, so for an HTTP error status this is the text
                    // null, because the body is null.
                    String output = new Gson().toJson(response.body(), LoginRequestResponseObject.class);
                    // Receives response.body() directly on success; non-successful HTTP replies go
                    // to Error.
                    if (response.isSuccessful()) {
                        retrofitSuccessResponse.Success(response.body());
                    } else {
                        retrofitSuccessResponse.Error(new Exception("HTTP " + response.code()));
                    }
                    // Runs after the caller's callback, so a callback that throws prevents both
                    // this log and the dismissal.
                    Log.i("ResponseAttendanceDetails", "" + output);
                    // Guards against dismissing a dialog whose activity has been destroyed, which
                    // can throw.
                    if (!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<LoginRequestResponseObject> call, Throwable t) {
                    // Covers network failures and response parsing failures; HTTP error statuses
                    // are handled in onResponse instead.
                    retrofitSuccessResponse.Error(t);
                    Log.i("ResponseAttendanceDetails", "");
                    if (!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
            });
        } catch (Exception ex) {
            // Catches only synchronous setup errors, such as a bad base URL; the caller receives
            // no callback then.
            Log.e("Error", "error" + ex.toString());
        }

    }
}
