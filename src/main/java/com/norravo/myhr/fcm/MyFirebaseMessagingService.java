/*
 * Handles incoming FCM messages by logging the sender and any data payload, then scheduling a job
 * on MyJobService tagged with the sender. Only when a notification payload is present does it also
 * show a system notification that opens HomeNew. Every message schedules a job, data-only ones
 * included. All notifications here share one fixed id, so each new one replaces the one shown
 * before.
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
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Trigger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.norravo.myhr.HomeNew;
import com.norravo.myhr.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    NotificationCompat.Builder builder;
    public static final int notifyID = 9001;  // ID of notification
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {


        Log.d(TAG, "From: " + remoteMessage.getFrom());


        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Runs before the notification check, so the job is scheduled whatever the payload holds.
        scheduleJob(remoteMessage.getFrom());
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // Data-only messages skip this branch and post no notification.
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            sendNotification(remoteMessage.getNotification().getBody());
        }
    }

    /**
     * The sender string becomes the job tag, and setReplaceCurrent(true) replaces a job still
     * pending under the same tag, so messages from one sender collapse into a single pending run.
     * The execution window of 0 to 1 seconds asks for the job to start almost at once.
     */
    private void scheduleJob(String firebaseMessgeGroup) {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        Job myJob = dispatcher.newJobBuilder()
                .setService(MyJobService.class)
                .setTag(firebaseMessgeGroup)
                .setReplaceCurrent(true)
                .setTrigger(Trigger.executionWindow(0, 1))
                .build();
        dispatcher.schedule(myJob);
    }

    /**
     * Logs that a short-lived task has finished.
     */
    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody) {
        // With CLEAR_TOP, if HomeNew is already in the task, the activities above it are closed
        // and it receives this intent. No message extra is attached, so the opened screen gets
        // only the bare intent.
        Intent intent = new Intent(this, HomeNew.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_camera)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel name is the id string itself; creating a channel that already exists
            // leaves it unchanged.
            NotificationChannel channel = new NotificationChannel(channelId,
                    getString(R.string.default_notification_channel_id),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // With a fixed id of 1, each new message updates the same notification instead of adding
        // another.
        notificationManager.notify(1 /* ID of notification */, notificationBuilder.build());
    }
}
