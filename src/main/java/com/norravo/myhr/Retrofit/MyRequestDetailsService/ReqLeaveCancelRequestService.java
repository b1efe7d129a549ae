/*
 * Asks the web service for one leave cancellation request and reports back through a
 * RetroFItResponse callback, passing the body as a JSON string. The caller supplies the id in a
 * ReqLeaveCancelRequestObject. A progress dialog stays up from the call until Retrofit answers
 * through onResponse or onFailure.
 */
package com.norravo.myhr.Retrofit.MyRequestDetailsService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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

public class ReqLeaveCancelRequestService {
    Activity activity;

    public ReqLeaveCancelRequestService(Activity activity) {
        this.activity = activity;
    }

    public void selectPerticularLeaveCancalationRequest(ReqLeaveCancelRequestObject requestObject, final RetroFItResponse retroFItResponse) {

        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        // A new Retrofit client and service proxy are built on every call; only the activity is
        // kept between calls.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JsonObject> resultLeaveCalcelRequests = service.selectPerticularLeaveCancalationRequest(requestObject);
        resultLeaveCalcelRequests.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    Log.d("ResponseAttendanceDetails Request ", new Gson().toJson(response.body()).toString());
                    if (response.isSuccessful()) {
                        // The JsonObject body is turned back into text, so Success gets a String,
                        // not a parsed object.
                        retroFItResponse.Success(new Gson().toJson(response.body()).toString());
                    } else {
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                } catch (Exception ex) {
                    // Exceptions from logging or from the callback are only printed, so the dialog
                    // below is still dismissed.
                    ex.printStackTrace();
                }
                // Skipped after the activity is destroyed, when its dialog window is already gone.
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network and processing failures reach the caller as the raw Throwable.
                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }
}
