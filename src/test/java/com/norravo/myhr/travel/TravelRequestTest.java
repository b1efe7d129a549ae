/*
 * Covers the employee travel request. Its header is filled on TravelRequestActivity, each journey
 * on JourneyDetailsActivity, and the journeys are listed and submitted on Journey_DetailsList; the
 * My Request screens then show a stored request. The first test walks the full UI from the My
 * Travel tile and checks the stored travelRequests and travelJourneys rows and the approval
 * request. The other tests seed a draft with draft() and start a screen with the TravelReqID or
 * EntityKey extra it reads. Spinner picks are by position, so the asserted stored values depend on
 * the order of the app's spinner entries.
 */
package com.norravo.myhr.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.norravo.myhr.Activities.MyRequestEmployeeTravelRequestActivity;
import com.norravo.myhr.Activities.MyRequestEmployeeTravelRequestDetailedActivity;
import com.norravo.myhr.HomeNew;
import com.norravo.myhr.JourneyDetailsActivity;
import com.norravo.myhr.Journey_DetailsList;
import com.norravo.myhr.Travel;
import com.norravo.myhr.TravelRequestActivity;

import org.junit.Test;

/** A travel request with its journeys, and its My Request detail screens. */
public class TravelRequestTest extends TravelBase {

    @Test
    public void aTravelRequestWithAJourneyGoesToTheManager() {
        assertTrue(open("ravi", "445566", "My Travel") instanceof Travel);
        app.click("txtTravelReq");
        assertTrue(app.top() instanceof TravelRequestActivity);
        // The policy amount is filled as soon as the screen opens, before any input.
        assertEquals("25000.00", text("txtAmountAsPolicy"));
        // Position 1 of these spinners gives the stored AssignmentType "Training" and IsAdvanceReq
        // "true" checked below.
        app.pick("spnAssignmentType", 1);
        app.pick("spnisAdvanceReq", 1);
        app.type("txtReqAdvanceAmount", "3000");
        app.type("txtAdditionalAdvanceAmount", "500");
        app.type("txtReasonForTravel", "Training at Mumbai office");
        // This switch is what makes the stored RequestForPickUp "true".
        app.check("swReqPickupDrop");
        // Saving the header asks for an OK confirmation, then moves on to the journey form.
        app.click("btnNextSaveTravelRequest");
        app.button("OK");

        assertTrue(app.top() instanceof JourneyDetailsActivity);
        app.pick("spTravelMode", 1);
        app.pick("spntravelClass", 1);
        date("txtDepartureDate", 4);
        // The time field opens a picker. Setting 9:30 there is stored zero-padded as "09:30".
        app.click("txtDepartureTime");
        app.time(9, 30);
        app.type("txtFromLocation", "Pune");
        app.type("txtToLocation", "Mumbai");
        // Saving a journey opens the list, which must show its destination.
        app.click("btnSaveJourneyDetails");

        assertTrue(app.top() instanceof Journey_DetailsList);
        assertTrue(app.screen().contains("Mumbai"));
        // Submitting from the list returns to HomeNew with the toast, and the stored rows are
        // checked after that.
        app.click("btnSubmitJourneyRequestForApproval");
        assertTrue(app.top() instanceof HomeNew);
        assertEquals("Travel request Send Successfully", app.toast());

        JsonObject travel = rows("travelRequests").get(0);
        assertEquals("Pending", travel.get("Status").getAsString());
        assertEquals("Training", travel.get("AssignmentType").getAsString());
        assertEquals("3000", travel.get("AdvanceAmount").getAsString());
        // The flags are stored as the strings "true" and "false", so they are read with
        // getAsString.
        assertEquals("true", travel.get("IsAdvanceReq").getAsString());
        assertEquals("true", travel.get("RequestForPickUp").getAsString());
        JsonObject journey = rows("travelJourneys").get(0);
        assertEquals("Train", journey.get("TravelMode").getAsString());
        assertEquals("AC 2 Tier", journey.get("TravelClass").getAsString());
        assertEquals(ymd(4), journey.get("DepartureDate").getAsString());
        assertEquals("09:30", journey.get("DeptTime").getAsString());
        // The approval request is found by table name and request id, and it goes to approver 101.
        JsonObject request = request("travelRequests", travel.get("TravelRequestID").getAsLong());
        assertEquals("Employee Travel Request", request.get("RequestName").getAsString());
        assertEquals(101, request.get("ApproverID").getAsLong());
    }

    @Test
    public void theReasonIsRequired() {
        open("ravi", "445566", "My Travel");
        app.click("txtTravelReq");
        // With the reason empty, Next sets the error on that field, stores no request and stays on
        // the form.
        app.click("btnNextSaveTravelRequest");
        assertEquals("Please Enter Reason", error("txtReasonForTravel").toString());
        assertTrue(rows("travelRequests").isEmpty());
        assertTrue(app.top() instanceof TravelRequestActivity);
    }

    @Test
    public void aJourneyIsViewedAndRemovedAndAnEmptyListCannotBeSubmitted() {
        login("ravi", "445566");
        long id = draft();
        // The list is opened directly on the seeded draft through the TravelReqID extra.
        start(Journey_DetailsList.class, "TravelReqID", String.valueOf(id));
        // The submit button shows while the list holds a journey and hides once it is empty, as
        // checked at the end.
        assertTrue(visible("btnSubmitJourneyRequestForApproval"));
        // View Details opens a dialog, closed with Ok. It shows the journey's Recommended value as
        // the preferred one, and IsOverNight "true" as "Yes".
        app.row("lstJourneyDetails", 0, "txtViewDetails");
        assertEquals("Deccan Queen", text("txtPreferred"));
        assertEquals("Yes", text("txtisOvernight"));
        app.button("Ok");

        // Removing the only journey needs no confirmation. It deletes the row and keeps the list
        // screen, and the draft never gets an approval request, so request() gives null.
        app.row("lstJourneyDetails", 0, "txtRemove");
        assertEquals("Journey Detail Deleted Successfully", app.toast());
        assertTrue(rows("travelJourneys").isEmpty());
        assertTrue(app.top() instanceof Journey_DetailsList);
        assertFalse(visible("btnSubmitJourneyRequestForApproval"));
        assertNull(request("travelRequests", id));
    }

    @Test
    public void theRequestScreensShowTheHeaderWithItsOwnSwitchesAndTheJourneys() {
        login("asha", "112233");
        long id = draft();
        // The test changes the draft's Status to Pending on the row returned by rows(), and the
        // screen is expected to show the request after that change.
        rows("travelRequests").get(0).addProperty("Status", "Pending");
        start(MyRequestEmployeeTravelRequestActivity.class, "EntityKey", String.valueOf(id));
        // Each stored "true" or "false" flag becomes Yes or No, although IsAdvanceReq is "false".
        // ExtraAdvanceAmount still shows as the additional advance, 2000.
        assertEquals("No", text("txtvwIsAdvanceReq"));
        assertEquals("Yes", text("txtRequestForPickup"));
        assertEquals("No", text("txtRequestForAccomodation"));
        assertEquals("2000", text("txtAdditionalAdvanceAmount"));
        assertEquals("Client Visit", text("txtvwAssignmentType"));

        // The detailed screen lists the request's journeys, here the one from Pune to Nashik.
        app.click("btnViewDetailedDetails");
        assertTrue(app.top() instanceof MyRequestEmployeeTravelRequestDetailedActivity);
        assertTrue(app.screen().contains("Nashik"));
    }

    /** A draft request of Ravi with one overnight journey, stored as saveEmpTravelDetails and saveJourneyDetails do. */
    private long draft() {
        // The request goes in first because its generated TravelRequestID is what the journey
        // points to.
        JsonObject r = new JsonObject();
        r.addProperty("EmpID", 102);
        r.addProperty("TravelType", "Domestic Travel");
        // No advance is asked: the flag is "false" and the amount is empty. The extra amount of
        // 2000 is still stored, and the header screen test reads it.
        r.addProperty("IsAdvanceReq", "false");
        r.addProperty("AdvanceAmount", "");
        r.addProperty("ExtraAdvanceAmount", "2000");
        r.addProperty("AssignmentType", "Client Visit");
        r.addProperty("ResonForTravel", "Dealer meet");
        r.addProperty("RequestForPickUp", "true");
        r.addProperty("RequestForAccomodation", "false");
        r.addProperty("Status", "Draft");
        long id = server.store.insert("travelRequests", "TravelRequestID", r);
        JsonObject j = new JsonObject();
        j.addProperty("TravelRequestID", id);
        j.addProperty("DepartureDate", ymd(6));
        // The 22:15 departure with IsOverNight "true" is the overnight journey that the view test
        // expects to see as Yes.
        j.addProperty("DeptTime", "22:15");
        j.addProperty("DepartureFrom", "Pune");
        j.addProperty("DepartureTo", "Nashik");
        j.addProperty("TravelMode", "Bus");
        j.addProperty("TravelClass", "AC Sleeper");
        j.addProperty("IsOverNight", "true");
        j.addProperty("Recommended", "Deccan Queen");
        j.addProperty("Remark", "");
        server.store.insert("travelJourneys", "TravelJourneyID", j);
        // Returns the request's id, not the journey's.
        return id;
    }
}
