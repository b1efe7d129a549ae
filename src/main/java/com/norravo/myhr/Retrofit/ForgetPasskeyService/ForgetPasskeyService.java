/*
 * Sends a ForgetPasskeyRequestObject to the web service through doLoginWithuserNameandPassword and
 * reports the parsed reply, or an error, to a RetroFItResponse callback. The method shows a
 * progress dialog and builds a Retrofit client with the shared base URL, HTTP client and Gson
 * converter. It then enqueues the call so that it runs off the calling thread. Each callback calls
 * the caller back before dismissing the dialog, and skips the dismiss once the activity is
 * destroyed.
 */
package com.norravo.myhr.Retrofit.ForgetPasskeyService;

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

public class ForgetPasskeyService {

    /**
     * Used to show the progress dialog and for the isDestroyed checks once the reply arrives.
     */
    Activity activity;

    public ForgetPasskeyService(Activity activity) {
        this.activity = activity;
    }

    public void doLoginWithuserNameandPassword(ForgetPasskeyRequestObject robject, final RetroFItResponse callback) {

        // The try covers only the synchronous setup: an exception there is logged and the callback
        // is not called, while errors inside the callbacks are not caught here.
        try {
            MyProgressDialog pd = new MyProgressDialog(activity);
            final ProgressDialog dialog = pd.ShowDialog("");


            Retrofit retrofitObject = new Retrofit.Builder()
                    .baseUrl(Globals.retroWebServiceURL)
                    .client(RestTimer.okClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            MyRetroFItInterfaceService service = retrofitObject.create(MyRetroFItInterfaceService.class);

            Call<ForgetPasskeyRequestRespondObject> call = service.doLoginWithuserNameandPassword(robject);

            call.enqueue(new Callback<ForgetPasskeyRequestRespondObject>() {
                @Override
                public void onResponse(Call<ForgetPasskeyRequestRespondObject> call, Response<ForgetPasskeyRequestRespondObject> response) {
                    // Non-2xx replies still reach this point with a null body, and are reported
                    // through Error.
                    if (response.isSuccessful()) {
                        callback.Success(response.body());
                    } else {
                        callback.Error(new Exception("HTTP " + response.code()));
                    }
                    // Retrofit on Android runs this callback on the main thread, so the dialog can
                    // be dismissed directly.
                    if (!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ForgetPasskeyRequestRespondObject> call, Throwable t) {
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
