/*
 * Tests vehicle booking as two steps: a booking header on VehicleBookingRequest, then one journey
 * per VehicleBookingRequestDetails. It also covers the review list on SubmitVehicleBookingRequest,
 * car pooling on CarpollingActivity and the booking's My Request screens. The store here starts
 * with seeded bookings: two vehicleBookings and two vehicleBookingDetails rows exist before any
 * test adds its own. That is why a new row is read at index 2 and why the detail count stays at 2
 * when nothing new is kept. Booking 1 is one of those seeds, and the car pooling and My Request
 * tests use it.
 */
package com.norravo.myhr.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.norravo.myhr.CarpollingActivity;
import com.norravo.myhr.EmployeeDetails;
import com.norravo.myhr.HomeNew;
import com.norravo.myhr.MyRequestEmployeeVehicleBookingRequest;
import com.norravo.myhr.SubmitVehicleBookingRequest;
import com.norravo.myhr.VehicleBookingDetailedDetailsActivity;
import com.norravo.myhr.VehicleBookingRequest;
import com.norravo.myhr.VehicleBookingRequestDetails;

import org.junit.Test;

/** Vehicle booking, car pooling and the booking's My Request screens. */
public class VehicleBookingTest extends TravelBase {

    @Test
    public void aBookingWithATravellingEmployeeGoesToTheManager() {
        open("ravi", "445566", "My Travel");
        app.click("txtVehicleReq");
        assertTrue(app.top() instanceof VehicleBookingRequest);
        // Position 1 of the mode spinner is stored as TravelTypeMode "Cab".
        app.pick("spnTravelMode", 1);
        app.type("txtReasonForTravel", "Client demo");
        // The header is saved with an OK confirmation, and then the journey form opens.
        app.click("btnSendVehicleRequest");
        app.button("OK");

        assertTrue(app.top() instanceof VehicleBookingRequestDetails);
        // With the switch on, tapping the name field opens EmployeeDetails. Picking row 3 returns
        // a name with its code in brackets, and the code E103 is what the stored journey keeps.
        app.check("swIsTravelingWithEmp");
        app.click("txtTravelingEmployeeName");
        assertTrue(app.top() instanceof EmployeeDetails);
        app.pick("lstEmployeeDetails", 3);
        assertTrue(app.top() instanceof VehicleBookingRequestDetails);
        assertEquals("Meera Joshi (E103)", text("txtTravelingEmployeeName"));
        date("txtTravelDate", 3);
        app.click("txtPickupTime");
        app.time(8, 45);
        app.type("txtFromLocation", "Aundh");
        app.type("txtToLocation", "Magarpatta");
        // The mobile must have ten digits, and the next test shows nine being refused.
        app.type("txtMobile", "9811122233");
        app.click("btnSendVehicleRequest");

        // Sending the journey opens the review list, and submitting that list goes home.
        assertTrue(app.top() instanceof SubmitVehicleBookingRequest);
        assertTrue(app.screen().contains("Magarpatta"));
        app.click("btnSubmitVehicleBookingRequest");
        assertTrue(app.top() instanceof HomeNew);

        // Index 2 is read because two seeded bookings and two seeded details come before this one.
        JsonObject booking = rows("vehicleBookings").get(2);
        assertEquals("Pending", booking.get("Status").getAsString());
        assertEquals("Cab", booking.get("TravelTypeMode").getAsString());
        JsonObject leg = rows("vehicleBookingDetails").get(2);
        assertEquals("E103", leg.get("EmployeeCode").getAsString());
        assertEquals(ymd(3), leg.get("TravelDate").getAsString());
        assertEquals("08:45", leg.get("PickupTime").getAsString());
        // The approval request is found by table name and VehicleBookingID, and it goes to
        // approver 101.
        JsonObject request = request("vehicleBookings", booking.get("VehicleBookingID").getAsLong());
        assertEquals("Employee Vehicle Booking Request", request.get("RequestName").getAsString());
        assertEquals(101, request.get("ApproverID").getAsLong());
    }

    @Test
    public void theJourneyChecksStopTheFormAndANameWithoutACodeIsRefused() {
        login("ravi", "445566");
        String id = String.valueOf(draft());
        // The journey form is opened directly on a fresh draft through the VehicleReqID extra.
        start(VehicleBookingRequestDetails.class, "VehicleReqID", id);
        // With nothing filled, the date is the first check to fail.
        app.click("btnSendVehicleRequest");
        assertEquals("Please Select Date", error("txtTravelDate").toString());
        date("txtTravelDate", 2);
        app.type("txtFromLocation", "Aundh");
        app.type("txtToLocation", "Baner");
        // Nine digits fail the length check, and the error lands on the mobile field.
        app.type("txtMobile", "981112223");
        app.click("btnSendVehicleRequest");
        assertEquals("Please Enter 10 digit Mobile No", error("txtMobile").toString());
        app.type("txtMobile", "9811122233");
        // With the switch on and no employee picked, the name field gets the error. None of these
        // tries has stored a journey.
        app.check("swIsTravelingWithEmp");
        app.click("btnSendVehicleRequest");
        assertEquals("Please Select Employee", error("txtTravelingEmployeeName").toString());
        assertEquals(2, rows("vehicleBookingDetails").size());

        // A typed name brings no employee code with it. The send then fails with a toast instead
        // of a field error, and still stores nothing.
        app.type("txtTravelingEmployeeName", "Meera Joshi");
        app.click("btnSendVehicleRequest");
        assertEquals("Failed To Send Requuest Please Try Again", app.toast());
        assertEquals(2, rows("vehicleBookingDetails").size());
    }

    @Test
    public void aJourneyIsViewedAndRemovedAndAnEmptyBookingCannotBeSubmitted() {
        login("ravi", "445566");
        long id = draft();
        // A journey of the draft is stored directly with no travelling employee: the flag is
        // "false", the code "0" and the name empty.
        JsonObject leg = new JsonObject();
        leg.addProperty("VehicleBookingID", id);
        leg.addProperty("TravelDate", ymd(1));
        leg.addProperty("PickupTime", "18:10");
        leg.addProperty("TravelFrom", "Wakad");
        leg.addProperty("TravelTo", "Pune Station");
        leg.addProperty("Mobileno", "9811122233");
        leg.addProperty("TravellingWithEmployee", "false");
        leg.addProperty("EmployeeCode", "0");
        leg.addProperty("EmployeeName", "");
        server.store.insert("vehicleBookingDetails", "VehicleBookingRequestID", leg);

        start(SubmitVehicleBookingRequest.class, "VehicleReqID", String.valueOf(id));
        // The submit button shows because the booking holds one journey.
        assertTrue(visible("btnSubmitVehicleBookingRequest"));
        app.row("lstVehicleDetails", 0, "txtViewDetails");
        // The detail dialog shows the stored pickup time, and shows the "false" flag as No.
        assertEquals("18:10", text("txtPickupTime"));
        assertEquals("No", text("txtTravelingWithEmp"));
        app.button("Ok");
        // Removing the journey needs no confirmation. The count falls back to the two seeded rows,
        // and the submit button hides for the empty list.
        app.row("lstVehicleDetails", 0, "txtRemove");
        assertEquals("Vehicle Request Detail Deleted Successfully", app.toast());
        assertEquals(2, rows("vehicleBookingDetails").size());
        assertFalse(visible("btnSubmitVehicleBookingRequest"));
    }

    @Test
    public void carPoolingListsOthersBookingsAndRecordsATagAlongOnce() {
        // Car pooling lists bookings of employees other than the ravi user, with the seeded names
        // and a pickup place on screen.
        assertTrue(open("ravi", "445566", "Car Pooling") instanceof CarpollingActivity);
        String screen = app.screen();
        assertTrue(screen.contains("Meera Joshi") && screen.contains("Hinjewadi Phase 1") && screen.contains("Asha Patil"));
        // Tag Along on row 0 stores one carPoolRequests row that links booking 1 to EmpID 102.
        app.row("lstCarpoolingDetais", 0, "btnTagAlong");
        assertEquals("Car Pooling Request Send Successfully !!!", app.toast());
        JsonObject tag = rows("carPoolRequests").get(0);
        assertEquals(1, tag.get("VehicleBookingID").getAsLong());
        assertEquals(102, tag.get("EmpID").getAsLong());
        // A second tag along on the same booking fails with the toast "Failed" and adds no row.
        app.row("lstCarpoolingDetais", 0, "btnTagAlong");
        assertEquals("Failed", app.toast());
        assertEquals(1, rows("carPoolRequests").size());
    }

    @Test
    public void theRequestScreensShowTheBookingAndAJourney() {
        login("asha", "112233");
        // Seeded booking 1 is opened by EntityKey "1", and its mode and remark come from the seed.
        start(MyRequestEmployeeVehicleBookingRequest.class, "EntityKey", "1");
        assertEquals("Company Car", text("txtTravelMode"));
        assertEquals("Two seats free", text("txtRemark"));
        // The row button opens that booking's detailed journey, here the seeded pickup at Baner at
        // 09:00.
        app.row("lstVehicleDetails", 0, "btnViewDetailedDetails");
        assertTrue(app.top() instanceof VehicleBookingDetailedDetailsActivity);
        assertEquals("Baner", text("txtFromLocation"));
        assertEquals("09:00", text("txtPickupTime"));
    }

    /** A draft booking of Ravi, stored as saveContactDetails does. */
    private long draft() {
        // Only the booking header is stored, with no journeys. The generated VehicleBookingID is
        // returned for the VehicleReqID extra.
        JsonObject b = new JsonObject();
        b.addProperty("EmpID", 102);
        b.addProperty("TravelTypeMode", "Cab");
        b.addProperty("ResonForTravel", "Client demo");
        b.addProperty("Remark", "");
        // The booking stays Draft until submitted. The first test shows that submitting moves a
        // booking to Pending.
        b.addProperty("Status", "Draft");
        return server.store.insert("vehicleBookings", "VehicleBookingID", b);
    }
}
