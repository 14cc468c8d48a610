/*
 * Reads the current signal level from the telephony service on every call; no value is stored
 * between calls.
 */
package com.mivilin.rescuesdk.internal;

import android.content.Context;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.google.inject.Inject;

/**
 * The last known signal strength level (0 to 4), or -1 when none is known.
 */
public class DeviceInfoCacheImpl implements SignalStrengthReader {

    private final Context context;

    @Inject
    public DeviceInfoCacheImpl(Context context) {
        this.context = context;
    }

    @Override
    public int getSignalStrength() {
        // A missing service, a missing reading or a SecurityException all give -1, so callers
        // never see an exception from this method.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            SignalStrength strength = telephonyManager != null ? telephonyManager.getSignalStrength() : null;
            return strength != null ? strength.getLevel() : -1;
        } catch (SecurityException e) {
            return -1;
        }
    }
}
