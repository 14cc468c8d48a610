/*
 * Shows a two-tab pager with a Support page and, for logged-in users, a Closest Location page, and
 * logs analytics for screen views, tab changes and back presses. The login flag in the arguments
 * decides in initPagerAdapter whether the location page is added or the tab strip is hidden.
 * Selecting the location tab attaches an observer to the page's LocationDetailsView so its details
 * are logged once data loads. onResume registers a back listener on the host BaseActivity, which
 * clears itself when fired.
 */
package com.branetor.mobile.commoncomponents.contactus

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.PagerAdapterBuilder
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.ViewPagerFragment2
import com.branetor.mobile.commoncomponents.locations.LocationDetailsView
import com.branetor.mobile.commoncomponents.util.Util

open class ContactUsFragment : ViewPagerFragment2(),
    BaseActivity.BackButtonListener {

    /**
     * Null until the Closest Location tab is first selected and the page's view exists.
     */
    var locationDetailsPanel: LocationDetailsView? = null
    /**
     * Created with this fragment, used as the second pager page and read by ContactUsActivity to
     * forward activity results.
     */
    var locationFragment = ContactUsLocationsFragment()

    override fun getLayoutId(): Int {
        return R.layout.fragment_contact_us
    }

    override fun onResume() {
        super.onResume()
        // Uses the location panel's own logging when the location tab is showing, otherwise a
        // generic screen view.
        if (tabLayout.selectedTabPosition == CLOSEST_LOCATION_TAB_POSITION) {
            locationDetailsPanel?.logHelpLocationDetails()
        } else {
            firebaseLogger?.logScreenViewEvent("Help/Support")
        }
        (activity as BaseActivity).setBackButtonListener(this::onBackButtonClickListener)
    }

    /**
     * Logs the back press and unregisters itself; onResume registers it again.
     */
    override fun onBackButtonClickListener(): Boolean {
        logBackButtonEvent()
        (activity as BaseActivity).setBackButtonListener(null)
        return false
    }

    override fun afterViews() {
        super.afterViews()
        addTabSelectedListener()
    }

    private fun addTabSelectedListener() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab?) {
                if (tabLayout.selectedTabPosition == CLOSEST_LOCATION_TAB_POSITION) {
                    // The panel is looked up when the tab is selected and is null until the page's
                    // view exists. Each selection replaces the previous observer, tied to this
                    // fragment's view lifecycle.
                    locationDetailsPanel?.dataLoaded?.removeObservers(viewLifecycleOwner)
                    locationDetailsPanel = locationFragment.view?.findViewById(R.id.locationDetailsPanel)
                    locationDetailsPanel?.dataLoaded?.observe(viewLifecycleOwner) {
                        locationDetailsPanel?.logHelpLocationDetails()
                    }
                }
            }
            override fun onTabReselected(p0: TabLayout.Tab?) {}
            override fun onTabUnselected(p0: TabLayout.Tab?) {}
        })
    }

    /**
     * Logged-out users get only the Support page and no tab strip, so position 1 exists only when
     * logged in.
     */
    override fun initPagerAdapter(builder:
                                  PagerAdapterBuilder): FragmentStatePagerAdapter {
        builder.addPage("Support",
            ContactUsLinksFragment.newInstance(requireArguments().getBoolean(EXTRA_IS_LOGGED_IN)))
        if (requireArguments().getBoolean(EXTRA_IS_LOGGED_IN)) {
            builder.addPage("Closest Location", locationFragment)
        } else {
            tabLayout.visibility = View.GONE
        }
        return builder.build(this)
    }

    /**
     * The activity's tab bar shadow stays hidden while this fragment is started and is restored in
     * onStop.
     */
    override fun onStart() {
        super.onStart()
        (activity as BaseActivity).hideTabBarShadow()
    }

    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).showTabBarShadow()
    }

    /**
     * Empty so this fragment adds no menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {}

    private fun logBackButtonEvent() {
        // Position 0 is Support; any other position is logged as Closest Location.
        if (tabLayout?.selectedTabPosition == 0) {
            firebaseLogger?.logStandardEvent("UX", "Back Button Used", "Help/Support")
        } else {
            firebaseLogger?.logStandardEvent("UX", "Back Button Used",
                "Help/Closest Location")
        }
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.CROSS)
        Util.setTitle(activity, R.string.contact_us)
    }

    companion object {
        /**
         * The flag is read back from the arguments in initPagerAdapter; it defaults to false.
         */
        fun newInstance(isLoggedIn: Boolean = false) =
            ContactUsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_IS_LOGGED_IN, isLoggedIn)
                }
            }

        /**
         * Must match the page order in initPagerAdapter, where Closest Location is added second.
         */
        const val CLOSEST_LOCATION_TAB_POSITION = 1
        const val EXTRA_IS_LOGGED_IN = "IS_LOGGED_IN"
    }
}
