/*
 * Holds a titled list of duty timers, created directly or through its Builder; the nested
 * TimerType pairs each timer kind with a display name.
 */
package com.branetor.eldmain.core.events.models;

import java.util.List;

public class TimerPreview {

    private String title;
    private List<DutyTimer> timers;

    public TimerPreview(String title, List<DutyTimer> timers) {
        this.title = title;
        this.timers = timers;
    }

    public String getTitle() {
        // Never returns null: a title left unset, for example by a Builder with no title call,
        // comes back as an empty string.
        return title == null ? "" : title;
    }

    public List<DutyTimer> getTimers() {
        // Returns the stored list reference, which may be null; no empty-list default applies
        // here.
        return timers;
    }

    public enum TimerType {
        DAILY_ON_DUTY("Daily On Duty"),
        DRIVE("Drive"),
        SHIFT("Shift"),
        CYCLE("Cycle"),
        BREAK("Break");

        private String timerName;

        TimerType(String timerName) {
            this.timerName = timerName;
        }

        public String getTimerName() {
            return timerName;
        }
    }

    /**
     * Builder class to build {@link TimerPreview}.
     */
    public static class Builder {
        private String title;
        private List<DutyTimer> timers;

        public TimerPreview build() {
            return new TimerPreview(title, timers);
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder timers(List<DutyTimer> timers) {
            this.timers = timers;
            return this;
        }
    }
}
