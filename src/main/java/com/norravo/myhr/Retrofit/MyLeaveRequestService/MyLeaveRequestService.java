/*
 * Submits a leave application and reports the typed MyLeaveRequestRespondObject reply through a
 * RetroFitExtraResponse, with a progress dialog on the given activity for the length of the call.
 * applyLeaveRequest shows the dialog, builds a Retrofit client and enqueues the request. Each
 * callback then reports its outcome first and dismisses the dialog if the activity is still alive.
 */
package com.norravo.myhr.Retrofit.MyLeaveRequestService;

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

public class MyLeaveRequestService {
    /**
     * Needed both to show the dialog and for the isDestroyed check in the callbacks.
     */
    Activity activity;
    public MyLeaveRequestService(Activity activity) {
        this.activity = activity;
    }
    public void applyLeaveRequest(MyLeaveRequestRequestObject myLeaveRequestRequestObject, final RetroFitExtraResponse retroFitExtraResponse) {
        final ProgressDialog dialog = new MyProgressDialog(this.activity).ShowDialog("");

        // Built anew for each application, with Gson converting both the request object and the
        // reply.
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(Globals.retroWebServiceURL)
                        .client(RestTimer.okClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<MyLeaveRequestRespondObject> call = service.applyLeaveRequest(myLeaveRequestRequestObject);
        call.enqueue(new Callback<MyLeaveRequestRespondObject>() {
            @Override
            public void onResponse(Call<MyLeaveRequestRespondObject> call, Response<MyLeaveRequestRespondObject> response) {
                // Non-2xx replies, where the body is null, are reported through ErrorExtra instead
                // of SuccessExtra.
                if (response.isSuccessful()) {
                    retroFitExtraResponse.SuccessExtra(response.body());
                } else {
                    // For example, a 400 reply becomes an exception with the message "HTTP 400".
                    retroFitExtraResponse.ErrorExtra(new Exception("HTTP " + response.code()));
                }
                // Skipped when the activity is destroyed, since the dialog's window is gone by
                // then.
                if(!activity.isDestroyed()){
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<MyLeaveRequestRespondObject> call, Throwable t) {
                // Transport and conversion failures are passed on unchanged.
                retroFitExtraResponse.ErrorExtra(t);
                Log.i("ResponseAttendanceDetails", "");
                if(!activity.isDestroyed()){
                    dialog.dismiss();
                }
            }
        });
    }
}
