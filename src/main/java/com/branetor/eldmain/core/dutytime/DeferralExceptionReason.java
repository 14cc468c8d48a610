/*
 * Lists the outcomes of checking whether a driver may defer off-duty time. Each outcome carries
 * the alert text that callers show the driver.
 */
package com.branetor.eldmain.core.dutytime;

public enum DeferralExceptionReason {
    NOT_CANADA_SOUTH("Deferral of Off Duty Time is only allowed for Drivers operating in the Canada South of 60°N parallel Operating Zone."),
    REQUIRED_OFF_TIME_MET("Deferral of Off Duty is not needed since the required off duty time for the current day has been met."),
    ALREADY_DEFERRED_TODAY("You cannot Defer Off Duty since you have already deferred Off Duty Time for today."),
    ALREADY_DEFERRED_YESTERDAY("You cannot Defer Off Duty since you have already deferred Off Duty Time from the previous day."),
    ALREADY_DEFERRED_DAY_TWO_TODAY("You cannot Defer Off Duty since you have already deferred Off Duty Time from the previous day."),
    DEFERRAL_IS_ALLOWED("");

    /**
     * Set once per constant in its constructor and read through getAlertDescription to explain why
     * deferral was refused.
     */
    private final String alertDescription;

    DeferralExceptionReason(String alertDescription){
        this.alertDescription = alertDescription;
    }

    public String getAlertDescription() {
        return alertDescription;
    }
}
