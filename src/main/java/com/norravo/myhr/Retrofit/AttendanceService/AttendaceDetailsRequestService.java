/*
 * Fetches attendance details for one entity key. It posts an AttendaceDetailsRequestObject to
 * getAttendanceDetailsByEntityKey and passes the listener the reply re-encoded as JSON text. It
 * uses the same dialog, Retrofit and enqueue sequence as the other attendance services.
 */
package com.norravo.myhr.Retrofit.AttendanceService;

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

public class AttendaceDetailsRequestService {

    Activity activity;
    public AttendaceDetailsRequestService(Activity activity) {
        this.activity=activity;
    }

    /**
     * Success receives the body as a JSON String rather than the JsonObject itself, so the
     * listener has to parse it again.
     */
    public void getAttendanceDetailsByEntityKey(  AttendaceDetailsRequestObject attendaceDetailsRequestObject, RetroFItResponse retroFItResponse) {
        ProgressDialog progressDialog=new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        MyRetroFItInterfaceService retrofitAPI = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JsonObject> myTest = retrofitAPI.getAttendanceDetailsByEntityKey(attendaceDetailsRequestObject);
        myTest.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // Logged before the status is checked. Gson writes the text null when the body
                    // is null, as it is on an HTTP error, so this line does not throw for that
                    // case.
                    Log.d("ResponseAttendance", new Gson().toJson(response.body()).toString());
                    if (response.isSuccessful()) {
                        retroFItResponse.Success(new Gson().toJson(response.body()).toString());
                    } else {
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                } catch ( Exception E) {
                    E.printStackTrace();
                }

                if (!activity.isDestroyed())
                    progressDialog.dismiss();;
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable throwable) {
                retroFItResponse.Error(throwable);
                Log.i("ResponseAttendance", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }
}
