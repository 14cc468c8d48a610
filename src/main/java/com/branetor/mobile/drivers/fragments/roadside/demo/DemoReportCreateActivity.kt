/*
 * A demo variant of report creation that inflates its own layout binding to show the demo header.
 * When the thank-you step is reached, it opens RoadsideDemoPromptActivity before running the base
 * thank-you handling.
 */
package com.branetor.mobile.drivers.fragments.roadside.demo

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.branetor.mobile.drivers.ReportCreateActivity
import com.branetor.mobile.drivers.activity.RoadsideDemoPromptActivity
import com.branetor.mobile.drivers.databinding.ActivityRoadsideCreateBinding

class DemoReportCreateActivity : ReportCreateActivity() {

    private var binding: ActivityRoadsideCreateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            // binding is assigned only in setActivityLayout; the safe call leaves the header
            // untouched if that has not run yet.
            binding?.demoHeader?.visibility = View.VISIBLE
    }

    override fun setActivityLayout() {
        binding = ActivityRoadsideCreateBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun showThankYou(waitTimeMinutes: Int) {
        navigator.launchOverviewActivity(
            Intent(
                this,
                RoadsideDemoPromptActivity::class.java
            )
        )
        // The prompt is launched first, then the base thank-you runs with the same wait time.
        super.showThankYou(waitTimeMinutes)
    }
}
