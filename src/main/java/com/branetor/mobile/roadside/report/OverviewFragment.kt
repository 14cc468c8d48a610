/*
 * Shows the summary of a roadside report and drives its submission. onViewCreated binds the view
 * and watches three view-model streams: the overview list, a trigger for the location-sharing
 * notice, and the submission result. Each failure or prompt opens a FullScreenActivity or a
 * permission request under a request code. onActivityResult and onRequestPermissionsResult then
 * send the user's answer to submitReport, a system settings screen, the call dialog, or the
 * finishSubmission destination. The binding exists only between onViewCreated and onDestroyView.
 */
package com.branetor.mobile.roadside.report

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.FullScreenActivity
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.common.OverviewSection
import com.branetor.mobile.roadside.databinding.FragmentOverviewBinding
import com.branetor.mobile.roadside.report.repository.IssuesInfoModel
import com.branetor.mobile.shared.views.FeaturePreferencesHelper
import com.branetor.mobile.shared.views.showDiscard
import javax.inject.Inject

/**
 * Both injected fields must be set before reportVm is first read, because the viewModels factory
 * lambda reads reportVmFactory lazily on that first access.
 */
@Injectable
class OverviewFragment : LoadingFragment2() {
    /**
     * Holds the binding only while the view exists; it is set in onViewCreated and nulled in
     * onDestroyView.
     */
    private var _binding: FragmentOverviewBinding? = null
    /**
     * Throws a NullPointerException if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var reportVmFactory: ViewModelProvider.Factory
    private val reportVm: OverviewViewModel by viewModels {
        reportVmFactory
    }

    @Inject
    lateinit var featureUtil: FeaturePreferencesHelper


    /**
     * Only inflates the layout; the binding is attached to this view later, in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentOverviewBinding.bind(view)
        // Without this, onCreateOptionsMenu is not called and the discard action never appears.
        setHasOptionsMenu(true)
        // Every emission builds a new adapter and layout manager, so reloading after a contact
        // edit redraws the whole list.
        reportVm.overview.observe(viewLifecycleOwner){
            binding.overviewListView.run {
                layoutManager = LinearLayoutManager(requireContext())
                // The decoration survives on the RecyclerView between emissions, so this guard
                // stops a second divider from stacking on each reload.
                if (itemDecorationCount == 0) {
                    addItemDecoration(DividerItemDecoration(requireContext()))
                }
                // The click opens contact editing; a RESULT_OK from it reloads the overview in
                // onActivityResult.
                adapter = OverviewAdapter(it) {
                    startActivityForResult(Intent(this@OverviewFragment.context, ContactEditActivity::class.java), EDIT_CONTACTS)
                }
            }
            logScreenViewEvent(it)
        }

        // Any emission opens the notice. Whatever result it returns, onActivityResult calls
        // submitReport again.
        reportVm.showLocationSharingBanner.observe(viewLifecycleOwner) {
            val intent = Intent(context, FullScreenActivity::class.java)
            intent.putExtra(
                "LAYOUT_RES_ID",
                R.layout.activity_roadside_warn
            )
            startActivityForResult(intent, LOCATION_SHARING_NOTIFY)
        }

        reportVm.submissionResult.observe(viewLifecycleOwner, object :
            OverlayObserver<OverviewViewModel.SubmitResult>() {
            override fun showData(t: OverviewViewModel.SubmitResult) {
                if (t is OverviewViewModel.SubmitResult.PermissionRequired) {
                    // Code 123 is matched in onRequestPermissionsResult, which re-checks the
                    // permission before resubmitting.
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 123)
                } else if (t is OverviewViewModel.SubmitResult.LocationDisabled) {
                    showLocationIsDisabledScreen()
                } else if (t is OverviewViewModel.SubmitResult.Failed) {
                    val intentNew = Intent(activity, FullScreenActivity::class.java)

                    // From one to three failures the screen offers a retry (OK) and a call
                    // (cancel). From the fourth failure on, it offers only a call. For example,
                    // failTimes = 4 takes the else branch.
                    if ((t).failTimes <= 3) {
                        intentNew.putExtra(
                            "HEADER_ICON",
                            R.drawable.ic_warning
                        )
                        intentNew.putExtra(
                            "HEADER_TEXT",
                            getString(R.string.we_are_sorry)
                        )
                        intentNew.putExtra(
                            "BODY_TEXT",
                            getString(R.string.error_submitting_24_7)
                        )
                        intentNew.putExtra(
                            "OK_TEXT",
                            getString(R.string.try_again)
                        )
                        intentNew.putExtra(
                            "CANCEL_TEXT",
                            getString(R.string.give_us_a_call)
                        )
                    } else {
                        intentNew.putExtra(
                            "HEADER_IC",
                            R.drawable.ic_warning
                        )
                        intentNew.putExtra(
                            "HEADER_TEXT",
                            getString(R.string.we_are_sorry_call)
                        )
                        intentNew.putExtra(
                            "BODY_TEXT",
                            getString(R.string.error_submitting_24_7_call)
                        )
                        intentNew.putExtra(
                            "OK_TEXT",
                            getString(R.string.give_us_a_call)
                        )
                    }

                    // The request code follows the same threshold. Under REQUEST_CODE_RETRY, OK
                    // resubmits and cancel calls; REQUEST_CODE_CALL calls on any result.
                    startActivityForResult(
                        intentNew,
                        if ((t).failTimes <= 3) REQUEST_CODE_RETRY else REQUEST_CODE_CALL
                    )
                } else if (t is OverviewViewModel.SubmitResult.Success) {
                    // Logs before navigating, while the view model still holds the submitted
                    // issues.
                    logIssueSubmission(reportVm.issuesData.value)
                    findNavController().navigate(R.id.finishSubmission)
                }
            }
        })

        // Checks the device location service before submitting. If it is off, the user is sent to
        // the GPS prompt instead of the view model.
        binding.next.setOnClickListener {
            if (Util.isLocationEnabled(context)) {
                reportVm.submitReport()
            } else {
                showLocationIsDisabledScreen()
            }
        }
        // Runs on every view creation, so returning to this fragment fetches the overview again.
        reportVm.loadOverview()

        // For demo users, shows the demo banner and hides the demo navigation controls, if the
        // layout contains them.
        if (featureUtil.isDemoUser()) {
            view?.findViewById<View>(com.branetor.mobile.shared.R.id.demoBanner)?.visibility = View.VISIBLE
            view?.findViewById<View>(com.branetor.mobile.shared.R.id.demoNext)?.visibility = View.GONE
            view?.findViewById<View>(com.branetor.mobile.shared.R.id.demoBack)?.visibility = View.GONE
        }
    }

    /**
     * Logs the disabled-GPS event, then shows a prompt whose OK result opens the system location
     * settings through GPS_IS_DISABLED.
     */
    private fun showLocationIsDisabledScreen() {
        firebaseLogger?.logStandardEvent("UX", "GPS Location", "GPS Disabled")
        val intent = Intent(context, FullScreenActivity::class.java)
        intent.putExtra(
            "HEADER_IC",
            R.drawable.ic_empty_screens_enable_location
        )
        intent.putExtra(
            "HEADER_TEXT",
            getString(R.string.prompt_roadside_gps_off_warn)
        )
        intent.putExtra(
            "BODY_TEXT",
            getString(R.string.prompt_roadside_location_off_explanation)
        )
        intent.putExtra(
            "OK_TEXT",
            getString(R.string.common_enable)
        )
        startActivityForResult(intent, GPS_IS_DISABLED)
    }

    /**
     * Handles the permission request made on a PermissionRequired result.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                permissions: Array<out String>,
                grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            123 -> {
                // Reads the actual permission state instead of grantResults, and accepts either
                // fine or coarse location as enough to resubmit.
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    reportVm.submitReport()
                } else {
                    // If both are denied, shows a prompt whose OK result opens this app's settings
                    // page through LOCATION_PERMISSION_NOT_GRANTED.
                    val intent = Intent(context, FullScreenActivity::class.java)
                    intent.putExtra(
                        "HEADER_IC",
                        R.drawable.ic_icon_gps
                    )
                    intent.putExtra(
                        "HEADER_TEXT",
                        getString(R.string.prompt_roadside_location_off_warn)
                    )
                    intent.putExtra(
                        "BODY_TEXT",
                        getString(R.string.prompt_report_location_forbidden_explanation)
                    )
                    intent.putExtra(
                        "OK_TEXT",
                        getString(R.string.common_enable)
                    )
                    startActivityForResult(intent, LOCATION_PERMISSION_NOT_GRANTED)
                }
            }
            // Resubmits under this code whatever was granted.
            444 -> {
                reportVm.submitReport()
            }
        }
    }

    /**
     * The click is attached to a view inside the item's action view, so discarding is handled here
     * rather than through onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_issue_list_menu_roadside, menu)
        val discard = menu.findItem(R.id.fragment_issue_list_discard)
        discard.actionView?.findViewById<View>(com.branetor.mobile.shared.R.id.item)?.setOnClickListener {
            firebaseLogger?.logStandardEvent("UX", "Discarded Roadside Assistance", "Roadside/Report Overview")
            showDiscard()
        }
    }


    /**
     * Opens this app's details page in system settings so the user can grant location access. The
     * flags start it as a new task that stays out of history and recents.
     */
    private fun enableLocation() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + context?.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        context?.startActivity(intent)
    }

    /**
     * Opens the system location-source settings. This is reached only after the GPS prompt returns
     * RESULT_OK.
     */
    private fun enableGps() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context?.startActivity(intent)
    }

    /**
     * Branches are tested from top to bottom and the first match wins. Branches without a
     * resultCode check act on any result, including a back press that returns RESULT_CANCELED.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == LOCATION_SHARING_NOTIFY -> {
                reportVm.submitReport()
            }
            requestCode == LOCATION_PERMISSION_NOT_GRANTED && resultCode == RESULT_OK -> {
                enableLocation()
            }
            requestCode == GPS_IS_DISABLED && resultCode == RESULT_OK -> {
                enableGps()
            }
            // Other result codes from the retry screen do nothing.
            requestCode == REQUEST_CODE_RETRY -> {
                when (resultCode) {
                    RESULT_OK -> {
                        reportVm.submitReport()
                    }
                    RESULT_CANCELED -> {
                        call()
                    }
                }
            }
            requestCode == REQUEST_CODE_CALL -> call()
            requestCode == EDIT_CONTACTS && resultCode == RESULT_OK -> reportVm.loadOverview()
            requestCode == REQUEST_SUCCESS -> findNavController().navigate(R.id.finishSubmission)
        }
    }

    /**
     * Shows a confirmation dialog built from the roadside phone number resource. Does nothing if
     * the fragment is detached.
     */
    fun call() {
        activity?.let {
            CallDialogFragment.newInstance(
                Uri.parse(it.getString(com.branetor.mobile.commoncomponents.R.string.roadside_assistance_phone_number)), it.getString(
                com.branetor.mobile.commoncomponents.R.string.call_roadside_confirmation_title),  it.getString(com.branetor.mobile.commoncomponents.R.string.call_roadside_confirmation)).show(
                    it.supportFragmentManager, "dialog"
            )
        }
    }

    /**
     * The back-button listener is set after super.onBecameVisible. The cast requires the host
     * activity to be a BaseActivity.
     */
    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        Util.setTitle(activity, R.string.title_fragment_overview)
        super.onBecameVisible()
        (activity as BaseActivity).setBackButtonListener { onBackButtonClickListener() }
    }

    /**
     * Logs the screen view with the first unit of the first UnitSection. If the list has none, or
     * that unit is null, it sends an empty string.
     */
    private fun logScreenViewEvent(overviewItems: List<OverviewSection>) {
        firebaseLogger?.logScreenViewEvent("Roadside/Report Overview") {
            val headerName = overviewItems
                .filterIsInstance<OverviewSection.UnitSection>()
                .firstOrNull()
                ?.firstUnit ?: ""
            param("unit_number", headerName)
        }
    }

    /**
     * Keeps submission off while the network is down; onNetworkEstablished turns it back on.
     */
    override fun onNetworkFailure() {
        super.onNetworkFailure()
        binding.next.isEnabled = false
    }

    override fun onNetworkEstablished() {
        super.onNetworkEstablished()
        binding.next.isEnabled = true
    }

    /**
     * Only logs the back press and returns false to the activity's listener.
     */
    private fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent("UX", "Back Button Used", "Roadside/Report Overview")
        return false
    }

    /**
     * Numbers the parameters across all issue groups, with one extra step between groups. For
     * example, groups of 2 and 1 issues give issue01 and issue02, then the counter moves from 3 to
     * 4 and the next issue is issue04. A tracker of 10 yields "issue010".
     */
    private fun logIssueSubmission(issueList: List<IssuesInfoModel>?) {
        var issueTracker = 1
        firebaseLogger?.logEvent("roadside_event") {
            param("unit_number", reportVm.unitData.value?.first()?.unitNumber ?: "")
            param("unit_type", reportVm.unitData.value?.first()?.unitType.toString())
            issueList?.forEach {
                for(issue in it.issues) {
                    param ("issue0$issueTracker" + "_category", issue.category ?: "")
                    param ("issue0$issueTracker" + "_description", issue.subCategory ?: "")
                    issueTracker++
                }
                issueTracker++
            }
        }
    }

    /**
     * These are request codes that onActivityResult matches. They must stay distinct from each
     * other and from the permission codes 123 and 444 so that each answer reaches its branch.
     */
    companion object {
        const val DEFAULT_WAIT_TIME = 5

        const val REQUEST_SUCCESS = 117
        const val EDIT_CONTACTS = 118
        const val LOCATION_PERMISSION_NOT_GRANTED = 113
        const val GPS_IS_DISABLED = 114
        const val REQUEST_CODE_RETRY = 115
        const val REQUEST_CODE_CALL = 116
        const val LOCATION_SHARING_NOTIFY = 112
    }

    /**
     * Dropping the binding after the view is destroyed stops the fragment from keeping the old
     * view hierarchy in memory.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
