/*
 * Builds and shows a spinning, cancelable progress dialog on the given activity, and returns it so
 * the caller can dismiss it.
 */
package com.norravo.myhr.utilities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

public class MyProgressDialog {

    Activity activity;
    ProgressDialog progDialog;


    public MyProgressDialog(Activity  activity){
        this.activity = activity;
    }

    /**
     * Each call makes a new dialog and replaces the stored reference, so the caller must keep each
     * returned dialog to dismiss it. A null or empty msg shows Please wait....
     */
    public ProgressDialog ShowDialog(String msg){
        progDialog = new ProgressDialog(activity);
        if(TextUtils.isEmpty(msg)) {
            progDialog.setMessage("Please wait...");
        }else {
            progDialog.setMessage(msg);
        }
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(true);
        progDialog.setCancelable(true);
        progDialog.show();

        return progDialog;
    }

}
