/*
 * Covers the request and approval flows between an employee and his manager on the in-process
 * server. Some tests seed a request by posting straight to the service, then log in as the
 * approver. They act through the approvals list and its dialogs and check both the toast and the
 * rows left in the server's store. To switch back to the requester, tests call as: it closes every
 * screen and clears the stored preferences, so the second login starts fresh. Rows are located by
 * request name through rowOf, and row views are built straight from each list's adapter to read a
 * single field.
 */
package com.norravo.myhr.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norravo.myhr.Activities.MyRequestODRequest;
import com.norravo.myhr.Activities.MyRequestResignationRequest;
import com.norravo.myhr.ApprovalActivity;
import com.norravo.myhr.AppTest;
import com.norravo.myhr.MyapprovalsActivity;
import com.norravo.myhr.MyrequestActivity;
import com.norravo.myhr.OfferApproval;
import com.norravo.myhr.OfferSummary;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * My Requests, My Approvals, the resignation approval, offer approval and the OD row's detail dispatch:
 * employee ravi (102) submits, his manager asha (101, also HR and offer approver) decides.
 */
public class RequestsTest extends AppTest {
    /**
     * Position picked in the spnRequstTypes spinner to narrow My Requests to the resignation.
     */
    static final int RESIGNATION_TYPE = 11;

    private void as(String user, String password) {
        app.closeAll();
        // Both preference files are cleared with commit, which writes at once, so neither holds
        // anything of the last user when login runs.
        for (String prefs : new String[]{"MyPrefs", "SharedPreferancesMYHR"}) {
            RuntimeEnvironment.getApplication().getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().clear().commit();
        }
        login(user, password);
    }

    private ListView list(String id) {
        return (ListView) app.view(id);
    }

    /** The row of the list whose adapter item (the request name) is that text. */
    private int rowOf(String listId, String item) {
        ListView l = list(listId);
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            // String.valueOf accepts any item type and turns a null item into "null"; the first
            // matching row wins.
            if (item.equals(String.valueOf(l.getAdapter().getItem(i)))) {
                return i;
            }
        }
        // The screen dump goes into the failure message so the rows actually shown can be seen.
        throw new AssertionError("no row " + item + "\n" + app.screen());
    }

    private String rowText(String listId, int row, String childId) {
        ListView l = list(listId);
        // Builds the row's view from the adapter with no view to recycle, then finds the child by
        // its resource name in the top activity's package.
        View v = l.getAdapter().getView(row, null, l);
        return ((TextView) v.findViewById(app.top().getResources().getIdentifier(childId, "id", app.top().getPackageName()))).getText().toString();
    }

    /** Asha's pending approvals, opened from the home tile through the approvals menu. */
    private void openApprovals() {
        assertTrue(tile("My Approvals") instanceof ApprovalActivity);
        app.click("txtGenericApproval");
        assertTrue(app.top() instanceof MyapprovalsActivity);
    }

    /** The newest register row of that name. */
    private JsonObject request(String name) {
        JsonObject last = null;
        // Matches are visited in store order and the last one is kept; with no match the result is
        // null.
        for (JsonObject r : server.store.where("requests", r -> r.get("RequestName").getAsString().equals(name))) {
            last = r;
        }
        return last;
    }

    @Test
    public void myRequestsListsTheEmployeesOwnRequestsByType() {
        login("ravi", "445566");
        assertTrue(tile("My Request") instanceof MyrequestActivity);
        String screen = app.screen();
        // ravi's three seeded requests include the cancellation and the resignation.
        assertEquals(screen, 3, list("lstMyReqest").getAdapter().getCount());
        assertTrue(screen, screen.contains("Leave Cancel Request") && screen.contains("Employee Resignation"));
        // the seeded cancellation was sent 45 days ago
        assertEquals(inDays(-45, "dd-MM-yyyy"), rowText("lstMyReqest", rowOf("lstMyReqest", "Leave Cancel Request"), "txtDate"));

        app.pick("spnRequstTypes", RESIGNATION_TYPE);
        // Filtering by type leaves only the resignation, which is still Pending.
        assertEquals(1, list("lstMyReqest").getAdapter().getCount());
        assertEquals("Pending", rowText("lstMyReqest", 0, "txtStatus"));
        app.row("lstMyReqest", 0, "btnViewDetails");
        assertTrue(app.top() instanceof MyRequestResignationRequest);
        assertTrue(app.screen(), app.screen().contains("Joining a full-time master's programme abroad."));
    }

    @Test
    public void approvalAndRejectionReachTheRequester() throws Exception {
        // The leave is posted straight to the service as ravi (EmpID 102), two days starting 20
        // days ahead, so it waits in asha's approvals.
        String applied = post("applyLeaveRequest", "{\"policyMasterId\":\"1\",\"EmpID\":\"102\",\"fromDate\":\"" + inDays(20)
                + "\",\"toDate\":\"" + inDays(21) + "\",\"isHalfDayOnFromDate\":\"false\",\"isHalfDayOnToDate\":\"false\","
                + "\"comment\":\"Trip\",\"image\":\"NA\",\"noOfDays\":\"2.0\",\"Violation\":\"\"}");
        assertEquals("{\"d\":\"success\"}", applied);
        login("asha", "112233");
        openApprovals();
        // The leave is approved with a comment. The cancellation is then rejected, and its Ok
        // confirmation comes before the comment box.
        app.row("lstMyApprovals", rowOf("lstMyApprovals", "Leave Request"), "btnApproveRequest");
        app.type("txtComment", "Enjoy the trip");
        app.button("Approve");
        assertEquals("Request Approve Successfully !!!", app.toast());
        app.row("lstMyApprovals", rowOf("lstMyApprovals", "Leave Cancel Request"), "btnRejectRequest");
        app.button("Ok");
        app.type("txtComment", "Leave already taken");
        app.button("Reject");
        assertEquals("Request Rejected Successfully !!!", app.toast());
        // The register row's Entity_Key names the leave record, whose own status the approval
        // changed.
        JsonObject leave = server.store.find("leaves", "LeaveID", request("Leave Request").get("Entity_Key").getAsLong());
        assertEquals("Approved", leave.get("Status").getAsString());
        // The balance for policy 1 must show the approved days as consumed, so the approval also
        // charged the leave.
        for (JsonElement e : JsonParser.parseString(post("fetchLeaveDetails", "{\"EmpID\":\"102\"}")).getAsJsonObject()
                .getAsJsonObject("d").getAsJsonArray("DATA")) {
            if (e.getAsJsonObject().get("PolicyMasterID").getAsLong() == 1) {
                assertEquals(leave.get("Days").getAsDouble(), e.getAsJsonObject().get("ConsumedLeave").getAsDouble(), 0);
            }
        }

        // Back as ravi, his own list must show both outcomes and asha's rejection comment.
        as("ravi", "445566");
        tile("My Request");
        int approved = rowOf("lstMyReqest", "Leave Request");
        int rejected = rowOf("lstMyReqest", "Leave Cancel Request");
        assertEquals("Approved", rowText("lstMyReqest", approved, "txtStatus"));
        assertEquals("Rejected", rowText("lstMyReqest", rejected, "txtStatus"));
        app.row("lstMyReqest", rejected, "btnViewComments");
        assertTrue(app.screen(), app.screen().contains("Approver Name : Asha Patil\n Comment : Leave already taken"));
    }

    @Test
    public void aWfhApprovalNeedsThePolicyBoxTicked() throws Exception {
        post("sendWFHRequest", "{\"EmpID\":102,\"FromDate\":\"" + inDays(3) + "\",\"ToDate\":\"" + inDays(3)
                + "\",\"ReasonForOD\":\"Internet outage\",\"FromTime\":\"09:00\",\"ToTime\":\"18:00\"}");
        login("asha", "112233");
        openApprovals();
        int row = rowOf("lstMyApprovals", "Employee WFH Request");
        app.row("lstMyApprovals", row, "btnApproveRequest");
        // The WFH approval dialog carries a policy statement with a checkbox.
        assertTrue(app.screen(), app.screen().contains("I agreed that this is genuine and valid case. We will responsible for miss-use of facility"));
        app.type("txtComment", "Fine");
        app.button("Approve");
        // Without the tick the approval is refused and the register row stays Pending.
        assertEquals("Please check policy!!!", app.toast());
        assertEquals("Pending", request("Employee WFH Request").get("Status").getAsString());

        // The same row index is reused, since the refused approval left the list unchanged.
        app.row("lstMyApprovals", row, "btnApproveRequest");
        app.check("messageCheckBox");
        app.type("txtComment", "Fine");
        app.button("Approve");
        JsonObject wfh = request("Employee WFH Request");
        assertEquals("Approved", wfh.get("Status").getAsString());
        assertEquals("Fine", wfh.get("ApproverComment").getAsString());
    }

    @Test
    public void aResignationIsApprovedThroughItsDialog() {
        login("asha", "112233");
        openApprovals();
        app.row("lstMyApprovals", rowOf("lstMyApprovals", "Employee Resignation"), "btnApproveRequest");
        JsonObject resignation = server.store.find("resignations", "ResignationID", 1);
        // The dialog starts with the last working day stored for resignation 1, and the HR
        // approval date can be edited.
        assertEquals(resignation.get("LWD").getAsString(), ((EditText) app.view("edtxtLWD")).getText().toString());
        assertTrue(app.view("edtxtDateApproveByHR").isEnabled());
        app.check("chkBackfill");
        // the dialog's date picker writes the day unpadded
        app.click("edtxtDateApproveByHR");
        app.date(2027, 1, 4);
        app.click("edtxtBackfillDate");
        app.date(2027, 1, 5);
        // The stored dates checked after approval are zero-padded nonetheless.
        assertEquals("2027-01-5", ((EditText) app.view("edtxtBackfillDate")).getText().toString());
        app.type("edtxtBackfillComment", "Hire a mobile developer");
        app.type("edtxtapprovalComment", "All the best");
        app.button("Approve");

        assertEquals("Request Approve Successfully !!!", app.toast());
        assertEquals("Approved", resignation.get("Status").getAsString());
        // The ticked backfill box is stored as "1".
        assertEquals("1", resignation.get("Backfill").getAsString());
        assertEquals("2027-01-05", resignation.get("BackfillDate").getAsString());
        assertEquals("2027-01-04", resignation.get("DTApprovedByHR").getAsString());
        assertEquals("Hire a mobile developer", resignation.get("BackfillComment").getAsString());
        // The approval comment is checked on the newest register row for the resignation.
        assertEquals("All the best", request("Employee Resignation").get("ApproverComment").getAsString());
    }

    @Test
    public void noPendingItemsShowTheEmptyDialog() {
        login("ravi", "445566");
        openApprovals();
        // ravi has nothing to approve, so the empty dialog appears; Back returns to the approvals
        // menu.
        assertTrue(app.screen(), app.screen().contains("There Are No Requests For Approval !!!"));
        app.button("Back");
        assertTrue(app.top() instanceof ApprovalActivity);
    }

    @Test
    public void offersAreSearchedViewedApprovedAndRejected() {
        login("asha", "112233");
        tile("My Approvals");
        assertEquals(View.VISIBLE, app.view("imgOfferApproval").getVisibility());
        app.click("txtOfferApproval");
        assertTrue(app.top() instanceof OfferApproval);
        assertEquals(2, list("lstMyOffersApprovals").getAdapter().getCount());
        // Typing narrows the list to one offer; clearing the text brings both back.
        app.type("search", "pri");
        assertEquals(1, list("lstMyOffersApprovals").getAdapter().getCount());
        app.type("search", "");

        app.row("lstMyOffersApprovals", 0, "btnViewDetailedDetails");
        assertTrue(app.top() instanceof OfferSummary);
        String summary = app.screen();
        assertTrue(summary, summary.contains("Karan Mehta") && summary.contains("70000") && summary.contains("Strong Android skills"));
        // 840000, twelve times the 70000 monthly figure, must appear on screen before the Offered
        // CTC - PM label.
        assertTrue(summary, summary.indexOf("840000") < summary.indexOf("Offered CTC - PM"));
        app.back();

        app.row("lstMyOffersApprovals", 0, "btnApproveRequest");
        app.type("txtComment", "Good fit");
        app.button("Approve");
        assertEquals("Request Approved Successfully !!!", app.toast());
        // An approved offer leaves the list. Rejecting the other one empties the list, and the
        // no-requests dialog appears.
        assertEquals(1, list("lstMyOffersApprovals").getAdapter().getCount());
        app.row("lstMyOffersApprovals", 0, "btnRejectRequest");
        app.button("Ok");
        app.button("Reject");
        assertEquals("Request Rejected Successfully !!!", app.toast());
        assertTrue(app.screen(), app.screen().contains("There Are No Requests For Approval !!!"));

        JsonObject karan = server.store.find("offers", "EntityID", 7001);
        // The approved offer 7001 stays Pending but at Level 1, while the rejected 7002 is closed
        // as Rejected.
        assertEquals("Pending", karan.get("Status").getAsString());
        assertEquals(1, karan.get("Level").getAsInt());
        assertEquals("Rejected", server.store.find("offers", "EntityID", 7002).get("Status").getAsString());

        // approved by asha, Karan's offer now waits for nikhil (100), beside Rahul's that waits for him alone
        as("nikhil", "778899");
        tile("My Approvals");
        assertEquals(View.VISIBLE, app.view("imgOfferApproval").getVisibility());
        app.click("txtOfferApproval");
        assertTrue(app.top() instanceof OfferApproval);
        // nikhil sees two offers: the one asha passed on and one that was already waiting for him.
        assertEquals(2, list("lstMyOffersApprovals").getAdapter().getCount());
    }

    @Test
    public void anOdRowOpensAsAnOdFromBothLists() throws Exception {
        // An OD request is posted for ravi so the same register row can be opened from both sides.
        post("sendODRequest", "{\"EmpID\":102,\"FromDate\":\"" + inDays(4) + "\",\"ToDate\":\"" + inDays(4)
                + "\",\"ReasonForOD\":\"Client visit\",\"FromTime\":\"09:00\",\"ToTime\":\"18:00\"}");
        login("asha", "112233");
        openApprovals();
        app.row("lstMyApprovals", rowOf("lstMyApprovals", "Employee OD Request"), "btnViewDetailedDetails");
        assertTrue(app.top() instanceof MyRequestODRequest);
        // From asha's approvals, the detail button sends the OD row to the OD screen, checked by
        // its header.
        assertEquals("OD Request", ((TextView) app.view("profile_header")).getText().toString());

        as("ravi", "445566");
        tile("My Request");
        app.row("lstMyReqest", rowOf("lstMyReqest", "Employee OD Request"), "btnViewDetails");
        assertTrue(app.top() instanceof MyRequestODRequest);
        // From ravi's own list, the same row reaches the same screen.
        assertEquals("OD Request", ((TextView) app.view("profile_header")).getText().toString());
    }

    /**
     * Today plus that many days in yyyy-MM-dd, the form used in the posted request bodies.
     */
    private static String inDays(int days) {
        return inDays(days, "yyyy-MM-dd");
    }

    private static String inDays(int days, String format) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        // Calendar.add carries across month and year ends, and negative counts go back in time.
        // Formatting uses the default time zone and locale.
        return new java.text.SimpleDateFormat(format).format(c.getTime());
    }
}
