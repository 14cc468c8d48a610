package com.branetor.mobile.drivers.feature.hosdemo.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider

import com.branetor.mobile.commoncomponents.adapter.PagerAdapterBuilder
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.OnBoardingViewPagerFragment
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.drivers.HOSFailedActivity
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.feature.hosdemo.HOSSubmittedActivity
import com.branetor.mobile.drivers.feature.hosdemo.vm.HOSDemoViewModel

import javax.inject.Inject

/**
 * The hours-of-service demo: an overview page, pages that show what HOS does, and a last page that
 * sends the request. The pages report their buttons through onActivityResult: 10 requests
 * access, 20 moves to the next page. An accepted request opens HOSSubmittedActivity, a refused or
 * failed one HOSFailedActivity.
 */
@Injectable
class HOSOnBoardingViewPagerFragment : OnBoardingViewPagerFragment() {

    @Inject
    lateinit var vmFactory: ViewModelFactory<HOSDemoViewModel>

    // injection (AppInjector) comes after onCreate, so the factory is first read with the view
    private val viewModel: HOSDemoViewModel by lazy { ViewModelProvider(this, vmFactory)[HOSDemoViewModel::class.java] }

    override fun initPagerAdapter(builder: PagerAdapterBuilder): FragmentStatePagerAdapter {
        builder.addPage("", HOSOnBoardingStartFragment())
        builder.addPage("", HOSDemoPageFragment.newInstance(R.drawable.hos_change_duty_status, R.string.drivers_hos_demo_duty_status))
        builder.addPage("", HOSDemoPageFragment.newInstance(R.drawable.hos_view_log, R.string.drivers_hos_demo_logs))
        builder.addPage("", HOSDemoPageFragment.newInstance(R.drawable.hos_roadside_inspection, R.string.drivers_hos_demo_inspection))
        builder.addPage("", HOSOnBoardingEndFragment())
        return builder.build(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.requestResult.observe(viewLifecycleOwner) { response ->
            when {
                response.data != null ->
                    startActivityForResult(Intent(requireContext(), HOSSubmittedActivity::class.java), REQUEST_SUBMITTED)
                response.error != null ->
                    startActivity(Intent(requireContext(), HOSFailedActivity::class.java))
            }
        }
    }

    override fun onViewPageSelected(position: Int) {
        // Skip is offered on every page but the last one.
        view?.findViewById<View>(R.id.skip)?.visibility =
            if (position == (pages?.size ?: 0) - 1) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_ACCESS -> viewModel.requestAccess()
            NEXT_PAGE -> viewPager?.let { it.currentItem = it.currentItem + 1 }
            REQUEST_SUBMITTED -> if (resultCode == Activity.RESULT_OK) activity?.onBackPressed()
        }
    }

    companion object {
        const val REQUEST_ACCESS = 10
        const val NEXT_PAGE = 20
        const val REQUEST_SUBMITTED = 30
    }
}
