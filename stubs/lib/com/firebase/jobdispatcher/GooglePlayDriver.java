/*
 * Stand-in for firebase-jobdispatcher (com.firebase.jobdispatcher.GooglePlayDriver), written for
 * this app. Runs each job in this process: at the start of its execution window it starts the
 * job's JobService with startService, an ACTION_EXECUTE intent carrying the tag. A job with
 * setReplaceCurrent(true) replaces a still-waiting job of the same tag.
 */
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class GooglePlayDriver implements Driver {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Map<String, Runnable> WAITING = new HashMap<String, Runnable>();

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void schedule(final Job job) {
        final String key = job.getService().getName() + "/" + job.getTag();
        final Runnable start = new Runnable() {
            @Override
            public void run() {
                synchronized (WAITING) {
                    if (WAITING.get(key) == this) {
                        WAITING.remove(key);
                    }
                }
                Intent intent = new Intent(JobService.ACTION_EXECUTE);
                intent.setClass(context, job.getService());
                intent.putExtra(JobService.EXTRA_TAG, job.getTag());
                context.startService(intent);
            }
        };
        synchronized (WAITING) {
            Runnable previous = WAITING.get(key);
            if (previous != null && job.isReplaceCurrent()) {
                HANDLER.removeCallbacks(previous);
            }
            WAITING.put(key, start);
        }
        // The job waits only on this process's main-thread Handler for windowStart seconds, so it
        // is lost if the process dies, unlike the library, which hands jobs to Google Play
        // services to run.
        HANDLER.postDelayed(start, job.getTrigger() == null ? 0 : job.getTrigger().getWindowStart() * 1000L);
    }
}
