/*
 * Formats and compares Joda-Time values for hours-of-service displays and PDFs. Fixed-pattern
 * formatters print times, dates and zone name keys, and millisecond durations become HH:MM:SS or
 * HH:MM text through the shared calculateTimeString. A 24-hour period start string is split into
 * hour and minute offsets, which getStartOfDayWith24hOffSet and then getGraphStartOfDay apply to a
 * log day. The only state is static Joda formatters, which are immutable, so methods can run in
 * any order.
 */
package com.branetor.eldmain.core;

import androidx.annotation.NonNull;

import com.google.common.collect.Ordering;
import com.branetor.eldmain.core.hoursofservice.graph.GraphTimeTotals;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TimeUtils {

    private static final String DATE_DIVIDER = " - ";

    public static DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern("E, MMMM d, yyyy").withZoneUTC();
    public static DateTimeFormatter DATE_TIME_FORMATTER_WITHOUT_ZONE = DateTimeFormat.forPattern("E, MMMM d, yyyy");
    public static DateTimeFormatter DATE_DAY_WEEK_TIME_FORMATTER = DateTimeFormat.forPattern("EEEE, MMMM d, yyyy").withZoneUTC();
    public static DateTimeFormatter DATE_DAY_SHORT_WEEK_TIME_FORMATTER = DateTimeFormat.forPattern("E, MMMM d, yyyy").withZoneUTC();
    /**
     * The trailing space separates the printed AM/PM from the zone name key that getTimeWithZone
     * appends.
     */
    private static DateTimeFormatter TIME_WITH_ZONE_FORMATTER = DateTimeFormat.forPattern("hh:mm a ");
    private static DateTimeFormatter TIME_WITHOUT_ZONE_FORMATTER = DateTimeFormat.forPattern("hh:mm");
    /**
     * Two spaces come before the dash. getTimeAndDateWithZone replaces the " - " part with the
     * zone key plus the divider, which leaves one space after AM/PM.
     */
    private static DateTimeFormatter TIME_WITH_ZONE_MONTH_DAY_FORMATTER = DateTimeFormat.forPattern("hh:mm a  - MM/dd");
    private static DateTimeFormatter canadaDateEventFormatter = DateTimeFormat.forPattern("MM-dd-yy");
    private static DateTimeFormatter usaDateEventFormatter = DateTimeFormat.forPattern("MM/dd/yy");
    private static DateTimeFormatter canadaTimeEventFormatter = DateTimeFormat.forPattern("HH:mm:ss");

    public static DateTimeFormatter DAILY_LOG_DAY_DEFERRAL_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd");

    /**
     * Treats time as a duration: hours are not wrapped at 24 and seconds are dropped. For example,
     * 45,000,000 ms gives "12:30" and 90,000,000 gives "25:00".
     */
    public static String getDeferralDateTime(long time) {
        long hour = time / (3600 * 1000);
        long minutes = (time % (3600 * 1000)) / 1000 / 60;
        return String.format(Locale.US, "%02d:%02d", hour, minutes);
    }

    // time in milliseconds
    public static String formatMillisToReadableTime(long time) {
        return calculateTimeString(roundMillisToNearestSecond(time));
    }
    /**
     * Rounds half up to a whole second: 1,500 gives 2,000 and 1,499 gives 1,000.
     */
    public static long roundMillisToNearestSecond(long time){
        long remainder = getRemainingMillis(time);
        return (remainder >= 500) ? time + (1000 - remainder) : time - remainder;
    }
    /**
     * The chained remainders equal time % 1000, because 3,600,000 and 60,000 are multiples of
     * 1,000.
     */
    private static long getRemainingMillis(long time){
        long remainderMillis = time % (3600 * 1000);
        long remainder = remainderMillis % (60 * 1000);
        return  remainder % 1000;
    }

    /**
     * Truncates each total to whole seconds, sums the dropped parts, rounds that sum up to a whole
     * second and adds it to one total. The printed values stay whole and never sum below the
     * inputs. Example: off 10,400, on 5,700, sleeper 0 and driving 3,300 drop 1,400, rounded to
     * 2,000. Adding that to off gives 00:00:12, on 00:00:05, sleeper 00:00:00 and driving
     * 00:00:03.
     */
    public static GraphTimeTotals calculateGraphTimeTotals(long offTime, long onTime, long sbTime, long drivingTime) {
        long removed = 0;
        long drivingRemainder = getRemainingMillis(drivingTime);
        long absoluteValue = 0;
        long onDutyRemainder = getRemainingMillis(onTime);
        long offDutyRemainder = getRemainingMillis(offTime);
        long sbRemainder = getRemainingMillis(sbTime);
        drivingTime -= drivingRemainder;
        onTime -= onDutyRemainder;
        offTime -= offDutyRemainder;
        sbTime -= sbRemainder;
        removed = removed + drivingRemainder + sbRemainder + offDutyRemainder + onDutyRemainder;

        // Four remainders sum to at most 3,996. Any sum from 1 to 1,000 becomes 1,000, and a
        // larger one rounds up to the next multiple (1,400 gives 2,000).
        if( removed > 0 && removed <= 1000) {
            absoluteValue = (1000 - removed);
            removed = removed + absoluteValue;
        }
        else if(removed > 0){
            absoluteValue = (1000 - removed % 1000) % 1000;
            removed = removed + absoluteValue;
        }
        // The receiver is picked in a fixed order: the first of off, sleeper and on that had a
        // remainder, then driving if it is nonzero after truncation, then off. When nothing was
        // removed, adding 0 changes nothing.
        if(offDutyRemainder > 0){
            offTime += removed;
        } else if(sbRemainder > 0) {
            sbTime += removed;
        } else if(onDutyRemainder > 0) {
            onTime += removed;
        } else if(drivingTime > 0) {
            drivingTime += removed;
        } else {
            offTime += removed;
        }
        return new GraphTimeTotals.Builder()
                .drivingMillis(calculateTimeString(drivingTime))
                .offDutyMillis(calculateTimeString(offTime))
                .onDutyMillis(calculateTimeString(onTime))
                .sleepBerthMillis(calculateTimeString(sbTime))
                .build();
    }

    /**
     * Appends the Joda name key for the zone at that instant, so the key can differ between
     * standard and daylight time.
     */
    public static String getTimeWithZone(DateTimeZone timeZone, DateTime dateTime) {
        return TIME_WITH_ZONE_FORMATTER.withZone(timeZone).print(dateTime) +
                timeZone.getNameKey(dateTime.getMillis());
    }

    public static String getTimeWithoutZone(DateTimeZone timeZone, DateTime dateTime) {
        return TIME_WITHOUT_ZONE_FORMATTER.withZone(timeZone).print(dateTime);
    }

    public static String getTimeAndDateWithZone(DateTimeZone timeZone, DateTime dateTime) {

        // The result reads as time, AM/PM, zone key, divider, then month/day.
        return TIME_WITH_ZONE_MONTH_DAY_FORMATTER.withZone(timeZone).print(dateTime)
                .replace(DATE_DIVIDER, timeZone.getNameKey(dateTime.getMillis()) + DATE_DIVIDER);
    }

    // time in milliseconds
    private static String calculateTimeString(long time) {
        long hour = time / (3600 * 1000);
        long remainder = time % (3600 * 1000);
        long minutes = remainder / 1000 / 60;
        long seconds = (remainder % ( 60 * 1000)) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", hour, minutes, seconds);
    }

    /**
     * Returns false if either value is null. Both are moved to UTC, shifted back by the 24-hour
     * period start when that string is at least six digits, then forward by the zone offset. That
     * offset is read at dateTimeOne after its own shift. An unknown zone id makes forID throw
     * IllegalArgumentException, which is caught, so no zone shift is applied. Day-of-year and year
     * must both match.
     */
    public static boolean isSameDay(DateTime current, DateTime nextEventDateTime, String userDriverOffset24Hour, String timezoneId) {
        DateTime dateTimeOne;
        DateTime dateTimeTwo;
        boolean isSameDay = false;
        boolean isSameYear;

        if(current == null || nextEventDateTime == null){
            return isSameDay;
        }
        dateTimeOne = current.withZone(DateTimeZone.UTC);
        dateTimeTwo = nextEventDateTime.withZone(DateTimeZone.UTC);

        if(userDriverOffset24Hour != null && userDriverOffset24Hour.length() >= 6 && StringUtils.isNumeric(userDriverOffset24Hour)) {
            long offset24hours = Clock.get24HourOffSetInMillis(userDriverOffset24Hour);
            dateTimeOne = dateTimeOne.minus(offset24hours);
            dateTimeTwo = dateTimeTwo.minus(offset24hours);
        }
        try {
            if (timezoneId != null && DateTimeZone.forID(timezoneId) != null) {
                dateTimeOne = dateTimeOne.plus(DateTimeZone.forID(timezoneId).getOffset(dateTimeOne));
                dateTimeTwo = dateTimeTwo.plus(DateTimeZone.forID(timezoneId).getOffset(dateTimeOne));
            }
        } catch (IllegalArgumentException ignored) {
            // ignore exception
        }

        isSameDay = dateTimeOne.getDayOfYear() == dateTimeTwo.getDayOfYear();
        isSameYear = dateTimeOne.getYear() == dateTimeTwo.getYear();

        return (isSameDay && isSameYear);
    }
    public static String getDateOnlyPdf(org.joda.time.DateTime instant) {
        return canadaDateEventFormatter.print(instant);
    }

    public static String getUsaDateOnlyPdf(org.joda.time.DateTime instant) {
        return usaDateEventFormatter.print(instant);
    }

    public static String getTimeOnlyPdf(org.joda.time.DateTime instant) {
        return canadaTimeEventFormatter.print(instant);
    }

    /**
     * Reads characters 2 to 3 when the string has at least five characters; null or shorter gives
     * 0, and non-digits throw NumberFormatException. For example, "063000" gives 30.
     */
    public static int getMinutesOf24HourOffSet(String large24String){
        return large24String != null && large24String.length() > 4 ? Integer.parseInt(large24String.substring(2,4)) : 0;
    }

    /**
     * Reads characters 0 to 1 under the same length rule, so "063000" gives 6.
     */
    public static int getHoursOf24HourStart(String large24String){
        return large24String != null && large24String.length() > 4 ? Integer.parseInt(large24String.substring(0, 2)) : 0;
    }

    /**
     * Adds the period start (6 h 30 min for "063000") to the log date. withZoneRetainFields then
     * keeps those wall-clock fields and reinterprets them in the log's zone, so the instant moves
     * by the zone difference.
     */
    public static DateTime getStartOfDayWith24hOffSet(@NonNull BaseEldLog day) {
        final String large24String = day.getTwentyFourHourPeriodStart();
        final int min = getMinutesOf24HourOffSet(large24String);
        final int hour = getHoursOf24HourStart(large24String);
        return day.getDateTime()
                .plusHours(hour)
                .plusMinutes(min)
                .withZoneRetainFields(day.getTimeZone());
    }

    @NotNull
    public static DateTime getGraphStartOfDay(@NonNull BaseEldLog eldLog){
        final DateTime dateTimUser = eldLog.getUserStartDateTime();
        final DateTime startDay = TimeUtils.getStartOfDayWith24hOffSet(eldLog);

        return ((startDay.toLocalTime().getMillisOfDay() > eldLog.getUserStartDateTime().toLocalTime().getMillisOfDay())) ? startDay : dateTimUser;
    }

    /**
     * For today's log, the line ends at the current time in the user's zone. For other days, it
     * ends one millisecond past the user's end of day. Either way it is capped at date plus one
     * day.
     */
    public static DateTime getGraphLineEndTime(BaseEldLog eldLog, DateTime date) {
        DateTime endDate = date.plusDays(1);
        return eldLog.isSameDay(Clock.nowUtc()) ? Ordering.natural().min(eldLog.getNowWithUserTimeZone(Clock.nowUtc()), endDate ) : Ordering.natural().min((eldLog.getUserEndOfDay()).plusMillis(1), endDate );
    }
}
