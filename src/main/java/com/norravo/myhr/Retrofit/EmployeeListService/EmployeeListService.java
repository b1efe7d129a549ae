/*
 * Fetches the full employee list from the web service and hands the parsed reply, or an error, to
 * a RetroFItResponse callback. selectAllEmployees shows a progress dialog and builds a Retrofit
 * instance with the shared base URL, HTTP client and a Gson converter. It then enqueues the call
 * without blocking. Each callback reports first and then dismisses the dialog, skipping the
 * dismiss when the activity is already destroyed.
 */
package com.norravo.myhr.Retrofit.EmployeeListService;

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

public class EmployeeListService {

    Activity activity;

    public EmployeeListService(Activity activity) {
        this.activity = activity;
    }

    /**
     * robject carries no fields, so if it is sent as a body through Gson it serializes as an empty
     * JSON object.
     */
    public void selectAllEmployees(EmployeeListRequestObject robject, final RetroFItResponse callback) {

        try {
            MyProgressDialog pd = new MyProgressDialog(activity);
            final ProgressDialog dialog = pd.ShowDialog("");


            // A new Retrofit instance is built on every call, and nothing is cached between calls.
            Retrofit retrofitObject = new Retrofit.Builder()
                    .baseUrl(Globals.retroWebServiceURL)
                    .client(RestTimer.okClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            MyRetroFItInterfaceService service = retrofitObject.create(MyRetroFItInterfaceService.class);

            Call<EmployeeListRequestRespond> call = service.selectAllEmployees(robject);

            call.enqueue(new Callback<EmployeeListRequestRespond>() {
                @Override
                public void onResponse(Call<EmployeeListRequestRespond> call, Response<EmployeeListRequestRespond> response) {
                    // body() is null for non-2xx replies, so those are reported through Error.
                    if (response.isSuccessful()) {
                        callback.Success(response.body());
                    } else {
                        callback.Error(new Exception("HTTP " + response.code()));
                    }
                    // Because the dismiss comes after the callback, the dialog stays up while the
                    // caller handles the result.
                    if (!activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<EmployeeListRequestRespond> call, Throwable t) {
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
