/*
 * Each test gets a new HrServer on a port the system picks, every server address in Globals set to
 * it, a cleared Room database and a new Driver. After the test, the screens are closed and the
 * server is stopped. The helpers drive the app the way a user would: log in, tap a home tile,
 * answer a date picker. Other helpers read the server's store, where each table is a list of JSON
 * rows, to check what the app sent.
 */
package com.norravo.myhr;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.norravo.myhr.constant.Globals;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

import hrserver.HrServer;

/**
 * Base of the tests: a fresh in-process server on a free port for each test, the app's server addresses
 * pointed at it, and a {@link Driver} that plays the device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected HrServer server;
    protected Driver app;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, so tests never clash on one; pointAppAt then
        // reads the address back through baseUrl.
        server = HrServer.start(0);
        // The addresses are set before the Driver and any activity exist, so the app's first calls
        // already go to this server.
        pointAppAt(server);
        // the app keeps its Room database in a static: each test starts with a new one
        com.norravo.myhr.Database.AppDatabase.destroyInstance();
        app = new Driver();
    }

    @After
    public void stopServer() {
        // Screens are closed before the server stops, so the calls they make while finishing still
        // reach it.
        app.closeAll();
        server.stop();
    }

    /** The setting that points the app at a server: every address field of Globals. */
    public static void pointAppAt(HrServer server) {
        String base = server.baseUrl();
        Globals.retroWebServiceURL = base;
        Globals.webServiceURL = base + "IHMHmeApp/IHMHmeMobileAppService.asmx";
        Globals.webServiceURLCovid = base;
        // the app adds "/Content/..." to this address itself
        Globals.constimagePathURl = base.substring(0, base.length() - 1);
        Globals.constimagePathURlAttendance = base + "AttendancePhoto/";
    }

    /** Logs in through LoginActivity and returns the screen it opens. */
    protected Activity login(String user, String password) {
        app.launch(LoginActivity.class);
        app.type("email", user);
        app.type("password", password);
        app.click("email_sign_in_button");
        return app.top();
    }

    /** Taps the home tile with that label and returns the screen on top. */
    protected Activity tile(String label) {
        GridView grid = (GridView) app.view("gridHome");
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // The grid position doubles as the index into HomeNew.TILES, so a label is found
            // through that array, not through the tile's drawn text; an unknown label throws.
            if (HomeNew.TILES[i].equals(label)) {
                app.pick("gridHome", i);
                return app.top();
            }
        }
        throw new IllegalArgumentException("no tile " + label);
    }
    /** Logs in and opens the home tile. */
    protected Activity open(String user, String password, String label) {
        login(user, password);
        return tile(label);
    }

    protected String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /** Opens the picker of a date field and answers it with today plus that many days. */
    protected void date(String field, int daysFromToday) {
        app.click(field);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // Calendar counts months from 0, while Driver.date takes 1 to 12, hence the +1.
        app.date(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** yyyy-MM-dd of today plus the days. */
    protected static String ymd(int daysFromToday) {
        // Uses the server's own formatter, so dates in checks match what the server stores.
        return hrserver.HomeApi.day(daysFromToday);
    }

    protected List<JsonObject> rows(String table) {
        return server.store.table(table);
    }

    /** The register row of that entity. */
    protected JsonObject request(String entityTable, long key) {
        // Returns the first row of the requests table whose EntityTable and Entity_Key both match,
        // or null when none does.
        for (JsonObject r : rows("requests")) {
            if (r.get("EntityTable").getAsString().equals(entityTable) && r.get("Entity_Key").getAsLong() == key) {
                return r;
            }
        }
        return null;
    }
    /** A call as the app makes it, straight to the server; the reply text. */
    protected String post(String method, String json) throws Exception {
        // Posts to the same service path the app uses, bypassing the app; the method name is the
        // last path segment.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "IHMHmeApp/IHMHmeMobileAppService.asmx/" + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The "\\A" delimiter makes the whole body one token, and an empty body gives "".
        // HttpURLConnection throws from getInputStream on an error status, so a failed call
        // surfaces as an exception.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
