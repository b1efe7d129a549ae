/*
 * Walks each way into the app from a cold start: splash to login, user name and password, the
 * forced passkey change, the passkey screen for a returning user, and the forgotten-passkey reset.
 * Outcomes are read from the top activity, toasts and "error" lines in the screen dump, and from
 * the fake server's employee records. A successful login is expected to write the employee id to
 * both the "MyPrefs" preferences and SP.
 */
package com.norravo.myhr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;

/** Splash, login, change of the default password, passkey login, forgotten passkey, home. */
public class LoginTest extends AppTest {

    @Test
    public void splashOpensLoginWhenItsAnimationsFinish() {
        app.launch(SplashActivity.class);
        // later(10) lets the splash animations run out; the stack size of 1 shows the splash
        // screen finished itself instead of staying under login.
        app.later(10);
        assertTrue(app.top() instanceof LoginActivity);
        assertEquals(1, app.stack.size());
    }

    @Test
    public void goodLoginStoresTheEmployeeInBothStoresAndOpensHome() {
        assertTrue(login("ravi", "445566") instanceof HomeNew);
        assertEquals(102, app.app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getLong("_EmpID", 0));
        assertEquals(102, new com.norravo.myhr.sp.SP(app.app).getEMPID());
        assertEquals("Login Successful", app.toast());
    }

    @Test
    public void loginScreenRefusesMissingOrShortInputAndShowsTheServersAnswer() {
        app.launch(LoginActivity.class);
        app.click("email_sign_in_button");
        String screen = app.screen();
        // An empty submit must flag both fields at once, not just the first.
        assertTrue(screen, screen.contains("error \"Please Enter Username\"") && screen.contains("error \"Please Enter Password\""));
        app.type("email", "ravi");
        app.type("password", "4455");
        app.click("email_sign_in_button");
        // Four digits are refused on the screen itself, before any server answer.
        assertTrue(app.screen().contains("error \"Please Enter 6 Digit Password\""));
        app.type("password", "999999");
        app.click("email_sign_in_button");
        assertEquals("Invalid Password", app.toast());
        // The password field still holds "999999", so only the user name changes and the server's
        // answer switches to the unknown-user message.
        app.type("email", "nobody");
        app.click("email_sign_in_button");
        assertEquals("Invalid User Name", app.toast());
        assertTrue(app.top() instanceof LoginActivity);
    }

    @Test
    public void defaultPasswordLeadsToChangePasskeyThenTheNewPasskeyLogsIn() {
        // This account's login is routed to ChanegePasskeyActivity instead of home.
        assertTrue(login("meera", "112222") instanceof ChanegePasskeyActivity);
        app.type("txtPasskey", "135790");
        app.type("txtConfirmPasskey", "135791");
        app.click("btnChangePasskey");
        // Mismatched passkey and confirmation ("135790" vs "135791") are refused before anything
        // reaches the server.
        assertTrue(app.screen().contains("error \"PassKey Not Matched\""));
        app.type("txtConfirmPasskey", "135790");
        app.click("btnChangePasskey");
        assertTrue(app.top() instanceof LoginActivity);
        // The new passkey replaces the Password field of employee 103 on the server.
        assertEquals("135790", server.store.employee(103).get("Password").getAsString());
        // The user name is not typed again, so the test relies on it still being in the field
        // after returning to LoginActivity.
        app.type("password", "135790");
        app.click("email_sign_in_button");
        assertTrue(app.top() instanceof HomeNew);
    }

    @Test
    public void returningUserLogsInWithThePasskey() {
        login("ravi", "445566");
        // closeAll followed by a fresh launch simulates reopening the app; the stored login sends
        // LoginActivity straight on to passkey_login, which is the only screen left.
        app.closeAll();
        app.launch(LoginActivity.class);
        assertTrue(app.top() instanceof passkey_login);
        assertEquals(1, app.stack.size());
        app.type("txtPasskey", "000000");
        app.click("btnLogin");
        assertEquals("Invalid Passkey", app.toast());
        app.type("txtPasskey", "445566");
        app.click("btnLogin");
        assertTrue(app.top() instanceof HomeNew);
    }

    @Test
    public void forgottenPasskeyIsResetWithUserNameAndPassword() {
        app.launch(LoginActivity.class);
        app.click("forgotPassword");
        assertTrue(app.top() instanceof forget_passkey);
        app.type("email", "ravi");
        app.type("password", "445566");
        app.type("txtPasskey", "909090");
        app.type("txtConfirmPasskey", "909090");
        app.click("email_sign_in_button");
        // A successful reset logs in directly, storing the new Passkey on the server and the
        // employee id in SP.
        assertTrue(app.top() instanceof HomeNew);
        assertEquals("909090", server.store.employee(102).get("Passkey").getAsString());
        assertEquals(102, new com.norravo.myhr.sp.SP(app.app).getEMPID());
    }
}
