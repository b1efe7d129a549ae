/*
 * Fetches the current Firebase instance-ID token on the IntentService worker thread and publishes
 * it within the app. On success it sends a local broadcast with action REGISTRATION_SUCCESS that
 * carries the token in the "token" extra. On failure it only logs, and nothing is broadcast.
 */
package com.norravo.myhr.GcmServices;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;

public class GCMRegistrationIntentService extends IntentService {

    public static final String REGISTRATION_SUCCESS = "RegistrationSuccess";
    public static final String REGISTRATION_ERROR = "RegistrationError";

    public GCMRegistrationIntentService() {
        super("");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        registerGCM();
    }

    public void registerGCM() {
        Intent registrationComplete = null;
        try {
            // If getToken() returns null, toString() throws NullPointerException, which the catch
            // below logs, leaving registrationComplete null so no broadcast is sent.
            String token = FirebaseInstanceId.getInstance().getToken().toString();
            Log.i("GCMIntentService", "token received");
            registrationComplete = new Intent(REGISTRATION_SUCCESS);
            registrationComplete.putExtra("token", token);
        } catch (Exception e) {
            Log.i("GCMIntentService", "Registration Error");
        }
        // registrationComplete is still null here only when the token step threw.
        if (registrationComplete != null) {
            try {
                LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
            } catch (Exception e) {
                Log.d("GCMIntentService ", e.toString());
            }
        }

    }
}
