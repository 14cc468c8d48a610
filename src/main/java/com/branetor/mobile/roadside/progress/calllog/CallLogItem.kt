/*
 * Holds the time, title and date strings shown for one call log entry.
 */
package com.branetor.mobile.roadside.progress.calllog

data class CallLogItem(
    val time: String,
    val title: String,
    val date: String
)
