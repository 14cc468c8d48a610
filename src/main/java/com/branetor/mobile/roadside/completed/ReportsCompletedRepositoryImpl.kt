/*
 * Gets a SosReportsApi from Service.noProxy on each call and forwards the search, page number and
 * page size unchanged; the returned Observable is passed back as is, so subscribing and handling
 * errors are left to the caller.
 */
package com.branetor.mobile.roadside.completed

import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.SosSearch
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import com.branetor.mobile.commoncomponents.client.net.Service
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ReportsCompletedRepositoryImpl @Inject constructor() : ReportsCompletedRepository {
    override fun getCompletedReports(
        search: SosSearch,
        page: Int,
        maxItems: Int,
    ): Observable<SosSummaryPage> {
        return Service
            .noProxy(SosReportsApi::class.java)
            .findSosReports(search, page, maxItems)
    }
}
