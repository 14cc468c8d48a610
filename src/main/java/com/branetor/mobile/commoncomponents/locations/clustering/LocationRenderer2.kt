/*
 * Draws location clusters and single location pins. For a single item it picks the controller's
 * selected icon if the item is selected, otherwise the item's resource id, its bitmap, or the
 * controller's icon with the second argument true. Cluster markers are a count badge inflated from
 * layout_cluster and turned into a bitmap. isShouldCluster can switch clustering off. When the
 * selected item gets a new marker, that marker is given to LocationMarkerManager so clearSelection
 * can restore it.
 */
package com.branetor.mobile.commoncomponents.locations.clustering

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.locations.MarkerController2
import com.branetor.mobile.commoncomponents.locations.MarkerController2.Companion.MARKER_ANCHOR_U
import com.branetor.mobile.commoncomponents.locations.MarkerController2.Companion.MARKER_ANCHOR_V

open class LocationRenderer2(
    private val context: Context,
    map: GoogleMap,
    private val locationCluster: LocationClusterManager2,
    private val markerController: MarkerController2
) : DefaultClusterRenderer<LocationItem>(context, map, locationCluster) {
    /**
     * When false, every cluster is drawn as separate item markers whatever the base rule says.
     */
    var isShouldCluster = true

    override fun shouldRenderAsCluster(cluster: Cluster<LocationItem>): Boolean {
        // The base rule is checked only when clustering is enabled.
        return isShouldCluster && super.shouldRenderAsCluster(cluster)
    }

    override fun onBeforeClusterItemRendered(item: LocationItem, markerOptions: MarkerOptions) {
        // The subclass hook runs first; the branches below then replace any icon it set, but keep
        // its other options.
        locationCluster.reconcileMarker(item, markerOptions)
        if (locationCluster.isSelectedItem(item)) {
            markerOptions
                .icon(
                    item.details.let {
                        BitmapDescriptorFactory.fromBitmap(
                            markerController.generateMarkerIcon(it)
                        )
                    }
                )
                .anchor(MARKER_ANCHOR_U, MARKER_ANCHOR_V)
        } else {
            // Priority is resource id, then custom bitmap, then generated icon; 0 stands for no
            // resource.
            if (item.customIcon != 0) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(item.customIcon))
            } else if (item.customBitmap != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(item.customBitmap!!))
            } else {
                markerOptions
                    .icon(
                        item.details.let {
                            BitmapDescriptorFactory.fromBitmap(
                                markerController.generateMarkerIcon(it, true)
                            )
                        }
                    )
                    .anchor(MARKER_ANCHOR_U, MARKER_ANCHOR_V)
            }
        }
    }

    override fun onClusterItemRendered(clusterItem: LocationItem, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        // Markers are rebuilt when clusters change, so biggerMarker must be pointed at the new
        // marker or clearSelection would restore an old one.
        if (locationCluster.isSelectedItem(clusterItem)) {
            (locationCluster.markerManager as LocationMarkerManager).biggerMarker = marker
        }
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<LocationItem>,
        markerOptions: MarkerOptions
    ) {
        val textView: TextView = LayoutInflater.from(context).inflate(
            R.layout.layout_cluster,
            null
        ) as TextView
        // For example, 73 items show "50 +", while exactly 50 shows "50".
        if (cluster.size > CLUSTER_MAX_NUMBER) {
            textView.text = "$CLUSTER_MAX_NUMBER +"
        } else {
            textView.text = cluster.size.toString()
        }

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(makeIcon(textView)))
    }

    /**
     * Builds the same capped count badge as onBeforeClusterRendered.
     */
    override fun getDescriptorForCluster(cluster: Cluster<LocationItem>): BitmapDescriptor {
        val textView: TextView = LayoutInflater.from(context).inflate(
            R.layout.layout_cluster,
            null
        ) as TextView
        if (cluster.size > CLUSTER_MAX_NUMBER) {
            textView.text = "$CLUSTER_MAX_NUMBER +"
        } else {
            textView.text = cluster.size.toString()
        }
        return BitmapDescriptorFactory.fromBitmap(LocationRenderer.makeIcon(textView))
    }

    companion object {
        private const val CLUSTER_MAX_NUMBER = 50
        fun makeIcon(view: View): Bitmap {
            // An UNSPECIFIED spec of 0 lets the view take its natural wrap-content size.
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(measureSpec, measureSpec)
            val measuredWidth = view.measuredWidth
            val measuredHeight = view.measuredHeight
            // Layout must run before drawing; otherwise the view keeps zero bounds and draws
            // nothing.
            view.layout(0, 0, measuredWidth, measuredHeight)
            // ARGB_8888 keeps the transparent area around the badge; a view that measures 0 wide
            // or high makes createBitmap throw.
            val r = Bitmap.createBitmap(
                measuredWidth,
                measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(r)
            view.draw(canvas)
            return r
        }
    }
}
