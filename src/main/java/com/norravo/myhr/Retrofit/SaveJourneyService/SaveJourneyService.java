/*
 * Submits journey details and reports the outcome through a RetrofitResponse4.
 * submitjounerydetails shows a progress dialog and builds a new Retrofit client on
 * Globals.retroWebServiceURL with the Gson converter. It enqueues the request and returns at once.
 * A successful status passes the body to Success4; other statuses and transport failures go to
 * Error4. Unlike the tour plan services, it logs nothing.
 */
package com.norravo.myhr.Retrofit.SaveJourneyService;

import android.app.Activity;
import android.app.ProgressDialog;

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

public class SaveJourneyService {
    /**
     * Checked in both callbacks before the dialog it hosts is dismissed.
     */
    Activity activity;

    public SaveJourneyService(Activity activity) {
        this.activity = activity;
    }

    public void submitjounerydetails(SaveJourneyRequestObject saveJourneyRequestObject, final RetrofitResponse4 retrofitResponse4) {
        // Kept open until Retrofit calls back, so it covers the whole request.
        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MyRetroFItInterfaceService.class)
                .submitjounerydetails(saveJourneyRequestObject)
                .enqueue(new Callback<SaveJourneyRequestRespondObject>() {
                    @Override
                    public void onResponse(Call<SaveJourneyRequestRespondObject> call, Response<SaveJourneyRequestRespondObject> response) {
                        // body() may be null on a non-successful status, which is reported through
                        // Error4 instead of Success4.
                        if (response.isSuccessful()) {
                            retrofitResponse4.Success4(response.body());
                        } else {
                            retrofitResponse4.Error4(new Exception("HTTP " + response.code()));
                        }
                        // The caller's handler has already run by this point, and the dismiss is
                        // skipped once the activity is destroyed.
                        if (!activity.isDestroyed())
                            progressDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<SaveJourneyRequestRespondObject> call, Throwable t) {
                        // Network and conversion failures come here without an HTTP code and are
                        // passed on unchanged.
                        retrofitResponse4.Error4(t);
                        if (!activity.isDestroyed())
                            progressDialog.dismiss();

                    }
                });
    }
}
