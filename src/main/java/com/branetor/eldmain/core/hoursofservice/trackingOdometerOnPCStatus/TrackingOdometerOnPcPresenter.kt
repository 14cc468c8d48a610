/*
 * Decides whether the personal conveyance odometer applies and reacts when the kilometres driven
 * on PC move into another range. isPcOdometerShowing is true only while the duty status is
 * PERSONAL_CONVEYANCE, the zone is a Canada zone and the truck is connected. While it is true,
 * pcKmUsed totals PC kilometres from the controller's duty and power events, and pcOdomState turns
 * that total into a PcOdometerRange. viewLoaded subscribes to that state, and viewUnloaded
 * disposes of the subscription.
 */
package com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus

import com.branetor.eldmain.core.TruckConnectionStatus
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.events.models.PcMileageTrackableEvent
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.eldmain.core.truck.TruckDataController
import com.branetor.mobile.timercalculations.DutyStatus
import com.branetor.mobile.timercalculations.EldStatus
import com.branetor.mobile.timercalculations.OperatingZoneStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function4
import java.math.BigDecimal

/**
 * truckDataController is a plain constructor parameter, read only while the properties below are
 * built.
 */
class TrackingOdometerOnPcPresenter(val zoneCycleController: ZoneCycleController,
                                    val statusController: StatusController,
                                    val userController: UserController,
                                    val truckConnectionController: TruckConnectionController,
                                    val pcOdometerController: PcOdometerController,
                                    val syncImpl: SyncImpl,
                                    truckDataController: TruckDataController,
                                    val databaseController: DatabaseController) {

    /**
     * Set by viewLoaded and cleared by viewUnloaded; while it is live, the whole combined stream
     * chain stays subscribed.
     */
    private var pcChangeStatus: Disposable? = null

    /**
     * The sync value is ignored: startWith gives that source a first item so combineLatest can
     * emit before any sync ends, and each later sync end only re-runs the check.
     */
    val isPcOdometerShowing: Observable<Boolean> = Observable.combineLatest(
        statusController.currentStatusObservable.distinctUntilChanged(),
        zoneCycleController.changedZoneRelay.distinctUntilChanged(),
        truckConnectionController.connectionRelay.distinctUntilChanged(),
        syncImpl.getSyncEnd().startWith(Observable.just(0L).distinctUntilChanged()),
        Function4<DutyStatus, OperatingZoneStatus, TruckConnectionStatus, Long, Boolean> { status: DutyStatus, zone: OperatingZoneStatus, connectionStatus:TruckConnectionStatus, _: Long ->

            (DutyStatus.PERSONAL_CONVEYANCE == status) && OperatingZoneStatus.CANADA_ZONES.contains(zone) && (TruckConnectionStatus.CONNECTED == connectionStatus)
        }
    ).distinctUntilChanged()

    // Odometer updates re-trigger the total so the kilometres driven on PC stay current
    val pcKmUsed
            = Observable.combineLatest(
        isPcOdometerShowing.filter{ showing -> showing }.map{ pcOdometerController.getDutyAndPowerEvents()},
        truckDataController.odomKilometersRelay.distinctUntilChanged(),
        BiFunction { list: ArrayList<PcMileageTrackableEvent<out EldStatus>>, _: BigDecimal -> list }
    ).map { listOfEvents -> pcOdometerController.getTotalPcKilometers(listOfEvents)}

    /**
     * distinctUntilChanged keeps a steady range from re-triggering the reaction on every odometer
     * update.
     */
    val pcOdomState = pcKmUsed.map{  PcOdometerRange.getPcOdometerRange(it)}.distinctUntilChanged()


    fun viewLoaded() {
        // Only the EXCEEDED range schedules a PC driven status check; other ranges do nothing.
        pcChangeStatus = pcOdomState.map { if (it == PcOdometerRange.EXCEEDED) {
            statusController.schedulePCDrivenStatusCheck()
        } }.subscribe()

    }

    fun viewUnloaded() {
        pcChangeStatus?.dispose()
        pcChangeStatus = null
    }
}
