/*
 * Hosts ProviderRateFragment for the RatingsForReport passed under EXTRA_SUPPLIERS and supplies
 * the Dagger injector its fragments use. The fragment finishes this activity with RESULT_OK once
 * the ratings update result arrives. Results delivered to the activity are passed on to each of
 * its fragments.
 */
package com.branetor.mobile.roadside.completed

import android.content.Intent
import android.os.Bundle

import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.commoncomponents.client.model.RatingsForReport
import com.branetor.mobile.roadside.R

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

class RateActivity : OverlayActivity(), HasAndroidInjector {

    var suppliers: RatingsForReport? = null

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is non-nullable, so the launching intent must carry this extra.
        suppliers = intent.getSerializableExtra(EXTRA_SUPPLIERS) as RatingsForReport
        // After recreation the restored fragment already fills the container, so a new one is
        // added only on first creation.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container, ProviderRateFragment.newInstance(
                        suppliers!!
                    )
                )
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding lets ProviderRateFragment see REQUEST_CODE_RATE_CHECKED results; only
        // fragments in this activity's own fragment manager are reached.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        @JvmField
        val EXTRA_SUPPLIERS = "EXTRA_SUPPLIERS"
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = fragmentInjector
}
