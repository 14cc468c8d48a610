/*
 * Supplies SOS call logs for a report. Demo users get a fixed list parsed from a bundled JSON
 * asset. Everyone else falls through to the shared base repository's implementation.
 */
package com.branetor.mobile.drivers.feature.reports.di

import android.content.Context
import com.branetor.mobile.commoncomponents.client.model.SosCallLog
import com.branetor.mobile.commoncomponents.client.model.SosCallLogPage
import com.branetor.mobile.commoncomponents.feature.reports.repository.ReportCallsApiRepository
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.drivers.util.Util
import io.reactivex.rxjava3.core.Observable
import java.io.BufferedReader
import java.io.InputStreamReader

class DriverReportsApiRepository(private val context: Context) : ReportCallsApiRepository() {

    override fun getSosCallLogs(reportNumber: String): Observable<List<SosCallLog>> {
        return if (Util.isDemoUser()) {
            // The asset is opened and parsed lazily inside fromCallable, so a missing file or a
            // parse error reaches subscribers as onError. reportNumber is ignored in this branch,
            // so every report shows the same logs.
            Observable.fromCallable {
                val localJsonFileIS = context.assets?.open("mock/mock_report_call_long.json")
                val bufferedReader = BufferedReader(InputStreamReader(localJsonFileIS, "UTF-8"))
                Mapper.get().readValue<SosCallLogPage>(bufferedReader, SosCallLogPage::class.java)
            }.map { it.sosCallLogs }
        } else {
            super.getSosCallLogs(reportNumber)
        }
    }

}
