/*
 * Base screen for an active roadside report. Each time it resumes, it sends analytics events built
 * from the report held in ReportUtils.latestRoadsideStatus. Derived values such as wait time, unit
 * numbers and submission time are computed again on every read from that shared status, so they
 * show whatever it holds at resume time. Subclasses change the events by overriding the open hooks
 * for status flags, service provider details and screen name. onResume also registers a back
 * button listener that logs use of the button.
 */
package com.branetor.mobile.roadside.progress

import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.roadside.ReportUtils
import com.branetor.mobile.roadside.common.OverviewSection
import com.branetor.mobile.roadside.convertMillisToDateTime

open class BaseReportActiveFragment : LoadingFragment2() {

    override fun onResume() {
        super.onResume()
        // Both events fire on every resume, not just the first, so coming back to the screen logs
        // them again.
        logScreenViewEvent()
        logIssueSubmission()

        (activity as BaseActivity).setBackButtonListener {
            onBackButtonClickListener()
        }
    }

    open val waitTime: Long
        get() = latestRoadsideStatus?.waitTimeMins?.toLong() ?: 0

    open val unitNumbers: String
        get() = latestRoadsideStatus?.units?.map { it.unitNumber ?: it.nonContractUnitNumber }?.joinToString(",") ?: ""

    open val unitTypes: String
        get() = latestRoadsideStatus?.units?.map { it.unitCategory?.name }?.joinToString(",") ?: ""

    open val submissionDateTime: String
        get() = convertMillisToDateTime(latestRoadsideStatus?.enteredOn?.toLong() ?: 0) ?: ""

    open val estimatedCallTime: Long
        get() = latestRoadsideStatus?.waitTimeMins?.toLong() ?: 0

    open fun logScreenViewEvent() {
        firebaseLogger?.logScreenViewEvent("$screenViewConstantForLogging") {
            param("wait_time", waitTime)
            param("unit_number", unitNumbers)
            param("submission_datetime", submissionDateTime)
            param("estimated_call_time", estimatedCallTime)
            if (serviceProviders.isNotBlank()) {
                param("service_provider", serviceProviders)
            }
            if (serviceProvidersETA.isNotBlank()) {
                param("service_eta", serviceProvidersETA)
            }
        }
    }

    private fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent("UX", "Home Button Used", screenViewConstantForLogging)
        return false
    }

    open val serviceProviders: String
        get() = ""

    open val serviceProvidersETA: String
        get() = ""

    open val screenViewConstantForLogging: String
        get() = ""

    private fun logIssueSubmission() {
        val issuesList = overview.filterIsInstance<OverviewSection.IssueSection>()
        // Numbering starts at 1, so two issue sections produce issue01_category,
        // issue01_description, issue02_category and issue02_description.
        var count = 1
        firebaseLogger?.logEvent("roadside_event") {
            param("unit_number", unitNumbers)
            param("unit_type", unitTypes)
            param("submission_escalated", isEscalated.toString())
            param("submission_completed", isCompleted.toString())
            param("submission_datetime", submissionDateTime)
            param("estimated_call_time", estimatedCallTime)
            if (serviceProviders.isNotBlank()) {
                param("service_provider", serviceProviders)
            }
            if (serviceProvidersETA.isNotBlank()) {
                param("service_eta", serviceProvidersETA)
            }
            param("wait_time", waitTime)
            issuesList.forEachIndexed { _, issue ->
                param("issue0${count}_category", issue.issue.category ?: "")
                param("issue0${count}_description", issue.issue.subCategory ?: "")
                count++
            }
        }
    }

    open val isCompleted: Boolean
        get() = false

    open val isEscalated: Boolean
        get() = false

    val overview: List<OverviewSection>
        get() {
            // This is rebuilt from the current status on every access and is empty when there is
            // no status.
            return latestRoadsideStatus?.let { ReportUtils.transformToOverview(it) } ?: emptyList()
        }

    val latestRoadsideStatus: CreateMobileIncidentRequest?
        get() {
            return ReportUtils.latestRoadsideStatus
        }
}
