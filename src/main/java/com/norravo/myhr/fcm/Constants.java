/*
 * Action name and extra key shared by the local broadcast and the notification intent.
 */
package com.norravo.myhr.fcm;

public class Constants {
    public  static final String NOTIFICATION_BROADCAST_RECEIVER_MESSAGE_RECEIVED = "com.mycompany.myapp.NOTIFICATION_RECEIVED";
    public static final String PARAM_NOTIFICATION_INFO = "NotificationContent";
}
