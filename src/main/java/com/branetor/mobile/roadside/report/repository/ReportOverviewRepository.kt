/*
 * Read-only access to the current report draft for the report overview.
 */
package com.branetor.mobile.roadside.report.repository

import io.reactivex.rxjava3.core.Observable

interface ReportOverviewRepository {

    fun loadReportOverview():Observable<ReportDraft>
}
