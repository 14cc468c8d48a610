/*
 * Holds the log of one selected day for the current driver and for the unidentified driver, and
 * publishes it through three behavior relays: the day's log, the unidentified user's log and the
 * user's start-of-day time. Each select method looks up a stored day by a time or a UTC midnight,
 * falls back to an estimated day from the database controller when none is stored, and pushes both
 * logs through outputDayEventsToRelays. Several getters read the relays' latest values, and some
 * first select a day when nothing is selected yet. Certifying builds a certify event from GPS,
 * hardware and, in some cases, truck data, then re-emits the marked log. calculateDstDifference
 * reports whether the selected day has a daylight-saving shift.
 */
package com.branetor.eldmain.core.hoursofservice.selectDay;

import android.annotation.SuppressLint;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.eventStatus.CertificationStatus;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.events.models.CertifyEvent;
import com.branetor.eldmain.core.events.models.ClosestCity;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.events.models.LatLong;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.PcMileageCalculation;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;
import com.branetor.eldmain.data.models.EldLogRecord;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Hours;

public class SelectedDayController {
    private final DatabaseController databaseController;
    private final UserController userController;
    private final TruckConnectionController truckConnectionController;
    private final TruckDataController truckDataController;
    private final GpsController gpsController;
    private final PcMileageCalculation pcMileageCalculation;
    /**
     * Replays the latest selected log to each new subscriber. The three relays are not final
     * because a logout swaps them for new instances, so observables obtained before a logout stay
     * attached to the old relays and receive nothing after it.
     */
    private BehaviorRelay<BaseEldLog> selectedDayRelay = BehaviorRelay.create();
    private BehaviorRelay<BaseEldLog> unidentifiedSelectedDayRelay = BehaviorRelay.create();
    private BehaviorRelay<DateTime> selectedUsersStartOfDayRelay = BehaviorRelay.create();

    @SuppressLint("CheckResult")
    public SelectedDayController(DatabaseController databaseController,
            UserController userController,
            TruckConnectionController truckConnectionController,
            TruckDataController truckDataController, GpsController gpsController,
            PcMileageCalculation pcMileageCalculation) {
        this.databaseController = databaseController;
        this.userController = userController;
        this.truckConnectionController = truckConnectionController;
        this.truckDataController = truckDataController;
        this.gpsController = gpsController;
        this.pcMileageCalculation = pcMileageCalculation;
        // The returned subscription is never disposed, so each user emission for the controller's
        // lifetime selects the day containing the current UTC time for both users.
        userController.getUserRelay().subscribe(user -> selectDayContainingThisTimeForCurrentUser(Clock.nowUtc()));

        userController.getLogOutRelay().subscribe(user -> {
            // Only a logout that leaves no current user resets state; the fresh relays hold no
            // value, so getBaseEldLog and getSelectedDayMidnightUtc select a day again on their
            // next call instead of replaying the previous driver's day.
            if (userController.getCurrentUser() == null) {
                selectedUsersStartOfDayRelay = null;
                selectedDayRelay = null;
                unidentifiedSelectedDayRelay = null;

                selectedUsersStartOfDayRelay = BehaviorRelay.create();
                selectedDayRelay = BehaviorRelay.create();
                unidentifiedSelectedDayRelay = BehaviorRelay.create();
            }
        });
    }

    /**
     * Select the day that starts at the UTC midnight of this time
     * for the current and the unidentified user.
     */
    public void selectDay(DateTime time) {
        User user = userController.getCurrentUser();
        // A time of 15:30 UTC gives 00:00 UTC of the same calendar day.
        DateTime startOfDayForDriver = Clock.getMidnightUtc(time);
        // The stored day is looked up by that midnight, but an estimated day is built from the
        // original time.
        BaseEldLog dayEventsForDriver = getBaseEldLogForUser(time, startOfDayForDriver, user);
        BaseEldLog unidentifiedDayEventsForDriver = getBaseEldLogForUser(time, startOfDayForDriver,
                userController.getUnidentifiedUser());
        outputDayEventsToRelays(dayEventsForDriver, unidentifiedDayEventsForDriver);
    }

    /**
     * Select the day that contains this time for the current and the unidentified user.
     */
    public void selectDayContainingThisTimeForCurrentUser(DateTime time) {
        User user = userController.getCurrentUser();
        // Looked up by the containing time rather than a midnight, so this finds a day whose user
        // start is not UTC midnight.
        BaseEldLog dayEventsForDriver = getBaseEldLogForUser(time, user);
        BaseEldLog unidentifiedDayEventsForDriver = getBaseEldLogForUser(time, userController.getUnidentifiedUser());
        outputDayEventsToRelays(dayEventsForDriver, unidentifiedDayEventsForDriver);
    }

    /**
     * Return the log of the day containing this time for the user,
     * or an estimated one if none is stored.
     */
    private BaseEldLog getBaseEldLogForUser(DateTime time, User user) {
        // The user must be non-null, since its driver id is read before any lookup.
        final BaseEldLog dayEventsForDriver = databaseController.getDayEventContainingThisTime(time, user.getDriverId());
        return dayEventsForDriver == null ? databaseController.getEstimatedDayEvent(user, time) : dayEventsForDriver;
    }

    /**
     * Select the day that starts at this UTC midnight.
     */
    public void selectDayByMidnightUtcForCurrentUser(DateTime time) {
        User user = userController.getCurrentUser();
        final BaseEldLog dayEventsForDriver = getBaseEldLogForUserByMidnightUtc(time, user);
        final BaseEldLog unidentifiedDayEventsForDriver = getBaseEldLogForUserByMidnightUtc(time,
                userController.getUnidentifiedUser());
        outputDayEventsToRelays(dayEventsForDriver, unidentifiedDayEventsForDriver);
    }

    /**
     * Get Base eld Log for user
     */
    private BaseEldLog getBaseEldLogForUserByMidnightUtc(DateTime time, User user) {
        // The midnight is the lookup key for both the stored and the estimated day here.
        BaseEldLog dayEventsForDriver = databaseController.getActualDayEvent(time, user.getDriverId());
        return dayEventsForDriver == null ? databaseController.getEstimatedDayEventWithTimeAtMidnightUTC(time,
                user) : dayEventsForDriver;
    }

    /**
     * Unlike the other select methods, the unidentified log comes from the current user's
     * unidentified driver id with no estimated fallback; when nothing is stored, the unidentified
     * relay keeps its previous value.
     */
    public void selectCurrentDay() {
        outputDayEventsToRelays(getCurrentDayBaseEldLog(),
                databaseController.getDayEventContainingThisTime(Clock.nowUtc(),
                        userController.getCurrentUser().getUnidentifiedDriverId()));
    }

    public BaseEldLog getCurrentDayBaseEldLog() {
        BaseEldLog baseEldLog = databaseController.getDayEventContainingThisTime(Clock.nowUtc(),
                userController.getCurrentUser().getDriverId());
        return baseEldLog == null ? databaseController.getEstimatedDayEvent(userController.getCurrentUser(),
                Clock.nowUtc()) : baseEldLog;
    }

    /**
     * Input the selected days events to relays.
     */
    private void outputDayEventsToRelays(BaseEldLog baseEldLog, BaseEldLog unidentifiedBaseEldLog) {
        // The day's log must go in before the start-of-day value: subscribers of
        // getSelectedDaysEventsObservable react to the start-of-day emission and read the log back
        // from selectedDayRelay. baseEldLog must be non-null because its start time is read next.
        selectedDayRelay.accept(baseEldLog);
        selectedUsersStartOfDayRelay.accept(baseEldLog.getUserStartDateTime());
        // A missing unidentified log, or one with no driver id, leaves the unidentified relay on
        // its previous day rather than clearing it.
        if (unidentifiedBaseEldLog != null && unidentifiedBaseEldLog.driverId != null) {
            unidentifiedSelectedDayRelay.accept(unidentifiedBaseEldLog);
        }
    }

    /**
     * Get BaseEldLog for the user.
     */
    private BaseEldLog getBaseEldLogForUser(DateTime time, DateTime startOfDayForDriver, User user) {
        // Stored days are found by the start of day, while the estimate uses the exact time.
        final BaseEldLog dayEventForDriver = databaseController.getActualDayEvent(startOfDayForDriver,
                user.getDriverId());
        return dayEventForDriver == null ? databaseController.getEstimatedDayEvent(user, time) : dayEventForDriver;
    }

    /**
     * Get observable of starting date time currently selected.
     */
    public Observable<DateTime> getSelectedUsersStartOfDayObservable() {
        // Returns the relay instance current at call time; see the note on the relay fields about
        // logout.
        return selectedUsersStartOfDayRelay;
    }

    /**
     * Get the observable of the selected day's log.
     */
    public Observable<BaseEldLog> getSelectedDayObservable() {
        return selectedDayRelay;
    }

    /**
     * Get the observable of the selected day's log for the unidentified user.
     */
    public Observable<BaseEldLog> getUnidentifiedSelectedDayObservable() {
        return unidentifiedSelectedDayRelay;
    }

    public List<DutyStatusEvent> getActiveDutyStatusEventsForSelectedDay() {
        // When no day has been selected yet, the start of day passed here is null.
        return databaseController.getActiveDutyStatusEventsByDate(getSelectedUsersStartOfDay(),
                userController.getCurrentUser());
    }

    public List<EditableDutyStatusEvent> getSelectedDaysEvents() {
        // This may select a day as a side effect; an empty list results only when there is no
        // current user and nothing is selected.
        BaseEldLog baseEldLog = getBaseEldLog();
        if (baseEldLog != null) {
            return pcMileageCalculation.getDutyEventsWithPcMileage(baseEldLog);
        }
        return Collections.emptyList();
    }

    public Observable<List<EditableDutyStatusEvent>> getSelectedDaysEventsObservable() {
        // Each start-of-day emission, which happens once per selection, recomputes the day's
        // events with Pc mileage from the log already in selectedDayRelay.
        return selectedUsersStartOfDayRelay.map(aDateTime -> getSelectedDaysEvents());
    }

    public Boolean isDayCertified(DateTime dateTime) {
        return databaseController.isDayCertified(dateTime, userController.getCurrentUser());
    }

    public Boolean isDayPreviouslyCertified(DateTime dateTime) {
        return databaseController.isDayPreviouslyCertified(dateTime, userController.getCurrentUser().getDriverId());
    }

    public void certifyRecords(String vehicleId) {
        // A day must already be selected; with an empty relay the start-time read below throws.
        BaseEldLog baseEldLog = selectedDayRelay.getValue();
        String offset = Clock.getTimeZoneOffset(baseEldLog.getUserStartDateTime());
        String hardwareId = databaseController.getCurrentHardwareId();
        User currentUser = userController.getCurrentUser();
        LatLong coordinates = gpsController.getCurrentGpsSaved(userController.isCurrentUsaUserInPc());
        ClosestCity closestCity = gpsController.findClosestCity(coordinates,
                userController.isCanadaOperatingZoneSetForCurrentUser());
        CertifyEvent.Builder builder = new CertifyEvent.Builder().eventId(UUID.randomUUID().toString())
                .driverId(currentUser.getDriverId())
                .hardwareId(hardwareId)
                .vehicleId(vehicleId)
                .status(CertificationStatus.CERTIFICATION)
                .certificationDate(baseEldLog.getDateTime())
                .timeZoneOffset(offset)
                .location(coordinates)
                .closestCity(closestCity);
        // Odometer and engine-hour totals are added only while the truck is connected and
        // isCurrentUsaUserInPc is false; otherwise the event is built without them.
        if (truckConnectionController.isConnected() && !userController.isCurrentUsaUserInPc()) {
            EldLogRecord fetchLogRecord = truckDataController.fetchLogRecordWithPartialValidation();
            builder.totalVehicleMiles(fetchLogRecord.getValidOdometerMiles())
                    .totalVehicleKilometers(fetchLogRecord.getValidOdometerKilometers())
                    .totalEngineHours(fetchLogRecord.getValidEngineHours());
        }
        CertifyEvent certifyEvent = builder.build();
        databaseController.certifyDaysEvents(certifyEvent);
        // The cached log is marked certified and re-emitted so selected-day and certification
        // subscribers refresh. The start-of-day relay is not re-emitted, so
        // getSelectedDaysEventsObservable does not fire.
        baseEldLog.isCertified = true;
        selectedDayRelay.accept(baseEldLog);
    }

    public Observable<Boolean> isCurrentDayCertifiedObservable() {
        // Each emitted log triggers a fresh database check on that log's date.
        return selectedDayRelay
                .map(aBaseEldLog -> isDayCertified(aBaseEldLog.getDateTime()));
    }

    public Boolean isCurrentDayPreviouslyCertified() {
        // Requires a selected day; with an empty relay this throws.
        return isDayPreviouslyCertified(selectedDayRelay.getValue()
                .getDateTime());
    }

    public Boolean isCurrentDayCertified() {
        // With nothing selected, a null date is passed to the database check.
        DateTime dateTime = null;
        if (selectedDayRelay.getValue() != null) {
            dateTime = selectedDayRelay.getValue().getDateTime();
        }
        return isDayCertified(dateTime);
    }

    public DateTime getSelectedDayMidnightUtc() {
        // With no selection, or a log without a date, this selects the day containing now first;
        // the stored date is then read as a UTC instant.
        if (selectedDayRelay.getValue() == null || selectedDayRelay.getValue().date == null) {
            selectDayContainingThisTimeForCurrentUser(Clock.nowUtc());
        }
        return new DateTime(selectedDayRelay.getValue().date, DateTimeZone.UTC);
    }

    public DateTime getSelectedUsersStartOfDay() {
        if (selectedUsersStartOfDayRelay.getValue() != null) {
            return  selectedUsersStartOfDayRelay.getValue();
        }
        return null;
    }

    public BaseEldLog getBaseEldLog() {
        // Lazily selects the day containing the user's current start of day; the result is null
        // only when there is no current user and nothing is selected.
        if (selectedDayRelay.getValue() == null && userController.getCurrentUser() != null) {
            selectDayContainingThisTimeForCurrentUser(userController.getCurrentUser().getCurrentStartOfDay());
        }
        return selectedDayRelay.getValue();
    }


    public BaseEldLog getUnidentifiedBaseEldLog() {
        return unidentifiedSelectedDayRelay.getValue();
    }

    /**
     * Returns 0 for no shift, -1 when the day loses an hour and 1 when it gains one. A day must be
     * selected, since a null start fails on the next line.
     */
    public int calculateDstDifference() {
        DateTime start = getSelectedUsersStartOfDay();
        // Counted in the start's own zone, so a spring-forward day gives 23 hours and a fall-back
        // day gives 25.
        Hours hours = Hours.hoursBetween(start, start.plusDays(1));
        if (hours.getHours() == 24) {
            String twentyFourHour = databaseController
                    .getHistoricDayEvent(userController.getCurrentUser(), start)
                    .getTwentyFourHourPeriodStart();
            long twentyFourHourMillis = 0L;
            // An empty period start leaves 0 millis, which falls below the range checked next and
            // yields 0.
            if (!StringUtils.isEmpty(twentyFourHour)) {
                twentyFourHourMillis = Clock.get24HourOffSetInMillis(twentyFourHour);
            }
            // Only a period start from 2 up to 3 hours is affected by the offset change
            if (twentyFourHourMillis >= 10800000 || twentyFourHourMillis < 7200000) {
                return 0;
            } else {
                // For a 24-hour day whose period start is, say, 9,000,000 ms (2.5 hours), the zone
                // offsets at this day's start and the next day's start are compared: a rising
                // offset gives -1, a falling one 1.
                DateTimeZone zone = start.getZone();
                int currentDayOffset =
                        zone.getOffset(start.withTimeAtStartOfDay().getMillis());
                int nextDayOffset =
                        zone.getOffset(start.withTimeAtStartOfDay().plusDays(1).getMillis());
                if (currentDayOffset == nextDayOffset) {
                    return 0;
                } else if (currentDayOffset < nextDayOffset) {
                    return -1;
                } else {
                    return 1;
                }
            }
        } else if (hours.getHours() == 23) {
            return -1;
        } else {
            return 1;
        }
    }
}
