/*
 * Overlay activity that hosts SosCallLogFragment and gives Dagger the injector for its fragments.
 * It passes the report number from its launch intent to the fragment.
 */
package com.branetor.mobile.roadside.progress.calllog

import android.os.Bundle
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.roadside.R
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class SosCallLogActivity : OverlayActivity(), HasAndroidInjector {
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Dagger's fragment injection asks the host activity for this injector.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return fragmentInjector
    }
    companion object {
        const val REPORT_NUMBER = "REPORT_NUMBER"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null if the extra is missing, and the assertion below would then throw.
        val reportNumber = intent.extras?.getString(REPORT_NUMBER)

        val frameId = R.id.fragment_container
        // After the activity is recreated, the fragment manager restores the existing fragment.
        // Skipping this block then avoids adding a second copy.
        if (supportFragmentManager.findFragmentById(frameId) == null) {
            val fragment = SosCallLogFragment.newInstance(reportNumber!!)
            supportFragmentManager.beginTransaction()
                .replace(frameId, fragment)
                .commit()
        }


    }
}
