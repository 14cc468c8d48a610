/*
 * Shows the driver's help and contact-us screen on top of the shared contact-links fragment. The
 * logged-in flag comes from the arguments in onCreate and sets the group's visibility once the
 * view exists. onActivityCreated injects the presenters and, only when the stored driver profile
 * has a driver id, adds the guide and diagnostic rows and wires the screen's buttons. The sync
 * button shows a spinner and asks the sync presenter to sync with this fragment as its SyncView.
 * All four sync callbacks hide the spinner and refresh the last-sync text.
 */
package com.branetor.eldmain.ui.help

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branetor.eldmain.Injector
import com.branetor.eldmain.R
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.sync.SyncView
import com.branetor.eldmain.databinding.FragmentDriverContactUsLinksBinding
import com.branetor.eldmain.ui.help.hos_help_guide.HosHelpGuideFragment
import com.branetor.eldmain.ui.help.hos_help_guide.PdfViewerToastActivity
import com.branetor.mobile.commoncomponents.contactus.ContactUsLinksFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import javax.inject.Inject
import kotlin.jvm.JvmField

class DriverContactUsLinksFragment : ContactUsLinksFragment(), SyncView {
    /**
     * Stays false unless the arguments carry true, so a fragment built without arguments keeps the
     * logged-in group hidden.
     */
    private var isLoggedIn = false
    /**
     * Set in onCreateView and cleared in onDestroyView, so sync callbacks that arrive after the
     * view is gone do nothing through the safe calls.
     */
    private var binding: FragmentDriverContactUsLinksBinding? = null

    /**
     * Null until injection in onActivityCreated, which is why every use goes through a safe call.
     */
    @Inject
    @JvmField
    var syncPresenter: SyncImpl? = null

    @Inject
    @JvmField
    var userAccessPresenter: UserAccessPresenter? = null

    companion object {
        const val HOS_USER_MANUAL_FILE_NAME = "Branetor_HOS_User_Manual.pdf"
        const val TRALA_8_DAY_EXEMPTION_NAME = "TRALA_8_DAY_EXEMPTION.pdf"

        const val EXTRA_IS_LOGGED_IN = "IS_LOGGED_IN"

        /**
         * The flag defaults to true, so newInstance() with no argument gives the logged-in layout.
         */
        fun newInstance(isLoggedIn: Boolean = true): BaseFragment {
            val fragment = DriverContactUsLinksFragment()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_IS_LOGGED_IN, isLoggedIn)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean returns false when the key is missing.
            isLoggedIn = it.getBoolean(EXTRA_IS_LOGGED_IN)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDriverContactUsLinksBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here rather than in onCreate because the binding only exists after onCreateView.
        showViewsUpToLoggedInSgtate()
    }

    private fun showViewsUpToLoggedInSgtate() {
        if (isLoggedIn) {
            binding?.group?.visibility = View.VISIBLE
        } else {
            binding?.group?.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come before the reads of syncPresenter below, or the sync text would
        // always fall back to "---".
        Injector.get(context?.applicationContext).inject(this)
        val preferences = PreferencesHelper.getInstance()

        // Everything below depends on a driver id; without one, no extra rows are added and none
        // of the binding's buttons get listeners.
        if (preferences.driverProfile.driverId != null) {
            val guideView = LayoutInflater.from(context)
                .inflate(R.layout.layout_hos_help_guide_item, null)
            addFeature(
                guideView,
            )

            val diagnosticSupportDriverView =
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_hos_diagnostic_support_item, null)
            // The trailing lambda is the row's click action, which is the same one the diagnostic
            // button uses.
            addToSupport(
                diagnosticSupportDriverView
            ) {
                diagnosticClicked()
            }

            binding?.apply {
                hosManual.setOnClickListener {
                    hosManualClicked()
                }

                hosQuickStart.setOnClickListener {
                    hosQuickStartClicked()
                }
                hosTrala8DayExemption.setOnClickListener {
                    trala8DayExemptionClicked()
                }

                diagnostic.setOnClickListener {
                    diagnosticClicked()
                }
                // The sync button is hidden unless preferences report HOS or a HOS request.
                if (!PreferencesHelper.getInstance().hasHosOrRequestHos()) {
                    sync.visibility = View.GONE
                }

                // If the presenter is null or has no last sync time, the text is formatted with
                // "---".
                syncDate?.text = getString(
                    R.string.sync_status,
                    syncPresenter?.lastSyncTime() ?: "---"
                )
                // The spinner shown here is hidden again by whichever SyncView callback the
                // presenter calls when the sync ends.
                sync.setOnClickListener {
                    syncSpinner.visibility = View.VISIBLE
                    syncPresenter?.resetSyncFailuresAndSync(this@DriverContactUsLinksFragment)
                }
            }
        }
    }

    fun hosQuickStartClicked() {
        navigator?.addFragment(HosHelpGuideFragment.newInstance())
    }

    private fun trala8DayExemptionClicked() {
        // Nothing is launched while the fragment has no navigator.
        navigator?.let {
            val intent = Intent(activity, PdfViewerToastActivity::class.java).apply {
                putExtra("ASSET_NAME", TRALA_8_DAY_EXEMPTION_NAME)
                putExtra(
                    "EXTRA_HEADER",
                    getString(R.string.trala_8_day_rental_exemption_letter)
                )
                // Passes on the host activity's IS_HOS extra, which reads false when the host
                // intent lacks it.
                putExtra(
                        "IS_HOS",
                        activity?.let {hostActivity->
                        hostActivity.intent?.let { hostIntent->
                            hostIntent.getBooleanExtra("IS_HOS", false)
                        }
                    }
                )
                // Only this exemption-letter intent carries the "trala" flag; the user-manual
                // intent does not.
                putExtra("trala", true)

            }
            it.launchOverviewActivity(intent)
        }
    }

    /**
     * Failure, no-internet, completion and success all end the same way: the spinner goes away and
     * the time is re-read.
     */
    override fun syncFailed() {
        removeSyncSpinner()
        updateLastSyncTime()
    }

    override fun syncFailedNoInternet() {
        removeSyncSpinner()
        updateLastSyncTime()
    }

    override fun syncCompleted() {
        removeSyncSpinner()
        updateLastSyncTime()
    }

    override fun syncSuccessed() {
        removeSyncSpinner()
        updateLastSyncTime()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held past the fragment's view lifecycle.
        binding = null
    }

    /**
     * Uses the same format and "---" fallback as the first display in onActivityCreated.
     */
    fun updateLastSyncTime() {
        userAccessPresenter?.currentUser
        binding?.syncDate?.let {
            it.text = getString(
                R.string.sync_status,
                syncPresenter?.lastSyncTime() ?: "---"
            )
        }
    }

    private fun removeSyncSpinner() {
        binding?.syncSpinner?.visibility = View.GONE
    }

    /**
     * Opens the bundled user manual PDF in the viewer activity, passing the host's IS_HOS flag
     * like the other handlers.
     */
    fun hosManualClicked() {
        navigator?.let {
            val intent = Intent(activity, PdfViewerToastActivity::class.java).apply {
                putExtra("ASSET_NAME", HOS_USER_MANUAL_FILE_NAME)
                putExtra("EXTRA_HEADER", getString(R.string.user_manual))
                putExtra("IS_HOS", activity?.let { hostActivity->
                    hostActivity.intent?.let { hostIntent->
                        hostIntent.getBooleanExtra("IS_HOS", false)
                    }
                })
            }
            it.launchOverviewActivity(intent)
        }
    }

    /**
     * Opens the diagnostic screen through an implicit intent named by action. Unlike the PDF
     * handlers, the intent is built even without a navigator, and only the launch is skipped.
     */
    fun diagnosticClicked() {
        val intent = Intent().apply {
            action = "com.branetor.eldmain.VIEW_DIAGNOSTIC"
            putExtra(
                "IS_HOS",
                activity?.let {hostActivity->
                    hostActivity.intent?.let {hostIntent->
                        hostIntent.getBooleanExtra(
                            "IS_HOS",
                            false
                        )
                    }
                }
            )
        }
        navigator?.launchOverviewActivity(intent)
    }

}
