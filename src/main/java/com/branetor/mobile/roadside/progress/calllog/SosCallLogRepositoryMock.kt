/*
 * Returns a fixed list of eight call-log entries, built by fromCallable on each subscription and
 * emitted once before completing.
 */
package com.branetor.mobile.roadside.progress.calllog

import com.branetor.mobile.commoncomponents.client.model.SosCallLog
import io.reactivex.rxjava3.core.Observable
import java.util.Date

class SosCallLogRepositoryMock : SosCallLogRepository {
	override fun loadCallLog(reportNumber: String): Observable<List<SosCallLog>> {
		return Observable.fromCallable {
			listOf(
				SosCallLog().apply {
					// Entries one to five share this timestamp, and the sixth and seventh follow
					// at 600000 ms steps. The eighth comes more than a day after the first, so the
					// list spans more than one calendar date.
					dateTime = Date(1598943600000)
					callComment = "Comment1"
				},
				SosCallLog().apply {
					dateTime = Date(1598943600000)
					callComment = "Comment2"
				},
				SosCallLog().apply {
					dateTime = Date(1598943600000)
					callComment = "Comment2.1"
				},
				SosCallLog().apply {
					dateTime = Date(1598943600000)
					callComment = "Comment2.2"
				},
				SosCallLog().apply {
					dateTime = Date(1598943600000)
					callComment = "Comment2.3"
				},
				SosCallLog().apply {
					dateTime = Date(1598944200000)
					callComment = "Comment3"
				},
				SosCallLog().apply {
					dateTime = Date(1598944800000)
					callComment = "Comment4"
				},
				SosCallLog().apply {
					dateTime = Date(1599031800000)
					callComment = "Comment5"
				},
			)
		}
	}
}
