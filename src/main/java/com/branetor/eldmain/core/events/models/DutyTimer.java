/*
 * Holds a timer type, a remaining time and a below-threshold flag, and exposes them as display
 * strings; its Builder defaults the flag to false.
 */
package com.branetor.eldmain.core.events.models;

import com.branetor.eldmain.core.StaticUtilMethods;

public class DutyTimer {

    private TimerPreview.TimerType timerType;
    private Integer time;
    private Boolean isTimeBelowThreshold;

    public DutyTimer(TimerPreview.TimerType timerType, Integer time, Boolean isTimeBelowThreshold) {
        this.timerType = timerType;
        this.time = time;
        this.isTimeBelowThreshold = isTimeBelowThreshold;
    }

    /**
     * A null time yields the placeholder "--"; otherwise formatting is delegated to
     * StaticUtilMethods.formatTimeRemaining.
     */
    public String getTime() {
        if (this.time == null) {
            return "--";
        }

        return StaticUtilMethods.formatTimeRemaining(this.time);
    }

    /**
     * Requires timerType to be set; a null type throws NullPointerException.
     */
    public String getTitle() {
        return this.timerType.getTimerName();
    }

    /**
     * Unboxes the Boolean, so a null passed to the constructor or to Builder.isTimeBelowThreshold
     * throws here.
     */
    public boolean isTimeBelowThreshold() {
        return isTimeBelowThreshold;
    }

    public static class Builder {

        private TimerPreview.TimerType timerType;
        private Integer time;
        private Boolean isTimeBelowThreshold;

        public Builder() {
            isTimeBelowThreshold = false;
        }

        public DutyTimer build() {
            return new DutyTimer(timerType, time, isTimeBelowThreshold);
        }

        public Builder timerType(TimerPreview.TimerType timerType) {
            this.timerType = timerType;
            return this;
        }

        public Builder time(Integer time) {
            this.time = time;
            return this;
        }

        public Builder isTimeBelowThreshold(Boolean timeBelowThreshold) {
            isTimeBelowThreshold = timeBelowThreshold;
            return this;
        }
    }
}
