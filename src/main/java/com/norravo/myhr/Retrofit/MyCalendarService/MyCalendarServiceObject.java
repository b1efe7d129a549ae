/*
 * Fetches the calendar events for an employee and passes the typed MyCalendarRespondObject reply,
 * or the failure, to a RetroFItResponse. Unlike the other services, it keeps no activity and shows
 * no progress dialog, so it needs no screen and has nothing to dismiss.
 */
package com.norravo.myhr.Retrofit.MyCalendarService;

import com.norravo.myhr.Retrofit.MyRetroFItInterfaceService;
import com.norravo.myhr.Retrofit.RetroFItResponse;
import com.norravo.myhr.Services.RestTimer;
import com.norravo.myhr.constant.Globals;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyCalendarServiceObject {
    public void getAllEventsByEmpId(MyCalendarRequestObject CreateEventRequestObject, final RetroFItResponse retroFItResponse) {
        // A new Retrofit client is built for each request from the base URL in Globals and the
        // client returned by RestTimer.okClient().
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl(Globals.retroWebServiceURL)
                        .client(RestTimer.okClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

        MyRetroFItInterfaceService service = retrofit.create(MyRetroFItInterfaceService.class);
        Call<MyCalendarRespondObject> call = service.getAllEventsByEmpId(CreateEventRequestObject);
        // Returns straight away; the result arrives later in exactly one of the two callbacks
        // below.
        call.enqueue(new Callback<MyCalendarRespondObject>() {
            @Override
            public void onResponse(Call<MyCalendarRespondObject> call, Response<MyCalendarRespondObject> response) {
                // An error status, where Retrofit leaves body() empty, is delivered through Error
                // instead of Success.
                if (response.isSuccessful()) {
                    retroFItResponse.Success(response.body());
                } else {
                    retroFItResponse.Error(new Exception("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<MyCalendarRespondObject> call, Throwable t) {
                // Covers network and conversion failures; error statuses are handled in onResponse
                // above.
                retroFItResponse.Error(t);
            }
        });
    }
}
