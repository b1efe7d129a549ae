/*
 * Fetches the detailed record of one travel request and delivers it to a RetroFItResponse callback
 * as a typed ReqMyTravelDetailedRequstRespondObject rather than a JSON string. A progress dialog
 * is shown while the asynchronous call runs. It is closed on the HTTP error, success and failure
 * paths.
 */
package com.norravo.myhr.Retrofit.MyRequestDetailsService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;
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

public class ReqMyTravelDetailedRequstService {

    Activity activity;

    public ReqMyTravelDetailedRequstService(Activity activity) {
        this.activity = activity;
    }

    public void selectMyTravelRequestDetailedDetailsByTravelID(ReqMyTravelDetailedRequstObject requestObject, final RetroFItResponse retroFItResponse) {

        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        // Each call builds its own Retrofit instance, and the Gson converter decodes the body
        // straight into the response class.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<ReqMyTravelDetailedRequstRespondObject> result_myTravelDetailedDetailsByTravelID = service.selectMyTravelRequestDetailedDetailsByTravelID(requestObject);
        result_myTravelDetailedDetailsByTravelID.enqueue(new Callback<ReqMyTravelDetailedRequstRespondObject>() {
            @Override
            public void onResponse(Call<ReqMyTravelDetailedRequstRespondObject> call, Response<ReqMyTravelDetailedRequstRespondObject> response) {
                // A non-2xx status is reported as an Exception carrying the code, for example
                // "HTTP 404". The early return keeps Success from running with the null body
                // Retrofit gives such responses.
                if (!response.isSuccessful()) {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    if (!activity.isDestroyed())
                        progressDialog.dismiss();
                    return;
                }
                // This JSON copy is used only for the log line below; Success is handed the
                // decoded object itself.
                String reponseMyhr = new Gson().toJson(response.body(), ReqMyTravelDetailedRequstRespondObject.class);
                retroFItResponse.Success(response.body());
                Log.i("ResponseAttendanceDetails", reponseMyhr);
                // Dismissal is skipped once the activity is destroyed, as the dialog belongs to
                // its window.
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ReqMyTravelDetailedRequstRespondObject> call, Throwable t) {
                // The Throwable from Retrofit goes to Error unchanged; no HTTP code exists on this
                // path.
                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }
}
