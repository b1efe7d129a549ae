/*
 * Stand-in for play-services-gcm (com.google.android.gms.gcm.GcmListenerService), written for this
 * app. A Service that, for each start with a message intent (normally the action
 * com.google.android.c2dm.intent.RECEIVE), calls onMessageReceived on the main thread with the
 * intent's "from" extra and the other extras as the data Bundle.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle data = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
            String from = data.getString("from");
            data.remove("from");
            // This runs on the main thread here, while the library calls onMessageReceived on a
            // background thread.
            onMessageReceived(from, data);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
