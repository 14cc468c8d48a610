/*
 * Shows a map centred on an accident location with a marker, the address text and a call prompt
 * for roadside assistance. The address and location come from the arguments set by newInstance.
 * The MapView is created in onCreateView, and its lifecycle is forwarded in onResume, onPause,
 * onLowMemory and onDestroyView. Map setup runs in getMapAsync callbacks, where checkNightMode
 * picks the map style from the night-mode bits, and it runs again on each configuration change.
 */
package com.branetor.mobile.roadside.progress.submission

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment
import com.branetor.mobile.commoncomponents.util.toBitmap
import com.branetor.mobile.commoncomponents.views.CustomTypefaceSpan
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.FragmentAccidentLocationBinding
import com.branetor.mobile.shared.views.FeaturePreferencesHelper
import javax.inject.Inject
import com.branetor.mobile.commoncomponents.R as commonR

@Injectable
class AccidentMapFragment : BaseFragment() {
    @Inject
    lateinit var featureUtil: FeaturePreferencesHelper

    private var _binding: FragmentAccidentLocationBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that span throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_accident_location, container, false)

        val mapView = view.findViewById<MapView>(R.id.mapView)
        // The MapView must get onCreate with the saved state before the lifecycle calls forwarded
        // further down.
        mapView.onCreate(savedInstanceState)
        // The maps SDK is set up here so that the camera and bitmap descriptor factories used in
        // the map callbacks can work.
        MapsInitializer.initialize(requireContext().applicationContext)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentAccidentLocationBinding.bind(view)

        val address = requireArguments().getString(ADDRESS)
        // Read as nullable, but both map callbacks unwrap it with !!, so the arguments must carry
        // a location.
        val location: LatLng? = requireArguments().getParcelable(LOCATION)

        binding.address.text = address
        binding.close.setOnClickListener { requireActivity().onBackPressed() }

        // Tapping the address animates the camera back to the accident location at zoom 15.
        binding.address.setOnClickListener {
            binding.mapView.getMapAsync {
                it.animateCamera(CameraUpdateFactory.newLatLngZoom(location!!, 15.0f))
            }
        }
        binding.mapView.getMapAsync { googleMap ->
            val context = requireContext()
            val configuration = resources.configuration
            checkNightMode(context, configuration, googleMap)

            // Rotation is turned off and zoom is held between 5 and 17, so the starting zoom of 15
            // lies inside that range.
            googleMap.uiSettings.isRotateGesturesEnabled = false
            googleMap.setMaxZoomPreference(17f)
            googleMap.setMinZoomPreference(5f)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location!!, 15.0f))
            val marker = MarkerOptions().position(location)
            // The vector icon is drawn into a bitmap because the marker icon is built from a
            // bitmap descriptor.
            val bitmap = VectorDrawableCompat.create(
                resources,
                R.drawable.ic_maps_in_progress,
                requireContext().theme
            )!!

            googleMap.addMarker(marker.icon(BitmapDescriptorFactory.fromBitmap(bitmap.toBitmap())))
        }

        val callText = requireContext().getString(R.string.call_roadside_accident_map_page)
        val callTextFont =
            ResourcesCompat.getFont(requireContext(), commonR.font.avenirltstd_medium)
        val styledCallText = SpannableStringBuilder(callText)
        // The text before the "24" part keeps the font, the rest is styled as a link
        val linkStart = callText.indexOf("24").let { if (it < 0) callText.length else it }
        // For a text such as "Call 24/7", linkStart is 5, so characters 0 to 5 get the plain font
        // and 5 to 9 get the link colour; without "24", the first span covers the whole text and
        // the second is empty.
        styledCallText.setSpan(
            CustomTypefaceSpan(callTextFont),
            0,
            linkStart,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        styledCallText.setSpan(
            CustomTypefaceSpan(
                callTextFont,
                ContextCompat.getColor(
                    requireContext(),
                    commonR.color.daynight_colorTextLink
                )
            ),
            linkStart,
            callText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.roadsideCall.text = styledCallText
        binding.roadsideCall.setOnClickListener {
            // Demo users see only an alert that they can dismiss, and no call dialog opens.
            if (featureUtil.isDemoUser()) {
                AlertDialog.Builder(requireContext())
                    .setTitle(commonR.string.call_roadside_confirmation_title)
                    .setMessage(commonR.string.call_roadside_confirmation)
                    .setPositiveButton(commonR.string.ok_uc) { dialog, _ -> dialog.dismiss() }
                    .show()
            } else {
                // Other users get a call dialog for the roadside assistance number, shown in the
                // child fragment manager under the tag "dialog".
                CallDialogFragment.newInstance(
                    Uri.parse(getString(commonR.string.roadside_assistance_phone_number)),
                    getString(commonR.string.call_roadside_confirmation_title),
                    getString(commonR.string.call_roadside_confirmation)
                ).show(childFragmentManager, "dialog")
            }
        }
    }

    /**
     * Reapplies the map style with the new configuration, so a switch between day and night
     * restyles the map; the context check skips this if the fragment is detached by the time the
     * map is ready.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.mapView.getMapAsync { googleMap ->
            context?.let {
                checkNightMode(it, newConfig, googleMap)
            }
        }
    }

    private fun checkNightMode(
        context: Context,
        configuration: Configuration,
        googleMap: GoogleMap
    ) {
        // Only the night bits of uiMode count. Day and undefined clear the custom style.
        when (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                // A null style brings back the default map look.
                googleMap.setMapStyle(null)
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                // Night mode loads the custom map style from a raw resource.
                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(context, commonR.raw.map_style)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarding the host lifecycle keeps the MapView in step with the fragment.
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The MapView is destroyed before the binding is cleared, because binding access throws
        // once _binding is null.
        binding.mapView.onDestroy()
        _binding = null
    }

    companion object {
        const val ADDRESS = "ADDRESS"
        const val LOCATION = "LOCATION"

        /**
         * The location is stored as a plain Parcelable, but onViewCreated reads it back as a
         * LatLng, so callers should pass a LatLng.
         */
        fun newInstance(address: String, latLng: Parcelable): AccidentMapFragment {
            val fragment = AccidentMapFragment()
            val args = Bundle()
            args.putString(ADDRESS, address)
            args.putParcelable(LOCATION, latLng)
            fragment.arguments = args
            return fragment
        }
    }
}
