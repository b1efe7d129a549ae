/*
 * Four lookups each post a request object to the web service and return the decoded entity, not
 * JSON text, through a RetroFItResponse callback. getRegularisation takes a
 * reqRegularisationRequestObject. The shift change, weekly off and getWFHDetails lookups all reuse
 * reqRegularisationShiftChangeRequestObject and its SCID. The methods share only the activity,
 * used to show and guard the progress dialog, and each runs independently on its own Retrofit
 * instance.
 */
package com.norravo.myhr.Retrofit.MyRequestDetailsService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;
import com.norravo.myhr.Retrofit.MyRetroFItInterfaceService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Services.RestTimer;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.entity.regularisation.ResponseRegularisationDetails;
import com.norravo.myhr.entity.regularisation.shiftchange.ResponseShiftChange;
import com.norravo.myhr.entity.regularisation.weeklyoff.myrequest.ResponseWO;
import com.norravo.myhr.entity.wfh.ResponseWFH;
import com.norravo.myhr.utilities.MyProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each method here builds its own Retrofit client, shows a dialog, and passes the typed body to
 * Success, or an HTTP error status to Error.
 */
public class reqRegularisationRequestService {

    /**
     * Context for each progress dialog and for the isDestroyed checks before dismissal; set once
     * by the constructor.
     */
    Activity activity;

    public reqRegularisationRequestService(Activity activity) {
        this.activity = activity;
    }

    /**
     * Posts the regularisation request and passes a ResponseRegularisationDetails body to Success.
     */
    public void getRegularisation(reqRegularisationRequestObject requestObject, final RetroFItResponse retroFItResponse) {

        // Shown first so it covers the whole round trip; one of the two callbacks below closes it.
        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<ResponseRegularisationDetails> getRegularisation = service.getRegularisation(requestObject);
        getRegularisation.enqueue(new Callback<ResponseRegularisationDetails>() {
            @Override
            public void onResponse(Call<ResponseRegularisationDetails> call, Response<ResponseRegularisationDetails> response) {
                try {
                    // The body is written to JSON only for this debug log; when the status fails,
                    // body() is null and Gson logs the text null.
                    Log.d(" Request ", new Gson().toJson(response.body()).toString());
                    if (response.isSuccessful()) {
                        // The decoded entity goes to the caller as is, the same object the Gson
                        // converter built.
                        retroFItResponse.Success(response.body());
                    } else {
                        // Non-2xx statuses become an Exception whose message is the code, for
                        // example "HTTP 403"; the error body is not read.
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                } catch (Exception ex) {
                    // Swallowing exceptions here, even ones thrown by the caller's callback, keeps
                    // the dismissal below reachable.
                    ex.printStackTrace();
                }

                // A destroyed activity no longer has a window to dismiss the dialog from, so the
                // call is skipped.
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseRegularisationDetails> call, Throwable t) {
                // Transport and conversion failures are forwarded unchanged; no status code exists
                // on this path.
                retroFItResponse.Error(t);
                Log.i("Details", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Follows the same flow as getRegularisation, but sends the SCID object and receives the body
     * decoded as ResponseShiftChange.
     */
    public void getRegularisationShiftChange(reqRegularisationShiftChangeRequestObject requestObject, final RetroFItResponse retroFItResponse) {

        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        // Retrofit maps the reply straight to ResponseShiftChange through the Gson converter added
        // to this builder.
        Call<ResponseShiftChange> getRegularisationShiftChange = service.getRegularisationShiftChange(requestObject);
        getRegularisationShiftChange.enqueue(new Callback<ResponseShiftChange>() {
            @Override
            public void onResponse(Call<ResponseShiftChange> call, Response<ResponseShiftChange> response) {
                try {
                    Log.d(" Request ", new Gson().toJson(response.body()).toString());
                    if (response.isSuccessful()) {
                        retroFItResponse.Success(response.body());
                    } else {
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseShiftChange> call, Throwable t) {
                retroFItResponse.Error(t);
                Log.i("Details", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * The weekly off lookup reuses the shift change request object, whose SCID holds 0 if never
     * set, and the body arrives as ResponseWO.
     */
    public void getRegularisationWeeklyOff(reqRegularisationShiftChangeRequestObject requestObject, final RetroFItResponse retroFItResponse) {

        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        // Calls the weekly off endpoint, getRegularisationWO, with the same SCID object.
        Call<ResponseWO> getRegularisationShiftChange = service.getRegularisationWO(requestObject);
        getRegularisationShiftChange.enqueue(new Callback<ResponseWO>() {
            @Override
            public void onResponse(Call<ResponseWO> call, Response<ResponseWO> response) {
                try {
                    Log.d(" Request ", new Gson().toJson(response.body()).toString());
                    if (response.isSuccessful()) {
                        // Success receives a ResponseWO here, so this method and the shift change
                        // one deliver different types through the same callback.
                        retroFItResponse.Success(response.body());
                    } else {
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseWO> call, Throwable t) {
                retroFItResponse.Error(t);
                Log.i("Details", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }


    /**
     * Fetches ResponseWFH data with the same SCID request object as the two lookups above; dialog,
     * logging and error handling follow the same pattern.
     */
    public void getWFHDetails(reqRegularisationShiftChangeRequestObject requestObject, final RetroFItResponse retroFItResponse) {

        final ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<ResponseWFH> getWFHDetails = service.getWFHDetails(requestObject);
        getWFHDetails.enqueue(new Callback<ResponseWFH>() {
            @Override
            public void onResponse(Call<ResponseWFH> call, Response<ResponseWFH> response) {
                try {
                    Log.d(" Request ", new Gson().toJson(response.body()).toString());
                    if (response.isSuccessful()) {
                        retroFItResponse.Success(response.body());
                    } else {
                        // As in the other three methods, only the status code is reported, e.g.
                        // "HTTP 502".
                        retroFItResponse.Error(new Exception("HTTP " + response.code()));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseWFH> call, Throwable t) {
                // Error gets Retrofit's Throwable directly, as in every method here.
                retroFItResponse.Error(t);
                Log.i("Details", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }
}
