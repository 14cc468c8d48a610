/*
 * Provides an abstract tabbed screen in which a subclass supplies the layout and the pager
 * adapter. onViewCreated looks up the ViewPager and TabLayout, then afterViews installs the
 * adapter, builds tabs from it and listens for page changes. Each page selection and each resume
 * logs a TAP bundle for the shown tab. The options menu adds a call button that opens a
 * confirmation dialog and may log an analytics event.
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
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.PagerAdapterBuilder
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.util.UnexpectedException
import com.branetor.mobile.commoncomponents.util.Util

/**
 * ViewPagerFragment
 * <p>
 * This contains a view pager and a tab layout
 */
abstract class ViewPagerFragment : LoadingFragment2() {

    /**
     * Nullable because findViewById may find no match, but onResume dereferences it with !!, so
     * the layout must contain R.id.viewPager.
     */
    var viewPager: ViewPager? = null
    lateinit var tabLayout: TabLayout

    // Override to react when a page is selected, after it has been tracked
    open fun onViewPageSelected(position: Int) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call, onCreateOptionsMenu is not invoked, so the call button would not
        // appear.
        setHasOptionsMenu(true)
        return inflater.inflate(getLayoutId(), container, false)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.viewPager)
        tabLayout = view.findViewById(R.id.tabLayout)

        afterViews()
    }

    open fun afterViews() {

        val pagerAdapterBuilder = PagerAdapterBuilder()

        // The adapter must be set before setupWithViewPager, because the TabLayout builds its tabs
        // from the adapter's page titles at that moment.
        viewPager?.adapter = initPagerAdapter(pagerAdapterBuilder)

        tabLayout.setupWithViewPager(viewPager)

        // ViewPager does not report the page shown at start through onPageSelected, so onResume
        // logs that page and this listener logs later changes.
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                tealiumTrackOpenedScreen(position)

                onViewPageSelected(position)
            }
        })
    }


    /**
     * Called once each time the view is created, with a fresh builder; the returned adapter backs
     * both the pager and the tabs.
     */
    abstract fun initPagerAdapter(builder: PagerAdapterBuilder) : FragmentStatePagerAdapter


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_roadside_menu, menu)

        // Every step is null-safe, so a missing menu item, action view or inner R.id.item view
        // leaves the button without a handler instead of crashing.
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
     * an UnexpectedException and returns false; otherwise it shows the dialog and returns true.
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

            if (activity is BaseActivity) {
                // Firebase event
                (activity.navigator.currentFragment as? AnalyticsAwareFragment)?.let { fragment ->
                    val bundle = Bundle()
                    // The fragment's data goes in first, so the event_name written next replaces
                    // any event_name it added.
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
     * Position 0 logs content_name view_active and position 1 logs view_completed, both with
     * content_levels 24_7_roadside; any other position logs nothing.
     */
    open fun tealiumTrackOpenedScreen(position: Int) {
        when(position) {
            0 -> {
                // Active tab
                val bundle = Bundle()
                bundle.putString("content_levels", "24_7_roadside")
                bundle.putString("content_name", "view_active")
                firebaseLogger?.logBundle(FirebaseConstants.TAP, bundle)                }
            1 -> {
                // Completed tab
                val bundle = Bundle()
                bundle.putString("content_levels", "24_7_roadside")
                bundle.putString("content_name", "view_completed")
                firebaseLogger?.logBundle(FirebaseConstants.TAP, bundle)
                }
        }
    }



    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.MENU)
        Util.setTitle(activity, R.string.title_fragment_roadside)
    }

    override fun onResume() {
        // Covers the tab shown on resume, including the first page that the listener never
        // reports.
        super.onResume()
        // Track the tab that is currently shown
        tealiumTrackOpenedScreen(viewPager!!.currentItem)
    }
}
