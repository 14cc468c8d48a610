/*
 * Milliseconds since boot, excluding deep sleep, unaffected by wall-clock changes.
 */
package com.mivilin.rescuesdk.internal;

import android.os.SystemClock;

public class UptimeClock implements Clock2 {

    @Override
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
