/*
 * Shows the roadside assistance screen as a tabbed pager built from the set of RoadsidePage values
 * that the view model publishes. onViewCreated binds the layout, asks the view model for the
 * roadside status and observes its pages; each emission first notifies the existing child
 * fragments, then replaces the pager adapter. Reloads go through loadAndShow, which runs after a
 * REQUEST_CODE_RELOAD result with RESULT_OK, or after a ROADSIDE_PUSH_RECEIVED local broadcast
 * arrives while the fragment is resumed. The options menu's call item opens a confirmation dialog
 * for the roadside number.
 */
package com.branetor.mobile.roadside.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.branetor.mobile.commoncomponents.adapter.PagerAdapterBuilder
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.completed.CompletedListFragment
import com.branetor.mobile.roadside.databinding.FragmentMainRoadsideBinding
import com.branetor.mobile.roadside.progress.RoadsideActiveFragment
import com.branetor.mobile.roadside.report.ContactInfoFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

@Injectable
class RoadsideMainFragment : LoadingFragment2() {

    /**
     * Runs when each instance is constructed, before any view exists, so every new fragment resets
     * the "ROADSIDE_CASE" preference to 0; apply writes it asynchronously.
     */
    init {
        PreferencesHelper.getInstance().appPrefs
            .edit().putInt(
                "ROADSIDE_CASE",
                0
            )
            .apply()
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Created lazily with the injected factory, so vmFactory must already be injected when
     * onViewCreated first reads viewModel.
     */
    private val viewModel: RoadsideStartViewModel by viewModels { vmFactory }

    private var reload = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this flag onCreateOptionsMenu is not called and the call item never appears.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_main_roadside, container, false)
    }

    private var showOverlay = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding getter throws until this assignment and again after onDestroyView clears it.
        _binding = FragmentMainRoadsideBinding.bind(view)
        viewModel.requestRoadsideStatus()
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so a
        // late emission cannot touch a null binding.
        viewModel.pages.observe(viewLifecycleOwner, object : OverlayObserver<Set<RoadsidePage>>() {
            override fun showData(t: Set<RoadsidePage>) {
                // Notify the current child fragments that the pages are being reloaded
                childFragmentManager.fragments.forEach {
                    // Each current child receives REQUEST_CODE_PAGE_RELOADED with RESULT_CANCELED
                    // and an empty Intent before the adapter is swapped, so pages that are about
                    // to be replaced can react to the reload.
                    it.onActivityResult(
                        REQUEST_CODE_PAGE_RELOADED,
                        Activity.RESULT_CANCELED,
                        Intent()
                    )
                }
                val pageAdapterBuilder = PagerAdapterBuilder()
                // Tabs are added in the set's iteration order, and each page kind maps to one
                // fragment type.
                t.forEach { page ->
                    when (page) {
                        RoadsidePage.CreateReport -> addEmptyFragment(pageAdapterBuilder)
                        RoadsidePage.InProgress -> addInProgressFragment(pageAdapterBuilder)
                        RoadsidePage.Completed -> addCompletedFragment(pageAdapterBuilder)
                    }
                }
                binding.contentRoot.visibility = View.VISIBLE
                // A new adapter is built on every emission, so earlier page fragments are not
                // reused.
                binding.viewPager.adapter = pageAdapterBuilder.build(this@RoadsideMainFragment)
                // The tab strip is hidden when there is a single page: {InProgress} gives GONE,
                // and {CreateReport, Completed} gives VISIBLE.
                binding.tabLayout.visibility = if (t.size > 1) View.VISIBLE else View.GONE
                // Runs after the adapter is set, so the tabs take their titles from the pages just
                // added.
                binding.tabLayout.setupWithViewPager(binding.viewPager)
            }

            // Hides both the tabs and the content while loading; showData later restores the
            // content and decides the tabs' visibility again.
            override fun showOverlay() {
                super.showOverlay()
                binding.tabLayout.visibility = View.GONE
                binding.contentRoot.visibility = View.GONE
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // On failure no new adapter is built, but the children still get the same reload
                // signal as on success.
                childFragmentManager.fragments.forEach {
                    it.onActivityResult(
                        REQUEST_CODE_PAGE_RELOADED,
                        Activity.RESULT_CANCELED,
                        Intent()
                    )
                }
            }

        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_roadside_context_menu, menu)
        // findItem, the action view and its child can each be null, and in that case no listener
        // is attached.
        val item: MenuItem? = menu.findItem(R.id.fragment_roadside_menu_call)
        item?.actionView?.findViewById<View>(R.id.item)?.setOnClickListener { clickedView ->
            if (FastClicksChecker.checkClick(clickedView)) {
                firebaseLogger?.logPhoneEvent(getString(R.string.roadside_phone_number))
            }
            onCallClick()
        }
    }

    /**
     * Builds a call confirmation dialog from the assistance number resource parsed as a Uri, shows
     * it on the activity's fragment manager under the tag "dialog", then logs a click event.
     */
    private fun onCallClick(): Boolean {
        val activity = requireActivity()
        val dialog = CallDialogFragment.newInstance(
            Uri.parse(activity.getString(R.string.roadside_assistance_phone_number)),
            activity.getString(R.string.call_roadside_confirmation_title),
            activity.getString(R.string.call_roadside_confirmation)
        )
        dialog.show(activity.supportFragmentManager, "dialog")

        firebaseLogger?.logClick(Bundle().apply {
            putString("event_name", "call-roadside-assistance")
        })
        return true
    }

    override fun loadAndShow() {
        super.loadAndShow()
        // Requests the status again, so the pages observer receives a new emission and rebuilds
        // the tabs.
        viewModel.requestRoadsideStatus()
    }

    protected fun addCompletedFragment(builder: PagerAdapterBuilder) {
        // The Completed and InProgress pages both pass null to _reportSubmitted, but the
        // CreateReport page does not.
        PreferencesHelper.getInstance()._reportSubmitted(null)
        builder.addPage(
            "Completed Reports",
            CompletedListFragment()
        )
    }

    protected fun addEmptyFragment(builder: PagerAdapterBuilder) {
        builder.addPage(
            "Create Report",
            ContactInfoFragment()
        )
    }

    protected fun addInProgressFragment(builder: PagerAdapterBuilder) {
        PreferencesHelper.getInstance()._reportSubmitted(null)
        builder.addPage(
            "PROVIDER_EXISTS",
            RoadsideActiveFragment()
        )
    }

    override fun receiveNetworkEvents(): Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a reload request that ends with RESULT_OK refreshes the pages; any other code or
        // result is ignored.
        if (requestCode == REQUEST_CODE_RELOAD && resultCode == Activity.RESULT_OK) {
            loadAndShow()
        }
    }

    /**
     * One receiver instance is kept, so the object registered in onResume is the same one that
     * onPause unregisters, and pushes are handled only while the fragment is resumed.
     */
    private val pushReceiver = PushBroadcastReceiver()
    override fun onResume() {
        super.onResume()
        val filter = IntentFilter(ROADSIDE_PUSH_RECEIVED)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(pushReceiver, filter)
        firebaseLogger?.setCurrentScreen(requireActivity(), "24_7_roadside", null)
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(pushReceiver)
        super.onPause()
    }

    inner class PushBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent's contents are ignored, so any broadcast matching the filter triggers a
            // full reload.
            loadAndShow()
        }
    }

    override fun onBecameVisible() {
        // Runs each time the base class reports the fragment as visible, resetting the back button
        // and the title.
        setBackButton(BaseFragment.BackButtonType.HOME)
        Util.setTitle(
            activity, R.string.title_fragment_roadside
        )
    }

    private var _binding: FragmentMainRoadsideBinding? = null

    // This property is only valid between onViewCreated and
    // onDestroyView.
    private val binding get() = _binding!!


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy after
        // onDestroyView.
        _binding = null
    }

    companion object {
        const val REQUEST_CODE_RELOAD = 55
        const val REQUEST_CODE_PAGE_RELOADED = 66
        const val ROADSIDE_PUSH_RECEIVED = "ROADSIDE_PUSH_RECEIVED"
    }
}
