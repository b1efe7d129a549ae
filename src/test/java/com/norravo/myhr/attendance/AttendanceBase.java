/*
 * Shared steps of the attendance tests: localMarks reads every attendance row the app keeps on the
 * device, and markHere drives the mark screen through location, photo and Mark in the order it
 * accepts. details finds a request on the My Request list by the string form of its item and opens
 * that row's detail screen.
 */
package com.norravo.myhr.attendance;

import android.app.Activity;

import com.norravo.myhr.AppTest;
import com.norravo.myhr.Database.AppDatabase;
import com.norravo.myhr.entity.AttendanceItem;

import org.robolectric.RuntimeEnvironment;

import android.widget.ListView;

import java.util.List;

/** Helpers of the attendance, regularisation, WFH and OD tests. */
abstract class AttendanceBase extends AppTest {
    List<AttendanceItem> localMarks() {
        return AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).attendanceItemDao().getAll();
    }

    /** On the mark screen: takes the GPS fix and the photo and taps Mark. */
    void markHere() {
        // The fix is set before the tap because a tap without one raises the GPS prompt instead.
        app.location(18.5204, 73.8567);
        app.click("btnMarkMyAttendance");
        app.click("buttonPhoto");
        app.photo();
        app.click("btnMarkAttendance");
    }

    /** Opens the detail screen of the employee's request of that name from My Request. */
    Activity details(String requestName) {
        ListView l = (ListView) app.view("lstMyReqest");
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            // The first item whose toString equals the name wins.
            if (requestName.equals(String.valueOf(l.getAdapter().getItem(i)))) {
                app.row("lstMyReqest", i, "btnViewDetails");
                return app.top();
            }
        }
        throw new AssertionError("no row " + requestName + "\n" + app.screen());
    }
}
