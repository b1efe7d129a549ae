/*
 * Stand-in for firebase-jobdispatcher (com.firebase.jobdispatcher.FirebaseJobDispatcher), written
 * for this app: makes job builders and passes built jobs to its Driver.
 */
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {

    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * Unlike the library's schedule, this one does no job validation and returns no result code.
     */
    public void schedule(Job job) {
        driver.schedule(job);
    }
}
