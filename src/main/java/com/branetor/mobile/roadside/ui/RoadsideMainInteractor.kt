/*
 * Decides which roadside pages to show by combining a search for the driver's completed reports
 * with the driver's active submissions. getRoadsidePages turns the driver's phone into a
 * completed-reports query, zips the result with the active submissions and passes the pair to
 * transformToPages.
 */
package com.branetor.mobile.roadside.ui

import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.SosSearch
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import com.branetor.mobile.roadside.completed.ReportsCompletedRepository
import com.branetor.mobile.roadside.progress.ActiveReportRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class RoadsideMainInteractor @Inject constructor(
    private val remoteRepo: ReportsCompletedRepository,
    private val activeRepo: ActiveReportRepository,
    private val driverSettings: DriverSettingsRepository
) {

    fun getRoadsidePages(): Observable<Set<RoadsidePage>> {
        return driverSettings.getDriverPhone().flatMap { phone ->
            if (phone.isBlank()) {
                // With a blank phone no remote search is made, and a default SosSummaryPage is
                // emitted.
                Observable.just(SosSummaryPage())
            } else {
                val searchBody: SosSearch = SosSearch()
                // Removes every character that is not an ASCII letter or digit, so "(555)
                // 123-4567" becomes "5551234567".
                searchBody.query = phone.replace("[^A-Za-z0-9]".toRegex(), "")
                searchBody.status = SosSearch.StatusEnum.COMPLETE
                remoteRepo.getCompletedReports(searchBody, 1, 1)
            }
        }.zipWith(
            activeRepo.getActiveUserSubmissions(),
            { summaryPage, activeReport -> Pair(summaryPage, activeReport) }
        ).map { pair -> transformToPages(pair) }
    }

    /**
     * Active units shut out the other pages. Nonempty units give {InProgress}; otherwise the set
     * is {CreateReport}, plus Completed when any summaries exist.
     */
    internal fun transformToPages(reports: Pair<SosSummaryPage, CreateMobileIncidentRequest>) =
        mutableSetOf<RoadsidePage>().also { set ->
            if (reports.second.units.isNotEmpty()) {
                set.add(RoadsidePage.InProgress)
            } else {
                set.add(RoadsidePage.CreateReport)
                if (reports.first.sosSummaries.isNotEmpty()) {
                    set.add(RoadsidePage.Completed)
                }
            }
        }
}
