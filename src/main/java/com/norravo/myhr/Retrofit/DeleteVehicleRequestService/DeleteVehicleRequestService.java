/*
 * Sends one delete request for a vehicle booking and reports the outcome to a RetroFItResponse
 * callback while a progress dialog is shown on the given activity. deleteVehicleDetailsList shows
 * the dialog, builds a Retrofit client on the shared base URL with a Gson converter, and enqueues
 * the call. The reply then arrives in one of two callbacks, and each calls the caller back before
 * dismissing the dialog. The activity field is used both to show the dialog and to check whether
 * it has been destroyed.
 */
package com.norravo.myhr.Retrofit.DeleteVehicleRequestService;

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

public class DeleteVehicleRequestService {

    /**
     * Owner of the progress dialog, and also checked in both callbacks because the reply can come
     * after the activity is destroyed.
     */
    Activity activity;

    public DeleteVehicleRequestService(Activity activity) {
        this.activity = activity;
    }

    public void deleteVehicleDetailsList(DeleteVehicleRequestObject robject, final RetroFItResponse callback) {

        try {
            // Setup runs inside the try, so a failure here or while building the call is only
            // logged and the callback is never called.
            MyProgressDialog pd = new MyProgressDialog(activity);
            final ProgressDialog dialog = pd.ShowDialog("");


            Retrofit retrofitObject = new Retrofit.Builder()
                    .baseUrl(Globals.retroWebServiceURL)
                    .client(RestTimer.okClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            MyRetroFItInterfaceService service = retrofitObject.create(MyRetroFItInterfaceService.class);

            Call<DeleteVehicleRequestRespondObject> call = service.deleteVehicleDetailsList(robject);

            // enqueue returns at once, and on Android Retrofit delivers onResponse or onFailure on
            // the main thread, where the dialog can be dismissed.
            call.enqueue(new Callback<DeleteVehicleRequestRespondObject>() {
                @Override
                public void onResponse(Call<DeleteVehicleRequestRespondObject> call, Response<DeleteVehicleRequestRespondObject> response) {
                    // A non-2xx reply still arrives here, with a null body, and is reported
                    // through Error instead of Success.
                    if (response.isSuccessful()) {
                        callback.Success(response.body());
                    } else {
                        callback.Error(new Exception("HTTP " + response.code()));
                    }
                    if (!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<DeleteVehicleRequestRespondObject> call, Throwable t) {
                    callback.Error(t);
                    Log.i("IHMHResponse", "Erroe" + t);
                    if (!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
            });

        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }
    }
}
