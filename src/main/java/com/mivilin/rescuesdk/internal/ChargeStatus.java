/*
 * Two-state charge indicator whose getValue text is reported; from maps BatteryStatus status codes
 * onto it.
 */
package com.mivilin.rescuesdk.internal;

public enum ChargeStatus implements ValueProvider {
    CHARGING {
        @Override
        public String getValue() { return "Charging"; }
    },
    NO_CHARGING {
        @Override
        public String getValue() { return "No charging"; }
    };

    /**
     * Only STATUS_CHARGING yields CHARGING. Discharging, full, not charging and any unrecognised
     * code all yield NO_CHARGING.
     */
    public static ChargeStatus from(int status) {
        switch (status) {
            case BatteryStatus.STATUS_CHARGING : return CHARGING;
            case BatteryStatus.STATUS_DISCHARGING:
            case BatteryStatus.STATUS_FULL:
            case BatteryStatus.STATUS_NOT_CHARGING: return NO_CHARGING;
            default:
            //Treat unknown state as no charging
            return NO_CHARGING;
        }
    }
}
