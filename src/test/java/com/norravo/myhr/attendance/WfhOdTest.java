/*
 * Drives the WFH and out door duty forms as ravi and checks the day count computed from the dates
 * and half-day boxes, the rows stored in "wfhRequests" or "odRequests" with a request for approver
 * 101, refusals of overlapping dates, and the detail screens under My Request.
 */
package com.norravo.myhr.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.norravo.myhr.Activities.MyRequestODRequest;
import com.norravo.myhr.Activities.MyRequestWFH;
import com.norravo.myhr.OutdoorduityActivity;
import com.norravo.myhr.WorkFromHomeActivity;

import org.junit.Test;

/** Work from home and out door duty requests, and their WFH / OD detail screens. */
public class WfhOdTest extends AttendanceBase {

    /** Fills the WFH / OD form from today plus `from` to today plus `to`. */
    private void fill(int from, int to, String reason) {
        // The form must be open; the dates are picked as day offsets from today.
        date("edtxtFromDtae", from);
        date("edtxtToDate", to);
        app.type("edtxtReason", reason);
    }

    @Test
    public void aWfhRequestIsStoredForTheManagerWithItsDayCount() {
        assertTrue(open("ravi", "445566", "WFH") instanceof WorkFromHomeActivity);
        // Picking a from date copies it into the to date. Days +2 to +4 are 3 days; a half from
        // day gives 2.5, adding a half to day gives 2.0, and unticking returns to the 2.5 that is
        // stored.
        date("edtxtFromDtae", 2);
        assertEquals(text("edtxtFromDtae"), text("edtxtToDate"));
        app.check("chkbkFromHalfDay");
        date("edtxtToDate", 4);
        assertEquals("2.5", text("edtxtNoOfDays"));
        app.check("chkbkToHalfDay");
        assertEquals("2.0", text("edtxtNoOfDays"));
        app.check("chkbkToHalfDay");
        // Without a reason the submit stores nothing.
        app.click("btnSubmitOdRequest");
        assertTrue(rows("wfhRequests").isEmpty());
        app.type("edtxtReason", "Internet install at home");
        app.click("btnSubmitOdRequest");

        assertTrue(app.screen().contains("WFH Request Sent Successfully !!"));
        JsonObject wfh = rows("wfhRequests").get(0);
        assertEquals(ymd(2), wfh.get("FromDate").getAsString());
        assertEquals(2.5, wfh.get("NoOfDays").getAsDouble(), 0);
        JsonObject request = request("wfhRequests", wfh.get("WFHRequestID").getAsLong());
        assertEquals("Employee WFH Request", request.get("RequestName").getAsString());
        assertEquals(101, request.get("ApproverID").getAsLong());
        app.button("Ok");

        tile("My Request");
        assertTrue(details("Employee WFH Request") instanceof MyRequestWFH);
        assertTrue(app.screen(), app.screen().contains(ymd(4)) && app.screen().contains("Internet install at home"));
    }

    @Test
    public void aSecondWfhOnTheSameDatesOrOneOverALeaveIsRefused() {
        // A pending leave on days +10 to +11 is placed straight into the store, so the form sees
        // it without any leave screen.
        JsonObject leave = new JsonObject();
        leave.addProperty("EmpID", 102);
        leave.addProperty("FromDate", ymd(10));
        leave.addProperty("ToDate", ymd(11));
        leave.addProperty("Status", "Pending");
        server.store.insert("leaves", "LeaveID", leave);

        open("ravi", "445566", "WFH");
        fill(3, 3, "Plumber visit");
        app.click("btnSubmitOdRequest");
        app.button("Ok");
        tile("WFH");
        // Days 3–5 overlap the WFH already on day 3, and days 9–10 overlap the leave on day 10;
        // both are refused and a single WFH row remains.
        fill(3, 5, "Another");
        app.click("btnSubmitOdRequest");
        assertTrue(app.screen().contains("You cannot submit more than one WFH within same date !!"));
        app.button("Ok");
        fill(9, 10, "Another");
        app.click("btnSubmitOdRequest");
        assertTrue(app.screen().contains("You have already applied for leave request within same date !!"));
        assertEquals(1, rows("wfhRequests").size());
    }

    @Test
    public void anOdRequestIsStoredRefusedOnOverlapAndShownAsOd() {
        assertTrue(open("ravi", "445566", "Out Door Duity") instanceof OutdoorduityActivity);
        // Days +1 to +2 are 2 days; a half to day gives 1.5, and unticking restores the 2.0 that
        // the detail screen later shows.
        fill(1, 2, "Client visit");
        app.check("chkbkToHalfDay");
        assertEquals("1.5", text("edtxtNoOfDays"));
        app.check("chkbkToHalfDay");
        app.click("edtxtFromTime");
        app.time(10, 30);
        app.click("btnSubmitOdRequest");
        assertTrue(app.screen().contains("OD Request Sent Successfully !!"));
        JsonObject od = rows("odRequests").get(0);
        assertEquals("Employee OD Request", request("odRequests", od.get("ODDetailsId").getAsLong()).get("RequestName").getAsString());
        app.button("Ok");

        tile("Out Door Duity");
        // Day +2 falls inside the first OD, so the second request is refused and only one OD row
        // remains.
        fill(2, 2, "Second visit");
        app.click("btnSubmitOdRequest");
        assertTrue(app.screen().contains("You cannot submit more than one OD within same date !!"));
        assertEquals(1, rows("odRequests").size());
        app.button("Ok");
        app.back();

        tile("My Request");
        assertTrue(details("Employee OD Request") instanceof MyRequestODRequest);
        String screen = app.screen();
        // The detail screen must title itself as an OD request and show the 10:30 from time as
        // "10:30AM".
        assertTrue(screen, screen.contains("OD Request") && !screen.contains("Gate Pass Request"));
        assertTrue(screen, screen.contains("10:30AM") && screen.contains("Client visit") && screen.contains("2.0"));
    }
}
