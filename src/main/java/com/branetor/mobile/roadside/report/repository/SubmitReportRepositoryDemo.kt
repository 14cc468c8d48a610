/*
 * Demo-mode SubmitReportRepository that advances the StartRepositoryDemo flow and answers with a
 * fixed, delayed response.
 */
package com.branetor.mobile.roadside.report.repository

import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentResponse
import com.branetor.mobile.roadside.progress.StartRepositoryDemo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

class SubmitReportRepositoryDemo(private val activeRepo: StartRepositoryDemo): SubmitReportRepository {

    override fun isFirstRoadsideTime(): Single<Boolean> {
        return Single.just(false)
    }

    override fun submitReport(req: CreateMobileIncidentRequest): Observable<CreateMobileIncidentResponse> {
        // Runs when submitReport is called, not on subscription, so the demo step advances even if
        // the result is never subscribed.
        activeRepo.nextStep()
        var resp = CreateMobileIncidentResponse()
        resp.waitTimeMins=5
        resp.escalationPaddingMins=30

        // Emits once after one second, on RxJava's computation scheduler by default, with a
        // 5-minute wait and 30-minute escalation padding.
        return Observable.just(resp).delay(1, TimeUnit.SECONDS)
    }
}
