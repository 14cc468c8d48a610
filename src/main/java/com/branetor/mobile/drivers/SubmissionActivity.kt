package com.branetor.mobile.drivers

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.drivers.fragments.roadside.SubmissionFragment

/**
 * Shows the roadside request the driver just submitted (the report stored in the preferences).
 */
open class SubmissionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment restored after recreation is kept.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, createFragment())
                .commit()
        }
    }

    protected open fun createFragment(): Fragment = SubmissionFragment()
}
