package com.branetor.mobile.roadside.progress

import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import io.reactivex.rxjava3.core.Observable

class StartRepositoryDemo : ActiveReportRepository {
    /**
     * Shared by getActiveUserSubmissions, hasActiveReport and nextStep; only nextStep moves it off
     * 0.
     */
    private var count = 0

    // Cycles through: no report, active report, then resets to no report.
    override fun getActiveUserSubmissions(): Observable<CreateMobileIncidentRequest> {
        return when (count) {
            0 -> {
                noReports()
            }
            1 -> {
                hasActiveReport()
            }
            else -> {
                count = 0
                noReports()
            }
        }
    }

    private fun hasActiveReport(): Observable<CreateMobileIncidentRequest> {
        // Moves 1 to 2, so the next call takes the else branch, resets to 0 and returns no report.
        // Trace: 0 gives no report, nextStep, 1 gives an active report, the next call gives no
        // report.
        count++
        val result: CreateMobileIncidentRequest =
            CreateMobileIncidentRequest().also {
                it.units = listOf(VehicleIncident())
            }
        return Observable.just(result)
    }

    private fun noReports(): Observable<CreateMobileIncidentRequest> {
        val result: CreateMobileIncidentRequest =
            CreateMobileIncidentRequest().also { it.escalate = false }

        return Observable.just(result)
    }

    /**
     * Without this call the repository keeps returning no report.
     */
    fun nextStep() {
        count++
    }
}
