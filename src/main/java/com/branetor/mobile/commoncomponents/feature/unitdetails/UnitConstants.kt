/*
 * Intent extra keys. UnitActivity2 reads the five EXTRA_ keys, and UNIT_NUMBER holds the same
 * string as EXTRA_UNIT_NUMBER.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails

class UnitConstants {
    companion object {
        const val EXTRA_UNIT_NUMBER = "UNIT_NUMBER"
        const val EXTRA_PRODUCT_CATEGORY = "PRODUCT_CATEGORY"
        const val EXTRA_INITIAL_TAB = "INITIAL_TAB"
        const val EXTRA_SHOW_SR = "SHOW_SERVICE_REQUEST"
        const val EXTRA_TRACK_ANALYTICS = "TRACK_ANALYTICS"
        const val UNIT_NUMBER = "UNIT_NUMBER"
    }
}
