/*
 * Declares a source that loads SOS summaries for a search and emits them as an Observable, with a
 * count of items.
 */
package com.branetor.mobile.roadside.ui

import com.branetor.mobile.commoncomponents.client.model.SosSearch
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import io.reactivex.rxjava3.core.Observable

interface RoadsideStartRepository {
    fun loadReports(search: SosSearch, items: Int): Observable<SosSummaryPage>
}
