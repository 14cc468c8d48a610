/*
 * Shows ProviderRateFragment for the RatingsForReport passed under EXTRA_SUPPLIERS. Every activity
 * result is passed on to all attached fragments.
 */
package com.branetor.mobile.drivers

import android.content.Intent
import android.os.Bundle
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.commoncomponents.client.model.RatingsForReport
import com.branetor.mobile.drivers.fragments.roadside.ProviderRateFragment

open class RateActivity : OverlayActivity() {

    var suppliers: RatingsForReport? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required: the cast to a non-null type throws if it is absent.
        suppliers = intent.getSerializableExtra(EXTRA_SUPPLIERS) as RatingsForReport
        // Adds the fragment only into an empty container, so a recreated activity keeps its
        // restored fragment instead of stacking a second one.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    ProviderRateFragment.newInstance(suppliers!!)
                )
                .commit()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets fragments act on results of activities started through this activity.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        const val EXTRA_SUPPLIERS = "EXTRA_SUPPLIERS"

    }
}
