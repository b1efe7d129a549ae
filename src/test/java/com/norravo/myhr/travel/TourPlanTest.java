/*
 * Drives the sales tour plan screens from the login as ravi, checking both what each screen shows
 * and what lands in the store's tourPlans and tourPlanEntries rows and in the approval request.
 * The first test walks the whole UI from the home tile. The others seed a draft plan with entry()
 * and open a screen directly through TravelBase.start, passing the extras the app would send.
 * Dates are day offsets from today, given to date() for the form and to ymd() for the stored
 * value, so the two compare equal.
 */
package com.norravo.myhr.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.norravo.myhr.Activities.MyRequestSalesTourPlanActivity;
import com.norravo.myhr.Activities.PerticularSalesTourPlanDetail;
import com.norravo.myhr.HomeNew;
import com.norravo.myhr.TourplanActivity;
import com.norravo.myhr.currency_list;

import org.junit.Test;

/** The sales tour plan and its My Request screen. */
public class TourPlanTest extends TravelBase {

    @Test
    public void anEntryInAPickedCurrencyIsSentAndThePlanSubmitted() {
        // The Sales Tour Plan tile must lead to TourplanActivity before any of its field ids are
        // used.
        assertTrue(open("ravi", "445566", "Sales Tour Plan") instanceof TourplanActivity);
        app.click("btnTourPlanRequestTab");
        // Tapping the currency field opens currency_list. Searching "usd" and picking row 0 of the
        // filtered list returns to the form, which then shows the code and the name on two lines.
        app.click("edtxtCurrencyType");
        assertTrue(app.top() instanceof currency_list);
        app.type("inputSearch", "usd");
        app.pick("list_view", 0);
        assertTrue(app.top() instanceof TourplanActivity);
        assertEquals("USD\nUS Dollar", text("edtxtCurrencyType"));
        // The entry spans today+10 to today+12, and offset 10 is checked again against the stored
        // FromDate through ymd(10).
        date("edtextFromDate", 10);
        date("edtxtToDate", 12);
        app.type("edttxtlocationtovisit", "Nashik");
        app.type("edttxtClientToVIsit", "Acme Foods");
        app.type("edtxtVisitPurpose", "Product demo");
        app.type("edtxtAmount", "400");
        app.click("sendTourPlanRequest");
        // Only the start of the toast is fixed by this assertion.
        assertTrue(app.toast().startsWith("Tour Plan Request Submitted Successfully"));
        assertTrue(app.top() instanceof HomeNew);

        // Sending an entry returns to HomeNew, so the tile is tapped again to reach the list that
        // holds the new entry and the submit button.
        tile("Sales Tour Plan");
        assertTrue(app.screen().contains("Nashik"));
        app.click("btnSubmitSalesTourPlanDetails");
        assertEquals("Sales Tour Plan Request Send For Approval !!!", app.toast());
        // The USD choice made in the picker reaches the stored entry as CurrencyID 1.
        JsonObject entry = rows("tourPlanEntries").get(0);
        assertEquals(1, entry.get("CurrencyID").getAsLong());
        assertEquals(ymd(10), entry.get("FromDate").getAsString());
        // Submitting moves the plan from its draft state to Pending. It also creates an approval
        // request, keyed by the tourPlans table and the plan id and routed to approver 101.
        JsonObject plan = rows("tourPlans").get(0);
        assertEquals("Pending", plan.get("Status").getAsString());
        JsonObject request = request("tourPlans", plan.get("TourPlanID").getAsLong());
        assertEquals("Tour Plan Request", request.get("RequestName").getAsString());
        assertEquals(101, request.get("ApproverID").getAsLong());
    }

    @Test
    public void theFormChecksItsFieldsAndRefusesTheSameDates() {
        // A stored entry from today+10 to today+12 exists before the form opens. The empty
        // CurrencyName and CurrencyID extras open the form with no currency chosen.
        login("ravi", "445566");
        entry(10, 12);
        start(TourplanActivity.class, "CurrencyName", "", "CurrencyID", "");
        // On an empty form the first check to fail is the from date, and its error sits on that
        // field.
        app.click("sendTourPlanRequest");
        assertEquals("Please Select Date", error("edtextFromDate").toString());
        date("edtextFromDate", 12);
        date("edtxtToDate", 13);
        app.type("edttxtlocationtovisit", "Nashik");
        app.type("edttxtClientToVIsit", "Acme Foods");
        app.type("edtxtVisitPurpose", "Follow-up");
        // With the dates and texts filled, the amount is the next missing field.
        app.click("sendTourPlanRequest");
        assertEquals("Please Enter Amount", error("edtxtAmount").toString());
        app.type("edtxtAmount", "400");
        // The new span of 12 to 13 shares day 12 with the stored span of 10 to 12. The request is
        // refused, and only the seeded entry stays in the store.
        app.click("sendTourPlanRequest");
        assertEquals("Tour Plan Request With Same Date Already Submitted", app.toast());
        assertEquals(1, rows("tourPlanEntries").size());
    }

    @Test
    public void anEntryIsViewedAndDeletedAndTheListComesBack() {
        login("ravi", "445566");
        entry(10, 12);
        // The tile now lists the seeded entry. app.row taps the named button inside row 0 of the
        // list.
        tile("Sales Tour Plan");
        app.row("lstMyTourDetails", 0, "btnViewDatils");
        assertTrue(app.top() instanceof PerticularSalesTourPlanDetail);
        assertEquals("Acme Foods", text("txtClientToVisit"));
        // The detail joins the stored Amount "400" with the currency of entry()'s CurrencyID 68,
        // which this assertion expects to show as INR.
        assertEquals("400 INR", text("txtAdvanceNeeded"));
        app.back();

        // Deleting needs the Ok confirmation. Afterwards the tour plan screen is back with no
        // entries, and its submit button is hidden for the empty list.
        app.row("lstMyTourDetails", 0, "imgbtnDeleteRequest");
        app.button("Ok");
        assertEquals("Request Deleted Successfully !!!", app.toast());
        assertTrue(app.top() instanceof TourplanActivity);
        assertTrue(rows("tourPlanEntries").isEmpty());
        assertFalse(visible("btnSubmitSalesTourPlanDetails"));
    }

    @Test
    public void theRequestScreenShowsEachEntryOfThePlan() {
        // The My Request screen is opened as asha, with EntityKey set to the TourPlanID of the
        // seeded entry.
        login("asha", "112233");
        long plan = entry(10, 12).get("TourPlanID").getAsLong();
        start(MyRequestSalesTourPlanActivity.class, "EntityKey", String.valueOf(plan));
        String screen = app.screen();
        // The single entry is expected under the heading "Tour Plan Request 1", followed by its
        // client and amount.
        assertTrue(screen.contains("Tour Plan Request 1"));
        assertTrue(screen.contains("Acme Foods") && screen.contains("400 INR"));
    }

    /** An entry of Ravi's open draft plan, stored as sendTourPlanRequest does. */
    private JsonObject entry(int fromDays, int toDays) {
        // The plan goes in first because insert returns its generated TourPlanID, which the entry
        // needs in order to point at its plan.
        JsonObject plan = new JsonObject();
        plan.addProperty("EmpID", 102);
        plan.addProperty("Status", "Draft");
        long id = server.store.insert("tourPlans", "TourPlanID", plan);
        JsonObject e = new JsonObject();
        e.addProperty("TourPlanID", id);
        e.addProperty("EmpID", 102);
        e.addProperty("FromDate", ymd(fromDays));
        e.addProperty("ToDate", ymd(toDays));
        e.addProperty("LocationToVisit", "Nashik");
        e.addProperty("ClientToVisit", "Acme Foods");
        e.addProperty("VisitPurpose", "Product demo");
        e.addProperty("Amount", "400");
        e.addProperty("CurrencyID", 68);
        // The returned object carries TourPlanID, which is how the request screen test finds the
        // plan.
        server.store.insert("tourPlanEntries", "EmpTourPlanRequestID", e);
        return e;
    }
}
