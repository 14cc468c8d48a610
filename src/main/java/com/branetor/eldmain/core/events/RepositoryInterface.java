/*
 * Declares the storage contract the ELD core uses for its local records: users, duty status
 * events, power, malfunction and diagnostic events, certifications, deferrals, cycle and operating
 * zone records, vehicles, hardware, rule sets and device time. Most reads are scoped by a
 * BaseEldLog day, a User or user id, a VIN or a hardware id. Several reads also take an
 * includeIntermediate flag alongside those keys. Most save methods return a String id, and lookups
 * such as getPowerEventById or getDutyStatusEventById take a String id. The purge methods each
 * take a DateTime and return an int, and setClock takes the Clock from the core package.
 */
package com.branetor.eldmain.core.events;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.eldmain.core.events.models.AdditionalNotRecordedEvent;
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
import com.branetor.eldmain.core.truck.models.AdapterFirmware;
import com.branetor.eldmain.data.models.ActiveIssue;
import com.branetor.eldmain.data.models.DayLogFilter;
import com.branetor.eldmain.data.models.EngineSyncComplianceTrackerEntity;
import com.branetor.eldmain.data.models.HardwareRecordEntity;
import com.branetor.eldmain.data.models.TimeSyncEntity;
import com.branetor.eldmain.data.models.TotalVehicleInfo;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.EldEvent;
import com.branetor.mobile.commoncomponents.client.model.EldSnapshot;
import com.branetor.mobile.timercalculations.EldRuleSet;
import com.branetor.mobile.timercalculations.EldStatus;
import com.branetor.mobile.timercalculations.OperatingZoneStatus;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.joda.time.DateTime;

/**
 * Every member is implicitly public and abstract, so an implementation must supply all of them,
 * including overloads that differ only by a trailing boolean.
 */
public interface RepositoryInterface {
    /**
     * saveUser returns nothing, unlike the event saves that return a String id; users are
     * otherwise looked up by Long id, singly or as a list.
     */
    public void saveUser(User user);
	public User getUserById(Long userId);
	public List<User> getUsersByIds(List<Long> userIds);
    public List<User> getAllUsersOnDevice();
	
	/** Save PowerEvent object data in db
	 * @return upload id */
	public String savePowerEvent(PowerEvent event);

	/** Save Operating Zone Event object data in db
	 * @return upload id */
	public String saveOperatingZone(OperatingZoneEvent event);

	/**
	 * Returns a String id; directSaveDutyStatusEvent further down takes the same type but returns
	 * void, so no id comes back from that path.
	 */
	public String saveDutyStatusEvent(DutyStatusEvent dse);

	/**
	 * Takes a CycleEvent and returns a String id like the other event saves;
	 * updateCycleForDayEvent later links a Long cycle id to a day.
	 */
	public String saveCycleEvent(CycleEvent se);
	
	//returns all active and inactive duty status events since given dateTime
	public List<DutyStatusEvent> findDriverStatusEventsSince(DateTime dateTime);

    /**
     * Several day-scoped duty status reads are declared here; only
     * getDriverStatusEventsByDateIncludingIntermediate lets the caller choose, through its
     * boolean, whether intermediate events are part of the result.
     */
    public List<DutyStatusEvent> getAllDriverStatusEventsByDate(BaseEldLog day);

    /**
     * Returns DutyStatusEvent objects, so annotations and location descriptions come back in the
     * same type as status changes.
     */
    public List<DutyStatusEvent> getAllDriverAnnotationsAndLocationDescriptionsByDate(BaseEldLog day);

    /**
     * Returns a List of CertifyEvent, so one day can yield several certification records;
     * getCertifyRecordById reads a single one by String id.
     */
    public List<CertifyEvent> getCertifyRecordByDate(BaseEldLog day);

	public List<DutyStatusEvent> getDriverStatusEventsByDate(BaseEldLog day);

	/**
	 * Includes intermediate events which were formally not added
	 * @param day
	 * @param includeIntermediate
	 * @return
	 */
	public List<DutyStatusEvent> getDriverStatusEventsByDateIncludingIntermediate(BaseEldLog day, boolean includeIntermediate);

	/**
	 * Takes a Long user id, an EldSnapshot and the driver's DateTime and returns nothing, so a
	 * caller that needs the resulting day must read it back, for example through
	 * getEstimatedDayEvent.
	 */
	public void updateEstimatedCurrentDayEvent(Long userId, EldSnapshot snapshot, DateTime driverTime);

	/**
	 * Takes the same DateTime and User as getEstimatedDayEvent below; both return a BaseEldLog.
	 */
	public BaseEldLog getEstimatedDayEventWithTimeAtMidnightUTC(DateTime driverTime, User currentUser);

    public BaseEldLog getEstimatedDayEvent(DateTime driverTime, User currentUser);

    /**
     * Takes a server DateTime rather than a driver time, unlike the estimated day methods above,
     * and returns nothing.
     */
    public void saveDayEvent(DateTime serverTime, User currentUser);

	//return null if doesn't exist
	public DutyStatusEvent getFirstEventOfDay(BaseEldLog day, User driver);

	//return null if doesn't exist
	public DutyStatusEvent getEventBeforeThisTimeStamp(DateTime utcTime, User driver, BaseEldLog actualDay);

	/**
	 * Includes intermediate events in selection
	 * @param utcTime
	 * @param driver
	 * @param actualDay
	 * @return
	 */
	public DutyStatusEvent getDutyEventIncludingIntermediateBeforeThisTimeStamp(DateTime utcTime, User driver, BaseEldLog actualDay);

	/**
	 * Takes only a BaseEldLog and no User, unlike getFirstEventOfDay and
	 * getEventBeforeThisTimeStamp, so any user scope must come from the day passed in or from the
	 * implementation's own state.
	 */
	public DutyStatusEvent getCurrentDutyStatus(BaseEldLog actualDay);

	//return all statuses which were active between startTime and endTime and additionally the first event which was active before startTime.
    public List<DutyStatusEvent> getCurrentUserDriverStatusEventsBetween(DateTime startTime, DateTime endTime, BaseEldLog actualDay);

	/**
	 * Another read that includes intermediate events, but unlike
	 * getDriverStatusEventsByDateIncludingIntermediate it takes no flag to switch them off.
	 */
	public List<DutyStatusEvent> getAllStatusEventsByDateWithIntermediate(BaseEldLog day);

	//null if doesn't exist
	public PowerEvent getLastPowerEvent(DateTime beforeTHisTime, String vin);

    /**
     * Takes no VIN or time bound, in contrast to getLastPowerEvent above, which is bounded by
     * both.
     */
    public PowerEvent getLatestPowerEvent();

    public PowerEvent getPowerEventById(String id);

    public List<PowerEvent> getPowerEventsByDate(BaseEldLog logDay);

	/**
	 * The MalfunctionOrDiagnosticStatus argument picks which kind of diagnostic is asked about,
	 * and the DateTime and VIN narrow the check.
	 */
	public boolean isUnidentifiedDiagnosticActiveInLastNTime(MalfunctionOrDiagnosticStatus recordType, DateTime nToDateTime, String vin);

    /**
     * The day checks here are keyed by a day and a User, while the two power checks that follow
     * are keyed by a DateTime and a vehicle hardware id.
     */
    public boolean isDiagnosticActiveOnADay(BaseEldLog day, User user);

    public boolean isMalfunctionActiveOnADay(BaseEldLog day, User user);

    public boolean isPowerMalfunctionActiveInLast24Hours(DateTime dateTime, String vehicleHardwareId);

    public boolean isPowerDiagnosticActiveInLast24Hours(DateTime dateTime, String vehicleHardwareId);

    /**
     * Keyed by VIN rather than hardware id, unlike the two power checks just above.
     */
    public boolean isEngineSyncMalfunctionOccurred(DateTime dateTime, String vehicleIdentificationNumber);
	
	/**
	 * Takes an upper DateTime bound and a User; checkForUncertifiedPreviousDays below takes only
	 * the User and returns a boxed Boolean.
	 */
	public boolean isDateCertified(DateTime upToDateTime, User user);

	/**
	 * isDiagnosticActive and isDiagnosticActiveForVin take the same status type but are scoped by
	 * hardware id and by VIN respectively.
	 */
	public boolean isDiagnosticActive(MalfunctionOrDiagnosticStatus diagnosticType, String vehicleHardwareId);

    public boolean isUnidentifiedDiagnosticActiveAtleastOnceInLast14Days(DateTime fromDateTime, String vehicleHardwareId);

    public boolean isDiagnosticActiveForVin(MalfunctionOrDiagnosticStatus diagnosticStatus, String vin);

    public List<MalfunctionEvent> getAllPowerDiagnosticEventsSince(DateTime dateTime, String vehicleHardwareId);
	
	public DutyStatusEvent getDutyStatusEventById(String id);

	public List<DutyStatusEvent> getAllDutyStatusEventsForCurrentUser(BaseEldLog day);

	/**
	 * The boolean isInPcYm is passed with the User to shape the selection; the result is a plain
	 * list of DutyStatusEvent like the other duty reads.
	 */
	public List<DutyStatusEvent> getAllDutyStatusEventsForUnidentifiedUser(User user, boolean isInPcYm);

    /**
     * Scoped by a start DateTime, a String hardware id and a Long vehicle id together.
     */
    public List<DutyStatusEvent> getActiveUnidentifiedDrivingEventsSince(DateTime dateTime, String hardwareId, Long vehicleId);

    public List<DutyStatusEvent> getAllActiveDutyStatusEvents();
	
	/**
	 * Both any-active checks take the eltSerialNumber and a VIN together, whereas
	 * isMalfunctionActive and isDiagnosticActive take one status type and one hardware id.
	 */
	public boolean isAnyMalfunctionActive(String eltSerialNumber, String vin);
	
	public boolean isAnyDiagnosticActive(String eltSerialNumber, String vin);

    /**
     * Two separate hardware ids are exposed, one named for the phone;
     * getLatestPhoneHardwareIdForPDF is the day-scoped counterpart of the second.
     */
    public String getCurrentHardWareId();

    public String getCurrentPhoneHardwareId();

    //return null if doesn't exist
    public VehicleEntry getCurrentPowerUnit();

	/**
	 * Unidentified events are accepted one at a time with the accepting User, or rejected all at
	 * once; a single rejection is recorded by event id and a primitive long user id, and
	 * getRejectedEventIds returns String ids per driver.
	 */
	public void updateUnidentifiedDutyStatusAsAcceptedByUser(DutyStatusEvent event, User currentUser);
	
	public void rejectAllUnidentifiedDutyStatuses(User currentUser);

	public void saveRejectedUnidentifiedEvent(String eventId, long userId);
	
	public void directSaveDutyStatusEvent(DutyStatusEvent dutyStatusEvent);
	
	public List<DutyStatusEvent> getAllDutyStatusEventsForDate(BaseEldLog date);

	public List<MalfunctionEvent> getAllMalfunctionsByDay(BaseEldLog logDay);

	public MalfunctionEvent getMalfunctionById(String id);
	
	public Boolean checkForUncertifiedPreviousDays(User currentUser);

	/**
	 * Save the edited duty status events
	 * @param eldEvents
	 * @return
	 */
    public Boolean saveEditedDutyStatusEvent(List<EditableDutyStatusEvent> eldEvents);
	
	public Boolean checkForEditRequested(User upToUser);

	/**
	 * Returns a commons-lang3 Pair of two Strings, read with getLeft and getRight;
	 * getLatestPhoneHardwareIdForPDF returns a single String instead.
	 */
	public Pair<String, String> getLatestVehicleHardwareIdForPDF(BaseEldLog logDay, boolean pdflogEnabled);

	/**
	 * Takes a local-zone DateTime and a Long user id; getDayEventContainingThisTime below takes a
	 * similar DateTime but a device id.
	 */
	public BaseEldLog getActualDayEvent(DateTime dtInLocalTimeZone, Long userId) ;

	//search from PcYmParent from end time which is closest.
	public DutyStatusEvent getFirstPreviousEventFromUsersStartOfDay(BaseEldLog logDay);

	/**
	 * Add the first event of the day only if there is no other event and previous day exists
	 * @param logDay
	 * @param driversCalander
	 * @param useEldUserCalendarAsMax : when events with date greater than logDay not to be included
	 */
	public void addPreviousEventIfNoEventAtStartOfDay(BaseEldLog logDay, List<DutyStatusEvent>driversCalander, boolean useEldUserCalendarAsMax);

    /**
     * Returns a List of DateTime for one user id; doLogsExistForDate answers a yes or no question
     * for a single day.
     */
    public List<DateTime> getAllEmptyLogEventsForNDays(Long eldUserId, DateTime startingDate);
	public boolean doLogsExistForDate(BaseEldLog eldUser);

	public boolean doLogsExistForUnidentifiedPDF(BaseEldLog fromLog, boolean includeIntermediate);

	/**
	 * Get all Editable events for specific date
	 * @param logDay
	 * @return
	 */
	public List<DutyStatusEvent> getEditDriverStatusEventsByDate(BaseEldLog logDay);

    /**
     * Returns an int, as do updateAdapterFirmwareInformation, acceptSuggestedEditEvents and the
     * purge methods.
     */
    public int updateRunInfoVinById(String vehicleInformationId, String vehicleIdentificationNumber);

    public String getLastRunInfoVinByPowerUnit(String powerUnitId, Long userId);

    /**
     * The user and vehicle ids are primitive longs, so null cannot be passed here, unlike
     * doSyncValidationErrorsExists, which takes boxed Long ids.
     */
    public boolean isNeedToUpdateRunInfo(DateTime dateTime, long userId, long vehicleId);

	//return the most common hardwareId by calendar days for each day
	public String getRecentHardwareIdForDay(BaseEldLog logDay);

	/**
	 * Returns one boxed Long, while getCoDriverIdsForDay returns a List of Long for the same kind
	 * of day argument.
	 */
	public Long getRecentCoDriverIdForDay(BaseEldLog logDay);

    /**
     * Two grouping variants of one day read: the first is grouped by power unit VIN and takes
     * includeIntermediate, the second takes a currentUserPcym flag instead.
     */
    public List<VehicleEntry> getDistinctRunInfoForDateGroupByPowerVin(BaseEldLog logDay, User currentUser, boolean includeIntermediate);
	public List<VehicleEntry> getDistinctRunInfoForDateGroupByAllVehicleInfo(BaseEldLog logDay, User logOwner, boolean currentUserPcym) ;

	public boolean doSyncValidationErrorsExists(DateTime fromDate, Long userId, Long vehicleId);

    /**
     * fromTime is a String rather than a DateTime, and two Users are passed: the current one and
     * an unidentified one.
     */
    public String getNearestVehicleId(String fromTime, User currentUser, User unidentifiedUser);

	/*
	Retrieves all of the PowerUnitIds for a day with its row ids
	 */
	public HashMap<String,VehicleEntry> getVehiclesForUser(DateTime mightHaveExtraLogic, User currentUser);

    /**
     * Like getVehiclesForUser above, this is declared to return a concrete HashMap rather than a
     * Map, so implementations must build that class; here each String key maps to a User.
     */
    public HashMap<String, User> getUsersForLastVehicleOfDay(BaseEldLog dateOfUsersUnidentifiedLog, User currentUser);

	/*
	Returns the last power unit vehicle for a day
	 */
	public VehicleEntry getLastVehicleFromEventsByDate(BaseEldLog dateOfUsersUnidentifiedLog, User usersUnidentifiedLog);

	/**
	 * Takes exactly the same parameters as getLastVehicleFromEventsByDate above and also returns
	 * one VehicleEntry.
	 */
	public VehicleEntry getLastVehicleFromVehiclesByDate(BaseEldLog dateOfUsersUnidentifiedLog, User usersUnidentifiedLog);

	public VehicleEntry getVehicleEntry(BaseEldLog logDay);

	public VehicleEntry getVehicleEntryById(String id);

	//returns the status in a day excluding certified event
	public List<EldBaseEvent> getAllActiveEventsByDateAndUserExcludingCertification(BaseEldLog event,
																					boolean uncertifiedLogsExist);

	/**
	 * Returns the broad EldBaseEvent type, so a caller needing subtype fields has to check each
	 * element's concrete class first.
	 */
	public List<EldBaseEvent> getCanadaLogCertifyMalfunctionEvents(BaseEldLog logDay);

	//returns the logs between 2 date
    public List<BaseEldLog> getDaysBetweenDates(DayLogFilter dayLogFilter);

    /**
     * Deferral reads come in two scopes: by day, for the most recent or the first record, and by
     * User for the three kinds that follow.
     */
    public DeferralEvent getMostRecentDeferralEventForDay(BaseEldLog logDay);

    public DeferralEvent getFirstDeferralEventForDay(BaseEldLog logDay);

    public DeferralEvent getMostRecentDayOneDeferralEventForUser(User user);

    public DeferralEvent getMostRecentDayTwoDeferralEventForUser(User user);

    public DeferralEvent getMostRecentDayResetDeferralEventForUser(User user);

    /**
     * Takes a DutyStatusEvent and returns another DutyStatusEvent, so the parent lookup stays
     * within the same type.
     */
    public DutyStatusEvent getPcYmParentEvent(DutyStatusEvent dutyStatusEvent);

    /**
     * acceptSuggestedEditEvents and rejectSuggestedEditEvents both return an int, but the reject
     * side is keyed by a long UTC timestamp instead of a User.
     */
    public int acceptSuggestedEditEvents(BaseEldLog eldLog, User currentUser);

	public CycleStatus getLastCanadaCycle(long userId);

    //return null if not found
    public OperatingZoneStatus getLastOperationZone(long logDay);

    /**
     * Takes a BaseEldLog, while getLastOperationZone above takes a primitive long named logDay;
     * both return OperatingZoneStatus.
     */
    public OperatingZoneStatus getLastOperationZoneByDay(BaseEldLog logDay);

    /**
     * The country is passed as a single boolean isCanada, so only that one country is told apart
     * from all others.
     */
    public boolean isCountryInOperatingZoneChanged(boolean isCanada, long userId, DateTime dateTime);

	/*
	Removes events whenever the live duty status changes
	 */
	public int rejectSuggestedEditEvents(BaseEldLog logDay, long lastOnDutyStatusStartUtcTimeStamp);

	/** Save CertifyEvents object data in db.
	 * @return upload id */
	public String certifyDaysEvents(CertifyEvent certifyEvent);

	/**
	 * Takes a Long user id and a DateTime day rather than a BaseEldLog, and sets the status
	 * directly from the boolean.
	 */
	public void updateCertificationStatus(Long userId, DateTime logDay, boolean isCertified);

	public String createUserAccessEvent(UserAccessEvent element);

	public List<UserAccessEvent> getUserAccessEvents();

	public UserAccessEvent getUserAccessEventsById(String id);

	public List<UserAccessEvent> getUserLoginEventsByDate(BaseEldLog logDay);
	
	/**
	 * Start time, end time and user id are primitive longs; hasAutoEvents below takes the same
	 * three values in the same order.
	 */
	public void deactivateDutyEvents(long startTime, long endTime, long userId);

	/**
	 * Each purge takes a DateTime and returns an int; purgeDays further down has the same shape.
	 */
	public int purgeEvents(DateTime date);

	public int purgeVehicles(DateTime date);

	public int purgeHardware(DateTime date);

	public boolean checkPowerDownEventExistsAfterTime(DateTime canTime);
	
	public boolean hasAutoEvents(long eventStartTime, long endEventTime, long userId);
	public void updateGPSDurationForLastRecord(Long lastRecorId);
	
	/**
	 * Both removals take an end DateTime and return a boolean, unlike the purge methods, which
	 * return an int.
	 */
	public boolean removeOldGPSLostEvents(DateTime endTime);
	public boolean removeOldEngineSyncTrackerEvents(DateTime endTime);
    public void updateOperatingZoneForDayEvent(User currentUser, BaseEldLog baseEldLog, OperatingZoneEvent operatingZoneEvent);
    public void updateCycleForDayEvent(User currentUser, BaseEldLog baseEldLog, Long cycleId);
	/**
	 * These two checks take the same parameter types in the same order; only the method name and
	 * the spelling of the hardware id parameter differ.
	 */
	public boolean isMalfunctionActiveInLast24HoursForHardwareId(MalfunctionOrDiagnosticStatus malfunctionType,
			DateTime dateTime,
			String hardwareId);
	public boolean isMalfunctionActiveInLast24Hours(MalfunctionOrDiagnosticStatus malfunctionType,
			DateTime dateTime,
			String hardwareID);
	//NOTE: This method is to save Malfunction events only
	public String saveMalfunctionEvent(MalfunctionEvent event);
	public int getTotalDutyStatusEventsMissingLoc(User user);
    /**
     * The types argument is a single String, passed together with a hardware id and a VIN.
     */
    public List<MalfunctionEvent> getMalfunctionsByType(String hardwareId,
                                                        String types, String vin);
	/**
	 *Get the most recent active Malfunction starting From the specified date to the previous 24 hours
	 * @param malfunction
	 * @param dateTime
	 * @param hardwareId
	 * @return
	 */
	public MalfunctionEvent getRecentActiveMalfunctionEventInLast24HoursForHardwareId(
			MalfunctionOrDiagnosticStatus malfunction, DateTime dateTime, String hardwareId);
	public int purgeDays(DateTime logDay);

	/**
	 * Returns OtherBaseEvent typed with EldStatus; getAllOtherActiveRecords,
	 * getCommentedOtherEvents and getCycleOperatingDeferralActiveRecords use the same generic
	 * type.
	 */
	public OtherBaseEvent<EldStatus> getOtherEventById(String id);
	public String saveAdditionalNotRecordedEvent(AdditionalNotRecordedEvent additionalNotRecordedEvent);

	public void updateEndTimeEngineSyncComplianceEvent(long endTime);

	public CertifyEvent getCertifyRecordById(String id);
	
	public void updateAdapterId(String adapterId);

	public List<OtherBaseEvent<EldStatus>> getAllOtherActiveRecords();

	/**
	 * Both compliance totals are keyed only by VIN and return an int.
	 */
	public int getTotalEngineSyncOutOfComplianceTime(String vin); 
	
	public int getTotalSecondsGpsMissingComplianceTime(String vin);

	public String saveVehicleInformation(VehicleEntry vehicleInformation);

    /**
     * Returns a primitive long rather than the String id that the other saves return.
     */
    public long saveEngineSyncComplianceEvent(EngineSyncComplianceTrackerEntity entity);
	
	public boolean isDutyStatusEventActive(String dutyStatusEventId);

	public boolean isDiagnosticActiveAtLeastOnceOnADay(MalfunctionOrDiagnosticStatus type, DateTime localTime, Long userId);

	/**
	 * Returns an int for a status type and VIN, next to boolean checks for the same pair.
	 */
	public int diagnosticActiveCount(MalfunctionOrDiagnosticStatus type, String vin);
	public boolean isMalfunctionActiveForVin(MalfunctionOrDiagnosticStatus type, String vin);
    public boolean isMalfunctionActive(MalfunctionOrDiagnosticStatus type, String hardwareId);

	/**
	 * Getter and setter pair for a TimeSyncEntity; the setter returns nothing.
	 */
	public TimeSyncEntity getExternalTime();

	public void setExternalTime(TimeSyncEntity externalTime);
    public int getCertificationCountByDate(DateTime fromUTCTime, Long userId);

	public List<String> getAllTrailersForDriverByDate(BaseEldLog day, boolean includeIntermediate);

	public List<EldEvent> getAllActiveOtherEventsByDateAndUser(BaseEldLog logDay);

	/**
	 * Takes a Clock from the core package; no other member here accepts one.
	 */
	public void setClock(Clock clock);

	/**
	 * Both issue reads take includeIntermediate as a boxed Boolean, unlike the primitive flags
	 * elsewhere, so null is a possible argument.
	 */
	public List<ActiveIssue> getActiveMobileIssues(Long userId, Long driverId, String driverVin, String vehicleId, Boolean includeIntermediate, DateTime date, String pDFissue);

	public List<ActiveIssue> getActivePdfIssues(Long userId, DateTime startDate, DateTime endDate, String driverVin, String vehicleId, Boolean includeIntermediate, DateTime issueTime, String issue);

    public String saveDeferrerEvent(DeferralEvent deferralEvent);
	public List<OtherBaseEvent<EldStatus>> getCycleOperatingDeferralActiveRecords(BaseEldLog logDay);

    public int updateAdapterFirmwareInformation(AdapterFirmware firmwareInformation);

    /**
     * The storage checks return boxed types, a Double and a Boolean, which, unlike primitives, can
     * hold null.
     */
    public Double availableStorageInMB();

	/**
	 * Overload of the two-argument method declared earlier, with a trailing includeIntermediate
	 * flag added.
	 */
	public List<EldBaseEvent> getAllActiveEventsByDateAndUserExcludingCertification(BaseEldLog event, boolean uncertifiedLogsExist, boolean includeIntermediate);

    public BaseEldLog getDayEventContainingThisTime(DateTime timeInTimeZoneTimeZone, Long deviceId);

	public Boolean isMemoryBelowThreshold();

	public List<Long> getCoDriverIdsForDay(BaseEldLog eldDay);

	public String getHardwareRecordBeforeLogDay(BaseEldLog baseEldLog);
	public String getLatestPhoneHardwareIdForPDF(BaseEldLog filterDay, boolean is24HourShow);

	public VehicleEntry getPowerUnitById(String powerUnitId);

	public List<String> getRejectedEventIds(long driverId);

	public List<OtherBaseEvent<EldStatus>> getCommentedOtherEvents(BaseEldLog logDay);

	/**
	 * Day totals in two units; getTotalVehicleMileageHours instead returns a TotalVehicleInfo for
	 * one VIN.
	 */
	public int getTotalMileageByDay(BaseEldLog logDay, boolean includeIntermediate);

	public int getTotalKilometersByDay(BaseEldLog logDay, boolean includeIntermediate);

	public TotalVehicleInfo getTotalVehicleMileageHours(BaseEldLog logDay, String vin, boolean includeIntermediate);

	/**
	 * A rule set can be fetched by user and name, by name alone, or as one of two defaults.
	 */
	public EldRuleSet getRuleSet(Long userId, String ruleSetName);

	public EldRuleSet getRuleSetByName(String ruleSetName);

	public EldRuleSet getDefaultSevenDayRuleSet();

	public EldRuleSet getDefaultEightDayRuleSet();

    /**
     * Takes no argument and returns a String; updateAdapterId and updateAdapterFirmwareInformation
     * also act on the adapter.
     */
    public String saveAdapterHardware();

	public HardwareRecordEntity getHardwareById(String HardwareId);

	/**
	 * Both return a boxed Long, which, unlike a long, can carry null.
	 */
	public Long getEndTimeOfOldestPositionLostEvent(String vehicleIdentificationNumber);
    public Long getEndTimeOfOldestEngineDataDiagnostic(String vehicleIdentificationNumber);

	public void saveGpsLostDuration(GpsLostEvent gpsLostEvent);

	/**
	 * Takes no arguments, unlike doSyncValidationErrorsExists, which is scoped by date, user and
	 * vehicle.
	 */
	public void resetAllSyncFailures();
}
