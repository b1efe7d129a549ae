/*
 * Stand-in for firebase-jobdispatcher (com.firebase.jobdispatcher.Driver), written for this app:
 * what a FirebaseJobDispatcher hands its jobs to for running.
 */
package com.firebase.jobdispatcher;

public interface Driver {

    void schedule(Job job);
}
