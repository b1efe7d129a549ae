/*
 * Looks up the details of one journey by its ID and passes the parsed reply, or an error, to a
 * RetroFItResponse callback. getJourneyDetailsByJourneyID shows a progress dialog and builds a
 * Retrofit client with the shared base URL, HTTP client and Gson converter. It then enqueues the
 * call. The reply arrives later through onResponse or onFailure, and each reports to the caller
 * before dismissing the dialog unless the activity has been destroyed.
 */
package com.norravo.myhr.Retrofit.JourneyDetailsViewService;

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

public class JourneyDetailsViewService {

    Activity activity;

    public JourneyDetailsViewService(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns at once, and the result is delivered only through callback, never as a return value.
     */
    public void getJourneyDetailsByJourneyID(JourneyDetailsViewRequestObject robject, final RetroFItResponse callback) {

        try {
            MyProgressDialog pd = new MyProgressDialog(activity);
            final ProgressDialog dialog = pd.ShowDialog("");


            Retrofit retrofitObject = new Retrofit.Builder()
                    .baseUrl(Globals.retroWebServiceURL)
                    .client(RestTimer.okClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            MyRetroFItInterfaceService service = retrofitObject.create(MyRetroFItInterfaceService.class);

            // Building the Call sends nothing, and the request goes out only when enqueue runs
            // below.
            Call<JourneyDetailsViewRequestRespond> call = service.getJourneyDetailsByJourneyID(robject);

            call.enqueue(new Callback<JourneyDetailsViewRequestRespond>() {
                @Override
                public void onResponse(Call<JourneyDetailsViewRequestRespond> call, Response<JourneyDetailsViewRequestRespond> response) {
                    // A non-2xx status is reported through Error instead of Success.
                    if (response.isSuccessful()) {
                        callback.Success(response.body());
                    } else {
                        callback.Error(new Exception("HTTP " + response.code()));
                    }
                    // The dismiss is skipped on a destroyed activity so the code does not touch a
                    // dialog whose window is already gone.
                    if (!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<JourneyDetailsViewRequestRespond> call, Throwable t) {
                    callback.Error(t);
                    Log.i("IHMHResponse", "Erroe" + t);
                    if (!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
            });

        } catch (Exception e) {
            Log.e("IHMH", "Error" + e);
        }
    }
}
