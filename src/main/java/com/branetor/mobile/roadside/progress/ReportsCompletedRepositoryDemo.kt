/*
 * Demo completed-reports repository that ignores the search, page and maxItems arguments. Each
 * call emits one default SosSummaryPage and then completes.
 */
package com.branetor.mobile.roadside.progress

import com.branetor.mobile.commoncomponents.client.model.SosSearch
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import com.branetor.mobile.roadside.completed.ReportsCompletedRepository
import io.reactivex.rxjava3.core.Observable

class ReportsCompletedRepositoryDemo: ReportsCompletedRepository {

  override fun getCompletedReports(
    search: SosSearch,
    page: Int,
    maxItems: Int
  ): Observable<SosSummaryPage> {
    return Observable.just(SosSummaryPage())
  }
}
