/*
 * Provides the report-status screen's data for one SOS report. newInstance stores the report
 * number and an optional status in the fragment's arguments under this class's keys. preloadData
 * requests the SOS details and the report status for reportNumber, pairs the two results and hands
 * the pair back on the main thread after a one-second delay.
 */
package com.branetor.mobile.roadside.completed

import android.os.Bundle
import androidx.core.util.Pair
import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.model.SosReportStatusDetails
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.report.ReportStatusFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DriverReportStatusFragment : ReportStatusFragment() {
    companion object {
        private const val REPORT_NUMBER = "REPORT_NUMBER"
        private const val REPORT_STATUS = "REPORT_STATUS"

        /**
         * The status defaults to null, and putSerializable then stores a null entry under
         * REPORT_STATUS.
         */
        fun newInstance(reportNumber: String?, reportStatus: SosDetails.StatusEnum? = null): ReportStatusFragment {
            val fragment = DriverReportStatusFragment()
            val args = Bundle()
            args.putString(REPORT_NUMBER, reportNumber)
            args.putSerializable(REPORT_STATUS, reportStatus)
            fragment.arguments = args
            return fragment
        }
    }

    override fun preloadData(args: Bundle?): Observable<Pair<SosDetails, SosReportStatusDetails>> {
        // zipWith emits only once both requests have answered, pairing their results in order, and
        // an error from either request fails the whole stream. delay shifts each emitted pair by
        // one second but does not delay errors. subscribeOn runs both requests on the io
        // scheduler, and observeOn delivers the pair on the Android main thread.
        return Service.getService(SosReportsApi::class.java).getSosDetails(reportNumber)
                .zipWith(Service.getService(SosReportsApi::class.java).getSosReportStatus(reportNumber)) { details, callDetail -> Pair(details, callDetail) }
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
