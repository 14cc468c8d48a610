/*
 * Decides when to record the unidentified-driving diagnostic for the connected vehicle, and when
 * to record it as cleared, by totalling unidentified driving time from stored duty events. The
 * constructor subscribes to truck connection changes. A connection starts an hourly check on a
 * worker from the clock's scheduler, with the first check run at once, and any other status
 * disposes that worker. A change of operating zone triggers an immediate check while connected.
 * Each check reads two event windows, the last 24 hours and the period from
 * getDateTimeForUnidentifiedDD, and saves at most one record through MalfunctionController.
 */
package com.branetor.eldmain.core.malfunctions;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;
import com.branetor.mobile.timercalculations.DutyStatus;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class UnidentifiedLogsComplianceController {
    /**
     * 1,800,000 ms; the 24-hour unidentified driving total must exceed this before the diagnostic
     * can be logged.
     */
    public static final int UNIDENTIFIED_DIAGNOSTIC_DURATION =
            (int) TimeUnit.MINUTES.toMillis(30);
    /**
     * 900,000 ms, compared against the driving total for the window that starts at
     * getDateTimeForUnidentifiedDD.
     */
    public static final int UNIDENTIFIED_DIAGNOSTIC_CLEAR_DURATION =
            (int) TimeUnit.MINUTES.toMillis(15);
    /**
     * Read as minutes by schedulePeriodically below.
     */
    public final int PERIODIC_CHECK_DURATION = 60;
    private final DatabaseController databaseController;
    private final UserController userController;
    private final SelectedDayController selectedDayController;
    private final MalfunctionController malfunctionController;
    private final TruckConnectionController truckConnectionController;
    private final TruckDataController truckDataController;
    private final Clock clock;
    private final ZoneCycleController zoneCycleController;
    private Scheduler.Worker worker;

    public UnidentifiedLogsComplianceController(DatabaseController databaseController,
                                                MalfunctionController malfunctionController,
                                                UserController userController, SelectedDayController selectedDayController,
                                                Clock clock, TruckConnectionController truckConnectionController,
                                                TruckDataController truckDataController, ZoneCycleController zoneCycleController) {
        this.databaseController = databaseController;
        this.malfunctionController = malfunctionController;
        this.userController = userController;
        this.selectedDayController = selectedDayController;
        this.clock = clock;
        this.truckConnectionController = truckConnectionController;
        this.truckDataController = truckDataController;
        this.zoneCycleController = zoneCycleController;
        initSubscriptions();
    }

    private void initSubscriptions() {
        // Repeated CONNECTED values do not stack workers, because a new one is made only when none
        // is running.
        truckConnectionController.getConnectionRelay().subscribe((status) -> {
            if (status.equals(TruckConnectionStatus.CONNECTED)) {
                checkIfWorkerThreadIsNullOrDisposed();

            } else {
                stopCheckingForUnidentifiedDiagnosticEvent();
            }
        });

        // The emitted value is ignored; only the current connection state decides whether to check
        // now.
        zoneCycleController.getChangedZoneRelay().subscribe((status) -> {
            if(truckConnectionController.isConnected()) {
                checkForUnidentifiedDiagnosticEvent();
            }
        });
    }

    public void checkForUnidentifiedDiagnosticEvent() {
        boolean unidentifiedDiagnosticShouldBeLogged;
        boolean unidentifiedDiagnosticShouldBeCleared;
        // The VIN serves as the device key for every query and diagnostic lookup below.
        String deviceSerialNumber = truckDataController.getVin();

        List<DutyStatusEvent> unidentifiedDrivingEvents = databaseController
                .getActiveUnidentifiedDrivingEventsSince(Clock.nowUtc().minusDays(1),
                        deviceSerialNumber, userController.getActiveDriver().getUnidentifiedDriverId());

        DateTime selectedDate = selectedDayController.getSelectedUsersStartOfDay();

        List<DutyStatusEvent> unidentifiedDrivingEventsForSelectedDay = databaseController
                .getActiveUnidentifiedDrivingEventsSince(userController.getDateTimeForUnidentifiedDD(Clock.nowUtc()),
                        deviceSerialNumber, userController.getActiveDriver().getUnidentifiedDriverId());

       long totalTimeSpentOnDriving = getTotalUnidentifiedDrivingTime(unidentifiedDrivingEvents);

        long totalTimeUnidentifiedDrivingDuration = getTotalUnidentifiedDrivingTime(unidentifiedDrivingEventsForSelectedDay);

        // Logging needs both a 24-hour total above 30 minutes and a false result from
        // isUnidentifiedDiagnosticActiveInLastNTime over the last day.
        if ((totalTimeSpentOnDriving > UNIDENTIFIED_DIAGNOSTIC_DURATION) && (!databaseController
                .isUnidentifiedDiagnosticActiveInLastNTime(MalfunctionOrDiagnosticStatus
                                .UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED,
                        Clock.nowUtc()
                                .minusDays(1), deviceSerialNumber))) {
            unidentifiedDiagnosticShouldBeLogged = true;
        } else {
            unidentifiedDiagnosticShouldBeLogged = false;
        }

        // Holds the isUnidentifiedDiagnosticActiveInLastNTime result for the window starting 14
        // days before the selected day's start; the branches below act on it being true.
        boolean unidentifiedDiagnosticNotLoggedInLastDays = databaseController
                .isUnidentifiedDiagnosticActiveInLastNTime(MalfunctionOrDiagnosticStatus
                                .UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED,
                        selectedDate.minusDays(14), deviceSerialNumber);

        // When logging is not due, the cleared flag becomes true only if the Canada zone is set,
        // the 14-day at-least-once lookup is true, the selected-window total is at least 15
        // minutes, and the lookup above is false.
        if (!unidentifiedDiagnosticShouldBeLogged &&
                (!userController.isCanadaOperatingZoneSetForActiveUser()
                        || !databaseController.isUnidentifiedDiagnosticActiveAtleastOnceInLast14Days(selectedDate.minusDays(14), deviceSerialNumber)
                        || totalTimeUnidentifiedDrivingDuration < UNIDENTIFIED_DIAGNOSTIC_CLEAR_DURATION
                        || unidentifiedDiagnosticNotLoggedInLastDays)) {
            unidentifiedDiagnosticShouldBeCleared = false;
        } else {
            unidentifiedDiagnosticShouldBeCleared = true;
        }

        // Either flag leads to saving UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED at the current time.
        if (unidentifiedDiagnosticShouldBeLogged || unidentifiedDiagnosticShouldBeCleared) {
            malfunctionController.saveMalfunction(Clock.nowUtc(), MalfunctionOrDiagnosticStatus.UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED);
        } else if (totalTimeUnidentifiedDrivingDuration <= UNIDENTIFIED_DIAGNOSTIC_CLEAR_DURATION
                && unidentifiedDiagnosticNotLoggedInLastDays) {
            // The cleared record is written only while a logged diagnostic is active for this VIN.
            if (databaseController.isDiagnosticActiveForVin(MalfunctionOrDiagnosticStatus.UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED, deviceSerialNumber)) {
                malfunctionController.saveMalfunction(Clock.nowUtc(), MalfunctionOrDiagnosticStatus.UNIDENTIFIED_DIAGNOSTIC_CLEARED);
            }
        }
    }

    /**
     * Sums, for each DRIVING event, the time until the next event in the list, so the list must be
     * in ascending date order and the last event adds nothing. Example: DRIVING at 10:00, another
     * status at 10:20, DRIVING at 10:30, another at 10:45 gives 20 + 15 = 35 minutes, 2,100,000
     * ms, above the 30-minute limit.
     */
    private long getTotalUnidentifiedDrivingTime(List<DutyStatusEvent> events) {
        long result = 0;

        // With zero or one event there is no following timestamp to measure against, so the total
        // is 0.
        if(events.size() <= 1) {
            return result;
        }

        for (int i = 0; i < events.size(); i++) {
            DutyStatusEvent currentEvent = events.get(i);

            if(i == events.size() - 1) {
                break;
            }

            if (currentEvent.getStatus().equals(DutyStatus.DRIVING)) {
                result += events.get(i + 1).getDate().getMillis()
                        - currentEvent.getDate().getMillis();
            }
        }
        return result;
    }

    private void checkIfWorkerThreadIsNullOrDisposed() {
        if (worker == null || worker.isDisposed()) {
            checkForDiagnosticEvent();
        }
    }

    public void checkForDiagnosticEvent() {
        // Replaces the worker field with a new worker; the first run happens immediately because
        // the initial delay is 0.
        worker = clock.getScheduler().createWorker();
        worker.schedulePeriodically(this::checkForUnidentifiedDiagnosticEvent, 0, PERIODIC_CHECK_DURATION, TimeUnit.MINUTES);
    }

    private void stopCheckingForUnidentifiedDiagnosticEvent() {
        // Only disposes; the field keeps the disposed worker, which
        // checkIfWorkerThreadIsNullOrDisposed treats as stopped.
        if (worker != null && !worker.isDisposed()) {
            worker.dispose();
        }
    }
}
