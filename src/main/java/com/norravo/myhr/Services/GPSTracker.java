/*
 * Reads a position once, in the constructor, from the providers' last known fixes rather than by
 * requesting updates. The values can therefore be stale, and they never refresh on the same
 * instance. canGetLocation reports whether any fix was found. When none was, the coordinate
 * getters give 0 and getAddressLine gives an empty string. getAddressLine runs the Geocoder on the
 * caller's thread.
 */
package com.norravo.myhr.Services;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;

import java.util.List;
import java.util.Locale;

/**
 * The device position for attendance marks: the newest fix of the GPS or network provider
 * (LocationManager) and its street address (Geocoder).
 */
public class GPSTracker {

    private final Context mContext;
    private Location location;
    private boolean canGetLocation = false;

    public GPSTracker(Context context) {
        this.mContext = context;
        getLocation();
    }

    private void getLocation() {
        try {
            LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            // Checks GPS first, then network, and keeps whichever fix has the later timestamp. For
            // example, a GPS fix at time 1000 and a network fix at time 1500 leave the network
            // fix.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null && (location == null || last.getTime() > location.getTime())) {
                        location = last;
                    }
                }
            }
            // Set only after the loop, so if a provider call throws, it stays false.
            canGetLocation = location != null;
        } catch (SecurityException | IllegalArgumentException e) {
            // A missing location permission surfaces as a SecurityException. The tracker is then
            // left without a fix instead of failing its caller.
            Log.e("GPSTracker", "location: " + e);
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        // 0 stands for "no fix". Check canGetLocation first, since 0,0 is also a real coordinate.
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    /**
     * The first address line the Geocoder gives for the position; the coordinates when it knows
     * no address.
     */
    public String getAddressLine(Context context) {
        if (location == null) {
            return "";
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // Falls through to the coordinates when the Geocoder returns no result, or a result
            // without a first address line.
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            // Geocoder failures, such as an IOException when the network is unavailable, are only
            // logged, and the coordinates are returned instead.
            Log.e("GPSTracker", "geocoder: " + e);
        }
        return location.getLatitude() + ", " + location.getLongitude();
    }

    /**
     * Asks the user to turn location on and opens the location settings.
     */
    public void showSettingsAlert() {
        // AlertDialog needs an activity context to show, so mContext has to be an Activity for
        // this alert.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("GPS settings");
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }
}
