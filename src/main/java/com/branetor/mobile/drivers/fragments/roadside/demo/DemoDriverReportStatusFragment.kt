/*
 * Serves demo report data from bundled asset JSON files. preloadData builds two deferred reads,
 * one for the report details and one for its status details, and adjusts each to match the
 * fragment's reportStatus. It then zips them into a single pair and delivers it after a
 * half-second delay. newInstance stores the report number and the optional status in the arguments
 * bundle under the companion's keys.
 */
package com.branetor.mobile.drivers.fragments.roadside.demo

import android.os.Bundle
import androidx.core.util.Pair
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.model.SosReportStatusDetails
import com.branetor.mobile.commoncomponents.client.model.SosReportStatusFour
import com.branetor.mobile.commoncomponents.report.ReportStatusFragment
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.drivers.fragments.roadside.DriverReportStatusFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Demo version of report status fragment
 */
class DemoDriverReportStatusFragment : DriverReportStatusFragment() {
    /**
     * Neither callable runs until subscription, so both asset reads happen on the io scheduler set
     * below, not on the calling thread.
     */
    override fun preloadData(args: Bundle?): Observable<Pair<SosDetails, SosReportStatusDetails>> {
        val mockReportDetails = Observable.fromCallable {
            val stream = context?.assets?.open("mock/mock_report_details.json")
            val reader = BufferedReader(
                    InputStreamReader(stream, "UTF-8")
            )
            val sosDetails: SosDetails = Mapper.get().readValue(reader, SosDetails::class.java)
            // Overwrites whatever status the JSON file holds with the fragment's current
            // reportStatus, so one mock file serves every status.
            sosDetails.status=reportStatus
            sosDetails
        }
        val mockReportStatus = Observable.fromCallable {
            val stream = context?.assets?.open("mock/mock_report_status.json")
            val reader = BufferedReader(
                    InputStreamReader(stream, "UTF-8")
            )
            val details: SosReportStatusDetails = Mapper.get()
                    .readValue(reader, SosReportStatusDetails::class.java)
            // statusTwo is cleared for every status. statusFour is replaced only for COMPLETE,
            // where it gets a roll time of now; other statuses keep whatever the file holds.
            details.statusTwo=null
            if (reportStatus==SosDetails.StatusEnum.COMPLETE){
                details.statusFour= SosReportStatusFour().apply {
                    rollTime= Date()
                }
            }
            details
        }
        // zipWith emits once, after both reads have produced a value. An exception from either
        // read ends the stream with an error instead.
        return mockReportDetails.zipWith(
                mockReportStatus
        ) { details, status ->
            Pair(details, status)
        }.delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        private const val REPORT_NUMBER = "REPORT_NUMBER"
        private const val REPORT_STATUS = "REPORT_STATUS"
        fun newInstance(reportNumber: String?, reportStatus: SosDetails.StatusEnum?=null): ReportStatusFragment {
            val result = DemoDriverReportStatusFragment()
            val args = Bundle()
            args.putString(REPORT_NUMBER, reportNumber)
            // reportStatus defaults to null, and that null is stored as is; the enum goes in as a
            // Serializable.
            args.putSerializable(REPORT_STATUS, reportStatus)
            result.arguments = args
            return result
        }
    }
}
