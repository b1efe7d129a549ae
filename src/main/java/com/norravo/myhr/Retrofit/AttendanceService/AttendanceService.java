/*
 * Marks the user's attendance. It posts an AttendanceRequestObject to markMyAttendance and passes
 * the decoded AttendanceRequestRespondObject to a RetroFItResponse listener. It uses the same
 * dialog, Retrofit and enqueue sequence as the other services here. The activity and an
 * AppDatabase are passed in and kept at construction.
 */
package com.norravo.myhr.Retrofit.AttendanceService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;
import com.norravo.myhr.Database.AppDatabase;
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

public class AttendanceService {

    Activity activity;
    AppDatabase appDatabase;
    public AttendanceService(Activity activity, AppDatabase appDatabase) {
        this.activity=activity;
        this.appDatabase=appDatabase;
    }

    public void markMyAttendance(AttendanceRequestObject attendanceRequestObject, RetroFItResponse retroFItResponse) {
        ProgressDialog progressDialog=new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        MyRetroFItInterfaceService retrofitAPI = retrofit.create(MyRetroFItInterfaceService.class);
        Call<AttendanceRequestRespondObject> myTest = retrofitAPI.markMyAttendance(attendanceRequestObject);
        myTest.enqueue(new Callback<AttendanceRequestRespondObject>() {
            @Override
            public void onResponse(Call<AttendanceRequestRespondObject> call, Response<AttendanceRequestRespondObject> response) {
                // Serialized before the status check so that it can be logged later. On an HTTP
                // error the null body becomes the text null instead of throwing.
                String myPayslipLoginResponseDTO1=  new Gson().toJson(response.body(), AttendanceRequestRespondObject.class);
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                // This log runs after Success or Error has returned and before the dialog is
                // dismissed.
                Log.d("response.body()",myPayslipLoginResponseDTO1);
                if (!activity.isDestroyed())
                    progressDialog.dismiss();;
            }

            @Override
            public void onFailure(Call<AttendanceRequestRespondObject> call, Throwable throwable) {
                retroFItResponse.Error(throwable);
                Log.i("ResponseAttendanceDetails", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();;
            }
        });
    }
}
