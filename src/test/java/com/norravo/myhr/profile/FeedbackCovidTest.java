/*
 * Exercises the Feedback form and the Covid-19 screen end to end. Each test logs in, opens a home
 * tile and acts on the screen, then checks both what is displayed and what the in-process server
 * recorded or served.
 */
package com.norravo.myhr.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norravo.myhr.AppTest;
import com.norravo.myhr.Activities.MyFeedBackRequest;
import com.norravo.myhr.covid.CovidActivity;
import com.norravo.myhr.covid.CovidVideoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Feedback and Covid-19, from the home tiles against the in-process server. */
public class FeedbackCovidTest extends AppTest {

    @Test
    public void feedbackIsStoredAndConfirmed() {
        login("ravi", "445566");
        assertTrue(tile("Feedback") instanceof MyFeedBackRequest);
        app.type("etSubject", "Canteen");
        app.type("etDetails", "More vegetarian options, please");
        app.click("btnSubmit");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(app.screen().contains("Feedback saved successfully!!!"));
        // The first stored row is the one just submitted; CreatedBy carries the logged-in
        // employee's id, 102 for ravi.
        JsonObject row = server.store.table("feedback").get(0);
        assertEquals("Canteen", row.get("Subject").getAsString());
        assertEquals(102, row.get("CreatedBy").getAsLong());
    }

    @Test
    public void feedbackWithABlankFieldIsRefused() {
        login("ravi", "445566");
        tile("Feedback");
        // A subject made only of spaces is refused as blank: the field error appears and nothing
        // is stored.
        app.type("etSubject", "   ");
        app.type("etDetails", "Details");
        app.click("btnSubmit");
        // String.valueOf turns a missing error into "null", so a failed check still gives a
        // readable comparison.
        assertEquals("Please enter Subject", String.valueOf(((TextView) app.view("etSubject")).getError()));
        assertTrue(server.store.table("feedback").isEmpty());
    }

    @Test
    public void covidShowsTheFiguresAndOpensTheServedPages() throws Exception {
        login("ravi", "445566");
        assertTrue(tile("Covid-19") instanceof CovidActivity);
        // the summary is the sum of the regions in the server's data file plus the unlocated cases
        assertEquals("Total: 11095594", ((TextView) app.view("txtTotal")).getText().toString());
        assertTrue(app.screen().contains("Goa: confirmed 153536, discharged 142738, deaths 2644"));

        app.click("btnSop");
        assertTrue(app.top() instanceof CovidVideoActivity);
        // Lets the new activity and its WebView finish loading before the last loaded URL is read.
        app.settle();
        String url = shadowOf((WebView) app.view("webView")).getLastLoadedUrl();
        // The SOP page comes from the in-process server itself, at a path under its base URL.
        assertEquals(server.baseUrl() + "AttendancePhoto/sop/covid.html", url);
    }
}
