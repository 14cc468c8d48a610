/*
 * Turns a report's SOS call logs from the repository into display rows. Entries with the same date
 * and time are merged, the result is sorted newest first, and each row is formatted as a comment
 * plus a "date time" string. Mapping runs on the computation scheduler. transformCallLogs edits
 * the callComment of the incoming log objects in place.
 */
package com.branetor.mobile.commoncomponents.feature.reports.domain

import com.branetor.mobile.commoncomponents.client.model.SosCallLog
import com.branetor.mobile.commoncomponents.feature.reports.domain.dao.SosCallLogDAO
import com.branetor.mobile.commoncomponents.feature.reports.repository.ReportCallsApiRepository
import com.branetor.mobile.commoncomponents.util.Util

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

class ReportCallsInteractor @Inject constructor(
        private val repo: ReportCallsApiRepository
) {
    fun getReportCalls(reportNumber: String): Observable<List<SosCallLogDAO>> {
        // Everything after this runs on computation threads, whatever thread the repository emits
        // on. The sort is stable, so groups with equal times keep their input order.
        return repo.getSosCallLogs(reportNumber)
                .observeOn(Schedulers.computation())
                .map { transformCallLogs(it) }
                .map { it.sortedByDescending { c -> c.dateTime } }
                .map {
                    // The label is the Util date and time of the same instant, joined by one
                    // space.
                    it.map { log ->
                        SosCallLogDAO(log.callComment, "${Util.asDate(log.dateTime)} ${Util.asTime(log.dateTime)}")
                    }
                }
    }

    /**
     * Null input gives an empty list. Only consecutive entries matching the current group's first
     * time are merged. Example: same time, comments "A", "_B", "C" gives "AB\nC".
     */
    private fun transformCallLogs(sosCallLogs: List<SosCallLog>?): List<SosCallLog> {
        val result = mutableListOf<SosCallLog>()
        var comment: String?
        var lastLog: SosCallLog? = null
        var lastD: Date? = null

        sosCallLogs?.forEach {
            // Entries without a timestamp are skipped and never start or join a group.
            val currD = it.dateTime ?: return@forEach

            // The first dated entry opens the first group, with one leading underscore stripped.
            if (lastD == null) {
                comment = it.callComment?.replace("^_".toRegex(), "")
                it.callComment = comment
                lastLog = it
                lastD = currD
                return@forEach
            }

            // entries sharing the same date and time are merged into one
            if (Util.asDate(currD) == Util.asDate(lastD!!) && Util.asTime(it.dateTime) == Util.asTime(lastD)) {
                // A leading underscore joins the text directly after removing it; otherwise a
                // newline separates it from the earlier text.
                comment = it.callComment
                comment = if (comment?.startsWith("_") == true) {
                    comment?.replace("^_".toRegex(), "")
                } else {
                    comment?.let { c -> "\n$c" }
                }
                lastLog?.run {
                    comment?.let { c -> callComment = (callComment ?: "") + c }
                }
            } else {
                // lastLog is set together with lastD, so it is non-null here; the finished group
                // is emitted.
                result.add(lastLog!!)
                comment = it.callComment
                comment = comment?.replace("^_".toRegex(), "")
                it.callComment = comment
                lastLog = it
                lastD = currD
            }
        }

        // The final open group is never flushed inside the loop, so it is added here.
        if (lastLog != null) {
            result.add(lastLog!!)
        }
        return result
    }
}
