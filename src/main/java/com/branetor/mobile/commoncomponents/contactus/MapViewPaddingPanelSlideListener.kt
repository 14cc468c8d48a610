/*
 * Pads the bottom of the map view in step with the sliding panel, so that it grows as the panel
 * rises. The padding is defaultPadding × (0.4 + slideOffset).
 */
package com.branetor.mobile.commoncomponents.contactus

import android.view.View
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class MapViewPaddingPanelSlideListener(
    private val fragment: ContactUsLocationsFragment,
    private val defaultPadding: Double
) : SlidingUpPanelLayout.PanelSlideListener {
    /**
     * Example: with defaultPadding 600, offset 0.6 gives 600, offset 1 gives 840 and offset 0
     * gives 240.
     */
    override fun onPanelSlide(panel: View?, slideOffset: Float) {
        val bottomPadding = (defaultPadding + (slideOffset - 0.6f) * defaultPadding)
        fragment.binding.fragmentLocationsDetail.map.setPadding(0, 0, 0, bottomPadding.toInt())
    }

    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState?,
        newState: SlidingUpPanelLayout.PanelState?
    ) {

    }
}
