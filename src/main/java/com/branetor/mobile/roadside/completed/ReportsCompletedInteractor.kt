/*
 * Loads the driver's completed roadside reports and turns them into list rows for display. Each
 * phone number from the settings stream becomes a COMPLETE-status search. That search goes to the
 * repository for the first page of up to MAX_REQUESTED_ITEMS results, and the page is mapped to
 * CompletedItem rows sorted newest first. A second mapper can add DateItem headers for each day of
 * last update. Rating a provider goes straight to the rate repository. Every mapping call shares
 * the two SimpleDateFormat fields.
 */
package com.branetor.mobile.roadside.completed

import com.branetor.mobile.commoncomponents.client.Converters
import com.branetor.mobile.commoncomponents.client.model.Rating
import com.branetor.mobile.commoncomponents.client.model.SosSearch
import com.branetor.mobile.commoncomponents.client.model.SosSummary
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import com.branetor.mobile.roadside.ui.DriverSettingsRepository
import io.reactivex.rxjava3.core.Observable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import org.apache.commons.text.WordUtils

class ReportsCompletedInteractor @Inject constructor(
    private val repo: ReportsCompletedRepository,
    private val driverSettings: DriverSettingsRepository,
    private val rateRepo: ProviderRateRepository,
) {

    /**
     * Header format: full US month name, two-digit day and four-digit year; the sectioned mapper
     * upper-cases the result.
     */
    private val dateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
    /**
     * Format for the initiated date on each row, taken from reportedTime.
     */
    private val initiatedDateFormat =
        SimpleDateFormat("MM/dd/yyyy", Locale.US)

    /**
     * switchMap drops any search still running when the phone changes, so only results for the
     * latest phone are emitted; a blank phone gives an empty list without calling the repository.
     */
    fun loadCompletedReports(): Observable<List<ReportListItem>> {
        return driverSettings.driverPhone
            .switchMap { phone ->
                if (phone.isBlank()) {
                    Observable.just(listOf())
                } else {
                    Observable
                        .just(phone)
                        .map { makeSearch(phone) }
                        .flatMap { search ->
                            repo.getCompletedReports(
                                search,
                                1,
                                MAX_REQUESTED_ITEMS,
                            )
                        }
                        .map { transform(it) }
                }
            }
    }


    fun rateProvider(
        reportNumber: String?,
        ratings: ArrayList<Rating>,
    ): Observable<ArrayList<Rating>> {
        // Returns the repository's stream unchanged; a null reportNumber is passed through as is.
        return rateRepo.updateDriverRating(reportNumber, ratings)
    }

    // Searches completed reports by the driver's phone, stripped to letters and digits
    private fun makeSearch(phone: String): SosSearch {
        val search = SosSearch()
        // Every character outside ASCII letters and digits is removed, e.g. "+1 (555) 010-2030"
        // becomes "15550102030".
        val phoneSanitize = phone.replace("[^A-Za-z0-9]".toRegex(), "")
        search.query = phoneSanitize
        search.status = (SosSearch.StatusEnum.COMPLETE)
        return search
    }

    /**
     * Uses the flat mapping, so the UI receives CompletedItem rows without DateItem headers.
     */
    private fun transform(sosSummaryPage: SosSummaryPage): List<ReportListItem> {
        return mapToSimpleItems(sosSummaryPage.sosSummaries)
    }

    // Newest first, with a date header inserted whenever the day of the last update changes
    private fun mapToSectionedItems(list: List<SosSummary>): List<ReportListItem> {
        // Two reusable calendars in the default time zone; two updates count as the same day when
        // YEAR and DAY_OF_YEAR match, so updates at 23:00 and 01:00 the next day fall under
        // separate headers.
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        var lastDate: Date? = null
        val sectionedList = ArrayList<ReportListItem>()
        // Sorting newest first means a header is needed only when the day changes between
        // neighbours; every summary needs a non-null lastUpdatedDateTime or the !! below throws.
        for (sosSummary in list.sortedByDescending { it.lastUpdatedDateTime }) {
            // The first summary always opens a header.
            if (lastDate == null) {
                lastDate = sosSummary.lastUpdatedDateTime
                val formatToDisplay =
                    StringUtils.upperCase(dateFormat.format(sosSummary.lastUpdatedDateTime!!))
                sectionedList.add(DateItem(formatToDisplay))
                sectionedList.add(
                    CompletedItem(
                        unitNumber = sosSummary.unitNumber ?: "",
                        issue = WordUtils.capitalizeFully(sosSummary.componentDescription)
                            ?: "",
                        reportNumber = sosSummary.reportNumber ?: "",
                        initiatedDate = initiatedDateFormat.format(sosSummary.reportedTime),
                        lastUpdatedDate = sosSummary.lastUpdatedDateTime!!,
                        Converters.statusEnum(sosSummary.status),
                    ),
                )
            } else {
                calendar1.time = lastDate
                calendar2.time = sosSummary.lastUpdatedDateTime
                val sameDay = calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] && calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR]
                if (!sameDay) {
                    // lastDate moves only on a day change, so each comparison is against the day
                    // of the current header.
                    lastDate = sosSummary.lastUpdatedDateTime
                    val formatToDisplay =
                        StringUtils.upperCase(dateFormat.format(lastDate!!))
                    sectionedList.add(DateItem(formatToDisplay))
                    sectionedList.add(
                        CompletedItem(
                            unitNumber = sosSummary.unitNumber ?: "",
                            issue = WordUtils.capitalizeFully(sosSummary.componentDescription)
                                ?: "",
                            reportNumber = sosSummary.reportNumber ?: "",
                            initiatedDate = initiatedDateFormat.format(sosSummary.reportedTime),
                            lastUpdatedDate = sosSummary.lastUpdatedDateTime!!,
                            Converters.statusEnum(sosSummary.status),
                        ),
                    )
                } else {
                    // Same day as the current header, so the row joins that section with no new
                    // header.
                    sectionedList.add(
                        CompletedItem(
                            unitNumber = sosSummary.unitNumber ?: "",
                            issue = WordUtils.capitalizeFully(sosSummary.componentDescription)
                                ?: "",
                            reportNumber = sosSummary.reportNumber ?: "",
                            initiatedDate = initiatedDateFormat.format(sosSummary.reportedTime),
                            lastUpdatedDate = sosSummary.lastUpdatedDateTime!!,
                            Converters.statusEnum(sosSummary.status),
                        ),
                    )
                }
            }
        }
        return sectionedList
    }

    private fun mapToSimpleItems(list: List<SosSummary>): List<ReportListItem> {
        // Null unitNumber, reportNumber and componentDescription become empty strings
        // (capitalizeFully returns null for null input); issue text is title-cased, e.g. "FLAT
        // TIRE" becomes "Flat Tire".
        return list
            .sortedByDescending { it.lastUpdatedDateTime }
            .map { sos ->
                CompletedItem(
                    unitNumber = sos.unitNumber ?: "",
                    issue = WordUtils.capitalizeFully(sos.componentDescription) ?: "",
                    reportNumber = sos.reportNumber ?: "",
                    initiatedDate = initiatedDateFormat.format(sos.reportedTime),
                    lastUpdatedDate = sos.lastUpdatedDateTime!!,
                    Converters.statusEnum(sos.status),
                )
            }
    }

    companion object {
        /**
         * Page size sent with every completed-reports request.
         */
        const val MAX_REQUESTED_ITEMS = 100
    }

    suspend fun checkCoroutines() {}
}
