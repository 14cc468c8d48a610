package com.branetor.mobile.timercalculations;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.joda.time.DateTime;
import org.junit.Test;

public class TimerCalculationsTest {

    @Test
    public void drivingBetweenTwoStatusesCountsAsDrivingToday() {
        DateTime day = new DateTime(2026, 3, 2, 0, 0);
        WorkingTimes times = TimerCalculations.calculateWorkingTimes(Arrays.asList(
                        new StatusTimePair(DutyStatus.DRIVING, day.plusHours(6), false),
                        new StatusTimePair(DutyStatus.ON_DUTY_NOT_DRIVING, day.plusHours(8), false)),
                day, new EldRuleSet(), null, OperatingZoneStatus.US, null);
        assertEquals(2 * 3600, times.getSecondsDrivingToday());
    }
}
