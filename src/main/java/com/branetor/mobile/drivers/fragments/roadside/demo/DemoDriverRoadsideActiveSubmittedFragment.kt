/*
 * A demo variant of the submitted-report screen: it shows the demo text only while the driver
 * preferences mark the report as escalated, and it opens DemoSubmissionActivity from the
 * submission button.
 */
package com.branetor.mobile.drivers.fragments.roadside.demo

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.branetor.mobile.drivers.databinding.FragmentDriverRoadsideReportSubmittedBinding
import com.branetor.mobile.drivers.fragments.roadside.DriverRoadsideAcitveSubmittedFragment
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper

class DemoDriverRoadsideActiveSubmittedFragment : DriverRoadsideAcitveSubmittedFragment() {
     private var binding: FragmentDriverRoadsideReportSubmittedBinding?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding= FragmentDriverRoadsideReportSubmittedBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // Visibility is worked out again on every view creation, so a preference change shows up
        // the next time the view is built.
        if (!DriverPreferencesHelper.getInstance().isReportEscalated){
            binding?.demoText?.visibility= View.GONE
        }else{
            binding?.demoText?.visibility= View.VISIBLE
        }
    }

    override fun submissionBtn() {
      // 333 is the request code passed with this fragment, so the result of this launch can be
      // told apart when it returns.
      navigator?.launchOverviewActivityForResult(
          Intent(context, DemoSubmissionActivity::class.java), 333, this
      )
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not hold the destroyed view hierarchy while the
        // fragment itself lives on.
        binding=null
        super.onDestroyView()
    }
}
