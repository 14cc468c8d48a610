/*
 * Contract for sending a roadside incident report and for asking whether this is the first
 * roadside use; it is implemented by the Impl, Mock and Demo classes.
 */
package com.branetor.mobile.roadside.report.repository

import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface SubmitReportRepository {
    fun submitReport(req: CreateMobileIncidentRequest): Observable<CreateMobileIncidentResponse>
    fun isFirstRoadsideTime(): Single<Boolean>
}
