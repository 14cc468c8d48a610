/*
 * Tracks a driver's operating zone and Canadian cycle, saves changes through the
 * DatabaseController and announces them on Rx relays. Saving a zone pushes the new status to both
 * zone relays, and saving a cycle pushes it to a private relay that callers see read-only as
 * changedCycleRelay. Lookups of the current zone and cycle first ask the database for the driver's
 * last recorded value, then fall back to the user's active snapshot. The Canadian rule set is
 * chosen from the cycle and the zone together. The class also checks whether the days before the
 * current day have logs, and returns the missing days as formatted date strings.
 */
package com.branetor.eldmain.core.hoursofservice

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.models.CycleEvent
import com.branetor.eldmain.core.events.models.OperatingZoneEvent
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.data.models.DayLogFilter
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog
import com.branetor.mobile.timercalculations.EldRuleSet
import com.branetor.mobile.timercalculations.OperatingZoneStatus
import io.reactivex.rxjava3.core.Observable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class ZoneCycleController(val databaseController: DatabaseController) {
    /**
     * A BehaviorRelay replays the latest zone to each new subscriber; it is fed by
     * saveOperatingZone and by refreshOpZone.
     */
    val changedZoneRelay: BehaviorRelay<OperatingZoneStatus> = BehaviorRelay.create()
    /**
     * A PublishRelay replays nothing, so subscribers see only zones saved after they subscribe.
     */
    val newlySavedOpZone: PublishRelay<OperatingZoneStatus> = PublishRelay.create()
    private val cycleStatusRelay: PublishRelay<CycleStatus> = PublishRelay.create()

    fun saveOperatingZone(operatingZoneEvent: OperatingZoneEvent) {
        databaseController.saveOperatingZone(operatingZoneEvent)
        // The relays are fed only after the database call returns, so a save that throws emits
        // nothing.
        newlySavedOpZone.accept(operatingZoneEvent.status)
        changedZoneRelay.accept(operatingZoneEvent.status)
    }

    fun updateOperatingZoneForDayEvent(
        operatingZoneEvent: OperatingZoneEvent,
        currentUser: User,
        baseEldLog: BaseEldLog
    ) {
        databaseController.updateOperatingZoneForDayEvent(currentUser, baseEldLog, operatingZoneEvent)
    }

    fun saveCycle(cycleEvent: CycleEvent) {
        databaseController.saveCycleEvent(cycleEvent)
        // The cast throws if the status is not a CycleStatus; as with zones, the emission comes
        // after the save.
        cycleStatusRelay.accept(cycleEvent.status as CycleStatus)
    }

    fun updateCycleForDayEvent(
        cycleEvent: CycleEvent,
        currentUser: User,
        baseEldLog: BaseEldLog
    ) {
        // Passes the id of the rule set named by the cycle, or null when the cycle is NONE.
        databaseController.updateCycleForDayEvent(currentUser, baseEldLog, getRuleSetFromOnlyCycle(cycleEvent.status as CycleStatus)?.getId())
    }

    /**
     * Order of lookup: a null user gives NONE; otherwise a driver's non-NONE last zone from the
     * database wins; otherwise the snapshot's zone code is used; otherwise the result is NONE.
     */
    fun getCurrentOperatingZoneStatus(user: User?): OperatingZoneStatus {
        if (user == null) {
            return OperatingZoneStatus.NONE
        }
        var operatingZoneStatus = OperatingZoneStatus.NONE
        if (user.getDriverId() != null) {
            operatingZoneStatus =
                databaseController.getLastOperationZone(user.getDriverId().toLong())
            if (operatingZoneStatus != OperatingZoneStatus.NONE) {
                return operatingZoneStatus
            }
        }

        if (user.getActiveSnapshot() != null && user.getActiveSnapshot().operatingZone != null) {
            operatingZoneStatus =
                OperatingZoneStatus.getZoneByCode(user.getActiveSnapshot().operatingZone.toString())
        }
        return operatingZoneStatus
    }

    fun isOperatingZoneUnknown(user: User?): Boolean {
        return getCurrentOperatingZoneStatus(user) == OperatingZoneStatus.NONE
    }

    fun getCurrentCanadaCycleStatus(user: User?): CycleStatus {
        if (user == null) {
            return CycleStatus.NONE
        }
        // Without a driver id the database lookup is skipped and the snapshot decides.
        var cycleStatus = user.getDriverId()?.let { databaseController.getLastCanadaCycle(it.toLong()) } ?: CycleStatus.NONE
        if (cycleStatus != CycleStatus.NONE) {
            return cycleStatus
        }
        cycleStatus = CycleStatus.NONE
        if (user.getActiveSnapshot() != null) {
            // The snapshot holds a rule set id, which is turned into a cycle through that rule
            // set's name.
            cycleStatus = getCanadaCycleStatusByRuleSet(user.getActiveSnapshot().canadaRulesetId)
        }
        return cycleStatus
    }

    fun getCanadaCycleStatusByRuleSet(
        canadaRuleSetId: Long?
    ): CycleStatus {
        if (canadaRuleSetId == null) {
            return CycleStatus.NONE
        }
        return CycleStatus.getCanadaStatusByRuleSetName(
            databaseController.getRuleSet(canadaRuleSetId, null).getName()
        )
    }

    fun getCurrentCanadaRuleSet(
        user: User
    ): EldRuleSet? {
        return getCurrentCanadaRuleSetByUserAnOperatingZone(
            user,
            getCurrentOperatingZoneStatus(user)
        )
    }

    /**
     * The rule set from the cycle and the zone comes first. If that is null, because the cycle is
     * NONE or the zone is neither Canadian zone, the snapshot's canadaRulesetId is loaded instead;
     * without one the result is null.
     */
    fun getCurrentCanadaRuleSetByUserAnOperatingZone(
        user: User,
        opZone: OperatingZoneStatus
    ): EldRuleSet? {
        val cycleStatus: CycleStatus = getCurrentCanadaCycleStatus(user)
        var ruleSet: EldRuleSet? =
            getCanadaRuleSetFromCycleAndOperatingZone(cycleStatus, opZone)
        if (ruleSet == null) {
            ruleSet = null
            if (user.getActiveSnapshot() != null && user.getActiveSnapshot()
                    .canadaRulesetId != null
            ) {
                ruleSet = databaseController.getRuleSet(
                    user.getActiveSnapshot().canadaRulesetId, null
                )
            }
        }
        return ruleSet
    }

    fun getCanadaRuleSetFromCycleAndOperatingZone(
        cycleStatus: CycleStatus,
        operatingZone: OperatingZoneStatus
    ): EldRuleSet? {
        if (cycleStatus != CycleStatus.NONE) {
            // CANADA_SOUTH uses the named rule set as it is, while CANADA_NORTH uses that rule
            // set's getOperatingZone2 variant.
            if (OperatingZoneStatus.CANADA_SOUTH === operatingZone) {
                return databaseController.getRuleSetByName(cycleStatus.getCanadaRuleSetName())
            }
            if (OperatingZoneStatus.CANADA_NORTH === operatingZone) {
                return databaseController.getRuleSetByName(cycleStatus.getCanadaRuleSetName())
                    .getOperatingZone2()
            }
        }
        return null
    }

    private fun getRuleSetFromOnlyCycle(
        cycleStatus: CycleStatus
    ): EldRuleSet? {
        return if (cycleStatus != CycleStatus.NONE) {
            databaseController.getRuleSetByName(cycleStatus.getCanadaRuleSetName())
        } else null
    }

    /**
     * The relay is exposed as an Observable, so callers can subscribe but cannot emit.
     */
    val changedCycleRelay: Observable<CycleStatus>
        get() = cycleStatusRelay

    fun getLastOperationZone(driverId: Long): OperatingZoneStatus {
        return databaseController.getLastOperationZone(driverId)
    }

    /**
     * True at once when both countries are enabled. Otherwise it asks the database whether the
     * zone's country changed during the last six months, measured in the user's time zone.
     */
    fun isOrWasEnabledForCanadaAndUS(user: User): Boolean {
        if (user.isCanadaEnabled() && user.isUsEnabled()) {
            return true
        }
        val isCanada = getCurrentOperatingZoneStatus(user).isCanada()
        val dateTime: DateTime = user.getNowWithUserTimeZone()
        return databaseController.isCountryInOperatingZoneChanged(
            isCanada,
            user.getDriverId()?.toLong() ?: return false,
            dateTime.minusMonths(6)
        )
    }

    /**
     * Example for CYCLE_2: from is UTC midnight of the current start of day and to is three days
     * earlier. The filter spans to through the day before from, and the result is true only when
     * exactly three logs come back; other cycles need exactly two.
     */
    fun hasEnoughLogsForCycleReset(
        currentUser: User?,
        cycleStatus: CycleStatus
    ): Boolean {
        if (currentUser == null) {
            return false
        }
        // Cycle 2 looks back three days, otherwise two
        val daysCount = if (CycleStatus.CYCLE_2 === cycleStatus) 3 else 2
        val from: DateTime = Clock.getMidnightUtc(currentUser.getCurrentStartOfDay())
        val to: DateTime = from.minusDays(daysCount)
        val dayLogFilter: DayLogFilter =
            DayLogFilter.Builder(from.minusDays(1), currentUser).startDate(to).isShowCurrentDay(true)
                .build()
        val daysBetweenDates: List<BaseEldLog> = databaseController.getDaysBetweenDates(dayLogFilter)
        return !daysBetweenDates.isEmpty() && daysBetweenDates.size == daysCount
    }

    fun getMissingLogDatesForPreviousDays(currentUser: User?): List<String> {
        var daysCount: Int
        // Three days are checked only when the zone is Canadian, the user is Canada-enabled and
        // the cycle is CYCLE_2; every other case, a null user included, checks two.
        daysCount = if (getCurrentOperatingZoneStatus(currentUser).isCanada()) {
            if (currentUser == null || !currentUser.isCanadaEnabled()
                    || CycleStatus.CYCLE_2 !== getCurrentCanadaCycleStatus(currentUser)
            ) 2 else 3
        } else {
            2
        }
        if (currentUser != null) {
            val from: DateTime = Clock.getMidnightUtc(currentUser.getCurrentStartOfDay())
            val to: DateTime = from.minusDays(daysCount)
            val dayLogFilter: DayLogFilter =
                DayLogFilter.Builder(from.minusDays(1), currentUser).startDate(to).isShowCurrentDay(true)
                    .build()
            val daysBetweenDates: List<BaseEldLog> =
                databaseController.getDaysBetweenDates(dayLogFilter)
            // The range is half-open. With daysCount 2 and from at midnight of day 10, the dates
            // are days 8 and 9, which are the same days the filter asks for.
            val dates: List<DateTime> = generateDates(to, from)
            // With no logs at all, every expected date is reported as missing.
            if (daysBetweenDates.isEmpty()) {
                val dateStrings: MutableList<String> = ArrayList<String>(dates.size)
                for (date in dates) {
                    dateStrings.add(getDateString(date))
                }
                return dateStrings
            }
            val logsWithServerDate: List<BaseEldLog> =
                daysBetweenDates.filter { databaseController.doLogsExistForDate(it) }
            val loggedDates: List<DateTime?> = logsWithServerDate.map { it.getDateTime() }
            // A full count means no day is missing, and the list comparison is skipped.
            if (loggedDates.size == daysCount) {
                return emptyList()
            }
            // A date counts as logged only when it equals a log's DateTime; Joda-Time equality
            // compares the instant and the chronology, including the zone.
            val missedDates = dates.filter { !loggedDates.contains(it) }
            val result: MutableList<String> = ArrayList<String>(missedDates.size)
            for (date in missedDates) {
                result.add(getDateString(date))
            }
            return result
        }
        return emptyList()
    }

    private fun getDateString(date: DateTime): String {
        // The pattern gives the abbreviated weekday, the full month name, the day and the year. It
        // prints in UTC, so the UTC-midnight dates built above keep their calendar day.
        val dateTimeFormat: DateTimeFormatter = DateTimeFormat.forPattern("EEE, MMMM d, yyyy")
        return dateTimeFormat.withZone(DateTimeZone.UTC).print(date)
    }

    private fun generateDates(fromDate: DateTime, toDate: DateTime): List<DateTime> {
        val dates = ArrayList<DateTime>()
        var tempDate = fromDate

        // Returns an empty list when fromDate is not before toDate.
        while (tempDate.compareTo(toDate) < 0) {
            dates.add(tempDate)
            tempDate = tempDate.plusDays(1)
        }

        return dates
    }

    /**
     * Takes the database's last zone for the log's day. If that is NONE, the log's own zone code
     * is matched using the US event type, and a code that matches nothing gives NONE.
     */
    fun getLastOperationZoneByDay(baseEldLog: BaseEldLog): OperatingZoneStatus? {
        var operatingZoneStatus: OperatingZoneStatus? =
            databaseController.getLastOperationZoneByDay(baseEldLog)
        if (OperatingZoneStatus.NONE === operatingZoneStatus) {
            operatingZoneStatus = OperatingZoneStatus.getStatusFromCodes(
                OperatingZoneStatus.US.getEventType(),
                baseEldLog.getOperatingZone()?.toString()
            ) ?: OperatingZoneStatus.NONE
        }

        return operatingZoneStatus
    }

    /**
     * Re-reads the last zone from the database and pushes it only to changedZoneRelay;
     * newlySavedOpZone stays silent because nothing new was saved.
     */
    fun refreshOpZone(user: User) {
        val lastOperationZone = databaseController.getLastOperationZone(
            user.getDriverId().toLong()
        )
        changedZoneRelay.accept(lastOperationZone)
    }
}
