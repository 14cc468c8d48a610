/*
 * Mutable snapshot of battery state, filled by BatteryStatusReader. It defines its own status and
 * health codes, and the reader maps Android's values onto them.
 */
package com.mivilin.rescuesdk.internal;

public class BatteryStatus {
    public static final int STATUS_UNKNOWN = 0x0000;
    public static final int STATUS_CHARGING = 0x0001;
    public static final int STATUS_DISCHARGING = 0x0002;
    public static final int STATUS_NOT_CHARGING = 0x0003;
    public static final int STATUS_FULL = 0x0004;

    public static final int HEALTH_UNKNOWN = 0x0000;
    public static final int HEALTH_GOOD = 0x0001;
    public static final int HEALTH_OVERHEAT = 0x0002;
    public static final int HEALTH_DEAD = 0x0003;
    public static final int HEALTH_OVER_VOLTAGE = 0x0004;
    public static final int HEALTH_UNSPECIFIED_FAILURE = 0x0005;

    public int plugged = 0;
    public boolean charging = false;
    public int level = 0;
    /**
     * Scale defaults to 100 so that level reads directly as a percentage, but the reader
     * overwrites it and uses 0 when the extra is missing.
     */
    public int scale = 100;
    public int voltage = 0;
    public int temperature = 0;
    public String technology = "Unknown";
    public int status = STATUS_UNKNOWN;
    public int health = HEALTH_UNKNOWN;
}
