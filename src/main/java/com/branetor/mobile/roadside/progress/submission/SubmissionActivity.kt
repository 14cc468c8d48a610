/*
 * Overlay activity that puts one fragment into R.id.fragment_container, chosen by the VIEW_TYPE
 * int extra. REPORT_VIEW also reads REPORT_ID. It hands its injected fragment injector to Dagger
 * for child injection.
 */
package com.branetor.mobile.roadside.progress.submission

import android.os.Bundle
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.roadside.R
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class SubmissionActivity : OverlayActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return fragmentInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var fragment: SubmissionFragment
        val viewType = intent.extras?.getInt(VIEW_TYPE)
        // This only runs when the container is empty, so after recreation the restored fragment is
        // kept instead of being stacked with a second one.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // A missing VIEW_TYPE extra gives null, and an unknown value such as 3 also falls to
            // else; both throw.
            fragment = when (viewType) {
                SUBMISSION_VIEW -> SubmissionOverviewFragment()
                REPORT_VIEW -> {
                    // A missing id becomes an empty string, and the fragment is still created.
                    val reportId = intent.getStringExtra(REPORT_ID) ?: ""
                    ReportOverviewFragment.newInstance(reportId)
                }
                else -> throw Exception("Unsupported view type")
            }
            fragmentTransaction.replace(R.id.fragment_container, fragment)
                .commit()
        }
    }

    companion object {
        const val VIEW_TYPE = "VIEW_TYPE"
        const val REPORT_ID = "REPORT_ID"
        const val SUBMISSION_VIEW = 1
        const val REPORT_VIEW = 2
    }
}
