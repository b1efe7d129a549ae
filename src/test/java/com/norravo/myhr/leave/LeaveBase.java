/*
 * Base of the leave-side tests, adding a bounded wait for work that completes later.
 */
package com.norravo.myhr.leave;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norravo.myhr.AppTest;

import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers of the leave, gate pass and payslip tests. */
abstract class LeaveBase extends AppTest {
    /** Lets the app and the server work until the condition holds (background SOAP tasks included). */
    void waitFor(BooleanSupplier condition) {
        // The loop runs at most 100 settle rounds and returns quietly if the condition never
        // holds, so callers assert afterwards.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            app.settle();
        }
    }
}
