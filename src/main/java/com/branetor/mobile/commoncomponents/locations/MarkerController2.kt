/*
 * Abstract base that turns location details into map pin bitmaps, combining a pin image with an
 * optional price label and a modifier label. Construction inflates two reusable compound marker
 * views, one per size, then calls declareMarkers. In declareMarkers, subclasses register drawables
 * through initMarker, which fills a normal-size cache and a selected-scale cache keyed by resource
 * id. generateMarkerIcon picks the cache and view by size, asks the MarkerDrawableQualifier for
 * the resource id, fills the view and renders it to a bitmap.
 */
package com.branetor.mobile.commoncomponents.locations

import android.content.Context
import android.graphics.Bitmap
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.locations.clustering.LocationClusterManager2
import com.branetor.mobile.commoncomponents.locations.clustering.LocationItem
import com.branetor.mobile.commoncomponents.locations.clustering.LocationRenderer2
import com.branetor.mobile.commoncomponents.util.toBitmap
import org.apache.commons.lang3.BooleanUtils
import java.math.BigDecimal

abstract class MarkerController2(
    private val ctx: Context,
    private val markerDrawableQualifier: MarkerDrawableQualifier
) {
    private val iconsBitmapOrigin = SparseArray<Bitmap>()
    private val iconBitmapsSelected = SparseArray<Bitmap>()

    private val originPinView: View
    private val selectedPinView: View

    init {
        originPinView =
            LayoutInflater.from(ctx).inflate(R.layout.compound_marker_origin, null)
        selectedPinView =
            LayoutInflater.from(ctx).inflate(R.layout.compound_marker_selected, null)

        // Runs inside the base constructor, so subclass properties initialized in their own
        // declarations are not yet set while declareMarkers executes.
        declareMarkers()
    }

    abstract fun declareMarkers()

    protected fun initMarker(@DrawableRes id: Int) {
        val vector = VectorDrawableCompat.create(ctx.resources, id, ctx.theme)!!
        iconsBitmapOrigin.append(id, vector.toBitmap())
        iconBitmapsSelected.append(id, vector.toBitmap(LocationUtils.SELECTED_SCALE))
    }

    /**
     * Defaults render at selected scale with the constructor's qualifier. Both views are shared
     * between calls, so each call resets the labels first and values from the previous call do not
     * carry over.
     */
    fun generateMarkerIcon(
        details: LocationDetails,
        originSize: Boolean = false,
        markerQualifier: MarkerDrawableQualifier = markerDrawableQualifier,
        plain: Boolean = false,
    ): Bitmap {
        val descriptors = if (originSize) iconsBitmapOrigin else iconBitmapsSelected

        // Plain markers are the bare pin icon without price or modifier labels
        if (plain) {
            // Asks for the open variant (closedIcons = false) and returns the cached bitmap
            // directly, skipping the layout.
            return descriptors.get(markerQualifier.getMarkerDrawable(details, false))
        }
        val markerDrawable: Bitmap? = descriptors.get(markerQualifier.getMarkerDrawable(details))
        val pinView: View = if (originSize) originPinView else selectedPinView

        // GONE drops the price label's space, while INVISIBLE keeps the space of the modifier
        // label.
        pinView.findViewById<View>(R.id.price).visibility = View.GONE
        pinView.findViewById<View>(R.id.modifier).visibility = View.INVISIBLE
        pinView.findViewById<ImageView>(R.id.pinMaker).setImageBitmap(markerDrawable)

        if (details.dieselPrice != null) {
            pinView.findViewById<TextView>(R.id.price).visibility =
                View.VISIBLE
            // Rounded half-up to two decimals, so 3.4567 becomes "3.46", then formatted through
            // R.string.price.
            pinView.findViewById<TextView>(R.id.price).text =
                ctx.getString(
                    R.string.price, details.dieselPrice!!.setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    ).toPlainString()
                )
        }
        if (details.promotion != null) {
            pinView.findViewById<TextView>(R.id.modifier).visibility =
                View.VISIBLE
            pinView.findViewById<TextView>(R.id.modifier).text =
                "Trophy"
        }

        // Checked after the promotion, so a promoted favorite shows "Star". BooleanUtils.isTrue
        // treats null as false.
        if (BooleanUtils.isTrue(details.favorite)) {
            pinView.findViewById<TextView>(R.id.modifier).visibility =
                View.VISIBLE
            pinView.findViewById<TextView>(R.id.modifier).text =
                "Star"
        }

        return LocationRenderer2.makeIcon(pinView)
    }

    fun addSingleMarker(marker: LocationItem, clusterManager: LocationClusterManager2) {
        clusterManager.addItem(marker)
        clusterManager.cluster()
    }

    /**
     * The returned id is used only as a key into the caches, so it has to be one registered
     * through initMarker.
     */
    interface MarkerDrawableQualifier {
        fun getMarkerDrawable(
            details: LocationDetails,
            closedIcons: Boolean = true,
        ): Int
    }

    companion object {
        /**
         * Anchor as fractions of icon width and height: centered horizontally, 80% down.
         */
        const val MARKER_ANCHOR_U = 0.5f
        const val MARKER_ANCHOR_V = 0.8f
    }
}
