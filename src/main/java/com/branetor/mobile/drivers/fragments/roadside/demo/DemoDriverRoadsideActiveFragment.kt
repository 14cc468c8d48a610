/*
 * Points report creation at DemoReportCreateActivity by returning an intent for it from the
 * overridden intent factory.
 */
package com.branetor.mobile.drivers.fragments.roadside.demo

import android.content.Intent
import com.branetor.mobile.drivers.fragments.roadside.DriverRoadsideActiveFragment

class DemoDriverRoadsideActiveFragment : DriverRoadsideActiveFragment() {
    override fun makeReportCreationActivityIntent(): Intent {
        return Intent(context, DemoReportCreateActivity::class.java)
    }
}
