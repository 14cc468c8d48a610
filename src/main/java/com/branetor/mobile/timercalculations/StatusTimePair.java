/*
 * Pairs a DutyStatus with a Joda DateTime. Time differences are taken in whole seconds after each
 * instant is rounded to the nearest second. Pairs sort by time, and a tie falls back to
 * DutyStatusComparator on the statuses.
 */
package com.branetor.mobile.timercalculations;

import org.joda.time.DateTime;

/**
 * This class represents one status with the timestamp that it occured
 */
public class StatusTimePair implements Comparable<StatusTimePair> {

    private final DutyStatus status;
    private DateTime time;
    /**
     * True until setSecondBreakAppliesToShift changes it.
     */
    private Boolean secondBreakAppliesToShift = true;
    /**
     * hasCoDriver() unboxes this field, so a null passed to the constructor makes that call throw
     * NullPointerException.
     */
    private Boolean hasCoDriver;

    public StatusTimePair(final DutyStatus dutyStatus, final DateTime dateTime, final Boolean coDriver) {
        status = dutyStatus;
        time = dateTime;
        hasCoDriver = coDriver;
    }

    public long minusSeconds(final StatusTimePair other) {

        long myTime = roundMillisToNearestSecond(time.toInstant().getMillis());
        long otherTime = roundMillisToNearestSecond(other.time.toInstant().getMillis());
        // Both sides are rounded first; 10,400 ms minus 2,600 ms becomes 10,000 minus 3,000, which
        // is 7 seconds, and the result is negative when other is later.
        return (myTime - otherTime) / 1000;
    }



    public long minusSeconds(final DateTime otherTime) {

        long myTime = roundMillisToNearestSecond(time.toInstant().getMillis());
        long otherTimeInMillis = roundMillisToNearestSecond(otherTime.toInstant().getMillis());
        return (myTime - otherTimeInMillis) / 1000;
    }

    @Override
    public int compareTo(final StatusTimePair another) {

        // Equal instants are ordered by status, so compareTo returns 0 only when the statuses also
        // compare equal.
        if (time.compareTo(another.time) == 0) {
            return new DutyStatusComparator().compare(status, another.status);
        }

        return time.compareTo(another.time);
    }

    public DutyStatus getStatus() {
        return status;
    }

    public DateTime getTime() {
        return time;
    }

    public void setTime(final DateTime time) {
        this.time = time;
    }

    public Boolean getSecondBreakAppliesToShift() {
        return secondBreakAppliesToShift;
    }

    public void setSecondBreakAppliesToShift(final Boolean secondBreakAppliesToShift) {
        this.secondBreakAppliesToShift = secondBreakAppliesToShift;
    }

    /**
     * Check if has Co-Driver
     *
     * @return true if CoDriver present else false
     */
    public boolean hasCoDriver() {
        return hasCoDriver;
    }

    public static long roundMillisToNearestSecond(final long timeInMillis) {
        final long remainingTimeInMillis = getRemainingMillis(timeInMillis);

        // A remainder of exactly 500 rounds up: 1,499 gives 1,000 and 1,500 gives 2,000.
        return remainingTimeInMillis >= 500
                ? timeInMillis + (1000 - remainingTimeInMillis)
                : timeInMillis - remainingTimeInMillis;
    }

    private static long getRemainingMillis(final long timeInMillis) {
        // An hour and a minute are whole multiples of 1000 ms, so the first two remainders leave
        // the final one unchanged from timeInMillis % 1000.
        return (((timeInMillis % 3600000) % 60000) % 1000);
    }
}
