/*
 * Sends a vehicle booking request object to the web service in the background, with a progress
 * dialog covering the constructor's activity while the call runs. The reply is reported to a
 * RetroFitExtraResponse. A successful status passes its body to SuccessExtra. HTTP errors and
 * transport failures go to ErrorExtra. After either outcome the dialog is dismissed unless the
 * activity has been destroyed.
 */
package com.norravo.myhr.Retrofit.SaveVehicleBookingService;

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

public class SaveVehicleBookingService {
    Activity activity;

    public SaveVehicleBookingService(Activity activity) {
        this.activity = activity;
    }

    public void saveContactDetails(SaveVehicleBookingRequestObject data, RetroFitExtraResponse retroFitExtraResponse) {
        // Lives outside the try and is reassigned within it, so the callback needs the effectively
        // final copy made below.
        ProgressDialog progressDialog = null;
        try {
            MyProgressDialog myProgressDialog = new MyProgressDialog(activity);
            progressDialog = myProgressDialog.ShowDialog("");

            // Retrofit and the service proxy are rebuilt on every call rather than reused.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Globals.retroWebServiceURL)
                    .client(RestTimer.okClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);

            // The request object goes to the call unchanged; nothing here checks or fills its
            // fields.
            Call<SaveVehicleBookingRequestRespond> call = service.saveContactDetails(data);
            ProgressDialog finalProgressDialog = progressDialog;
            call.enqueue(new Callback<SaveVehicleBookingRequestRespond>() {
                @Override
                public void onResponse(Call<SaveVehicleBookingRequestRespond> call, Response<SaveVehicleBookingRequestRespond> response) {

                    // A non-success status gives a null body, so it is reported through ErrorExtra
                    // instead of SuccessExtra.
                    if (response.isSuccessful()) {
                        retroFitExtraResponse.SuccessExtra(response.body());
                    } else {
                        retroFitExtraResponse.ErrorExtra(new Exception("HTTP " + response.code()));
                    }
                    // A destroyed activity has no window left, so dismissal is skipped in that
                    // case.
                    if (!activity.isDestroyed()) {
                        finalProgressDialog.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<SaveVehicleBookingRequestRespond> call, Throwable t) {
                    // Reached when no HTTP reply is obtained, such as a lost connection or a
                    // timeout, or when the body cannot be converted.
                    retroFitExtraResponse.ErrorExtra(t);
                    if (!activity.isDestroyed()) {
                        finalProgressDialog.dismiss();
                    }

                }
            });
        } catch (Exception e) {
            // Catches only failures before the call is enqueued. These are logged, and neither
            // SuccessExtra nor ErrorExtra is called.
            Log.e("IHMH", "Error" + e);
        }
    }
}
