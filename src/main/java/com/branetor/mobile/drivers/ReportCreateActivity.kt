/*
 * Hosts the roadside report flow, starting with ReportCreateContactFragment, which is built from
 * the report Bundle under REPORT and the Location under LATLNG. showThankYou ends the flow: it
 * launches a full-screen thank-you page, returns RESULT_OK to the caller and finishes. The
 * companion holds the extra keys and request codes used across the flow.
 */
package com.branetor.mobile.drivers

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import com.branetor.mobile.commoncomponents.FullScreenActivity
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.commoncomponents.views.ViewAnimation
import com.branetor.mobile.drivers.fragments.roadside.ReportCreateContactFragment

open class ReportCreateActivity : OverlayActivity() {
    override fun setActivityLayout() {
        setContentView(R.layout.activity_roadside_create)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only when the container is empty and is tagged "STEP". A missing
        // REPORT bundle falls back to Bundle.EMPTY.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    ReportCreateContactFragment.newInstance(intent.getBundleExtra(REPORT)
                        ?: Bundle.EMPTY, intent.getParcelableExtra<Location>(LATLNG)), "STEP"
                )
                .commit()
        }
    }

    /**
     * The wait time shown is never below DEFAULT_WAIT_TIME. For example, 3 minutes is shown as
     * "5", while 12 is shown as "12".
     */
    open fun showThankYou(waitTimeMinutes: Int) {
        ViewAnimation.fadeOut(findViewById(R.id.fragment_container))
        val intent = Intent(this, FullScreenActivity::class.java)
        intent.putExtra("HEADER_IC", R.drawable.ic_timer)
        intent.putExtra("HEADER_TEXT", getString(R.string.prompt_thank_you))
        if (waitTimeMinutes >= DEFAULT_WAIT_TIME) {
            intent.putExtra(
                "BODY_TEXT", getString(
                    R.string.prompt_support_will_call_you,
                    waitTimeMinutes.toString()
                )
            )
        } else
            intent.putExtra(
                "BODY_TEXT", getString(
                    R.string.prompt_support_will_call_you,
                    DEFAULT_WAIT_TIME.toString()
                )
            )
        navigator.launchOverviewActivity(intent)
        // Tells the activity that started the report flow that a report was submitted.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful return from request 444 also closes this screen with RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_THANK_YOU) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {

        /**
         * The lowest number of minutes showThankYou will show as the wait before support calls.
         */
        const val DEFAULT_WAIT_TIME = 5

        val MAIN_TYPE = "MAIN_TYPE"
        val ADDITIONAL_TYPE = "ADDITIONAL_TYPE"

        val MAIN_UNIT_NUMBER = "MAIN_UNIT_NUMBER"
        val MAIN_NON_BRANETOR = "MAIN_NON_BRANETOR"
        val ADDITIONAL_UNIT_NUMBER = "ADDITIONAL_UNIT_NUMBER"
        val ADDITIONAL_NON_BRANETOR = "ADDITIONAL_NON_BRANETOR"

        val MAIN_COMPLAINTS = "MAIN_COMPLAINTS"
        val ADDITIONAL_COMPLAINTS = "ADDITIONAL_COMPLAINTS"

        val FIRST_NAME = "FIRST_NAME"
        val LAST_NAME = "LAST_NAME"
        val PHONE = "PHONE"
        val COMMENTS = "COMMENTS"

        val COMPANY_NAME = "COMPANY_NAME"

        /**
         * The key holds a Location, not a latitude/longitude pair type.
         */
        val LATLNG = "latLng"

        val REQUEST_CODE_THANK_YOU = 444

        val REQUEST_CODE_CREATE_REPORT = 114

        var REPORT = "report"
    }
}
