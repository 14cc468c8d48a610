/*
 * Works out the id from the current screen size class on every call, so a configuration change is
 * picked up.
 */
package com.mivilin.rescuesdk.internal;

import android.content.Context;
import android.content.res.Configuration;

import com.google.inject.Inject;

/**
 * 1 for a phone, 2 for a tablet (large screen).
 */
public class DeviceTypeImpl implements DeviceType {

    private final Context context;

    @Inject
    public DeviceTypeImpl(Context context) {
        this.context = context;
    }

    @Override
    public int getId() {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // LARGE and XLARGE give 2; SMALL, NORMAL and UNDEFINED give 1.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 1;
    }
}
