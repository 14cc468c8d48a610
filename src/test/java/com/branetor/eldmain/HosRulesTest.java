/*
 * Checks the Canada cycle 2 rules and deferral in two ways. Some tests call
 * ViolationStatusValidator directly with hand-built lists of StatusTime points measured back from
 * Clock.nowUtc(), so each expected timer interval is a difference of hours in those lists. The
 * others go through the app graph: they log driver 42 in first, because status events, the
 * operating zone and deferrals are stored for the current user, and they call HosGraph.idle()
 * before reading results back.
 */
package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.dutytime.deferral.DeferralDayOnePresenter;
import com.branetor.eldmain.core.dutytime.deferral.DeferralDayOneView;
import com.branetor.eldmain.core.events.DeferralController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.events.models.EditableStatusEvent;
import com.branetor.eldmain.core.hoursofservice.CanadaSetupController;
import com.branetor.eldmain.core.hoursofservice.StatusTime;
import com.branetor.eldmain.core.hoursofservice.StatusTimeController;
import com.branetor.eldmain.core.violation.ComplianceStatus;
import com.branetor.eldmain.core.violation.ViolationStatus;
import com.branetor.eldmain.core.violation.ViolationStatusController;
import com.branetor.eldmain.core.violation.ViolationStatusEvent;
import com.branetor.eldmain.core.violation.ViolationStatusValidator;
import com.branetor.eldmain.ui.utils.UserConverter;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.client.model.DriverSettings;
import com.branetor.mobile.timercalculations.DeferralStatus;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.OperatingZoneStatus;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** HOS rules: Canada cycle 2 on-duty limit and 24 h break (violations), deferral. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HosCoreTestApp.class)
public class HosRulesTest {

    /**
     * One hour in milliseconds. The 70 h limit and every expected timer interval are written as
     * multiples of it.
     */
    private static final long HOUR = TimeUnit.HOURS.toMillis(1);

    /**
     * Runs before each test, so the clock comes from the graph before any rule reads the time.
     */
    @Before
    public void appClock() {
        // The app's clock (rules read "now" through it).
        HosGraph.get(Clock.class);
    }

    /**
     * The third value is always null here. Each list below ends with a point at now, and the
     * earlier points give when each status began.
     */
    private static StatusTime at(DutyStatus status, DateTime time) {
        return new StatusTime(status, time, null);
    }

    @Test
    public void cycleTwoWarnsInTheLastDayBeforeSeventyHoursOnDutyAndThenViolates() {
        ViolationStatusValidator validator = new ViolationStatusValidator();
        DateTime now = Clock.nowUtc();

        // 70 h limit: on duty from 60 h ago until now leaves 10 h. That falls in the last day
        // before the limit, so the result is a warning whose timer runs the remaining 10 h.
        ViolationStatusEvent warning = validator.get24ViolationForAccHrsInCycle(70 * HOUR,
                Arrays.asList(at(DutyStatus.ON_DUTY_NOT_DRIVING, now.minusHours(60)), at(DutyStatus.ON_DUTY_NOT_DRIVING, now)),
                DutyStatus.ON_DUTY_NOT_DRIVING);
        assertEquals(ViolationStatus.WARNING, warning.getViolationStatus());
        assertEquals(Long.valueOf(10 * HOUR), warning.getTimerInterval());

        // Driving from 71 h ago passes the 70 h limit by an hour, so the result is a violation.
        ViolationStatusEvent violation = validator.get24ViolationForAccHrsInCycle(70 * HOUR,
                Arrays.asList(at(DutyStatus.DRIVING, now.minusHours(71)), at(DutyStatus.DRIVING, now)),
                DutyStatus.DRIVING);
        assertEquals(ViolationStatus.VIOLATION, violation.getViolationStatus());
    }

    @Test
    public void aTwentyFourHourBreakStartsTheCycleCountAgain() {
        DateTime now = Clock.nowUtc();
        // Off duty runs from 60 h ago to 30 h ago. That 30 h stretch holds a 24 h break, so the 40
        // h of driving before it must not count toward the cycle.
        List<StatusTime> statuses = Arrays.asList(
                at(DutyStatus.DRIVING, now.minusHours(100)),
                at(DutyStatus.OFF_DUTY, now.minusHours(60)),
                at(DutyStatus.ON_DUTY_NOT_DRIVING, now.minusHours(30)),
                at(DutyStatus.ON_DUTY_NOT_DRIVING, now));
        ViolationStatusEvent event = new ViolationStatusValidator()
                .get24ViolationForAccHrsInCycle(70 * HOUR, statuses, DutyStatus.ON_DUTY_NOT_DRIVING);
        // Only the 30 h after the break count: 70 - 24 - 30 = 16 h until the warning band.
        assertEquals(ViolationStatus.NONE, event.getViolationStatus());
        assertEquals(Long.valueOf(16 * HOUR), event.getTimerInterval());
    }

    @Test
    public void noTwentyFourHourBreakInFourteenDaysIsAViolation() {
        DateTime now = Clock.nowUtc();
        // On duty from 15 days back, then off duty 3 days ago for only 10 h before driving. No
        // off-duty stretch in the last 14 days reaches 24 h.
        ViolationStatusEvent event = new ViolationStatusValidator().checkFor24HourCompliance(now,
                Arrays.asList(at(DutyStatus.ON_DUTY_NOT_DRIVING, now.minusDays(15)),
                        at(DutyStatus.OFF_DUTY, now.minusDays(3)),
                        at(DutyStatus.DRIVING, now.minusDays(3).plusHours(10)),
                        at(DutyStatus.DRIVING, now)));
        assertEquals(ViolationStatus.VIOLATION, event.getViolationStatus());
    }

    @Test
    public void aBreakPastTheThirteenDayMarkWarnsUntilItLeavesTheFourteenDays() {
        DateTime now = Clock.nowUtc();
        // The break begins 13 days and 12 h back and lasts exactly 24 h, so it starts 12 h inside
        // the 14-day window.
        DateTime offDuty = now.minusDays(13).minusHours(12);
        ViolationStatusEvent event = new ViolationStatusValidator().checkFor24HourCompliance(now,
                Arrays.asList(at(DutyStatus.OFF_DUTY, offDuty),
                        at(DutyStatus.ON_DUTY_NOT_DRIVING, offDuty.plusHours(24)),
                        at(DutyStatus.ON_DUTY_NOT_DRIVING, now)));
        // The only 24 h break leaves the 14 days in 12 h: the check is due again then.
        assertEquals(ViolationStatus.WARNING, event.getViolationStatus());
        assertEquals(Long.valueOf(12 * HOUR), event.getTimerInterval());
    }

    @Test
    public void theStatusBeforeTheFourteenDaysOpensTheirStatusTimes() {
        // Driver 42 is logged in through the access presenter, so the events created next belong
        // to a current user.
        HosGraph.get(UserAccessPresenter.class).viewLoaded(HosGraph.driver(42, "dana"), null, null);
        StatusController status = HosGraph.get(StatusController.class);
        // Off duty starts 20 days back, before the 14-day window. Driving starts 2 days back,
        // inside it.
        status.createEvent(DutyStatus.OFF_DUTY, Clock.nowUtc().minusDays(20));
        status.createEvent(DutyStatus.DRIVING, Clock.nowUtc().minusDays(2));
        HosGraph.idle();

        // The first status time in the window is the off-duty status carried in from before it,
        // with NONE as its previous status. The driving time then names off duty as its previous
        // status.
        List<StatusTime> times = HosGraph.get(StatusTimeController.class).getAllStatusTimesForPastNDays(14);
        assertEquals(DutyStatus.OFF_DUTY, times.get(0).getStatus());
        assertEquals(DutyStatus.NONE, times.get(0).getPreviousStatus());
        assertEquals(DutyStatus.DRIVING, times.get(1).getStatus());
        assertEquals(DutyStatus.OFF_DUTY, times.get(1).getPreviousStatus());
    }

    @Test
    public void deferralDayOneIsSavedOnlyWithAValidNote() {
        HosGraph.get(UserAccessPresenter.class).viewLoaded(HosGraph.driver(42, "dana"), null, null);
        // The operating zone is saved as Canada south before any deferral is tried.
        HosGraph.get(CanadaSetupController.class)
                .saveOperatingZone(new EditableStatusEvent(OperatingZoneStatus.CANADA_SOUTH, null, null, null, null));
        DeferralController deferrals = HosGraph.get(DeferralController.class);
        // The keys are named after the view's getters. The same map is changed between the two
        // attempts, and a fresh presenter is loaded with it each time.
        Map<String, Object> screen = new HashMap<>();
        screen.put("getTimeToDefer", HOUR);

        // A two-letter note is refused. After confirming, the day's first deferral event still has
        // no status.
        screen.put("getNote", "ok");
        DeferralDayOnePresenter tooShort = HosGraph.get(DeferralDayOnePresenter.class);
        tooShort.viewLoaded(HosGraph.view(DeferralDayOneView.class, screen));
        tooShort.confirmButtonClicked();
        assertNull(deferrals.getFirstDeferralEventForCurrentDay().getStatus());

        // A longer note lets day one be saved. The deferred time stored is the one hour given
        // under getTimeToDefer.
        screen.put("getNote", "deferring two hours to tomorrow");
        DeferralDayOnePresenter valid = HosGraph.get(DeferralDayOnePresenter.class);
        valid.viewLoaded(HosGraph.view(DeferralDayOneView.class, screen));
        valid.confirmButtonClicked();
        assertEquals(DeferralStatus.DEFERRAL_DAY_1, deferrals.getFirstDeferralEventForCurrentDay().getStatus());
        assertEquals(Long.valueOf(HOUR), deferrals.getFirstDeferralEventForCurrentDay().getDeferredTimeInMillis());
    }

    @Test
    public void aCanadaCyclePermissionWithoutValuePermitsNoCycle() {
        DriverProfile profile = new DriverProfile();
        profile.driverId = BigDecimal.valueOf(42);
        DriverSettings permission = new DriverSettings();
        // Only the setting's name is set, with no value. The converted user must then permit an
        // empty set of cycles, not some default.
        permission.settingName = "DRIVER_CANADA_CYCLE_PERMISSION";
        profile.driverSettings.add(permission);
        assertTrue(UserConverter.mapDriverProfileToUser(profile, null).getPermittedCycles().isEmpty());
    }

    @Test
    public void cycleTwoOffDutyIsCheckedAgainWhenTheBreakLeavesTheThirteenDays() {
        HosGraph.get(UserAccessPresenter.class).viewLoaded(HosGraph.driver(42, "dana"), null, null);
        StatusController status = HosGraph.get(StatusController.class);
        // Driving from 20 days back, then a 24 h off-duty break that starts 6 h past the start of
        // the day 13 days before today. Driving resumes after the break, and off duty starts again
        // an hour ago.
        DateTime breakStart = HosGraph.get(UserController.class).getCurrentUser().getCurrentStartOfDay().minusDays(13).plusHours(6);
        status.createEvent(DutyStatus.DRIVING, Clock.nowUtc().minusDays(20));
        status.createEvent(DutyStatus.OFF_DUTY, breakStart);
        status.createEvent(DutyStatus.DRIVING, breakStart.plusHours(24));
        status.createEvent(DutyStatus.OFF_DUTY, Clock.nowUtc().minusHours(1));
        HosGraph.idle();

        ComplianceStatus compliance = HosGraph.get(ViolationStatusController.class)
                .getComplianceStatusForCycle(CycleStatus.CYCLE_2, OperatingZoneStatus.NONE);
        // No warning yet, but the only 24 h break passes the 13-day mark in 6 h: the warning is due then.
        assertEquals(ViolationStatus.NONE, compliance.getViolationStatus());
        assertEquals(Long.valueOf(6 * HOUR), compliance.getTimerInterval());
    }
}
