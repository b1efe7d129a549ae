package com.norravo.myhr.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.norravo.myhr.AppTest;
import com.norravo.myhr.fcm.AppFirebaseMessagingService;
import com.norravo.myhr.fcm.Constants;
import com.norravo.myhr.fcm.NotificationInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** A Firebase push reaches the open home screen and posts a notification that carries its message. */
public class PushTest extends AppTest {

    @Test
    public void aPushShowsItsMessageOnHomeAndInItsNotification() {
        login("ravi", "445566");
        Bundle push = new Bundle();
        push.putString("from", "hr-portal");
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.body", "Your leave is approved");
        Robolectric.setupService(AppFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        app.settle();

        assertEquals("Your leave is approved", ((TextView) app.view("txtNotification")).getText().toString());
        NotificationManager nm = (NotificationManager) app.top().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Your leave is approved", String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
        NotificationInfo tapped = (NotificationInfo) shadowOf(posted.get(0).contentIntent).getSavedIntent()
                .getSerializableExtra(Constants.PARAM_NOTIFICATION_INFO);
        assertEquals("Your leave is approved", tapped.message);
    }
}
