/*
 * Sends a tour plan request to the web service in the background, with a progress dialog covering
 * the constructor's activity, and reports the reply to a RetroFItResponse callback. A successful
 * status passes the parsed body to Success. HTTP error statuses and transport failures go to
 * Error. After either outcome the dialog is dismissed if the activity still exists.
 */
package com.norravo.myhr.Retrofit.SendTourPlanRequestService;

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

public class sendTourPlanRequestService {
    Activity activity;

    public sendTourPlanRequestService(Activity activity) {

        this.activity = activity;
    }

    /**
     * No try/catch wraps these steps, so an exception while showing the dialog or building
     * Retrofit propagates to the caller, and no callback runs.
     */
    public void sendForTourPlanRequest(sendTourPlanRequestRequestObject data, RetroFItResponse retroFItResponse) {

        MyProgressDialog myProgressDialog = new MyProgressDialog(activity);
        // Assigned only once, so it is effectively final and the callback captures it directly
        // without a copy.
        ProgressDialog progressDialog = myProgressDialog.ShowDialog("");
        // A new Retrofit instance and service proxy are built on each call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);

        Call<sendTourPlanRequestRequestRespondObject> call2 = service.sendForTourPlanRequest(data);

        // enqueue returns at once. The reply arrives later on the Android main thread by default,
        // where dismissing the dialog is allowed.
        call2.enqueue(new Callback<sendTourPlanRequestRequestRespondObject>() {
            @Override
            public void onResponse(Call<sendTourPlanRequestRequestRespondObject> call, Response<sendTourPlanRequestRequestRespondObject> response) {

                // HTTP error replies also land here, with a null body, and go to Error.
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                // A destroyed activity has no window left, so the dialog is not dismissed then.
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<sendTourPlanRequestRequestRespondObject> call, Throwable t) {
                // Reached when no HTTP reply is obtained or the body cannot be converted.
                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", "");
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
