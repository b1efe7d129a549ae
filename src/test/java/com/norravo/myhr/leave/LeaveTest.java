/*
 * Drives the leave screens through the app helper, then checks the rows that the in-process
 * server's store holds. Each test opens My Leaves or My Request with open and fills the form with
 * pick, date, type, check and click. It then reads the outcome from the screen text, a toast or
 * the store. leavesOfRavi filters the "leaves" table by EmpID 102, and tests either take its last
 * entry as the leave just submitted or compare its size before and after to prove a refusal stored
 * nothing. addLeave seeds decided leaves before a screen opens, and rowOf finds a My Request row
 * by its name.
 */
package com.norravo.myhr.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.norravo.myhr.Activities.MyRequestLeaveCancelRequestActivity;
import com.norravo.myhr.Activities.MyRequestLeaveRequestActivity;
import com.norravo.myhr.LeaveDetailsByLeaveIDActivity;
import com.norravo.myhr.MyleavesActivity;
import com.norravo.myhr.utilities.MyCameraActivityNew;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** Apply for leave, balances, history per type and the leave detail screens. */
public class LeaveTest extends LeaveBase {
    /**
     * Indexes into the leave-type spinner for app.pick; CASUAL also picks the Casual row of
     * lstLeaveTypeDetails in the balances test, so both lists must keep this order.
     */
    static final int PRIVILEGE = 0, SICK = 1, CASUAL = 2, ACCIDENT = 3;

    /**
     * Filters afresh on every call, so a leave stored after an earlier call shows up in the next
     * one.
     */
    private List<JsonObject> leavesOfRavi() {
        return server.store.where("leaves", l -> l.get("EmpID").getAsLong() == 102);
    }

    @Test
    public void appliesForLeaveWithAHalfDayAndTheManagerGetsIt() {
        assertTrue(open("ravi", "445566", "My Leaves") instanceof MyleavesActivity);
        app.pick("spinner", CASUAL);
        // The casual balance shown before any dates are set; the refusal test later relies on five
        // days exceeding it.
        assertEquals("4", text("edtxtLeaveBalance"));
        date("edtxtFromDate", 10);
        date("edtxtToDate", 12);
        app.check("chkbkToHalfDay");
        // Offsets 10 to 12 span three days counted inclusively, and the half day on the last day
        // takes off 0.5, giving 2.5.
        assertEquals("2.5", text("edtextNoOfDays"));
        app.type("edtxtReason", "Cousin's wedding");
        app.click("submit_Leave_request");

        assertTrue(app.screen().contains("Your leave apply successfully"));
        // The newest entry is taken as the leave just submitted.
        JsonObject leave = leavesOfRavi().get(leavesOfRavi().size() - 1);
        assertEquals("Casual Leave", leave.get("LeaveType").getAsString());
        assertEquals(2.5, leave.get("Days").getAsDouble(), 0);
        assertEquals("Cousin's wedding", leave.get("Reason").getAsString());
        // The approval request is linked to the leave by its LeaveID and must be routed to
        // approver 101 with status Pending.
        JsonObject request = request("leaves", leave.get("LeaveID").getAsLong());
        assertEquals("Leave Request", request.get("RequestName").getAsString());
        assertEquals(101, request.get("ApproverID").getAsLong());
        assertEquals("Pending", request.get("Status").getAsString());
        app.button("Ok");
        // Dismissing the success dialog closes the form, so My Leaves is no longer on top.
        assertFalse(app.top() instanceof MyleavesActivity);
    }

    @Test
    public void theFormRefusesWhatItMustAndSendsNothing() {
        open("ravi", "445566", "My Leaves");
        app.pick("spinner", CASUAL);
        // Counted first so that the final assertion proves none of the refusals below stored a
        // leave.
        int before = leavesOfRavi().size();
        // Each click reveals only the first missing field, in the order from date, to date,
        // reason, so the fields are filled one at a time between clicks.
        app.click("submit_Leave_request");
        assertTrue(app.screen().contains("Please Select From Date"));
        date("edtxtFromDate", 10);
        app.click("submit_Leave_request");
        assertTrue(app.screen().contains("Please Select To Date"));
        date("edtxtToDate", 10);
        app.click("submit_Leave_request");
        assertTrue(app.screen().contains("Please Enter Reason"));
        app.type("edtxtReason", "Errand");
        app.check("chkbkFromHalfDay");
        app.check("chkbkToHalfDay");
        // Both halves of the same single day: 1 - 0.5 - 0.5 leaves 0.0 days, which submit refuses
        // as an invalid date.
        assertEquals("0.0", text("edtextNoOfDays"));
        app.click("submit_Leave_request");
        assertTrue(app.screen().contains("Invalid Date"));
        // Ticking again unchecks both halves, and moving the end to 14 makes 10 to 14 five whole
        // days, more than the casual balance of 4.
        app.check("chkbkFromHalfDay");
        app.check("chkbkToHalfDay");
        date("edtxtToDate", 14);
        assertEquals("5.0", text("edtextNoOfDays"));
        app.click("submit_Leave_request");
        assertEquals("Your leave days are greater than your leave balance...", app.toast());
        assertEquals(before, leavesOfRavi().size());
    }

    @Test
    public void withNoLeaveTypesLoadedTheFormIsRefusedAndTheAppRuns() {
        int before = leavesOfRavi().size();
        // Makes the leave-type endpoint throw, so the spinner gets no types. The test then checks
        // that the form still refuses instead of submitting and that later calls still run.
        server.json("getAllLEeaveTypes", body -> { throw new IllegalStateException("down"); });
        open("ravi", "445566", "My Leaves");
        date("edtxtFromDate", 10);
        date("edtxtToDate", 10);
        app.type("edtxtReason", "Errand");
        app.click("submit_Leave_request");
        // With no type loaded, the request is refused by the balance check, not by a missing-type
        // message.
        assertEquals("Your leave days are greater than your leave balance...", app.toast());
        assertEquals(before, leavesOfRavi().size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes files as a device does: no file, no picture
    public void aDocumentIsPickedFromTheUsersPhotosAndOneThatCantBeReadIsNotTaken() {
        open("ravi", "445566", "My Leaves");
        app.pick("spinner", ACCIDENT);
        app.click("buttonPhoto");
        app.click("btnSelectPhoto");
        // The pick must have gone to the media store's images collection; the recorded outside
        // requests are printed if it did not.
        assertTrue(app.outside.toString(), app.outside.contains("waiting for a picture (photo) from content://media/external/images/media"));
        // the gallery's entry has no file path behind it (as on newer Android versions)
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            // Answers every query with one row whose single column is null, so looking up a file
            // path for the picked image finds nothing.
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor row = new MatrixCursor(projection);
                row.addRow(new Object[]{null});
                return row;
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // Returns the pending pick with a content URI that the stubbed media store answers.
        app.answer(new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        date("edtxtFromDate", 10);
        date("edtxtToDate", 10);
        app.type("edtxtReason", "Hand injury");
        app.click("submit_Leave_request");
        // The unreadable picture was not kept, so the accident leave is still refused for lacking
        // a document.
        assertEquals("Please capture doc!!!", app.toast());
    }

    @Test
    public void sickLeaveOverThreeDaysTakesThePhotoFromTheCamera() {
        open("ravi", "445566", "My Leaves");
        app.pick("spinner", SICK);
        date("edtxtFromDate", 10);
        // Offsets 10 to 13 are four days inclusive, the case in which sick leave asks for a
        // document.
        date("edtxtToDate", 13);
        app.type("edtxtReason", "Fever");
        app.click("submit_Leave_request");
        assertEquals("Please capture doc!!!", app.toast());

        assertEquals("Photo", text("buttonPhoto"));
        app.click("buttonPhoto");
        assertTrue(app.top() instanceof MyCameraActivityNew);
        app.click("ibCapture");
        // Capturing reveals the "use" button; pressing it returns to the form with the photo
        // attached.
        assertEquals(View.VISIBLE, app.view("use").getVisibility());
        app.click("use");
        assertTrue(app.top() instanceof MyleavesActivity);
        app.click("submit_Leave_request");

        assertTrue(app.screen().contains("Your leave apply successfully"));
        JsonObject leave = leavesOfRavi().get(leavesOfRavi().size() - 1);
        assertEquals("Sick Leave", leave.get("LeaveType").getAsString());
        // The stored Image differs from "NA", so the captured photo travelled with the leave.
        assertNotEquals("NA", leave.get("Image").getAsString());
    }

    @Test
    public void aPolicyViolationIsSentAgainWhenAccepted() {
        open("ravi", "445566", "My Leaves");
        app.pick("spinner", PRIVILEGE);
        // A privilege leave only two days ahead breaks the seven-day notice rule, and the warning
        // dialog appears instead of a submission.
        date("edtxtFromDate", 2);
        date("edtxtToDate", 2);
        app.type("edtxtReason", "Bank work");
        app.click("submit_Leave_request");
        String screen = app.screen();
        assertTrue(screen.contains("Policy Violation"));
        assertTrue(screen.contains("7 days in advance"));
        // Accepting the warning resends the same leave, which is stored with the violation text
        // attached.
        app.button("Ok");

        assertTrue(app.screen().contains("Your leave apply successfully"));
        JsonObject leave = leavesOfRavi().get(leavesOfRavi().size() - 1);
        assertTrue(leave.get("Violation").getAsString().contains("7 days in advance"));
    }

    @Test
    public void aSecondLeaveOnTheSameDaysIsRefusedPendingOrApproved() {
        open("ravi", "445566", "My Leaves");
        app.pick("spinner", CASUAL);
        date("edtxtFromDate", 20);
        date("edtxtToDate", 20);
        app.type("edtxtReason", "Errand");
        app.click("submit_Leave_request");
        // Cancel closes the success dialog but leaves the form filled, so the next click resubmits
        // the same day.
        app.button("Cancel");
        JsonObject first = leavesOfRavi().get(leavesOfRavi().size() - 1);

        app.click("submit_Leave_request");
        assertEquals("You cannot submit more than one leave for same leave type", app.toast());
        // Marking the first leave's request Approved in the store switches the refusal from the
        // pending-duplicate message to the approved one.
        request("leaves", first.get("LeaveID").getAsLong()).addProperty("Status", "Approved");
        app.click("submit_Leave_request");
        assertEquals("You have already approved your leave on this day", app.toast());
        // Neither refused resubmission stored a new leave.
        assertEquals(first, leavesOfRavi().get(leavesOfRavi().size() - 1));
    }

    @Test
    public void balancesCountApprovedAndPendingLeavesAndOpenTheHistory() {
        // Seeds one approved and one pending casual leave, 30 and 40 days out, before the screen
        // loads balances.
        addLeave(30, 1.5, "Approved", "Marriage anniversary");
        addLeave(40, 1, "Pending", "House shifting");
        open("ravi", "445566", "My Leaves");
        app.click("btnLeaveDetails");
        ListView list = (ListView) app.view("lstLeaveTypeDetails");
        assertEquals(6, list.getAdapter().getCount());
        // 6 less the approved 1.5 and the pending 1 leaves 3.5, while the last column counts only
        // the approved 1.5.
        assertTrue(app.screen().contains("Casual Leave | 6 | 3.5 | 1.5"));

        app.row("lstLeaveTypeDetails", CASUAL, "btnViewLeaveTypeDetails");
        assertTrue(app.top() instanceof LeaveDetailsByLeaveIDActivity);
        String history = app.screen();
        assertTrue(history.contains("row 1: 2 | 1.5 | Approved | Paid"));
        assertTrue(history.contains("row 2: 3 | 1 | Pending | Paid"));

        // Index 2 of the history is the pending House shifting leave, whose detail screen the
        // assertions then read.
        app.row("lstLeaveTypeDetails", 2, "btnViewDetiledLeaveDetails");
        assertTrue(app.top() instanceof MyRequestLeaveRequestActivity);
        String detail = app.screen();
        assertTrue(detail.contains("House shifting"));
        assertTrue(detail.contains("Casual Leave"));
    }

    @Test
    public void myRequestOpensTheLeaveAndTheLeaveCancellation() {
        open("ravi", "445566", "My Request");
        // Found by name, so the test does not depend on the order of the request list.
        int cancel = rowOf("Leave Cancel Request");
        app.row("lstMyReqest", cancel, "btnViewDetails");
        assertTrue(app.top() instanceof MyRequestLeaveCancelRequestActivity);
        assertEquals("Function postponed", text("edttxtReason"));
        assertEquals("Casual Leave", text("txtLeaveType"));
        assertEquals("2", text("edtxtNoOfDays"));
        // Returns to the My Request list before opening the second row.
        app.back();

        app.row("lstMyReqest", rowOf("Leave Request"), "btnViewDetails");
        assertTrue(app.top() instanceof MyRequestLeaveRequestActivity);
        assertTrue(app.screen().contains("Family function"));
    }

    /** The row of My Request's list with that request name. */
    private int rowOf(String requestName) {
        ListView list = (ListView) app.view("lstMyReqest");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds each row through the adapter instead of reading laid-out children, so rows
            // that are not on screen are still found.
            View row = list.getAdapter().getView(i, null, list);
            if (((android.widget.TextView) row.findViewById(com.norravo.myhr.R.id.txtReqName)).getText().toString().equals(requestName)) {
                return i;
            }
        }
        // Fails the test when no row carries that request name.
        throw new AssertionError("no " + requestName + " row");
    }

    /** Stores a casual leave of Ravi's, as applied and decided before the test. */
    private void addLeave(int inDays, double days, String status, String reason) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, inDays);
        String from = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        // The end date is the start plus ceil(days) - 1, so 1.5 days from offset 30 ends at offset
        // 31, and 1 day keeps both dates equal.
        c.add(Calendar.DAY_OF_MONTH, (int) Math.ceil(days) - 1);
        String to = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        JsonObject row = new JsonObject();
        row.addProperty("EmpID", 102);
        row.addProperty("PolicyMasterId", 3);
        row.addProperty("LeaveType", "Casual Leave");
        row.addProperty("FromDate", from);
        row.addProperty("ToDate", to);
        row.addProperty("Days", days);
        row.addProperty("Reason", reason);
        row.addProperty("Status", status);
        long id = server.store.insert("leaves", "LeaveID", row);
        // Adds the matching Leave Request with the same status, so screens reading requests agree
        // with the leave row.
        server.store.addRequest("Leave Request", "leaves", id, 102, reason).addProperty("Status", status);
    }
}
