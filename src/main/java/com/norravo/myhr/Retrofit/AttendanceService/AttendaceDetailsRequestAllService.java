/*
 * Sends attendance, regularisation, shift, weekly-off and COVID requests to the web service and
 * passes each result to a RetroFItResponse listener. Every public method takes the same path. It
 * gets a progress dialog from MyProgressDialog, builds a new Retrofit client with Gson conversion,
 * creates the MyRetroFItInterfaceService proxy and enqueues one call, so the request runs
 * asynchronously and the method returns at once. When a reply or failure arrives, the listener's
 * Success or Error runs first, and then the dialog is dismissed if the activity still exists. The
 * only shared state is the activity given to the constructor, which owns every dialog.
 */
package com.norravo.myhr.Retrofit.AttendanceService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.norravo.myhr.Retrofit.MyPayslipService.MyPayslipRequestObject;
import com.norravo.myhr.Retrofit.MyRetroFItInterfaceService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Services.RestTimer;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.entity.ResponseRegularisation;
import com.norravo.myhr.entity.attendance.DATAItem;
import com.norravo.myhr.entity.attendance.shiftdata.ResponseShiftData;
import com.norravo.myhr.entity.covid.CovidResponse;
import com.norravo.myhr.entity.regularisation.weeklyoff.ResponseWeeklyOff;
import com.norravo.myhr.utilities.MyProgressDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AttendaceDetailsRequestAllService {

    /**
     * Activity that owns each progress dialog and is checked with isDestroyed before a dialog is
     * dismissed. Every callback dereferences it, so it must not be null.
     */
    Activity activity;
    public AttendaceDetailsRequestAllService(Activity activity) {
        this.activity=activity;
    }

    /**
     * Posts the payslip request object to getAttendanceDetailsByEntityKeyAll. On a 2xx reply
     * Success receives the decoded List of DATAItem as a plain Object, so the listener must cast
     * it back to that type.
     */
    public void getAttendanceDetailsByEntityKey(MyPayslipRequestObject myPayslipRequestObject, RetroFItResponse retroFItResponse) {
        // The dialog is made before any network work and is the object both callbacks dismiss.
        // Each call gets its own dialog, so two overlapping calls show two dialogs.
        ProgressDialog progressDialog=new MyProgressDialog(activity).ShowDialog("");
        // A new Retrofit instance is built on every call. Retrofit rejects a base URL whose path
        // does not end in a slash, so Globals.retroWebServiceURL must keep its trailing slash.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        // create returns a proxy whose methods map to the annotated endpoints of the interface.
        // Nothing is sent until enqueue is called on the returned Call.
        MyRetroFItInterfaceService retrofitAPI = retrofit.create(MyRetroFItInterfaceService.class);
        Call<List<DATAItem>> myTest = retrofitAPI.getAttendanceDetailsByEntityKeyAll(myPayslipRequestObject);
        // enqueue runs the request off the calling thread. On Android, Retrofit delivers
        // onResponse and onFailure on the main thread, which is why the listener and the dialog
        // can be touched directly inside them.
        myTest.enqueue(new Callback<List<DATAItem>>() {
            @Override
            public void onResponse(Call<List<DATAItem>> call, Response<List<DATAItem>> response) {
                // response.body() is null for non-2xx responses, so those are reported through
                // Error instead of Success.
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    // Example: a reply with status 500 reaches the listener as an Exception whose
                    // message is HTTP 500.
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                // Dismissing a dialog whose activity window is already gone fails, so the dialog
                // is left alone once the activity has been destroyed. The listener has already
                // been told the result at this point.
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<DATAItem>> call, Throwable throwable) {
                // onFailure covers problems such as no network, a timeout or a response body that
                // cannot be converted. The listener gets that Throwable unchanged, unlike the
                // wrapped HTTP Exception built in onResponse.
                retroFItResponse.Error(throwable);
                Log.i("ResponseAttendance", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });

    }
    /**
     * Fetches COVID details with no request argument. Success receives a CovidResponse.
     */
    public void getCovid(RetroFItResponse retroFItResponse) {
        ProgressDialog progressDialog=new MyProgressDialog(activity).ShowDialog("");
        // This base URL is Globals.webServiceURLCovid, so changing retroWebServiceURL does not
        // affect this request.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.webServiceURLCovid).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        MyRetroFItInterfaceService retrofitAPI = retrofit.create(MyRetroFItInterfaceService.class);
        Call<CovidResponse> myTest = retrofitAPI.getCovidDetails();
        myTest.enqueue(new Callback<CovidResponse>() {
            @Override
            public void onResponse(Call<CovidResponse> call, Response<CovidResponse> response) {
                // Body is null on a non-2xx reply, which goes to Error instead of Success.
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<CovidResponse> call, Throwable throwable) {
                retroFItResponse.Error(throwable);
                Log.i("ResponseAttendance", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Posts an UpdateRegularisation to regularisationUpdate, and Success receives the
     * ResponseRegularisation.
     */
    public void updateRegularisation(  UpdateRegularisation updateRegularisation, RetroFItResponse retroFItResponse) {
        ProgressDialog progressDialog=new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        MyRetroFItInterfaceService retrofitAPI = retrofit.create(MyRetroFItInterfaceService.class);
        // Gson serializes objects by field name, so if this object travels through the Gson
        // converter, its field names, not its getter names, become the JSON keys.
        Call<ResponseRegularisation> myTest = retrofitAPI.regularisationUpdate(updateRegularisation);
        myTest.enqueue(new Callback<ResponseRegularisation>() {
            @Override
            public void onResponse(Call<ResponseRegularisation> call, Response<ResponseRegularisation> response) {
                // An HTTP error, which has a null body, is reported through Error rather than
                // Success.
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseRegularisation> call, Throwable throwable) {
                retroFItResponse.Error(throwable);
                Log.i("ResponseAttendance", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }
    /**
     * Same flow for a shift-change request, whose object carries a date range, the current and the
     * requested shift IDs, and a reason. Success receives a ResponseRegularisation.
     */
    public void regularisationShiftChangeUpdate(  UpdateRegularisationShiftChange updateRegularisation, RetroFItResponse retroFItResponse) {
        ProgressDialog progressDialog=new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        MyRetroFItInterfaceService retrofitAPI = retrofit.create(MyRetroFItInterfaceService.class);
        Call<ResponseRegularisation> myTest = retrofitAPI.regularisationShiftChangeUpdate(updateRegularisation);
        myTest.enqueue(new Callback<ResponseRegularisation>() {
            @Override
            public void onResponse(Call<ResponseRegularisation> call, Response<ResponseRegularisation> response) {
                // An HTTP error is reported through Error, so Success is not handed a null result
                // for it.
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseRegularisation> call, Throwable throwable) {
                retroFItResponse.Error(throwable);
                Log.i("ResponseAttendance", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }
    /**
     * Same flow for a weekly-off change, which sends the current and requested weekly-off strings
     * with a date range and a reason. Success receives a ResponseRegularisation.
     */
    public void regularisationWOChangeUpdate(  UpdateRegularisationWOChange updateRegularisation, RetroFItResponse retroFItResponse) {
        ProgressDialog progressDialog=new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        MyRetroFItInterfaceService retrofitAPI = retrofit.create(MyRetroFItInterfaceService.class);
        Call<ResponseRegularisation> myTest = retrofitAPI.regularisationWOChangeUpdate(updateRegularisation);
        myTest.enqueue(new Callback<ResponseRegularisation>() {
            @Override
            public void onResponse(Call<ResponseRegularisation> call, Response<ResponseRegularisation> response) {
                // The body goes to Success only on a successful status, as in the other methods.
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseRegularisation> call, Throwable throwable) {
                retroFItResponse.Error(throwable);
                Log.i("ResponseAttendance", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Sends the entity-key request object to getShiftMaster. Success receives a ResponseShiftData.
     */
    public void getShiftMaster(  com.norravo.myhr.Retrofit.AttendanceService.AttendaceDetailsRequestObject attendaceDetailsRequestObject, RetroFItResponse retroFItResponse) {
        ProgressDialog progressDialog=new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        MyRetroFItInterfaceService retrofitAPI = retrofit.create(MyRetroFItInterfaceService.class);
        Call<ResponseShiftData> myTest = retrofitAPI.getShiftMaster(attendaceDetailsRequestObject);
        myTest.enqueue(new Callback<ResponseShiftData>() {
            @Override
            public void onResponse(Call<ResponseShiftData> call, Response<ResponseShiftData> response) {
                // An HTTP error, with its null body, is reported through Error instead of Success.
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseShiftData> call, Throwable throwable) {
                retroFItResponse.Error(throwable);
                Log.i("ResponseAttendance", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Takes the same entity-key request as getShiftMaster but calls getWeeklyOff. Success receives
     * a ResponseWeeklyOff.
     */
    public void getWeeklyOff(  com.norravo.myhr.Retrofit.AttendanceService.AttendaceDetailsRequestObject attendaceDetailsRequestObject, RetroFItResponse retroFItResponse) {
        ProgressDialog progressDialog=new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        MyRetroFItInterfaceService retrofitAPI = retrofit.create(MyRetroFItInterfaceService.class);
        Call<ResponseWeeklyOff> myTest = retrofitAPI.getWeeklyOff(attendaceDetailsRequestObject);
        myTest.enqueue(new Callback<ResponseWeeklyOff>() {
            @Override
            public void onResponse(Call<ResponseWeeklyOff> call, Response<ResponseWeeklyOff> response) {
                // On an HTTP error Error is called instead of Success.
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseWeeklyOff> call, Throwable throwable) {
                retroFItResponse.Error(throwable);
                Log.i("ResponseAttendance", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }


    /**
     * Builds its call with regularisationUpdate, the same interface method that
     * updateRegularisation uses. Given the same object, the two methods send the same request.
     */
    public void getRegularisation(  UpdateRegularisation regularisation, RetroFItResponse retroFItResponse) {
        ProgressDialog progressDialog=new MyProgressDialog(activity).ShowDialog("");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Globals.retroWebServiceURL).client(RestTimer.okClient()).addConverterFactory(GsonConverterFactory.create()).build();
        MyRetroFItInterfaceService retrofitAPI = retrofit.create(MyRetroFItInterfaceService.class);
        Call<ResponseRegularisation> myTest = retrofitAPI.regularisationUpdate(regularisation);
        myTest.enqueue(new Callback<ResponseRegularisation>() {
            @Override
            public void onResponse(Call<ResponseRegularisation> call, Response<ResponseRegularisation> response) {
                // Result handling is the same as updateRegularisation, including Error on an HTTP
                // error.
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseRegularisation> call, Throwable throwable) {
                retroFItResponse.Error(throwable);
                Log.i("ResponseAttendance", "");
                if (!activity.isDestroyed())
                    progressDialog.dismiss();
            }
        });
    }
}
