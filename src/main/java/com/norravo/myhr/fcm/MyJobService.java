/*
 * Job run by the dispatcher. It logs and returns false from both callbacks, so the job ends at
 * once and is not rescheduled when stopped.
 */
package com.norravo.myhr.fcm;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {


    @Override
    public boolean onStartJob(JobParameters job) {
        Log.d("Devon", "Devon");
        return false;

    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {

        return false;
    }


}
