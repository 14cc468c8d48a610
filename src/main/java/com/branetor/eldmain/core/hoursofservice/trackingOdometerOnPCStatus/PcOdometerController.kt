/*
 * Computes the personal conveyance kilometers for the selected day and streams them while the
 * driver is in personal conveyance. getTotalPcKilometers adds two parts: PC mileage already stored
 * on the day's duty events, and the live odometer minus the odometer on the last tracked event.
 * getPcOdometerObservable reloads the event list into listOfEvents on each new status or sync end.
 * It reuses that list on odometer updates and clears it on dispose.
 */
package com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus

import com.branetor.eldmain.core.dutystatus.eventStatus.PowerStatus
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.events.models.PcMileageTrackableEvent
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.truck.TruckDataController
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog
import com.branetor.mobile.timercalculations.DutyStatus
import com.branetor.mobile.timercalculations.EldStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import java.math.BigDecimal
import kotlin.math.roundToInt

class PcOdometerController(val database: DatabaseController, val statusController: StatusController, val userController: UserController, val truckDataController: TruckDataController, val selectedDayController: SelectedDayController, val pcCalc: PcMileageCalculation, val syncImpl: SyncImpl) {

    /**
     * Cache filled by getPcOdometerObservable. When it is null, the helpers load events from the
     * selected day's log themselves.
     */
    var listOfEvents :ArrayList<PcMileageTrackableEvent<out EldStatus>>? = null

    fun getDutyAndPowerEvents(): ArrayList<PcMileageTrackableEvent<out EldStatus>> {
        return pcCalc.getDutyAndPowerEvents(selectedDayController.getCurrentDayBaseEldLog())
    }

    fun getPcOdometerObservable(): Observable<Int> {
        // startWith(0L) lets combineLatest emit before any sync has finished. Each status change
        // or sync end reloads the events as a side effect, then passes the status on.
        val statusWithSync = Observable.combineLatest(
                statusController
                        .currentStatusObservable
                        .distinctUntilChanged(),
                syncImpl.syncEnd.startWith(Observable.just(0L)),
                BiFunction { currentStatus: DutyStatus, _: Long ->
                    listOfEvents =  pcCalc.getDutyAndPowerEvents(selectedDayController.getCurrentDayBaseEldLog())
                    currentStatus
                })
        // An odometer change alone re-emits with the cached events, without reloading them.
        return Observable.combineLatest(statusWithSync, truckDataController.odomKilometersRelay.distinctUntilChanged(), BiFunction { currentStatus: DutyStatus, currentOdo: BigDecimal ->
                    Pair(currentStatus, currentOdo)
                })
                .filter { pair ->
                    pair.first == DutyStatus.PERSONAL_CONVEYANCE
                }
                .map {
                    // Non-PC statuses are filtered out above, so subscribers keep the last PC
                    // value until the driver returns to PC.
                    getTotalPcKilometers(listOfEvents)
                }
                .doOnDispose {
                    // Drops the cache so later direct calls load fresh events.
                    listOfEvents = null
                }
    }

    /**
     * Sums accumulatedPcKilometers over the day's duty events, skipping Int.MIN_VALUE entries and
     * counting null as 0.
     */
    private fun getSavedPcKilometersForCurrentDay(listOfEvents: ArrayList<PcMileageTrackableEvent<out EldStatus>>?, baseEldLog: BaseEldLog): Int {
        val events = listOfEvents ?: pcCalc.getDutyAndPowerEvents(baseEldLog)
        var output = 0.0
        // Falls back to the current user's start of day when the log has no start time.
        val day = baseEldLog.startDateTime ?: userController.getCurrentUser().currentStartOfDay.millis
        val dayItems = pcCalc.getDutyEventsWithPcMileage(events, day)
        // The source is an in-memory list, so the subscription runs before the return. With no
        // items, reduce emits nothing and output stays 0.
        Observable.fromIterable(dayItems)
                .filter { pcItem ->  pcItem.accumulatedPcKilometers != Int.MIN_VALUE.toBigDecimal() }
                .map<Number> { it.accumulatedPcKilometers ?: 0 }
                .reduce { accum, item ->  accum.toDouble() + item.toDouble() }
                .subscribe{ pcKilometers -> output = pcKilometers.toDouble() }
        // For example, 12.4 + 3.3 = 15.7 rounds to 16.
        return output.roundToInt()
    }

    private fun getUnsavedPcKilometers(listOfEvents: ArrayList<PcMileageTrackableEvent<out EldStatus>>?, baseEldLog: BaseEldLog): Int {
        val pcEvents = listOfEvents ?: pcCalc.getDutyAndPowerEvents(baseEldLog)
        var savedPCKilometers = 0

        val currentDriver = userController.getActiveDriver()
        val currentDriverCurrentStatus = database.getCurrentDutyStatus(currentDriver)?.status

        // Live distance is only counted while the active driver's stored status is PC. It is also
        // skipped if the last event is a shutdown or either odometer reading is missing.
        if (currentDriverCurrentStatus == DutyStatus.PERSONAL_CONVEYANCE) {
            //check vehicle not shutdown on fine or coarse
            if (pcEvents.isNotEmpty()
                    && pcEvents.last().status != PowerStatus.SHUT_DOWN_COARSE_PRECISION
                    && pcEvents.last().status != PowerStatus.SHUT_DOWN_FINE_PRECISION
                    && pcEvents.last().totalVehicleKilometers != null
                    && truckDataController.odomKilometersRelay.value != null) {
                // Each reading is rounded before subtracting. For example, a live 1050.6 becomes
                // 1051 and a last event of 1040.4 becomes 1040, giving 11.
                savedPCKilometers = (truckDataController.odomKilometersRelay.value as BigDecimal).toDouble()
                        .roundToInt() -
                        pcEvents.last().totalVehicleKilometers!!.toDouble()
                        .roundToInt()
            }
        }
        return savedPCKilometers
    }

    /**
     * The default null makes both helpers load events from the selected day's log.
     */
    fun getTotalPcKilometers(listOfEvents: ArrayList<PcMileageTrackableEvent<out EldStatus>>? = null): Int {
        val currentBaseEldDay = selectedDayController.getCurrentDayBaseEldLog()
        return getSavedPcKilometersForCurrentDay(listOfEvents, currentBaseEldDay) + getUnsavedPcKilometers(listOfEvents, currentBaseEldDay)
    }
}
