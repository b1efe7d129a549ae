/*
 * Tests of the employee gate pass form and the visitor gate pass form. They check day counts,
 * stored times, refusals, and the rows and approval requests left in the test server's store.
 * Before each test, the static SOAP address of GatePassAsync is reset by reflection to the current
 * Globals value. The visitor tests use waitFor to let background work finish before they pick or
 * assert.
 */
package com.norravo.myhr.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.norravo.myhr.GatePassEMPActivity;
import com.norravo.myhr.GatepassActivity;
import com.norravo.myhr.HomeNew;
import com.norravo.myhr.constant.Globals;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import Async.GatePassAsync;

/** The employee gate pass and the visitor gate pass. */
public class GatePassTest extends LeaveBase {

    /** GatePassAsync keeps the SOAP address it read first; each test has its own server. */
    @Before
    public void soapAddress() throws Exception {
        // The field is static, so set takes a null instance. setAccessible lets the test write it
        // whatever its access modifier.
        Field url = GatePassAsync.class.getDeclaredField("URL");
        url.setAccessible(true);
        url.set(null, Globals.webServiceURL);
    }

    @Test
    public void anEmployeeGatePassIsStoredForTheManager() {
        assertTrue(open("ravi", "445566", "Gate Pass") instanceof GatePassEMPActivity);
        // Spinner index 1 is stored as Type Personal.
        app.pick("spinner", 1);
        // A same-day pass counts 1.0, and extending to +4 with the to half day gives 1.5. The
        // second check clears the half day, and the end returns to +3.
        date("edtxtFromDtae", 3);
        assertEquals(text("edtxtFromDtae"), text("edtxtToDate"));
        assertEquals("1.0", text("edtxtNoOfDays"));
        date("edtxtToDate", 4);
        app.check("chkbkToHalfDay");
        assertEquals("1.5", text("edtxtNoOfDays"));
        app.check("chkbkToHalfDay");
        date("edtxtToDate", 3);
        // Times are picked in 24-hour form and stored as HH:mm.
        app.click("edtxtFromTime");
        app.time(10, 30);
        app.click("edtxtToTime");
        app.time(12, 0);
        app.type("edtxtReason", "Bank work");
        app.click("btnSubmitOdRequest");

        assertTrue(app.screen().contains("Gate Pass Request Sent Successfully !!!"));
        JsonObject pass = rows("gatePasses").get(0);
        assertEquals("Personal", pass.get("Type").getAsString());
        assertEquals("10:30", pass.get("FromTime").getAsString());
        assertEquals("12:00", pass.get("ToTime").getAsString());
        assertEquals(ymd(3), pass.get("FromDate").getAsString());
        JsonObject request = request("gatePasses", pass.get("GatePassID").getAsLong());
        assertEquals("Employee Gate Pass Request", request.get("RequestName").getAsString());
        assertEquals(101, request.get("ApproverID").getAsLong());
        app.button("Ok");
        // Ok closes the form.
        assertFalse(app.top() instanceof GatePassEMPActivity);
    }

    @Test
    public void zeroDaysNoTypeAndAnOverlappingPassAreRefused() {
        // A pending pass on day +3 from 11:00 to 13:00 is placed in the store first.
        JsonObject earlier = new JsonObject();
        earlier.addProperty("EmpID", 102);
        earlier.addProperty("FromDate", ymd(3));
        earlier.addProperty("ToDate", ymd(3));
        earlier.addProperty("FromTime", "11:00");
        earlier.addProperty("ToTime", "13:00");
        earlier.addProperty("Status", "Pending");
        server.store.insert("gatePasses", "GatePassID", earlier);

        open("ravi", "445566", "Gate Pass");
        date("edtxtFromDtae", 3);
        app.type("edtxtReason", "Bank work");
        app.click("btnSubmitOdRequest");
        // Both half days on one date give 0.0 days, so the submit, even with a type picked, stores
        // nothing.
        app.check("chkbkFromHalfDay");
        app.check("chkbkToHalfDay");
        assertEquals("0.0", text("edtxtNoOfDays"));
        app.pick("spinner", 1);
        app.click("btnSubmitOdRequest");
        assertEquals(1, rows("gatePasses").size());

        // Unchecking both restores 1.0 day. 10:00 to 12:00 overlaps the stored 11:00 to 13:00 and
        // is refused.
        app.check("chkbkFromHalfDay");
        app.check("chkbkToHalfDay");
        app.click("edtxtFromTime");
        app.time(10, 0);
        app.click("edtxtToTime");
        app.time(12, 0);
        app.click("btnSubmitOdRequest");
        assertTrue(app.screen().contains("You already have a gate pass"));
        assertEquals(1, rows("gatePasses").size());
    }

    @Test
    public void theItTeamPicksAnOfficialReason() {
        open("asha", "112233", "Gate Pass");
        Spinner types = (Spinner) app.view("spinner");
        // This login sees Official at index 2. Choosing it reveals a second spinner, and picking
        // from that spinner fills in the reason.
        assertEquals("Official", types.getAdapter().getItem(2));
        app.pick("spinner", 2);
        assertEquals(View.VISIBLE, app.view("spinnerIT").getVisibility());
        app.pick("spinnerIT", 1);
        assertEquals("Client visit", text("edtxtReason"));
        date("edtxtFromDtae", 5);
        app.click("btnSubmitOdRequest");

        JsonObject pass = rows("gatePasses").get(0);
        assertEquals("Official", pass.get("Type").getAsString());
        assertEquals("Client visit", pass.get("Reason").getAsString());
        // This pass goes to approver 100 rather than 101.
        assertEquals(100, request("gatePasses", pass.get("GatePassID").getAsLong()).get("ApproverID").getAsLong());
    }

    @Test
    public void aVisitorPassIsSavedAndHomeOpens() {
        assertTrue(open("ravi", "445566", "Visitor Gate Pass") instanceof GatepassActivity);
        // The guest type list loads later, and picking before its adapter exists would fail.
        waitFor(() -> ((Spinner) app.view("spnGuestType")).getAdapter() != null);
        app.pick("spnGuestType", 1);
        app.pick("spnMeetingPlace", 2);
        app.type("tvGuest_Name", "Anil Shah");
        app.type("tvAdderss", "4 Station Road");
        app.type("tvCity", "Nashik");
        app.type("tvMobile_No", "9876543210");
        date("edtTextVisitDate", 1);
        app.click("tvTimeFrom");
        app.time(10, 0);
        app.click("tvTimeTo");
        app.time(11, 30);
        // The laptop box is stored as Assets Laptop, and the yes button as ApproveWalkins true.
        app.check("chkbkLaptop");
        app.type("tvAnyOthers", "Projector");
        app.check("rdbtnYes");
        app.click("SaveGatePassRequest");
        // The save completes only after settling; the wait ends once home is on top.
        waitFor(() -> app.top() instanceof HomeNew);

        assertTrue(app.top() instanceof HomeNew);
        assertEquals("Gate Pass Request Saved Successfully", app.toast());
        JsonObject pass = rows("visitorPasses").get(0);
        assertEquals("Vendor", pass.get("GuestType").getAsString());
        assertEquals("Plant Office", pass.get("MeetingPlace").getAsString());
        assertEquals("Laptop", pass.get("Assets").getAsString());
        assertEquals(ymd(1), pass.get("VisitDate").getAsString());
        assertEquals("11:30", pass.get("TimeTo").getAsString());
        assertTrue(pass.get("ApproveWalkins").getAsBoolean());
        assertEquals(102, pass.get("EmpID").getAsLong());
    }

    @Test
    public void theVisitorFormShowsEveryErrorAtOnce() {
        open("ravi", "445566", "Visitor Gate Pass");
        waitFor(() -> ((Spinner) app.view("spnGuestType")).getAdapter() != null);
        // A five-digit mobile number with every other field blank must bring up all six messages
        // together, and nothing is saved.
        app.type("tvMobile_No", "98765");
        app.click("SaveGatePassRequest");
        String screen = app.screen();
        for (String error : new String[]{"Please Enter Guest Name", "Please Enter Address", "Please Enter City",
                "Please Enter 10 Digit Mobile Number", "Please Select Date Of Visit", "Please Enter Other Details"}) {
            assertTrue(error, screen.contains(error));
        }
        assertTrue(rows("visitorPasses").isEmpty());
    }
}
