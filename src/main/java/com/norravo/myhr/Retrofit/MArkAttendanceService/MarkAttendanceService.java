/*
 * Sends an attendance-marking request to the web service and reports the typed
 * MarkAttendanceRespond reply through a RetroFitExtraResponse, with a progress dialog on the given
 * activity for the length of the call. markMyAttendance1 shows the dialog, builds a Retrofit
 * client, enqueues the call, and each callback path reports its outcome first and then dismisses
 * the dialog.
 */
package com.norravo.myhr.Retrofit.MArkAttendanceService;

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

public class MarkAttendanceService {
    /**
     * Owns the progress dialog and is checked in the callbacks so that a destroyed screen is not
     * touched.
     */
    Activity activity;
    public MarkAttendanceService(Activity activity) {
        this.activity = activity;
    }
    public void markMyAttendance1(MarkAttendanceServiceRequest markAttendanceServiceRequest, final RetroFitExtraResponse retroFItResponse) {
        final ProgressDialog dialog = new MyProgressDialog(this.activity).ShowDialog("");
        // A fresh Retrofit instance is built on every call; Retrofit requires the base URL to end
        // with a slash.
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(Globals.retroWebServiceURL)
                        .client(RestTimer.okClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<MarkAttendanceRespond> call = service.markMyAttendance1(markAttendanceServiceRequest);
        // enqueue returns at once; on Android, Retrofit delivers these callbacks on the main
        // thread, so the dialog can be dismissed from them.
        call.enqueue(new Callback<MarkAttendanceRespond>() {
            @Override
            public void onResponse(Call<MarkAttendanceRespond> call, Response<MarkAttendanceRespond> response) {
                // response.body() is null for non-2xx responses, so those are reported through
                // ErrorExtra instead.
                if (response.isSuccessful()) {
                    retroFItResponse.SuccessExtra(response.body());
                } else {
                    retroFItResponse.ErrorExtra(new Exception("HTTP " + response.code()));
                }
                // The dismiss is skipped once the activity is destroyed, since the dialog's window
                // no longer exists.
                if(!activity.isDestroyed()){
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<MarkAttendanceRespond> call, Throwable t) {
                // Reached for network errors or a body that cannot be converted, not for error
                // statuses, which go through onResponse.
                retroFItResponse.ErrorExtra(t);
                Log.i("ResponseAttendanceDetails", "");
                if(!activity.isDestroyed()){
                    dialog.dismiss();
                }
            }
        });
    }
}
