/*
 * Submits one feedback entry to the web service and passes the returned list of ResponseFeedback
 * items, or an error, to a RetroFItResponse callback. insertFeedback shows a progress dialog on
 * the activity and builds a Retrofit client with the shared base URL, HTTP client and a Gson
 * converter. It then enqueues the call. Both callbacks report to the caller first and dismiss the
 * dialog afterwards, unless the activity has been destroyed.
 */
package com.norravo.myhr.Retrofit.Feedback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.norravo.myhr.Retrofit.MyRetroFItInterfaceService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Services.RestTimer;
import com.norravo.myhr.constant.Globals;
import com.norravo.myhr.entity.feedback.ResponseFeedback;
import com.norravo.myhr.utilities.MyProgressDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FeedbackRequestService {

    Activity activity;

    public FeedbackRequestService(Activity activity) {
        this.activity = activity;
    }

    public void insertFeedback(FeedbackRequestObject robject, final RetroFItResponse callback){
        // Nothing here is caught, so an exception while showing the dialog or building the call
        // reaches the caller of insertFeedback.
        MyProgressDialog pd = new MyProgressDialog(activity);
        final ProgressDialog dialog = pd.ShowDialog("");


        Retrofit retrofitObject = new Retrofit.Builder()
                .baseUrl(Globals.retroWebServiceURL)
                .client(RestTimer.okClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyRetroFItInterfaceService service = retrofitObject.create(MyRetroFItInterfaceService.class);

        // The reply is parsed from a JSON array into a List, with one ResponseFeedback per
        // element.
        Call<List<ResponseFeedback>> call = service.insertFeedback(robject);

        call.enqueue(new Callback<List<ResponseFeedback>>()
        {
            @Override
            public void onResponse(Call<List<ResponseFeedback>> call, Response<List<ResponseFeedback>> response)
            {

                // body() is null on a non-2xx reply, so Error is called instead of Success.
                if (response.isSuccessful())
                {
                    callback.Success(response.body());
                }
                else
                {
                    callback.Error(new Exception("HTTP " + response.code()));
                }
                if (!activity.isDestroyed())
                {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<List<ResponseFeedback>> call, Throwable t)
            {
                callback.Error(t);
                // Only an empty message is logged here, and the Throwable itself reaches the
                // caller through Error.
                Log.i("ResponseAttendance","");
                if (!activity.isDestroyed())
                {
                    dialog.dismiss();
                }
            }
        });

    }
}
