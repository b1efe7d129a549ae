/*
 * Sends one of three request kinds to the web service, all built from a SendODRequestObject and
 * answered with a SendODRequestRespondObject. sendODRequest, sendGatePassRequest and
 * sendWFHRequest differ only in which MyRetroFItInterfaceService method creates the call. Each one
 * shows a progress dialog over the constructor's activity, enqueues the call, and reports to a
 * RetroFItResponse. A successful status goes to Success with the parsed body; HTTP error statuses
 * and transport failures go to Error. The dialog is then dismissed if the activity still exists.
 */
package com.norravo.myhr.Retrofit.SendODRequestService;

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

public class SendODRequestService {
    /**
     * Hosts every progress dialog and is checked with isDestroyed in each callback, so a reply
     * that arrives after the activity is gone still reaches the caller but leaves the dialog
     * alone.
     */
    Activity activity;

    public SendODRequestService(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the dialog, builds a new Retrofit client and service proxy, and enqueues the call from
     * sendODRequest. The method returns before any reply arrives.
     */
    public void sendODRequest(SendODRequestObject data, RetroFItResponse retroFItResponse) {
        // Kept outside the try and reassigned inside it, so it is not effectively final. The
        // finalProgressDialog copy below is what the callback captures.
        ProgressDialog progressDialog = null;
        try {
            MyProgressDialog myProgressDialog = new MyProgressDialog(activity);
            progressDialog = myProgressDialog.ShowDialog("");

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Globals.retroWebServiceURL)
                    .client(RestTimer.okClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);

            // The request object is passed straight through; nothing here checks or fills its
            // fields.
            Call<SendODRequestRespondObject> call = service.sendODRequest(data);
            ProgressDialog finalProgressDialog = progressDialog;
            // Retrofit runs these callbacks on the Android main thread by default, which is why
            // they may dismiss the dialog.
            call.enqueue(new Callback<SendODRequestRespondObject>() {
                @Override
                public void onResponse(Call<SendODRequestRespondObject> call, Response<SendODRequestRespondObject> response) {

                    // Success is called only for a successful HTTP reply; error statuses, where
                    // response.body() is null, go to Error.
                    if (response.isSuccessful()) {
                        retroFItResponse.Success(response.body());
                    } else {
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                    // Dismissal is skipped once the activity is destroyed, because its window no
                    // longer exists.
                    if (!activity.isDestroyed()) {
                        finalProgressDialog.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<SendODRequestRespondObject> call, Throwable t) {
                    // Covers failures with no HTTP reply, such as no connection or a timeout, as
                    // well as errors while converting the body.
                    retroFItResponse.Error(t);
                    if (!activity.isDestroyed()) {
                        finalProgressDialog.dismiss();
                    }

                }
            });
        } catch (Exception e) {
            // Reached only by exceptions before the call is enqueued, for example while showing
            // the dialog or building Retrofit. They are logged, and neither Success nor Error is
            // called.
            Log.e("IHMH", "Error" + e);
        }
    }
    /**
     * Same flow as sendODRequest, but the call comes from sendGatePassRequest, with the same
     * request and response types.
     */
    public void sendGatePassRequest(SendODRequestObject data, RetroFItResponse retroFItResponse) {
        ProgressDialog progressDialog = null;
        try {
            MyProgressDialog myProgressDialog = new MyProgressDialog(activity);
            progressDialog = myProgressDialog.ShowDialog("");

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Globals.retroWebServiceURL)
                    .client(RestTimer.okClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);

            Call<SendODRequestRespondObject> call = service.sendGatePassRequest(data);
            // Effectively final copy needed for capture by the anonymous callback, as in
            // sendODRequest.
            ProgressDialog finalProgressDialog = progressDialog;
            call.enqueue(new Callback<SendODRequestRespondObject>() {
                @Override
                public void onResponse(Call<SendODRequestRespondObject> call, Response<SendODRequestRespondObject> response) {
                    // The body is null on a non-success status, so that is reported through Error
                    // instead of Success.
                    if (response.isSuccessful()) {
                        retroFItResponse.Success(response.body());
                    } else {
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                    if (!activity.isDestroyed()) {
                        finalProgressDialog.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<SendODRequestRespondObject> call, Throwable t) {
                    retroFItResponse.Error(t);
                    if (!activity.isDestroyed()) {
                        finalProgressDialog.dismiss();
                    }

                }
            });
        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }
    }
    /**
     * Same flow again, with the call created by sendWFHRequest.
     */
    public void sendWFHRequest(SendODRequestObject data, RetroFItResponse retroFItResponse) {
        ProgressDialog progressDialog = null;
        try {
            MyProgressDialog myProgressDialog = new MyProgressDialog(activity);
            progressDialog = myProgressDialog.ShowDialog("");

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Globals.retroWebServiceURL)
                    .client(RestTimer.okClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);

            Call<SendODRequestRespondObject> call = service.sendWFHRequest(data);
            ProgressDialog finalProgressDialog = progressDialog;
            call.enqueue(new Callback<SendODRequestRespondObject>() {
                @Override
                public void onResponse(Call<SendODRequestRespondObject> call, Response<SendODRequestRespondObject> response) {
                    // An error status, which has a null body, is delivered through Error instead
                    // of Success.
                    if (response.isSuccessful()) {
                        retroFItResponse.Success(response.body());
                    } else {
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                    if (!activity.isDestroyed()) {
                        finalProgressDialog.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<SendODRequestRespondObject> call, Throwable t) {
                    // Transport and conversion failures arrive here, as in the other two methods.
                    retroFItResponse.Error(t);
                    if (!activity.isDestroyed()) {
                        finalProgressDialog.dismiss();
                    }

                }
            });
        } catch (Exception e) {
            // As in the other methods, failures before enqueue are only logged, and the callback
            // receives nothing.
            Log.e("IHMH", "Error" + e);
        }
    }

}
