/*
 * Fetches the leave card selected by a reqLeaveRequestRequestObject and sends the server's JSON,
 * as text, to a RetroFItResponse callback. A progress dialog is shown before the call is queued.
 * Retrofit runs exactly one of onResponse or onFailure per enqueued call, and each dismisses the
 * dialog while the activity is still alive.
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

public class reqLeaveRequestService {

    Activity activity;

    public reqLeaveRequestService(Activity activity) {
        this.activity = activity;
    }

    /**
     * The callback is final so the anonymous Retrofit callback can still reach it after this
     * method has returned.
     */
    public void selectPerticularLeaveCard(reqLeaveRequestRequestObject requestObject, final RetroFItResponse retroFItResponse) {

        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        // No client is shared: the base URL, OkHttp client and converter are applied anew on each
        // request.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JsonObject> result_selectPerticularLeaveCard = service.selectPerticularLeaveCard(requestObject);
        result_selectPerticularLeaveCard.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    Log.d("ResponseAttendanceDetails Request ", new Gson().toJson(response.body()).toString());
                    if (response.isSuccessful()) {
                        // Success therefore gets a String, not the JsonObject Retrofit decoded.
                        retroFItResponse.Success(new Gson().toJson(response.body()).toString());
                    } else {
                        // Error receives a new Exception whose message is just the status, e.g.
                        // "HTTP 401".
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The dialog is closed even when the callback threw, since the catch above
                // swallows it.
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }
}
