/*
 * Shows a long red snackbar with a message on the activity given to the constructor.
 */
package com.norravo.myhr.utilities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackBar {

    Activity activity;
    Activity mActivity;
    Context mContext = mActivity;
    private View coordinatorLayout;

    public SnackBar(Activity activity){
        this.activity = activity;
    }

    public synchronized void showSnackBar(String msg){

        // Anchor the snackbar to the activity's content view.
        coordinatorLayout = activity.findViewById(android.R.id.content);
        // Snackbar.make starts from this view and searches upward for a parent to attach to.
        // LENGTH_LONG keeps the message up for the longer standard time.
        Snackbar snackbar = Snackbar.make(coordinatorLayout, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(Color.RED);
        snackbar.show();
    }
}
