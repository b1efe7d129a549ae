/*
 * Runs the selectModeOfTravel request in the background while a progress dialog is shown. Each
 * call builds its own Retrofit instance on the shared base URL with a Gson converter, creates the
 * service proxy and enqueues the call. Success receives the decoded body for a 2xx status; Error
 * receives either an exception naming the HTTP code or the transport failure. The dialog closes
 * after the listener runs, unless the activity has been destroyed by then.
 */
package com.norravo.myhr.Retrofit.VehicleBookingModesService;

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

public class VehicleBookingModesService {
    Activity activity;
    public VehicleBookingModesService(Activity R)
    {
        activity = R;
    }

    public void selectModeOfTravel(VehicleBookingModesRequestObject vehicleBookingModesRequestObject, final RetroFItResponse retroFItResponse)
    {

        // Setup errors, such as a malformed base URL, are caught and logged, so the listener then
        // hears nothing.
        try {
            final ProgressDialog dialog=new MyProgressDialog(activity).ShowDialog("");
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL)
                    .client(RestTimer.okClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            MyRetroFItInterfaceService myRetroFItInterfaceService = retrofit.create(MyRetroFItInterfaceService.class);

            Call<VehicleBookingModesRequestRespondObject> selectModeOfTravel = myRetroFItInterfaceService.selectModeOfTravel(vehicleBookingModesRequestObject);
            // enqueue returns at once; Retrofit later calls one of these methods on the main
            // thread.
            selectModeOfTravel.enqueue(new Callback<VehicleBookingModesRequestRespondObject>() {
                @Override
                public void onResponse(Call<VehicleBookingModesRequestRespondObject> call, Response<VehicleBookingModesRequestRespondObject> response)
                {
                    // An error status, which has a null body, is reported through Error instead of
                    // Success.
                    if (response.isSuccessful()) {
                        retroFItResponse.Success(response.body());
                    } else {
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                    if(!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
                @Override
                public void onFailure(Call<VehicleBookingModesRequestRespondObject> call, Throwable t) {
                    // Reached on network errors and also when Gson cannot decode the reply body.
                    retroFItResponse.Error(t);
                    if(!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
            });
        }catch (Exception e)
        {
            Log.e("IHMH","Error"+e);
        }
    }
}
