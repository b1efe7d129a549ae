/*
 * Room database for the app, built lazily as one shared instance, exposing the three DAOs and a
 * network check that uses the last Context handed to getAppDatabase.
 */
package com.norravo.myhr.Database;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norravo.myhr.Database.dao.AttendanceItemDao;
import com.norravo.myhr.Database.dao.NotificationCountItemDao;
import com.norravo.myhr.Database.dao.OpenLockPostingRequestAccessItemDao;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Overwritten on every getAppDatabase call; isOnline and isOnlineNew read it, so they fail on
     * a null context if getAppDatabase was never called.
     */
    static Context context;
    private static AppDatabase INSTANCE;


    public static AppDatabase getAppDatabase(Context context) {
        AppDatabase.context = context;
        if (INSTANCE == null) {
            // fallbackToDestructiveMigration drops and recreates the tables when the schema
            // version changes without a migration, so stored rows are lost.
            INSTANCE =
                    Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "myhr")
                            // allow queries on the main thread.
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
        }
        return INSTANCE;
    }

    /**
     * The next getAppDatabase call builds a new instance; the old one is not closed here.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    public abstract OpenLockPostingRequestAccessItemDao openLockPostingRequestAccessItemDao();

    public abstract NotificationCountItemDao notificationCountItemDao();

    public abstract AttendanceItemDao attendanceItemDao();

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A connection that is still being set up already counts as online.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public static boolean isOnlineNew() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }


}
