/*
 * Logs in as seeded employees and checks the profile, team, peers and events screens against the
 * in-process server's store. Each test opens a home tile, then reads view text by ID or the rows
 * that app.screen prints as "row N: a | b | c". The profile test also clears the active network to
 * show the screen falling back to the copy kept in SP. cellColour, status and last read the
 * calendar grid, an HTTP response code and the newest row of a store table.
 */
package com.norravo.myhr.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norravo.myhr.AppTest;
import com.norravo.myhr.CustomCalendarActivity;
import com.norravo.myhr.MyeventsActivity;
import com.norravo.myhr.ProfileActivity;
import com.norravo.myhr.R;
import com.norravo.myhr.customlist;
import com.norravo.myhr.sp.SP;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

/** My Profile (profile, team, peers) and My Events, from the home tiles against the in-process server. */
public class ProfileTest extends AppTest {

    @Test
    public void myProfileShowsTheEmployeeAndTheCachedCopyOffline() throws Exception {
        login("asha", "112233");
        assertTrue(tile("My Profile") instanceof ProfileActivity);
        assertEquals("Asha Patil", text("valFirstname"));
        assertEquals("Patil", text("valLastName"));
        assertEquals("Employee Code : E101", text("user_profile_short_bio"));
        assertEquals("Nikhil Rao", text("tvL1"));
        // The photo URL saved in SP must end with the employee-code path, and a real HTTP request
        // to it must return 200.
        String photo = new SP(app.top()).getImageProfile();
        assertTrue(photo, photo.endsWith("/Content/Images/Employee/E101.png"));
        assertEquals("the server serves the photo the reply names", 200, status(photo));

        // offline: the profile comes from the copy the last reply left in SP
        app.back();
        // Goes back home and lets pending work finish before the network is cut.
        app.settle();
        ConnectivityManager cm = (ConnectivityManager) app.top().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // Renaming on the server proves the old name can only have come from the cached copy.
        server.store.employee(101).addProperty("Name", "Changed On Server");
        tile("My Profile");
        assertEquals("Asha Patil", text("valFirstname"));
    }

    @Test
    public void myTeamListsTheDirectReports() {
        login("asha", "112233");
        tile("My Profile");
        app.click("btnMyTeam");
        String screen = app.screen();
        assertTrue(screen, screen.contains("row 0: Ravi Kumar | Software Engineer | Information Technology"));
        assertTrue(screen, screen.contains("row 1: Meera Joshi | Sales Executive | Sales"));
    }

    @Test
    public void aCustomListRowShowsItsStringAndImage() {
        // Builds the adapter with one name and one drawable and asks for row 0 directly, with no
        // parent view.
        View row = new customlist(login("ravi", "445566"), new String[]{"Ravi Kumar"}, new Integer[]{R.drawable.ic_tile})
                .getView(0, null, null);
        assertEquals("Ravi Kumar", ((TextView) row.findViewById(R.id.txtEmpName)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.imgMyTeam)).getDrawable());
    }

    @Test
    public void myPeersListsTheOthersWithTheSameManager() {
        login("ravi", "445566");
        tile("My Profile");
        app.click("btnMyPeers");
        String screen = app.screen();
        // name, then position, then organisation, each in its own view
        assertTrue(screen, screen.contains("row 0: Meera Joshi | Sales Executive | Sales\n"));
        // Only one peer is listed, so nothing may follow row 0.
        assertTrue(screen, !screen.contains("row 1:"));
    }

    @Test
    public void myEventsMarksTheDaysAndAddsAnEvent() {
        login("ravi", "445566");
        assertTrue(tile("My Events") instanceof CustomCalendarActivity);
        // the seeded "Sprint review" on the 10th of this month is marked and listed
        assertTrue(app.screen().contains("Sprint review | Review of the sprint with the IT team"));
        // The cell of the seeded event's day must carry the marking background.
        assertEquals(0xfffe5b2d, cellColour(10));

        app.click("add_calendar_event");
        assertTrue(app.top() instanceof MyeventsActivity);
        Calendar today = Calendar.getInstance();
        app.type("txtSubject", "Release party");
        app.click("edtxtStartDate");
        // Calendar.MONTH counts from 0, so one is added for the month given to app.date.
        app.date(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        app.click("edtxtEndDate");
        app.date(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        app.type("edtxtDescription", "Version 1.3.1 is out");
        app.click("btnSubmitEvent");
        assertEquals("Event Added Successfully", app.toast());
        JsonObject stored = last("events");
        assertEquals("Release party", stored.get("Subject").getAsString());
        assertEquals(102, stored.get("EmpID").getAsLong());

        // reopened, the calendar shows it
        app.back();
        tile("My Events");
        // Reopening the tile loads the events again, and today's row must list the new event.
        assertTrue(app.screen().contains(": " + today.get(Calendar.DAY_OF_MONTH) + " | Release party | Version 1.3.1 is out\n"));
    }

    @Test
    public void anEventWithAnEmptyFieldIsRefused() {
        login("ravi", "445566");
        tile("My Events");
        app.click("add_calendar_event");
        // Counted first so the final check proves the refused event was never stored.
        int before = server.store.table("events").size();
        app.type("txtSubject", "No dates");
        app.click("btnSubmitEvent");
        // String.valueOf turns a missing error into "null", so the comparison fails instead of
        // throwing.
        assertEquals("Please Select Start Date", String.valueOf(((TextView) app.view("edtxtStartDate")).getError()));
        assertEquals(before, server.store.table("events").size());
        assertTrue(app.top() instanceof MyeventsActivity);
    }

    /** The background colour of this month's cell of that day. */
    private int cellColour(int day) {
        GridView grid = (GridView) app.view("calendar_grid");
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            c.setTime((Date) grid.getAdapter().getItem(i));
            // The month is compared too, so a same-numbered day from a neighbouring month shown in
            // the grid is skipped.
            if (c.get(Calendar.DAY_OF_MONTH) == day && c.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                View cell = grid.getAdapter().getView(i, null, grid);
                // Reads the colour on the assumption that the cell's background is a
                // ColorDrawable; any other drawable fails the cast.
                return ((ColorDrawable) cell.getBackground()).getColor();
            }
        }
        throw new AssertionError("no cell for day " + day);
    }

    private static int status(String url) throws java.io.IOException {
        // getResponseCode sends the request and waits for the reply.
        return ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode();
    }

    private JsonObject last(String table) {
        // The last row of the table is taken as the one most recently stored.
        return server.store.table(table).get(server.store.table(table).size() - 1);
    }
}
