/*
 * Supplies a fixed, in-memory completed-reports result: getCompletedReports ignores its inputs and
 * emits one page holding a single completed trailer summary with placeholder text.
 */
package com.branetor.mobile.roadside.ui

import com.branetor.mobile.commoncomponents.client.model.Page
import com.branetor.mobile.commoncomponents.client.model.SosSearch
import com.branetor.mobile.commoncomponents.client.model.SosSummary
import com.branetor.mobile.commoncomponents.client.model.SosSummaryContext
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import com.branetor.mobile.commoncomponents.client.model.UnitCategory
import com.branetor.mobile.roadside.completed.ReportsCompletedRepository
import io.reactivex.rxjava3.core.Observable
import java.util.Date
import javax.inject.Inject

class RoadsideStartRepositoryMock @Inject constructor() :
    ReportsCompletedRepository {

    /**
     * search, items and max are never read, so every call yields the same content.
     */
    override fun getCompletedReports(
        search: SosSearch,
        items: Int,
        max: Int,
    ): Observable<SosSummaryPage> =
        Observable.fromCallable {
            SosSummaryPage().apply {
                // All paging values equal 1, matching the single entry in sosSummaries below.
                paging = Page().apply {
                    pageNumber = 1
                    pageSize = 1
                    totalItems = 1
                    totalPages = 1
                }
                sosSummaries = listOf(
                    SosSummary().apply {
                        status = SosSummary.StatusEnum.COMPLETE
                        reportedTime = Date()
                        reportNumber = "123123"
                        unitNumber = "321312"
                        // UnitCategory is built from the enum constant's name string, not the
                        // constant itself.
                        category = UnitCategory(UnitCategory.CategoryEnum.TRAILER.name)
                        cause = "cause"
                        city = "City"
                        componentCode = "123"
                        componentDescription = "fsdf"
                        correction = "ff"
                        locationName = "location name"
                        lastUpdatedDateTime = Date()
                        customerUnitNumber = "12312333"
                    },
                )
                context = SosSummaryContext().apply {
                    // dateFrom, dateTo and lastUpdatedDateTime each come from a separate Date()
                    // call made at build time.
                    dateFrom = Date()
                    dateTo = Date()
                    lastUpdatedDateTime = Date()
                }
            }
        }
}
