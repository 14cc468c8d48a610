/*
 * Shows a single DriverReportFragment in the fragment container, built from the intent's report
 * number, last updated date, status and detail-only flag. It also hands dagger-android the
 * injected DispatchingAndroidInjector, so its fragments can receive their dependencies.
 */
package com.branetor.mobile.roadside.completed

import android.os.Bundle
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.roadside.R
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Date
import javax.inject.Inject

class ReportCompletedActivity : OverlayActivity(), HasAndroidInjector {

    companion object{
        /**
         * A missing detail-only extra reads as false.
         */
        const val EXTRA_DETAIL_ONLY = "DETAIL_ONLY"
    }

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the earlier fragment, so this check keeps
        // a second copy from replacing it and losing its state.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    DriverReportFragment.newInstance(
                        intent.getStringExtra("REPORT_NUMBER"),
                        intent.getSerializableExtra("LAST_UPDATED_DATE") as Date?,
                        intent.getSerializableExtra("REPORT_STATUS") as SosDetails.StatusEnum?,
                        intent.getBooleanExtra(EXTRA_DETAIL_ONLY, false)
                    )
                )
                .commit()
    }
}
