/*
 * An abstract fragment that shows a Google map behind a sliding-up bottom panel whose content
 * layout is supplied by subclasses. onCreateView inflates the layout and creates a
 * SupportMapFragment, but the map is attached to the R.id.map container only when addMap runs.
 * Every map operation goes through getMapAsync, so it runs once the map is ready. The panel's
 * slide offset shifts the map view upward, and panel state changes set map padding. Header taps
 * and map taps move the panel between collapsed and anchored, and a night map style follows the
 * current uiMode.
 */
package com.branetor.mobile.commoncomponents.fragments.mapdetails

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView

import androidx.annotation.DrawableRes

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.ViewAnimation
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState

/**
 * Subclasses must supply bottomLayoutRes. They may override layoutId, getSlidingListener,
 * getMapTopPadding and setupMapUI to change the layout, the slide behaviour, the collapsed padding
 * and the gesture settings.
 */
abstract class MapDetailsDIFragment : LoadingFragment2() {


    private var bottomPanel: FrameLayout? = null
    var slidingLayout: SlidingUpPanelLayout? = null
    var map: FrameLayout? = null

    var mapFragment: SupportMapFragment? = null

    /**
     * Holds the last camera update built by either reposition method. centerMapOnPoint replays it
     * and does nothing while it is null.
     */
    var mapCenterPosition: CameraUpdate? = null


    private var header: View? = null


    private var slidingScrollView: ScrollView? = null

    abstract val bottomLayoutRes: Int


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new, unattached instance is made on each view creation. addMap either adds it or swaps
        // it for a fragment already registered under the MAP tag.
        mapFragment = SupportMapFragment.newInstance(Util.getDefaultMapOptions())
        val view = inflater.inflate(layoutId, container, false)
        bottomPanel = view.findViewById(R.id.bottomSheetPlaceHolder)
        slidingLayout = view.findViewById(R.id.slidingLayout)
        map = view.findViewById(R.id.map)
        // The subclass layout is attached inside the placeholder because the placeholder is passed
        // as the root view.
        inflater.inflate(bottomLayoutRes, bottomPanel)
        return view
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A uiMode change delivered here does not recreate the fragment, so the map style is
        // re-evaluated against the new configuration.
        mapFragment?.getMapAsync { map -> requireContext().checkNightMode(newConfig, map) }
    }

    private fun Context.checkNightMode(config: Configuration, googleMap: GoogleMap) {
        // Only night mode sets a style. Other modes clear the style back to the default.
        when (config.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
            }
            else -> googleMap.setMapStyle(null)
        }
    }

    override fun onNetworkFailure() {
        super.onNetworkFailure()
        // Moving to HIDDEN also makes the padding listener from addMap drop the map's bottom
        // padding.
        slidingLayout?.panelState = PanelState.HIDDEN
    }

    open val layoutId: Int
        get() = R.layout.fragment_common_map_with_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // afterViews runs after the view fields are assigned in onCreateView, so overrides can
        // rely on them.
        afterViews()
    }

    open fun afterViews() {
        map?.let {
            // An override returning null leaves the map still while the panel slides.
            getSlidingListener(it)?.let { listener ->
                slidingLayout?.addPanelSlideListener(
                    listener
                )
            }
        }
    }

    open fun getSlidingListener(map: View): PanelSlideListener? {
        return SlidingListener(map)
    }


    open fun getMapTopPadding(): Int {
        return 0
    }

    /**
     * Moves the map up by 30% of its height times the slide offset. For a 1000 px map at offset
     * 0.5, height is 500 and factor is -500 * 0.6 / 2 = -150, so translationY becomes -150.
     */
    open class SlidingListener(val map: View) : PanelSlideListener {
        override fun onPanelSlide(panel: View?, slideOffset: Float) {
            val height = map.height * slideOffset
            var factor = -height * 0.6f / 2
            // Only shift the map upwards, never down
            if (!(factor < 0)) factor = 0f
            map.translationY = factor
        }

        override fun onPanelStateChanged(
            panel: View?,
            previousState: PanelState?,
            newState: PanelState?
        ) {
        }
    }

    /**
     * Tapping opens a collapsed panel to its anchor point. On an expanded or anchored panel, a tap
     * scrolls the content to the top before collapsing it. In the HIDDEN and DRAGGING states the
     * tap does nothing.
     */
    fun setHeaderView(header: View) {
        this.header = header
        header.setOnClickListener {
            if (slidingLayout?.panelState == PanelState.COLLAPSED) {
                slidingLayout?.panelState = PanelState.ANCHORED
            } else if (slidingLayout?.panelState == PanelState.EXPANDED || slidingLayout?.panelState == PanelState.ANCHORED) {
                slidingScrollView?.fullScroll(View.FOCUS_UP)
                slidingLayout?.panelState = PanelState.COLLAPSED
            }
        }
    }

    fun setSlidingView(view: ScrollView) {
        this.slidingScrollView = view
        // If this is called before onCreateView, slidingLayout is still null and the view is only
        // kept for the header's scroll-to-top.
        slidingLayout?.setScrollableView(view)
    }

    /**
     * In the map-ready callback this centres the camera at zoom 15 on the point and stores that
     * update. It adds a marker whose icon point halfway across and 80% down sits on the position,
     * then fades in the map container. Earlier markers stay unless removeAllMarkers runs first.
     */
    fun repositionMap(lat: Double?, lng: Double?, @DrawableRes icon: Int) {
        mapFragment?.getMapAsync { googleMap ->
            val latLng = LatLng(lat!!, lng!!)
            mapCenterPosition = CameraUpdateFactory.newLatLngZoom(latLng, 15f)
            googleMap.moveCamera(mapCenterPosition!!)
            googleMap.addMarker(
                MarkerOptions().icon(BitmapDescriptorFactory.fromResource(icon))
                    .anchor(0.5f, 0.8f).position(latLng)
            )
            map?.let { ViewAnimation.fadeIn(it) }
        }
    }


    /**
     * Works like repositionMap, but the marker also gets a title and its info window opens
     * straight away. anchorU and anchorV place the window on the icon; the public overload passes
     * 0.5, 0, the top centre.
     */
    private fun repositionMapAddTitle(
        lat: Double?,
        lng: Double?,
        @DrawableRes icon: Int,
        title: String?,
        anchorU: Float,
        anchorV: Float
    ) {
        mapFragment?.getMapAsync { googleMap ->
            val latLng = LatLng(lat!!, lng!!)
            mapCenterPosition = CameraUpdateFactory.newLatLngZoom(latLng, 15f)
            googleMap.moveCamera(mapCenterPosition!!)
            val marker = googleMap.addMarker(
                MarkerOptions().icon(BitmapDescriptorFactory.fromResource(icon))
                    .anchor(0.5f, 0.8f)
                    .position(latLng).title(title)
                    .infoWindowAnchor(anchorU, anchorV)
            )
            marker?.showInfoWindow()
            map?.let { ViewAnimation.fadeIn(it) }
        }
    }

    fun repositionMap(lat: Double?, lng: Double?) {
        repositionMap(lat, lng, R.drawable.map_pin_breakdown)
    }

    fun repositionMapAddTitle(lat: Double?, lng: Double?, title: String?) {
        repositionMapAddTitle(lat, lng, R.drawable.map_pin_breakdown, title, .5f, 0f)
    }

    fun removeAllMarkers() {
        // GoogleMap.clear removes polylines, polygons and overlays as well as markers.
        mapFragment?.getMapAsync { map -> map.clear() }
    }

    /**
     * If the fragment registered under MAP is this same instance, the method returns early, so
     * repeated calls add no duplicate listeners. If a different instance is registered, such as
     * one kept across recreation, it replaces the one made in onCreateView and nothing new is
     * added.
     */
    fun addMap() {
        val existing = childFragmentManager.findFragmentByTag("MAP") as? SupportMapFragment
        if (existing != null && existing === mapFragment) {
            return
        }
        val transaction = childFragmentManager.beginTransaction()

        if (existing != null) {
            // Reuse the map fragment kept by the child fragment manager
            mapFragment = existing
        } else mapFragment?.also { f: SupportMapFragment ->
            f.view?.visibility = View.INVISIBLE
            transaction.add(R.id.map, f, "MAP")
        }

        // commitAllowingStateLoss lets the add proceed even after state has been saved.
        transaction.commitAllowingStateLoss()

        mapFragment?.getMapAsync { map ->
            mapFragment?.view?.visibility = View.VISIBLE
            val c = requireContext()
            val config = resources.configuration
            c.checkNightMode(config, map)
            val settings = map.uiSettings
            // Subclasses can change gestures here. The default enables all gestures and hides the
            // map toolbar.
            setupMapUI(settings)

            map.setOnMapClickListener {
                //if the position is anchored, then collapse it
                if (slidingLayout?.panelState == PanelState.ANCHORED) {
                    slidingLayout?.panelState = PanelState.COLLAPSED
                }
            }

            slidingLayout?.let { layout ->
                layout.addPanelSlideListener(object : PanelSlideListener {
                    override fun onPanelSlide(panel: View?, slideOffset: Float) {
                    }

                    override fun onPanelStateChanged(
                        panel: View?,
                        previousState: PanelState?,
                        newState: PanelState?
                    ) {

                        // The top padding from getMapTopPadding applies only when COLLAPSED or
                        // HIDDEN. The bottom padding equals the panel height in every state except
                        // HIDDEN. DRAGGING and null keep the previous padding.
                        when (newState) {
                            PanelState.EXPANDED, PanelState.ANCHORED -> {
                                map.setPadding(0, 0, 0, layout.panelHeight)
                            }
                            PanelState.COLLAPSED -> {
                                map.setPadding(
                                    0,
                                    getMapTopPadding(),
                                    0,
                                    layout.panelHeight
                                )
                            }
                            PanelState.HIDDEN -> {
                                map.setPadding(
                                    0,
                                    getMapTopPadding(),
                                    0,
                                    0
                                )
                            }
                            else -> {}
                        }
                    }


                })
            }


        }
    }

    open fun setupMapUI(uiSettings: UiSettings) {
        uiSettings.setAllGesturesEnabled(true)
        uiSettings.isMapToolbarEnabled = false
    }

    /**
     * The animation waits for the map-ready callback, so it replays the stored position only once
     * the map can draw.
     */
    open fun centerMapOnPoint() {
        mapFragment?.getMapAsync { map ->
            mapCenterPosition?.let { position -> map.animateCamera(position) }
        }
    }


}
