/*
 * Posts a policy-details request and returns the reply as a JSON string to a
 * RetrofitResponseOnChange listener. getBalancedLeaveDetails shows a progress dialog, builds a
 * Retrofit client on Globals.retroWebServiceURL with the RestTimer OkHttp client and Gson
 * conversion, and queues the interface call of the same name with the given object. Each outcome
 * reaches SuccessOnChange or ErrorOnChange before the dialog is dismissed.
 */
package com.norravo.myhr.Retrofit.MyPolicyDetailsService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norravo.myhr.Retrofit.MyRetroFItInterfaceService;
import com.norravo.myhr.Retrofit.RetrofitResponseOnChange;
import com.norravo.myhr.Services.RestTimer;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.utilities.MyProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyPolicyDetailsService {

    Activity activity;

    public MyPolicyDetailsService(Activity activity) {
        this.activity = activity;
    }

    public void getBalancedLeaveDetails(MyPolicyDetailsRequestObject myPolicyDetailsRequestObject,
                                         final RetrofitResponseOnChange retrofitResponseOnChange) {

        // The dialog is shown before the request is queued, and only the callbacks below dismiss
        // it.
        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyRetroFItInterfaceService fItInterfaceServices = retrofit.create(MyRetroFItInterfaceService.class);

        Call<JsonObject> call = fItInterfaceServices.getBalancedLeaveDetails(myPolicyDetailsRequestObject);

        // enqueue returns at once, and Retrofit on Android runs these callbacks on the main
        // thread, which lets them touch the dialog.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                try {
                    if (!response.isSuccessful()) {
                        // Only the status code is reported here, without the reason text, e.g.
                        // "HTTP 500".
                        retrofitResponseOnChange.ErrorOnChange(new Exception("HTTP " + response.code()));
                    } else {
                    Log.d("ResponseAttendanceDetails Request ",new Gson().toJson(response.body()).toString());
                    retrofitResponseOnChange.SuccessOnChange(new Gson().toJson(response.body()).toString());
                    }
                } catch (Exception e) {
                    // Catching here stops a throwing listener from skipping the dismissal below.
                    e.printStackTrace();
                }

                // The dismissal is skipped once the activity is destroyed, because its dialog
                // window is already gone.
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                retrofitResponseOnChange.ErrorOnChange(t);
                Log.i("ResponseAttendanceDetails", "");
                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
