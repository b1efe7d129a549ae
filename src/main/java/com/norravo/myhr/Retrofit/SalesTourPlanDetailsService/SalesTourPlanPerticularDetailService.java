/*
 * Loads the details of a single tour plan by its id and delivers them to a RetroFItResponse.
 * getTourPlanDetailsByTourPlanID opens a progress dialog on the given Activity, then builds a
 * Retrofit client with the Gson converter and the client from RestTimer.okClient. It enqueues the
 * call and returns immediately. The parsed body reaches Success only for a successful status.
 * Other statuses become an "HTTP <code>" exception, and transport failures are passed to Error as
 * they are.
 */
package com.norravo.myhr.Retrofit.SalesTourPlanDetailsService;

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

public class SalesTourPlanPerticularDetailService {

    /**
     * Also serves as the liveness check before the dialog is dismissed in either callback.
     */
    Activity activity;

    public SalesTourPlanPerticularDetailService(Activity activity) {

        this.activity = activity;
    }

    public void getTourPlanDetailsByTourPlanID(SalesTourPlanPerticularDetailRequestObject salesTourPlanPerticularDetailRequestObject, final RetroFItResponse retroFItResponse) {

        // The dialog stays open until a callback finishes, so it blocks the screen for the whole
        // request.
        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        // A new Retrofit instance and interface proxy are built for every request; nothing is
        // cached between calls.
        new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MyRetroFItInterfaceService.class)
                .getTourPlanDetailsByTourPlanID(salesTourPlanPerticularDetailRequestObject)
                .enqueue(new Callback<SalesTourPlanPerticularDetailRequestRespondObject>() {
                    @Override
                    public void onResponse(Call<SalesTourPlanPerticularDetailRequestRespondObject> call, Response<SalesTourPlanPerticularDetailRequestRespondObject> response) {

                        Gson gson = new Gson();
                        // body() is null when the HTTP status is not successful, and that status
                        // is reported through Error.
                        String JSon = gson.toJson(response.body(), SalesTourPlanPerticularDetailRequestRespondObject.class);
                        if (response.isSuccessful()) {
                            retroFItResponse.Success(response.body());
                        } else {
                            retroFItResponse.Error(new Exception("HTTP " + response.code()));
                        }
                        // Logs the serialised body, which is "null" when the status was not
                        // successful.
                        Log.i("ResponseAttendanceDetails", JSon);
                        // Dismiss only while the activity still exists; the caller's Success or
                        // Error handler has already run by now.
                        if (!activity.isDestroyed())
                            progressDialog.dismiss();

                    }

                    @Override
                    public void onFailure(Call<SalesTourPlanPerticularDetailRequestRespondObject> call, Throwable t) {
                        // Reached when no HTTP response was obtained, or when the response could
                        // not be converted, so there is no status code to report.
                        retroFItResponse.Error(t);
                        Log.i("ResponseAttendanceDetails", "");
                        if (!activity.isDestroyed())
                            progressDialog.dismiss();

                    }
                });
    }
}
