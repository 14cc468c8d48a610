/*
 * Shows one location's details in a sliding panel above a static map that carries a single marker
 * for that location. The LocationDetails comes in through the fragment arguments. onViewCreated
 * builds a detail view model scoped to this fragment and a favorites view model scoped to the
 * activity, then afterViews hands the details to the detail model. That model posts panel data and
 * camera updates, which the observers apply to the panel and the map. Favorite taps go to the
 * favorites model, and its changes update the panel and feed the details back into the detail
 * model.
 */
package com.branetor.mobile.commoncomponents.locations

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.GpsLocation
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationSearch
import com.branetor.mobile.commoncomponents.databinding.FragmentLocationsDetailBinding
import com.branetor.mobile.commoncomponents.fragments.AnalyticsAwareFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.locations.MarkerController2.Companion.MARKER_ANCHOR_U
import com.branetor.mobile.commoncomponents.locations.MarkerController2.Companion.MARKER_ANCHOR_V
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.LocationFavoritesViewModel
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dagger.android.support.AndroidSupportInjection
import java.io.Serializable
import javax.inject.Inject
import kotlin.Pair

open class LocationDetailFragment2 : LoadingFragment2(), AnalyticsAwareFragment {

    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentLocationsDetailBinding? = null
    private var slidingScrollView: ScrollView? = null
    private var locationDetailsPanel: LocationDetailsView? = null
    /**
     * Kept so that each new details emission can remove the previous marker, which leaves at most
     * one marker on the map.
     */
    private var detailMarker: Marker? = null
    /**
     * A new map fragment is created in every onCreateView, so each view gets its own map.
     */
    lateinit var mapFragment: SupportMapFragment

    @Inject
    lateinit var vmFactory: ViewModelFactory<LocationDetailViewModel>
    lateinit var vModel: LocationDetailViewModel

    @Inject
    lateinit var locationFactory: ViewModelFactory<LocationFavoritesViewModel>
    lateinit var locationModel: LocationFavoritesViewModel

    companion object {
        const val ARG_DETAILS = "DETAILS"
        /**
         * onViewCreated reads this argument back with a cast to LocationDetails, so a value of any
         * other Serializable type fails that cast.
         */
        fun newInstance(details: Serializable): LocationDetailFragment2 =
            LocationDetailFragment2().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DETAILS, details)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mapFragment = SupportMapFragment.newInstance(Util.getDefaultMapOptions())
        _binding = FragmentLocationsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The detail model belongs to this fragment, while the favorites model is taken from the
        // activity, so every requester of that class in the same activity gets the same instance.
        vModel =
            ViewModelProvider(
                this,
                vmFactory
            ).get(LocationDetailViewModel::class.java)
        locationModel = ViewModelProvider(
            requireActivity(),
            locationFactory
        ).get(LocationFavoritesViewModel::class.java)

        slidingScrollView = view.findViewById(R.id.slidingScrollView)
        locationDetailsPanel = view.findViewById(R.id.locationDetailsPanel)
        // This must run after both models are assigned and the panel is looked up, because
        // afterViews calls vModel and setupListeners writes to locationDetailsPanel.
        afterViews(arguments?.getSerializable(ARG_DETAILS) as LocationDetails?)
    }

    // Applies the dark map style when the device is in night mode, and clears it otherwise
    private fun GoogleMap.checkNightMode(
        context: Context,
        config: Configuration
    ) {
        // The mask isolates the night bits of uiMode; passing a null style restores the default
        // map look.
        if ((config.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    context,
                    R.raw.map_style
                )
            )
        } else setMapStyle(null)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The map loads asynchronously, so the style is applied once it is ready, and it is
        // skipped if the fragment has no context by then.
        mapFragment.getMapAsync {
            context?.let { context ->
                it.checkNightMode(context, newConfig)
            }
        }
    }

    /**
     * Without details the host activity is finished. MapsInitializer runs before the observers,
     * which call BitmapDescriptorFactory and need the maps library initialised first.
     */
    open fun afterViews(details: LocationDetails?) {
        if (details == null) {
            activity?.finish()
            return
        }
        MapsInitializer.initialize(requireActivity())
        vModel.setDetail(details!!)
        setupObservers()
        setupListeners()

        // Allows the commit even after state is saved. The replace may then be lost, but onCreateView
        // makes a new map fragment anyway.
        childFragmentManager.beginTransaction()
            .replace(R.id.map, mapFragment)
            .commitAllowingStateLoss()

        // Panel takes 60% of the screen height, less a small buffer
        val height: Int =
            ((resources.displayMetrics.heightPixels * 60) / 100) - Util.dpToPx(
                10,
                resources.displayMetrics
            )
        binding.map.setPadding(0, 0, 0, height)
        binding.slidingLayout.panelHeight = height
        binding.slidingLayout.setScrollableView(slidingScrollView)
        binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED

        // With every gesture disabled the map cannot be moved by the user. Once the map is ready,
        // its container is faded to fully opaque and the night style is applied.
        mapFragment.getMapAsync {
            it.uiSettings.run {
                setAllGesturesEnabled(false)
                isMapToolbarEnabled = false
            }
            it.setPadding(0, 0, 0, Util.dpToPx(10, resources.displayMetrics))
            binding.map.animate().alpha(1f)

            it.checkNightMode(requireContext(), resources.configuration)
        }
    }

    private fun setupListeners() {
        // Corner taps on the panel go to the activity-scoped favorites model rather than to the
        // detail model.
        locationDetailsPanel?.cornerClickListener = LocationDetailsCornerClickListener {
            locationModel.onFavoriteClicked(it)
        }
    }

    private fun setupObservers() {
        vModel.setupLocationDetails.observe(viewLifecycleOwner, object :
            OverlayObserver<Pair<LocationDetails, LocationSearch>>() {
            override fun showData(data: Pair<LocationDetails, LocationSearch>) {
                // The panel is filled first. After that, the location's GPS coordinates are forced
                // non-null, so details without a latitude or longitude throw here.
                locationDetailsPanel?.setLocationDetails(data.first, data.second)

                val gpsLocation: GpsLocation = data.first.gpsLocation!!
                val latLng = LatLng(gpsLocation.latitude!!.toDouble(), gpsLocation.longitude!!.toDouble())
                context?.let { context ->
                    val markerController = LocationMarkerController(
                        context,
                        LocationMarkerQualifier()
                    )
                    // The icon is regenerated on every emission, so it follows changes in the
                    // details, such as the favorite flag.
                    val markerIcon: Bitmap = markerController.generateMarkerIcon(data.first)

                    val markerOptions = MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
                        .anchor(MARKER_ANCHOR_U, MARKER_ANCHOR_V)
                        .position(latLng)
                    mapFragment.getMapAsync {
                        // setDetail can run again after a favorite toggle, so the old marker is
                        // removed first; otherwise the markers would pile up.
                        detailMarker?.remove()
                        detailMarker = it.addMarker(markerOptions)
                    }
                }
            }
        })

        vModel.moveCamera.observe(viewLifecycleOwner) { update ->
            mapFragment.getMapAsync {
                // Each camera update from the view model is applied to the map, and the map is
                // then faded to fully opaque.
                it.moveCamera(update)
                binding.map.animate().alpha(1f)
            }
        }

        locationModel.favoriteChanges.observe(viewLifecycleOwner, object :
            OverlayObserver<LocationDetails>() {
            override fun showData(updated: LocationDetails) {
                // A null favorite flag throws here. After the panel icon is switched, setDetail
                // runs again so that the marker and panel data reflect the new state.
                if (updated.favorite!!) {
                    locationDetailsPanel?.setFavorite()
                } else {
                    locationDetailsPanel?.setNotFavorite()
                }
                vModel.setDetail(updated)
            }
        })
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the @Inject factories are set before any
        // later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.CROSS)
        Util.setTitle(activity, R.string.title_fragment_locations_detail)
    }

    override fun addFragmentData(data: Bundle) {
        data.apply {
            // These key-value pairs label this screen in the analytics bundle.
            putString("content_levels", "location finder")
            putString("content_name", "location detail")
        }
    }
}
