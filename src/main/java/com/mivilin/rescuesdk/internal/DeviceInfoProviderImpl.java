/*
 * Supplies device facts from the platform. The root check looks for known su binaries or the
 * Superuser app file. The memory snapshot takes the total and available figures from the activity
 * manager. Both memory methods return the same kind of fresh snapshot.
 */
package com.mivilin.rescuesdk.internal;

import android.app.ActivityManager;
import android.content.Context;

import com.google.inject.Inject;

import java.io.File;

public class DeviceInfoProviderImpl implements DeviceInfoProviderApi {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};
    private final Context context;

    @Inject
    public DeviceInfoProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isRooted() {
        // Any one of the listed paths existing counts as rooted, and the check stops at the first
        // hit.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MemorySnapshot getMemorySnapshot() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place, so the object must exist before the
        // call.
        activityManager.getMemoryInfo(info);
        MemorySnapshot snapshot = new MemorySnapshot();
        snapshot.totalMemory = info.totalMem;
        snapshot.availableMemory = info.availMem;
        return snapshot;
    }

    @Override
    public MemorySnapshot getMemoryData() {
        return getMemorySnapshot();
    }
}
