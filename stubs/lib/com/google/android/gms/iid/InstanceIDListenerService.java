/*
 * Stand-in for play-services-iid (com.google.android.gms.iid.InstanceIDListenerService), written
 * for this app. A Service that calls onTokenRefresh() (empty here, for subclasses) for each start,
 * as the system does when the instance token has to be fetched again.
 */
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class InstanceIDListenerService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
