/*
 * Adds to AppTest the helpers that the travel tests share. They open a screen directly with intent
 * extras, read a field's error or visibility, and build a date a number of days from today.
 */
package com.norravo.myhr.travel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norravo.myhr.AppTest;

import java.util.Calendar;
import java.util.List;

/** Helpers of the travel, vehicle booking, car pooling and tour plan tests. */
abstract class TravelBase extends AppTest {

    /** Starts a screen with the intent the app sends to it (extras as name, value pairs). */
    Activity start(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(app.top(), screen);
        // Extras are read in name, value pairs. An odd count throws ArrayIndexOutOfBoundsException
        // on the last name.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        app.top().startActivity(intent);
        // app.settle() runs before app.top() is read, so the started screen is the one that gets
        // returned.
        app.settle();
        return app.top();
    }

    CharSequence error(String id) {
        // The view must be a TextView or the cast throws. A field with no error gives null.
        return ((TextView) app.view(id)).getError();
    }

    boolean visible(String id) {
        return app.view(id).getVisibility() == View.VISIBLE;
    }

    static Calendar day(int daysFromToday) {
        Calendar c = Calendar.getInstance();
        // Adds calendar days to the current moment and keeps the time of day. Negative counts give
        // past days, and month and year ends roll over.
        c.add(Calendar.DAY_OF_MONTH, daysFromToday);
        return c;
    }
}
