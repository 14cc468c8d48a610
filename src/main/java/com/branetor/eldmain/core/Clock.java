/*
 * Gives UTC time helpers built on an RxJava scheduler kept in a static field. nowUtc and the
 * no-argument getMidnightUtc need some Clock to be constructed first, and each new Clock replaces
 * the scheduler for all callers. The other helpers turn HHMMSS-style strings and zone offsets into
 * milliseconds or hours.
 */
package com.branetor.eldmain.core;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class Clock {

    private static Scheduler scheduler;

    public Clock(Scheduler scheduler) {
        Clock.scheduler = scheduler;
    }

    // Midnight of the utc Date
    public static DateTime getMidnightUtc() {
        DateTime utcNow = nowUtc();
        return getMidnightUtc(utcNow);
    }

    public static DateTime getMidnightUtc(DateTime dateTime) {
        if (dateTime == null) {
            return getMidnightUtc();
        }

        // If the dateTime has a different local and UTC calendar day (evening or early morning) correct the day for the UTC date
        int localDay = dateTime.getDayOfMonth();
        DateTime utcTime = dateTime.withZone(DateTimeZone.UTC);
        int utcDay = utcTime.getDayOfMonth();
        // At 20:00 in UTC-5 the UTC time is 01:00 the next day, so the days differ and one day is
        // subtracted to keep the local calendar day.
        if (localDay != utcDay) {
            utcTime = utcTime.minusDays(1);
        }

        return utcTime.withTimeAtStartOfDay();
    }

    /**
     * The first two digits are hours, the next two minutes and the rest seconds, so "013005" gives
     * 3,600,000 + 1,800,000 + 5,000 = 5,405,000 ms; fewer than five characters throws.
     */
    public static Long get24HourOffSetInMillis(String date) {

        if (date == null) {
            return null;

        } else {
            String hour = date.substring(0, 2);
            String minute = date.substring(2, 4);
            String second = date.substring(4);

            int hourInt = Integer.valueOf(hour);
            int minuteInt = Integer.valueOf(minute);
            int secondInt = Integer.valueOf(second);

            return TimeUnit.HOURS.toMillis(hourInt) + TimeUnit.MINUTES.toMillis(minuteInt) + TimeUnit.SECONDS.toMillis(secondInt);
        }
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public static DateTime nowUtc() {
        long utcMillis = scheduler.now(TimeUnit.MILLISECONDS);
        return new DateTime(utcMillis, DateTimeZone.UTC);
    }

    public static String getTimeZoneOffset(DateTime dateTime) {
        // Gives whole hours with the sign dropped: -5:00 and +5:00 both give "5", and +5:30 also
        // gives "5".
        return Long.toString(Math.abs(TimeUnit.MILLISECONDS.toHours(dateTime.getZone().getOffset(dateTime))));
    }

    public static Long getTimeZoneOffset(int offset) {
        return TimeUnit.MILLISECONDS.toHours(offset);
    }

}
