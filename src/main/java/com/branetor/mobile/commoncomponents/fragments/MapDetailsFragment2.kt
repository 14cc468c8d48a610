/*
 * Provides an abstract fragment that pairs a Google map with a sliding-up details panel below it.
 * onCreateView inflates the layout, creates an unattached map fragment with default options and
 * inflates the subclass's bottom layout into the placeholder. onViewCreated then hooks up a slide
 * listener that shifts the map view as the panel moves. addMap must be called once the view
 * exists; it attaches the map fragment and, when the map is ready, sets style, UI settings, click
 * handling and panel-driven padding. The marker and camera helpers all act through getMapAsync,
 * and mapCenterPosition keeps the last camera target for centerMapOnPoint.
 */
package com.branetor.mobile.commoncomponents.fragments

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
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.ViewAnimation
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * Base class for map fragments with sliding panels.
 */
abstract class MapDetailsFragment2 : LoadingFragment2() {

    var mapFragment: SupportMapFragment? = null
    /**
     * Holds the camera update from the last repositioning. It stays null until a reposition
     * method's callback runs, and while it is null centerMapOnPoint does nothing.
     */
    var mapCenterPosition: CameraUpdate? = null
    private var bottomPanel: FrameLayout? = null

    private var header: View? = null
    var map: FrameLayout? = null
    var slidingLayout: SlidingUpPanelLayout? = null
    private var slidingScrollView: ScrollView? = null


    /**
     * The SupportMapFragment created here is not attached yet; addMap attaches it later. Because
     * bottomPanel is passed as the root, the bottom layout is added to it as a child.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Use default map options from the library
        mapFragment = SupportMapFragment.newInstance(Util.getDefaultMapOptions())
        val view = inflater.inflate(layoutId, container, false)
        bottomPanel = view.findViewById(R.id.bottomSheetPlaceHolder)
        slidingLayout = view.findViewById(R.id.slidingLayout)
        map = view.findViewById(R.id.map)
        inflater.inflate(getBottomLayoutRes(), bottomPanel)
        return view
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the map style from the new uiMode once the map is available, so switching the
        // device to night mode loads R.raw.map_style.
        mapFragment?.getMapAsync { map -> checkNightMode(requireContext(), newConfig, map) }
    }

    private fun checkNightMode(context: Context, newConfig: Configuration, googleMap: GoogleMap) {
        // The night style is applied when the night bit is set and cleared when it is not set;
        // an undefined mode leaves the current style in place.
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK ) {
            Configuration.UI_MODE_NIGHT_YES ->
                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        context,
                        R.raw.map_style
                    )
                )
            Configuration.UI_MODE_NIGHT_NO -> googleMap.setMapStyle(null)
        }
    }

    override fun onNetworkFailure() {
        super.onNetworkFailure()
        // Hiding the panel also makes the padding listener from addMap set the map's bottom
        // padding to 0.
        slidingLayout?.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
    }

    /**
     * onCreateView looks up bottomSheetPlaceHolder, slidingLayout and map in this layout; any id
     * that is missing leaves its field null.
     */
    open val layoutId: Int
        get() = R.layout.fragment_common_map_with_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // By this point onCreateView has already set map and slidingLayout, which afterViews
        // relies on.
        afterViews()
    }

    /**
     * Called after UI initialization
     */
    open fun afterViews() {
        // Sliding up panel slide listener
        val listener = map?.let { getSlidingListener(it) }
        // The listener is null when the map container was not found, or when a subclass returns
        // null from getSlidingListener to turn off map translation.
        if (listener != null) {
            slidingLayout?.addPanelSlideListener(listener)
        }
    }

    /**
     * Moves the map by translating the map view
     * @param map map view
     */
    open fun getSlidingListener(map: View): SlidingUpPanelLayout.PanelSlideListener? {
        return SlidingListener(map)
    }

    /**
     * Sets the header view to be clickable; a click toggles the sliding panel
     *
     * @param header the view to make clickable
     */
    fun setHeaderView(header: View) {
        // A click on COLLAPSED anchors the panel, and a click on EXPANDED or ANCHORED collapses
        // it. Any other state, such as HIDDEN or DRAGGING, ignores the click.
        this.header = header
        this.header?.setOnClickListener {
            if (slidingLayout?.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                slidingLayout?.panelState = SlidingUpPanelLayout.PanelState.ANCHORED
            } else if (slidingLayout?.panelState == SlidingUpPanelLayout.PanelState.EXPANDED || slidingLayout?.panelState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                // Scrolling to the top before collapsing means the next time the panel opens, its
                // content starts at the top.
                slidingScrollView?.fullScroll(View.FOCUS_UP)
                slidingLayout?.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }
    }

    /**
     * Set the view that will show when sliding panel is anchored
     * @param view scrollable view
     */
    fun setSlidingView(view: ScrollView) {
        this.slidingScrollView = view
        // Registers the view with the sliding layout as its scrollable content. slidingLayout is
        // only set in onCreateView, so calling this earlier does nothing.
        slidingLayout?.setScrollableView(view)
    }

    /**
     * Repositions the map based on lat/lng
     *
     * @param lat lat
     * @param lng lng
     */
    fun repositionMap(lat: Double?, lng: Double?, @DrawableRes icon: Int) {
        mapFragment?.getMapAsync { googleMap ->
            val point = LatLng(lat!!, lng!!)
            // Zoom level 15 is used. The update is stored so that centerMapOnPoint can animate
            // back to this point later.
            mapCenterPosition = CameraUpdateFactory.newLatLngZoom(point, 15f)
            googleMap.moveCamera(mapCenterPosition!!)
            // Each call adds another marker, and earlier markers stay until removeAllMarkers. The
            // anchor (0.5, 0.8) puts the icon's horizontal centre, 80% of the way down, on the
            // point.
            googleMap.addMarker(
                MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(icon))
                .anchor(0.5f,0.8f)
                .position(point))
            // The map container fades in only after the camera has moved.
            map?.let {
               ViewAnimation.fadeIn(it)
            } }
    }

    /**
     * Works like repositionMap, but also sets a marker title with a configurable info-window
     * anchor and opens the info window at once.
     */
    private fun repositionMapAddTitle(lat: Double?, lng: Double?,
                                      @DrawableRes icon: Int,
                                      title: String?,
                                      anchorU: Float,
                                      anchorV: Float
    ) {
        mapFragment?.getMapAsync { googleMap ->
            val point = LatLng(lat!!, lng!!)
            mapCenterPosition = CameraUpdateFactory.newLatLngZoom(point, 15f)
            googleMap.moveCamera(mapCenterPosition!!)
            googleMap.addMarker(
                MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(icon))
                    .anchor(0.5f, 0.8f)
                    .position(point)
                    .title(title)
                    .infoWindowAnchor(anchorU, anchorV)

            )?.showInfoWindow()
            map?.let {
                ViewAnimation.fadeIn(it)}
        }
    }

    /**
     * Repositions the map based on lat/lng (defaults to breakdown map pin)
     *
     * @param lat lat
     * @param lng lng
     */
    fun repositionMap(lat: Double?, lng: Double?) {
        repositionMap(lat, lng, R.drawable.map_pin_breakdown)
    }

    fun repositionMapAddTitle(lat: Double?, lng: Double?, title: String?) {
        // The info-window anchor (0.5, 0.0) places the window at the top centre of the pin icon.
        repositionMapAddTitle(lat, lng, R.drawable.map_pin_breakdown, title, 0.5f, 0.0f)
    }

    /**
     * Removes all markers from the map
     */
    fun removeAllMarkers() {
        // GoogleMap.clear removes every overlay on the map, not only markers.
        mapFragment?.getMapAsync { it.clear() }
    }

    /**
     * Loads the map fragment inside the map FrameLayout
     */
    fun addMap() {
        // A fragment tagged "MAP" may already be held by the child fragment manager, for example
        // one restored after recreation. In that case it replaces the instance created in
        // onCreateView.
        val existing = childFragmentManager.findFragmentByTag("MAP") as? SupportMapFragment
        // The same instance is already attached, so returning here avoids registering duplicate
        // map and panel listeners.
        if (existing != null && existing === mapFragment) {
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        if (existing != null) {
            // Reuse the map fragment kept by the child fragment manager
            mapFragment = existing
        } else mapFragment?.let {
            // Hide map until it is ready
            it.view?.visibility = View.INVISIBLE
            // The tag "MAP" is what lets the lookup above find this fragment on a later call.
            transaction.add(R.id.map, it, "MAP")
        }
        // When an existing fragment is reused, the transaction is empty. Committing with allowed
        // state loss does not throw if state has already been saved.
        transaction.commitAllowingStateLoss()
        // Runs once the map is ready. It makes the map view visible and applies night mode from
        // the current configuration, since onConfigurationChanged only covers later changes.
        mapFragment?.getMapAsync { googleMap ->
            mapFragment?.view?.visibility = View.VISIBLE
            checkNightMode(requireContext(), resources.configuration, googleMap)
            val uiSettings = googleMap.uiSettings
            setupMapUI(uiSettings)

            // Tapping the map collapses an anchored panel; in every other state the tap leaves the
            // panel as it is.
            googleMap.setOnMapClickListener {
                if (slidingLayout?.panelState === SlidingUpPanelLayout.PanelState.ANCHORED) {
                    slidingLayout?.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                }
            }

            // Padding follows the panel state. For example, with panelHeight 200 and mapTopPadding
            // 0, COLLAPSED gives a bottom padding of 200, while HIDDEN gives 0. Other states, such
            // as DRAGGING, keep the previous padding.
            slidingLayout?.let { layout ->
                layout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
                    override fun onPanelSlide(panel: View?, slideOffset: Float) {}
                    override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
                        when(newState){
                            SlidingUpPanelLayout.PanelState.ANCHORED, SlidingUpPanelLayout.PanelState.EXPANDED -> googleMap.setPadding(0, 0, 0, layout.panelHeight)
                            SlidingUpPanelLayout.PanelState.COLLAPSED -> googleMap.setPadding(0, mapTopPadding, 0, layout.panelHeight)
                            SlidingUpPanelLayout.PanelState.HIDDEN -> googleMap.setPadding(0, mapTopPadding, 0, 0)
                            else -> {}
                        }
                    }

                })
            }
        }
    }

    /**
     * Turns on all gestures and turns off the map toolbar; subclasses can override this to change
     * either setting.
     */
    open fun setupMapUI(uiSettings: UiSettings) {
        uiSettings.setAllGesturesEnabled(true)
        uiSettings.isMapToolbarEnabled = false
    }

    abstract fun getBottomLayoutRes(): Int
    /**
     * This top padding applies only in the COLLAPSED and HIDDEN panel states. ANCHORED and
     * EXPANDED use a top padding of 0.
     */
    open val mapTopPadding: Int
        get() = 0

    /**
     * Animates the camera back to the last position set by a reposition method.
     */
    open fun centerMapOnPoint() {
        mapFragment?.getMapAsync { googleMap ->
            mapCenterPosition?.let {
               googleMap.animateCamera(it)
            } }
    }

    open class SlidingListener(val map: View) : SlidingUpPanelLayout.PanelSlideListener {
        override fun onPanelSlide(panel: View?, slideOffset: Float) {
            // Example: with a map height of 1000 and slideOffset 0.5, transY is 500 and
            // translationY becomes -150. The map moves up at 30% of the panel's travel, and
            // coerceAtMost keeps the translation from ever going positive.
            val transY = map.height * slideOffset
            map.translationY = (-transY * 0.6f / 2).coerceAtMost(0f)
        }

        /**
         * State changes are ignored here; only the slide offset moves the map.
         */
        override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {}

    }
}
