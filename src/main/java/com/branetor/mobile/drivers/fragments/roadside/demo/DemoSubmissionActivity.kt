package com.branetor.mobile.drivers.fragments.roadside.demo

import androidx.fragment.app.Fragment

import com.branetor.mobile.drivers.SubmissionActivity

/**
 * The submitted-request screen of the roadside demo: the demo report instead of the stored one.
 */
class DemoSubmissionActivity : SubmissionActivity() {

    override fun createFragment(): Fragment = DemoSubmissionFragment()
}
