/*
 * Application class that sets up shared state in onCreate and passes connectivity broadcasts on to
 * registered listeners. onCreate stores the static instance, sets up the URI container and the
 * Room database, and adds a lifecycle listener so the connectivity receiver is registered only
 * while the app is in the foreground. Each connectivity broadcast goes to every
 * ConnectivityListener in networkListeners. getContext throws until onCreate has run, and
 * getLastStartedActivity returns null until an activity has resumed.
 */
package com.branetor.mobile.commoncomponents.singletons;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;
import androidx.room.Room;

import com.mivilin.rescuesdk.api.RescueSDK;
import com.branetor.mobile.commoncomponents.db.ApplicationDatabase;
import com.branetor.mobile.commoncomponents.util.LocalContainer;
import com.branetor.mobile.commoncomponents.util.UriContainer;
import com.branetor.mobile.commoncomponents.util.Util;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends MultiDexApplication {

    public static boolean hasSupportSession;
    public static String token = "";
    protected Class<?> launchActivityClass;
    private static MyApplication instance;
    public ApplicationDatabase localDb;
    public UriContainer constants;
    /**
     * Matches the system's connectivity-change broadcast action. The receiver is registered with
     * this filter only from the foreground callback.
     */
    private final IntentFilter noConnectionFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    private ArrayList<ConnectivityListener> networkListeners = new ArrayList<>();
    private final BroadcastReceiver noConnectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@Nullable Context context, @Nullable Intent intent) {
            // The loop walks the live list, so adding or removing a listener from inside a
            // callback makes the iterator throw ConcurrentModificationException.
            for (ConnectivityListener listener : networkListeners) {
                listener.onConnectivityStatusChanged(context);
            }
        }
    };

    @Deprecated
    public static Context getContext() {
        if (instance == null) {
            throw new IllegalStateException("Application must be initialized first!");
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LocalContainer.Companion.init(new UriContainer());
        // fallbackToDestructiveMigration makes Room drop and recreate the database when no
        // migration fits the schema version, and the stored rows are lost.
        localDb = Room.databaseBuilder(this, ApplicationDatabase.class, "local_db")
                .fallbackToDestructiveMigration().build();
        avoidSamsungLeak();
        RescueSDK.initializeLifecycleReporter(this);

        // listen to connectivity changes only while the app is in the foreground
        ActivityLifecycleHandler.getInstance().addListener(new ActivityLifecycleHandler.OnApplicationStateChangedListener() {
            @Override
            public void onApplicationGoesToForeground(Activity lastResumedActivity) {
                MyApplication.this.registerReceiver(noConnectionReceiver, noConnectionFilter);
            }

            @Override
            public void onApplicationGoesToBackground(Activity lastPausedActivity) {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, so this relies on each background event following a foreground event
                // that registered it.
                MyApplication.this.unregisterReceiver(noConnectionReceiver);
            }
        });
    }

    public void addNetworkListener(ConnectivityListener listener) {
        networkListeners.add(listener);
    }

    public void removeNetworkListener(ConnectivityListener listener) {
        networkListeners.remove(listener);
    }

    // works around a clipboard service memory leak on Samsung devices
    private void avoidSamsungLeak() {
        try {
            // Other manufacturers return early. Any failure in the reflective lookup or call is
            // swallowed, so a missing class leaves startup unaffected.
            if (!"samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
                return;
            }
            Class<?> clazz = Class.forName("android.sec.clipboard.ClipboardUIManager");
            Method mtd = clazz.getDeclaredMethod("getInstance", Context.class);
            mtd.invoke(null, this);
        } catch (Exception ignored) {
        }
    }

    public Activity getLastStartedActivity() {
        List<WeakReference<Activity>> resumeds = ActivityLifecycleHandler.getInstance().getResumed();
        // Reads the resumed list, not the started one. It returns the most recently resumed
        // activity still tracked, or null when the list is empty or that reference has been
        // cleared.
        return resumeds.size() > 0 ? resumeds.get(resumeds.size() - 1).get() : null;
    }

    public Class<?> getLaunchActivityClass() {
        // Stays null unless a subclass sets launchActivityClass.
        return launchActivityClass;
    }

    public boolean isDebugBuild() {
        return Util.isDebugVersion();
    }
}
