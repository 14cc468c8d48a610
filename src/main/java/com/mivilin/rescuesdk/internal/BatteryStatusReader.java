/*
 * Reads battery state by registering a receiver for the sticky ACTION_BATTERY_CHANGED broadcast,
 * which Android delivers right away with the last known values. The receiver copies the extras
 * into a single shared BatteryStatus and then opens a ConditionVariable. readStatus closes that
 * variable before registering, waits up to two seconds for it to open, then unregisters and
 * returns the same BatteryStatus instance on every call. Android status and health codes are
 * translated into the BatteryStatus constants.
 */
package com.mivilin.rescuesdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.ConditionVariable;

import javax.inject.Inject;

import org.slf4j.Logger;

public class BatteryStatusReader implements BatteryReader {
    private Context context;

    @Inject
    public BatteryStatusReader(Context context) {
        this.context = context;
    }

    /**
     * Created once and overwritten by each broadcast. If the wait times out, the caller gets
     * whatever values it already held, which are the defaults on a first call.
     */
    private BatteryStatus batteryStatus = new BatteryStatus();
    private ConditionVariable statusReady = new ConditionVariable();

    BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Plugged
            batteryStatus.plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            // Charging here means some power source is plugged in (EXTRA_PLUGGED is non-zero), not
            // the reported charge status.
            batteryStatus.charging = (batteryStatus.plugged > 0);

            // Level
            batteryStatus.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);

            // Scale
            batteryStatus.scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);

            // Voltage
            int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            batteryStatus.voltage = voltage;

            // Temperature
            int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            // The extra is in tenths of a degree Celsius, so 315 becomes 31. Integer division
            // drops the fraction, and negative readings are clamped to 0.
            batteryStatus.temperature = temperature / 10;
            if (batteryStatus.temperature < 0) {
                batteryStatus.temperature = 0;
            }

            // Technology
            String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            // A missing technology extra leaves the previous value in place, which is "Unknown" by
            // default.
            if (technology != null) {
                batteryStatus.technology = technology;
            }

            // Status
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            batteryStatus.status = toStatus(status);

            // Health
            int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
            batteryStatus.health = toHealth(health);

            // The variable is opened last so that readStatus resumes only after every field from
            // this broadcast has been written.
            statusReady.open();
        }

        // Maps Android health codes to BatteryStatus codes; any value not listed falls back to
        // HEALTH_UNKNOWN.
        private int toHealth(int health) {
            switch (health) {
                case BatteryManager.BATTERY_HEALTH_GOOD:
                    return BatteryStatus.HEALTH_GOOD;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                    return BatteryStatus.HEALTH_OVERHEAT;
                case BatteryManager.BATTERY_HEALTH_DEAD:
                    return BatteryStatus.HEALTH_DEAD;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                    return BatteryStatus.HEALTH_OVER_VOLTAGE;
                case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                    return BatteryStatus.HEALTH_UNSPECIFIED_FAILURE;
                case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                default:
                    return BatteryStatus.HEALTH_UNKNOWN;
            }
        }

        // Maps Android status codes to BatteryStatus codes; any value not listed falls back to
        // STATUS_UNKNOWN.
        private int toStatus(int status) {
            switch (status) {
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    return BatteryStatus.STATUS_CHARGING;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    return BatteryStatus.STATUS_DISCHARGING;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    return BatteryStatus.STATUS_NOT_CHARGING;
                case BatteryManager.BATTERY_STATUS_FULL:
                    return BatteryStatus.STATUS_FULL;
                case BatteryManager.BATTERY_STATUS_UNKNOWN:
                default:
                    return BatteryStatus.STATUS_UNKNOWN;
            }
        }
    };
    private final Logger logger = LogFactory.getLogger(getClass());

    @Override
    public BatteryStatus readStatus() {
        // Closing first makes block wait for a fresh broadcast instead of returning at once on a
        // signal left open by a previous call.
        statusReady.close();
        context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Waits at most 2000 ms and ignores the return value, so a timeout still goes on to
        // unregister and return.
        statusReady.block(2000);

        try {
            // An IllegalArgumentException here means the receiver was not registered. Returning
            // null makes the battery providers send an ErrorDeviceInfo.
            context.unregisterReceiver(batteryReceiver);
        } catch (java.lang.IllegalArgumentException e) {
            logger.error("Get battery info failed: " + e);
            return null;
        }

        return batteryStatus;
    }
}
