/*
 * Feeds push messages into the app through the driver and checks what they post and where a tap on
 * the resulting notification lands. Firebase messages carry a "body" key that ends up in HomeNew's
 * txtNotification, while GCM messages carry "message" and post a titled notification with its own
 * channel sound. The last test turns on Play Services so a real device token is registered and
 * follows it through the server's DeviceKey across login, logout and passkey login.
 */
package com.norravo.myhr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.norravo.myhr.GcmServices.GCMRegistrationIntentService;

import org.junit.Test;

import java.util.Collections;

/** Push: Firebase and GCM messages post their notifications, whose taps open the app; the device token. */
public class PushTest extends AppTest {

    @Test
    public void firebaseMessagesShowOnHomeAndEachNotificationOpensHomeWithItsOwn() throws Exception {
        login("ravi", "445566");
        app.push(Collections.singletonMap("body", "Your leave is approved"));
        assertEquals("Your leave is approved", ((TextView) app.view("txtNotification")).getText().toString());
        app.push(Collections.singletonMap("body", "Payslip ready"));
        // Logging out first shows that tapping a notification still opens HomeNew, and each tap
        // shows that notification's own body rather than the latest.
        app.click("btnLogout");
        // notification(n) taps by order of posting: 1 is the second push, "Payslip ready".
        app.notification(1);
        assertTrue(app.top() instanceof HomeNew);
        assertEquals("Payslip ready", ((TextView) app.view("txtNotification")).getText().toString());
        app.notification(0);
        assertEquals("Your leave is approved", ((TextView) app.view("txtNotification")).getText().toString());
    }

    @Test
    public void gcmMessagePostsTheIhmhmeNotificationThatOpensPasskeyLogin() throws Exception {
        // No login is needed for a GCM message.
        app.gcm(Collections.singletonMap("message", "Salary credited"));
        Notification posted = app.notifications().get(0);
        assertEquals("IHMHme", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Salary credited", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        NotificationManager manager = (NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The sound is read from the channel the notification was posted on, and its URI must end
        // with the R.raw.icici resource id.
        assertTrue(manager.getNotificationChannel(posted.getChannelId()).getSound().toString().endsWith("/" + R.raw.icici));
        app.notification(0);
        assertTrue(app.top() instanceof passkey_login);
    }

    @Test
    public void withPlayServicesTheDeviceTokenReachesTheServerOnEachLoginAndLogoutClearsIt() throws Exception {
        app.gms();
        app.launch(LoginActivity.class);
        // String.valueOf keeps this check working when no toast was shown at all.
        assertFalse(String.valueOf(app.toast()).contains("google play services"));
        assertTrue(app.servicesRun.contains(GCMRegistrationIntentService.class.getName()));
        app.type("email", "ravi");
        app.type("password", "445566");
        app.click("email_sign_in_button");
        String token = server.store.employee(102).get("DeviceKey").getAsString();
        // With Play Services the key must be neither empty (the logged-out value) nor "NA" (the
        // value without Play Services).
        assertFalse(token.isEmpty() || token.equals("NA"));
        app.click("btnLogout");
        assertEquals("", server.store.employee(102).get("DeviceKey").getAsString());
        app.type("email", "ravi");
        app.type("password", "445566");
        app.click("email_sign_in_button");
        app.closeAll();
        app.launch(LoginActivity.class);
        app.type("txtPasskey", "445566");
        app.click("btnLogin");
        assertTrue(app.top() instanceof HomeNew);
        // The passkey login sends the same token again, so DeviceKey matches the first login's
        // value.
        assertEquals(token, server.store.employee(102).get("DeviceKey").getAsString());
    }
}
