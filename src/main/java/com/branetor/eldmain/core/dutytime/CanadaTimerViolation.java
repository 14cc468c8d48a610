package com.branetor.eldmain.core.dutytime;

/**
 * Timer violations for the Canadian rule set
 */
public enum CanadaTimerViolation {

    NONE, // No Violations
    DAILY_OFF_DUTY_WARNING, // Daily Off Duty Warning
    DEFERRAL_DRIVING_WARNING, // Deferral Driving Warning
    DEFERRAL_OFF_DUTY_WARNING, // Deferral Off Duty Warning
    DEFERRAL_OFF_DUTY_DAY2
}
