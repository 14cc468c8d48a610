/*
 * Provides an abstract tabbed screen built on BaseViewPagerFragment: a subclass supplies the
 * layout, and this class binds the TabLayout to the inherited viewPager and adds a call action to
 * the options menu. onViewCreated binds the tab layout, lets the superclass run and then calls
 * afterViews. Each call of onViewPageSelected and each resume logs a TAP bundle chosen by the
 * fragment's runtime type and the tab position. The call button shows a confirmation dialog and
 * also logs a phone event when trackAnalytics is overridden to true.
 */
package com.branetor.mobile.commoncomponents.fragments

import android.content.ContextWrapper
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.contactus.ContactUsFragment
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.util.UnexpectedException
import com.branetor.mobile.commoncomponents.util.Util

/**
 * ViewPagerFragment2
 * <p>
 * This contains a view pager and a tab layout.
 */
abstract class ViewPagerFragment2 : BaseViewPagerFragment() {

    /**
     * Assigned at the start of onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabLayout: TabLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Required for onCreateOptionsMenu to be called, which is where the call button is wired.
        setHasOptionsMenu(true)

        return inflater.inflate(getLayoutId(), container, false)
    }

    abstract fun getLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tabLayout = view.findViewById(R.id.tabLayout)

        super.onViewCreated(view, savedInstanceState)

        // afterViews runs last, so it binds the tabs to whatever viewPager holds once
        // super.onViewCreated has finished.
        afterViews()
    }

    open fun afterViews() {

        // Tabs are built from the adapter the pager has at this moment, and a pager with no
        // adapter yields no tabs.
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun onViewPageSelected(position: Int) {
        // Every position passed to this hook is logged through tealiumTrackOpenedScreen.
        tealiumTrackOpenedScreen(position)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_roadside_menu, menu)

        menu.findItem(R.id.fragment_roadside_menu_call)?.actionView?.findViewById<View>(R.id.item)?.let { myButton ->
            myButton.setOnClickListener { btn ->
                if (FastClicksChecker.checkClick(btn))
                    // Runs only when FastClicksChecker.checkClick accepts the click.
                    onCallClick()
            }
        }
    }

    /**
     * Finds the FragmentActivity directly or one ContextWrapper layer down. With none, it reports
     * an UnexpectedException and returns false; otherwise it shows the dialog, logs the events and
     * returns true.
     */
    private fun onCallClick(): Boolean {

        // In unit tests, this returns FragmentActivity, but in Android, returns ContextThemeWrapper
        val activity = when (val context = this.context) {
            is FragmentActivity -> context
            is ContextWrapper ->
                when (context.baseContext) {
                    is FragmentActivity -> context.baseContext as FragmentActivity
                    else -> null
                }
            else -> null
        }

        if (activity != null) {

            CallDialogFragment.newInstance(Uri.parse(activity.getString(R.string.roadside_assistance_phone_number)),
                activity.getString(R.string.call_roadside_confirmation_title),
                activity.getString(R.string.call_roadside_confirmation)).show(activity.supportFragmentManager, "dialog")

            // The raw number string is logged only for subclasses that override trackAnalytics to
            // true.
            if(trackAnalytics) {
                firebaseLogger?.logPhoneEvent(getString(R.string.roadside_assistance_phone_number_raw))
            }

            // Firebase event
            if (activity is BaseActivity) {
                (activity.navigator.currentFragment as? AnalyticsAwareFragment)?.let { fragment ->
                    val bundle = Bundle()
                    // Fragment data is added first, so the event_name written next wins over any
                    // same key from addFragmentData.
                    fragment.addFragmentData(bundle)
                    bundle.putString("event_name", "call-roadside-assistance")
                    firebaseLogger?.logBundle(FirebaseConstants.TAP, bundle)
                }
            }
        } else {
            UnexpectedException("Cannot getService FragmentActivity instance to instantiate dialog fragment").logAndReport()
            return false
        }
        return true
    }

    /**
     * Chooses the event by runtime type, then by position. For example, a ContactUsFragment at
     * position 1 logs event_name contact_us_locations_tab, while any other subclass at position 1
     * logs the key roadside_completed with an empty value; positions other than 0 and 1 log
     * nothing.
     */
    open fun tealiumTrackOpenedScreen(position: Int) {
        when(this) {
            is ContactUsFragment -> {
                when(position) {
                    0 -> {
                        // Support tab
                        val bundle = Bundle()
                        bundle.putString("event_name", "contact_us_support_tab")
                        firebaseLogger?.logBundle(FirebaseConstants.TAP, bundle)
                    }
                    1 -> {
                        // Locations tab
                        val bundle = Bundle()
                        bundle.putString("event_name", "contact_us_locations_tab")
                        firebaseLogger?.logBundle(FirebaseConstants.TAP, bundle)
                    }
                }
            }
            else -> {
                when (position) {
                    0 -> {
                        // Active tab
                        val bundle = Bundle()
                        bundle.putString("roadside_active", "")
                        firebaseLogger?.logBundle(FirebaseConstants.TAP, bundle)
                    }
                    1 -> {
                        // Completed tab
                        val bundle = Bundle()
                        bundle.putString("roadside_completed", "")
                        firebaseLogger?.logBundle(FirebaseConstants.TAP, bundle)
                    }
                }
            }
        }
    }

    // Logging of the roadside phone call is opt-in
    open val trackAnalytics: Boolean = false

    override fun onBecameVisible() {
        // Each time the fragment becomes visible, the back button is reset to the menu type and
        // the roadside title is set again.
        setBackButton(BaseFragment.BackButtonType.MENU)
        Util.setTitle(activity, R.string.title_fragment_roadside)
    }

    override fun onResume() {
        // Logs the tab current at resume; viewPager!! throws if the inherited viewPager is still
        // null here.
        super.onResume()
        // Track the tab that is currently shown
        tealiumTrackOpenedScreen(viewPager!!.currentItem)
    }
}
