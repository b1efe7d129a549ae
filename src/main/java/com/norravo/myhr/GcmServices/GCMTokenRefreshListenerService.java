/*
 * When the instance-ID token is refreshed, this restarts GCMRegistrationIntentService so the new
 * token is fetched and broadcast again.
 */
package com.norravo.myhr.GcmServices;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class GCMTokenRefreshListenerService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        Intent i = new Intent(this, GCMRegistrationIntentService.class);
        startService(i);
    }
}
