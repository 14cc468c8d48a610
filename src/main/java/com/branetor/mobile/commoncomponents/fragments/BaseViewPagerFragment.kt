package com.branetor.mobile.commoncomponents.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.PagerAdapterBuilder
import com.branetor.mobile.commoncomponents.util.ViewPagerLifecycle

abstract class BaseViewPagerFragment : LoadingFragment2() {

    var viewPager: ViewPager? = null

    var pages: List<BaseFragment>? = null
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.viewPager)

        val pagerAdapterBuilder = PagerAdapterBuilder()
        this.pages = pagerAdapterBuilder.fragments

        val pagerAdapter = initPagerAdapter(pagerAdapterBuilder)

        // Checked after initPagerAdapter has filled the builder. With no pages the host activity
        // is finished, and no listener or adapter is set.
        if (pagerAdapterBuilder.fragments.size == 0) {
            activity?.finish()
        } else {
            viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    dispatchPageSelectedEvent(position)
                }
            })

            // Page 0 is announced by hand only on first creation, before the adapter is attached.
            if (savedInstanceState == null) {
                dispatchPageSelectedEvent(0)
            }
            viewPager?.adapter = pagerAdapter
        }
    }

    /**
     * Null until the first page implementing ViewPagerLifecycle is selected.
     */
    private var activeFragment: ViewPagerLifecycle? = null

    /**
     * onViewPageSelected runs for every position. Only pages implementing ViewPagerLifecycle
     * replace activeFragment, and the old one gets onInactive before the new one gets onActive.
     * Selecting any other page leaves the previous one active.
     */
    private fun dispatchPageSelectedEvent(position: Int) {
        onViewPageSelected(position)
        pages?.getOrNull(position)?.let {
            (it as? ViewPagerLifecycle)?.let { childFragment ->
                activeFragment?.onInactive()
                childFragment.onActive()
                activeFragment = childFragment
            }
        }
    }

    /**
     * Called during [onViewCreated].
     *
     * Note by default, setAdapter will be called from our base class, so no need for the call to be made from this override
     *
     * @param builder The builder whose fragments become the pages
     */
    abstract fun initPagerAdapter(builder: PagerAdapterBuilder): FragmentStatePagerAdapter

    /**
     * Called whenever a page is selected, and for the first page when there is no saved state.
     *
     * @param position The page the [ViewPager] is selecting
     */
    abstract fun onViewPageSelected(position: Int)

}
