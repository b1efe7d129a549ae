/*
 * Stand-in for firebase-jobdispatcher (com.firebase.jobdispatcher.JobParameters), written for this
 * app: what a JobService is told about the job it runs.
 */
package com.firebase.jobdispatcher;

/**
 * This class holds only the tag, while the library's JobParameters is an interface carrying more
 * about the job.
 */
public final class JobParameters {

    private final String tag;

    JobParameters(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
