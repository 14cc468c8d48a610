/*
 * Hosts the unit details screen. It reads the unit number, product category, initial tab and two
 * flags from the launching Intent and puts a UnitFragment2 built from them into the fragment
 * container. When the analytics flag is set, it logs a screen view on create and, on back, an
 * event that names the current screen before leaving.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.SideActivity
import com.branetor.mobile.commoncomponents.feature.unitdetails.UnitConstants
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2
import com.branetor.mobile.commoncomponents.report.ReportFragment

class UnitActivity2 : SideActivity() {

    private var currentFragmentName: String? = null
    private var trackAnalytics: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val unitNumber = intent.getStringExtra(UnitConstants.EXTRA_UNIT_NUMBER)
        val productCategory = intent.getStringExtra(UnitConstants.EXTRA_PRODUCT_CATEGORY)
        // The safe cast turns a missing extra, or one of the wrong type, into null instead of
        // throwing.
        val tab = intent.getSerializableExtra(UnitConstants.EXTRA_INITIAL_TAB) as? UnitFragment2.Tabs
        val showSr = intent.getBooleanExtra(UnitConstants.EXTRA_SHOW_SR, false)
        trackAnalytics = intent.getBooleanExtra(UnitConstants.EXTRA_TRACK_ANALYTICS, false)

        if (trackAnalytics) {
            sendScreenViewEvent(unitNumber)
        }

        val containerId = R.id.fragment_container
        // The fragment is added only when the container is empty, so after the activity is
        // recreated the restored fragment is kept rather than replaced by a new one.
        if (supportFragmentManager.findFragmentById(containerId) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    containerId,
                    UnitFragment2.newInstance(
                        unitNumber,
                        productCategory,
                        tab,
                        showSr,
                        trackAnalytics
                    )
                )
                .commit()
        }
    }

    override fun onBackPressed() {
        if (trackAnalytics) {
            // No event is logged when the current fragment gives no screen name, and the back
            // press is still handled either way.
            getScreenName()?.let { screenName ->
                firebaseLogger?.logStandardEvent(
                    "UX",
                    "Back Button Used",
                    screenName
                )
            }
        }
        super.onBackPressed()
    }

    private fun sendScreenViewEvent(unitNumber: String?) {
        firebaseLogger?.logEvent("screen_view_sv", mapOf(
            "content_name" to "Units/Unit details",
            "unit_number" to unitNumber
        ))
    }

    private fun getScreenName(): String? {
        // Stores the current fragment's class name as a side effect. Only UnitFragment2 and
        // ReportFragment supply a screen name, and any other fragment, or no fragment, yields
        // null.
        navigator.currentFragment?.let { fragment: Fragment ->
            currentFragmentName = fragment::class.simpleName
            return when(fragment) {
                is UnitFragment2 -> {
                    fragment.getCurrentScreenName()
                }
                is ReportFragment -> {
                    fragment.getCurrentScreenName()
                }
                else -> null
            }
        }
        return null
    }
}
