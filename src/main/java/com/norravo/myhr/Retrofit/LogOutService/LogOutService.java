/*
 * Sends a device key update to the web service when the user logs out. A progress dialog is shown,
 * a Retrofit client is built, and the request is queued. The outcome reaches the caller's
 * RetroFitExtraResponse through SuccessExtra or ErrorExtra, and the dialog is closed afterwards if
 * the activity is still alive. Setup errors are caught and only logged.
 */
package com.norravo.myhr.Retrofit.LogOutService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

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

public class LogOutService {
    Activity activity;

    public LogOutService(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns before the server answers; the caller learns the result only through the callback.
     */
    public void updateDeviceKey(LogOutRequestObject dataobj, final RetroFitExtraResponse retrofitSuccessResponse) {

        // Covers only the synchronous setup. If it throws, the exception is logged and neither
        // SuccessExtra nor ErrorExtra is ever called.
        try {
            ProgressDialog dialog = new MyProgressDialog(activity).ShowDialog("");

            Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
            MyRetroFItInterfaceService interFaf = retrofit.create(MyRetroFItInterfaceService.class);
            // The request body is the LogOutRequestObject the caller filled in, converted by the
            // Gson factory registered above.
            Call<LogOutRequestRespondObject> dataDetailsCall = interFaf.updateDeviceKey(dataobj);
            dataDetailsCall.enqueue(new Callback<LogOutRequestRespondObject>() {
                @Override
                public void onResponse(Call<LogOutRequestRespondObject> call, Response<LogOutRequestRespondObject> response) {
                    // The body is null when the server replies with an error status, so that is
                    // reported through ErrorExtra instead.
                    if (response.isSuccessful()) {
                        retrofitSuccessResponse.SuccessExtra(response.body());
                    } else {
                        retrofitSuccessResponse.ErrorExtra(new Exception("HTTP " + response.code()));
                    }
                    // Skipped when the activity is gone, because dismissing a dialog that belongs
                    // to a destroyed window can throw.
                    if (!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<LogOutRequestRespondObject> call, Throwable t) {
                    // The raw Throwable is passed on, so the caller can tell a network failure
                    // from the synthetic HTTP-status exception used above.
                    retrofitSuccessResponse.ErrorExtra(t);
                    Log.i("ResponseAttendanceDetails", "");
                    if (!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
            });
        } catch (Exception ex) {

            // The caller gets no callback in this path, so any state it set up while waiting stays
            // as it was.
            Log.e("IHMH", "ERROR" + ex);
        }

    }
}
