/*
 * Implements the repository and shared-repository interfaces over SQLite by routing each call to a
 * per-table repository, to the database helper, or to the static SharedRepository, and most
 * methods pass their arguments through unchanged. Duty-status events get the most work here. They
 * are mapped both ways between DutyStatusEvent objects and DutyStatusEventEntity rows, and the
 * driver's day log supplies the time zone used for dates and for the Canadian checksum. Cloud sync
 * passes through in both directions: new and updated records are gathered from several
 * repositories, and sync results or incoming cloud events are split by their eventType code and
 * sent back to the matching repository. A replaceable Clock, taken from the helper at
 * construction, stamps saves of users, certifications, vehicles and access events. Suggested edits
 * from the cloud are applied or stored here, and each one handled is turned into a resolution
 * request.
 */
package com.branetor.eldmain.data.sqlLiteRepository;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.Constants;
import com.branetor.eldmain.core.dutystatus.LocationInputType;
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.RecordStatus;
import com.branetor.eldmain.core.events.RepositoryInterface;
import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.core.events.TotalVehicleInfoUtil;
import com.branetor.eldmain.core.events.models.AdditionalNotRecordedEvent;
import com.branetor.eldmain.core.events.models.CertifyEvent;
import com.branetor.eldmain.core.events.models.ClosestCity;
import com.branetor.eldmain.core.events.models.CycleEvent;
import com.branetor.eldmain.core.events.models.DeferralEvent;
import com.branetor.eldmain.core.events.models.DutyStatusEvent;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.events.models.EldBaseEvent;
import com.branetor.eldmain.core.events.models.GpsLostEvent;
import com.branetor.eldmain.core.events.models.LatLong;
import com.branetor.eldmain.core.events.models.MalfunctionEvent;
import com.branetor.eldmain.core.events.models.OperatingZoneEvent;
import com.branetor.eldmain.core.events.models.OtherBaseEvent;
import com.branetor.eldmain.core.events.models.PowerEvent;
import com.branetor.eldmain.core.events.models.RecordOrigin;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.events.models.UserAccessEvent;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.truck.models.AdapterFirmware;
import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.models.ActiveIssue;
import com.branetor.eldmain.data.models.DayLogFilter;
import com.branetor.eldmain.data.models.DutyStatusEventEntity;
import com.branetor.eldmain.data.models.EngineSyncComplianceTrackerEntity;
import com.branetor.eldmain.data.models.HardwareRecordEntity;
import com.branetor.eldmain.data.models.MalfunctionEventEntity;
import com.branetor.eldmain.data.models.TimeSyncEntity;
import com.branetor.eldmain.data.models.TotalVehicleInfo;
import com.branetor.eldmain.ui.utils.UserConverter;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.client.model.EldEvent;
import com.branetor.mobile.commoncomponents.client.model.EldEventEdit;
import com.branetor.mobile.commoncomponents.client.model.EldEventEditRequest;
import com.branetor.mobile.commoncomponents.client.model.EldEventEditsLog;
import com.branetor.mobile.commoncomponents.client.model.EldHardware;
import com.branetor.mobile.commoncomponents.client.model.EldSnapshot;
import com.branetor.mobile.commoncomponents.client.model.EldVehicleInfo;
import com.branetor.mobile.commoncomponents.client.model.Ruleset;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.EldRuleSet;
import com.branetor.mobile.timercalculations.EldStatus;
import com.branetor.mobile.timercalculations.OperatingZoneStatus;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * {@link RepositoryInterface} implementation which handles all data storage in the local SQLite
 * database.
 *
 * <p>This class contains the data model mapping from the Java event representation to the
 * SQLite representation.</p>
 */
public class LocalStorageRepository implements RepositoryInterface, SharedRepoInterface {

    /**
     * Per-table repositories injected through the constructor. Each one owns the queries for its
     * own record kind, and this class only routes calls between them and the mapping code below.
     */
    private final DutyStatusEventRepository dutyStatusEventRepository;
    private final UserRepository userRepository;
    private final UserAccessRepository userAccessRepository;
    private final VehicleInfoRepository vehicleInfoRepository;
    private final PowerEventRepository powerEventRepo;
    private final CertifyRecordEventRepository certifyRepo;
    private final MalfunctionEventRepository malfunctionEventRepo;
    private final EngineSyncComplianceTrackerRepository engineSyncComplianceTrackerRepository;
    private final TimeSyncRepository timeSyncRepository;
    /**
     * Shared helper that supplies the initial clock, the next event sequence number, the current
     * hardware ids and hardware rows. It is also handed to every static SharedRepository call.
     */
    private final EldDbHelper eldDbHelper;
    private final GpsLostEventRepository gpsLostEventRepository;
    private final OtherEventRepository otherEventRepository;
    /**
     * Not final because setClock can replace it. It is passed to the saves of users,
     * certifications, vehicle entries and user access events. Several compliance queries below
     * call Clock.nowUtc directly and do not use this field.
     */
    private Clock clock;
    private final DayEventRepository dayEventRepo;
    private final RuleSetRepository ruleSetRepository;
    private final RejectedUnidentifiedEventRepository rejectedUnidentifiedEventRepository;

    /**
     * Key and power unit number of the placeholder vehicle that getVehiclesForUser always puts
     * first, with order 1 and an empty VIN.
     */
    public final String NO_CMV = "NO_CMV";
    /**
     * Account type given to the synthetic unidentified driver built in
     * getUsersForLastVehicleOfDay. getTimeZoneFromDayEvent checks it together with the first and
     * last name to keep that user's events in UTC.
     */
    public final String UNIDENTIFIED_DRIVER_ACCOUNT_TYPE = "D";

    public LocalStorageRepository(DutyStatusEventRepository dutyStatusEventRepository,
                                  UserRepository userRepository, UserAccessRepository userAccessRepository,
                                  VehicleInfoRepository vehicleInfoRepository,
                                  PowerEventRepository powerEventRepo, CertifyRecordEventRepository certifyRepo,
                                  MalfunctionEventRepository malfunctionEventRepo, EngineSyncComplianceTrackerRepository engineSyncComplianceTrackerRepository,
                                  TimeSyncRepository timeSyncRepository, EldDbHelper eldDbHelper, GpsLostEventRepository gpsLostEventRepository,
                                  DayEventRepository dayEventRepo, RuleSetRepository ruleSetRepository, OtherEventRepository otherEventRepository,
                                  RejectedUnidentifiedEventRepository rejectedUnidentifiedEventRepository
    ) {
        // Plain field assignment. The initial clock is whatever the helper returns at this moment,
        // and a later change to the helper's clock reaches this object only through setClock.
        this.dutyStatusEventRepository = dutyStatusEventRepository;
        this.userRepository = userRepository;
        this.userAccessRepository = userAccessRepository;
        this.vehicleInfoRepository = vehicleInfoRepository;
        this.powerEventRepo = powerEventRepo;
        this.certifyRepo = certifyRepo;
        this.malfunctionEventRepo = malfunctionEventRepo;
        this.engineSyncComplianceTrackerRepository = engineSyncComplianceTrackerRepository;
        this.timeSyncRepository = timeSyncRepository;
        this.eldDbHelper = eldDbHelper;
        this.gpsLostEventRepository = gpsLostEventRepository;
        this.clock = eldDbHelper.getClock();
        this.dayEventRepo = dayEventRepo;
        this.ruleSetRepository = ruleSetRepository;
        this.otherEventRepository = otherEventRepository;
        this.rejectedUnidentifiedEventRepository = rejectedUnidentifiedEventRepository;
    }

    /**
     * A null event id marks a new record, so the entity is inserted, and the mapper gives it a
     * random UUID. Otherwise the row with that id is updated. The returned id comes straight from
     * the repository, and saveEditedDutyStatusEvent treats a null result as failure.
     */
    @Override
    public String saveDutyStatusEvent(DutyStatusEvent event) {
        if (event.getEventId() == null) {
            return dutyStatusEventRepository.saveEntity(mapDutyStatusEventToEntity(event));
        } else {
            return dutyStatusEventRepository.updateDutyStatusById(mapDutyStatusEventToEntity(event));
        }
    }

    @Override
    public void updateUnidentifiedDutyStatusAsAcceptedByUser(DutyStatusEvent dutyStatusEvent, User acceptedByUser) {
        // The passed event is changed in place before mapping, so the caller's object keeps the
        // accepting driver's id and the unidentified-driver user name. Because the driver id is
        // set first, the mapper computes the Canadian checksum with that driver's day-log time
        // zone.
        dutyStatusEvent.setDriverId(acceptedByUser.getDriverId());
        dutyStatusEvent.setOriginatorUserName(acceptedByUser.getunidentifiedDriverUserName());
        dutyStatusEventRepository.updateUnidentifiedDutyStatusAsAcceptedByUser(mapDutyStatusEventToEntity(dutyStatusEvent));
    }

    @Override
    public List<DutyStatusEvent> getAllActiveDutyStatusEvents() {
        // No day log is passed to the mapper, so every date in the result is built in UTC.
        List<DutyStatusEventEntity> activeDutyStatusEvents = dutyStatusEventRepository.getAllActiveRecords();
        return mapDutyStatusEntityToEvent(activeDutyStatusEvents, null);
    }

    @Override
    public List<DateTime> getAllEmptyLogEventsForNDays(Long driverId, DateTime dateTime) {
        return dayEventRepo.getAllEmptyLogEventsForNDays(driverId, dateTime);
    }

    @Override
    public void updateEstimatedCurrentDayEvent(Long driverId, EldSnapshot snapshot, DateTime dateTime) {
        dayEventRepo.updateEstimatedCurrentDayEvent(driverId, snapshot, dateTime);
    }

    @Override
    public List<DutyStatusEvent> getAllDutyStatusEventsForCurrentUser(BaseEldLog dayEvent) {
        // Dates are mapped in the supplied day log's time zone. The same holds for every query
        // below that passes its day log to the mapper.
        List<DutyStatusEventEntity> activeDutyStatusEvents = dutyStatusEventRepository.getAllEventsForCurrentUser(dayEvent);
        return mapDutyStatusEntityToEvent(activeDutyStatusEvents, dayEvent);
    }

    @Override
    public List<DutyStatusEvent> getAllDutyStatusEventsForUnidentifiedUser(User user, boolean isVinRequired) {
        // The lower bound of the query is the user's current start of day minus
        // Constants.UNIDENTIFIED_DATE_RANGE days, passed as epoch milliseconds. isVinRequired is
        // forwarded to the repository, and the results are mapped in UTC.
        List<DutyStatusEventEntity> activeDutyStatusEvents = dutyStatusEventRepository.getActiveUnidentifiedEventsWithVin(user, isVinRequired, user.getCurrentStartOfDay().minusDays(Constants.UNIDENTIFIED_DATE_RANGE).getMillis());
        return mapDutyStatusEntityToEvent(activeDutyStatusEvents, null);
    }

    @Override
    public List<DutyStatusEvent> getActiveUnidentifiedDrivingEventsSince(DateTime dateTime, String vin, Long referenceDriverId) {
        // referenceDriverId and vin narrow the repository query. The result is mapped without a
        // day log, so its dates are in UTC.
        List<DutyStatusEventEntity> activeDutyStatusEvents = dutyStatusEventRepository.getActiveUnidentifiedDrivingEventsSince(dateTime, vin, referenceDriverId);
        return mapDutyStatusEntityToEvent(activeDutyStatusEvents, null);
    }

    @Override
    public List<String> getAllTrailersForDriverByDate(BaseEldLog dayEvent, boolean isEdit) {
        return vehicleInfoRepository.getAllTrailersForDriverByDate(dayEvent, isEdit);
    }

    @Override
    public int getTotalDutyStatusEventsMissingLoc(User user) {
        return dutyStatusEventRepository.getTotalDutyStatusEventsMissingLoc(user);
    }

    @Override
    public List<DutyStatusEvent> getAllDriverStatusEventsByDate(BaseEldLog dayEvent) {
        // The false flag leaves intermediate events out. doLogsExistForUnidentifiedPDF calls the
        // same repository method and lets its caller choose this flag.
        List<DutyStatusEventEntity> activeDutyStatusEvents = dutyStatusEventRepository.getAllDriverStatusEventsByDate(dayEvent, false);
        return mapDutyStatusEntityToEvent(activeDutyStatusEvents, dayEvent);
    }

    @Override
    public List<DutyStatusEvent> getAllDriverAnnotationsAndLocationDescriptionsByDate(BaseEldLog dayEvent) {
        List<DutyStatusEventEntity> activeDutyStatusEvents = dutyStatusEventRepository.getAllDriverAnnotationsAndLocationDescriptionsByDate(dayEvent);
        return mapDutyStatusEntityToEvent(activeDutyStatusEvents, dayEvent);
    }

    @Override
    public List<DutyStatusEvent> getDriverStatusEventsByDate(BaseEldLog dayEvent) {
        List<DutyStatusEventEntity> activeDutyStatusEvents = dutyStatusEventRepository.getDriverStatusEventsByDate(dayEvent);
        return mapDutyStatusEntityToEvent(activeDutyStatusEvents, dayEvent);
    }

    @Override
    public List<DutyStatusEvent> getEditDriverStatusEventsByDate(BaseEldLog dayEvent) {
        List<DutyStatusEventEntity> dutyStatusEvents = dutyStatusEventRepository.getEditDriverStatusEventsByDate(dayEvent);
        return mapDutyStatusEntityToEvent(dutyStatusEvents, dayEvent);
    }

    @Override
    public List<DutyStatusEvent> findDriverStatusEventsSince(DateTime since) {
        // Returns events from the given instant onward as reported by the repository, with dates
        // in UTC.
        List<DutyStatusEventEntity> activeDutyStatusEvents = dutyStatusEventRepository.getDriverStatusEventsSince(since);
        return mapDutyStatusEntityToEvent(activeDutyStatusEvents, null);
    }

    @Override
    public List<DutyStatusEvent> getCurrentUserDriverStatusEventsBetween(DateTime start, DateTime end, BaseEldLog dayEvent) {
        List<DutyStatusEventEntity> activeDutyStatusEvents = dutyStatusEventRepository.getCurrentUserDriverStatusEventsBetween(start, end, dayEvent);
        return mapDutyStatusEntityToEvent(activeDutyStatusEvents, dayEvent);
    }

    @Override
    public List<DutyStatusEvent> getDriverStatusEventsByDateIncludingIntermediate(BaseEldLog dayEvent, boolean isCca) {
        // isCca is forwarded unchanged and selects the repository's variant of the query that
        // includes intermediate events.
        List<DutyStatusEventEntity> activeDutyStatusEvents = dutyStatusEventRepository.getStatusEventsByDateWithIntermediate(dayEvent, isCca);
        return mapDutyStatusEntityToEvent(activeDutyStatusEvents, dayEvent);
    }

    @Override
    public List<DutyStatusEvent> getAllStatusEventsByDateWithIntermediate(BaseEldLog dayEvent) {
        List<DutyStatusEventEntity> activeDutyStatusEvents = dutyStatusEventRepository.getAllStatusEventsByDateWithIntermediate(dayEvent);
        return mapDutyStatusEntityToEvent(activeDutyStatusEvents, dayEvent);
    }

    @Override
    public List<DutyStatusEvent> getAllDutyStatusEventsForDate(BaseEldLog dayEvent) {
        // This is the only plain date query here that also prepends the previous day's last event.
        // It runs in report mode, so only active records decide whether the day opens with an
        // event at its exact start.
        List<DutyStatusEventEntity> activeDutyStatusEvents = dutyStatusEventRepository.getAllDutyStatusEventsForDate(dayEvent);
        List<DutyStatusEvent> dutyStatusEvents = mapDutyStatusEntityToEvent(activeDutyStatusEvents, dayEvent);
        addPreviousEventIfNoEventAtStartOfDay(dayEvent, dutyStatusEvents, true);
        return dutyStatusEvents;
    }

    @Override
    public DutyStatusEvent getCurrentDutyStatus(BaseEldLog dayEvent) {
        // A null entity from the repository maps to null, so callers get null when the day has no
        // current status.
        DutyStatusEventEntity currentDutyStatus = dutyStatusEventRepository.getCurrentStatus(dayEvent);
        return mapDutyStatusEntityToEvent(currentDutyStatus, dayEvent);
    }

    @Override
    public String certifyDaysEvents(CertifyEvent certifyEvent) {
        // The day's certified flag is set before the certification record is stored with the
        // current clock. The returned id is the id of that stored record.
        updateCertificationStatus(certifyEvent.getDriverId(), certifyEvent.getCertificationDate(), true);
        return certifyRepo.saveEntity(certifyEvent, clock);
    }

    @Override
    public int getCertificationCountByDate(DateTime dateTime, Long driverId) {
        return certifyRepo.getCertificationCountByDate(dateTime, driverId);
    }

    @Override
    public boolean isDateCertified(DateTime dateTime, User currentUser) {
        // Only the user's driver id is used for the lookup.
        return dayEventRepo.isDateCertified(dateTime, currentUser.getDriverId());
    }

    @Override
    public boolean doSyncValidationErrorsExists(DateTime dateTime, Long driverId, Long coDriverId) {
        return dayEventRepo.doSyncValidationErrorsExists(dateTime, driverId, coDriverId);
    }

    @Override
    public DutyStatusEvent getDutyStatusEventById(String statusEventId) {
        // insertOrUpdateEventsFromCloud uses this to tell new cloud events from existing ones. A
        // missing id gives null, and the date is in UTC.
        DutyStatusEventEntity eventEntity = dutyStatusEventRepository.getEventById(statusEventId);
        return mapDutyStatusEntityToEvent(eventEntity, null);
    }

    @Override
    public boolean isDutyStatusEventActive(String statusEventId) {
        return dutyStatusEventRepository.isDutyStatusEventActive(statusEventId);
    }

    @Override
    public void saveUser(User user) {
        // The save is stamped with the clock currently held, which setClock may have replaced.
        userRepository.saveEntity(user, clock);
    }

    @Override
    public void insertUserFromCloud(DriverProfile driverProfile) {
        // A null profile is ignored. Otherwise the profile is converted with a null second
        // argument and saved like any local user.
        if (driverProfile != null) {
            saveUser(UserConverter.mapDriverProfileToUser(driverProfile, null));
        }
    }

    @Override
    public List<EldVehicleInfo> getUpdatedVehiclesSinceSync(long lastSyncAt, BaseEldLog forLog) {
        // Copies the repository result into a new list, so the caller gets a list it can change.
        List<EldVehicleInfo> vehicles = new ArrayList<>();

        vehicles.addAll(vehicleInfoRepository.getUpdatedRecordsSinceLastSync(lastSyncAt, forLog));

        return vehicles;
    }

    @Override
    public List<String> getMissingVehicleInfoIds() {
        // Wrapped in a new ArrayList so the caller gets a mutable list, whatever collection the
        // repository returns.
        return new ArrayList<>(dutyStatusEventRepository.getMissingVehicleInfoIds(eldDbHelper));
    }

    @Override
    public List<String> getMissingHardwareIds() {
        return SharedRepository.getMissingHardwareIds(eldDbHelper);
    }

    @Override
    public void insertRuleSets(List<Ruleset> ruleSets) {
        ruleSetRepository.saveRuleSets(ruleSets);
    }

    @Override
    public List<String> getVinsFromLast14Days(Long driverId) {
        return vehicleInfoRepository.getAllVinsForLast14Days(driverId);
    }

    @Override
    public VehicleEntry getCurrentPowerUnit() {
        return vehicleInfoRepository.getCurrentPowerUnit();
    }

    /**
     * Builds an insertion-ordered map keyed by user name. The current user has order 1 and a
     * synthetic unidentified driver has order 2. From 3 upward come the drivers of the day's last
     * vehicle, then the support users of the day. A user name already in the map keeps its first
     * position and does not use up an order number.
     */
    @Override
    public HashMap<String, User> getUsersForLastVehicleOfDay(BaseEldLog dayLog, User currentUser) {
        // A LinkedHashMap keeps insertion order, which matches the order numbers assigned below,
        // even though the declared type is HashMap.
        HashMap<String, User> users = new LinkedHashMap<>();
        currentUser.setUserOrderedNumber(1);
        users.put(currentUser.getUserName(), currentUser);
        // The synthetic user is keyed by the current user's unidentified-driver user name, not by
        // its own user name, and its account type is the constant checked in
        // getTimeZoneFromDayEvent.
        User unidentifiedDriver = new User.Builder().firstName("Unidentified").lastName("Driver").eldAccountType(UNIDENTIFIED_DRIVER_ACCOUNT_TYPE).build();
        unidentifiedDriver.setUserOrderedNumber(2);
        users.put(currentUser.getunidentifiedDriverUserName(), unidentifiedDriver);
        List<User> drivers = new ArrayList<>();
        VehicleEntry lastVehicle = getLastVehicleFromEventsByDate(dayLog, currentUser);
        // Without a last vehicle for the day, the driver list stays empty and only support users
        // follow the two fixed entries.
        if (lastVehicle != null) {
            // The two queries differ only in the final flag. Their results are merged and sorted
            // by updated date and time, so the flag does not decide the order.
            drivers = userRepository.getAllUsersByVinAndPowerUnitForDay(lastVehicle.getVin(), lastVehicle.getPowerUnitNumber(), dayLog.getUserStartDateTime(), false);
            List<User> powerDrivers = userRepository.getAllUsersByVinAndPowerUnitForDay(lastVehicle.getVin(), lastVehicle.getPowerUnitNumber(), dayLog.getUserStartDateTime(), true);
            if (!powerDrivers.isEmpty()) {
                drivers.addAll(powerDrivers);
            }
            // The sort runs before support users are appended, so support users come after vehicle
            // drivers whatever their timestamps are.
            Collections.sort(drivers, User.Comparators.UPDATED_DATETIME);
        }

        List<User> supportUsers = userRepository.getAllSupportUsersForDay(dayLog.getUserStartDateTime(), currentUser);
        if (!supportUsers.isEmpty()) {
            drivers.addAll(supportUsers);
        }
        // Example: the list [A, B, A, S] gives A order 3, B order 4 and S order 5. The second A is
        // skipped and does not use up a number.
        int order = 3;
        for (User driver : drivers) {
            // Checking the key first also stops a vehicle driver or a support user from replacing
            // the current user or the unidentified entry when the user names match.
            if (!users.containsKey(driver.getUserName())) {
                driver.setUserOrderedNumber(order);
                users.put(driver.getUserName(), driver);
                order++;
            }
        }
        return users;
    }

    @Override
    public String saveVehicleInformation(VehicleEntry validatedVehicleInfo) {
        // Null trailer entries are removed and a new random vehicle info id is set only when a
        // trailers list exists. An entry with no trailers list keeps its id, and a null entry
        // reaches the repository as it is.
        if (validatedVehicleInfo != null && validatedVehicleInfo.getTrailers() != null) {
            // removeAll with a singleton null removes every null element in the list, not just the
            // first one.
            validatedVehicleInfo.getTrailers().removeAll(Collections.singleton(null));
            validatedVehicleInfo.setVehicleInfoId(UUID.randomUUID().toString());
        }
        // The save is stamped with the current clock, and its return value is what
        // getNearestVehicleId hands back as the vehicle id.
        return vehicleInfoRepository.saveEntity(validatedVehicleInfo, clock);
    }

    /**
     * Returns an ordered map whose first entry is the NO_CMV placeholder with order 1. Each
     * distinct vehicle follows, numbered from 2 and keyed by its VIN followed by its power unit
     * number. For VIN V1 and unit 7 the key is V17, and a later vehicle with the same pair is
     * skipped and gets no number.
     */
    @Override
    public HashMap<String, VehicleEntry> getVehiclesForUser(DateTime dLogDate, User user) {
        List<VehicleEntry> driverVehicles = vehicleInfoRepository.getVehiclesForCurrentUser(dLogDate, user);

        HashMap<String, VehicleEntry> vehicles = new LinkedHashMap<>();
        VehicleEntry noCmv = new VehicleEntry.Builder().vin("").powerUnitNumber(NO_CMV).cmvOrderNumber(1).build();
        vehicles.put(NO_CMV, noCmv);
        int order = 2;
        for (VehicleEntry vehicle : driverVehicles) {
            // concat throws on a null argument, so each vehicle returned for the user must have a
            // non-null VIN and power unit number.
            if (!vehicles.containsKey(vehicle.getVin().concat(vehicle.getPowerUnitNumber()))) {
                vehicle.setCmvOrderNumber(order);
                vehicles.put(vehicle.getVin().concat(vehicle.getPowerUnitNumber()), vehicle);
                order++;
            }
        }
        return vehicles;
    }

    @Override
    public VehicleEntry getLastVehicleFromEventsByDate(BaseEldLog dayLog, User currentUser) {
        return vehicleInfoRepository.getLastVehicleFromEventsByDate(dayLog, currentUser);
    }

    @Override
    public VehicleEntry getLastVehicleFromVehiclesByDate(BaseEldLog dayEvent, User user) {
        return vehicleInfoRepository.getLastVehicleFromVehiclesByDate(dayEvent, user);
    }

    @Override
    public List<CertifyEvent> getCertifyRecordByDate(BaseEldLog dayEvent) {
        // An empty result is turned into null, so callers test for null rather than for an empty
        // list.
        List<CertifyEvent> certList = certifyRepo.getCertifyRecordByDate(dayEvent);
        if (certList != null && !certList.isEmpty()) {
            return certList;
        }
        return null;
    }

    @Override
    public List<PowerEvent> getPowerEventsByDate(BaseEldLog dayEvent) {
        return powerEventRepo.getEventsByDate(dayEvent);
    }

    @Override
    public PowerEvent getPowerEventById(String eventId) {
        return powerEventRepo.getEventById(eventId);
    }

    @Override
    public String savePowerEvent(PowerEvent powerEvent) {
        return powerEventRepo.saveEntity(powerEvent);
    }

    @Override
    public VehicleEntry getPowerUnitById(String vehicleInfoId) {
        return vehicleInfoRepository.getVehicleInfoById(vehicleInfoId);
    }

    @Override
    public Boolean saveEditedDutyStatusEvent(List<EditableDutyStatusEvent> editList) {
        // Only events flagged as edited in this session are saved. The loop stops at the first
        // save that returns a null id and returns false, leaving earlier saves in place and
        // skipping later ones. An empty list, or one with no edited events, returns true.
        for (EditableDutyStatusEvent editedEvent : editList) {
            if (editedEvent.isEdited_ForThisSession()) {
                String id = saveDutyStatusEvent(editedEvent);
                if (id == null) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public User getUserById(Long driverId) {
        // The driver id is looked up by its decimal string form.
        return userRepository.getUserById(driverId.toString());
    }

    @Override
    public List<User> getUsersByIds(List<Long> ids) {
        return userRepository.getUsersByIds(ids);
    }

    @Override
    public VehicleEntry getVehicleEntry(BaseEldLog dayLogEntity) {
        return vehicleInfoRepository.getCurrentRunInfoByDate(dayLogEntity);
    }

    @Override
    public String createUserAccessEvent(UserAccessEvent accessEvent) {
        return userAccessRepository.createUserAccessEvent(accessEvent, clock);
    }

    @Override
    public DutyStatusEvent getFirstPreviousEventFromUsersStartOfDay(BaseEldLog dayEvent) {
        // Returns the last event before the day log's start as chosen by the repository, with its
        // date in the log's time zone, or null if there is none.
        DutyStatusEventEntity lastEvent = dutyStatusEventRepository.getPreviousEventByDate(dayEvent);
        return mapDutyStatusEntityToEvent(lastEvent, dayEvent);
    }

    /**
     * Decides whether the day opens with an event at its exact start. If not, the previous day's
     * last event is inserted at index 0 of the caller's list. In report mode only active records
     * are considered; otherwise the caller's list is checked as it is.
     */
    @Override
    public void addPreviousEventIfNoEventAtStartOfDay(BaseEldLog dayEvent, List<DutyStatusEvent> eventList, boolean isReport) {
        // In report mode this becomes a separate filtered copy, so the insertion below changes the
        // caller's list and not the copy.
        List<DutyStatusEvent> filteredEventList = new ArrayList<>();
        if (isReport) {
            for (DutyStatusEvent statusEvent : eventList) {
                if (statusEvent.getEventRecordStatus().equals(RecordStatus.ACTIVE.getRecordStatus())) {
                    filteredEventList.add(statusEvent);
                }
            }
        } else {
            filteredEventList = eventList;
        }
        // A previous event is added when the considered list is empty, when its first event is not
        // exactly at the user start time, or when that first event is an intermediate status.
        // Example: a day starting at 00:00 whose first active event is at 06:15 gets one; a
        // non-intermediate first event at exactly 00:00 does not. A non-empty list whose first
        // date is null gets none.
        if (CollectionUtils.isEmpty(filteredEventList) || (filteredEventList.get(0).getDate() != null &&
                (!filteredEventList.get(0).getDate().equals(dayEvent.getUserStartDateTime())
                        || DutyStatus.INTERMEDIATES.contains(filteredEventList.get(0).getStatus())))) {
            DutyStatusEvent previousEvent = getFirstPreviousEventFromUsersStartOfDay(dayEvent);
            // Nothing is added when no earlier event exists, so the list can still begin after the
            // day's start.
            if (previousEvent != null) {
                // The inserted event is flagged as a previous-day event, and its date is in the
                // day log's time zone.
                previousEvent.setPreviousDayEvent(true);
                eventList.add(0, previousEvent);
            }
        }

    }

    @Override
    public void setClock(Clock clk) {
        // Replaces the clock used by later saves. Queries that call Clock.nowUtc directly are not
        // affected.
        clock = clk;
    }

    @NonNull
    @Override
    public Double availableStorageInMB() {
        // Free space is measured on the device's data partition as block size times available
        // blocks, using the long-returning StatFs getters.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();

        // Example: 4096-byte blocks with 262144 blocks free give 1,073,741,824 bytes, which
        // convertBytesToMB reports as 1024.0.
        long availableBytes = blockSize * availableBlocks;

        return convertBytesToMB(availableBytes);
    }

    @Override
    public List<MalfunctionEvent> getAllPowerDiagnosticEventsSince(DateTime dateTime, String vin) {
        return malfunctionEventRepo.getAllPowerDiagnosticEventsSince(dateTime, vin);
    }

    @Override
    public void saveGpsLostDuration(GpsLostEvent gpsLostEvent) {
        gpsLostEventRepository.saveEntity(gpsLostEvent);
    }

    @Override
    public int diagnosticActiveCount(MalfunctionOrDiagnosticStatus status, String vin) {
        return malfunctionEventRepo.diagnosticActiveCount(status, vin);
    }

    @Override
    public BaseEldLog getActualDayEvent(DateTime dLogDate, Long driverId) {
        return dayEventRepo.getActualDayEvent(dLogDate, driverId);
    }

    /**
     * Free-space limit in megabytes used by isMemoryBelowThreshold.
     */
    public final int AVAILABLE_MEMORY_THRESHOLD_IN_MB = 100;
    public final int AVAILABLE_MEMORY_IN_MB_FOR_ALERT = 300;


    @Override
    public boolean isMalfunctionActiveOnADay(BaseEldLog dayEvent, User currentUser) {
        // The day's start millis are turned into a DateTime in the log's own time zone before the
        // query. The diagnostic check below does the same.
        return malfunctionEventRepo.isMalfunctionActiveOnADay(new DateTime(dayEvent.startDateTime, dayEvent.getTimeZone()), currentUser);
    }

    @Override
    public boolean isDiagnosticActiveOnADay(BaseEldLog dayEvent, User currentUser) {
        return malfunctionEventRepo.isDiagnosticActiveOnADay(new DateTime(dayEvent.startDateTime, dayEvent.getTimeZone()), currentUser);
    }

    /**
     * Gets the distinct VIN & PU values for a specific day
     */
    @Override
    public List<VehicleEntry> getDistinctRunInfoForDateGroupByPowerVin(BaseEldLog dayEvent, User currentUser, boolean isEdit) {
        // Edit mode uses the repository's edit variant of the grouping query, and all other
        // callers get the regular variant. The sibling method below branches the same way.
        if (isEdit) {
            return vehicleInfoRepository.getEditDistinctRunInfoForDateGroupByPowerVin(dayEvent, currentUser);
        }
        return vehicleInfoRepository.getDistinctRunInfoForDateGroupByPowerVin(dayEvent, currentUser);
    }

    @Override
    public List<VehicleEntry> getDistinctRunInfoForDateGroupByAllVehicleInfo(BaseEldLog dayEvent, User currentUser, boolean isEdit) {
        if (isEdit) {
            return vehicleInfoRepository.getEditDistinctRunInfoForDateGroupByAllVehicleInfo(dayEvent, currentUser);
        }
        return vehicleInfoRepository.getDistinctRunInfoForDateGroupByAllVehicleInfo(dayEvent, currentUser);
    }

    @Override
    public List<MalfunctionEvent> getAllMalfunctionsByDay(BaseEldLog baseEldLog) {
        return malfunctionEventRepo.getAllMalfunctionsByDay(baseEldLog);
    }

    @Override
    public int updateRunInfoVinById(String vehicleInfoId, String vin) {
        return vehicleInfoRepository.updateVehicleVinById(vehicleInfoId, vin);
    }

    @Override
    public String getLastRunInfoVinByPowerUnit(String powerUnitNumber, Long driverId) {
        return vehicleInfoRepository.getLastRunInfoVinByPowerUnit(powerUnitNumber, driverId);
    }

    /**
     * Divides in floating point by 1024 times 1024, so fractions are kept. For example 1,572,864
     * bytes give 1.5.
     */
    private double convertBytesToMB(long bytes) {
        return bytes / (1024.0 * 1024);
    }

    @Override
    public Boolean isMemoryBelowThreshold() {
        // Strictly below. Exactly 100.0 MB free does not count as below the threshold.
        return availableStorageInMB() < AVAILABLE_MEMORY_THRESHOLD_IN_MB;
    }

    @Override
    public String saveMalfunctionEvent(MalfunctionEvent malfunctionEvent) {
        // The event is mapped first. A null event maps to null, and that null is what the
        // repository receives.
        return malfunctionEventRepo.saveEntity(mapMalfunctionEventToEntity(malfunctionEvent));
    }

    @Override
    public long saveEngineSyncComplianceEvent(EngineSyncComplianceTrackerEntity trackerEntity) {
        return engineSyncComplianceTrackerRepository.saveEntity(trackerEntity);
    }

    @Override
    public boolean removeOldEngineSyncTrackerEvents(DateTime dateTime) {
        return engineSyncComplianceTrackerRepository.removeOldData(dateTime);
    }

    @Override
    public boolean removeOldGPSLostEvents(DateTime dateTime) {
        return gpsLostEventRepository.removeOldData(dateTime);
    }

    @Override
    public List<MalfunctionEvent> getMalfunctionsByType(String type, String vin, String hardwareId) {
        return malfunctionEventRepo.getMalfunctionEventsByType(type, vin, hardwareId);
    }

    @Override
    public List<EldBaseEvent> getAllActiveEventsByDateAndUserExcludingCertification(BaseEldLog dayEvent, boolean isCca) {
        // Never prepends the previous day's event. The three-argument overload lets the caller ask
        // for it.
        return getEldBaseEvents(dayEvent, isCca, false);
    }

    @Override
    public List<EldBaseEvent> getAllActiveEventsByDateAndUserExcludingCertification(BaseEldLog dayEvent, boolean isCca, boolean includePreviousEvent) {
        return getEldBaseEvents(dayEvent, isCca, includePreviousEvent);
    }

    /**
     * Combines the day's duty statuses with intermediates, power events, login events and the ten
     * most recent diagnostics and malfunctions into one list. The list is then sorted by the
     * events' natural ordering. When asked, the previous-day event is added in non-report mode
     * before the lists are merged, so it also takes part in the sort.
     */
    @NonNull
    private List<EldBaseEvent> getEldBaseEvents(BaseEldLog dayEvent, boolean isCca, boolean includePreviousEvent) {
        List<EldBaseEvent> events = new ArrayList<>();
        List<DutyStatusEvent> dutyStatusEvents = mapDutyStatusEntityToEvent(dutyStatusEventRepository.getStatusEventsByDateWithIntermediate(dayEvent, isCca), dayEvent);
        if (includePreviousEvent) {
            addPreviousEventIfNoEventAtStartOfDay(dayEvent, dutyStatusEvents, false);
        }
        events.addAll(dutyStatusEvents);
        events.addAll(powerEventRepo.getEventsByDate(dayEvent));
        events.addAll(userAccessRepository.getUserLoginEventsByDate(dayEvent));
        events.addAll(malfunctionEventRepo.getRecent10DiagnosticsByDay(dayEvent));
        events.addAll(malfunctionEventRepo.getRecent10MalfunctionsByDay(dayEvent));
        Collections.sort(events);
        return events;
    }

    @Override
    public int acceptSuggestedEditEvents(BaseEldLog dayEvent, User user) {
        // Accepting clears the day's certified flag and its edit-requested flag before the
        // repository applies the suggestions from the user's start of day. The returned count
        // comes from that last call.
        dayEventRepo.updateCertificationStatus(user.getDriverId(), dayEvent.getDateTime(), false);
        dayEventRepo.removeDateEditRequested(user.getDriverId(), dayEvent.getDateTime());
        return dutyStatusEventRepository.acceptSuggestedEditEvents(dayEvent.getUserStartDateTime(), user);
    }

    @Override
    public int rejectSuggestedEditEvents(BaseEldLog dayEvent, long driverId) {
        // Rejecting clears only the edit-requested flag and leaves certification as it was.
        // deactivateDutyEvents uses this for each affected day.
        dayEventRepo.removeDateEditRequested(driverId, dayEvent.getDateTime());
        return dutyStatusEventRepository.rejectSuggestedEditEvents(dayEvent.getUserStartDateTime(), driverId);
    }

    @Override
    public List<UserAccessEvent> getUserAccessEvents() {
        return userAccessRepository.getAllEvents();
    }

    @Override
    public List<UserAccessEvent> getUserLoginEventsByDate(BaseEldLog dayEvent) {
        return userAccessRepository.getUserLoginEventsByDate(dayEvent);
    }

    @Override
    public List<User> getAllUsersOnDevice() {
        return userRepository.getAllUsersOnDevice();
    }

    @Override
    public Set<Long> getAllDriversWithoutSavedProfile() {
        return SharedRepository.getAllDriversWithoutSavedProfile(eldDbHelper);
    }

    @Override
    public Set<String> getAllSupportUsersWithoutSavedProfile() {
        return SharedRepository.getAllSupportUsersWithoutSavedProfile(eldDbHelper);
    }

    @Override
    public Boolean checkForUncertifiedPreviousDays(User user) {
        return dayEventRepo.checkForUncertifiedDays(user);
    }

    @Override
    public VehicleEntry getVehicleEntryById(String vehicleInfoId) {
        return vehicleInfoRepository.getVehicleInfoById(vehicleInfoId);
    }

    @Override
    public DutyStatusEvent getFirstEventOfDay(BaseEldLog dayEvent, User user) {
        DutyStatusEventEntity firstEvent = dutyStatusEventRepository.getFirstEventOfDay(dayEvent);
        return mapDutyStatusEntityToEvent(firstEvent, dayEvent);

    }

    @Override
    public void directSaveDutyStatusEvent(DutyStatusEvent event) {
        // Always inserts, even when the event already has an id. saveDutyStatusEvent is the one
        // that picks between insert and update.
        dutyStatusEventRepository.saveEntity(mapDutyStatusEventToEntity(event));
    }

    @Override
    public int getTotalEngineSyncOutOfComplianceTime(String vin) {
        // The 24-hour window is measured from Clock.nowUtc, not from the injected clock field. The
        // GPS check below uses the same window.
        return engineSyncComplianceTrackerRepository.getDuration(Clock.nowUtc().minusHours(24).getMillis(), vin);
    }

    @Override
    public int getTotalSecondsGpsMissingComplianceTime(String vin) {
        return gpsLostEventRepository.getTotalSecondsGpsMissingComplianceTime(Clock.nowUtc().minusHours(24).getMillis(), vin);
    }

    @Override
    public Long getEndTimeOfOldestEngineDataDiagnostic(String vin) {
        return engineSyncComplianceTrackerRepository.getEndTimeOfOldestEngineDataDiagnostic(vin);
    }

    @Override
    public Long getEndTimeOfOldestPositionLostEvent(String vin) {
        return gpsLostEventRepository.getEndTimeOfOldestPositionLostEvent(vin);
    }

    @Override
    public void updateGPSDurationForLastRecord(Long duration) {
        gpsLostEventRepository.updateGPSDurationOfLastRecord(duration);
    }

    @Override
    public DutyStatusEvent getEventBeforeThisTimeStamp(DateTime newEventTime, User user, BaseEldLog currentEventDate) {
        DutyStatusEventEntity previousEvent = dutyStatusEventRepository.getEventBeforeThisTimeStamp(newEventTime, user);
        return mapDutyStatusEntityToEvent(previousEvent, currentEventDate);
    }

    @Override
    public DutyStatusEvent getDutyEventIncludingIntermediateBeforeThisTimeStamp(DateTime newEventTime, User user, BaseEldLog currentEventDate) {
        DutyStatusEventEntity previousEvent = dutyStatusEventRepository.getDutyEventIncludingIntermediateBeforeThisTimeStamp(newEventTime, user);
        return mapDutyStatusEntityToEvent(previousEvent, currentEventDate);
    }

    @Override
    public boolean checkPowerDownEventExistsAfterTime(DateTime dateTime) {
        return powerEventRepo.checkPowerDownEventExistsAfterTime(dateTime);
    }

    @Override
    public void resetAllSyncFailures() {
        eldDbHelper.resetAllSyncFailures();
    }

    @Override
    public Long getRecentCoDriverIdForDay(BaseEldLog dayEvent) {
        return dutyStatusEventRepository.getRecentCoDriverIdForDay(dayEvent);
    }

    @Override
    public List<Long> getCoDriverIdsForDay(BaseEldLog dayEvent) {
        return dutyStatusEventRepository.getCoDriverIdsForDay(dayEvent);
    }

    @Override
    public String getRecentHardwareIdForDay(BaseEldLog dayEvent) {
        return eldDbHelper.getRecentHardwareIdForDay(dayEvent);
    }

    @Override
    public String getHardwareRecordBeforeLogDay(BaseEldLog fromDate) {
        return eldDbHelper.getHardwareRecordBeforeLogDay(fromDate);
    }

    @Override
    public void saveDayEvent(DateTime dLogDate, User user) {
        // A day row is created only when none exists for that date and driver. The default rule
        // set id is looked up first, so the rule set queries run even when nothing is saved.
        BaseEldLog actualDayEvent = getActualDayEvent(dLogDate, user.getDriverId());
        Long defaultRuleSetId = getDefaultRuleSetId(user);
        if (actualDayEvent == null) {
            dayEventRepo.saveEventDate(dLogDate, user, defaultRuleSetId);
        }
    }

    @Override
    public BaseEldLog getDayEventContainingThisTime(DateTime dateTime, Long driverId) {
        return dayEventRepo.getDayEventContainingThisTime(dateTime, driverId);
    }

    @Override
    public boolean isEngineSyncMalfunctionOccurred(DateTime dtNow, String vin) {
        // Adds up the out-of-sync duration from one day before dtNow. A malfunction is reported
        // when that total reaches Constants.ENGINE_SYNCHRONISATION_MALFUNCTION_DURATION, and
        // equality counts.
        int duration = engineSyncComplianceTrackerRepository.getDuration(dtNow.minusDays(1).getMillis(), vin);
        return duration >= Constants.ENGINE_SYNCHRONISATION_MALFUNCTION_DURATION;
    }

    @Override
    public void updateEndTimeEngineSyncComplianceEvent(long updatedEndTime) {
        engineSyncComplianceTrackerRepository.updateEndTime(updatedEndTime);
    }

    @Override
    public List<ActiveIssue> getActiveMobileIssues(Long driverId, Long coDriverId, String vin, String powerUnitNumber, Boolean isUnidentifiedPdf, DateTime pdfStartTime, String hardwareId) {
        return malfunctionEventRepo.getActiveMobileIssues(driverId, coDriverId, vin, powerUnitNumber, isUnidentifiedPdf, pdfStartTime, hardwareId);
    }

    @Override
    public List<ActiveIssue> getActivePdfIssues(Long driverId, DateTime dtStart, DateTime dtEnd, String vin, String powerUnitNumber, Boolean isUnidentifiedPdf, DateTime dtPdfGenerated, String hardwareId) {
        return malfunctionEventRepo.getActivePdfIssues(driverId, dtStart, dtEnd, vin, powerUnitNumber, isUnidentifiedPdf, dtPdfGenerated, hardwareId);
    }

    @Override
    public TimeSyncEntity getExternalTime() {
        return timeSyncRepository.getTimeSyncInfo();
    }

    @Override
    public void setExternalTime(TimeSyncEntity timeSyncEntity) {
        timeSyncRepository.saveOrUpdateEntity(timeSyncEntity);
    }

    @Override
    public boolean isMalfunctionActive(MalfunctionOrDiagnosticStatus status, String vin) {
        return malfunctionEventRepo.isMalfunctionActive(status, vin);
    }

    @Override
    public boolean isAnyMalfunctionActive(String vin, String hardwareId) {
        return malfunctionEventRepo.isAnyMalfunctionActive(vin, hardwareId);
    }

    @Override
    public boolean isDiagnosticActive(MalfunctionOrDiagnosticStatus status, String vin) {
        return malfunctionEventRepo.isDiagnosticActive(status, vin);
    }

    @Override
    public boolean isDiagnosticActiveForVin(MalfunctionOrDiagnosticStatus status, String vin) {
        return malfunctionEventRepo.isDiagnosticActiveForVin(status, vin);
    }

    @Override
    public boolean isMalfunctionActiveForVin(MalfunctionOrDiagnosticStatus status, String vin) {
        return malfunctionEventRepo.isMalfunctionActiveForVin(status, vin);
    }

    @Override
    public boolean isAnyDiagnosticActive(String vin, String hardwareId) {
        return malfunctionEventRepo.isAnyDiagnosticActive(vin, hardwareId);
    }

    @Override
    public boolean isPowerDiagnosticActiveInLast24Hours(DateTime dtUtcNow, String vin) {
        return malfunctionEventRepo.isPowerDiagnosticActiveInLast24Hours(dtUtcNow, vin);
    }

    @Override
    public boolean isPowerMalfunctionActiveInLast24Hours(DateTime dtUtcNow, String vin) {
        return malfunctionEventRepo.isPowerMalfunctionActiveInLast24Hours(dtUtcNow, vin);
    }

    @Override
    public boolean isUnidentifiedDiagnosticActiveInLastNTime(MalfunctionOrDiagnosticStatus malfunctionOrDiagnosticStatus, DateTime dateTime, String vin) {
        return malfunctionEventRepo.isUnidentifiedDiagnosticActiveInLastNTime(malfunctionOrDiagnosticStatus, dateTime, vin);
    }

    @Override
    public boolean isUnidentifiedDiagnosticActiveAtleastOnceInLast14Days(DateTime dateTime, String vin) {
        return malfunctionEventRepo.isUnidentifiedDiagnosticActiveAtleastOnceInLast14Days(dateTime, vin);
    }

    @Override
    public boolean isDiagnosticActiveAtLeastOnceOnADay(MalfunctionOrDiagnosticStatus diagnosticEventCode, DateTime dtUtc, Long driverId) {
        return malfunctionEventRepo.isDiagnosticActiveAtLeastOnceOnADay(diagnosticEventCode, dtUtc, driverId);
    }

    @Override
    public boolean isMalfunctionActiveInLast24Hours(MalfunctionOrDiagnosticStatus malfunctionOrDiagnosticStatus, DateTime forDayTime, String vin) {
        return malfunctionEventRepo.isMalfunctionActiveinLast24Hours(malfunctionOrDiagnosticStatus, forDayTime, vin);
    }

    @Override
    public boolean isMalfunctionActiveInLast24HoursForHardwareId(MalfunctionOrDiagnosticStatus malfunctionOrDiagnosticStatus, DateTime forDayTime, String hardwareId) {
        return malfunctionEventRepo.isMalfunctionActiveinLast24HoursForHardwareId(malfunctionOrDiagnosticStatus, forDayTime, hardwareId);
    }

    @Override
    public MalfunctionEvent getRecentActiveMalfunctionEventInLast24HoursForHardwareId(MalfunctionOrDiagnosticStatus malfunctionOrDiagnosticStatus, DateTime forDayTime, String hardwareId) {
        return malfunctionEventRepo.getRecentActiveMalfunctionEventInLast24HoursForHardwareId(malfunctionOrDiagnosticStatus, forDayTime, hardwareId);
    }

    @Override
    public PowerEvent getLastPowerEvent(DateTime forDayStart, String vin) {
        return powerEventRepo.getLastPowerEvent(forDayStart, vin);
    }

    @Override
    public PowerEvent getLatestPowerEvent() {
        return powerEventRepo.getLatestPowerEvent();
    }

    @Override
    public String getCurrentHardWareId() {
        return eldDbHelper.getCurrentHardwareId();
    }

    @Override
    public HardwareRecordEntity getHardwareById(String hardwareId) {
        return eldDbHelper.getHardwareById(hardwareId);
    }

    @Override
    public String getCurrentPhoneHardwareId() {
        return eldDbHelper.getCurrentPhoneHardwareId();
    }

    @Override
    public void updateAdapterId(String adapterId) {
        eldDbHelper.updateAdapterId(adapterId);
    }

    @Override
    public String saveAdapterHardware() {
        // Passes null to the helper's save, so whatever defaults it applies for a missing argument
        // decide the stored record.
        return eldDbHelper.saveAdapterHardware(null);
    }

    @Override
    public int updateAdapterFirmwareInformation(AdapterFirmware adapterFirmware) {
        return eldDbHelper.updateAdapterFirmwareInformation(adapterFirmware);
    }

    @Override
    public List<BaseEldLog> getDaysBetweenDates(DayLogFilter dayLogFilter) {
        return dayEventRepo.getDaysBetweenDates(dayLogFilter);
    }

    /**
     * Updated records are gathered only from duty-status, certification and other events, in that
     * order. getEventsNew below also includes access, power and malfunction records.
     */
    @Override
    public List<EldEvent> getUpdatedEventsSinceSync(Long lastSyncAt, Long eventSequence, BaseEldLog forLog) {
        List<EldEvent> events = new ArrayList<>();

        events.addAll(dutyStatusEventRepository.getUpdatedRecordsSinceLastSync(lastSyncAt, eventSequence, forLog));
        events.addAll(certifyRepo.getUpdatedRecordsSinceLastSync(lastSyncAt, forLog));
        events.addAll(otherEventRepository.getUpdatedRecordsSinceLastSync(lastSyncAt, forLog));

        return events;
    }

    /**
     * Collects unsynced records from all six event repositories into one list. Each repository
     * decides which records count as new from lastSyncAt, and some of them also use eventSequence.
     */
    @Override
    public List<EldEvent> getEventsNew(Long lastSyncAt, Long eventSequence, BaseEldLog forLog) {
        List<EldEvent> events = new ArrayList<>();

        events.addAll(dutyStatusEventRepository.getAllNewRecords(lastSyncAt, eventSequence, forLog));
        events.addAll(userAccessRepository.getAllNewRecords(lastSyncAt, forLog));
        events.addAll(powerEventRepo.getAllNewRecords(lastSyncAt, eventSequence, forLog));
        events.addAll(certifyRepo.getAllNewRecords(lastSyncAt, forLog));
        events.addAll(malfunctionEventRepo.getAllNewRecords(lastSyncAt, eventSequence, forLog));
        events.addAll(otherEventRepository.getAllNewRecords(lastSyncAt, forLog));

        return events;
    }

    /**
     * Splits the batch by the eventType string: 1 to 3 go to duty status, 4 to certification, 5 to
     * user access, 6 to power, 7 to malfunction, and 20 to 23 to other events. Events with a null
     * or any other type are dropped without notice. An empty or null batch does nothing.
     */
    @Override
    public void setEventsSynced(List<EldEvent> events, boolean hasFailed) {
        if (events != null && !events.isEmpty()) {
            ArrayList<EldEvent> dutyStatusEvents = new ArrayList<>();
            ArrayList<EldEvent> certifyRecordEvents = new ArrayList<>();
            ArrayList<EldEvent> userAccessEvents = new ArrayList<>();
            ArrayList<EldEvent> powerEvents = new ArrayList<>();
            ArrayList<EldEvent> malfunctionEvents = new ArrayList<>();
            ArrayList<EldEvent> otherEvents = new ArrayList<>();

            for (EldEvent event : events) {
                if (event.eventType != null) {
                    switch (event.eventType) {
                        case "1":
                        case "2":
                        case "3":
                            dutyStatusEvents.add(event);
                            break;
                        case "4":
                            certifyRecordEvents.add(event);
                            break;
                        case "5":
                            userAccessEvents.add(event);
                            break;
                        case "6":
                            powerEvents.add(event);
                            break;
                        case "7":
                            malfunctionEvents.add(event);
                            break;
                        case "20":
                        case "21":
                        case "22":
                        case "23":
                            otherEvents.add(event);
                            break;
                    }
                }
            }

            // Every repository is called, even with an empty list. The same split either marks the
            // events as synced or records a sync failure, depending on hasFailed.
            if (!hasFailed) {
                dutyStatusEventRepository.setEventSynced(dutyStatusEvents);
                certifyRepo.setEventSynced(certifyRecordEvents);
                userAccessRepository.setEventSynced(userAccessEvents);
                powerEventRepo.setEventSynced(powerEvents);
                malfunctionEventRepo.setEventSynced(malfunctionEvents);
                otherEventRepository.setEventSynced(otherEvents);
            } else {
                dutyStatusEventRepository.setEventSyncFailures(dutyStatusEvents);
                certifyRepo.setEventSyncFailures(certifyRecordEvents);
                userAccessRepository.setEventSyncFailures(userAccessEvents);
                powerEventRepo.setEventSyncFailures(powerEvents);
                malfunctionEventRepo.setEventSyncFailures(malfunctionEvents);
                otherEventRepository.setEventSyncFailures(otherEvents);
            }
        }
    }

    /**
     * Each cloud event is looked up locally by id and then inserted, updated or ignored. Routing
     * by eventType matches setEventsSynced. Existing user access, power and malfunction events are
     * never changed here.
     */
    @Override
    public void insertOrUpdateEventsFromCloud(List<EldEvent> events) {
        if (events != null && !events.isEmpty()) {
            ArrayList<EldEvent> dutyStatusEvents = new ArrayList<>();
            ArrayList<EldEvent> certifyRecordEvents = new ArrayList<>();
            ArrayList<EldEvent> userAccessEvents = new ArrayList<>();
            ArrayList<EldEvent> powerEvents = new ArrayList<>();
            ArrayList<EldEvent> malfunctionEvents = new ArrayList<>();
            ArrayList<EldEvent> otherEvents = new ArrayList<>();
            //edit events
            ArrayList<EldEvent> dutyStatusUpdatedEvents = new ArrayList<>();
            ArrayList<EldEvent> certifyUpdatedEvents = new ArrayList<>();
            ArrayList<EldEvent> otherUpdatedEvents = new ArrayList<>();

            EldBaseEvent existingEvent;
            for (EldEvent event : events) {
                if (event.eventType != null) {
                    switch (event.eventType) {
                        case "1":
                        case "2":
                        case "3":
                            // check for existing event, and updated dateTime to use timestamp in sync date (milliseconds)
                            existingEvent = getDutyStatusEventById(event.eventId);
                            if (existingEvent == null) {
                                dutyStatusEvents.add(event);
                            } else {
                                // Both timestamps must be present. If either is null, the existing
                                // local event is kept unchanged.
                                if (event.updatedDateTime != null && existingEvent.getSyncDateTime() != null
                                        && existingEvent.getSyncDateTime().getMillis() < event.updatedDateTime) {
                                    dutyStatusUpdatedEvents.add(event);
                                }
                            }
                            break;
                        case "4":
                            // A certification counts as new when no local record has its id.
                            if (getCertifyRecordById(event.eventId) == null) {
                                certifyRecordEvents.add(event);
                            } else {
                                certifyUpdatedEvents.add(event);
                            }
                            break;
                        case "5":
                            if (getUserAccessEventsById(event.eventId) == null) {
                                userAccessEvents.add(event);
                            }
                            break;
                        case "6":
                            if (getPowerEventById(event.eventId) == null) {
                                powerEvents.add(event);
                            }
                            break;
                        case "7":
                            if (getMalfunctionById(event.eventId) == null) {
                                malfunctionEvents.add(event);
                            }
                            break;
                        case "20":
                        case "21":
                        case "22":
                        case "23":
                            // check for existing event, and updated dateTime to use timestamp in sync date (milliseconds)
                            existingEvent = getOtherEventById(event.eventId);
                            if (existingEvent == null) {
                                otherEvents.add(event);
                            } else {
                                if (event.updatedDateTime != null && existingEvent.getSyncDateTime() != null
                                        && existingEvent.getSyncDateTime().getMillis() < event.updatedDateTime) {
                                    otherUpdatedEvents.add(event);
                                }
                            }
                            break;
                    }
                }
            }

            // insert new events
            dutyStatusEventRepository.insertEventsFromCloud(dutyStatusEvents);
            // All insert batches run before the edit updates below, and each repository receives
            // its list even when the list is empty.
            certifyRepo.insertEventsFromCloud(certifyRecordEvents);
            userAccessRepository.insertEventsFromCloud(userAccessEvents);
            powerEventRepo.insertEventsFromCloud(powerEvents);
            malfunctionEventRepo.insertEventsFromCloud(malfunctionEvents);
            otherEventRepository.insertEventsFromCloud(otherEvents);

            // update events due to cloud edit
            dutyStatusEventRepository.updateEventsFromCloud(dutyStatusUpdatedEvents);
            // Edits from the cloud are applied only to duty-status and other events, after all
            // inserts.
            otherEventRepository.updateEventsFromCloud(otherUpdatedEvents);
        }
    }

    @Override
    public MalfunctionEvent getMalfunctionById(String eventId) {
        // Used by the cloud import to skip malfunctions that already exist locally, and returns
        // null when none does.
        return malfunctionEventRepo.getEventById(eventId);
    }

    @Override
    public UserAccessEvent getUserAccessEventsById(String eventId) {
        return userAccessRepository.getEventById(eventId);
    }

    @Override
    public CertifyEvent getCertifyRecordById(String eventId) {
        return certifyRepo.getCertifyRecordById(eventId);
    }

    @Override
    public List<EldHardware> getUpdatedHardwareSinceSync(BaseEldLog forLog) {
        return SharedRepository.getUpdatedHardwareSinceSync(eldDbHelper, forLog);
    }

    @Override
    public List<EldHardware> getHardwareNew(BaseEldLog forLog) {
        return SharedRepository.getAllNewHardwareRecords(eldDbHelper, forLog);
    }

    @Override
    public void setHardwareSynced(List<EldHardware> hardwareList, boolean hasFailed) {
        // The same list is either marked synced or counted as a failure in the shared hardware
        // table.
        if (!hasFailed) {
            SharedRepository.setHardwareSynced(hardwareList, eldDbHelper);
        } else {
            SharedRepository.setHardwareSyncFailures(hardwareList, eldDbHelper);
        }
    }

    /**
     * Unknown hardware ids are inserted. A known id is updated only when the cloud's
     * updatedDateTime is later than the stored sync time, and both are compared as epoch millis.
     * Each SharedRepository batch call is skipped when its list is empty.
     */
    @Override
    public void insertHardwareFromCloud(List<EldHardware> hardwareList) {
        List<EldHardware> updatedHardwareList = new ArrayList<>();
        List<EldHardware> insertHardwareList = new ArrayList<>();
        HardwareRecordEntity hardwareRecordEntity;
        for (EldHardware eldHardware : hardwareList) {
            hardwareRecordEntity = eldDbHelper.getHardwareById(eldHardware.hardwareId);
            if (hardwareRecordEntity != null) {
                // A null timestamp on either side leaves the local hardware row untouched.
                if (hardwareRecordEntity.getSyncDateTime() != null && eldHardware.updatedDateTime != null
                        && hardwareRecordEntity.getSyncDateTime() < eldHardware.updatedDateTime) {
                    updatedHardwareList.add(eldHardware);
                }
            } else {
                insertHardwareList.add(eldHardware);
            }
        }

        if (insertHardwareList.size() > 0) {
            SharedRepository.insertHardwareRecords(insertHardwareList, eldDbHelper);
        }
        if (updatedHardwareList.size() > 0) {
            SharedRepository.updateHardwareRecords(updatedHardwareList, eldDbHelper);
        }
    }

    @Override
    public List<EldVehicleInfo> getVehicleInfoNew() {
        return SharedRepository.getAllNewVehicleInfoRecords(eldDbHelper);
    }

    @Override
    public void setVehicleInfoSynced(List<EldVehicleInfo> vehicleInfoList, boolean hasFailed) {
        if (!hasFailed) {
            SharedRepository.setVehicleInfoSynced(vehicleInfoList, eldDbHelper);
        } else {
            SharedRepository.setVehicleSyncFailures(vehicleInfoList, eldDbHelper);
        }
    }

    /**
     * Vehicle info is insert-only. A record whose id already exists locally is never updated from
     * the cloud.
     */
    @Override
    public void insertVehicleInfoFromCloud(List<EldVehicleInfo> vehicleInfoList) {
        List<EldVehicleInfo> newVehicleInfoEntities = new ArrayList<>();

        for (EldVehicleInfo vehicleInfo : vehicleInfoList) {
            if (vehicleInfoRepository.getVehicleInfoById(vehicleInfo.vehicleId) == null) {
                newVehicleInfoEntities.add(vehicleInfo);
            }
        }

        if (newVehicleInfoEntities.size() > 0) {
            SharedRepository.insertVehicleInfoRecords(newVehicleInfoEntities, eldDbHelper);
        }
    }

    /**
     * Handles each suggested-edit log from the cloud and returns one resolution request for each
     * log that was stored or applied. Logs with no suggestedEditId are skipped. Silent approve and
     * silent reject act only on edits already stored for that id. Any other action stores the
     * cloud edits only when none are stored yet.
     */
    @Override
    public List<EldEventEditRequest> insertEventEdits(List<EldEventEditsLog> eventList, Long eventDriverId) {
        List<EldEventEditRequest> resolvedEvents = new ArrayList<>();
        for (EldEventEditsLog editList : eventList) {
            boolean isInactiveEvent = false;
            List<EldEventEdit> eventEditList = new ArrayList<>();

            Long suggestedEditId = editList.suggestedEditId;
            if (suggestedEditId == null) {
                continue;
            }

            // The locally stored edits for this id decide which branch below can do any work.
            List<EldEventEdit> existingEventList = dutyStatusEventRepository.getDutyStatusEventEditsBySuggestedEditId(suggestedEditId);
            // The count must match the cloud's edit count, or the log is neither saved nor
            // reported. Approval swaps states: active rows become inactive-changed and
            // change-requested rows become active, both tagged SILENT_APPROVE_APPLY. Rows in any
            // other state are left out of the save.
            if (editList.action != null && editList.action.equals(EldEventEditsLog.ActionEnum.SILENT_APPROVE_APPLY)) {
                if (!existingEventList.isEmpty() && existingEventList.size() == editList.eventEdits.size()) {
                    for (EldEventEdit event : existingEventList) {
                        if (event.recordStatus.equals(RecordStatus.ACTIVE.getRecordStatus())) {
                            event.recordStatus = RecordStatus.INACTIVE_CHANGED.getRecordStatus();
                            event.action = EldEventEdit.ActionEnum.SILENT_APPROVE_APPLY;
                            eventEditList.add(event);
                        } else if (event.recordStatus.equals(RecordStatus.INACTIVE_CHANGE_REQUESTED.getRecordStatus())) {
                            event.recordStatus = RecordStatus.ACTIVE.getRecordStatus();
                            event.action = EldEventEdit.ActionEnum.SILENT_APPROVE_APPLY;
                            eventEditList.add(event);
                        }
                    }

                    boolean isEventSuggestionsUpdated = dutyStatusEventRepository.saveSuggestedEdits(eventEditList, false);
                    // CHANGES_ACCEPTED is reported only when the repository says the save worked.
                    // A failed save adds no resolution for this log.
                    if (isEventSuggestionsUpdated) {
                        EldEventEditRequest resolvedRequest = new EldEventEditRequest();
                        resolvedRequest.suggestedEditId = editList.suggestedEditId;
                        resolvedRequest.resolution = EldEventEditRequest.ResolutionEnum.CHANGES_ACCEPTED;
                        resolvedEvents.add(resolvedRequest);
                    }
                }
            } else if (editList.action != null && editList.action.equals(EldEventEditsLog.ActionEnum.SILENT_REJECT_APPLY)) {
                // Same count rule as approval. Rejection only tags active rows and moves
                // change-requested rows to inactive-changed-rejected, so the active records stay
                // in force. A resolution of CHANGES_REJECTED follows a successful save.
                if (!existingEventList.isEmpty() && existingEventList.size() == editList.eventEdits.size()) {
                    for (EldEventEdit oldEvent : existingEventList) {
                        if (oldEvent.recordStatus.equals(RecordStatus.ACTIVE.getRecordStatus())) {
                            oldEvent.action = EldEventEdit.ActionEnum.SILENT_REJECT_APPLY;
                            eventEditList.add(oldEvent);
                        } else if (oldEvent.recordStatus.equals(RecordStatus.INACTIVE_CHANGE_REQUESTED.getRecordStatus())) {
                            oldEvent.recordStatus = RecordStatus.INACTIVE_CHANGED_REJECTED.getRecordStatus();
                            oldEvent.action = EldEventEdit.ActionEnum.SILENT_REJECT_APPLY;
                            eventEditList.add(oldEvent);
                        }
                    }

                    boolean isEventSuggestionsUpdated = dutyStatusEventRepository.saveSuggestedEdits(eventEditList, false);
                    if (isEventSuggestionsUpdated) {
                        EldEventEditRequest resolvedRequest = new EldEventEditRequest();
                        resolvedRequest.suggestedEditId = editList.suggestedEditId;
                        resolvedRequest.resolution = EldEventEditRequest.ResolutionEnum.CHANGES_REJECTED;
                        resolvedEvents.add(resolvedRequest);
                    }
                }
            } else {
                // When edits for this id already exist, the list stays empty and nothing is saved.
                // isEventSuggestionsUpdated then stays true, so the log is still reported as
                // CHANGES_ADDED.
                if (existingEventList.isEmpty()) {
                    for (EldEventEdit eventEdit : editList.eventEdits) {
                        if (StringUtils.isNotEmpty(eventEdit.eventId)) {
                            // An edit pointing at a duty-status event that is no longer active
                            // marks the whole log. The mark is passed to saveSuggestedEdits, and
                            // the log is reported as CHANGES_REJECTED instead of CHANGES_ADDED.
                            if (!isDutyStatusEventActive(eventEdit.eventId)) {
                                isInactiveEvent = true;
                            }
                        }
                        // Checksums are set on each cloud edit before saving, so the stored values
                        // match that edit's own fields.
                        populateEventCheckSum(eventEdit);
                        eventEditList.add(eventEdit);
                    }
                }


                boolean isEventSuggestionsUpdated = true;

                if (!eventEditList.isEmpty()) {
                    isEventSuggestionsUpdated = dutyStatusEventRepository.saveSuggestedEdits(eventEditList, isInactiveEvent);
                }


                // An inactive target wins over a successful save. A failed save reports nothing
                // for this log in either case.
                if (isInactiveEvent && isEventSuggestionsUpdated) {
                    EldEventEditRequest resolvedRequest = new EldEventEditRequest();
                    resolvedRequest.suggestedEditId = editList.suggestedEditId;
                    resolvedRequest.resolution = EldEventEditRequest.ResolutionEnum.CHANGES_REJECTED;
                    resolvedEvents.add(resolvedRequest);
                } else if (isEventSuggestionsUpdated) {
                    // edits were saved and none referenced an inactive event
                    EldEventEditRequest resolvedRequest = new EldEventEditRequest();
                    resolvedRequest.suggestedEditId = editList.suggestedEditId;
                    resolvedRequest.resolution = EldEventEditRequest.ResolutionEnum.CHANGES_ADDED;
                    resolvedEvents.add(resolvedRequest);
                }
            }
        }
        return resolvedEvents;
    }

    /**
     * Computes both checksums for a cloud edit. The power unit number comes from the referenced
     * vehicle row when there is one, and is null otherwise. The Canadian checksum uses the
     * driver's day-log time zone, or UTC when the edit has no driver id.
     */
    private void populateEventCheckSum(EldEventEdit eventEdit) {
        String powerUnitNumber = null;
        if (eventEdit.vehicleId != null) {
            VehicleEntry vehicleEntry = getPowerUnitById(eventEdit.vehicleId);
            if (vehicleEntry != null) {
                powerUnitNumber = vehicleEntry.getPowerUnitNumber();
            }
        }
        DateTimeZone timeZone = eventEdit.driverId != null
                ? getTimeZoneFromDayEvent(eventEdit.dateTime, eventEdit.driverId) : DateTimeZone.UTC;

        eventEdit.dataChecksum = eventEdit.calculateEventCheckSum(powerUnitNumber);
        eventEdit.canadaDataCheckSum = eventEdit.calculateCanadaEventCheckSum(powerUnitNumber, timeZone);
    }

    /**
     * Resolves the time zone for an event time. The synthetic unidentified driver gets UTC;
     * otherwise the zone of the day log that contains the time is used. A null time, or no
     * matching log, gives UTC.
     */
    private DateTimeZone getTimeZoneFromDayEvent(Long eventDateTime, Long driverId) {
        DateTimeZone timeZone = DateTimeZone.UTC;
        BaseEldLog dayEvent = null;
        User user = getUserById(driverId);
        // The first name, last name and account type must all match before the UTC rule applies.
        // Any other user gets the day-log zone.
        if (user != null &&
                user.getFirstName().equals("Unidentified") &&
                user.getLastName().equals("Driver") &&
                user.getEldAccountType().equals(UNIDENTIFIED_DRIVER_ACCOUNT_TYPE)) {
            // the unidentified driver keeps UTC
            return timeZone;
        } else if (user != null && eventDateTime != null) {
            // For a known user, a missing stored day falls back to an estimated day, so a zone is
            // usually found.
            dayEvent = lookUpBaseEldLog(user, new DateTime(eventDateTime));

        } else if (eventDateTime != null) {
            // look thru day events table to find matching driver_id
            dayEvent = getDayEventContainingThisTime(new DateTime(eventDateTime), driverId);

        }

        if (dayEvent != null) {
            timeZone = dayEvent.getTimeZone();
        }
        return timeZone;
    }


    @Override
    public List<EldEventEditRequest> getResolvedEditEvents(Long driverId, BaseEldLog activeDayEvent) {
        List<EldEventEditRequest> resolvedSuggestedEdits = new ArrayList<>();
        List<BaseEldLog> distinctSuggestedEdits = dayEventRepo.getEldSuggestedEditsByDriverId(driverId, activeDayEvent);

        if (distinctSuggestedEdits != null && !distinctSuggestedEdits.isEmpty()) {
            for (BaseEldLog eldEventEdits : distinctSuggestedEdits) {
                EldEventEditRequest resolvedLog = dutyStatusEventRepository.getResolvedSuggestedEditsBySuggestedEditId(eldEventEdits.suggestedEditId);
                EldEventEditRequest resolvedSwitchDriversRequest = dutyStatusEventRepository.getResolvedSwithDriversRequestBySuggestedEditId(eldEventEdits.suggestedEditId);
                if (resolvedLog != null) {
                    resolvedSuggestedEdits.add(resolvedLog);
                }
                if (resolvedSwitchDriversRequest != null) {
                    resolvedSuggestedEdits.add(resolvedSwitchDriversRequest);
                }

            }
        }
        return resolvedSuggestedEdits;
    }

    /**
     * Sorts each cloud day by whether a row already exists for its date and the driver, then runs
     * the insert and update batches. After that, invalid event dates are deleted for the driver
     * and for the co-driver, even when nothing was written.
     */
    @Override
    public void insertOrUpdateEventDatesFromCloud(List<BaseEldLog> eventDates, Long driverId, Long coDriverId) {
        List<BaseEldLog> insertEventDateList = new ArrayList<>();
        List<BaseEldLog> updateEventDateList = new ArrayList<>();
        BaseEldLog baseEldLog;
        for (BaseEldLog eventDate : eventDates) {
            baseEldLog = dayEventRepo.getEventDateByDateAndDriverId(eventDate.date, driverId);

            if (baseEldLog != null) {
                updateEventDateList.add(eventDate);
            } else {
                insertEventDateList.add(eventDate);
            }
        }

        if (insertEventDateList.size() > 0) {
            SharedRepository.insertEventDateRecords(insertEventDateList, driverId, eldDbHelper);
        }

        if (updateEventDateList.size() > 0) {
            SharedRepository.updateEventDateRecords(updateEventDateList, driverId, eldDbHelper);
        }

        SharedRepository.deleteInvalidEventDates(driverId, eldDbHelper);
        SharedRepository.deleteInvalidEventDates(coDriverId, eldDbHelper);
    }

    @Override
    public void removeResolvedEditEvents(List<EldEventEditRequest> resolvedEditEvents) {
        for (EldEventEditRequest eldEventEdit : resolvedEditEvents) {
            // Removes each resolved suggested edit from the day table one at a time, in list
            // order.
            dayEventRepo.removeResolvedSuggestedEdit(eldEventEdit.suggestedEditId);
        }
    }

    @Override
    public int getTotalMileageByDay(BaseEldLog dayEvent, boolean isCca) {
        // Mileage comes from the per-VIN event groups built below, measured from the day's start
        // time.
        List<List<EldBaseEvent<? extends EldStatus>>> separatedEventLists = getListOfEventsForTotalMileage(dayEvent, isCca);

        return MileageCalculationsKt.calculateTotalMileage(separatedEventLists, dayEvent.startDateTime);
    }

    @Override
    public int getTotalKilometersByDay(BaseEldLog dayEvent, boolean isCca) {
        List<List<EldBaseEvent<? extends EldStatus>>> separatedEventLists = getListOfEventsForTotalMileage(dayEvent, isCca);
        return MileageCalculationsKt.calculateTotalKilometers(separatedEventLists, dayEvent.startDateTime);
    }

    public List<List<EldBaseEvent<? extends EldStatus>>> getListOfEventsForTotalMileage(BaseEldLog dayEvent, boolean isCca) {
        return getTotalMileageFromEventsAndVin(dayEvent, null, isCca);
    }

    /**
     * Builds one list per VIN from the day's events. It merges duty statuses with intermediates
     * and a possible previous-day event, power events that have a status, malfunctions, and login
     * events carrying a VIN. It keeps only events for the requested VIN, or any non-null VIN when
     * vin is null, sorts them by natural order and groups them by VIN.
     */
    public List<List<EldBaseEvent<? extends EldStatus>>> getTotalMileageFromEventsAndVin(BaseEldLog dayEvent, String vin, boolean isCca) {
        List eventsList = new ArrayList<>();

        // Every source is an in-memory iterable with no scheduler, so the chain finishes inside
        // subscribe and eventsList is filled before the method returns.
        Observable.fromIterable(getDriverStatusEventsByDateIncludingIntermediate(dayEvent, isCca))
                .toList()
                .flatMapObservable(events -> {
                    // Runs on the collected list, so the previous-day event can be put at its
                    // front before the items are emitted again from a copy.
                    addPreviousEventIfNoEventAtStartOfDay(dayEvent, events, false);
                    return Observable.<EldBaseEvent>fromIterable(new ArrayList<>(events));
                })
                .mergeWith(Observable.fromIterable(powerEventRepo.getEventsByDate(dayEvent))
                        .filter(i -> i.getStatus() != null))
                .mergeWith(Observable.fromIterable(malfunctionEventRepo.getAllMalfunctionsByDay(dayEvent)))
                .mergeWith(Observable.fromIterable(userAccessRepository.getUserLoginEventsByDateWithVin(dayEvent)))
                .filter(eldBaseEvent -> {
                    // With no requested VIN, events without one are dropped, so every group below
                    // has a non-null key.
                    if (vin != null) return vin.equals(eldBaseEvent.getVin());
                    else return eldBaseEvent.getVin() != null;
                })
                .toSortedList()
                .flatMapObservable(Observable::fromIterable)
                .filter(Objects::nonNull)
                .groupBy(EldBaseEvent::getVin)
                .flatMap(vinGroup -> vinGroup.collect(ArrayList::new, ArrayList::add).toObservable())
                .subscribe(eventsList::add);

        return eventsList;
    }

    @Override
    public BaseEldLog getEstimatedDayEvent(DateTime dLogDate, User currentUser) {
        // The estimated day uses the user's default rule set id, which also drives the
        // getEstimatedDayEvent fallback in lookUpBaseEldLog.
        Long defaultRuleSetId = getDefaultRuleSetId(currentUser);
        return dayEventRepo.getEstimatedDayEvent(dLogDate, currentUser, defaultRuleSetId);
    }

    @Override
    public BaseEldLog getEstimatedDayEventWithTimeAtMidnightUTC(DateTime dateTime, User currentUserOnDevice) {
        Long defaultRuleSetId = getDefaultRuleSetId(currentUserOnDevice);
        return dayEventRepo.getEstimatedDayEventWithTimeAtMidnightUTC(currentUserOnDevice, defaultRuleSetId, dateTime);
    }

    @NotNull
    private Long getDefaultRuleSetId(User currentUser) {
        // A multi-day status of exactly "8" selects the default eight-day rule set. Anything else,
        // including a null user or status, selects the seven-day one.
        return currentUser != null && currentUser.getMultiDayStatus() != null
                && currentUser.getMultiDayStatus().equals("8")
                ? getDefaultEightDayRuleSet().getId() : getDefaultSevenDayRuleSet().getId();
    }

    @Override
    public void updateCertificationStatus(Long driverId, DateTime eventDateTime, boolean isCertified) {
        dayEventRepo.updateCertificationStatus(driverId, eventDateTime, isCertified);
    }

    @Override
    public String getNearestVehicleId(String vin, @NonNull User user, User coDriver) {
        // The nearest entry is reused only when it has no power unit number and belongs to this
        // same driver. Otherwise a new entry with the VIN, the driver, the co-driver and the
        // current UTC time is saved, and its id is returned.
        VehicleEntry eldVehicleInfo = vehicleInfoRepository.getNearestEntryByVin(vin, user.getDriverId(), coDriver == null ? null : coDriver.getDriverId());

        if (eldVehicleInfo != null && StringUtils.isEmpty(eldVehicleInfo.getPowerUnitNumber()) && eldVehicleInfo.getDriverId() != null && user.getDriverId().longValue() == eldVehicleInfo.getDriverId().longValue()) {
            return eldVehicleInfo.getVehicleInfoId();
        } else {
            VehicleEntry validatedVehicleEntry = new VehicleEntry.Builder()
                    .vin(vin)
                    .driverId(user.getDriverId())
                    .coDriverId(coDriver == null || coDriver.getDriverId() == null || coDriver.getDriverId() == 0L ? null : coDriver.getDriverId())
                    .dateTime(Clock.nowUtc())
                    .build();
            return saveVehicleInformation(validatedVehicleEntry);
        }
    }

    @Override
    public Boolean checkForEditRequested(User user) {
        return dayEventRepo.checkForRequestedEdits(user.getDriverId());
    }

    @Override
    public String getLatestPhoneHardwareIdForPDF(BaseEldLog dayLogEntity, boolean isUnidentifiedPdf) {
        return eldDbHelper.getLatestPhoneHardwareId(dayLogEntity, isUnidentifiedPdf);
    }

    @Override
    public Pair<String, String> getLatestVehicleHardwareIdForPDF(BaseEldLog dayLogEntity, boolean isUnidentifiedPdf) {
        return eldDbHelper.getLatestVehicleHardwareId(dayLogEntity, isUnidentifiedPdf);
    }

    @Override
    public TotalVehicleInfo getTotalVehicleMileageHours(BaseEldLog dayEvent, String vin, boolean isCca) {
        // Uses the same per-VIN grouping as the mileage totals, limited to the given VIN.
        List<List<EldBaseEvent<? extends EldStatus>>> separatedEventLists = getTotalMileageFromEventsAndVin(dayEvent, vin, isCca);
        return TotalVehicleInfoUtil.buildTotalVehicleInfo(separatedEventLists, vin, dayEvent.startDateTime);
    }

    @Override
    public int purgeEvents(DateTime targetDateTime) {
        // Rejected unidentified events are purged first, then each event table older than the
        // target. The return value is the sum of the counts from every repository.
        int cleanRecord = 0;
        cleanRecord += getPurgedRejectedEvents();
        cleanRecord += dutyStatusEventRepository.purgeEvents(targetDateTime);
        cleanRecord += otherEventRepository.purgeEvents(targetDateTime);
        cleanRecord += userAccessRepository.purgeEvents(targetDateTime);
        cleanRecord += powerEventRepo.purgeEvents(targetDateTime);
        cleanRecord += malfunctionEventRepo.purgeEvents(targetDateTime);
        cleanRecord += certifyRepo.purgeEvents(targetDateTime);
        return cleanRecord;
    }

    private int getPurgedRejectedEvents() {
        // Asks the duty-status repository for ids of unidentified events past its day limit and
        // deletes the rejection records for those ids.
        List<String> rejectedEventIds = dutyStatusEventRepository.getPurgedUnidentifiedDriverEventsOverDaysLimit();
        return rejectedUnidentifiedEventRepository.purgeEvents(rejectedEventIds);
    }

    @Override
    public int purgeDays(DateTime targetDateTime) {
        return dayEventRepo.purgeDays(targetDateTime);
    }

    @Override
    public int purgeVehicles(DateTime targetDateTime) {
        return vehicleInfoRepository.purgeVehicles(targetDateTime);
    }

    @Override
    public int purgeHardware(DateTime targetDateTime) {
        return eldDbHelper.purgeHardware(targetDateTime);
    }

    @Override
    public EldRuleSet getRuleSet(Long ruleSetId, String ruleSetName) {
        // The id takes priority, and the name is used only when the id is null.
        if (ruleSetId != null) {
            return ruleSetRepository.getRuleSet(ruleSetId);
        }
        return ruleSetRepository.getDefaultRuleSetByName(ruleSetName);
    }

    @Override
    public EldRuleSet getRuleSetByName(String ruleSetName) {
        return ruleSetRepository.getDefaultRuleSetByName(ruleSetName);
    }

    @Override
    public void rejectAllUnidentifiedDutyStatuses(User user) {
        // Runs only when the user has a state with a vehicle. It records a rejection for each
        // active unidentified event in the same date window as
        // getAllDutyStatusEventsForUnidentifiedUser, with the VIN requirement off. The duty-status
        // rows themselves are not changed.
        if (user != null && user.getUserState() != null && user.getUserState().getVehicle() != null) {
            List<DutyStatusEventEntity> unidentifiedDutyStatusEntities = dutyStatusEventRepository.getActiveUnidentifiedEventsWithVin(user, false, user.getCurrentStartOfDay().minusDays(Constants.UNIDENTIFIED_DATE_RANGE).getMillis());

            for (DutyStatusEventEntity eventEntity : unidentifiedDutyStatusEntities) {
                rejectedUnidentifiedEventRepository.saveRejectedEvent(eventEntity.getEventId(), user.getDriverId());
            }
        }
    }

    @Override
    public boolean isNeedToUpdateRunInfo(@NonNull DateTime dLogDate, long currentDriverId, long vehicleIdInDb) {
        return vehicleInfoRepository.isNeedToUpdateRunInfo(dLogDate, currentDriverId, vehicleIdInDb);
    }

    @Override
    public boolean hasAutoEvents(long driverId, long startDateTime, long endDateTime) {
        return dutyStatusEventRepository.hasAutoEvents(driverId, startDateTime, endDateTime);
    }

    @Override
    public void deactivateDutyEvents(long driverId, long startDateTime, long endDateTime) {
        // Pending suggested edits in the range are rejected day by day first, which clears their
        // edit-requested flags. Only then are the duty events deactivated.
        List<String> suggestedEditIds = dutyStatusEventRepository.getSuggestedEditIds(driverId, startDateTime, endDateTime);
        List<BaseEldLog> eventDayLogs = dayEventRepo.getDayEventsBySuggestionIds(suggestedEditIds, driverId);
        for (BaseEldLog eventDayLog : eventDayLogs) {
            rejectSuggestedEditEvents(eventDayLog, driverId);
        }
        dutyStatusEventRepository.deactivateDutyEvents(driverId, startDateTime, endDateTime);
    }

    @Override
    public EldRuleSet getDefaultEightDayRuleSet() {
        // The default rule set names used by getDefaultRuleSetId. A missing rule set for either
        // name makes that lookup's getId call throw.
        return ruleSetRepository.getDefaultRuleSetByName("USA_PROPERTY_8");
    }

    @Override
    public EldRuleSet getDefaultSevenDayRuleSet() {
        return ruleSetRepository.getDefaultRuleSetByName("USA_PROPERTY_7");
    }


    @Override
    public OtherBaseEvent<EldStatus> getOtherEventById(String eventId) {
        return otherEventRepository.getEventById(eventId);
    }

    @Override
    public String saveOperatingZone(OperatingZoneEvent operatingZoneEvent) {
        return otherEventRepository.saveOperatingZone(operatingZoneEvent);
    }

    @Override
    public void updateCycleForDayEvent(User currentUser, BaseEldLog dayEvent, Long eventId) {
        dayEventRepo.updateCycleForDayEvent(currentUser, dayEvent, eventId);

    }

    @Override
    public void updateOperatingZoneForDayEvent(User currentUser, BaseEldLog dayEvent, OperatingZoneEvent operatingZoneEvent) {
        dayEventRepo.updateOperatingZoneForDayEvent(currentUser, dayEvent, operatingZoneEvent);
    }

    @Override
    public String saveDeferrerEvent(DeferralEvent deferralEvent) {
        return otherEventRepository.saveDeferralEvent(deferralEvent);
    }

    @Override
    public String saveCycleEvent(CycleEvent cycleEvent) {
        return otherEventRepository.saveCycleEvent(cycleEvent);
    }

    @Override
    public String saveAdditionalNotRecordedEvent(AdditionalNotRecordedEvent additionalNotRecordedEvent) {
        return otherEventRepository.saveAdditionalNotRecordedEvent(additionalNotRecordedEvent);
    }

    @Override
    public List<EldEvent> getAllActiveOtherEventsByDateAndUser(BaseEldLog dayEvent) {
        return otherEventRepository.getAllOtherEventsByDateAndDriver(dayEvent);
    }

    @Override
    public OperatingZoneStatus getLastOperationZone(long driverId) {
        return otherEventRepository.getLastOperationZone(driverId);
    }


    @Override
    public List<OtherBaseEvent<EldStatus>> getAllOtherActiveRecords() {
        return otherEventRepository.getAllOtherActiveRecords();
    }

    @Override
    public CycleStatus getLastCanadaCycle(long driverId) {
        return otherEventRepository.getLastCanadaCycle(driverId);
    }

    @Override
    public DeferralEvent getFirstDeferralEventForDay(BaseEldLog dayEvent) {
        return otherEventRepository.getFirstDeferralEventForDate(dayEvent);
    }

    @Override
    public DeferralEvent getMostRecentDayOneDeferralEventForUser(User currentUser) {
        return otherEventRepository.getMostRecentDayOneDeferralEventForUser(currentUser);
    }

    @Override
    public DeferralEvent getMostRecentDayTwoDeferralEventForUser(User currentUser) {
        return otherEventRepository.getMostRecentDayTwoDeferralEventForUser(currentUser);

    }

    @Override
    public DeferralEvent getMostRecentDayResetDeferralEventForUser(User currentUser) {
        return otherEventRepository.getMostRecentDayResetDeferralEventForUser(currentUser);
    }

    @Override
    public DeferralEvent getMostRecentDeferralEventForDay(BaseEldLog dayEvent) {
        return otherEventRepository.getMostRecentDeferralEventForDay(dayEvent);
    }

    @Override
    public List<EldBaseEvent> getCanadaLogCertifyMalfunctionEvents(BaseEldLog dayLog) {
        // Builds a combined, naturally sorted list of certifications, login events with a VIN, and
        // the ten most recent diagnostics and malfunctions for the day.
        List<EldBaseEvent> otherEvents = new ArrayList<>();
        otherEvents.addAll(certifyRepo.getCertifyRecordByDate(dayLog));
        otherEvents.addAll(userAccessRepository.getUserLoginEventsByDateWithVin(dayLog));
        otherEvents.addAll(malfunctionEventRepo.getRecent10DiagnosticsByDay(dayLog));
        otherEvents.addAll(malfunctionEventRepo.getRecent10MalfunctionsByDay(dayLog));
        Collections.sort(otherEvents);
        return otherEvents;
    }

    @Override
    public List<OtherBaseEvent<EldStatus>> getCommentedOtherEvents(BaseEldLog dayLog) {
        return otherEventRepository.getCommentedOtherEvents(dayLog);
    }

    @Override
    public List<OtherBaseEvent<EldStatus>> getCycleOperatingDeferralActiveRecords(BaseEldLog baseEldLog) {
        return otherEventRepository.getCycleOperatingDeferralActiveRecords(baseEldLog);
    }

    @Override
    public boolean isCountryInOperatingZoneChanged(boolean isCanadaCycleFlag, long userId, DateTime dateTime) {
        return otherEventRepository.isCountryInOperatingZoneChanged(isCanadaCycleFlag, userId, dateTime);
    }

    @Override
    public boolean doLogsExistForDate(BaseEldLog dayEvent) {
        // Stops at the first source that has data, so later queries run only when the earlier ones
        // are empty.
        return CollectionUtils.isNotEmpty(dutyStatusEventRepository.getAllDutyStatusEventsForDate(dayEvent))
                || CollectionUtils.isNotEmpty(certifyRepo.getCertifyRecordByDate(dayEvent))
                || CollectionUtils.isNotEmpty(powerEventRepo.getEventsByDate(dayEvent))
                || CollectionUtils.isNotEmpty(userAccessRepository.getUserLoginEventsByDate(dayEvent))
                || CollectionUtils.isNotEmpty(malfunctionEventRepo.getRecent10DiagnosticsByDay(dayEvent))
                || CollectionUtils.isNotEmpty(malfunctionEventRepo.getRecent10MalfunctionsByDay(dayEvent))
                || CollectionUtils.isNotEmpty(otherEventRepository.getCycleOperatingDeferralActiveRecords(dayEvent));
    }

    @Override
    public boolean doLogsExistForUnidentifiedPDF(BaseEldLog dayEvent, boolean includeIntermediate) {
        // Same stop-early check over a smaller set of sources, and the caller decides whether
        // intermediate statuses count.
        return CollectionUtils.isNotEmpty(dutyStatusEventRepository.getAllDriverStatusEventsByDate(dayEvent, includeIntermediate))
                || CollectionUtils.isNotEmpty(powerEventRepo.getEventsByDate(dayEvent))
                || CollectionUtils.isNotEmpty(malfunctionEventRepo.getAllMalfunctionsByDay(dayEvent));
    }

    @Override
    public void saveRejectedUnidentifiedEvent(String eventId, long driverId) {
        rejectedUnidentifiedEventRepository.saveRejectedEvent(eventId, driverId);
    }

    @Override
    public List<String> getRejectedEventIds(long driverId) {
        return rejectedUnidentifiedEventRepository.getRejectedEventIds(driverId);
    }

    @Override
    public OperatingZoneStatus getLastOperationZoneByDay(BaseEldLog dayEvent) {
        return otherEventRepository.getLastOperatingZoneByDay(dayEvent);
    }

    @Override
    public DutyStatusEvent getPcYmParentEvent(DutyStatusEvent event) {
        // The parent is mapped without a day log, so its dates are in UTC. Null means no parent
        // was found.
        DutyStatusEventEntity parentEvent = dutyStatusEventRepository.getPcYmEndParentEvent(event);
        return mapDutyStatusEntityToEvent(parentEvent, null);
    }

    /**
     * Uses the stored day that contains the time when there is one, and otherwise an estimated day
     * built with the user's default rule set.
     */
    private BaseEldLog lookUpBaseEldLog(User user, @NonNull DateTime dateTime) {
        BaseEldLog log = getDayEventContainingThisTime(dateTime, user.getDriverId());
        if (log == null) {
            log = getEstimatedDayEvent(dateTime, user);
        }
        return log;
    }

    /**
     * Turns a domain event into a row for insert or update. Each call draws a new sequence number
     * from the helper and stamps the current hardware id, updates included. A missing event id
     * becomes a random UUID.
     */
    private DutyStatusEventEntity mapDutyStatusEventToEntity(DutyStatusEvent event) {
        DateTimeZone timeZone = DateTimeZone.UTC;
        // The stored time is the same instant moved to UTC; for example 08:00 at UTC-5 is stored
        // as 13:00 UTC. A missing date becomes the current UTC time.
        DateTime dateTime = event.getDate() == null ? Clock.nowUtc() : event.getDate().withZone(timeZone);
        // The day-log zone is looked up with the UTC instant and used only for the Canadian
        // checksum. Without a driver id that checksum uses UTC.
        if (event.getDriverId() != null) {
            Long driverId = event.getDriverId();
            timeZone = getTimeZoneFromDayEvent(dateTime.getMillis(), driverId);
        }

        DutyStatusEventEntity.Builder builder = new DutyStatusEventEntity.Builder()
                .eventId(event.getEventId() != null ? event.getEventId() : UUID.randomUUID().toString())
                .eventSequenceId(eldDbHelper.getNextSequenceNumber())
                .coDriverId(event.getCodriverId())
                .driverId(event.getDriverId())
                .hardwareId(getCurrentHardWareId())
                .driverLocationDesc(event.getDriverLocationDescription())
                .status(event.getStatus())
                .dataCheckSum(event.calculateEventCheckSum())
                .canadaCheckSum(event.calculateCanadaEventCheckSum(timeZone))
                .dataDiagnosticIndicator(event.getDataDiagnosticIndicatorStatus())
                .malfunctionIndicatorStatus(event.getMalfunctionIndicatorStatus())
                .commentAnnotation(event.getNote())
                .elapsedEngineHours(event.getElapsedEngineHours())
                .accumulatedVehicleMiles(event.getAccumulatedVehicleMiles())
                .accumulatedVehicleKilometers(event.getAccumulatedVehicleKilometers())
                .distanceSinceLastLatLong(event.getDistanceSinceLastValidLatLong())
                .distanceSinceLastLatLongKilometers(event.getDistanceSinceLastValidLatLongKilometers())
                .originatorUserName(event.getOriginatorUserName())
                .totalEngineHours(event.getTotalEngineHours())
                .totalVehicleMiles(event.getTotalVehicleMiles())
                .totalVehicleKilometers(event.getTotalVehicleKilometers())
                .isAutoRecorded(event.isAutoRecorded())
                .isOriginUnidentified(event.isOriginUnidentified())
                .action(event.getAction())
                .suggestedEditId(event.getSuggestedEditId());
        // Sync time and record origin are set only when present, so for a new event the builder
        // keeps its defaults.
        if (event.getSyncDateTime() != null) {
            builder.syncDateTime(event.getSyncDateTime().getMillis());
        }

        if (event.getEventRecordOrigin() != null) {
            builder.recordOrigin(event.getEventRecordOrigin().getOriginCode());
        }
        builder.vehicleId(event.getVehicleId());
        builder.dateTime(dateTime);


        if (event.getClosestCity() != null) {
            builder.closestCityBearing(event.getClosestCity().getCityBearing())
                    .closestCityName(event.getClosestCity().getCityName())
                    .closestCityDistance(event.getClosestCity().getCityDistance());
        } else {
            // Without a closest city, all three city fields are set to null explicitly.
            builder.closestCityBearing(null)
                    .closestCityName(null)
                    .closestCityDistance(null);
        }
        // A location with an error type whose input type is not empty stores that marker in both
        // latitude and longitude instead of coordinates. With no location, neither column is set.
        if (event.getLocation() != null) {
            if (event.getLocation().getErrorType() != null && !TextUtils.isEmpty(event.getLocation().getErrorType().getLocationInputType())) {
                builder.latitude(event.getLocation().getErrorType().getLocationInputType());
                builder.longitude(event.getLocation().getErrorType().getLocationInputType());
            } else {
                builder.latitude(event.getLocation().getLatitude().toString());
                builder.longitude(event.getLocation().getLongitude().toString());
            }
        }

        // An empty VIN is not passed on, so the builder keeps its default value.
        if (StringUtils.isNotEmpty(event.getVin())) {
            builder.vin(event.getVin());
        }

        return builder.build();
    }

    /**
     * Null or empty input gives an empty, mutable list, never null, and each entity is mapped with
     * the same day log.
     */
    private List<DutyStatusEvent> mapDutyStatusEntityToEvent(List<DutyStatusEventEntity> entityList, BaseEldLog dayEvent) {
        List<DutyStatusEvent> events = new ArrayList<>();
        if (entityList != null && !entityList.isEmpty()) {
            for (DutyStatusEventEntity entity : entityList) {
                events.add(mapDutyStatusEntityToEvent(entity, dayEvent));
            }
        }
        return events;
    }

    /**
     * Returns null for a null entity. Dates are read in the day log's time zone, or UTC when there
     * is none. The sync time uses the JVM default zone, since new DateTime(millis) applies that
     * zone.
     */
    private DutyStatusEvent mapDutyStatusEntityToEvent(DutyStatusEventEntity entity, BaseEldLog dayEvent) {

        if (entity == null) {
            return null;
        }
        ClosestCity closetCity = null;
        // A closest city is built only when the name, bearing and distance are all present, and
        // otherwise stays null.
        if (entity.getClosestCityName() != null && entity.getClosestCityBearing() != null && entity.getClosestCityDistance() != null) {
            closetCity = new ClosestCity.Builder()
                    .cityName(entity.getClosestCityName())
                    .cityDistance(entity.getClosestCityDistance())
                    .cityBearing(entity.getClosestCityBearing())
                    .build();
        }

        EditableDutyStatusEvent.EditBuilder builder = new EditableDutyStatusEvent.EditBuilder()
                .eventId(entity.getEventId())
                .eventSequenceId(entity.getEventSequenceId())
                .eventRecordOrigin(RecordOrigin.getRecordOriginByCode(entity.getRecordOrigin()))
                .vehicleId(entity.getVehicleId())
                .vehicleEntry(entity.getVehicleEntry())
                .driverId(entity.getDriverId())
                .hardwareId(entity.getHardwareId())
                .eventDataCheckValue(entity.getDataCheckSum())
                .eventCanadaDataCheckValue(entity.getCanadaCheckSum())
                .driverLocationDescription(entity.getDriverLocationDesc())
                .status(entity.getStatus())
                .eventRecordStatus(entity.getRecordStatus())
                .closestCity(closetCity)
                .originatorUserName(entity.getOriginatorUserName())
                .originEventId(entity.getOriginEventId())
                .action(entity.getAction())
                .isAutoRecorded(entity.isAutoRecorded())
                .isOriginUnidentified(entity.isOriginUnidentified())
                .isPcEnd(entity.isPcEnd());

        if (dayEvent == null) {
            builder.date(new DateTime(entity.getDateTime(), DateTimeZone.UTC));
        } else {
            builder.date(new DateTime(entity.getDateTime(), dayEvent.getTimeZone()));
        }
        // A suggested edit id of 0 is treated as absent and not set.
        if (entity.getSuggestedEditId() != null && entity.getSuggestedEditId() != 0L) {
            builder.suggestedEditId(entity.getSuggestedEditId());
        }
        // Empty coordinates give no location. A latitude of X, M or E becomes a location with only
        // a marker, resolved through LocationInputType and with no coordinates.
        if (StringUtils.isEmpty(entity.getLatitude()) || StringUtils.isEmpty(entity.getLongitude())) {
            builder.location(null);
        } else if ("X".equals(entity.getLatitude()) || "M".equals(entity.getLatitude()) || "E".equals(entity.getLatitude())) {
            try {
                builder.location(new LatLong(null, null, LocationInputType.getLocationType(entity.getLatitude())));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Both strings must parse as numbers, as in 41.5 and -87.6. If either one is rejected,
            // the whole location becomes null.
            Double latitude = NumberUtils.isCreatable(entity.getLatitude()) ? NumberUtils.createDouble(entity.getLatitude()) : null;
            Double longitude = NumberUtils.isCreatable(entity.getLongitude()) ? NumberUtils.createDouble(entity.getLongitude()) : null;

            if (latitude != null && longitude != null) {
                builder.location(new LatLong(BigDecimal.valueOf(latitude), BigDecimal.valueOf(longitude), null));
            } else {
                builder.location(null);
            }
        }

        if (entity.getSyncDateTime() != null) {
            builder.synchronoizedDatetime(new DateTime(entity.getSyncDateTime()));
        }

        if (entity.getUpdatedDateTime() != null) {
            builder.updatedDatetime(new DateTime(entity.getUpdatedDateTime(), dayEvent == null ? DateTimeZone.UTC : dayEvent.getTimeZone()));
        }

        if (StringUtils.isNotEmpty(entity.getVin())) {
            builder.vin(entity.getVin());
        }

        if (StringUtils.isNotEmpty(entity.getPowerUnitNumber())) {
            builder.powerUnitNumber(entity.getPowerUnitNumber());
        }

        // A created time of 0 is treated as absent, like null.
        if(entity.getCreatedDateTime() != null && entity.getCreatedDateTime() != 0L){
            builder.createdDate(new DateTime(entity.getCreatedDateTime(), dayEvent == null ? DateTimeZone.UTC : dayEvent.getTimeZone()));
        }

        builder.dataDiagnosticIndicatorStatus(entity.getDataDiagnosticIndicator())
                .malfunctionIndicatorStatus(entity.getMalfunctionIndicatorStatus())
                .note(entity.getCommentAnnotation())
                .elapsedEngineHours(entity.getElapsedEngineHours())
                .accumulatedVehicleMiles(entity.getAccumulatedVehicleMiles())
                .accumulatedVehicleKilometers(entity.getAccumulatedVehicleKilometers())
                .totalVehicleMiles(entity.getTotalVehicleMiles())
                .totalVehicleKilometers(entity.getTotalVehicleKilometers())
                .totalEngineHours(entity.getTotalEngineHours())
                .distanceSinceLastValidLatLong(entity.getDistanceSinceLastLatLong())
                .distanceSinceLastValidLatLongKilometers(entity.getDistanceSinceLastLatLongKilometers())
                .coDriverId(entity.getCoDriverId())
                .build();

        return builder.build();
    }

    /**
     * Turns a malfunction or diagnostic event into its row and gives it a random UUID when it has
     * no id. A null event gives null. Unlike the duty-status mapper, it keeps the event's own
     * sequence id, hardware id and time, and computes no checksums.
     */
    private MalfunctionEventEntity mapMalfunctionEventToEntity(MalfunctionEvent malfunctionEvent) {
        if (malfunctionEvent != null) {
            MalfunctionEventEntity.Builder builder = new MalfunctionEventEntity.Builder()
                    .eventId(malfunctionEvent.getEventId() != null ? malfunctionEvent.getEventId() : UUID.randomUUID().toString())
                    .eventSequenceId(malfunctionEvent.getEventSequenceId())
                    .vehicleId(malfunctionEvent.getVehicleId())
                    .driverId(malfunctionEvent.getDriverId())
                    .hardwareId(malfunctionEvent.getHardwareId())
                    .eventType(malfunctionEvent.getEventType())
                    .eventCode(malfunctionEvent.getEventCode())
                    .malfunctionCode(malfunctionEvent.getMalfunctionCode())
                    .dateTime(malfunctionEvent.getDateTime())
                    .duration(malfunctionEvent.getDuration())
                    .totalEngineHours(malfunctionEvent.getTotalEngineHours())
                    .totalVehicleMiles(malfunctionEvent.getTotalVehicleMiles())
                    .totalVehicleKilometers(malfunctionEvent.getTotalVehicleKilometers())
                    .isOriginUnidentified(malfunctionEvent.isOriginUnidentified());

            if (malfunctionEvent.getClosestCity() != null) {
                builder.closestCityBearing(malfunctionEvent.getClosestCity().getCityBearing())
                        .closestCityName(malfunctionEvent.getClosestCity().getCityName())
                        .closestCityDistance(malfunctionEvent.getClosestCity().getCityDistance());
            } else {
                // Without a closest city, all three city fields are set to null explicitly, as in
                // the duty-status mapper.
                builder.closestCityBearing(null)
                        .closestCityName(null)
                        .closestCityDistance(null);
            }
            if (malfunctionEvent.getLocation() != null) {
                // Same marker rule as for duty statuses: a non-empty error input type replaces
                // both coordinates, and a missing location leaves both columns unset.
                if (malfunctionEvent.getLocation().getErrorType() != null && !TextUtils.isEmpty(malfunctionEvent.getLocation().getErrorType().getLocationInputType())) {
                    builder.latitude(malfunctionEvent.getLocation().getErrorType().getLocationInputType());
                    builder.longitude(malfunctionEvent.getLocation().getErrorType().getLocationInputType());
                } else {
                    builder.latitude(malfunctionEvent.getLocation().getLatitude().toString());
                    builder.longitude(malfunctionEvent.getLocation().getLongitude().toString());
                }
            }
            return builder.build();
        }

        return null;
    }

}
