package com.branetor.mobile.drivers.feature.roadside.di

import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MainRoadsideInteractor @Inject constructor(
        private val repo: MainRoadsideRepository,
        private val timerScheduler: Scheduler = Schedulers.computation()
) {

    /**
     * Emits true only when the fetched status differs from the stored one and lists units; any
     * differing status is stored, even with no units.
     */
    fun checkIfRecentlyUpdated(): Observable<Boolean> {
        return observeReportStatusChanges().map { status ->
            // if new status code is different from the last known code
            // and has affected units, report it as an update
            val isNew = status != repo.latestStatus && status.units.isNotEmpty()
            if (status != repo.latestStatus) {
                // and store new status
                // in order to be able to calculate if it has changed next time
                repo.storeLatestStatus(status)
            }
            isNew
        }
    }

    private fun observeReportStatusChanges(): Observable<CreateMobileIncidentRequest> {
        // Polls at once, then every PERIOD_UPDATE (30) seconds; flatMap lets a slow request
        // overlap the next tick.
        return Observable.interval(0, PERIOD_UPDATE, TimeUnit.SECONDS, timerScheduler)
                .flatMap { loadReportStatus() }
    }

    private fun loadReportStatus(): Observable<CreateMobileIncidentRequest> {
        return repo.activeUserSubmissions
    }

    companion object {
         const val PERIOD_UPDATE = 30L
        const val MINIMAL_WAIT_TIME = 5L
    }
}
