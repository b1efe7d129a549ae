/*
 * Stand-in for firebase-jobdispatcher (com.firebase.jobdispatcher.JobService), written for this
 * app. An android.app.Service: each ACTION_EXECUTE start runs onStartJob on the main thread with
 * the job's parameters. A job that returns false is done; one that returns true stays running,
 * and onStopJob is called for it when the service is destroyed.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class JobService extends Service {

    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";

    private final List<JobParameters> running = new ArrayList<JobParameters>();

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_EXECUTE.equals(intent.getAction())) {
            JobParameters job = new JobParameters(intent.getStringExtra(EXTRA_TAG));
            if (onStartJob(job)) {
                running.add(job);
            }
        }
        if (running.isEmpty()) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        for (JobParameters job : new ArrayList<JobParameters>(running)) {
            onStopJob(job);
        }
        running.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
