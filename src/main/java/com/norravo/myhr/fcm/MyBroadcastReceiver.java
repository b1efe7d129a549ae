/*
 * Receiver that writes one fixed debug log line per broadcast and ignores its context and intent.
 */
package com.norravo.myhr.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Devon", "Devon");
    }
}
