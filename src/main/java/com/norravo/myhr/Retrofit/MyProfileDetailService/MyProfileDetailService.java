/*
 * Fetches an employee's profile details and access data from the web service. Each method shows a
 * progress dialog, builds its own Retrofit client on Globals.retroWebServiceURL, queues one call,
 * and dismisses the dialog in both callbacks unless the activity is destroyed. fetchProfileDetails
 * gives the typed response to a RetroFItResponse and also stores it as JSON in SP. fetchAccess
 * gives a ResponseAccess to a RetrofitResponseOnChange and stores nothing.
 */
package com.norravo.myhr.Retrofit.MyProfileDetailService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;
import com.norravo.myhr.Retrofit.MyRetroFItInterfaceService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Retrofit.RetrofitResponseOnChange;
import com.norravo.myhr.Services.RestTimer;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.entity.access.ResponseAccess;
import com.norravo.myhr.sp.SP;
import com.norravo.myhr.utilities.MyProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyProfileDetailService {

    Activity activity;

    public MyProfileDetailService(Activity activity) {
        this.activity = activity;
    }

    /**
     * Success is called before SP is written, so a listener that reads user details from SP at
     * that moment gets the earlier value.
     */
    public void fetchProfileDetails(MyProfileDetailRequestObject myProfileDetailRequestObject, SP sp,
                                    final RetroFItResponse retroFItResponse) {

        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyRetroFItInterfaceService fItInterfaceServices = retrofit.create(MyRetroFItInterfaceService.class);

        Call<MyProfileDetailRequestRespondObject> call = fItInterfaceServices.fetchProfileDetails(myProfileDetailRequestObject);

        call.enqueue(new Callback<MyProfileDetailRequestRespondObject>() {
            @Override
            public void onResponse(Call<MyProfileDetailRequestRespondObject> call, Response<MyProfileDetailRequestRespondObject> response) {

                // Retrofit leaves body() null for every non-2xx status and for a success with no
                // content, so this one check sends all of them to Error, e.g. a 401 gives "HTTP
                // 401".
                if (response.body() == null) {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    if (!activity.isDestroyed()) {
                        progressDialog.dismiss();
                    }
                    return;
                }
                // The body is serialized against the declared class before Success runs, so the
                // same object is both delivered and saved.
                String userDetails = new Gson().toJson(response.body(), MyProfileDetailRequestRespondObject.class);
                retroFItResponse.Success(response.body());

                Log.i("My Profile", userDetails);

                // Only a non-null body reaches this point, and it overwrites any earlier user
                // details.
                sp.setUserDetails(String.valueOf(userDetails));

                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<MyProfileDetailRequestRespondObject> call, Throwable t) {

                retroFItResponse.Error(t);
                Log.i("ResponseAttendanceDetails", ""+t);

                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    public void fetchAccess(MyProfileDetailRequestObject myProfileDetailRequestObject, final RetrofitResponseOnChange retroFItResponse) {

        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyRetroFItInterfaceService fItInterfaceServices = retrofit.create(MyRetroFItInterfaceService.class);

        Call<ResponseAccess> call = fItInterfaceServices.fetchAccess(myProfileDetailRequestObject);

        call.enqueue(new Callback<ResponseAccess>() {
            @Override
            public void onResponse(Call<ResponseAccess> call, Response<ResponseAccess> response) {

                // Every HTTP reply, successful or not, goes to SuccessOnChange, and for a non-2xx
                // status body() is null, so the listener receives null.
                retroFItResponse.SuccessOnChange(response.body());

                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<ResponseAccess> call, Throwable t) {

                // Only failures with no usable response, such as a lost connection or a body Gson
                // cannot parse, reach ErrorOnChange.
                retroFItResponse.ErrorOnChange(t);

                if (!activity.isDestroyed()) {
                    progressDialog.dismiss();
                }

            }
        });

    }
}
