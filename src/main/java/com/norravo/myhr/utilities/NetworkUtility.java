/*
 * Turns the active network into one of three strings: "NOT_CONNECTED" when there is no network or
 * it is not connected, otherwise "WIFI" or "MOBILE".
 */
package com.norravo.myhr.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity state as text: "NOT_CONNECTED" when there is no active network.
 */
public class NetworkUtility {

    public static String getConnectivityStatusString(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return "NOT_CONNECTED";
        }
        // Any connected type other than Wi-Fi reports "MOBILE", ethernet included.
        return activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }
}
