/*
 * These Robolectric tests cover hours-of-service timers and the daily log, with every part taken
 * from HosGraph. Each test starts with driver 42 logged in. Most tests then create duty-status
 * events through StatusController and call HosGraph.idle() so the queued work settles before
 * anything is read. The timer tests read the first TimerMoment from TimerController's observables
 * and compare the remaining seconds with the current rule set's intervals, allowing a minute
 * either way. The log tests certify today through CertifyRecordsPresenter or save edited rows
 * through EditRecordsPresenter, then check DatabaseController for the certified flag, current
 * status and VIN.
 */
package com.branetor.eldmain.core.dutytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branetor.eldmain.HosGraph;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.hoursofservice.certify.CertifyRecordsPresenter;
import com.branetor.eldmain.core.hoursofservice.certify.CertifyRecordsViewInterface;
import com.branetor.eldmain.core.hoursofservice.editAndCreateDay.EditRecordsPresenter;
import com.branetor.eldmain.core.hoursofservice.editAndCreateDay.EditRecordsViewInterface;
import com.branetor.eldmain.core.hoursofservice.graph.GraphTimeTotals;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.EldRuleSet;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.apache.commons.lang3.tuple.Pair;
import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.branetor.eldmain.HosCoreTestApp;

/** Timers over the stored statuses and the daily log (certify, then edit). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HosCoreTestApp.class)
public class HosDailyLogTest {

    /**
     * Looked up once the driver is logged in; the tests use it to get the current user for
     * DatabaseController queries.
     */
    private UserController users;
    private StatusController status;

    /**
     * Runs before every test, so each one starts with driver 42 logged in through the access
     * presenter and StatusController taken from the same graph.
     */
    @Before
    public void logIn() {
        users = HosGraph.get(UserController.class);
        HosGraph.get(UserAccessPresenter.class).viewLoaded(HosGraph.driver(42, "dana"), null, null);
        status = HosGraph.get(StatusController.class);
    }

    /**
     * Waits at most 5 s for the timer's first value. timeout raises an error if nothing arrives in
     * that time, and blockingFirst throws if the stream completes without a value.
     */
    private static int seconds(Observable<TimerMoment> timer) {
        return timer.timeout(5, TimeUnit.SECONDS).blockingFirst().getSecondsRemaining();
    }

    /**
     * Passes when the two values are no more than 60 s apart, which allows for the time between
     * creating an event and reading the timer. For example, expected 32400 and actual 32350
     * passes, but actual 32300 fails.
     */
    private static void assertAbout(int expected, int actual) {
        assertTrue("expected about " + expected + " but was " + actual, Math.abs(expected - actual) <= 60);
    }

    @Test
    public void twoHoursDrivingRunDownDriveShiftAndCycle() {
        // Starting to drive 2 h ago uses 7200 s of the drive, shift and cycle allowances.
        status.createEvent(DutyStatus.DRIVING, Clock.nowUtc().minusHours(2));
        HosGraph.idle();

        TimerController timers = HosGraph.get(TimerController.class);
        EldRuleSet rules = HosGraph.get(RuleSetController.class).getCurrentUserRuleSet();
        // Each timer is expected to be its full interval less the two hours already used. With a
        // drive interval of 39600 s, for example, about 32400 s should remain.
        assertAbout(rules.getDriveInterval() - 7200, seconds(timers.getOnDutyDriveSubscription()));
        assertAbout(rules.getShiftInterval() - 7200, seconds(timers.getOnDutyShiftSubscription()));
        assertAbout(rules.getTotalCycleSeconds() - 7200, seconds(timers.getOnDutyCycleSubscription()));
    }

    @Test
    public void anHourOffDutyCountsTowardTheResetBreak() {
        // Driving from 3 h ago until 1 h ago, then off duty: 7200 s of driving and 3600 s off
        // duty.
        status.createEvent(DutyStatus.DRIVING, Clock.nowUtc().minusHours(3));
        status.createEvent(DutyStatus.OFF_DUTY, Clock.nowUtc().minusHours(1));
        HosGraph.idle();

        TimerController timers = HosGraph.get(TimerController.class);
        EldRuleSet rules = HosGraph.get(RuleSetController.class).getCurrentUserRuleSet();
        // The hour off duty counts toward the reset, so about the reset interval less 3600 s
        // remains.
        assertAbout(rules.getResetInterval() - 3600, seconds(timers.getOffDutyLongBreakSubscription()));
        // The off-duty hour adds no driving, so the drive timer still shows only the two driving
        // hours used.
        assertAbout(rules.getDriveInterval() - 7200, seconds(timers.getOnDutyDriveSubscription()));
    }

    @Test
    public void certifiedDayIsUncertifiedByAnEdit() {
        // One on-duty event gives today a log to certify and a row to edit afterwards.
        status.createEvent(DutyStatus.ON_DUTY_NOT_DRIVING);
        HosGraph.idle();
        SelectedDayController days = HosGraph.get(SelectedDayController.class);
        DatabaseController db = HosGraph.get(DatabaseController.class);

        CertifyRecordsPresenter certify = HosGraph.get(CertifyRecordsPresenter.class);
        // The presenter is given a view from HosGraph.view before certifyRecords is called.
        certify.viewLoaded(HosGraph.view(CertifyRecordsViewInterface.class));
        certify.certifyRecords();
        assertTrue(db.getHistoricDayEvent(users.getCurrentUser(), Clock.nowUtc()).isCertified());

        List<EditableDutyStatusEvent> events = days.getSelectedDaysEvents();
        // The last row of the selected day is taken to be the on-duty event created above.
        EditableDutyStatusEvent onDuty = events.get(events.size() - 1);
        onDuty.setStatus(DutyStatus.OFF_DUTY);
        // The changed row is flagged as edited for this session before the whole list goes to
        // saveUpdatedLogs.
        onDuty.setEdited_ForThisSession(true);
        EditRecordsPresenter edit = HosGraph.get(EditRecordsPresenter.class);
        edit.viewLoaded(HosGraph.view(EditRecordsViewInterface.class));
        edit.saveUpdatedLogs(events);

        // After the edit, today's record is no longer certified and the current status is the
        // edited one.
        assertFalse(db.getHistoricDayEvent(users.getCurrentUser(), Clock.nowUtc()).isCertified());
        assertEquals(DutyStatus.OFF_DUTY, db.getCurrentDutyStatus(users.getCurrentUser()).getStatus());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTimerRefilledWhileItsWarningIsQueuedWarnsAgain() {
        TimerToastController toasts = HosGraph.get(TimerToastController.class);
        // The cast assumes the drive subscription is a BehaviorRelay, so the test can push
        // TimerMoments into it directly.
        BehaviorRelay<TimerMoment> drive = (BehaviorRelay<TimerMoment>) HosGraph.get(TimerController.class).getOnDutyDriveSubscription();
        Pair<TimerType, TimerWarningType> warning = Pair.of(TimerType.DRIVING, TimerWarningType.WARNING);
        drive.accept(new TimerMoment(1800, true, false));
        // getValue gives the latest toast pushed. At 1800 s remaining, the drive timer raises a
        // DRIVING WARNING.
        assertEquals(warning, toasts.getToastRelay().getValue());
        // a reset refills the drive timer, which later runs down to 30 minutes again
        drive.accept(new TimerMoment(39600, false, true));
        drive.accept(new TimerMoment(1800, true, false));
        // The same warning pair must come again after the refill, so a second run-down to 1800 s
        // warns a second time.
        assertEquals(warning, toasts.getToastRelay().getValue());
    }

    @Test
    public void aDrivingEventIsFoundInTheDaysRecords() {
        EditRecordsPresenter edit = HosGraph.get(EditRecordsPresenter.class);
        EditableDutyStatusEvent driving = new EditableDutyStatusEvent.EditBuilder().status(DutyStatus.DRIVING).build();
        EditableDutyStatusEvent offDuty = new EditableDutyStatusEvent.EditBuilder().status(DutyStatus.OFF_DUTY).build();
        // The check is true when the list holds a DRIVING row anywhere and false for a list with
        // no driving row.
        assertTrue(edit.isDrivingEventInList(Arrays.asList(offDuty, driving)));
        assertFalse(edit.isDrivingEventInList(Arrays.asList(offDuty)));
    }

    @Test
    public void graphTotalsAddTheDroppedMillisecondsOnce() {
        // Four 500 ms remainders make 2 s, which the off-duty total takes: 6 s in, 6 s shown.
        GraphTimeTotals totals = TimeUtils.calculateGraphTimeTotals(1500, 1500, 1500, 1500);
        // 3 s is the 1 s shown for the off-duty input plus the 2 s from the four remainders; the
        // on-duty total shows only its own 1 s.
        assertEquals("00:00:03", totals.getOffDutyMillis());
        assertEquals("00:00:01", totals.getOnDutyMillis());
    }

    @Test
    public void theDutyDayStartsOnTheDriversOwnDate() {
        // UTC+14 from midnight and UTC-12 from 23:00: at any hour one of them is on another date than UTC.
        for (String[] zoneAndStart : new String[][]{{"Etc/GMT-14", "000000"}, {"Etc/GMT+12", "230000"}}) {
            // Only the driver id, time zone and day-start time are set for this check.
            User user = new User.Builder().driverId(43L).timeZone(zoneAndStart[0])
                    .twentyfourHourPeriodStart(zoneAndStart[1]).build();
            DateTime start = user.getCurrentStartOfDay();
            DateTime now = Clock.nowUtc();
            // The start must satisfy start ≤ now < start + 1 day. For example, at 12:00 UTC on 1
            // January it is 02:00 on 2 January in UTC+14. The correct start is local midnight of 2
            // January, which is 10:00 UTC on 1 January, and it passes. A start taken from the UTC
            // date would end at 10:00 UTC on 1 January and fail.
            assertTrue(zoneAndStart[0] + " day starts " + start, !start.isAfter(now) && start.plusDays(1).isAfter(now));
        }
    }

    @Test
    public void aTruckPickedForAnAddedEventIsSavedWithIt() {
        status.createEvent(DutyStatus.ON_DUTY_NOT_DRIVING);
        HosGraph.idle();
        // The events are copied into a new list so the added row does not go into the list the
        // controller returned.
        List<EditableDutyStatusEvent> events = new ArrayList<>(HosGraph.get(SelectedDayController.class).getSelectedDaysEvents());
        // The truck is flagged to be added and carries a power unit number and a VIN, so the saved
        // event can be matched to it by VIN.
        VehicleEntry truck = new VehicleEntry.Builder().powerUnitNumber("T-7").vin("1FUJGLDR3CLBP8834")
                .dateTime(Clock.nowUtc()).driverId(42L).toBeAdded(true).build();
        // The new row is flagged both edited and added for this session, as the rows
        // saveUpdatedLogs gets from the edit screen are.
        EditableDutyStatusEvent added = new EditableDutyStatusEvent.EditBuilder().status(DutyStatus.OFF_DUTY)
                .date(Clock.nowUtc()).driverId(42L).isEdited_ForThisSession(true).added_ForThisSession(true)
                .setVehicleEntry(truck).build();
        events.add(added);
        EditRecordsPresenter edit = HosGraph.get(EditRecordsPresenter.class);
        edit.viewLoaded(HosGraph.view(EditRecordsViewInterface.class));
        edit.saveUpdatedLogs(events);

        // the day's log now holds the added off-duty event in that truck
        DutyStatusEvent saved = HosGraph.get(DatabaseController.class).getCurrentDutyStatus(users.getCurrentUser());
        assertEquals(DutyStatus.OFF_DUTY, saved.getStatus());
        // The VIN on the stored event shows the truck was saved together with the event.
        assertEquals(truck.getVin(), saved.getVin());
    }
}
