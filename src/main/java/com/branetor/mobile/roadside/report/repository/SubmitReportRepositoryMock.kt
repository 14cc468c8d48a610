/*
 * Offline SubmitReportRepository that builds a fixed incident response locally and keeps the
 * first-use flag in preferences.
 */
package com.branetor.mobile.roadside.report.repository

import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentResponse
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SubmitReportRepositoryMock @Inject constructor(
    private val prefs: PreferencesHelper
): SubmitReportRepository {

    override fun isFirstRoadsideTime(): Single<Boolean> {
        return Single.fromCallable {
            val firstTime = prefs.appPrefs.getBoolean("FIRST_ROADSIDE", true)
            // Uses the same key string as SubmitReportRepositoryImpl.FIRST_ROADSIDE; apply()
            // stores false asynchronously instead of before returning.
            prefs.appPrefs.edit().putBoolean("FIRST_ROADSIDE", false).apply()
            return@fromCallable firstTime
        }
    }

    override fun submitReport(req: CreateMobileIncidentRequest): Observable<CreateMobileIncidentResponse> {
        // Ignores req and builds a new response on each subscription: a 10-minute wait and
        // 30-minute escalation padding, emitted without delay.
        return Observable.fromCallable {
            var resp = CreateMobileIncidentResponse()
            resp.waitTimeMins=10
            resp.escalationPaddingMins=30
            resp
        }
    }
}
