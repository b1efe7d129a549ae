/*
 * Issues the getEmpPolicyAmount request for a TravelAssignmentTypeRequest without blocking the
 * caller and reports back through a RetrofitResponseOnChange. A progress dialog opens before the
 * request, and a fresh Retrofit instance is built on every call from Globals.retroWebServiceURL,
 * RestTimer.okClient() and Gson. The dialog closes after the callback has been told of success or
 * failure, provided the Activity is not destroyed.
 */
package com.norravo.myhr.Retrofit.TravelAssignmentTypeService;

import android.app.Activity;
import android.app.ProgressDialog;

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

public class TravelAssignmentTypeService {
    /**
     * Set once by the constructor; used to show the dialog and, in the callbacks, to check
     * isDestroyed.
     */
    Activity activity ;

    public TravelAssignmentTypeService(Activity activity) {
        this.activity = activity;
    }

    public void getEmpPolicyAmount (TravelAssignmentTypeRequest obj, final RetrofitResponseOnChange retrofitResponseOnChange) {

        ProgressDialog progressDialog = new MyProgressDialog(activity).ShowDialog("");
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create());
        // A new Retrofit and interface proxy are created on every call; nothing is cached between
        // requests.
        Retrofit retrofit = builder.build();
        MyRetroFItInterfaceService MyServiceInterface = retrofit.create(MyRetroFItInterfaceService.class);
        Call<TravelAssignmentTypeRequestRespondObject> call = MyServiceInterface.getEmpPolicyAmount(obj);
        call.enqueue(new Callback<TravelAssignmentTypeRequestRespondObject>() {
            @Override
            public void onResponse(Call<TravelAssignmentTypeRequestRespondObject> call,
                                   Response<TravelAssignmentTypeRequestRespondObject> response) {
                // An HTTP error status still arrives here with a null body, so it is reported
                // through ErrorOnChange instead.
                if (response.isSuccessful()) {
                    // Retrofit gives a null body for 204 and 205 replies even though they count as
                    // successful, so SuccessOnChange may still receive null.
                    retrofitResponseOnChange.SuccessOnChange(response.body());
                }
                else {
                    retrofitResponseOnChange.ErrorOnChange(new Exception("HTTP " + response.code()));
                }
                if (activity.isDestroyed()){
                }
                else {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<TravelAssignmentTypeRequestRespondObject> call, Throwable t) {
                // Reached when no HTTP response was obtained, such as a network error, or when
                // converting the body failed; t goes to the caller as is.
                retrofitResponseOnChange.ErrorOnChange(t);
                if (activity.isDestroyed()){
                }
                else {
                    progressDialog.dismiss();
                }

            }
        });
    }
}
