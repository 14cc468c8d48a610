/*
 * Turns raw SosCallLog records from the repository into display rows, converting each emitted list
 * element by element.
 */
package com.branetor.mobile.roadside.progress.calllog

import com.branetor.mobile.commoncomponents.client.model.SosCallLog
import com.branetor.mobile.commoncomponents.util.Util
import io.reactivex.rxjava3.core.Observable
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class SosCallLogInteractor @Inject constructor(private val repo: SosCallLogRepository) {

	/**
	 * SimpleDateFormat is not thread-safe, so transform locks on it while formatting.
	 */
	private val dateFormat = SimpleDateFormat(DATE_PATTERN, Locale.US)

	fun loadCallLog(reportNumber: String): Observable<List<CallLogItem>> {
		return repo.loadCallLog(reportNumber).map(::transform)
	}

	internal fun transform(logs: List<SosCallLog>): List<CallLogItem> {
		return logs.map {
			val time = Util.asTime(it.dateTime)
			// Null becomes empty, underscores are dropped and the text is uppercased, so
			// "road_side" gives "ROADSIDE".
			val comment = (it.callComment ?: "").replace(UNDERLINE_SYMBOL, "").uppercase(Locale.ROOT)
			// Full English month name, unpadded day and four-digit year, then uppercased; a null
			// dateTime gives an empty string.
			val date = it.dateTime?.let { dateTime -> synchronized(dateFormat) { dateFormat.format(dateTime) } }?.uppercase(Locale.ROOT) ?: ""
			CallLogItem(time, comment, date)
		}
	}

	companion object {
		const val DATE_PATTERN = "MMMM d, yyyy"
		const val UNDERLINE_SYMBOL = "_"
	}
}
