/*
 * Picks a map pin drawable from two facts: whether branetorLocation is true, and, only when
 * closedIcons is set, whether LocationUtils reports the location closed.
 */
package com.branetor.mobile.commoncomponents.locations

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.LocationDetails

class DefaultMarkerQualifier : MarkerController2.MarkerDrawableQualifier {
    /**
     * When closedIcons is false, closed state is ignored. A null branetorLocation counts as
     * non-Branetor.
     */
    override fun getMarkerDrawable(details: LocationDetails, closedIcons: Boolean): Int {
        return if (details.branetorLocation == true) {
            // Because && short-circuits, isLocationClosed is called only when closedIcons is true.
            if (closedIcons && LocationUtils.isLocationClosed(details)) {
                R.drawable.ic_map_pin_branetor_closed
            } else
                R.drawable.ic_map_pin_branetor
        } else if (closedIcons && LocationUtils.isLocationClosed(details)) {
            R.drawable.ic_map_pin_no_branetor_disabled
        } else R.drawable.ic_map_pin_no_branetor
    }
}
