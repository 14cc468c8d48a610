package com.mivilin.rescuesdk.internal;

/**
 * File times as the technician's console counts them: 100-nanosecond intervals since 1601-01-01.
 */
public final class TimeUtils {

    private static final long EPOCH_DIFF_MILLIS = 11644473600000L;

    private TimeUtils() {
    }

    public static long convertTime(long unixMillis) {
        return (unixMillis + EPOCH_DIFF_MILLIS) * 10000L;
    }
}
