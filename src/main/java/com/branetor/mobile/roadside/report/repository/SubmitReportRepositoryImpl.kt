/*
 * Networked SubmitReportRepository that sends the incident request through SosReportsApi and keeps
 * a first-use flag in app preferences under FIRST_ROADSIDE.
 */
package com.branetor.mobile.roadside.report.repository

import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentResponse
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SubmitReportRepositoryImpl @Inject constructor(
    private val prefs: PreferencesHelper,

    ): SubmitReportRepository {

    companion object {
        const val FIRST_ROADSIDE = "FIRST_ROADSIDE"
    }

    //NOTE: Returns true only on the first call; the flag is kept locally in app preferences.
    // It does not fetch any status from server
    override fun isFirstRoadsideTime(): Single<Boolean> {
        return Single.fromCallable {
            // A missing key reads as true, so a fresh install reports a first time.
            val firstTime = prefs.appPrefs.getBoolean(FIRST_ROADSIDE, true)
            // commit() writes synchronously, so false is stored before the first value is emitted;
            // each subscription reruns the callable and reads the flag again.
            prefs.appPrefs.edit().putBoolean(FIRST_ROADSIDE, false).commit()
            return@fromCallable firstTime
        }
    }

    override fun submitReport(req: CreateMobileIncidentRequest): Observable<CreateMobileIncidentResponse> {
        // Returns the observable from addMobileIncident with no added mapping or error handling.
        return Service.noProxy(SosReportsApi::class.java).addMobileIncident(req)
    }
}
