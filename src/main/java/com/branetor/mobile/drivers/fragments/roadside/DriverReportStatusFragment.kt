/*
 * Loads the status view of a report by requesting the report's details and its status and
 * combining them. zipWith pairs the first details item with the first status item. An error from
 * either request ends the combined stream. The pair is held for one second, the requests run on
 * the io scheduler, and results arrive on the main thread.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.os.Bundle
import androidx.core.util.Pair
import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.model.SosReportStatusDetails
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.report.ReportStatusFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

open class DriverReportStatusFragment : ReportStatusFragment() {

    companion object {
        /**
         * These argument keys are the same strings that DriverReportFragment and
         * DriverReportDetailsFragment use.
         */
        private const val REPORT_NUMBER = "REPORT_NUMBER"
        private const val REPORT_STATUS = "REPORT_STATUS"

        fun newInstance(reportNumber: String?, reportStatus: SosDetails.StatusEnum? = null): ReportStatusFragment {
            val fragment = DriverReportStatusFragment()
            val args = Bundle()
            args.putString(REPORT_NUMBER, reportNumber)
            args.putSerializable(REPORT_STATUS, reportStatus)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The plain delay overload holds back only items and completion; an error still reaches the
     * main thread at once.
     */
    override fun preloadData(args: Bundle?): Observable<Pair<SosDetails, SosReportStatusDetails>> = Service
        .getService(SosReportsApi::class.java)
        .getSosDetails(reportNumber)
        .zipWith(Service
                .getService(SosReportsApi::class.java)
                .getSosReportStatus(reportNumber), BiFunction { details, status ->
            Pair(details, status)
        }).delay(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
