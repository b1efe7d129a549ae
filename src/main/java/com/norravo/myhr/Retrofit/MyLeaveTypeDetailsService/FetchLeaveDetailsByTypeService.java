/*
 * Fetches the leave details for one employee and leave type from the web service, with a progress
 * dialog on screen while the request runs. fetchLeaveDetailsByLeaveId enqueues the call and
 * reports through the caller's RetroFItResponse: Success gets the response body turned back into a
 * JSON string, and Error gets either an HTTP status exception or the network Throwable. Either
 * callback dismisses the dialog after reporting, unless the activity has been destroyed by then.
 */
package com.norravo.myhr.Retrofit.MyLeaveTypeDetailsService;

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

public class FetchLeaveDetailsByTypeService {
    /**
     * Supplies the dialog's context and is checked for destruction before the dialog is dismissed.
     */
    Activity activity;

    public FetchLeaveDetailsByTypeService(Activity activity) {
        this.activity = activity;
    }


    public void fetchLeaveDetailsByLeaveId(FetchLeaveDetailsByTypeRequestObject mprr, RetroFItResponse rfr) {

        ProgressDialog pd = new MyProgressDialog(activity).ShowDialog("");
        // A new Retrofit instance is built for each request.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        MyRetroFItInterfaceService myr = retrofit.create(MyRetroFItInterfaceService.class);
        Call<JsonObject> calls = myr.fetchLeaveDetailsByLeaveId(mprr);
        // enqueue returns at once, so results reach rfr only through these callbacks.
        calls.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // Runs before the status check, so for an error status Gson writes the null
                    // body as the text "null".
                    Log.d("ResponseAttendanceDetails Request ", new Gson().toJson(response.body()).toString());
                    // A non-2xx response still arrives here with a null body; it is reported
                    // through Error instead of Success.
                    if (response.isSuccessful()) {
                        rfr.Success(new Gson().toJson(response.body()).toString());
                    } else {
                        rfr.Error(new Exception("HTTP " + response.code()));
                    }
                } catch (Exception e) {
                    // A throw from Success or Error is only printed; the dialog is still dismissed
                    // below.
                    e.printStackTrace();
                }
                if (!activity.isDestroyed()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                rfr.Error(t);
                if (!activity.isDestroyed()) {
                    pd.dismiss();
                }
            }
        });
    }
}
