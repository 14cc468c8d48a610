/*
 * One day in a recap list: its date, the on-duty time added up for that day, whether the day was
 * created, and any cycle reset interval. Sorting puts the newest date first.
 */
package com.branetor.eldmain.core.events;

import com.branetor.eldmain.core.TimeUtils;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class RecapDay implements Comparable<RecapDay>, Serializable{

    private long onDutyTime;
    private DateTime date;
    private boolean isDayCreated;
    private int ruleSetInterval;

    public void setDate(DateTime date) {
        this.date = date;
    }

    public DateTime getDate() {
        return date;
    }

    public String getFormattedDate() {
        // The date must be set before this is called.
        return DateTimeFormat.forPattern("E, MMMM d, YYYY").print(date);
    }

    public void isDayCreated(boolean isDayCreated) {
        this.isDayCreated = isDayCreated;
    }

    public Boolean isDayCreated() {
        return isDayCreated;
    }

    public long getOnDutyTime() {
        return onDutyTime;
    }

    public void addOnDutyMillis(long millis) {
        // Adds to the running total, so it can be called once per duty period of the day.
        this.onDutyTime = onDutyTime + millis;
    }

    public String getFormattedOnDutyTime() {
        return TimeUtils.formatMillisToReadableTime(onDutyTime);
    }

    @Override public int compareTo(RecapDay obj) {
        // A null compares as equal. Otherwise the arguments are reversed, so newer dates sort
        // first, and both dates must be non-null.
        if (obj == null) {
            return 0;
        }
        return obj.date.compareTo(this.date);
    }

    public void applyReset(int ruleSetInterval) {
        this.ruleSetInterval = ruleSetInterval;
    }

    public boolean isCycleReset() {
        // Any positive interval marks the day as a cycle reset, and getHourReset returns that same
        // value.
        return ruleSetInterval > 0;
    }

    public int getHourReset() {
        return ruleSetInterval;
    }
}
