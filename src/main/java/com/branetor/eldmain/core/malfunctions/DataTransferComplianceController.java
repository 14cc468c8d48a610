/*
 * Checks the data-transfer service's health and turns the outcome into data-transfer diagnostic
 * and malfunction events for the current phone hardware id. The check runs only when the
 * repository reports internet access. An unhealthy response or a failed call logs a diagnostic,
 * unless the check came from login, and schedules a recheck one day later. A healthy response
 * cancels any pending recheck and clears active events. healthCheckTimer is the only state kept
 * between calls, and it holds at most one pending recheck.
 */
package com.branetor.eldmain.core.malfunctions;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.data.SystemDataRepository;
import com.branetor.eldmain.ui.EldPreferenceHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class DataTransferComplianceController {

    private DatabaseController databaseController;
    private MalfunctionController malfunctionController;
    private HealthCheckInteractor healthCheckInteractor;
    private SystemDataRepository systemDataRepository;
    private Clock clock;

    /**
     * Holds the pending one-day recheck, or null when none is scheduled; scheduleRecheck sets it
     * and cleanupTimer clears it.
     */
    private Disposable healthCheckTimer;

    public DataTransferComplianceController(DatabaseController databaseController, MalfunctionController malfunctionController, HealthCheckInteractor healthCheckInteractor, SystemDataRepository systemDataRepository, Clock clock) {
        this.databaseController = databaseController;
        this.malfunctionController = malfunctionController;
        this.healthCheckInteractor = healthCheckInteractor;
        this.systemDataRepository = systemDataRepository;
        this.clock = clock;
    }

    /**
     * Disposing before nulling stops a scheduled recheck from firing after the service has been
     * found healthy again.
     */
    private void cleanupTimer() {
        if (healthCheckTimer != null && !healthCheckTimer.isDisposed()) {
            healthCheckTimer.dispose();
        }
        healthCheckTimer = null;
    }

    /**
     * With no connection nothing happens and no recheck is scheduled. fromLogin only suppresses
     * logging; a recheck is still scheduled, and the timer always calls back with false.
     */
    public void checkDataTransferCompliance( boolean fromLogin ) {
        systemDataRepository.isInternetAvailable().subscribe(isConnected -> {
            if (isConnected) {
                // The last-check time is stored only when a network is available, before the
                // outcome is known.
                EldPreferenceHelper.getInstance().saveLastHealthCheck( Clock.nowUtc().getMillis());

                healthCheckInteractor.getHealthStatus().subscribe(healthStatusResponse -> {
                    if (!healthStatusResponse.data.isHealthy) { // Service error
                        if( !fromLogin ) {
                            checkToAddDataTransferDiagnosticOrMalfunction(false);
                        }
                        scheduleRecheck( );
                    } else { // Service OK
                        cleanupTimer();
                        checkToClearDataTransferDiagnosticOrMalfunction();
                    }
                }, healthStatusError ->{ // Service API call failed
                    scheduleRecheck() ;
                    checkToAddDataTransferDiagnosticOrMalfunction( fromLogin );
                });
            }
        });
    }

    private void scheduleRecheck( ) {
        // Cancelling first keeps a single recheck pending, however many failures arrive.
        cleanupTimer();

        DateTime now = Clock.nowUtc();
        // For a UTC DateTime, adding one day yields 86,400,000 ms.
        long delay = now.plusDays(1).getMillis() - now.getMillis();
        healthCheckTimer = Observable.timer(delay, TimeUnit.MILLISECONDS, clock.getScheduler())
                .subscribe(aLong -> {
                    checkDataTransferCompliance(false);
                });
    }

    /**
     * Nothing is logged while a transfer malfunction is already active. Otherwise a diagnostic is
     * saved, and the active-diagnostic count read after that save is compared with 2, so a count
     * of 3 or more also logs the malfunction.
     */
    private void checkToAddDataTransferDiagnosticOrMalfunction( boolean fromLogin ) {
        if( !fromLogin ) {
            if (!databaseController.isMalfunctionActive(MalfunctionOrDiagnosticStatus.TRANSFER_MALFUNCTION_LOGGED, databaseController.getCurrentPhoneHardwareId())) {
                malfunctionController.saveMalfunction(Clock.nowUtc(), MalfunctionOrDiagnosticStatus.TRANSFER_DATA_DIAGNOSTIC_LOGGED);

                if (databaseController.diagnosticActiveCount(MalfunctionOrDiagnosticStatus.TRANSFER_DATA_DIAGNOSTIC_LOGGED, databaseController.getCurrentPhoneHardwareId()) > 2) {
                    malfunctionController.saveMalfunction(Clock.nowUtc(), MalfunctionOrDiagnosticStatus.TRANSFER_MALFUNCTION_LOGGED);
                }
            }
        }
    }

    /**
     * Clearing is gated on an active diagnostic: the malfunction-cleared event is written only
     * when a diagnostic was active to clear as well.
     */
    private void checkToClearDataTransferDiagnosticOrMalfunction() {
        if( malfunctionController.isDiagnosticActive( MalfunctionOrDiagnosticStatus.TRANSFER_DATA_DIAGNOSTIC_LOGGED, databaseController.getCurrentPhoneHardwareId())) {
            malfunctionController.saveMalfunction( Clock.nowUtc(), MalfunctionOrDiagnosticStatus.TRANSFER_DIAGNOSTIC_CLEARED );

            if( databaseController.isMalfunctionActive( MalfunctionOrDiagnosticStatus.TRANSFER_MALFUNCTION_LOGGED, databaseController.getCurrentPhoneHardwareId())) {
                malfunctionController.saveMalfunction(Clock.nowUtc(), MalfunctionOrDiagnosticStatus.TRANSFER_MALFUNCTION_CLEARED);
            }
        }
    }
}
