/*
 * Final onboarding page with a replayable graph animation, a button that finishes the host
 * activity, and a submission button that asks the parent pager fragment to request access. The
 * pager restarts the animation through onActive, and onStop halts it. Network callbacks enable or
 * disable the submission button.
 */
package com.branetor.mobile.drivers.feature.hosdemo.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.ViewPagerLifecycle
import com.branetor.mobile.drivers.databinding.FragmentHosDemoBinding

class HOSOnBoardingEndFragment : BaseFragment(), ViewPagerLifecycle {

  private var binding: FragmentHosDemoBinding? = null
  private var graphAnimation: Animatable? = null

  /**
   * Stops any earlier run, then takes the graph's current drawable as the animation and starts it
   * 200 ms later, so the animation plays again from the start each time the page becomes active.
   */
  override fun onActive() {
    graphAnimation?.stop()
    graphAnimation = binding?.graph?.drawable as Animatable
    binding?.graph?.postDelayed({ graphAnimation?.start() }, 200)
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FragmentHosDemoBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.home?.setOnClickListener {
      activity?.finish()
    }

    binding?.submissionBtn?.setOnClickListener {
      // Calls the parent's onActivityResult directly as a callback, and the REQUEST_ACCESS code
      // tells the pager which action was chosen.
      parentFragment?.onActivityResult(HOSOnBoardingViewPagerFragment.REQUEST_ACCESS, Activity.RESULT_OK, Intent())
    }
  }

  override fun onStop() {
    super.onStop()
    graphAnimation?.stop()
  }

  override fun onNetworkEstablished() {
    super.onNetworkEstablished()
    // The submission button is usable only while a network connection is reported.
    binding?.submissionBtn?.isEnabled = true
  }

  override fun onNetworkFailure() {
    super.onNetworkFailure()
    binding?.submissionBtn?.isEnabled = false
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }
}
