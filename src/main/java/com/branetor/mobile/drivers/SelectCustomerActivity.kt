package com.branetor.mobile.drivers

import android.os.Bundle

import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.customers.CustomerNumbersAdapter
import com.branetor.mobile.drivers.fragments.SelectDefaultCustomerFragment

/**
 * Lets the driver pick a company from the "DETAILS" list; the choice is saved as the default
 * company and the screen returns RESULT_OK.
 */
class SelectCustomerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment restored after recreation is kept.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            @Suppress("UNCHECKED_CAST")
            val details = intent.getSerializableExtra(DETAILS) as ArrayList<out CustomerNumbersAdapter>?
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, SelectDefaultCustomerFragment.newInstance(details))
                .commit()
        }
    }

    companion object {
        const val DETAILS = "DETAILS"
    }
}
