/*
 * Immutable point on a duty status graph: the status starting at time, and the status before it,
 * which StatusTimeController sets to NONE for the first point.
 */
package com.branetor.eldmain.core.hoursofservice;

import com.branetor.mobile.timercalculations.DutyStatus;

import org.joda.time.DateTime;

public class StatusTime {
    private final DutyStatus status;
    private final DateTime time;
    private final DutyStatus previousStatus;

    public StatusTime(DutyStatus status, DateTime time, DutyStatus previousStatus) {
        this.status = status;
        this.time = time;
        this.previousStatus = previousStatus;
    }

    public DutyStatus getStatus() {
        return status;
    }

    public DateTime getTime() {
        return time;
    }

    public DutyStatus getPreviousStatus() {
        return previousStatus;
    }
}
