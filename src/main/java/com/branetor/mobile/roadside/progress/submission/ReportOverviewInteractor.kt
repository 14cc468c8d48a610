/*
 * Builds overview sections for a report. It uses the base interactor's sections when there are
 * any, and otherwise makes one issue section per unit from that unit's SOS details. Once
 * provideReportId has set an id, only the unit that matches that report is used.
 */
package com.branetor.mobile.roadside.progress.submission

import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.roadside.common.OverviewSection
import com.branetor.mobile.roadside.progress.ActiveReportRepository
import com.branetor.mobile.roadside.report.repository.IssueModel
import javax.inject.Inject

class ReportOverviewInteractor @Inject constructor(
    repo: ActiveReportRepository,
) : SubmissionOverviewInteractor(repo) {
    /**
     * Stays null until provideReportId is called, and while it is null every unit is listed.
     */
    private var reportId: String? = null

    override fun pullIssues(
        incident: CreateMobileIncidentRequest,
        includeUnitNumber: Boolean
    ): List<OverviewSection> {
        val base = super.pullIssues(incident, includeUnitNumber)

        // Fall back to building the issues from each unit's SOS details
        if (base.isEmpty()) {
            // For example, with three units and the id matching the second unit's report number,
            // one section comes from the second unit; with no match, the first unit is used.
            val units = if (reportId != null && incident.units.isNotEmpty()) {
                listOf(getReport(incident))
            } else {
                incident.units
            }
            return units.map { report ->
                val unitCategory = report.unitCategory
                // When a unit has no unitNumber, its nonContractUnitNumber is used instead.
                val unitNumber = report.unitNumber ?: report.nonContractUnitNumber
                // If sosDetails is null, the IssueModel is built with all fields null instead of
                // failing.
                val issue = report.sosDetails.let {
                    IssueModel(
                        it?.componentDescription,
                        it?.complaint,
                        cause = it?.cause,
                        correction = it?.correction
                    )
                }

                OverviewSection.IssueSection(unitCategory, unitNumber, issue, null)
            }
        }

        return base
    }

    fun provideReportId(reportId: String?) {
        this.reportId = reportId
    }

    private fun getReport(incident: CreateMobileIncidentRequest): VehicleIncident {
        // This relies on units being non-empty, which the caller checks, since first() throws on
        // an empty list.
        return incident.units.firstOrNull { it.sosDetails?.reportNumber == reportId }
            ?: incident.units.first()
    }
}
