/*
 * Submits a vehicle booking details request to the web service in the background and shows a
 * progress dialog over the given activity until a reply arrives. The outcome goes to a
 * RetroFitExtraResponse callback. A successful reply passes its parsed body to SuccessExtra. HTTP
 * error statuses and transport failures both go to ErrorExtra. In each case the dialog is then
 * closed if the activity still exists. The activity passed to the constructor is shared by every
 * call.
 */
package com.norravo.myhr.Retrofit.SaveVehicleBookingDetailsService;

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

public class SaveVehicleBookingDetailsService {
    Activity activity;

    public SaveVehicleBookingDetailsService(Activity activity) {
        this.activity = activity;
    }

    public void submitVehicleRequestDetails(SaveVehicleBookingDetailsRequestObject data, RetroFitExtraResponse retroFitExtraResponse) {
        // Declared before the try and reassigned inside it, so it is not effectively final and the
        // callback cannot capture it directly.
        ProgressDialog progressDialog = null;
        try {
            MyProgressDialog myProgressDialog = new MyProgressDialog(activity);
            progressDialog = myProgressDialog.ShowDialog("");

            // A new Retrofit instance and service proxy are built on each submission; nothing is
            // cached between calls.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Globals.retroWebServiceURL)
                    .client(RestTimer.okClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);

            Call<SaveVehicleBookingDetailsRequestRespond> call = service.submitVehicleRequestDetails(data);
            // Effectively final copy that the anonymous callback captures.
            ProgressDialog finalProgressDialog = progressDialog;
            // enqueue returns at once, and Retrofit runs these callbacks later on the Android main
            // thread by default, so they may touch the dialog.
            call.enqueue(new Callback<SaveVehicleBookingDetailsRequestRespond>() {
                @Override
                public void onResponse(Call<SaveVehicleBookingDetailsRequestRespond> call, Response<SaveVehicleBookingDetailsRequestRespond> response) {

                    // response.body() is null for non-2xx replies, so those are reported through
                    // ErrorExtra instead of SuccessExtra.
                    if (response.isSuccessful()) {
                        retroFitExtraResponse.SuccessExtra(response.body());
                    } else {
                        retroFitExtraResponse.ErrorExtra(new Exception("HTTP " + response.code()));
                    }
                    // The dialog is left alone once the activity is destroyed, because its window
                    // is gone.
                    if (!activity.isDestroyed()) {
                        finalProgressDialog.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<SaveVehicleBookingDetailsRequestRespond> call, Throwable t) {
                    retroFitExtraResponse.ErrorExtra(t);
                    if (!activity.isDestroyed()) {
                        finalProgressDialog.dismiss();
                    }

                }
            });
        } catch (Exception e) {
            // Only exceptions thrown before enqueue reach this block, for example while showing
            // the dialog or building Retrofit. They are logged and the callback is never invoked.
            Log.e("IHMH", "Error" + e);
        }
    }
}
