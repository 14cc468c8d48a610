/*
 * Holds compile-time string constants for the unit information feature, keys such as SEARCH and
 * ORIGIN alongside label values, reachable through the companion object without an instance.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit

class UnitInformationFirebaseConstants {
    companion object {
        const val UNIT_INFORMATION_SEARCH: String = "SEARCH"
        const val UNIT_INFORMATION_SEARCH_TERM: String = "SEARCH_TERM"
        const val ORIGIN: String = "ORIGIN"
        const val UNIT_INFORMATION_ACTION:String = "Invalid Unit Info Number Entered"
        const val UNIT_INFORMATION_ORIGIN:String = "Unit Information"
        const val UNIT_INFORMATION_CONTENT_NAME:String = "Unit Information"
    }
}
