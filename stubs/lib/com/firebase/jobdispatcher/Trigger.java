/*
 * Stand-in for firebase-jobdispatcher (com.firebase.jobdispatcher.Trigger), written for this app:
 * an execution window in seconds from scheduling; the stand-in driver runs the job at its start.
 */
package com.firebase.jobdispatcher;

public final class Trigger {

    private final int windowStart;
    private Trigger(int windowStart) {
        this.windowStart = windowStart;
    }

    /**
     * windowEnd is checked and then dropped, while the library keeps it as the latest time to run
     * the job.
     */
    public static Trigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) {
            throw new IllegalArgumentException("bad execution window " + windowStart + ".." + windowEnd);
        }
        return new Trigger(windowStart);
    }

    int getWindowStart() {
        return windowStart;
    }
}
