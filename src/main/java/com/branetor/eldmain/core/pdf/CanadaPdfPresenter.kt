/*
 * Gathers and formats everything a Canadian daily-log PDF prints: duty, power, certification and
 * commented events, driver and carrier details, vehicle runs, hardware identifiers, timers and
 * active diagnostics. viewLoaded subscribes to the selected-day and status-time streams and caches
 * the emitted BaseEldLog and the shift span. Many getters read that cached log and force-unwrap
 * it, so viewLoaded must have run and the stream must have emitted before they are called. Some
 * getters read selectedDayController.baseEldLog directly instead. Event lists are returned as maps
 * keyed by the PDF date string from TimeUtils.getDateOnlyPdf, so one report can show several
 * dates.
 */
package com.branetor.eldmain.core.pdf

import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.StaticUtilMethods
import com.branetor.eldmain.core.TimeUtils
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus
import com.branetor.eldmain.core.dutystatus.eventStatus.RecordStatus
import com.branetor.eldmain.core.dutystatus.user.RuleSetController
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.dutytime.StatusPairController
import com.branetor.eldmain.core.dutytime.TimerController
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.DeferralController
import com.branetor.eldmain.core.events.gps.GpsController
import com.branetor.eldmain.core.events.models.ClosestCity
import com.branetor.eldmain.core.events.models.DutyStatusEvent
import com.branetor.eldmain.core.events.models.EldBaseEvent
import com.branetor.eldmain.core.events.models.LatLong
import com.branetor.eldmain.core.events.models.OtherBaseEvent
import com.branetor.eldmain.core.events.models.PowerEvent
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.core.events.models.VehicleEntry
import com.branetor.eldmain.core.hoursofservice.StatusTime
import com.branetor.eldmain.core.hoursofservice.StatusTimeController
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController
import com.branetor.eldmain.data.models.ActiveIssue
import com.branetor.eldmain.data.models.HardwareRecordEntity
import com.branetor.eldmain.data.models.TotalVehicleInfo
import com.branetor.eldmain.ui.utils.LatLongHelper
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog
import com.branetor.mobile.timercalculations.DeferralStatus
import com.branetor.mobile.timercalculations.DeferralStatusTime
import com.branetor.mobile.timercalculations.EldStatus
import com.branetor.mobile.timercalculations.OperatingZoneStatus
import com.branetor.mobile.timercalculations.StartingTimes
import com.branetor.mobile.timercalculations.TimerCalculations
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Keeps no report state of its own beyond what the two subscriptions write; every other value is
 * fetched from the injected controllers on each call.
 */
class CanadaPdfPresenter(
    private val databaseController: DatabaseController,
    private val selectedDayController: SelectedDayController,
    private val statusTimeController: StatusTimeController,
    private val userController: UserController,
    private val gpsController: GpsController,
    private val zoneCycleController: ZoneCycleController,
    private val timerController: TimerController,
    private val deferralController: DeferralController,
    private val ruleSetController: RuleSetController,
    private val statusPairController: StatusPairController,
) {
    /**
     * Holds the composite of both subscriptions from viewLoaded; it is null before viewLoaded and
     * after viewUnloaded.
     */
    private var disposable: Disposable? = null
    /**
     * Log day from the left side of the last status-times emission; it stays null until the first
     * emission, and getters that use !! on it throw until then.
     */
    private var baseEldLog: BaseEldLog? = null
    private var selectedUserStartOfDay: DateTime? = null
    /**
     * Milliseconds from the first to the last status time of the last emission; it is 0 before any
     * emission or when fewer than two times arrive.
     */
    private var todayShiftMillis: Long = 0L
    /**
     * Full month name, day without padding and four-digit year.
     */
    private val dateFormatterPdf = DateTimeFormat.forPattern("MMMM d, yyyy")
    /**
     * Two-digit month, day and year followed by a 24-hour time with seconds.
     */
    private val datetimeFormatterPdf =
        DateTimeFormat.forPattern("MM-dd-yy HH:mm:ss")

    /**
     * Printed as the exemption column of getDriverInfo: "E" for an exempt identified driver, "0"
     * otherwise.
     */
    private val exempt = "E"
    private val no = "0"

    /**
     * Day counts printed by getCycleDays for CYCLE_1 and CYCLE_2.
     */
    private val cycle1days = "7"
    private val cycle2days = "14"

    /**
     * Both subscriptions write the fields that the getters read. Calling it again without
     * viewUnloaded overwrites the disposable reference.
     */
    fun viewLoaded() {
        disposable = CompositeDisposable(
            selectedDayController.selectedUsersStartOfDayObservable.subscribe {
                selectedUserStartOfDay = it
            },
            statusTimeController.statusTimesObservable.subscribe {
                // The pair carries the log day on the left and that day's ordered status times on
                // the right.
                baseEldLog = it.left
                todayShiftMillis = getTotalShiftMillis(it.right)
            }
        )
    }

    fun viewUnloaded() {
        disposable?.dispose()
        // Clearing the reference lets a later viewLoaded start from scratch, and a second
        // viewUnloaded becomes a no-op.
        disposable = null
    }


    fun getTotalHours(): String {
        return TimeUtils.formatMillisToReadableTime(todayShiftMillis)
    }

    /**
     * Sums the gaps between neighbouring status times, which telescopes to last minus first. Times
     * 08:00, 10:30 and 14:00 give 2.5 h + 3.5 h = 6 h. An empty or single-element list gives 0.
     */
    private fun getTotalShiftMillis(statusTimes: List<StatusTime>): Long {
        var totalMillis = 0L
        for (i in 1 until statusTimes.size) {
            totalMillis += statusTimes[i].getTime().toInstant().millis - statusTimes[i - 1].getTime().toInstant().millis
        }
        return totalMillis
    }

    fun getCurrentUser(): User? = userController.currentUser
    fun getUnidentifiedUser(): User? = userController.unidentifiedUser
    /**
     * Checks for events on the cached log day, so it answers false-or-whatever the database gives
     * for a null log before the first emission.
     */
    fun doesCanadaLogHaveEvents() = databaseController.doLogsExistForDate(baseEldLog)

    /**
     * Requested-edit views load only active events, including intermediate ones, plus the previous
     * event when none starts the day; other views load every duty status event of the date. Both
     * results are grouped by PDF date.
     */
    fun getDutyStatusMap(fromRequestedEdits: Boolean, isSuggestedEditView: Boolean): Map<String, List<EldBaseEvent<*>>> {
        val records = if (fromRequestedEdits) {
            databaseController.getActiveDutyStatusEventsByDateIncludingIntermediateWithPreviousEventIfNoEventAtStartOfDay(baseEldLog, isSuggestedEditView)
        } else {
            databaseController.getAllDutyStatusEventsForDate(baseEldLog)
        }
        return getDateMap(records)
    }

    /**
     * Works on the log passed in rather than the cached one, and includes changed events as well
     * as active ones.
     */
    fun getUnidentifiedDutyLogsMap(baseEldLog: BaseEldLog?): Map<String, List<EldBaseEvent<*>>> {
        val records = databaseController.getActiveOrChangedDutyStatusEventsByDateInclIntermediateWithPrevEventIfNoEventAtStartOfDay(baseEldLog)
        return getDateMap(records)
    }

    /**
     * Prints the cached log's date in UTC with the long PDF pattern; it throws if no log has been
     * emitted yet.
     */
    fun getSelectedLogDate(): String? = dateFormatterPdf.print(baseEldLog!!.dateTime.withZone(DateTimeZone.UTC))

    fun getDriverFullName(isForUnidentified: Boolean): String? {
        val user = if (isForUnidentified) userController.unidentifiedUser else userController.currentUser
        return user.fullName
    }

    /**
     * Reads the selected-day controller's log, not the cached one, and renders the database total
     * through a string template.
     */
    fun getDistanceByLog(isForSuggestedEdits: Boolean): String {
        val baseEldSelectedDay = selectedDayController.baseEldLog
        return "${databaseController.getTotalKilometersByDay(baseEldSelectedDay, isForSuggestedEdits)}"
    }

    /**
     * Tries three sources in order. First, if the shift's last event has a valid GPS fix and a
     * closest city with valid data is found, it returns the city description plus coordinates.
     * Second, if the fix carries an error whose input type is an invalid state, it returns the
     * driver description followed by that type in parentheses. Otherwise it returns the driver
     * description alone, or empty.
     */
    fun getCurrentLocation(canadaTemplate: String, usaTemplate: String): String {
        val baseEldSelectedDay = selectedDayController.baseEldLog
        val latestEventRecord = databaseController.getLastEventOfShift(baseEldSelectedDay)
        val currentGpsSaved = LatLongHelper.getLastLocationFromEventIfValid(latestEventRecord)
        currentGpsSaved?.let { gps ->
            if (LatLongHelper.isValidLocation(gps)) {
                val operatingZoneStatus = zoneCycleController.getCurrentOperatingZoneStatus(getCurrentUser())
                // The Canada flag from the current operating zone decides which city lookup is
                // used, and the same zone later picks the km or miles template.
                gpsController.findClosestCity(gps, OperatingZoneStatus.isOperatingZoneStatusCanada(operatingZoneStatus))?.let { closestCity ->
                    if(closestCity.hasValidData()) {
                        return getDayCurrentLocation(gps, operatingZoneStatus, closestCity, canadaTemplate, usaTemplate)
                    }
                }
            }
        }
        val errorType = currentGpsSaved?.errorType
        if (currentGpsSaved != null && LatLongHelper.isInvalidState(errorType?.locationInputType)) {
            // A trailing space is added only when a description exists, so the parenthesised part
            // never starts with a stray space.
            val latLongDescription = if (latestEventRecord?.driverLocationDescription.isNullOrEmpty()) "" else "${latestEventRecord?.driverLocationDescription} "
            val latLongErrorType = currentGpsSaved.errorType?.locationInputType
            val eventErrorType = currentGpsSaved.errorType?.locationInputType
            return latLongDescription + "($latLongErrorType, $eventErrorType)"
        }

        return latestEventRecord?.driverLocationDescription.orEmpty()
    }

    /**
     * Uses the current user's own time zone, not the log's.
     */
    fun getCurrentDateTime(): String {
        return datetimeFormatterPdf.print(userController.currentUser.nowWithUserTimeZone)
    }


    /**
     * Canada zones use the kilometre template and any other zone uses the miles template. Raw
     * latitude and longitude are appended in parentheses, giving "description (lat, long)".
     */
    private fun getDayCurrentLocation(
        currentGpsSaved: LatLong,
        operatingZoneStatus: OperatingZoneStatus,
        closestCity: ClosestCity,
        canadaTemplate: String,
        usaTemplate: String
    ): String {
        val locationDescription = if(OperatingZoneStatus.isOperatingZoneStatusCanada(operatingZoneStatus)) {
            StaticUtilMethods.getLocationDescriptionUsingKm(closestCity, canadaTemplate)
        } else {
            StaticUtilMethods.getLocationDescriptionUsingMiles(closestCity, usaTemplate)
        }
        val latitude  = currentGpsSaved.latitude
        val longitude = currentGpsSaved.longitude
        return "$locationDescription ($latitude, $longitude)"
    }

    /**
     * Unidentified logs never list co-drivers. Otherwise the co-driver ids recorded for the cached
     * log day are resolved to users.
     */
    fun getCoDrivers(isForUnidentified: Boolean): List<User> {
        if(isForUnidentified) return listOf()
        val coDriversIds = databaseController.getCoDriverIdsForDay(baseEldLog)
        return databaseController.getUsersByIds(coDriversIds)
    }

    /**
     * Returns four entries in this fixed order: name, user name, exemption flag and licence. The
     * exemption flag can only be "E" for an identified driver.
     */
    fun getDriverInfo(isForUnidentified: Boolean): List<String> {
        val baseEldSelectedDay = selectedDayController.baseEldLog
        return listOf(
            getDriverName(isForUnidentified, baseEldSelectedDay),
            getUserName(isForUnidentified, baseEldSelectedDay),
            if (!isForUnidentified && baseEldSelectedDay.isExempt) exempt else no,
            getDriverLicense(isForUnidentified, baseEldSelectedDay),
        )
    }

    /**
     * Returns three entries: provider name, a second platform code and the current user's
     * authentication id for that platform. All three are empty when no hardware record is found
     * for or before the day.
     */
    fun getEldProviderInfo(): List<String> {
        val lastHardwareEntity = getLastHardwareEntity()
        val isPhoneHWIOS = isIosLastHardware(lastHardwareEntity)
        return listOf(
            if (lastHardwareEntity != null) (if (isPhoneHWIOS) "PTL-Driver-HOS-iOS-2" else "PTL-Driver-HOS-Android-2") else "",
            if (lastHardwareEntity != null) (if (isPhoneHWIOS) "3A22" else "3A23") else "",
            if (lastHardwareEntity != null) {
                if (isPhoneHWIOS) {
                    getCurrentUser()?.activeSnapshot?.canadaAuthenticationIdIOS.orEmpty()
                } else {
                    getCurrentUser()?.activeSnapshot?.canadaAuthenticationIdAndroid.orEmpty()
                }
            } else {
                ""
            },
        )
    }

    /**
     * Picks the iOS or non-iOS identifier from the same hardware record as getEldProviderInfo; it
     * is empty without a record.
     */
    fun getEldIdentifier(): String {
        val lastHardwareEntity = getLastHardwareEntity()
        val isPhoneHWIOS = isIosLastHardware(lastHardwareEntity)
        return if (lastHardwareEntity != null) {
            if (isPhoneHWIOS) {
                "PTLI02"
            } else {
                "PTLA02"
            }
        } else {
            ""
        }
    }

    /**
     * Formats the name as "Last, First". Unidentified logs take the name from userController's
     * unidentified user, and the others take it from the log's driver fields.
     */
    private fun getDriverName(isForUnidentified: Boolean, baseEldSelectedDay: BaseEldLog): String {
        return if (isForUnidentified) {
            getUnidentifiedUser()!!.lastName + ", " + getUnidentifiedUser()!!.firstName
        } else {
            baseEldSelectedDay.driverLastName + ", " + baseEldSelectedDay.driverFirstName
        }
    }

    /**
     * Looks up the log's driver by id, twice; a null or empty user name yields an empty string.
     */
    private fun getUserName(isForUnidentified: Boolean, baseEldSelectedDay: BaseEldLog): String {
        return if (isForUnidentified) {
            getUnidentifiedUser()!!.userName
        } else {
            if (databaseController.getUserById(baseEldSelectedDay.driverId).userName.isNullOrEmpty()) {
                ""
            } else {
                databaseController.getUserById(baseEldSelectedDay.driverId).userName.toString()
            }
        }
    }

    /**
     * Has a leading space, then the licence with its issuing state in parentheses; it is empty for
     * unidentified logs.
     */
    private fun getDriverLicense(isForUnidentified: Boolean, baseEldSelectedDay: BaseEldLog): String {
        return if (!isForUnidentified) {
            " ${baseEldSelectedDay.driverLicense} (${baseEldSelectedDay.driverLicenseState})"
        } else {
            ""
        }
    }

    /**
     * Vehicle entries distinct by power VIN are sorted newest first. associateWith keeps that
     * order in the returned map. Each entry is paired with its mileage and hours totals, or an
     * empty built TotalVehicleInfo when none exist. A null entry list yields an empty map. Entries
     * come from the selected-day log, while totals use the cached log.
     */
    fun getRunInfoData(isSuggestedEdit: Boolean, isForUnidentified: Boolean): Map<VehicleEntry, TotalVehicleInfo> {
        return databaseController.getDistinctRunInfoForDateGroupByPowerVin(
            selectedDayController.baseEldLog,
            if (isForUnidentified) getUnidentifiedUser() else getCurrentUser(),
            isSuggestedEdit
        )?.sortedByDescending { it.dateTime }?.associateWith { vehicleEntry ->
            databaseController.getTotalVehicleMileageHours(
                baseEldLog, vehicleEntry.vin,
                isSuggestedEdit
            ) ?: TotalVehicleInfo.Builder().build()
        } ?: mutableMapOf()
    }

    fun getTerminalAddressLine1() = getCurrentUser()?.localTerminalAddressLine1 ?: ""
    fun getTerminalAddressLine2() = getCurrentUser()?.localTerminalAddressLine2 ?: ""
    /**
     * Begins with a space and always keeps both commas, so an empty state still leaves ", ,". For
     * example, city CITY, no state and zip ZIP give " CITY, , ZIP". Without a current user it
     * returns "".
     */
    fun getTerminalAddressCityAndState(): String {
        getCurrentUser()?.let {
            val localTerminalCity = if (it.localTerminalCity.isNullOrEmpty()) "" else "${it.localTerminalCity}"
            val localTerminalState = if (it.localTerminalState.isNullOrEmpty()) "" else "${it.localTerminalState}"
            val localTerminalZipCode = it.localTerminalZipCode.orEmpty()
            return " $localTerminalCity, $localTerminalState, $localTerminalZipCode"
        }
        return ""
    }

    fun getFormattedPlaceOfBusiness(): String {
        getCurrentUser()?.let {
            val carrierAddressLine1 = it.carrierAddressLine1.orEmpty()
            val carrierCityWithComma = if (it.carrierCity.isNotEmpty()) "${it.carrierCity}, " else ""
            val carrierStateWithComma = if (it.carrierState.isNotEmpty()) "${it.carrierState}, " else ""
            val carrierZipCode = it.carrierZipCode.orEmpty()
            return "$carrierAddressLine1 $carrierCityWithComma$carrierStateWithComma$carrierZipCode"
        }
        return ""
    }

    /**
     * The first entry is the on-duty cycle timer (seconds) as HH:MM, and the second is the
     * deferral column. Unidentified logs get two blanks.
     */
    fun getRemainingCycle(isForUnidentified: Boolean, startingTimes: StartingTimes): List<String> {
        return if (isForUnidentified) {
            listOf("", "")
        } else {
            listOf(
                formatMillisToHHMM(TimeUnit.SECONDS.toMillis(startingTimes.onDutyCycleTimer.toLong())),
                getOffDutyTimeDeferral()
            )
        }
    }

    /**
     * Returns four entries: operating zone, cycle days, today's on-duty shift time and remaining
     * cycle time. Unidentified logs get four blanks.
     */
    fun getTimerData(isForUnidentified: Boolean, startingTimes: StartingTimes): List<String> {
        if (isForUnidentified) {
            return listOf("", "", "", "")
        }
        val ruleSet = ruleSetController.getUserRuleSetByDay(baseEldLog)
        // The remaining time is the rule set's cycle interval minus the on-duty cycle time, and 0
        // when no rule set exists. A 70 h interval with 252000 s on duty leaves exactly 0.
        val remainingCycleTime = ruleSet?.cycleIntervalMillis?.minus(TimeUnit.SECONDS.toMillis(startingTimes.onDutyCycleTimer.toLong())) ?: 0L
        val shiftTimer = getShiftHours()
        return listOf(
            getOperatingZone(),
            getCycleDays(),
            formatMillisToHHMM(shiftTimer),
            formatMillisToHHMM(remainingCycleTime),
        )
    }

    /**
     * Combines the day's rule set and its last operating zone to get the timer starting values; it
     * throws if no log has been cached.
     */
    fun startingTimes(): StartingTimes {
        val rule = ruleSetController.getUserRuleSetByDay(baseEldLog)
        val lastZone = zoneCycleController.getLastOperationZoneByDay(baseEldLog!!)
        return timerController.getStartingTimesByDay(selectedDayController.baseEldLog, rule, lastZone)
    }

    // Only operating zone codes 1 to 3 are printed
    private fun getOperatingZone() = if (baseEldLog!!.operatingZone != null
            && baseEldLog!!.operatingZone in 1..3) {
        baseEldLog!!.operatingZone.toString()
    } else {
        ""
    }

    /**
     * The cycle type comes from the Canada rule set id on the log snapshot; any other type, or a
     * missing id, prints empty.
     */
    private fun getCycleDays(): String {
        val userCycleType = zoneCycleController.getCanadaCycleStatusByRuleSet(baseEldLog?.snapshot?.canadaRulesetId)
        return when (userCycleType) {
            CycleStatus.CYCLE_1 -> cycle1days
            CycleStatus.CYCLE_2 -> cycle2days
            else -> ""
        }
    }

    /**
     * A null value throws. 9000000 ms gives 2 h and 150 % 60 = 30 min, printed as "02:30". Hours
     * are not capped, so 100 h prints "100:00". Negative parts clamp to zero, so -90 min gives -1
     * h and -30 min, printed as "00:00".
     */
    private fun formatMillisToHHMM(elements: Long?): String {
        val hours = TimeUnit.MILLISECONDS.toHours(elements!!).toInt()
        val minutes = TimeUnit.MILLISECONDS.toMinutes(elements).toInt() % 60
        return String.format("%02d:%02d", hours.coerceAtLeast(0), minutes.coerceAtLeast(0))
    }

    /**
     * Prints "code (HH:MM)" for the most recent deferral of the day unless it is DEFERRAL_NONE;
     * for example, 7200000 ms deferred shows "(02:00)". With no deferral it prints "0".
     */
    private fun getOffDutyTimeDeferral(): String {
        val currentDeferral = deferralController.getMostRecentDeferralEventForDay(baseEldLog!!)
        return if (currentDeferral != null && currentDeferral.status!! != DeferralStatus.DEFERRAL_NONE) {
            "${(currentDeferral.status!! as DeferralStatus).eventCode} (${formatMillisToHHMM(currentDeferral.deferredTimeInMillis)})"
        } else "0"
    }

    /**
     * Groups power events by the PDF date of their dateTime. mutableMapOf keeps insertion order,
     * so dates appear in the order their first event was returned.
     */
    fun getPowerEventsMap(baseEldSelectedDay: BaseEldLog): Map<String, List<PowerEvent>> {
        val allEvents = databaseController.getPowerEventsByDate(baseEldSelectedDay)
        val returningMap = mutableMapOf<String, MutableList<PowerEvent>>()
        allEvents.map { eldEvent ->
            val dateOnlyPdf = TimeUtils.getDateOnlyPdf(eldEvent.dateTime)
            if (!returningMap.keys.contains(dateOnlyPdf)) {
                returningMap[dateOnlyPdf] = mutableListOf()
            }
            returningMap[dateOnlyPdf]?.add(eldEvent)
        }
        return returningMap
    }

    fun getCommentedEvents(
        baseEldSelectedDay: BaseEldLog,
        fromRequestedEdits: Boolean,
        isSuggestedEditView: Boolean
    ): List<CommentedEvent> {
        // In requested-edit views only ACTIVE events survive, plus INACTIVE_CHANGE_REQUESTED ones
        // when it is also the suggested-edit view. For example, a change-requested event outside
        // the suggested-edit view is dropped. Non-edit views keep every commented event.
        val commentedEventsByDate = databaseController.getCommentedEventsByDate(baseEldSelectedDay)
        val statusesList: MutableList<CommentedEvent> = commentedEventsByDate
            .filterNot {
                fromRequestedEdits &&
                    it.eventRecordStatus != RecordStatus.ACTIVE.recordStatus &&
                    (
                        !isSuggestedEditView ||
                            it.eventRecordStatus != RecordStatus.INACTIVE_CHANGE_REQUESTED.recordStatus
                        )
            }
            .map { event -> buildCommentedEvent(event) }
            .sortedBy { it.createdDateTime }
            .toMutableList()

        val commentedOtherEvents: MutableList<CommentedEvent> = databaseController.getCommentedOtherEvents(baseEldSelectedDay).map { event ->
            buildCommentedEvent(event)
        }.toMutableList()

        // The other events come unsorted, so the merged list is sorted again by creation time to
        // interleave both kinds.
        if (commentedOtherEvents.isNotEmpty()) {
            statusesList.addAll(commentedOtherEvents)
            if (statusesList.size > 1) {
                statusesList.sortBy { it.createdDateTime }
            }
        }
        return statusesList
    }

    /**
     * Both times are shifted into the cached log's time zone, and a missing update time falls back
     * to the event date; it throws if no log is cached.
     */
    private fun buildCommentedEvent(event: OtherBaseEvent<EldStatus>): CommentedEvent {
        val time = event.getDate().withZone(baseEldLog!!.timeZone)
        val updatedTime = event.updatedDateTime ?: event.getDate()
        val updatedEventTime = updatedTime.withZone(baseEldLog!!.timeZone)
        val note = event.note
        val eventSequenceId = event.eventSequenceId
        val originatorUserName = event.originatorUserName.orEmpty()
        return CommentedEvent(time, updatedEventTime, note, eventSequenceId, originatorUserName)
    }

    /**
     * Unlike the other-event overload, times keep their own zone, and a missing note is replaced
     * by the driver location description.
     */
    private fun buildCommentedEvent(event: DutyStatusEvent): CommentedEvent {
        val time = event.date
        // Falls back to the event date when there is no update time
        val updatedTime = event.updatedDateTime ?: event.date
        val updatedEventTime = updatedTime
        val note = event.note ?: event.driverLocationDescription
        val eventSequenceId = event.eventSequenceId
        val originatorUserName = event.originatorUserName.orEmpty()
        return CommentedEvent(time, updatedEventTime, note, eventSequenceId, originatorUserName)
    }

    /**
     * Loads the certification and malfunction events of the given day and groups them by PDF date.
     */
    fun getCertificationsMap(baseEldSelectedDay: BaseEldLog): Map<String, List<EldBaseEvent<*>>> {
        val allEvents = databaseController.getCanadaLogCertifyMalfunctionEvents(baseEldSelectedDay)
        return getDateMap(allEvents)
    }

    /**
     * Groups by the PDF date of each event's date. Keys keep the order of each date's first event,
     * and events inside a date keep query order.
     */
    private fun getDateMap(allEventsByDate: List<EldBaseEvent<*>>): Map<String, List<EldBaseEvent<*>>> {
        val returningMap = mutableMapOf<String, MutableList<EldBaseEvent<*>>>()
        allEventsByDate.map { eldEvent ->
            val dateOnlyPdf = TimeUtils.getDateOnlyPdf(eldEvent.date)
            if (!returningMap.keys.contains(dateOnlyPdf)) {
                returningMap[dateOnlyPdf] = mutableListOf()
            }
            returningMap[dateOnlyPdf]?.add(eldEvent)
        }
        return returningMap
    }

    /**
     * Applies the same grouping as getDateMap to other-event lists, keeping their element type.
     */
    private fun getChangedOtherEventDateMap(allEventsByDate: List<OtherBaseEvent<EldStatus>>): Map<String, List<OtherBaseEvent<EldStatus>>> {
        val returningMap = mutableMapOf<String, MutableList<OtherBaseEvent<EldStatus>>>()
        allEventsByDate.map { eldEvent ->
            val dateOnlyPdf = TimeUtils.getDateOnlyPdf(eldEvent.date)
            if (!returningMap.keys.contains(dateOnlyPdf)) {
                returningMap[dateOnlyPdf] = mutableListOf()
            }
            returningMap[dateOnlyPdf]?.add(eldEvent)
        }
        return returningMap
    }

    /**
     * Active cycle, operating-zone and deferral records of the cached day, grouped by PDF date.
     */
    fun getCycleOperatingDeferralActiveRecords(): Map<String, List<OtherBaseEvent<EldStatus>>> {
        val allVehicleRecords = databaseController.getCycleOperatingDeferralActiveRecords(baseEldLog)
        return getChangedOtherEventDateMap(allVehicleRecords)
    }
    fun doLogsExistForUnidentifiedPDF(baseEldLog: BaseEldLog?, onlyActive: Boolean): Boolean {
        return databaseController.doLogsExistForUnidentifiedPDF(baseEldLog, onlyActive)
    }

    /**
     * Prefers the latest hardware id on the log day and falls back to the last record before the
     * day. It is null when neither exists.
     */
    private fun getLastHardwareEntity(): HardwareRecordEntity? {
        var hardwareId = databaseController.getRecentHardwareIdForDay(baseEldLog)
        if (hardwareId.isNullOrEmpty()) {
            hardwareId = databaseController.getHardwareRecordBeforeLogDay(baseEldLog)
        }

        return if (!hardwareId.isNullOrEmpty()) {
            databaseController.getHardwareById(hardwareId)
        } else null
    }

    /**
     * Matches the same provider string that getEldProviderInfo prints for iOS; a null record
     * counts as non-iOS.
     */
    private fun isIosLastHardware(hardwareRecordEntity: HardwareRecordEntity?): Boolean {
        return (hardwareRecordEntity?.eldProvider ?: "") == "PTL-Driver-HOS-iOS-2"
    }

    /**
     * Returns diagnostic display, malfunction display and unidentified-records flag. Each display
     * is "0" when nothing is active; otherwise codes are joined with no separator, so codes A and
     * B print "1 (CODE AB)".
     */
    fun getActivePDFIssues(): Triple<String, String, String> {

        val latestPhoneHardwareId = databaseController.getLatestPhoneHardwareIdForPDF(baseEldLog, true)
        val latestVehicleHwInfo = databaseController.getLatestVehicleHardwareIdForPDF(baseEldLog, true)
        val latestVehicleHardwareId = latestVehicleHwInfo.key
        val latestCoName = latestVehicleHwInfo.value

        // The query spans the cached log's start and end, the latest phone and vehicle hardware,
        // exemption and the unidentified-data window; it throws if no log is cached.
        var allActiveIssues = databaseController.getActivePdfIssues (
                baseEldLog?.driverId,
                DateTime(baseEldLog?.startDateTime),
                DateTime(baseEldLog?.endDateTime),
                latestPhoneHardwareId,
                latestVehicleHardwareId,
                userController.isExemptDriver,
                userController.getDateTimeForUnidentifiedDD(baseEldLog!!.userStartDateTime,true),
                latestCoName)

        val activeDiagnostics = ActiveIssue.getActiveIssues(allActiveIssues, EldStatus.Type.Diagnostic)
        val activeMalfunctions = ActiveIssue.getActiveIssues(allActiveIssues, EldStatus.Type.Malfunction)

        val activeDiagnosticsDisplayCodes = if(activeDiagnostics.isNotEmpty()) {
            activeDiagnostics.joinToString(prefix = "1 (CODE ", separator = "", postfix = ")") { it.issueCode }
        } else {
            "0"
        }

        val activeMalfunctionsDisplayCodes = if (activeMalfunctions.isNotEmpty()) {
            activeMalfunctions.joinToString(prefix = "1 (CODE ", separator = "", postfix = ")") { it.issueCode }
        } else {
            "0"
        }
        // The check is a substring test on the joined diagnostic string, so it is "1" when any
        // part of that string contains the unidentified-data code.
        val amountUnidentifiedRecordsOverLimit = if(activeDiagnosticsDisplayCodes.contains(MalfunctionOrDiagnosticStatus.UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED.malfunctionOrDiagnosticCode)) "1" else "0"

        return Triple(activeDiagnosticsDisplayCodes, activeMalfunctionsDisplayCodes, amountUnidentifiedRecordsOverLimit)
    }

    /**
     * Uses the log's own operating zone to pick the current user's rule set, and builds status
     * pairs with a flag for whether the log is today. It computes working times with no deferral
     * and returns today's on-duty seconds as milliseconds, or 0 when nothing is computed.
     */
    private fun getShiftHours(): Long {
        val isSameDay = TimeUtils.isSameDay(baseEldLog?.userEndOfDay, Clock.nowUtc(), baseEldLog?.twentyFourHourPeriodStart, baseEldLog?.timeZoneName)
        val userOzStatus = OperatingZoneStatus.getZoneByCode(baseEldLog?.operatingZone?.toString())
        val ruleSet = ruleSetController.getCurrentUserRuleSetByOperatingZone(userOzStatus)
        val statusTimePairs = statusPairController.getStatusTimePairs(ruleSet, isSameDay, baseEldLog)
        val workingTimes = TimerCalculations.calculateWorkingTimes(statusTimePairs, DateTime(baseEldLog?.startDateTime), ruleSet, null, (userOzStatus), DeferralStatusTime(0L, DeferralStatus.DEFERRAL_NONE))
        return TimeUnit.SECONDS.toMillis((workingTimes?.secondsOnDutyForToday ?: 0).toLong())
    }

    /**
     * Joins the day's trailer values with single spaces; a null list prints empty.
     */
    fun getShiftTrailersForDriver(isSuggestedEdits: Boolean): String {
        return databaseController.getAllTrailersForDriverByDate(baseEldLog, isSuggestedEdits)?.joinToString(" ") ?: ""
    }
}
