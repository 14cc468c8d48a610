/*
 * Extends the location cluster manager so that each camera-idle event also reports the current
 * camera position, the visible map bounds and the sliding panel's state to the fragment's view
 * model.
 */
package com.branetor.mobile.commoncomponents.locations

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.branetor.mobile.commoncomponents.locations.clustering.LocationClusterManager2

internal class CameraIdleClusterManager(
    private val map: GoogleMap,
    private val fragment: LocationsFragment2,
    context: Context,
    controller: LocationMarkerController
) : LocationClusterManager2(context, map, controller) {

    override fun onCameraIdle() {
        // The base clustering work runs first, and the view model is notified only after it.
        super.onCameraIdle()
        val vm = fragment.locationViewModel
        vm.onCameraIdle(
            map.cameraPosition,
            map.projection.visibleRegion.latLngBounds,
            fragment.binding.slidingLayout.panelState
        )
    }

}
