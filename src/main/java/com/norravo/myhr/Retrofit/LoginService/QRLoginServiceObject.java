/*
 * Sends an employee ID and login key to the web service through the IHMHWebQR call. It uses a
 * non-cancelable progress dialog and a Retrofit client built on the shared RestTimer client. The
 * result reaches the caller's RetrofitResponse4 through Success4 or Error4, after which the dialog
 * is dismissed if the activity is still alive. Setup exceptions are caught and logged without
 * notifying the caller.
 */
package com.norravo.myhr.Retrofit.LoginService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.norravo.myhr.Retrofit.MyRetroFItInterfaceService;
import com.norravo.myhr.Retrofit.RetrofitResponse4;
import com.norravo.myhr.Services.RestTimer;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.utilities.MyProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class QRLoginServiceObject {
    Activity activity;

    public QRLoginServiceObject(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asynchronous; the method returns before the server replies.
     */
    public void IHMHWebQR(QRLoginRequestObject dataobj, final RetrofitResponse4 retrofitSuccessResponse) {
        try {
            //creating dialog
            ProgressDialog dialog = new MyProgressDialog(activity).ShowDialog("");
            // The user cannot close the dialog while the request is pending; only the callbacks
            // below close it.
            dialog.setCancelable(false);

            //creating Retrofit object
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
            MyRetroFItInterfaceService interFaf = retrofit.create(MyRetroFItInterfaceService.class);
            // The Call is only prepared here; the request is sent by enqueue.
            Call<QRLoginRespondObject> dataDetailsCall = interFaf.IHMHWebQR(dataobj);
            dataDetailsCall.enqueue(new Callback<QRLoginRespondObject>() {
                @Override
                public void onResponse(Call<QRLoginRespondObject> call, Response<QRLoginRespondObject> response) {
                    // The body is passed through on a successful status; other statuses go to Error4.
                    if (response.isSuccessful()) {
                        retrofitSuccessResponse.Success4(response.body());
                    } else {
                        retrofitSuccessResponse.Error4(new Exception("HTTP " + response.code()));
                    }

                    // Skipped once the activity is destroyed, since dismissing its dialog then can
                    // throw.
                    if (!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<QRLoginRespondObject> call, Throwable t) {
                    // Receives connection and parsing failures; a reply with an error status is
                    // handled in onResponse.
                    retrofitSuccessResponse.Error4(t);
                    Log.i("ResponseAttendanceDetails", "");
                    if (!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
            });

        } catch (Exception ex) {
            // If setup fails, neither Success4 nor Error4 runs.
            Log.e("Error", "error" + ex.toString());
        }
    }
}
