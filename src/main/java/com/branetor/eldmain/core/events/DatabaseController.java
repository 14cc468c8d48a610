/*
 * Sits between callers and a RepositoryInterface and passes most reads and writes of ELD records
 * to it as given: duty status, certification, power, malfunction and diagnostic, vehicle, user,
 * day-log and deferral records. Save paths first run pre-save checks that publish the storage
 * level and the missing-data diagnostic state on two relays. Duty status saves also emit on a
 * third relay for missing location. Several saves then make sure a day log exists for the driver's
 * day, and clear that day's certification when the change calls for it. Date-based lookups resolve
 * a day log by taking the stored one that contains the time, or else an estimated one.
 */
package com.branetor.eldmain.core.events;

import androidx.annotation.NonNull;

import com.jakewharton.rxrelay3.PublishRelay;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.StaticUtilMethods;
import com.branetor.eldmain.core.dutystatus.eventStatus.CertificationStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.eldmain.core.events.models.CertifyEvent;
import com.branetor.eldmain.core.events.models.CycleEvent;
import com.branetor.eldmain.core.events.models.DeferralEvent;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.events.models.EldBaseEvent;
import com.branetor.eldmain.core.events.models.GpsLostEvent;
import com.branetor.eldmain.core.events.models.MalfunctionEvent;
import com.branetor.eldmain.core.events.models.OperatingZoneEvent;
import com.branetor.eldmain.core.events.models.OtherBaseEvent;
import com.branetor.eldmain.core.events.models.PowerEvent;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.events.models.UserAccessEvent;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.malfunctions.MissingDataController;
import com.branetor.eldmain.core.truck.models.AdapterFirmware;
import com.branetor.eldmain.data.models.ActiveIssue;
import com.branetor.eldmain.data.models.DayLogFilter;
import com.branetor.eldmain.data.models.EngineSyncComplianceTrackerEntity;
import com.branetor.eldmain.data.models.HardwareRecordEntity;
import com.branetor.eldmain.data.models.TimeSyncEntity;
import com.branetor.eldmain.data.models.TotalVehicleInfo;
import com.branetor.eldmain.data.sqlLiteRepository.LocalStorageRepository;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.EldSnapshot;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.EldRuleSet;
import com.branetor.mobile.timercalculations.EldStatus;
import com.branetor.mobile.timercalculations.OperatingZoneStatus;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Holds no state of its own beyond the repository, the missing-data controller and three relays.
 * Callers subscribe to the relays through the getters to react to the checks made on save.
 */
public class DatabaseController {
    private final RepositoryInterface fullRepository;
    private final MissingDataController missingDataController;
    /**
     * Receives MALFUNCTION, ALERT or NONE on each call of
     * checkForDataRecordingMalfunctionAndStorageAlert, which every pre-save check makes. As a
     * PublishRelay it delivers only to subscribers present at emission time and never signals an
     * error or completion.
     */
    PublishRelay<LowMemoryStatus> dataRecordingMalfunctionRelay = PublishRelay.create();
    /**
     * Receives true when a checked model has missing data and false when the diagnostic can be
     * cleared; when neither holds nothing is emitted.
     */
    PublishRelay<Boolean> missingDataDiagnosticRelay = PublishRelay.create();
    /**
     * Receives true after each save through saveDutyStatusEvent or saveEditedDutyStatusEvent; no
     * code here emits false.
     */
    PublishRelay<Boolean> missingLocationRelay = PublishRelay.create();
    private static final String TAG = DatabaseController.class.toString();

    /**
     * Both collaborators are kept as given for every later call. The missing-data controller is
     * used only by the two missing-data check methods.
     */
    public DatabaseController(
            RepositoryInterface fullRepository, MissingDataController missingDataController
    ) {
        this.fullRepository = fullRepository;
        this.missingDataController = missingDataController;
    }

    /**
     * Returns null for a null user. Otherwise it resolves the day log for the user's current start
     * of day. If even that lookup, including its own estimate, yields null, an estimated day for
     * the present moment is used. The repository then picks the current status within that day.
     */
    public DutyStatusEvent getCurrentDutyStatus(User user) {
        if (user == null) {
            return null;
        }

        BaseEldLog dayEvent = getHistoricDayEvent(user, user.getCurrentStartOfDay());

        if (dayEvent == null) {
            dayEvent = getEstimatedDayEvent(user, Clock.nowUtc());
        }

        return fullRepository.getCurrentDutyStatus(dayEvent);
    }

    /**
     * The list handed to addPreviousEventIfNoEventAtStartOfDay is the same object that is
     * returned, so whatever that call does to it is what the caller receives. includeAutoRecorded
     * reaches only the first query.
     */
    public List<DutyStatusEvent> getActiveDutyStatusEventsByDateIncludingIntermediateWithPreviousEventIfNoEventAtStartOfDay(BaseEldLog day, boolean includeAutoRecorded) {
        List<DutyStatusEvent> driverStatusEventsByDateIncludingIntermediate = fullRepository.getDriverStatusEventsByDateIncludingIntermediate(day, includeAutoRecorded);

        fullRepository.addPreviousEventIfNoEventAtStartOfDay(day, driverStatusEventsByDateIncludingIntermediate, false);

        return driverStatusEventsByDateIncludingIntermediate;
    }

    /**
     * Same two-step shape as the method above; only the first repository query differs.
     */
    public List<DutyStatusEvent> getActiveOrChangedDutyStatusEventsByDateInclIntermediateWithPrevEventIfNoEventAtStartOfDay(BaseEldLog day) {
        List<DutyStatusEvent> driverStatusEventsByDateIncludingIntermediate = fullRepository.getAllStatusEventsByDateWithIntermediate(day);

        fullRepository.addPreviousEventIfNoEventAtStartOfDay(day, driverStatusEventsByDateIncludingIntermediate, false);

        return driverStatusEventsByDateIncludingIntermediate;
    }

    public String saveDutyStatusEvent(@NonNull DutyStatusEvent dutyStatusEvent) {
        // Copy the power unit number of the event's vehicle onto the event before saving.
        if (dutyStatusEvent.getVehicleId() != null) {
            VehicleEntry powerInfo = fullRepository.getPowerUnitById(dutyStatusEvent.getVehicleId());
            if (powerInfo != null) {
                dutyStatusEvent.setPowerUnitNumber(powerInfo.getPowerUnitNumber());
            }
        }

        // A null event id marks an event not yet stored. Such events get the full missing-data
        // check, while resaves of stored events take only the clearing path.
        checksBeforeSavingEvent(dutyStatusEvent, dutyStatusEvent.getEventId() == null);

        String eventId = fullRepository.saveDutyStatusEvent(dutyStatusEvent);
        // Emitted on every save here, whatever the event contains.
        missingLocationRelay.accept(true);

        // If the driver id has no stored user, the day-log and certification steps are skipped,
        // but the event stays saved.
        User user = getUserById(dutyStatusEvent.getDriverId());
        if (user != null) {
            // One midnight value keys both the day-log lookup and the certification update, so
            // both act on the same day.
            DateTime midnightUtcWithUserOffset = StaticUtilMethods.getMidnightUtcWithUserOffset(user, dutyStatusEvent.getDate());
            saveNewDayEventIfNotPresent(user, midnightUtcWithUserOffset);

            if (isNeedToUncertify(dutyStatusEvent)) {
                fullRepository.updateCertificationStatus(user.getDriverId(), midnightUtcWithUserOffset, false);
            }
        }

        return eventId;
    }

    /**
     * Unlike saveDutyStatusEvent, no pre-save checks run here. For a non-null user the day is
     * always uncertified, whether or not any field changed.
     */
    public void updateUnidentifiedDutyStatusAsAcceptedByUser(DutyStatusEvent dutyStatusEvent, User user) {
        fullRepository.updateUnidentifiedDutyStatusAsAcceptedByUser(dutyStatusEvent, user);

        if (user != null) {
            DateTime midnightUtcWithUserOffset = StaticUtilMethods.getMidnightUtcWithUserOffset(user, dutyStatusEvent.getDate());
            saveNewDayEventIfNotPresent(user, midnightUtcWithUserOffset);

            fullRepository.updateCertificationStatus(user.getDriverId(), midnightUtcWithUserOffset, false);
        }
    }

    /**
     * The full pre-save checks, with the missing-data check, run before the power event is stored.
     */
    public void savePowerStatusEvent(PowerEvent powerEvent) {
        checksBeforeSavingEvent(powerEvent);
        fullRepository.savePowerEvent(powerEvent);
    }

    /**
     * A null time returns false without a query.
     */
    public boolean isDayCertified(DateTime time, User user) {
        if (time != null) {
            return fullRepository.isDateCertified(time, user);
        }

        return false;
    }

    /**
     * Returns false without a query when time or driver id is null; a null vehicle id is passed
     * through.
     */
    public boolean doSyncValidationErrorsExists(DateTime time, Long driverId, Long vehicleId) {
        if (time == null || driverId == null) {
            return false;
        }

        return fullRepository.doSyncValidationErrorsExists(time, driverId, vehicleId);
    }

    /**
     * Any stored certification for the date counts, so a count of one gives true and zero gives
     * false.
     */
    public boolean isDayPreviouslyCertified(DateTime date, Long driverId) {
        int certificationCount = fullRepository.getCertificationCountByDate(date, driverId);

        return certificationCount > 0;
    }

    public List<DutyStatusEvent> getAllDutyStatusEvents() {
        return fullRepository.getAllActiveDutyStatusEvents();
    }

    public List<DateTime> getAllEmptyLogEventsForNDays(Long driverId, DateTime today) {
        return fullRepository.getAllEmptyLogEventsForNDays(driverId, today);
    }

    /**
     * Resolves the day containing the present moment, or an estimated one, and lists the user's
     * events relative to it.
     */
    public List<DutyStatusEvent> getAllDutyStatusEventsForCurrentUser(User user) {
        return fullRepository.getAllDutyStatusEventsForCurrentUser(this.getHistoricDayEvent(user, Clock.nowUtc()));
    }

    public int getTotalEngineSyncOutOfComplianceTime(String phoneHardwareId) {
        return fullRepository.getTotalEngineSyncOutOfComplianceTime(phoneHardwareId);
    }

    public List<DutyStatusEvent> getAllDutyStatusEventsForUnidentifiedUser(User unidentifiedUser) {
        return getAllDutyStatusEventsForUnidentifiedUser(unidentifiedUser, false);
    }

    public List<DutyStatusEvent> getAllDutyStatusEventsForUnidentifiedUser(User unidentifiedUser, boolean getLoggedOnes) {
        return fullRepository.getAllDutyStatusEventsForUnidentifiedUser(unidentifiedUser, getLoggedOnes);
    }

    /**
     * Passes getLoggedOnes as true, unlike the one-argument overload, which passes false. Reports
     * whether the repository returned any event.
     */
    public boolean hasUnassignedLogs(User unidentifiedUser) {
        List<DutyStatusEvent> events = fullRepository.getAllDutyStatusEventsForUnidentifiedUser(unidentifiedUser, true);
        return !events.isEmpty();
    }

    public List<DutyStatusEvent> getAllDriverStatusEventsByDate(BaseEldLog day) {
        return fullRepository.getAllDriverStatusEventsByDate(day);
    }

    public List<DutyStatusEvent> getActiveUnidentifiedDrivingEventsSince(DateTime timeStamp, String vehicleVIN, Long hardwareDriverId) {
        return fullRepository.getActiveUnidentifiedDrivingEventsSince(timeStamp, vehicleVIN, hardwareDriverId);
    }

    public List<String> getAllTrailersForDriverByDate(BaseEldLog day, boolean includeUnassigned) {
        return fullRepository.getAllTrailersForDriverByDate(day, includeUnassigned);
    }

    /**
     * Numbers repeat certifications by rewriting the status code while keeping its event type.
     * With no earlier certification for the date, the status is kept. With 1 to 8 earlier ones,
     * the code becomes the count plus one. Above 8 it is fixed at "9". For example, 3 earlier
     * certifications give code "4", and 12 give "9".
     */
    public void certifyDaysEvents(CertifyEvent certifyEvent) {
        checksBeforeSavingEvent(certifyEvent);

        int certificationCount = fullRepository.getCertificationCountByDate(certifyEvent.getCertificationDate(), certifyEvent.getDriverId());

        if (certificationCount > 8) {
            certifyEvent.setStatus(CertificationStatus.getStatusFromCodes(certifyEvent.getStatus().getEventType(), "9"));
        } else if (certificationCount > 0) {
            certificationCount++;
            certifyEvent.setStatus(CertificationStatus.getStatusFromCodes(certifyEvent.getStatus().getEventType(), String.valueOf(certificationCount)));
        }

        fullRepository.certifyDaysEvents(certifyEvent);
    }

    public String getCurrentHardwareId() {
        return fullRepository.getCurrentHardWareId();
    }

    public String getCurrentPhoneHardwareId() {
        return fullRepository.getCurrentPhoneHardwareId();
    }

    /**
     * Resolves the day containing date, or an estimated one, then delegates to the overload below.
     */
    public DutyStatusEvent getPreviousEventByDate(DateTime date, User user) {
        BaseEldLog dateToUse = getHistoricDayEvent(user, date);

        return this.getPreviousEventByDate(dateToUse);
    }

    public DutyStatusEvent getPreviousEventByDate(BaseEldLog dateToUse) {
        return fullRepository.getFirstPreviousEventFromUsersStartOfDay(dateToUse);
    }

    /**
     * Resolves the day for date, or an estimate, before querying the repository.
     */
    public List<DutyStatusEvent> getActiveDutyStatusEventsByDate(DateTime date, User user) {
        BaseEldLog dateToUse = getHistoricDayEvent(user, date);

        return fullRepository.getDriverStatusEventsByDate(dateToUse);
    }

    public List<DutyStatusEvent> getActiveDutyStatusEventsWithPreviousEventIfNoEventAtStartOfDay(BaseEldLog day) {
        List<DutyStatusEvent> driverStatusEventsByDate = fullRepository.getDriverStatusEventsByDate(day);
        fullRepository.addPreviousEventIfNoEventAtStartOfDay(day, driverStatusEventsByDate, false);

        return driverStatusEventsByDate;
    }

    /**
     * Same shape as the active variant above, but it starts from getEditDriverStatusEventsByDate.
     */
    public List<DutyStatusEvent> getEditDutyStatusEventsByDateWithPreviousEventIfNoEventAtStartOfDay(BaseEldLog day) {
        List<DutyStatusEvent> editDutyStatusEventsByDate = fullRepository.getEditDriverStatusEventsByDate(day);

        fullRepository.addPreviousEventIfNoEventAtStartOfDay(day, editDutyStatusEventsByDate, false);

        return editDutyStatusEventsByDate;
    }

    /**
     * Package-private, so only code in this package can fetch an event by id through this class.
     */
    DutyStatusEvent getEventById(String eventId) {
        return fullRepository.getDutyStatusEventById(eventId);
    }

    public VehicleEntry getVehicleEntry(BaseEldLog day) {
        return fullRepository.getVehicleEntry(day);
    }

    /**
     * Runs the full pre-save checks on the vehicle entry and returns the id the repository gives
     * back.
     */
    public String saveRunInfo(VehicleEntry vehicleEntry) {
        checksBeforeSavingEvent(vehicleEntry);
        vehicleEntry.getPowerUnitNumber();
        return fullRepository.saveVehicleInformation(vehicleEntry);
    }

    public HashMap<String, User> getUsersForCurrentVehicle(BaseEldLog day, User currentUser) {
        return fullRepository.getUsersForLastVehicleOfDay(day, currentUser);
    }

    public HashMap<String, VehicleEntry> getVehiclesForUser(DateTime time, User user) {
        return fullRepository.getVehiclesForUser(time, user);
    }

    public VehicleEntry getLastVehicleFromEventsByDate(BaseEldLog day, User userContext) {
        return fullRepository.getLastVehicleFromEventsByDate(day, userContext);
    }

    public VehicleEntry getLastVehicleFromVehiclesByDate(BaseEldLog day, User userContext) {
        return fullRepository.getLastVehicleFromVehiclesByDate(day, userContext);
    }

    /**
     * A null or empty list returns at once. Only events added or edited in this session are
     * stamped and checked. The whole list, untouched events included, is then saved. Afterwards
     * the day log for startOfDay is ensured, a missing-location signal is emitted, and the day is
     * uncertified when the list overload of isNeedToUncertify finds a driver-made change.
     */
    public void saveEditedDutyStatusEvent(List<EditableDutyStatusEvent> events, DateTime startOfDay) {
        if (CollectionUtils.isEmpty(events)) {
            return;
        }

        for (EditableDutyStatusEvent editableDutyStatusEvent : events) {
            if (editableDutyStatusEvent.getAdded_ForThisSession() || editableDutyStatusEvent.isEdited_ForThisSession()) {
                // The hardware id is stamped before the checks, so the checks see the stamped
                // model.
                editableDutyStatusEvent.setHardwareId(getCurrentHardwareId());
                // Added events and log creations get the missing-data check; other edits take the
                // clearing path.
                checksBeforeSavingEvent(editableDutyStatusEvent, editableDutyStatusEvent.getAdded_ForThisSession() || editableDutyStatusEvent.isLogCreation());
            }
        }

        // Precondition: the first event's driver id must resolve to a stored user, because that
        // user is read below for the day log and the certification update.
        User user = getUserById(events.get(0).getDriverId());
        fullRepository.saveEditedDutyStatusEvent(events);

        saveNewDayEventIfNotPresent(user, startOfDay);
        missingLocationRelay.accept(true);

        if (isNeedToUncertify(events)) {
            fullRepository.updateCertificationStatus(user.getDriverId(), startOfDay, false);
        }
    }

    /**
     * Resolves the day for time, or an estimate, then returns what
     * getAllDriverAnnotationsAndLocationDescriptionsByDate yields for it.
     */
    public List<DutyStatusEvent> getCommentedEventsByDate(DateTime time, User user) {
        BaseEldLog dateToUse = getHistoricDayEvent(user, time);

        return getCommentedEventsByDate(dateToUse);
    }

    public List<DutyStatusEvent> getCommentedEventsByDate(BaseEldLog day) {
        return fullRepository.getAllDriverAnnotationsAndLocationDescriptionsByDate(day);
    }

    public List<CertifyEvent> getCertificationByDate(DateTime time, User user) {
        BaseEldLog dateToUse = getHistoricDayEvent(user, time);

        return fullRepository.getCertifyRecordByDate(dateToUse);
    }

    public List<PowerEvent> getPowerEventsByDate(DateTime time, User user) {
        BaseEldLog dateToUse = getHistoricDayEvent(user, time);

        return fullRepository.getPowerEventsByDate(dateToUse);
    }

    public VehicleEntry getPowerUnitById(String vehicleId) {
        return fullRepository.getPowerUnitById(vehicleId);
    }

    /**
     * Only firstEventDate picks the day log; the range from firstEventDate to currentDate goes to
     * the repository unchanged.
     */
    @NonNull
    public List<DutyStatusEvent> getCurrentUserDutyStatusEventsBetween(DateTime firstEventDate, DateTime currentDate, User user) {
        BaseEldLog dateToUse = getHistoricDayEvent(user, firstEventDate);

        return fullRepository.getCurrentUserDriverStatusEventsBetween(firstEventDate, currentDate, dateToUse);
    }

    /**
     * A null id gives null without a query.
     */
    public User getUserById(Long userId) {
        if (userId == null) {
            return null;
        }

        return fullRepository.getUserById(userId);
    }

    /**
     * An empty id list returns an immutable empty list without calling the repository.
     */
    public List<User> getUsersByIds(@NonNull List<Long> userIds) {
        if (userIds.isEmpty()) {
            return Collections.emptyList();
        }

        return fullRepository.getUsersByIds(userIds);
    }

    /**
     * Checks run only when isDriverConfiguredToLogHos is true. Identified users then get the
     * missing-data check and unidentified users the clearing path. The user is saved in every
     * case.
     */
    public void saveUser(User user) {
        if (user.isDriverConfiguredToLogHos()) {
            checksBeforeSavingEvent(user, !user.isUnIdentifiedDriver());
        }

        fullRepository.saveUser(user);
    }

    public List<User> getAllUsersOnDevice() {
        return fullRepository.getAllUsersOnDevice();
    }

    /**
     * The day log for the driver's current day is ensured before the checks and the save, so the
     * access event has a day to belong to.
     */
    public void createUserAccessEvent(UserAccessEvent accessEvent, User driver) {
        DateTime time = Clock.nowUtc();
        time = StaticUtilMethods.getMidnightUtcWithUserOffset(driver, time);
        saveNewDayEventIfNotPresent(driver, time);

        this.checksBeforeSavingEvent(accessEvent);

        fullRepository.createUserAccessEvent(accessEvent);
    }

    public List<UserAccessEvent> getUserLoginEventsByDate(BaseEldLog day) {
        return fullRepository.getUserLoginEventsByDate(day);
    }

    public boolean checkForUncertifiedPreviousDays(User user) {
        return fullRepository.checkForUncertifiedPreviousDays(user);
    }

    public boolean checkForRequestedEdits(User user) {
        return fullRepository.checkForEditRequested(user);
    }

    /**
     * Defaults to the full missing-data check.
     */
    private void checksBeforeSavingEvent(Object model) {
        checksBeforeSavingEvent(model, true);
    }

    /**
     * The storage check runs first on every path that calls this. The flag then chooses between
     * raising a missing-data diagnostic and trying to clear one.
     */
    private void checksBeforeSavingEvent(Object model, boolean checkForMissingDataEvent) {
        checkForDataRecordingMalfunctionAndStorageAlert();

        if (checkForMissingDataEvent) {
            checkForMissingDataDiagnosticEvent(model);
        } else {
            checkToClearMissingDataDiagnosticEvent(model);
        }
    }

    public boolean isMemoryLow() {
        return fullRepository.isMemoryBelowThreshold();
    }

    /**
     * Tests run in order of severity, so MALFUNCTION wins when both tests would pass. Exactly one
     * status is emitted per call.
     */
    public void checkForDataRecordingMalfunctionAndStorageAlert() {
        if (this.isMemoryLow()) {
            dataRecordingMalfunctionRelay.accept(LowMemoryStatus.MALFUNCTION);
        } else if (this.isMemoryLowForAlert()) {
            dataRecordingMalfunctionRelay.accept(LowMemoryStatus.ALERT);
        } else {
            dataRecordingMalfunctionRelay.accept(LowMemoryStatus.NONE);
        }
    }

    /**
     * For a LocalStorageRepository, 250.0 MB free gives true and 300.0 gives false. Any other
     * repository type never raises the alert.
     */
    private boolean isMemoryLowForAlert() {
        Double spaceMb = fullRepository.availableStorageInMB();

        // Storage alert threshold of 300 MB, only for the local storage repository
        if (this.fullRepository instanceof LocalStorageRepository && spaceMb < 300.0) {
            return true;
        }

        return false;
    }

    /**
     * Public, so it also runs outside the save paths. The model's status is saved before the
     * no-active query, so that query runs after this model's result is recorded.
     */
    public void checkForMissingDataDiagnosticEvent(Object model) {
        boolean isMissingDataEvent = this.missingDataController.isMissingDataEvent(model);

        missingDataController.saveMissingDataStatus(model, isMissingDataEvent);

        // False is emitted only when this event has no missing data and the controller's no-active
        // check returns true. True is emitted whenever this event has missing data.
        boolean didNotHaveMissingData = !isMissingDataEvent && missingDataController.checkIf_NoActive_MissingDataDiagnostic();

        if (isMissingDataEvent || didNotHaveMissingData) {
            missingDataDiagnosticRelay.accept(isMissingDataEvent);
        }
    }

    /**
     * Acts only on duty status events without missing data; anything else returns without effect.
     */
    private void checkToClearMissingDataDiagnosticEvent(Object model) {
        if (model instanceof DutyStatusEvent && !this.missingDataController.isMissingDataEvent(model)) {
            this.missingDataController.saveMissingDataStatus(model, false);

            if (this.missingDataController.checkIf_NoActive_MissingDataDiagnostic()) {
                missingDataDiagnosticRelay.accept(false);
            }
        }
    }

    /**
     * status.equals is called on the model's status, so the status must be non-null. Returns the
     * repository's id for the saved event.
     */
    public String saveMalfunctionEvent(MalfunctionEvent model) {
        EldStatus status = model.getStatus();

        boolean isNonMissingDataEvent = !status.equals(MalfunctionOrDiagnosticStatus.MISSING_DATA_DIAGNOSTIC_LOGGED) && !status.equals(MalfunctionOrDiagnosticStatus.MISSING_DIAGNOSTIC_CLEARED)
                && !status.equals(MalfunctionOrDiagnosticStatus.DATA_MALFUNCTION_LOGGED) && !status.equals(MalfunctionOrDiagnosticStatus.DATA_MALFUNCTION_CLEARED);

        // Missing data and data recording events skip the pre-save checks
        if (isNonMissingDataEvent) {
            checksBeforeSavingEvent(model);
        }

        return fullRepository.saveMalfunctionEvent(model);
    }

    /**
     * Unlike saveMalfunctionEvent, this always runs the checks, whatever the status, and returns
     * no id.
     */
    public void saveDataDiagnosticEvent(MalfunctionEvent model) {
        checksBeforeSavingEvent(model);
        fullRepository.saveMalfunctionEvent(model);
    }

    /**
     * Returns the relay itself, so holders can both subscribe and push values into it; the other
     * two getters below do the same.
     */
    public PublishRelay<LowMemoryStatus> getDataRecordingMalfunctionRelay() {
        return dataRecordingMalfunctionRelay;
    }

    public PublishRelay<Boolean> getMissingDataDiagnosticRelay() {
        return missingDataDiagnosticRelay;
    }

    public PublishRelay<Boolean> getMissingLocationRelay() {
        return missingLocationRelay;
    }

    public void saveEngineSyncComplianceEvent(EngineSyncComplianceTrackerEntity engineSyncComplianceEvent) {
        fullRepository.saveEngineSyncComplianceEvent(engineSyncComplianceEvent);
    }

    public List<MalfunctionEvent> getMalfunctionsByType(String vin, String hardwareId, String malfunctionType) {
        return fullRepository.getMalfunctionsByType(vin, hardwareId, malfunctionType);
    }

    public List<MalfunctionEvent> getAllMalfunctionsByDay(BaseEldLog day) {
        return fullRepository.getAllMalfunctionsByDay(day);
    }

    public boolean isEngineSyncMalfunctionOccurred(DateTime timestamp, String vin) {
        return fullRepository.isEngineSyncMalfunctionOccurred(timestamp, vin);
    }

    public void updateEndTimeEngineSyncTrackerEvent(long endTime) {
        fullRepository.updateEndTimeEngineSyncComplianceEvent(endTime);
    }

    public List<EldBaseEvent> getAllActiveEventsByDate(BaseEldLog day, boolean includeOnDutyTypeEvents) {
        return fullRepository.getAllActiveEventsByDateAndUserExcludingCertification(day, includeOnDutyTypeEvents);
    }

    public List<EldBaseEvent> getAllActiveEventsByDateExcludingCertification(BaseEldLog day, boolean includeOnDutyTypeEvents, boolean includeCanadaEvents) {
        return fullRepository.getAllActiveEventsByDateAndUserExcludingCertification(day, includeOnDutyTypeEvents, includeCanadaEvents);
    }

    /**
     * Queries with includeOnDutyTypeEvents false and includeCanadaEvents true and returns the last
     * element in the repository's order. A null or empty list gives null.
     */
    public EldBaseEvent getLastEventOfShift(BaseEldLog day) {
        List<EldBaseEvent> eventList = fullRepository.getAllActiveEventsByDateAndUserExcludingCertification(day, false, true);
        if (eventList != null && !eventList.isEmpty()) {
            return eventList.get(eventList.size() - 1);
        }
        return null;
    }

    public List<ActiveIssue> getActiveMobileIssues(Long hwDriverId, Long time, String vin, String hardwareId,
                                                   Boolean isPending, DateTime dateEvent, String filterVin) {

        return fullRepository.getActiveMobileIssues(hwDriverId, time, vin, hardwareId, isPending, dateEvent, filterVin);
    }

    public List<ActiveIssue> getActivePdfIssues(Long userId, DateTime todayDateObject, DateTime time, String vin, String hardwareId,
                                                Boolean isPending, DateTime dateEvent, String filterVin) {

        return fullRepository.getActivePdfIssues(userId, todayDateObject, time, vin, hardwareId, isPending, dateEvent, filterVin);
    }

    public TimeSyncEntity getExternalTimeEntity() {
        return fullRepository.getExternalTime();
    }

    public void setExternalTimeEntity(TimeSyncEntity entity) {
        fullRepository.setExternalTime(entity);
    }

    public boolean isMalfunctionActive(MalfunctionOrDiagnosticStatus malfunctionType, String vehicleVIN) {
        return fullRepository.isMalfunctionActive(malfunctionType, vehicleVIN);
    }

    public boolean isAnyMalfunctionActive(String hardwareId, String vin) {
        return fullRepository.isAnyMalfunctionActive(hardwareId, vin);
    }

    public boolean isDiagnosticActive(MalfunctionOrDiagnosticStatus diagnosticType, String vehicleVIN) {
        return fullRepository.isDiagnosticActive(diagnosticType, vehicleVIN);
    }

    public boolean isDiagnosticActive(MalfunctionOrDiagnosticStatus diagnosticType) {
        return fullRepository.isDiagnosticActive(diagnosticType, "");
    }

    public boolean isDiagnosticActiveForVin(MalfunctionOrDiagnosticStatus diagnosticType, String vehicleVIN) {
        return fullRepository.isDiagnosticActiveForVin(diagnosticType, vehicleVIN);
    }

    public boolean isMalfunctionActiveForVin(MalfunctionOrDiagnosticStatus type, String vin) {
        return fullRepository.isMalfunctionActiveForVin(type,vin);
    }

    public boolean isAnyDiagnosticActive(String hardwareId, String vin) {
        return fullRepository.isAnyDiagnosticActive(hardwareId, vin);
    }

    public boolean isPowerDiagnosticActiveInLast24Hours(DateTime time, String vin) {
        return fullRepository.isPowerDiagnosticActiveInLast24Hours(time, vin);
    }

    public boolean isPowerMalfunctionActiveInLast24Hours(DateTime time, String hwId) {
        return fullRepository.isPowerMalfunctionActiveInLast24Hours(time, hwId);
    }

    public boolean isUnidentifiedDiagnosticActiveInLastNTime(MalfunctionOrDiagnosticStatus diag, DateTime time, String vin) {
        return fullRepository.isUnidentifiedDiagnosticActiveInLastNTime(diag, time, vin);
    }

    public boolean isUnidentifiedDiagnosticActiveAtleastOnceInLast14Days(DateTime time, String vin) {
        return fullRepository.isUnidentifiedDiagnosticActiveAtleastOnceInLast14Days(time, vin);
    }

    public boolean isDiagnosticActiveAtLeastOnceOnADay(MalfunctionOrDiagnosticStatus diagnosticType, DateTime time, Long driverId) {
        return fullRepository.isDiagnosticActiveAtLeastOnceOnADay(diagnosticType, time, driverId);
    }

    public boolean isMalfunctionActiveInLast24Hours(MalfunctionOrDiagnosticStatus malfunctionType, DateTime time, String vehicleVIN) {
        return fullRepository.isMalfunctionActiveInLast24Hours(malfunctionType, time, vehicleVIN);
    }

    public boolean isMalfunctionActiveInLast24HoursForHardwareId(MalfunctionOrDiagnosticStatus malfunctionType, DateTime time, String hardwareId) {
        return fullRepository.isMalfunctionActiveInLast24HoursForHardwareId(malfunctionType, time, hardwareId);
    }

    public MalfunctionEvent getRecentActiveMalfunctionEventInLast24HoursForHardwareId(MalfunctionOrDiagnosticStatus malfunctionType, DateTime time, String hardwareId) {
        return fullRepository.getRecentActiveMalfunctionEventInLast24HoursForHardwareId(malfunctionType, time, hardwareId);
    }

    public PowerEvent getLastPowerEvent(DateTime lookBackTime, String vehicleID) {
        return fullRepository.getLastPowerEvent(lookBackTime, vehicleID);
    }

    public PowerEvent getLatestPowerEvent() {
        return fullRepository.getLatestPowerEvent();
    }

    public void updateAdapterId(String uniqueDeviceId) {
        fullRepository.updateAdapterId(uniqueDeviceId);
    }

    public void saveAdapterHardware(){
        fullRepository.saveAdapterHardware();
    }

    public HardwareRecordEntity getHardwareById(String hardwareId) {
        return fullRepository.getHardwareById(hardwareId);
    }

    public int updateAdapterFirmwareInformation(AdapterFirmware adapterFirmware) {
        return fullRepository.updateAdapterFirmwareInformation(adapterFirmware);
    }

    public int diagnosticActiveCount(MalfunctionOrDiagnosticStatus diagnosticOrMalfunctionStatus, String vehicleId) {
        return fullRepository.diagnosticActiveCount(diagnosticOrMalfunctionStatus, vehicleId);
    }

    public List<BaseEldLog> getDaysBetweenDates(DayLogFilter dayLogFilter) {
        return fullRepository.getDaysBetweenDates(dayLogFilter);
    }

    /**
     * Saves a day log only when getActualDayEvent finds none for this time and driver, so repeated
     * calls for the same time create at most one. user must be non-null.
     */
    public void saveNewDayEventIfNotPresent(User user, DateTime time) {
        BaseEldLog dayEvent = fullRepository.getActualDayEvent(time, user.getDriverId());

        if (dayEvent == null) {
            fullRepository.saveDayEvent(time, user);
        }
    }

    public List<DutyStatusEvent> findDriverStatusEventsSince(DateTime timestampMillis) {
        return fullRepository.findDriverStatusEventsSince(timestampMillis);
    }

    public int getTotalMileageByDay(BaseEldLog day, boolean includeUnidentifiedEvents) {
        return fullRepository.getTotalMileageByDay(day, includeUnidentifiedEvents);
    }

    public int getTotalKilometersByDay(BaseEldLog day, boolean includeIntermediate) {
        return fullRepository.getTotalKilometersByDay(day, includeIntermediate);
    }

    public List<MalfunctionEvent> getAllPowerDiagnosticEventsSince(DateTime timestamp, String vin) {
        return fullRepository.getAllPowerDiagnosticEventsSince(timestamp, vin);
    }

    public void saveGpsLostDuration(GpsLostEvent gpsLostEvent) {
        fullRepository.saveGpsLostDuration(gpsLostEvent);
    }

    public BaseEldLog getEstimatedDayEvent(User user, DateTime time) {
        return fullRepository.getEstimatedDayEvent(time, user);
    }

    public BaseEldLog getEstimatedDayEventWithTimeAtMidnightUTC(DateTime time, User user) {
        return fullRepository.getEstimatedDayEventWithTimeAtMidnightUTC(time, user);
    }

    public BaseEldLog getActualDayEvent(DateTime time, Long driverId) {
        return fullRepository.getActualDayEvent(time, driverId);
    }

    public boolean isMalfunctionActiveOnADay(BaseEldLog baseEldLog, User driver) {
        return fullRepository.isMalfunctionActiveOnADay(baseEldLog, driver);
    }

    public boolean isDiagnosticActiveOnADay(BaseEldLog baseEldLog, User driver) {
        return fullRepository.isDiagnosticActiveOnADay(baseEldLog, driver);
    }

    public String getNearestVehicleId(String vin, User firstUser, User secondUser) {
        return fullRepository.getNearestVehicleId(vin, firstUser, secondUser);
    }

    public int acceptSuggestedEditEvents(BaseEldLog day, User driver) {
       return fullRepository.acceptSuggestedEditEvents(day, driver);
    }

    public int rejectSuggestedEditEvents(BaseEldLog day, long driverId) {
       return fullRepository.rejectSuggestedEditEvents(day, driverId);
    }

    /**
     * Looks up a stored day log by the value Clock.getMidnightUtc gives for time. If one exists,
     * its recorded user start time is returned. Otherwise the start is computed from the user's
     * current timezone settings by getStartOfDay.
     */
    public DateTime getHistoricStartOfDay(User user, DateTime time) {
        BaseEldLog actualDayEvent = this.getActualDayEvent(Clock.getMidnightUtc(time), user.getDriverId());

        if (actualDayEvent == null) {
            return this.getStartOfDay(time, user);
        } else {
            return actualDayEvent.getUserStartDateTime();
        }
    }

    /**
     * Prefers the stored day log that contains time and falls back to an estimated one, so days
     * never saved still resolve. user must be non-null, since its driver id is read first.
     */
    public BaseEldLog getHistoricDayEvent(User user, DateTime time) {
        BaseEldLog baseEldLog = this.getDayEventContainingThisTime(time, user.getDriverId());

        if (baseEldLog == null) {
            baseEldLog = this.getEstimatedDayEvent(user, time);
        }

        return baseEldLog;
    }

    /**
     * A null time means now. Takes the UTC calendar date, builds midnight of that date in the
     * driver's timezone, adds getUser24OffsetInMillis, and steps back a day if local time is still
     * before that start. Example with zero offset at UTC-5: 02:00 UTC on the 10th is 21:00 local
     * on the 9th. That is before local midnight of the 10th, so the result is local midnight of
     * the 9th.
     */
    private DateTime getStartOfDay(DateTime timeStamp, User user) {
        if (timeStamp == null) {
            timeStamp = Clock.nowUtc();
        }

        // Only the calendar fields of this UTC view are used; withZone keeps the same instant.
        DateTime estimatedHistoricDay = timeStamp.withZone(DateTimeZone.UTC);

        long currentTimeZoneOffset = user.getUser24OffsetInMillis();

        DateTime localTime = timeStamp.withZone(user.getDriverTimezone());

        DateTime estimatedEventStartOfDay = new DateTime(estimatedHistoricDay.getYear(), estimatedHistoricDay.getMonthOfYear(), estimatedHistoricDay.getDayOfMonth(), 0, 0, user.getDriverTimezone()).plus(currentTimeZoneOffset);

        // At 18:00 UTC on the 10th at UTC-5, local time is 13:00 on the 10th, which is not before
        // the start, so nothing is subtracted.
        int daysToSubtract = localTime.isBefore(estimatedEventStartOfDay) ? 1 : 0;

        return estimatedEventStartOfDay.minusDays(daysToSubtract);
    }

    public List<VehicleEntry> getDistinctRunInfoForDateGroupByPowerVin(BaseEldLog day, User user, boolean onlyDriverEvents) {
        return fullRepository.getDistinctRunInfoForDateGroupByPowerVin(day, user, onlyDriverEvents);
    }

    public List<VehicleEntry> getDistinctRunInfoForDateGroupByAllVehicleInfo(BaseEldLog day, User user, boolean onlyDriverEvents) {
        return fullRepository.getDistinctRunInfoForDateGroupByAllVehicleInfo(day, user, onlyDriverEvents);
    }

    public Long getRecentCoDriverIdForDay(BaseEldLog baseEldLog) {
        return fullRepository.getRecentCoDriverIdForDay(baseEldLog);
    }

    public List<Long> getCoDriverIdsForDay(BaseEldLog day) {
        return fullRepository.getCoDriverIdsForDay(day);
    }

    public String getRecentHardwareIdForDay(BaseEldLog day) {
        return fullRepository.getRecentHardwareIdForDay(day);
    }

    public String getHardwareRecordBeforeLogDay(BaseEldLog day) {
        return fullRepository.getHardwareRecordBeforeLogDay(day);
    }

    public int updateRunInfoVinById(String itemId, String newVin) {
       return fullRepository.updateRunInfoVinById(itemId, newVin);
    }

    public String getLastRunInfoVinByPowerUnit(String unidentifiedUserPuNumber, Long driverId) {
        return fullRepository.getLastRunInfoVinByPowerUnit(unidentifiedUserPuNumber, driverId);
    }

    public VehicleEntry getVehicleEntryById(String vehicleId) {
        return fullRepository.getVehicleEntryById(vehicleId);
    }

    public TotalVehicleInfo getTotalVehicleMileageHours(BaseEldLog day, String vin, boolean filterDriverOnly) {
        return fullRepository.getTotalVehicleMileageHours(day, vin, filterDriverOnly);
    }

    /**
     * Loads the user from the day log's driverId field; a null driverId passes a null user to the
     * repository.
     */
    public DutyStatusEvent getFirstEventOfDay(BaseEldLog day) {
        return fullRepository.getFirstEventOfDay(day, getUserById(day.driverId));
    }

    /**
     * Writes through directSaveDutyStatusEvent with no pre-save checks and no missing-location
     * signal. For a known driver it then ensures the day log and clears that day's certification
     * unconditionally.
     */
    public void directSaveDutyStatusEvent(@NonNull DutyStatusEvent eventToSave) {
        fullRepository.directSaveDutyStatusEvent(eventToSave);

        User user = getUserById(eventToSave.getDriverId());

        if (user != null) {
            DateTime midnightUtcWithUserOffset = StaticUtilMethods.getMidnightUtcWithUserOffset(user, eventToSave.getDate());

            saveNewDayEventIfNotPresent(user, midnightUtcWithUserOffset);

            fullRepository.updateCertificationStatus(user.getDriverId(), midnightUtcWithUserOffset, false);

        }
    }

    public Long getEndTimeOfOldestEngineDataDiagnostic(String phoneHardWareId) {
        return fullRepository.getEndTimeOfOldestEngineDataDiagnostic(phoneHardWareId);
    }

    public Long getEndTimeOfOldestPositionLostEvent(String phoneHardWareId) {
        return fullRepository.getEndTimeOfOldestPositionLostEvent(phoneHardWareId);
    }

    /**
     * Passes the present time from Clock as the reference point for the repository.
     */
    public boolean removeOldEngineSyncTrackerEvents() {
        return fullRepository.removeOldEngineSyncTrackerEvents(Clock.nowUtc());
    }

    /**
     * Same as above, for the GPS-lost records.
     */
    public boolean removeOldGPSLostEvents() {
        return fullRepository.removeOldGPSLostEvents(Clock.nowUtc());
    }

    public int getTotalSecondsGpsMissingTime(String phoneHardWareId) {
        return fullRepository.getTotalSecondsGpsMissingComplianceTime(phoneHardWareId);
    }

    /**
     * Removes the event, day, vehicle and hardware records that are before the specified date.
     *
     * @return total no. of records affected
     */
    public int purgeData(DateTime retentionPolicy) {
        // Adds the four purge counts in the order events, days, vehicles, hardware. For example,
        // 120, 3, 1 and 0 give 124. The sum is an int, so a total above Integer.MAX_VALUE would
        // wrap.
        int totalRecordsAffected = 0;

        totalRecordsAffected = totalRecordsAffected + fullRepository.purgeEvents(retentionPolicy);
        totalRecordsAffected = totalRecordsAffected + fullRepository.purgeDays(retentionPolicy);
        totalRecordsAffected = totalRecordsAffected + fullRepository.purgeVehicles(retentionPolicy);
        totalRecordsAffected = totalRecordsAffected + fullRepository.purgeHardware(retentionPolicy);

        return totalRecordsAffected;
    }

    public void updateGPSLostDurationForLastRecord(Long eventId) {
        fullRepository.updateGPSDurationForLastRecord(eventId);
    }

    public DutyStatusEvent getEventBeforeThisTimeStamp(DateTime eventTime, User user) {
        // The repository receives the day resolved for eventTime, or its estimate, along with the
        // time and the user.
        return fullRepository.getEventBeforeThisTimeStamp(eventTime, user, getHistoricDayEvent(user, eventTime));
    }

    public DutyStatusEvent getDutyEventIncludingIntermediateBeforeThisTimeStamp(DateTime eventTime, User user) {
        // Same day resolution as above, for the variant that includes intermediate events.
        return fullRepository.getDutyEventIncludingIntermediateBeforeThisTimeStamp(eventTime, user, getHistoricDayEvent(user, eventTime));
    }

    /**
     * Looks only at events edited this session that are not auto-recorded, so auto-recorded edits
     * never uncertify. An event added this session counts at once; any other is compared with its
     * stored copy. Stops at the first match, and an empty list gives false.
     */
    private boolean isNeedToUncertify(@NonNull List<EditableDutyStatusEvent> events) {
        for (EditableDutyStatusEvent event : events) {
            if (event.isEdited_ForThisSession() && !event.isAutoRecorded()) {
                boolean isNewEvent = event.getAdded_ForThisSession();
                if (isNewEvent || isNeedToUncertify(event)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * An event without an id has no stored copy and counts as changed. Otherwise the stored
     * record, which must exist for this id, is compared on status, note, location description,
     * date and vehicle id. Changing only the note gives true; an identical resave gives false.
     */
    private boolean isNeedToUncertify(@NonNull DutyStatusEvent dutyStatusEvent) {
        if (dutyStatusEvent.getEventId() == null) {
            return true;
        }

        DutyStatusEvent statusEventById = fullRepository.getDutyStatusEventById(dutyStatusEvent.getEventId());

        // Dates compare by millis, so the same instant held in different time zones counts as
        // equal.
        return !(
                Objects.equals(statusEventById.getStatus(), dutyStatusEvent.getStatus())
                        && Objects.equals(statusEventById.getNote(), dutyStatusEvent.getNote())
                        && Objects.equals(statusEventById.getDriverLocationDescription(), dutyStatusEvent.getDriverLocationDescription())
                        && Objects.equals(statusEventById.getDate().getMillis(), dutyStatusEvent.getDate().getMillis())
                        && Objects.equals(statusEventById.getVehicleId(), dutyStatusEvent.getVehicleId()));
    }

    public boolean checkPowerDownEventExistsAfter(DateTime powerOffTime) {
        return fullRepository.checkPowerDownEventExistsAfterTime(powerOffTime);
    }

    public void resetAllSyncFailures() {
        this.fullRepository.resetAllSyncFailures();
    }

    public EldRuleSet getRuleSet(Long ruleSetId, String countryId) {
        return fullRepository.getRuleSet(ruleSetId, countryId);
    }

    public EldRuleSet getRuleSetByName(String ruleSetIdentifier) {
        return fullRepository.getRuleSetByName(ruleSetIdentifier);
    }

    public void rejectAllUnidentifiedLogs(User user) {
        this.fullRepository.rejectAllUnidentifiedDutyStatuses(user);
    }

    public boolean isNeedToUpdateRunInfo(DateTime dateTime, long vehicleId, long driverId) {
        return fullRepository.isNeedToUpdateRunInfo(Clock.getMidnightUtc(dateTime), vehicleId, driverId);
    }

    public boolean hasAutoEvents(long driverId, long startTime, long endTime) {
        return fullRepository.hasAutoEvents(driverId, startTime, endTime);
    }

    public void deactivateDutyEvents(long driverId, long startTime, long endTime) {
        fullRepository.deactivateDutyEvents(driverId, startTime, endTime);
    }

    public EldRuleSet getDefaultEightDayRuleSet() {
        return fullRepository.getDefaultEightDayRuleSet();
    }

    public EldRuleSet getDefaultSevenDayRuleSet() {
        return fullRepository.getDefaultSevenDayRuleSet();
    }

    /**
     * Full pre-save checks run before the zone event is stored; returns the repository's id.
     */
    public String saveOperatingZone(OperatingZoneEvent operatingZoneEvent) {
        this.checksBeforeSavingEvent(operatingZoneEvent);
        return fullRepository.saveOperatingZone(operatingZoneEvent);
    }

    public void updateOperatingZoneForDayEvent(User user, BaseEldLog day, OperatingZoneEvent operatingZoneEvent) {
        fullRepository.updateOperatingZoneForDayEvent(user, day, operatingZoneEvent);
    }

    public void updateCycleForDayEvent(User user, BaseEldLog day, Long ruleSet) {
        fullRepository.updateCycleForDayEvent(user, day, ruleSet);

    }


    public OperatingZoneStatus getLastOperationZone(long activeDriverId) {
        return fullRepository.getLastOperationZone(activeDriverId);
    }

    /**
     * Same check-then-store order as saveOperatingZone.
     */
    public String saveCycleEvent(CycleEvent cycleEvent) {
        this.checksBeforeSavingEvent(cycleEvent);

        return this.fullRepository.saveCycleEvent(cycleEvent);
    }

    public List<OtherBaseEvent<EldStatus>> getAllOtherActiveRecords() {
        return fullRepository.getAllOtherActiveRecords();
    }

    public CycleStatus getLastCanadaCycle(long driverId) {
        return fullRepository.getLastCanadaCycle(driverId);
    }

    /**
     * Stored through saveDeferrerEvent after the full pre-save checks.
     */
    public String saveDeferralEvent(DeferralEvent deferralEvent) {
        this.checksBeforeSavingEvent(deferralEvent);

        return this.fullRepository.saveDeferrerEvent(deferralEvent);
    }

    public DeferralEvent getFirstDeferralEventForDay(BaseEldLog day) {
        return fullRepository.getFirstDeferralEventForDay(day);
    }

    @Nullable
    public DeferralEvent getMostRecentDayOneDeferralEventForUser(@NotNull User user) {
        return fullRepository.getMostRecentDayOneDeferralEventForUser(user);
    }

    @Nullable
    public DeferralEvent getMostRecentDayTwoDeferralEventForUser(@NotNull User user) {
        return fullRepository.getMostRecentDayTwoDeferralEventForUser(user);
    }

    @Nullable
    public DeferralEvent getMostRecentDayResetDeferralEventForUser(@NotNull User user) {
        return fullRepository.getMostRecentDayResetDeferralEventForUser(user);
    }

    @Nullable
    public DeferralEvent getMostRecentDeferralEventForDay(@NotNull BaseEldLog day) {
        return fullRepository.getMostRecentDeferralEventForDay(day);
    }

    public List<PowerEvent> getPowerEventsByDate(BaseEldLog baseEldLog) {
        return fullRepository.getPowerEventsByDate(baseEldLog);
    }

    public List<EldBaseEvent> getCanadaLogCertifyMalfunctionEvents(BaseEldLog eldLog){
        return fullRepository.getCanadaLogCertifyMalfunctionEvents(eldLog);
    }

    public List<OtherBaseEvent<EldStatus>> getCommentedOtherEvents(BaseEldLog eldLog) {
        return fullRepository.getCommentedOtherEvents(eldLog);
    }

    public List<OtherBaseEvent<EldStatus>> getCycleOperatingDeferralActiveRecords(BaseEldLog eldLog) {
        return fullRepository.getCycleOperatingDeferralActiveRecords(eldLog);
    }

    public List<DutyStatusEvent> getAllDutyStatusEventsForDate(BaseEldLog log) {
        return fullRepository.getAllDutyStatusEventsForDate(log);
    }
    public boolean isCountryInOperatingZoneChanged(boolean isDeviceCanadianOperationStatus, long activeDriverId, DateTime time){
        return fullRepository.isCountryInOperatingZoneChanged(isDeviceCanadianOperationStatus, activeDriverId, time);
    }

    public boolean doLogsExistForDate(BaseEldLog baseEldLog) {
        return fullRepository.doLogsExistForDate(baseEldLog);
    }

    public boolean doLogsExistForUnidentifiedPDF(BaseEldLog baseEldLog, boolean isDriverLoginStatus) {
        return fullRepository.doLogsExistForUnidentifiedPDF(baseEldLog, isDriverLoginStatus);
    }

    public void saveRejectedUnidentifiedEvent(String eventId, long driverId) {
        fullRepository.saveRejectedUnidentifiedEvent(eventId, driverId);
    }

    public List<String> getRejectedEventIds(long driverId) {
        return fullRepository.getRejectedEventIds(driverId);
    }

    public OperatingZoneStatus getLastOperationZoneByDay(@NotNull BaseEldLog baseEldLog) {
        return fullRepository.getLastOperationZoneByDay(baseEldLog);
    }

    /**
     * Starts from getCurrentDutyStatus. When that event's status is CLEARED_YM_PC, it is replaced
     * by the parent event the repository returns for it. A null result stays null.
     */
    public DutyStatusEvent getCurrentVisibleEvent(User user) {
        DutyStatusEvent currentDutyStatus = getCurrentDutyStatus(user);

        if (currentDutyStatus != null && currentDutyStatus.getStatus() == DutyStatus.CLEARED_YM_PC) {
            currentDutyStatus = fullRepository.getPcYmParentEvent(currentDutyStatus);
        }

        return currentDutyStatus;
    }

    public String getLatestPhoneHardwareIdForPDF(BaseEldLog baseEldLog, boolean isActiveUser) {
        return fullRepository.getLatestPhoneHardwareIdForPDF(baseEldLog, isActiveUser);
    }

    public Pair<String,String> getLatestVehicleHardwareIdForPDF(BaseEldLog baseEldLog, boolean isActiveUser) {
        return fullRepository.getLatestVehicleHardwareIdForPDF(baseEldLog, isActiveUser);
    }

    public int getTotalDutyStatusEventsMissingLoc(User user) {
        return fullRepository.getTotalDutyStatusEventsMissingLoc(user);
    }

    /**
     * Returns only what the repository finds; getHistoricDayEvent is the variant that falls back
     * to an estimate when this gives null.
     */
    public BaseEldLog getDayEventContainingThisTime(DateTime time, Long driverId) {
        return fullRepository.getDayEventContainingThisTime(time, driverId);
    }

    public void updateEstimatedCurrentDayEvent(Long driverId, EldSnapshot eldSnapshot, DateTime now) {
        fullRepository.updateEstimatedCurrentDayEvent(driverId, eldSnapshot, now);
    }
}
