/*
 * Looks up a vehicle booking request's details by its ID without blocking the caller. The method
 * shows a progress dialog, builds a Retrofit instance with the shared base URL, the RestTimer
 * client and a Gson converter, then enqueues getVihiceleDetailsByVehicleID. A 2xx reply hands its
 * decoded body to Success. Other statuses become an Error carrying the code, and transport or
 * decoding failures go to Error as thrown. The dialog is dismissed after the listener runs, as
 * long as the activity is not destroyed.
 */
package com.norravo.myhr.Retrofit.VehicleBookingRequestDetailsService;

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

public class VehicleBookingRequestDetailsService {
    Activity activity;
    public VehicleBookingRequestDetailsService(Activity R)
    {
        activity = R;
    }

    public void getVihiceleDetailsByVehicleID(VehicleBookingRequestDetailsRequest vehicleBookingRequestDetailsRequest, final RetroFItResponse retroFItResponse)
    {

        // Exceptions raised while building the client or the call are only logged; the listener
        // receives no callback then.
        try {
            final ProgressDialog dialog=new MyProgressDialog(activity).ShowDialog("");
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL)
                    .client(RestTimer.okClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // A fresh Retrofit instance and service proxy are created on every call; nothing is
            // cached between requests.
            MyRetroFItInterfaceService myRetroFItInterfaceService = retrofit.create(MyRetroFItInterfaceService.class);

            Call<VehicleBookingRequestDetailsRequestRespond> getVihiceleDetailsByVehicleID = myRetroFItInterfaceService.getVihiceleDetailsByVehicleID(vehicleBookingRequestDetailsRequest);
            getVihiceleDetailsByVehicleID.enqueue(new Callback<VehicleBookingRequestDetailsRequestRespond>() {
                @Override
                public void onResponse(Call<VehicleBookingRequestDetailsRequestRespond> call, Response<VehicleBookingRequestDetailsRequestRespond> response) {
                    // The body is null for non-2xx replies, so those go to Error instead of
                    // Success.
                    if (response.isSuccessful()) {
                        retroFItResponse.Success(response.body());
                    } else {
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                    // Dismissal comes after the listener runs and is skipped for a destroyed
                    // activity, whose dialog window is already gone.
                    if(!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<VehicleBookingRequestDetailsRequestRespond> call, Throwable t) {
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
