/*
 * Constants for report tab positions, including a no-tabs value, and a key string.
 */
package com.branetor.mobile.roadside.progress

object ReportConstants {
    const val NO_TABS = 0
    const val FIRST_TAB_POSITION = 1
    const val SECOND_TAB_POSITION = 2
    const val TAB_DATA = "TAB_DATA"
}
