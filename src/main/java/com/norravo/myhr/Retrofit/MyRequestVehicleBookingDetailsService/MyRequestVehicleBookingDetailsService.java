/*
 * Fetches the details of one vehicle booking request asynchronously and passes the typed reply to
 * the caller. The method opens a progress dialog, builds a Retrofit client with the Gson converter
 * and enqueues the call. The converter parses the body straight into
 * MyRequestVehicleBookingDetailsRequestRespond, so Success receives that object, not a JSON
 * string. Both callbacks dismiss the dialog while the activity is still alive.
 */
package com.norravo.myhr.Retrofit.MyRequestVehicleBookingDetailsService;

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

public class MyRequestVehicleBookingDetailsService {

    Activity activity;

    public MyRequestVehicleBookingDetailsService(Activity activity) {
        this.activity =activity;
    }

    public void selectMyRequestAndApprovalDetailsByVehicleBookingID(MyRequestVehicleBookingDetailsRequest obj , final RetroFItResponse retroFItResponse){

        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        // Because Retrofit is rebuilt on every call, Globals.retroWebServiceURL is read at call
        // time rather than once.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        MyRetroFItInterfaceService myRetroFItInterfaceService = retrofit.create(MyRetroFItInterfaceService.class);
        Call<MyRequestVehicleBookingDetailsRequestRespond> call = myRetroFItInterfaceService.selectMyRequestAndApprovalDetailsByVehicleBookingID(obj);

        call.enqueue(new Callback<MyRequestVehicleBookingDetailsRequestRespond>() {
            @Override
            public void onResponse(Call<MyRequestVehicleBookingDetailsRequestRespond> call, Response<MyRequestVehicleBookingDetailsRequestRespond> response) {

                // A non-2xx status is reported through Error, and the dialog is dismissed either way.
                try {
                    if (response.isSuccessful()) {
                        // For a 2xx reply body() is the parsed object, but it can still be null
                        // when the body is empty, as with a 204.
                        retroFItResponse.Success(response.body());
                    } else {
                        // Example: a 404 reaches Error as "HTTP 404"; the error body is not read.
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                } finally {
                    // The finally block runs even when Success or Error throws, and the exception
                    // still propagates out of onResponse afterwards.
                    if (!activity.isDestroyed()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<MyRequestVehicleBookingDetailsRequestRespond> call, Throwable t) {
                // Reached on I/O errors or when the body cannot be converted to the response type.
                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", "");

                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
