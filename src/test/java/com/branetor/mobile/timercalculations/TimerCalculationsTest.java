/*
 * Checks the hours-of-service timers by building a day of duty statuses, each offset from one
 * fixed UTC midnight, and parsing rule sets from JSON with Jackson. Each test runs
 * calculateWorkingTimes first and feeds its result to calculateStartTimes. It then compares the
 * remaining seconds per timer against hours traced by hand. The US cases change only whether break
 * splitting is enabled, while the Canada cases vary the operating zone and the deferral status.
 */
package com.branetor.mobile.timercalculations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/** Working times and timers over a day of statuses, US and Canada rules. */
public class TimerCalculationsTest {

    /**
     * Every status time is an offset from this instant, and it is also passed as the day being
     * measured, so hour 0 is the start of that day.
     */
    private static final DateTime DAY = new DateTime(2026, 3, 2, 0, 0, DateTimeZone.UTC);
    /**
     * Timers are compared in seconds, so expected values are written as hours times this constant.
     */
    private static final int HOUR = 3600;

    /**
     * The %s placeholder is filled with true or false, so split and non-split runs share every
     * other limit.
     */
    private static final String USA_70_8 = "{\"desc\":\"USA 70 Hour / 8 Day\",\"driveHours\":11,\"shiftHours\":14,"
            + "\"resetHours\":10,\"multidayBasis\":8,\"hours\":70,\"cycleReset\":34,\"maxRestBreakTime\":8,"
            + "\"restBreakReset\":30,\"minOffDutyBreakSplitDuration\":2,\"minSleeperBreakSplitDuration\":7,"
            + "\"isBreakSplitEnabled\":%s}";
    /**
     * This rule set has no placeholder and splitting is always off here.
     */
    private static final String CANADA_CYCLE_1 = "{\"country\":\"CANADA\",\"driveHours\":13,\"shiftHours\":16,"
            + "\"resetHours\":8,\"multidayBasis\":7,\"hours\":70,\"cycleReset\":36,\"maxRestBreakTime\":8,"
            + "\"dailyOnDutyHours\":14,\"dailyOffDutyLongBreakHours\":10,\"dailyOffDutyShortBreakHours\":2,"
            + "\"dailyOffDutyChunkMinutes\":30,\"isBreakSplitEnabled\":false}";

    /**
     * A new ObjectMapper is built per call, and a malformed string makes readValue throw, which
     * fails the test.
     */
    private static EldRuleSet ruleSet(String json) throws Exception {
        return new ObjectMapper().readValue(json, EldRuleSet.class);
    }

    /** Alternating status and start hour (from DAY); the last entry is "now". */
    private static List<StatusTimePair> day(Object... statusAndHour) {
        // Arguments are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException at
        // index i + 1.
        List<StatusTimePair> list = new ArrayList<>();
        for (int i = 0; i < statusAndHour.length; i += 2) {
            // Fractional hours are allowed, for example 12.5 gives 45000 seconds, and the int cast
            // truncates any fraction of a second.
            double hours = ((Number) statusAndHour[i + 1]).doubleValue();
            list.add(new StatusTimePair((DutyStatus) statusAndHour[i],
                    DAY.plusSeconds((int) (hours * HOUR)), false));
        }
        return list;
    }

    private static StartingTimes timers(List<StatusTimePair> statuses, EldRuleSet rules, OperatingZoneStatus zone,
                                        DeferralStatusTime deferral) {
        // The start times depend on the working times, so this order is required.
        WorkingTimes times = TimerCalculations.calculateWorkingTimes(statuses, DAY, rules, null, zone, deferral);
        return TimerCalculations.calculateStartTimes(times, rules, zone, deferral);
    }

    @Test
    public void drivingBetweenTwoStatusesCountsAsDrivingToday() {
        WorkingTimes times = TimerCalculations.calculateWorkingTimes(
                day(DutyStatus.DRIVING, 6, DutyStatus.ON_DUTY_NOT_DRIVING, 8),
                DAY, new EldRuleSet(), null, OperatingZoneStatus.US, null);
        // Driving runs from hour 6 until the on-duty status at hour 8, which gives 7200 seconds.
        assertEquals(2 * HOUR, times.getSecondsDrivingToday());
    }

    @Test
    public void usTimersCountDriveShiftCycleAndAThirtyMinuteBreakResetsTheBreakTimer() throws Exception {
        StartingTimes timers = timers(day(
                        DutyStatus.ON_DUTY_NOT_DRIVING, 6, DutyStatus.DRIVING, 7, DutyStatus.OFF_DUTY, 12,
                        DutyStatus.DRIVING, 12.5, DutyStatus.ON_DUTY_NOT_DRIVING, 15),
                ruleSet(String.format(USA_70_8, false)), OperatingZoneStatus.US, null);

        // Driving covers 7 to 12 and 12.5 to 15, which is 7.5 h, so 3.5 h of the 11 h limit
        // remain.
        assertEquals(11 * HOUR - 7 * HOUR - HOUR / 2, timers.getOnDutyDriveTimer());
        // 8.5 h on duty plus the half hour off duty, which counts against the 14 h window.
        assertEquals(14 * HOUR - 9 * HOUR, timers.getOnDutyShiftTimer());
        // On duty covers 6 to 7, 7 to 12 and 12.5 to 15, which is 8.5 h against the 70 h cycle.
        assertEquals(70 * HOUR - 8 * HOUR - HOUR / 2, timers.getOnDutyCycleTimer());
        // Only the 2.5 h driven after the break count toward the 8 h break limit.
        assertEquals(8 * HOUR - 2 * HOUR - HOUR / 2, timers.getOnDutyBreakTimer());
    }

    @Test
    public void aTenHourBreakResetsDriveAndShift() throws Exception {
        StartingTimes timers = timers(day(
                        DutyStatus.DRIVING, 0, DutyStatus.OFF_DUTY, 5, DutyStatus.DRIVING, 15,
                        DutyStatus.ON_DUTY_NOT_DRIVING, 16),
                ruleSet(String.format(USA_70_8, false)), OperatingZoneStatus.US, null);

        // The 10 h off duty from 5 to 15 clears the first 5 h driven, so only 15 to 16 counts and
        // 10 h remain.
        assertEquals(10 * HOUR, timers.getOnDutyDriveTimer());
        // The cycle is not reset by the 10 h break: 5 h plus 1 h driven leave 64 h.
        assertEquals(70 * HOUR - 6 * HOUR, timers.getOnDutyCycleTimer());
    }

    @Test
    public void sevenThreeSleeperSplitDropsTheDrivingBeforeTheFirstBreak() throws Exception {
        // Driving spans 6-11, 18-22 and 25-26, which totals 10 h, with a 7 h sleeper from 11 to 18
        // and 3 h off duty from 22 to 25.
        List<StatusTimePair> statuses = day(
                DutyStatus.DRIVING, 6, DutyStatus.SLEEPER_BERTH, 11, DutyStatus.DRIVING, 18,
                DutyStatus.OFF_DUTY, 22, DutyStatus.DRIVING, 25, DutyStatus.ON_DUTY_NOT_DRIVING, 26);

        StartingTimes split = timers(statuses, ruleSet(String.format(USA_70_8, true)), OperatingZoneStatus.US, null);
        StartingTimes noSplit = timers(statuses, ruleSet(String.format(USA_70_8, false)), OperatingZoneStatus.US, null);

        // With the 7 h sleeper and 3 h off duty paired, only 18-22 and 25-26 count: 5 h driven.
        assertEquals(11 * HOUR - 5 * HOUR, split.getOnDutyDriveTimer());
        // Without splitting no 10 h break exists, so all 10 h driven count.
        assertEquals(11 * HOUR - 10 * HOUR, noSplit.getOnDutyDriveTimer());
        // The cycle keeps every on-duty hour either way.
        assertEquals(70 * HOUR - 10 * HOUR, split.getOnDutyCycleTimer());
    }

    @Test
    public void offDutyUnderTheSplitMinimumAfterAShortBreakRefundsTheTimeSpentOffDuty() throws Exception {
        // 1 h off duty is no break, 3 h off duty is a short break, and the half hour off duty now is
        // still under the 2 h minimum.
        StartingTimes timers = timers(day(
                        DutyStatus.DRIVING, 0, DutyStatus.OFF_DUTY, 2, DutyStatus.DRIVING, 3, DutyStatus.OFF_DUTY, 5,
                        DutyStatus.DRIVING, 8, DutyStatus.OFF_DUTY, 12, DutyStatus.ON_DUTY_NOT_DRIVING, 12.5),
                ruleSet(String.format(USA_70_8, true)), OperatingZoneStatus.US, null);

        // 12.5 h since the start, less the 3 h break and the 0.5 h off duty so far.
        assertEquals(14 * HOUR - 9 * HOUR, timers.getOnDutyShiftTimer());
    }

    @Test
    public void canadaSouthDailyDrivingLimitNeedsANewDay() throws Exception {
        // Driving from 1 to 14 uses all 13 h of the daily drive limit, so the drive timer is 0.
        StartingTimes timers = timers(day(DutyStatus.DRIVING, 1, DutyStatus.ON_DUTY_NOT_DRIVING, 14),
                ruleSet(CANADA_CYCLE_1), OperatingZoneStatus.CANADA_SOUTH,
                new DeferralStatusTime(0L, DeferralStatus.DEFERRAL_NONE));

        assertEquals(0, timers.getOnDutyDriveTimer());
        assertTrue(timers.isNewDayNeededForDriving);
        // The 14 h daily on-duty limit less 13 h spent leaves 1 h.
        assertEquals(14 * HOUR - 13 * HOUR, timers.getOnDutyCanadaDailyTimer());
    }

    @Test
    public void canadaDeferralDayOneCountsTheDeferredTimeTowardTheDailyBreaks() throws Exception {
        EldRuleSet rules = ruleSet(CANADA_CYCLE_1);
        List<StatusTimePair> statuses = day(DutyStatus.DRIVING, 6, DutyStatus.ON_DUTY_NOT_DRIVING, 10);
        // The deferral amount is given in milliseconds, unlike the second-based timers.
        long twoHours = TimeUnit.HOURS.toMillis(2);

        StartingTimes deferred = timers(statuses, rules, OperatingZoneStatus.CANADA_SOUTH,
                new DeferralStatusTime(twoHours, DeferralStatus.DEFERRAL_DAY_1));
        StartingTimes none = timers(statuses, rules, OperatingZoneStatus.CANADA_SOUTH,
                new DeferralStatusTime(twoHours, DeferralStatus.DEFERRAL_NONE));

        // On deferral day one, the 2 h deferred clears the 2 h short break and takes 2 h off the
        // 10 h long break.
        assertEquals(0, deferred.getOffDutyCanadaShortBreak());
        assertEquals(10 * HOUR - 2 * HOUR, deferred.getOffDutyCanadaLongBreak());
        // Without deferral, the same 2 h is not applied, so both daily breaks stay at their full
        // rule values.
        assertEquals(2 * HOUR, none.getOffDutyCanadaShortBreak());
        assertEquals(10 * HOUR, none.getOffDutyCanadaLongBreak());
        assertFalse(none.isNewDayNeededForDriving);
    }
}
