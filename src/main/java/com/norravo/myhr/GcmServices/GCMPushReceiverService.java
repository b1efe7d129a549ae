/*
 * Turns each incoming GCM message into a system notification: onMessageReceived reads the
 * "message" extra from the bundle and passes it to sendNotification. sendNotification builds a
 * notification that opens passkey_login when tapped and plays a sound bundled as a raw resource.
 * On Android 8 and later it creates the channel "ihmhme_gcm" before posting. Every notification is
 * posted with id 0, so a new message replaces the one still on screen instead of adding another.
 */
package com.norravo.myhr.GcmServices;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.gcm.GcmListenerService;
import com.norravo.myhr.R;
import com.norravo.myhr.passkey_login;

public class GCMPushReceiverService extends GcmListenerService{

    @Override
    public void onMessageReceived(String s, Bundle bundle) {
        // getString returns null when the bundle has no "message" key, and the notification is
        // then posted with no body text.
        String message = bundle.getString("message");
        Log.d("NIL", " message : " + s + " " + message);
        sendNotification(message);
    }

    private void sendNotification(String message) {
        Intent intent = new Intent(this, passkey_login.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent fire only once. CLEAR_TOP removes activities
        // above an existing passkey_login instead of stacking a new copy on top.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        // Builds an android.resource URI from the package name and the raw resource id, which is
        // the form both the builder and the channel accept as a sound.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.icici);

        String channelId = "ihmhme_gcm";
        NotificationCompat.Builder notifyNew = new NotificationCompat.Builder(this, channelId)
                .setLargeIcon(BitmapFactory.decodeResource(GCMPushReceiverService.this.getResources(),
                        R.drawable.logo1))
                .setSmallIcon(R.drawable.logo1) /*Set title*/
                .setContentTitle("IHMHme") /*Dismiss Notification*/
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)/*Set sound*/
                .setSound(uri);

        NotificationManager manager = (NotificationManager) this.getSystemService(this.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8 and later play the channel's sound, so the channel carries this one.
            NotificationChannel channel = new NotificationChannel(channelId, "IHMHme",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(uri, null);
            // Creating a channel whose id already exists does not change its sound or importance,
            // so the values set here only take effect the first time the channel is created.
            manager.createNotificationChannel(channel);
        }
        manager.notify(0, notifyNew.build());
    }
}
