/*
 * Receives each FCM message, turns its text into a NotificationInfo, and sends that to in-app
 * listeners through a local broadcast. It then posts a system notification that opens HomeNew with
 * the same info. The text comes from the notification payload when one is present, and otherwise
 * from the data payload's "message" entry. Each notification gets a request code and a
 * notification id taken from the clock, so separate messages post separate notifications.
 */
package com.norravo.myhr.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.norravo.myhr.HomeNew;
import com.norravo.myhr.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class AppFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            String from = message.getFrom();
            NotificationInfo info = null;
            // Stays null for data-only messages, which sends the lookup below to the data map.
            String body = null;
            if (message.getNotification() != null) {
                body = message.getNotification().getBody();
            }


            Map<String, String> data = message.getData();
            // The notification body wins; if there is neither a body nor a "message" entry, info
            // carries a null message.
            info = new NotificationInfo(body != null ? body : data.get("message"));

            // Broadcast message to Broadcast receiver in the application
            notifyMainActivity(info);

            // Display the notification using Notification manager
            showNotification(info);


        } catch (Exception e) {

        }
    }

    /**
     * Only receivers registered in this process through LocalBroadcastManager for this action get
     * the intent, with the info as the extra under PARAM_NOTIFICATION_INFO.
     */
    private void notifyMainActivity(NotificationInfo info) {

        Intent intent = new Intent();
        intent.setAction(Constants.NOTIFICATION_BROADCAST_RECEIVER_MESSAGE_RECEIVED);
        intent.putExtra(Constants.PARAM_NOTIFICATION_INFO, info);

        LocalBroadcastManager.getInstance(AppFirebaseMessagingService.this).sendBroadcast(intent);
    }

    private void showNotification(NotificationInfo info) {

        Intent notificationIntent = new Intent(this, HomeNew.class);
        // If HomeNew is already on top, Android hands it this intent instead of starting a second
        // copy.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.putExtra(Constants.PARAM_NOTIFICATION_INFO, info);
        // FLAG_ONE_SHOT means the pending intent can be fired once only; a request code of its own
        // (from the current time) keeps each notification's intent and message apart.
        PendingIntent intent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(),
                notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        String message = info.message;
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(
                RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_camera)
                        .setContentTitle("MY APPLICATION")
                        .setContentText(message).setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(intent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android O onward, and creating one that already exists leaves it as
        // it is, so repeating this for each message keeps one channel. Its visible name is the id
        // string itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }

        /* Use a new notification id for each notification, generated from the current time */
        SimpleDateFormat formatter = new SimpleDateFormat("HHmmssSSS");
        // HHmmssSSS at 09:05:03.120 gives "090503120", which parses to 90503120; the largest
        // possible value, 235959999, fits in an int.
        String currentDateTimeString = formatter.format(new Date());
        notificationManager.notify(Integer.parseInt(currentDateTimeString), notificationBuilder.build());
    }

}
