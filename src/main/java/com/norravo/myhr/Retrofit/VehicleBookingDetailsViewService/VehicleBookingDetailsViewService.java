/*
 * Loads the details of one vehicle booking request without blocking. Each call shows a progress
 * dialog, builds a Retrofit instance with a Gson converter on the shared base URL, and enqueues
 * the lookup. The reply goes to the caller's listener: SuccessExtra gets the decoded body for a
 * 2xx status, and ErrorExtra gets the HTTP code or the transport failure. After that the dialog is
 * dismissed if the activity still exists. Any exception thrown while setting up the call is only
 * logged.
 */
package com.norravo.myhr.Retrofit.VehicleBookingDetailsViewService;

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

public class VehicleBookingDetailsViewService {
    Activity activity;
    public VehicleBookingDetailsViewService(Activity R)
    {
        activity = R;
    }

    public void SelectVehicleBookingDetailsByVehicleBookingRequestID(VehicleBookingDetailsViewRequest vehicleBookingDetailsViewRequest, final RetroFitExtraResponse retroFitResponse)
    {

        // When setup throws, the catch below just logs it and neither listener method is ever
        // called.
        try {
                final ProgressDialog dialog=new MyProgressDialog(activity).ShowDialog("");
                // Retrofit rejects a base URL that does not end in a slash with an
                // IllegalArgumentException, which lands in that catch.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL)
                        .client(RestTimer.okClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                MyRetroFItInterfaceService myRetroFItInterfaceService = retrofit.create(MyRetroFItInterfaceService.class);

                Call<VehicleBookingDetailsViewRequestRespond> SelectVehicleBookingDetailsCall = myRetroFItInterfaceService.SelectVehicleBookingDetailsByVehicleBookingRequestID(vehicleBookingDetailsViewRequest);
                SelectVehicleBookingDetailsCall.enqueue(new Callback<VehicleBookingDetailsViewRequestRespond>() {
                    @Override
                    public void onResponse(Call<VehicleBookingDetailsViewRequestRespond> call, Response<VehicleBookingDetailsViewRequestRespond> response) {
                        // Error HTTP statuses also land here, and are reported through ErrorExtra
                        // instead of SuccessExtra.
                        if (response.isSuccessful()) {
                            retroFitResponse.SuccessExtra(response.body());
                        } else {
                            retroFitResponse.ErrorExtra(new Exception("HTTP " + response.code()));
                        }
                        // The listener has already run here; dismissing a dialog whose activity is
                        // destroyed can throw, hence the check.
                        if(!activity.isDestroyed()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<VehicleBookingDetailsViewRequestRespond> call, Throwable t) {
                        retroFitResponse.ErrorExtra(t);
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
