/*
 * Fetches SOS report summaries by creating an SosReportsApi client through Service.noProxy on each
 * call and returning its findSosReports stream.
 */
package com.branetor.mobile.roadside.ui

import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.SosSearch
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import com.branetor.mobile.commoncomponents.client.net.Service
import io.reactivex.rxjava3.core.Observable

class RoadsideStartRepositoryImpl : RoadsideStartRepository {

    /**
     * The middle argument is always 1, and items passes through unchanged.
     */
    override fun loadReports(search: SosSearch, items: Int): Observable<SosSummaryPage> =
        Service.noProxy(
            SosReportsApi::class.java,
        ).findSosReports(search, 1, items)
}
