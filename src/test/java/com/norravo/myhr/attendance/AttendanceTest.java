/*
 * Drives the attendance screens end to end under Robolectric through the inherited `app` driver
 * and fake `server`, logging in as ravi (or asha as approver) and checking both what the screen
 * shows and what lands in `server.store`. Phone marking runs GPS fix, then photo, then upload, and
 * ends on HomeNew; a failed send leaves a local "Pending" mark that the offline list later
 * uploads. The monthly report is compared between the WebView page and the report service, and
 * regularisations, shift and weekly off changes and WFH-style requests are checked for a request
 * routed to approver 101. Approval tests first create punches as ravi, then close every screen and
 * clear "MyPrefs" before logging in as asha.
 */
package com.norravo.myhr.attendance;

import com.norravo.myhr.Driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.norravo.myhr.Activities.AttendanceApproveBySpoc;
import com.norravo.myhr.Activities.MyRequestAttendanceApprovalRequest;
import com.norravo.myhr.Activities.MyRequestRegularisationApprovalRequest;
import com.norravo.myhr.Activities.MyRequestRegularisationShiftChangeApprovalRequest;
import com.norravo.myhr.Activities.MyRequestRegularisationWeeklyOffApprovalRequest;
import com.norravo.myhr.ApprovalActivity;
import com.norravo.myhr.HomeNew;
import com.norravo.myhr.MarkAttendance;
import com.norravo.myhr.MyattendanceActivity;
import com.norravo.myhr.entity.AttendanceItem;
import com.norravo.myhr.entity.attendance.DATAItem;
import com.norravo.myhr.regularisation.MyRegularization;
import com.norravo.myhr.regularisation.MyShiftChangeRequest;
import com.norravo.myhr.regularisation.MyWeeklyOffRequest;

import org.robolectric.RuntimeEnvironment;

import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** Marking attendance (phone, offline, kiosk), the monthly report, regularisations, SPOC approval. */
public class AttendanceTest extends AttendanceBase {

    /**
     * Filters the store's "punches" table to one employee's rows whose AttendanceDate equals
     * today's `ymd(0)`, in store order, so index 0 is the In punch and index 1 the Out punch.
     */
    private List<JsonObject> punchesToday(long emp) {
        return server.store.where("punches", p -> p.get("EmpID").getAsLong() == emp
                && p.get("AttendanceDate").getAsString().equals(ymd(0)));
    }

    /**
     * Takes the last entry of `localMarks()`, the mark saved most recently on the device; it
     * throws on an empty list, so call it only after a mark was attempted.
     */
    private AttendanceItem newestMark() {
        List<AttendanceItem> marks = localMarks();
        return marks.get(marks.size() - 1);
    }

    @org.junit.Test
    public void markingRefusesNoFixOrPhotoThenStoresInOutAndSaysAlreadyMarked() {
        // Refusals come first: without a location fix the GPS dialog appears, marking before a fix
        // asks for another tap, and with a fix but no photo nothing is stored locally.
        assertTrue(open("ravi", "445566", "Mark My Attendance") instanceof MyattendanceActivity);
        app.click("btnMarkMyAttendance");
        assertTrue(app.screen(), app.screen().contains("GPS is not enabled"));
        app.button("Cancel");
        app.click("btnMarkAttendance");
        assertTrue(app.screen().contains("Please Click on Mark My attendance One More Time"));
        app.location(18.5204, 73.8567);
        app.click("btnMarkMyAttendance");
        assertEquals("18.5204", text("valLattitude"));
        app.click("btnMarkAttendance");
        assertEquals("Please capture your photo", app.toast());
        assertTrue(localMarks().isEmpty());

        // With a photo the mark reaches the server as "In"; the image file is stored under
        // /AttendancePhoto/ (more than 100 bytes, so not empty), the local mark turns "Done" and
        // the punch's request goes to approver 101.
        app.click("buttonPhoto");
        app.photo();
        app.click("btnMarkAttendance");
        assertEquals("Attendance Marked Successfully", app.toast());
        assertTrue(app.top() instanceof HomeNew);
        JsonObject in = punchesToday(102).get(0);
        assertEquals("In", in.get("InOrOut").getAsString());
        assertTrue(server.store.files.get("/AttendancePhoto/" + in.get("Photo").getAsString()).length > 100);
        assertEquals("Done", newestMark().getStatus());
        assertEquals("In", newestMark().getInOrOut());
        assertEquals(101, request("punches", in.get("PunchID").getAsLong()).get("ApproverID").getAsLong());

        // The second mark is stored as "Out" and the third is refused with a toast; the server
        // keeps 2 punches while the local list holds 3 marks, the newest still "Done".
        tile("Mark My Attendance");
        markHere();
        assertEquals("Out", punchesToday(102).get(1).get("InOrOut").getAsString());
        tile("Mark My Attendance");
        markHere();
        assertEquals("You have Already Marked Your Today's Attenddance.", app.toast());
        assertEquals(2, punchesToday(102).size());
        assertEquals(3, localMarks().size());
        assertEquals("Done", newestMark().getStatus());
    }

    @org.junit.Test
    public void aMarkThatCannotBeSentStaysPendingUntilUploadedFromTheOfflineList() {
        open("ravi", "445566", "Mark My Attendance");
        // With the network off the mark is kept on the device as "Pending" and no server punch
        // exists until it is uploaded.
        app.network(false);
        markHere();
        assertTrue(app.screen().contains("Your entry saved offline..."));
        app.button("Ok");
        app.network(true);
        assertEquals("Pending", newestMark().getStatus());
        assertTrue(punchesToday(102).isEmpty());

        // Reopening the tile while a mark is pending sends the user to AttendanceOfflineActivity
        // instead of the marking screen.
        tile("Mark My Attendance");
        assertTrue(app.screen().contains("Your attendance is offline please upload."));
        app.button("Ok");
        assertTrue(app.top() instanceof AttendanceOfflineActivity);
        app.row("recyclerView", 0, "upload");
        assertEquals("Attendance Marked Successfully", app.toast());
        assertEquals("Done", newestMark().getStatus());
        JsonObject punch = punchesToday(102).get(0);
        // The uploaded punch carries the time recorded when the mark was made (the local InTime),
        // not the time of the upload.
        assertEquals(newestMark().getInTime(), punch.get("PunchTime").getAsString());
        assertTrue(app.top() instanceof HomeNew);
    }

    @org.junit.Test
    public void theKioskMarksTheScannedEmployee() {
        // The kiosk screen is launched without a login; the scanned QR payload's "name" field,
        // here 103, chooses the employee whose profile is shown and whose punch is stored with
        // Source "Kiosk".
        app.launch(MarkAttendance.class);
        app.click("btnScanQR");
        app.scan("{\"name\":\"103\"}");
        assertEquals("Meera Joshi", text("user_profile_name"));
        assertEquals("103", text("txtEmployeeID"));
        app.location(18.5204, 73.8567);
        app.click("btnMarkAttendance");
        assertEquals("Attendance Marked Successfully", app.toast());
        JsonObject punch = punchesToday(103).get(0);
        assertEquals("Kiosk", punch.get("Source").getAsString());
        assertEquals("In", punch.get("InOrOut").getAsString());
    }

    /** The report of that month as the app's service hands it to the screen. */
    private List<DATAItem> report(int year, int month) throws Exception {
        // The body is built by string concatenation; Month is 1-based, so callers pass
        // `Calendar.MONTH + 1`.
        String json = post("getAttendanceDetailsByEntityKey1", "{\"Month\":\"" + month + "\",\"Year\":\"" + year + "\",\"EmpID\":102}");
        // The TypeToken keeps the element type, which `ArrayList.class` alone would lose, so Gson
        // builds DATAItem objects.
        return new Gson().fromJson(json, new TypeToken<ArrayList<DATAItem>>() { }.getType());
    }

    @org.junit.Test
    public void showAttendanceDrawsTheMonthFromThePunchesWithItsChecks() throws Exception {
        // the app refuses the report in minutes 0-14 of each hour: in those (and near the hour's end) the test
        // runs in a zone half an hour off, which keeps the local hour and date and puts the minute at 15-44
        TimeZone zone = TimeZone.getDefault();
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        if (minute < 15 || minute >= 45) {
            // Example: at 10:05 in UTC+5:30, 19800000 + 1800000 = 21600000 ms gives UTC+6 and
            // local time 10:35; at 10:50 the shift of -30 minutes gives UTC+5 and 10:20.
            int offset = zone.getOffset(System.currentTimeMillis()) + (minute < 15 ? 30 : -30) * 60000;
            // The offset is in milliseconds and ZoneOffset takes seconds, hence the division by
            // 1000.
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset / 1000)));
        }
        try {
            showAttendance();
        } finally {
            // Restoring the zone in `finally` keeps the shifted zone from leaking into later tests
            // in the same JVM, even when an assertion fails.
            TimeZone.setDefault(zone);
        }
    }

    private void showAttendance() throws Exception {
        open("ravi", "445566", "Show Attendance");
        // Three months back lies outside the current and last month, so the screen must refuse it.
        Calendar old = Calendar.getInstance();
        old.add(Calendar.MONTH, -3);
        // The year spinner is given index 1 when the wanted month is in the current year and 0
        // when it is in the previous one.
        app.pick("spnYear", old.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ? 1 : 0);
        // The 0-based Calendar month is used directly as the month spinner index.
        app.pick("spnSelectMonth", old.get(Calendar.MONTH));
        app.click("btnViewPayslip");
        assertTrue(app.screen().contains("You can see only current and last month."));
        app.button("Ok");

        // Yesterday's month is always the current or last month, so this request is accepted, even
        // on the 1st.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        app.pick("spnYear", day.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ? 1 : 0);
        app.pick("spnSelectMonth", day.get(Calendar.MONTH));
        app.click("btnViewPayslip");
        // The Robolectric shadow returns the HTML last passed to `loadDataWithBaseURL`, which is
        // the rendered report.
        String page = shadowOf((WebView) app.view("webView")).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("09:24:10") && page.contains("18:41:05"));
        assertTrue(page.contains("Payable Days"));
        // yesterday's row from the server's computation (P, or WOP on a weekly off)
        DATAItem yesterday = null;
        // The loop keeps the last row whose date matches; if none matches, `yesterday` stays null
        // and the next assertion throws.
        for (DATAItem r : report(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1)) {
            if (r.getAttendanceDate().startsWith(ymd(-1))) {
                yesterday = r;
            }
        }
        assertTrue(yesterday.getAttendanceStatus().equals("P") || yesterday.getAttendanceStatus().equals("WOP"));
        // Ties the page's status cell to the status the service computed for the same day.
        assertTrue(page.contains("<td nowrap height='18px'>" + yesterday.getAttendanceStatus() + "</td>"));
    }

    @org.junit.Test
    public void aRowIsRegularisedInsideTheWindowOnly() throws Exception {
        // The opened screen is cast to `Test` so the test can hand it rows directly and build its
        // WebviewInterface.
        Test screen = (Test) open("ravi", "445566", "Show Attendance");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -2);
        DATAItem row = null;
        List<DATAItem> rows = report(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1);
        for (DATAItem r : rows) {
            if (r.getAttendanceDate().startsWith(ymd(-2))) {
                row = r;
            }
        }
        // `Success(rows)` hands the report to the screen; `settle()` lets the resulting UI work
        // run before the page interface is called.
        screen.Success(rows);
        app.settle();
        Test.WebviewInterface page = screen.new WebviewInterface(screen);
        // A date 30 days back, with the row's real times, must be refused with "Not Allowed This
        // Date"; the dialog is dismissed before the next step.
        page.javaMehod(ymd(-30) + "T00:00:00", row.getActualInTime(), row.getActualOutTime(), row.getShiftInTime(),
                row.getShiftOutTime(), String.valueOf(row.getAttendanceDetailsId()));
        app.settle();
        assertTrue(app.screen().contains("Not Allowed This Date"));
        app.openDialogs().get(0).dismiss();

        // the row's regularise icon, tapped on the page
        List<String> pageRows = Driver.pageRows((WebView) app.view("webView"));
        // Each page row string starts with "date |"; picking index i on the WebView taps that
        // row's regularise icon. There is no break, so a repeated date taps more than once.
        for (int i = 0; i < pageRows.size(); i++) {
            if (pageRows.get(i).startsWith(ymd(-2) + " |")) {
                app.pick("webView", i);
            }
        }
        assertTrue(app.screen(), app.screen().contains("Actual In-Time : 09:52:00"));
        // Update is refused until an in time is chosen. The stored RegularizeTime joins the row's
        // date with the picked 09:05, and the request is keyed by the row's AttendanceDetailsId.
        app.click("btnUpdate");
        assertEquals("Please select in time", app.toast());
        app.click("inTime");
        app.time(9, 5);
        app.type("etReason", "Card reader was down");
        app.click("btnUpdate");
        assertTrue(app.screen().contains("Regularisation saved successfully..."));
        JsonObject reg = rows("regularisations").get(0);
        assertEquals(ymd(-2) + "T09:05:00", reg.get("RegularizeTime").getAsString());
        JsonObject request = request("regularisations", row.getAttendanceDetailsId());
        assertEquals("Shift In Time Request", request.get("RequestName").getAsString());
        assertEquals(101, request.get("ApproverID").getAsLong());
    }

    @org.junit.Test
    public void shiftAndWeeklyOffChangesAreStoredForTheManager() {
        open("ravi", "445566", "Regularization");
        app.click("imgShiftChange");
        assertTrue(app.top() instanceof MyShiftChangeRequest);
        assertTrue(app.screen(), text("tvShiftTime").startsWith("Current Shift : General"));
        date("edtxtFromDate", 1);
        date("edtxtToDate", 15);
        // From day +1 to day +15 counts both ends: 15 − 1 + 1 = 15 days, which is then refused by
        // the 15-day limit; day +3 is accepted.
        assertEquals("15.0", text("edtextNoOfDays"));
        app.type("etReasonOut", "Project support");
        app.pick("spShiftDetails", 2);
        app.click("btnUpdateOut");
        assertEquals("To Date Should be Less Than Next 15 Days", app.toast());
        date("edtxtToDate", 3);
        app.click("btnUpdateOut");
        assertTrue(app.screen().contains("Regularisation saved successfully..."));
        JsonObject change = rows("shiftChanges").get(0);
        // Spinner index 2 is stored as ChangeShiftID 2.
        assertEquals(2, change.get("ChangeShiftID").getAsInt());
        assertEquals(ymd(3), change.get("ToDate").getAsString());
        assertEquals("Shift Change Request", request("shiftChanges", change.get("SCID").getAsLong()).get("RequestName").getAsString());
        app.button("Back");

        assertTrue(app.top() instanceof MyRegularization);
        app.click("imgWO");
        assertTrue(app.top() instanceof MyWeeklyOffRequest);
        // Index 1 on both spinners is stored as CurrentWO "Sunday" and ChangeWO "Monday"; the
        // first submit has no reason and stores nothing.
        app.pick("spCurrentWO", 1);
        app.pick("spAllWO", 1);
        date("edtxtFromDate", 1);
        date("edtxtToDate", 2);
        app.click("btnUpdateOut");
        assertTrue(rows("weeklyOffChanges").isEmpty());
        app.type("etReasonOut", "Family function");
        app.click("btnUpdateOut");
        assertTrue(app.screen().contains("Regularisation saved successfully..."));
        JsonObject wo = rows("weeklyOffChanges").get(0);
        assertEquals("Sunday", wo.get("CurrentWO").getAsString());
        assertEquals("Monday", wo.get("ChangeWO").getAsString());
        assertEquals(101, request("weeklyOffChanges", wo.get("SCID").getAsLong()).get("ApproverID").getAsLong());
    }

    @org.junit.Test
    public void theSpocApprovesTheTeamsMarks() {
        open("ravi", "445566", "Mark My Attendance");
        markHere();
        long key = punchesToday(102).get(0).get("PunchID").getAsLong();
        // Closing every screen and clearing "MyPrefs" removes what was kept for ravi, so the next
        // `open` logs in as asha.
        app.closeAll();
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().clear().commit();

        assertTrue(open("asha", "112233", "My Approvals") instanceof ApprovalActivity);
        app.click("imgAttendanceApproval");
        assertTrue(app.top() instanceof AttendanceApproveBySpoc);
        // Each list line reads "n ] name - In date".
        assertTrue(app.screen(), app.screen().contains("1 ] Ravi Kumar - In " + ymd(0)));
        // Tapping the row alone does not select it, so the approval reports "No Selection"; only
        // the row's chkSelect box selects it.
        app.pick("recyclerView", 0);
        app.click("btnGetSelected");
        assertEquals("No Selection", app.toast());
        app.row("recyclerView", 0, "chkSelect");
        app.click("btnGetSelected");
        assertEquals("Request Approve Successfully !!!", app.toast());
        assertEquals("Approved", request("punches", key).get("Status").getAsString());
        assertTrue(app.top() instanceof AttendanceApproveBySpoc);
        // After approval the screen stays open and the reloaded list is empty.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) app.view("recyclerView")).getAdapter().getItemCount());
    }

    @org.junit.Test
    public void approvingSeveralMarksReloadsTheListOnce() {
        open("ravi", "445566", "Mark My Attendance");
        markHere();
        tile("Mark My Attendance");
        markHere();
        app.closeAll();
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().clear().commit();

        open("asha", "112233", "My Approvals");
        app.click("imgAttendanceApproval");
        // Here approve is pressed without touching any row, and both of today's punches end up
        // "Approved".
        app.click("btnGetSelected");
        assertEquals(2, punchesToday(102).stream().filter(p -> request("punches", p.get("PunchID").getAsLong())
                .get("Status").getAsString().equals("Approved")).count());
        // A single back press lands on ApprovalActivity, so only one approval screen was on the
        // stack after the reload.
        app.back();
        assertTrue(app.top() instanceof ApprovalActivity);
    }

    @org.junit.Test
    public void theDetailScreensShowTheStoredRequests() throws Exception {
        open("ravi", "445566", "Mark My Attendance");
        markHere();
        // Year and month are read from characters 0–3 and 5–6 of yesterday's date, so the report
        // covers yesterday's month; detailsId stays 0 if no row matches.
        List<DATAItem> rows = report(Integer.parseInt(ymd(-1).substring(0, 4)), Integer.parseInt(ymd(-1).substring(5, 7)));
        int detailsId = 0;
        for (DATAItem r : rows) {
            if (r.getAttendanceDate().startsWith(ymd(-1))) {
                detailsId = r.getAttendanceDetailsId();
            }
        }
        // The three requests are posted straight to the service; each reply must end with
        // `@success"}`. The out time is sent as "19:0:00", and its detail screen is expected to
        // show 19:00:00 beside the recorded 18:41:05.
        assertTrue(post("regularisationUpdate", "{\"type\":\"OutTime\",\"InTimeOrOut\":\"" + ymd(-1) + " 19:0:00\",\"EmpID\":102,"
                + "\"attendanceDetailsID\":\"" + detailsId + "\",\"reason\":\"Late meeting\"}").endsWith("@success\"}"));
        assertTrue(post("regularisationShiftChangeUpdate", "{\"From_date1\":\"" + ymd(2) + "\",\"To_date1\":\"" + ymd(4)
                + "\",\"EmpID\":102,\"currentshiftID\":1,\"cmbchangeshiftID\":3,\"reason\":\"Night release\"}").endsWith("@success\"}"));
        assertTrue(post("regularisationWOChangeUpdate", "{\"From_date1\":\"" + ymd(2) + "\",\"To_date1\":\"" + ymd(8)
                + "\",\"EmpID\":102,\"currentWoff\":\"Sunday\",\"changeWoff\":\"Friday\",\"reason\":\"Exam\"}").endsWith("@success\"}"));

        tile("My Request");
        // `details(name)` opens the My Request entry with that name; each request type opens its
        // own activity, and back returns to the list before the next one.
        assertTrue(details("Attendance Approval Request") instanceof MyRequestAttendanceApprovalRequest);
        assertTrue(app.screen(), app.screen().contains("(In)") && app.screen().contains("73.8567"));
        app.back();
        assertTrue(details("Shift Out Time Request") instanceof MyRequestRegularisationApprovalRequest);
        assertTrue(app.screen(), app.screen().contains("19:00:00") && app.screen().contains("18:41:05"));
        app.back();
        assertTrue(details("Shift Change Request") instanceof MyRequestRegularisationShiftChangeApprovalRequest);
        assertTrue(app.screen(), app.screen().contains("Afternoon") && app.screen().contains("Night release"));
        app.back();
        assertTrue(details("WeeklyOff Change Request") instanceof MyRequestRegularisationWeeklyOffApprovalRequest);
        assertTrue(app.screen(), app.screen().contains("Friday") && app.screen().contains(ymd(8)));
    }
}
