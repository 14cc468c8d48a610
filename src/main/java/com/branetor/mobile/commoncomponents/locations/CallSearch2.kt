/*
 * Declares a single callback, callSearch, that takes one location type value.
 */
package com.branetor.mobile.commoncomponents.locations

import com.branetor.mobile.commoncomponents.client.model.LocationTypeValue

interface CallSearch2 {
    fun callSearch(type: LocationTypeValue.TypeEnum)
}
