/*
 * Shows a submitted roadside report as a list of overview sections and reacts to taps on its rows.
 * onViewCreated binds the inflated layout and waits for the view model's overview list. When the
 * list arrives it fills the RecyclerView with a SubmissionAdapter, whose click ids lead either to
 * the call flow or to a map of the reported location. The binding exists only between
 * onViewCreated and onDestroyView. Each time the screen becomes visible it sets the back button
 * and title and logs analytics built from ReportUtils.latestRoadsideStatus.
 */
package com.branetor.mobile.roadside.progress.submission

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.model.LatLng
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.ReportUtils
import com.branetor.mobile.roadside.common.OverviewSection
import com.branetor.mobile.roadside.convertMillisToDateTime
import com.branetor.mobile.roadside.databinding.FragmentReportSubmissionBinding
import com.branetor.mobile.shared.views.FeaturePreferencesHelper
import com.branetor.mobile.commoncomponents.R as CommonR

import javax.inject.Inject

/**
 * Subclasses supply vm; this class only reads its overview LiveData.
 */
abstract class SubmissionFragment: LoadingFragment2() {
    abstract val vm: SubmissionViewModel

    private var _binding: FragmentReportSubmissionBinding? = null
    /**
     * Throws if read while no view exists, for example before onViewCreated or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var featureUtil: FeaturePreferencesHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is attached later in onViewCreated through bind, so the view returned here
        // must be the root of fragment_report_submission.
        return inflater.inflate(R.layout.fragment_report_submission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentReportSubmissionBinding.bind(view)

        vm.overview.observe(
            viewLifecycleOwner,
            object : OverlayObserver<List<OverviewSection>>() {
                override fun showData(overview: List<OverviewSection>) {
                    // Runs on every overview emission, so the adapter is rebuilt from the latest
                    // list each time.
                    binding.reportView.layoutManager = LinearLayoutManager(requireContext())
                    binding.reportView.addItemDecoration(
                        DividerItemDecoration(requireContext(), padding = 25f)
                    )
                    // 0 = call roadside assistance, 1 = show the reported location
                    binding.reportView.adapter = SubmissionAdapter(overview) { id ->
                        when (id) {
                            SubmissionAdapter.ROADSIDE_CALL_EVENT -> call()
                            SubmissionAdapter.LOCATION_EVENT -> {
                                // first() throws if the overview holds no LocationSection, so a
                                // location click needs one to be present.
                                val location = overview.filterIsInstance<OverviewSection.LocationSection>().first()
                                val latLng = location.latLng
                                // A location row without coordinates does nothing when tapped.
                                if (latLng != null) {
                                    showLocation(location.location, latLng)
                                }
                            }
                        }
                    }
                }
            },
        )
    }

    private fun showLocation(location: String, latLng: LatLng) {
        // The event is logged before the navigator check, so it is recorded even when no screen
        // opens.
        logReportedLocationEvent()
        val navigator = navigator ?: return

        val intent = Intent(context, AccidentMapActivity::class.java)
        intent.putExtra("ADDRESS", location)
        // LatLng is Parcelable, so the intent carries it as it is.
        intent.putExtra("LOCATION", latLng)
        navigator.launchOverviewActivity(intent)
    }

    fun call() {
        logRoadsideAssistanceCallEvent()

        // As with the location flow, the call is logged before this check, even if no activity is
        // attached.
        val activity = activity ?: return

        // The number that is dialled comes from the common resources. The number that gets logged
        // comes from R.string.roadside_phone_number in this module.
        val mobileNumber = activity.getString(CommonR.string.roadside_assistance_phone_number)

        /*
         * Demo users only get a dialog, no call is placed.
         */
        if (featureUtil.isDemoUser()) {
            AlertDialog.Builder(activity)
                .setTitle(CommonR.string.call_roadside_confirmation_title)
                .setMessage(CommonR.string.call_roadside_confirmation)
                .setPositiveButton(CommonR.string.ok_uc) { dialog, _ -> dialog.dismiss() }
                .show()
        } else {
            // The number string is turned into a Uri and handed to CallDialogFragment together
            // with the title and message.
            val newFragment = CallDialogFragment.newInstance(
                Uri.parse(mobileNumber),
                activity.getString(CommonR.string.call_roadside_confirmation_title),
                activity.getString(CommonR.string.call_roadside_confirmation),
            )
            newFragment.show(activity.supportFragmentManager, "dialog")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, because the fragment can outlive
        // its view.
        _binding = null
    }

    override fun onBecameVisible() {
        super.onBecameVisible()

        setBackButton(BackButtonType.CROSS)
        Util.setTitle(activity, R.string.prompt_submission_overview)

        (activity as BaseActivity).setBackButtonListener { onBackButtonClickListener() }

        // Both logs run on every visibility change, so coming back to this screen logs the events
        // again.
        logScreenViewEvent()
        logIssueSubmission()
    }

    /**
     * Logs the back press and always returns false to BaseActivity's listener.
     */
    private fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent(
            "UX",
            "Back Button Used",
            "Roadside/Submission Overview",
        )

        return false
    }

    private fun logScreenViewEvent() {
        // With no stored status, an empty request is used so pullServiceProviders still has input.
        // The params below read latestRoadsideStatus directly and fall back to empty strings or 0.
        val latestRoadsideStatus = ReportUtils.latestRoadsideStatus ?: CreateMobileIncidentRequest()
        val serviceProviderTypesRequested = ReportUtils.pullServiceProviders(latestRoadsideStatus)

        // Event logging
        firebaseLogger?.logScreenViewEvent("Roadside/Submission Overview") {
            // Each unit gives unitNumber, or nonContractUnitNumber when that is null. For example,
            // units "A1" and one holding only "N7" give "A1,N7".
            param(
                "unit_number",
                ReportUtils.latestRoadsideStatus?.units
                    ?.map { it.unitNumber ?: it.nonContractUnitNumber }
                    ?.joinToString(",").orEmpty(),
            )
            param("service_provider", serviceProviderTypesRequested.joinToString(","))
            param(
                "submission_datetime",
                convertMillisToDateTime(ReportUtils.latestRoadsideStatus?.enteredOn ?: 0).orEmpty(),
            )
            param(
                "wait_time",
                ReportUtils.latestRoadsideStatus?.waitTimeMins?.toLong() ?: 0,
            )
        }
    }

    private fun logReportedLocationEvent() {
        firebaseLogger?.logStandardEvent(
            "UX",
            "View Reported Location"
        )
    }

    private fun logRoadsideAssistanceCallEvent() {
        val mobileNumber = getString(R.string.roadside_phone_number)
        firebaseLogger?.logPhoneEvent(mobileNumber)
    }

    private fun logIssueSubmission() {
        val latestRoadsideStatus = ReportUtils.latestRoadsideStatus ?: CreateMobileIncidentRequest()
        // pullIssues returns overview sections, and only the IssueSection entries are kept.
        val issues =
            ReportUtils.pullIssues(latestRoadsideStatus).filterIsInstance<OverviewSection.IssueSection>()

        firebaseLogger?.logEvent("roadside_event") {
            param(
                "unit_number",
                ReportUtils.latestRoadsideStatus?.units
                    ?.map { it.unitNumber ?: it.nonContractUnitNumber }
                    ?.joinToString(",")
                    .orEmpty(),
            )
            param(
                "unit_type",
                ReportUtils.latestRoadsideStatus?.units
                    ?.joinToString(",") { it.unitCategory?.name.orEmpty() }
                    .orEmpty(),
            )

            // Keys are numbered from 1 behind a fixed "0". Indexes 0 and 1 give issue01_category
            // and issue02_category, and a tenth issue gives issue010_category.
            issues.forEachIndexed { index, section ->
                param("issue0${index + 1}_category", section.issue.category.orEmpty())
                param("issue0${index + 1}_description", section.issue.subCategory.orEmpty())
            }
        }
    }
}
