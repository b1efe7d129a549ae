/*
 * Builds the client lazily on the first call and returns the same instance afterwards.
 * synchronized ensures that concurrent first calls create only one client. Every timeout is 60
 * seconds, and BASIC logging records only the request and response lines.
 */
package com.norravo.myhr.Services;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The one OkHttpClient every Retrofit service shares, with generous timeouts for the HR portal.
 */
public class RestTimer {
    private static OkHttpClient client;

    public static synchronized OkHttpClient okClient() {
        if (client == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .build();
        }
        return client;
    }
}
