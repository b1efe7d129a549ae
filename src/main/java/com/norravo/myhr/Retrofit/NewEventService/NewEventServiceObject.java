/*
 * Submits a new event to the server and returns the typed NewEventRespondObject to the caller.
 * addNewEvent opens a progress dialog, builds Retrofit with the Gson converter and enqueues the
 * addNewEvent call. The callbacks then report through RetroFItResponse and dismiss the dialog if
 * the activity is still alive. Error statuses carry the HTTP reason phrase as well as the code.
 */
package com.norravo.myhr.Retrofit.NewEventService;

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

public class NewEventServiceObject {

    Activity activity;

    public NewEventServiceObject(Activity activity) {
        this.activity = activity;
    }
    public void addNewEvent(NewEventRequestObject obj , final RetroFItResponse retroFItResponse){
        // The try covers only setup and enqueueing; the callbacks run after this method has
        // returned, so exceptions thrown inside them are not caught here.
        try {
            final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
            MyRetroFItInterfaceService myRetroFItInterfaceService = retrofit.create(MyRetroFItInterfaceService.class);
            Call<NewEventRespondObject> call = myRetroFItInterfaceService.addNewEvent(obj);
            call.enqueue(new Callback<NewEventRespondObject>() {
                @Override
                public void onResponse(Call<NewEventRespondObject> call, Response<NewEventRespondObject> response) {

                    // An error status is reported through Error rather than Success.
                    if (response.isSuccessful()) {
                        retroFItResponse.Success(response.body());
                    } else {
                        // Example: a 400 with reason "Bad Request" gives "HTTP 400 Bad Request";
                        // over HTTP/2 the message is empty, which leaves a trailing space.
                        retroFItResponse.Error(new Exception("HTTP " + response.code() + " " + response.message()));
                    }
                    if (!activity.isDestroyed()) {
                        progressDialog.dismiss();
                    }
                }
                @Override
                public void onFailure(Call<NewEventRespondObject> call, Throwable t) {
                    // I/O or conversion failures pass the Throwable to the caller unchanged.
                    retroFItResponse.Error(t);
                    Log.i("ResponseAttendanceDetails", "");
                    if (!activity.isDestroyed()) {
                        progressDialog.dismiss();
                    }
                }
            });
        }
        catch (Exception e){
            // Setup failures, such as a base URL the Retrofit builder rejects, are only logged,
            // and the caller's callback is never invoked.
            Log.e("Error","error"+ e.toString());
        }
    }
}
