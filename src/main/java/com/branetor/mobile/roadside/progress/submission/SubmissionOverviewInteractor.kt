/*
 * Turns the active user submissions into overview sections. Each CreateMobileIncidentRequest
 * emitted by the repository becomes, in order, a location section, an optional units section, the
 * issue sections and a contacts section, all built by ReportUtils. The location and issue steps
 * are open so subclasses can replace them.
 */
package com.branetor.mobile.roadside.progress.submission

import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.roadside.ReportUtils
import com.branetor.mobile.roadside.common.OverviewSection
import com.branetor.mobile.roadside.progress.ActiveReportRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

open class SubmissionOverviewInteractor @Inject constructor(private val repo: ActiveReportRepository) {

    fun loadOverview(): Observable<List<OverviewSection>> = repo
        .getActiveUserSubmissions()
        .map(::transformToOverview)


    /**
     * Example: if one unit has two complaints, the units section is added and the issues leave out
     * unit numbers; if every unit has at most one complaint, there is no units section and each
     * issue carries its unit number instead.
     */
    fun transformToOverview(incident: CreateMobileIncidentRequest): List<OverviewSection> {
        val overview = mutableListOf<OverviewSection>()
        overview.add(pullLocation(incident))
        // A separate units section is only shown when some unit has more than one complaint
        val hasMultipleComplaints = incident.units.any { it.complaints.size > 1 }
        if (hasMultipleComplaints) {
            overview.add(pullUnits(incident))
        }

        overview.addAll(pullIssues(incident, !hasMultipleComplaints))
        overview.add(pullContacts(incident))
        return overview
    }

    private fun pullUnits(incident: CreateMobileIncidentRequest): OverviewSection {
        return ReportUtils.pullUnits(incident)
    }

    protected open fun pullLocation(incident: CreateMobileIncidentRequest): OverviewSection {
        return ReportUtils.pullLocation(incident)
    }

    protected open fun pullIssues(incident: CreateMobileIncidentRequest, includeUnitNumber: Boolean = false): List<OverviewSection> = ReportUtils.pullIssues(incident, includeUnitNumber)

    private fun pullContacts(incident: CreateMobileIncidentRequest): OverviewSection = ReportUtils.pullContacts(incident)

}
