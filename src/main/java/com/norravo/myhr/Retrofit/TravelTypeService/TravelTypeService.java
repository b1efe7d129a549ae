/*
 * Fetches an employee's travel policy without blocking. Each call shows a progress dialog, builds
 * a Retrofit instance on the shared base URL with a Gson converter and the client from RestTimer,
 * enqueues the request and returns at once. The outcome reaches the caller's listener later:
 * Success gets the decoded body for a 2xx status, and Error gets either the HTTP code or the
 * transport failure. The dialog is then dismissed, but only while the activity that owns it is
 * still alive.
 */
package com.norravo.myhr.Retrofit.TravelTypeService;

import android.app.Activity;
import android.app.ProgressDialog;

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

public class TravelTypeService {
   /**
    * Owns the progress dialog and is checked with isDestroyed before dismissing it, so it must not
    * be null.
    */
   Activity activity;
    public TravelTypeService(Activity R)
    {
        activity = R;
    }

    public void getEmployeeTravelPolicyByEmpID(final TravelTypeRequestObject travelTypeRequestObject, final RetroFItResponse retroFItResponse)
    {
        final ProgressDialog dialog=new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyRetroFItInterfaceService myRetroFItInterfaceService = retrofit.create(MyRetroFItInterfaceService.class);
        Call<TravelTypeRequestRespondObject> getEmployeeTravelPolicyCall = myRetroFItInterfaceService.getEmployeeTravelPolicyByEmpID(travelTypeRequestObject);
        // The callbacks run on the Android main thread, after this method has already returned.
        getEmployeeTravelPolicyCall.enqueue(new Callback<TravelTypeRequestRespondObject>() {
            @Override
            public void onResponse(Call<TravelTypeRequestRespondObject> call, Response<TravelTypeRequestRespondObject> response)
            {
                // A non-2xx reply still arrives here, and is passed to Error instead of Success.
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                if(!activity.isDestroyed()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<TravelTypeRequestRespondObject> call, Throwable t) {
                retroFItResponse.Error(t);
                if(!activity.isDestroyed()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
