/*
 * Hosts a complaint list fragment inside an overlay activity and passes it the report bundle,
 * complaint type and just-change flag taken from the launching intent.
 */
package com.branetor.mobile.drivers

import android.os.Bundle
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.drivers.fragments.roadside.ComplaintListFragment

class ComplaintsActivity : OverlayActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the fragment only on first creation, so after recreation the fragment the manager
        // restored is not replaced by a new one.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            // Missing extras fall back to an empty bundle, an empty type and false.
            val report = intent.getBundleExtra(EXTRA_REPORT) ?: Bundle.EMPTY
            val complaintType = intent.getStringExtra(EXTRA_TYPE) ?: ""
            val justChange = intent.getBooleanExtra(EXTRA_JUST_CHANGE, false)

            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ComplaintListFragment.newInstance(report, complaintType, justChange))
                .commit()
        }
    }

    companion object {
        const val EXTRA_REPORT = "report"

        const val EXTRA_TYPE = "type"

        const val EXTRA_JUST_CHANGE = "justChange"
    }
}
