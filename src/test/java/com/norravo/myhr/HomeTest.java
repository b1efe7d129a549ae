/*
 * Each test logs in through the inherited login helper, then drives the home screen through the
 * app driver and checks the result in three places: the rendered screen text, the app's shared
 * preferences and local database, and the fake server's store. Screens are identified by the class
 * of the activity on top of the driver's stack, so a tile that opens nothing leaves HomeNew on
 * top.
 */
package com.norravo.myhr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.norravo.myhr.sp.SP;
import com.norravo.myhr.utilities.ConstantUtil;

import org.junit.Test;

/** The home grid opens each screen; access set-up, session and logout, web login by QR. */
public class HomeTest extends AppTest {

    @Test
    public void eachTileOpensItsScreen() {
        // Each row pairs a tile caption with the activity class it must open; the caption is both
        // the tile pressed and the assertion message, so a failure names the tile.
        Object[][] tiles = {
                {"My Profile", ProfileActivity.class}, {"Car Pooling", CarpollingActivity.class},
                {"My Travel", Travel.class}, {"Covid-19", com.norravo.myhr.covid.CovidActivity.class},
                {"Feedback", com.norravo.myhr.Activities.MyFeedBackRequest.class}, {"My Request", MyrequestActivity.class},
                {"My Payslip", MyPayslip.class}, {"My Events", CustomCalendarActivity.class},
                {"My Leaves", MyleavesActivity.class}, {"Regularization", com.norravo.myhr.regularisation.MyRegularization.class},
                {"WFH", WorkFromHomeActivity.class}, {"Out Door Duity", OutdoorduityActivity.class},
                {"Mark My Attendance", MyattendanceActivity.class}, {"My Approvals", ApprovalActivity.class},
                {"Gate Pass", GatePassEMPActivity.class}, {"Visitor Gate Pass", GatepassActivity.class},
                {"Sales Tour Plan", TourplanActivity.class}, {"Show Attendance", com.norravo.myhr.attendance.Test.class}};
        login("ravi", "445566");
        for (Object[] t : tiles) {
            Activity opened = tile((String) t[0]);
            assertEquals((String) t[0], t[1], opened.getClass());
            // A tile's screen may open further screens, so the test backs out until HomeNew is on
            // top again; without this the next tile would be pressed on the wrong screen.
            while (!(app.top() instanceof HomeNew)) {
                app.back();
            }
        }
        // These two tiles are not in the table because they are checked by the page address in the
        // rendered screen rather than by an activity class; EmpId=102 is the id this login stores.
        tile("Employee Engagement");
        String screen = app.screen();
        assertTrue(screen, screen.contains("EmployeeEngagementProgram.aspx?EmpId=102"));
        tile("Medical Card");
        assertTrue(app.screen().contains("MediclaimEcardMarathi.aspx?EmpId=102"));
    }

    @Test
    public void accessSetUpFillsTheRequestWindowsAndTheFlags() {
        login("asha", "112233");
        SP sp = new SP(app.app);
        assertTrue(sp.getMobileAttendance() && sp.getIsSpoc() && sp.getIsOfferHR());
        assertEquals(1, sp.getIsITTeam());
        // Called for its side effect: afterwards SP holds the window start, which must equal
        // hrserver.HomeApi.day(-15).
        ConstantUtil.getStartDate("Employee OD Request");
        assertEquals(hrserver.HomeApi.day(-15), sp.getStartDate());
        // Exactly four rows are expected, so a duplicated insert during access set-up would fail
        // this count.
        assertEquals(4, ConstantUtil.getAppDatabase().openLockPostingRequestAccessItemDao().countOpenLockPostingRequestAccessItem());
    }

    @Test
    public void withoutAttendanceAccessTheTileSaysSo() {
        login("nikhil", "778899");
        SP sp = new SP(app.app);
        assertFalse(sp.getMobileAttendance() || sp.getIsSpoc());
        assertTrue(sp.getIsOfferHR());
        // tile returns HomeNew here, meaning no screen opened and the refusal text is shown on
        // home instead.
        assertTrue(tile("Mark My Attendance") instanceof HomeNew);
        assertTrue(app.screen().contains("You have not access for Mark My Attendance!!!"));
    }

    @Test
    public void logoutClearsTheDeviceKeyAndTheStoredLogin() {
        login("ravi", "445566");
        // Without app.gms() no real token exists, and the server holds "NA" as the device key.
        assertEquals("NA", server.store.employee(102).get("DeviceKey").getAsString());
        app.click("btnLogout");
        assertTrue(app.top() instanceof LoginActivity);
        assertEquals("", server.store.employee(102).get("DeviceKey").getAsString());
        // Zero is also the default of getLong, so this passes whether logout removes the key or
        // writes zero.
        assertEquals(0, app.app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getLong("_EmpID", 0));
        // After a stored login, relaunching LoginActivity lands on passkey_login (see LoginTest);
        // staying on LoginActivity proves the stored login is gone.
        app.closeAll();
        assertTrue(app.launch(LoginActivity.class) instanceof LoginActivity);
    }

    @Test
    public void webLoginByQrRecordsTheSessionForTheEmployee() {
        login("ravi", "445566");
        app.click("btnWebLogin");
        app.scan("WEB-7731");
        assertTrue(app.screen().contains("Web login successful for Ravi Kumar"));
        // The scanned text becomes the LoginKey of the webSessions row found by EmpID 102.
        assertEquals("WEB-7731", server.store.find("webSessions", "EmpID", 102).get("LoginKey").getAsString());
    }
}
