/*
 * Supplies the submission screen's stored report by turning the demo report JSON string held in
 * driver preferences into a StoredReport.
 */
package com.branetor.mobile.drivers.fragments.roadside.demo

import com.fasterxml.jackson.core.JsonProcessingException
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.drivers.fragments.roadside.StoredReport
import com.branetor.mobile.drivers.fragments.roadside.SubmissionFragment
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper

class DemoSubmissionFragment : SubmissionFragment() {
    @Throws(JsonProcessingException::class)
    override fun getStoredReport(): StoredReport {
        return Mapper.get().readValue(
                DriverPreferencesHelper.getInstance().reportSubmittedDemo,
                StoredReport::class.java
        )
    }
}
