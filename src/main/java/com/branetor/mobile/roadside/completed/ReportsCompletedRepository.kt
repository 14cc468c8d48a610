/*
 * Fetches one page of completed SOS summaries for a search, as an Observable the interactor can
 * chain.
 */
package com.branetor.mobile.roadside.completed

import com.branetor.mobile.commoncomponents.client.model.SosSearch
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import io.reactivex.rxjava3.core.Observable

interface ReportsCompletedRepository {
    fun getCompletedReports(
        search: SosSearch,
        page: Int,
        maxItems: Int,
    ): Observable<SosSummaryPage>
}
