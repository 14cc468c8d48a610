/*
 * Models the bottom panel as either hidden or shown for one location. The shown state carries the
 * location's details, a search preset and an optional ScreenState.
 */
package com.branetor.mobile.commoncomponents.viewmodel

import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationSearch
import com.branetor.mobile.commoncomponents.locations.ScreenState

sealed class BottomPanelState {
    object HIDDEN : BottomPanelState() {
        override fun toString(): String {
            return "HIDDEN"
        }
    }

    class Shown(
        val details: LocationDetails,
        val searchPreset: LocationSearch,
        val prevState: ScreenState? = null
    ) : BottomPanelState() {
        override fun toString(): String {
            return "SHOWN for ${details.locationId}"
        }
    }
}
