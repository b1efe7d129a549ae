/*
 * A bare started service that only logs its start and stop, refuses binding, and stops itself when
 * the app's task is removed.
 */
package com.norravo.myhr;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class Myservice extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("MyserviceLog", "Service Started");
        // With START_NOT_STICKY, the system does not recreate the service after killing it unless
        // it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("MyserviceLog", "Service Destroyed");

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("MyserviceLog", "END");
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
