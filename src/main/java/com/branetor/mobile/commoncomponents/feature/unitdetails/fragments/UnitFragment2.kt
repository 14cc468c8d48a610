/*
 * Shows one unit as a tabbed pager, driven entirely by the arguments that newInstance writes. The
 * details page is always added; service-history and roadside-history pages follow unless the
 * product category is "RENTAL", in which case the tab bar is hidden. The builder used in
 * initPagerAdapter is kept so that permission results can be passed on to every page. While the
 * fragment is resumed, a back-stack listener hides the activity's tab-bar shadow again whenever
 * this fragment returns to the top, and onPause removes that listener. Tab-open analytics for
 * position 0 first load SOS details through the view model, and onDestroy disposes that
 * subscription.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.common.base.Objects
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.PagerAdapterBuilder
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.ViewPagerFragment2
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.observers.DisposableObserver
import javax.inject.Inject
import org.apache.commons.text.WordUtils

open class UnitFragment2 : ViewPagerFragment2() {

    private var pagerAdapterBuilder: PagerAdapterBuilder? = null

    private lateinit var unitDetailsViewModel: UnitDetailsViewModel

    @Inject
    lateinit var vmFactory: ViewModelFactory<UnitDetailsViewModel>

    protected var unitDetailsFragment: BaseFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_unit
    }

    override fun initPagerAdapter(builder: PagerAdapterBuilder): FragmentStatePagerAdapter {

        // Stored in the protected field before it is added, so subclasses that override
        // initUnitDetailsFragment can still reach the page they built.
        unitDetailsFragment = initUnitDetailsFragment()
        builder.addPage(Tabs.DETAILS.title, unitDetailsFragment)

        val productCategory = arguments?.getString("PRODUCT_CATEGORY")
        val unitSerialNumber = arguments?.getString("UNIT_NUMBER")
        // Objects.equal accepts null, so a missing category counts as not "RENTAL" and all three
        // tabs are shown.
        if (!Objects.equal(productCategory, "RENTAL")) {
            builder.addPage(
                    Tabs.SERVICE_HISTORY.title,
                    UnitServiceHistoryFragment2.newInstance(unitSerialNumber)
            )
            builder.addPage(
                    Tabs.HISTORY.title,
                    UnitRoadsideHistoryFragment2.newInstance(unitSerialNumber, arguments?.getBoolean("TRACK_ANALYTICS") ?: false)
            )
        } else {
            // Only the details page exists in this branch, so a tab bar would have a single tab.
            tabLayout.visibility = View.GONE
        }

        // Read later by onRequestPermissionsResult to reach the created pages.
        pagerAdapterBuilder = builder

        return builder.build(this)
    }

    override fun afterViews() {
        super.afterViews()
        setHasOptionsMenu(false)
        // Null when no initial tab was passed, which leaves the pager's default selection in
        // place.
        val initialTab = arguments?.getSerializable("INITIAL_TAB") as Tabs?
        if (initialTab != null) {
            // Positions beyond the tab count fall back to the first tab. For example, a rental
            // unit has one tab, so HISTORY (position 2) fails 2 < 1 and tab 0 is selected.
            tabLayout.getTabAt(if (initialTab.position < tabLayout.tabCount) initialTab.position else 0)!!.select()
        }
    }

    protected open fun initUnitDetailsFragment() : BaseFragment? {
        val serialNumber = arguments?.getString("UNIT_NUMBER")

        // getBoolean with a default returns false for a missing key, so this is null only when the
        // fragment has no arguments at all.
        val showServiceRequest = arguments?.getBoolean("SHOW_SERVICE_REQUEST", false)

        return if (showServiceRequest != null) {
            UnitDetailsFragment2.newInstance(serialNumber, showServiceRequest)
        } else {
            UnitDetailsFragment2.newInstance(serialNumber)
        }
    }

    var listener: FragmentManager.OnBackStackChangedListener? = null

    private var detailsTracking: Disposable? = null

    override fun onResume() {
        super.onResume()

        (activity as BaseActivity).hideTabBarShadow()
        fragmentManager?.let {
            fragmentManager ->
            listener = FragmentManager.OnBackStackChangedListener {
                val fragment = navigator?.getCurrentTopFragment(fragmentManager)
                // Reacts only when this fragment is back on top, for example after a pushed screen
                // is popped.
                if (fragment is UnitFragment2) {
                    (activity as BaseActivity).hideTabBarShadow()
                }
            }
            fragmentManager.addOnBackStackChangedListener(listener!!)
        }
    }

    override fun onPause() {
        // Removed before super.onPause so a paused fragment no longer changes the activity's
        // shadow.
        listener?.let { fragmentManager?.removeOnBackStackChangedListener(it) }
        listener = null
        super.onPause()
    }

    override fun onDestroy() {
        // Cancels an SOS-details fetch still in flight from the position-0 tracking.
        detailsTracking?.dispose()
        super.onDestroy()
    }

    override fun preloadData(bundle: Bundle?): Observable<SosDetails> {
        val serialNumber = arguments?.getString("UNIT_NUMBER")
        // Requires UNIT_NUMBER to be present; a null serial number throws a NullPointerException
        // here.
        return getUnitDetailViewModel().getUnitsSOSDetails(serialNumber!!)
    }

    override fun onBecameVisible() {
        setBackButton(BackButtonType.BACK)
        val serialNumber = arguments?.getString("UNIT_NUMBER")
        Util.setTitle(
            activity,
            getString(R.string.title_fragment_fleet_detail_number, serialNumber), 15
        )
    }

    override fun tealiumTrackOpenedScreen(position: Int) {
        when (position) {
            // Positions match Tabs.position. The event is logged once for each emitted SosDetails,
            // and a null status is sent as an empty string. Errors are swallowed, so a failed
            // fetch logs nothing.
            0 -> detailsTracking = preloadData(arguments)
                    .subscribeWith(object : DisposableObserver<SosDetails>() {
                        override fun onComplete() {}

                        override fun onError(e: Throwable) {}

                        override fun onNext(sosDetails: SosDetails) {
                            val bundle = Bundle()
                            bundle.putString("content_levels", "fleet")
                            bundle.putString("content_name", "unit details")
                            bundle.putString("service_status", sosDetails.status?.toString() ?: "")
                            firebaseLogger?.logBundle(FirebaseConstants.TAP, bundle)
                        }
                    })
            1 -> {
                val bundle = Bundle()
                bundle.putString("content_levels", "fleet:unit details ")
                bundle.putString("content_name", "service history")
                firebaseLogger?.logBundle(FirebaseConstants.TAP, bundle)
            }

            2 -> {
                val bundle = Bundle()
                bundle.putString("content_levels", "fleet: unit details")
                bundle.putString("content_name", "history")
                firebaseLogger?.logBundle(FirebaseConstants.TAP, bundle)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each non-null page gets the same request code and results, so the page that asked can
        // react.
        pagerAdapterBuilder!!.fragments?.let {
            for (page in it) {
                page?.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so vmFactory is set before any view-model
        // lookup.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun getUnitDetailViewModel(): UnitDetailsViewModel {
        // Within this fragment's scope, ViewModelProvider returns the same instance on repeated
        // calls, so calling this more than once does not create a new view model.
        unitDetailsViewModel = ViewModelProvider(this, vmFactory).get(UnitDetailsViewModel::class.java)
        return unitDetailsViewModel
    }

    override fun onViewPageSelected(position: Int) {
        super.onViewPageSelected(position)
        // A missing TRACK_ANALYTICS key reads as false, so no event is sent.
        if(arguments?.getBoolean("TRACK_ANALYTICS") == true)
            sendTabViewEvent()
    }

    private fun sendTabViewEvent() {
        firebaseLogger?.logStandardEvent("UX", "Tab view", getCurrentTabTitle() ?: "")
    }

    private fun getCurrentTabTitle(): String? {
        // A null viewPager maps to index -1, which getOrNull turns into null, so the title is
        // null.
        val fragment =
                pages?.getOrNull(viewPager?.currentItem ?: -1)

        // The title comes from the page's type, not its index. capitalizeFully turns "UNIT
        // DETAILS" into "Unit Details" and "24/7 HISTORY" into "24/7 History".
        return when (fragment) {
            is UnitDetailsFragment2 -> WordUtils.capitalizeFully(Tabs.DETAILS.title)
            is UnitServiceHistoryFragment2 -> WordUtils.capitalizeFully(Tabs.SERVICE_HISTORY.title)
            is UnitRoadsideHistoryFragment2 -> WordUtils.capitalizeFully(Tabs.HISTORY.title)
            else -> null
        }
    }

    fun getCurrentScreenName(): String? {
        var screenName: String? = null
        val tabTitle: String? = getCurrentTabTitle()

        if (tabTitle != null) {
            // For unit "A1" on the details tab this gives "Units/Unit A1/Unit Details". A missing
            // unit number is written as the text "null".
            screenName = "Units/Unit " + arguments?.getString("UNIT_NUMBER") + "/" + tabTitle
        }

        return screenName
    }

    /**
     * Each position must match the order in which initPagerAdapter adds pages. The title is used
     * for the tab label, toString and analytics.
     */
    enum class Tabs(val title: String, val position: Int) {

        DETAILS("UNIT DETAILS", 0),
        SERVICE_HISTORY("SERVICE HISTORY", 1),
        HISTORY("24/7 HISTORY", 2);

        override fun toString(): String {
            return title
        }
    }

    companion object {

        /**
         * Always constructs UnitFragment2 itself, so a subclass needs its own factory to use these
         * arguments.
         */
        fun newInstance(unitNumber: String? = null, productCategory: String? = null, initialTab: Tabs? = null, showServiceRequest: Boolean = false, trackAnalytics: Boolean = false): UnitFragment2 {
            val fragment = UnitFragment2()
            val args = Bundle()
            args.putString("UNIT_NUMBER", unitNumber)
            args.putString("PRODUCT_CATEGORY", productCategory)
            // A null tab is stored as null and then ignored by afterViews.
            args.putSerializable("INITIAL_TAB", initialTab)
            args.putBoolean("SHOW_SERVICE_REQUEST", showServiceRequest)
            args.putBoolean("TRACK_ANALYTICS", trackAnalytics)
            fragment.arguments = args
            return fragment
        }
    }
}
