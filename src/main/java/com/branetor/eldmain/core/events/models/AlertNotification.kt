/*
 * Lists alert kinds, each with an integer priority; NONE takes the default 0, and several kinds
 * share the same priority.
 */
package com.branetor.eldmain.core.events.models

enum class AlertNotification(val priority: Int = 0) {
    MALFUNCTION(10),
    UNIDENTIFIED(7),
    UNIDENTIFIED_SWITCH(6),
    DEFERRAL(5),
    VEHICLE_NOT_CONNECTED(4),
    CONNECTION_OMISSION_WARNING(4),
    DRIVER_CHANGED_SETTINGS(8),
    DAILY_OFF_DUTY_WARNING(9),
    DEFERRAL_DRIVING_WARNING(9),
    DEFERRAL_OFF_DUTY_WARNING(9),
    DEFERRAL_OFF_DUTY_DAY2(9),
    NONE;
}
