/*
 * Keeps the GoogleMap bottom padding in step with the sliding panel, so that map content stays
 * visible above it. It works out the panel's visible height from the slide offset and subtracts
 * the map view's own padding, which MapViewPaddingPanelSlideListener sets with the same formula.
 */
package com.branetor.mobile.commoncomponents.contactus

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.branetor.mobile.commoncomponents.util.Util
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class MapPaddingPanelSlideListener(
    private val map: GoogleMap, private val fragment: ContactUsLocationsFragment,
    private val defaultPadding: Double
) : SlidingUpPanelLayout.PanelSlideListener {
    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState?,
        newState: SlidingUpPanelLayout.PanelState?
    ) {

    }

    /**
     * Example: a 1000 px view, a collapsed height of 400 px, offset 0.6 and defaultPadding 600
     * give collapsedHeight 400 + 600 × 0.6 = 760 and bottomPadding 760 + 10 − 600 = 170.
     */
    override fun onPanelSlide(panel: View?, slideOffset: Float) {
        val collapsedHeight = (Util.dpToPx(
            190,
            fragment.resources.displayMetrics
        ) +
                (fragment.requireView().height - Util.dpToPx(
                    190,
                    fragment.resources.displayMetrics
                )) * slideOffset).toInt()
        val leftPadding = 10
        val bottomPadding = collapsedHeight + leftPadding - (defaultPadding + (slideOffset - 0.6f) * defaultPadding).toInt()
        map.setPadding(0, 0, 0, bottomPadding)
    }
}
