/*
 * Submits a resignation approval and returns the server's reply as a typed object.
 * ApproveResignationRequest opens a progress dialog, builds a Retrofit client with the global base
 * URL and the client from RestTimer.okClient(), and enqueues the call. A successful status passes
 * the deserialized body to SuccessExtra; a non-success status or a transport failure goes to
 * ErrorExtra. Afterwards the dialog is closed unless the activity has been destroyed.
 */
package com.norravo.myhr.Retrofit.ResignationService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;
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

public class ApproveResignationRequestService {
    Activity activity;

    public ApproveResignationRequestService(Activity activity) {
        this.activity = activity;

    }

    public void ApproveResignationRequest(ApproveResignationRequestObject requestObject, final RetroFitExtraResponse retroFitResponse) {
        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final MyRetroFItInterfaceService attendacneDetails = retrofit.create(MyRetroFItInterfaceService.class);
        // The local named Call does not hide the retrofit2 Call type, because Java resolves type
        // names and variable names separately; the callback's parameters below still use the type.
        Call<ApproveResignationRequestRespondObject> Call = attendacneDetails.ApproveResignationRequest(requestObject);
        Call.enqueue(new Callback<ApproveResignationRequestRespondObject>() {
            @Override
            public void onResponse(Call<ApproveResignationRequestRespondObject> call, Response<ApproveResignationRequestRespondObject> response) {
                Gson gson = new Gson();
                // Serialized only for the log line; an unsuccessful HTTP status gives a null body
                // and is reported through ErrorExtra instead of SuccessExtra.
                String objRespond = gson.toJson(response.body(), ApproveResignationRequestRespondObject.class);

                if (response.isSuccessful()) {
                    // Unlike the services that return JSON text, this caller receives the
                    // ApproveResignationRequestRespondObject itself, already parsed by the Gson
                    // converter.
                    retroFitResponse.SuccessExtra(response.body());
                } else {
                    retroFitResponse.ErrorExtra(new Exception("HTTP " + response.code()));
                }

                Log.i("ResponseAttendanceDetails", objRespond.toString());
                // This runs after the callback, so the dialog stays up while the caller handles
                // the result; it is skipped for a destroyed activity.
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ApproveResignationRequestRespondObject> call, Throwable t) {
                retroFitResponse.ErrorExtra(t);
                // Only an empty message is logged; the Throwable itself reaches the caller through
                // ErrorExtra above.
                Log.i("ResponseAttendanceDetails", "");
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
