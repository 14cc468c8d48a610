@file:JvmName("ReportCallLogAdapterKt")

package com.branetor.mobile.commoncomponents.report

import com.branetor.mobile.commoncomponents.client.model.SosCallLog
import com.branetor.mobile.commoncomponents.util.Util

import java.util.Date

/**
 * Merges call logs whose date and time match the previous entry into that entry. A comment starting with an
 * underscore is appended directly, any other comment on a new line.
 */
fun transformCallLogs(sosCallLogs: List<SosCallLog>?): List<SosCallLog> {

    var previous: SosCallLog? = null
    var previousDateTime: Date? = null
    val list: MutableList<SosCallLog> = ArrayList()

    sosCallLogs?.forEach { current ->
        val currentDateTime = current.dateTime
        // Entries without a time are dropped and don't end a run of merged entries.
        if (currentDateTime == null) {
            return@forEach  // Skip to next iteration, do NOT mutate current/previous
        }

        if (previousDateTime == null) {
            previous = current
            previousDateTime = currentDateTime
            // The first kept entry loses a leading underscore, because the marker only matters
            // when text is appended.
            current.callComment = current.callComment?.replace("^_".toRegex(), "")
            return@forEach  // Skip to next iteration
        }

        // Entries count as equal when their formatted date and time strings match.
        if (Util.asDate(currentDateTime) == Util.asDate(previousDateTime) &&
            Util.asTime(current.dateTime) == Util.asTime(previousDateTime)) {
            val currentComment = current.callComment

            // An underscore comment is joined directly; any other comment starts on a new line.
            val sep = if (currentComment?.startsWith("_") == true) {
                currentComment.replace("^_".toRegex(), "")
            } else {
                currentComment?.let { c -> "\n$c" }
            }
            // Mutates the earlier SosCallLog in place, so the input objects are changed.
            previous?.let { p -> sep?.let { s -> p.callComment = (p.callComment ?: "") + s } }
        } else {
            // previous is non-null here because it is always set together with previousDateTime.
            list.add(previous!!)
            previous = current
            previousDateTime = currentDateTime
            current.callComment = current.callComment?.replace("^_".toRegex(), "")
        }
    }

    // The last run is never added inside the loop. Null or empty input returns an empty list.
    previous?.let { list.add(it) }

    return list
}
