/*
 * Clock2 backed by SystemClock.uptimeMillis, which excludes time spent in deep sleep.
 */
package com.mivilin.rescuesdk.internal;

import android.os.SystemClock;

public class Clock2Impl implements Clock2 {

    @Override
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
