/*
 * Finds the nearest location for the user and shows it on a map, with a sliding details panel,
 * once location permission and GPS are available. afterViews creates the view model, registers an
 * observer for the permission outcome through checkPermission, observes the search result, and
 * then calls checkForPermission. A Success outcome starts searchByCurrentLocation, and the first
 * location returned fills the panel and map. The system settings screens return through
 * settingsPageResult, which repeats the permission check. The two slide listeners share one
 * padding base, 60% of the root view height, so that the map follows the panel as it moves.
 */
package com.branetor.mobile.commoncomponents.contactus

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationSearchNearestResult
import com.branetor.mobile.commoncomponents.databinding.ContactUsLocationDetailsBinding
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.ViewAnimation
import java.io.Serializable
import javax.inject.Inject

/**
 * Replaces the details handling of LocationDetailFragment2: afterViews waits for a search result
 * instead of using the details it is given.
 */
class ContactUsLocationsFragment : LocationDetailFragment2() {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws because of the non-null assertion.
     */
    private var _binding: ContactUsLocationDetailsBinding? = null
    internal val binding: ContactUsLocationDetailsBinding get() = _binding!!
    /**
     * Must be injected before afterViews runs, because the view model is built from this factory
     * there.
     */
    @Inject
    lateinit var vmFactoryLocations: ViewModelFactory<ContactUsLocationViewModel>
    /**
     * Assigned in afterViews; checkPermission, the button handler and the settings callback all
     * read it, so they must not run before afterViews.
     */
    lateinit var vm: ContactUsLocationViewModel

    companion object {
        const val PACKAGE = "package"
        const val ARG_DETAILS = "DETAILS"
        fun newInstance(details: Serializable): ContactUsLocationsFragment {
            val fragment = ContactUsLocationsFragment()
            val bundle = Bundle().apply {
                putSerializable(ARG_DETAILS, details)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the superclass is discarded; the screen uses the root of this
        // binding instead.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ContactUsLocationDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; the fragment itself may outlive its
        // view.
        _binding = null
    }

    override fun afterViews(details: LocationDetails?) {
        vm = ViewModelProvider(this, vmFactoryLocations)[ContactUsLocationViewModel::class.java]
        // The observer is registered before checkForPermission runs at the end of this method, so
        // the first result is handled, with Failed shown as the GPS banner.
        checkPermission(false)
        // Registering again with isFromGpsButton set to true means a Failed result from this tap
        // opens the app settings instead of only showing the banner.
        binding.viewRequestGps.noGpsEnabled.findViewById<View>(R.id.enable).setOnClickListener {
            activity?.let { _ ->
                if (Util.isGpsEnabled(context)) {
                    checkPermission(true)
                    vm.checkForPermission()
                } else {
                    enableGps()
                }
            }
        }

        // The panel stays hidden until a non-empty search result arrives.
        ViewAnimation.fadeOut(binding.fragmentLocationsDetail.slidingLayout)

        vm.resultData.observe(viewLifecycleOwner, object : LoadingFragment2.OverlayObserver<LocationSearchNearestResult>() {
            override fun showData(t: LocationSearchNearestResult) {
                // A null result, a null list and an empty list all count as zero and show the
                // empty view.
                if ((t.locationSearchResult?.locations?.size ?: 0) != 0) {
                    val details = t.locationSearchResult?.locations?.get(0)
                    // Calls the superclass implementation directly with the first location,
                    // bypassing this override, so the details are bound only once.
                    super@ContactUsLocationsFragment.afterViews(details)

                    val tv = TypedValue()
                    var actionBarHeight = 0
                    if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                        actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
                    }

                    // Base padding is 60% of the root height, matching the anchor point; for
                    // example, a 1000 px view gives 600.0.
                    val defaultMapPaddingSize = requireView().height * 0.6
                    // The listener below moves the GoogleMap padding as the panel slides, while
                    // the one added further down pads the map view itself.
                    mapFragment.getMapAsync { map ->
                        map.uiSettings.setAllGesturesEnabled(true)
                        map.setPadding(0, 0, 0, Util.dpToPx(20, resources.displayMetrics))

                        binding.fragmentLocationsDetail.slidingLayout.addPanelSlideListener(
                            MapPaddingPanelSlideListener(
                                map,
                                this@ContactUsLocationsFragment,
                                defaultMapPaddingSize
                            )
                        )
                    }
                    binding.fragmentLocationsDetail.slidingLayout.postDelayed({
                        ViewAnimation.fadeIn(binding.fragmentLocationsDetail.slidingLayout)
                    }, 300)

                    binding.fragmentLocationsDetail.slidingLayout.anchorPoint =
                        0.6f // anchoring the panels position at 60% of the map
                    // 190 dp is the collapsed height, and MapPaddingPanelSlideListener uses the
                    // same value in its sums.
                    binding.fragmentLocationsDetail.slidingLayout.panelHeight = Util.dpToPx(
                        190,
                        resources.displayMetrics
                    )
                    binding.fragmentLocationsDetail.slidingLayout.addPanelSlideListener(
                        MapViewPaddingPanelSlideListener(
                            this@ContactUsLocationsFragment,
                            defaultMapPaddingSize
                        )
                    )
                    binding.emptyView.visibility = View.GONE

                } else {
                    binding.emptyView.visibility = View.VISIBLE
                }
            }
        })

        vm.checkForPermission()
        if (!Util.isGpsEnabled(context)) {
            ViewAnimation.fadeIn(binding.viewRequestGps.noGpsEnabled)
        }
    }

    private fun checkPermission(isFromGpsButton: Boolean) {
        // Clears the earlier observer so that calls from the button and the settings callback
        // don't stack up; only the latest isFromGpsButton value applies.
        vm.locationPermissionResult.removeObservers(viewLifecycleOwner)
        vm.locationPermissionResult.observe(viewLifecycleOwner, object : LoadingFragment2.OverlayObserver<ContactUsLocationViewModel.LocationPermissionResult>() {
            override fun showData(t: ContactUsLocationViewModel.LocationPermissionResult) {
                when (t) {
                    is ContactUsLocationViewModel.LocationPermissionResult.PermissionRequired -> {
                        // The request code must match the one checked in
                        // onRequestPermissionsResult.
                        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 123)
                    }
                    is ContactUsLocationViewModel.LocationPermissionResult.Success -> {
                        if (Util.isGpsEnabled(context)) {
                            // With GPS off, a granted permission does nothing here, and the banner
                            // shown in afterViews stays visible.
                            vm.searchByCurrentLocation(t.location)
                        }
                    }
                    is ContactUsLocationViewModel.LocationPermissionResult.Failed -> {
                        if (!isFromGpsButton) {
                            ViewAnimation.fadeIn(binding.viewRequestGps.noGpsEnabled)
                        } else {
                            openLocationPermission()
                        }
                    }
                    else -> {
                        ViewAnimation.fadeIn(binding.viewRequestGps.noGpsEnabled)
                    }
                }
            }
        })
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. The result code is ignored, and only the current GPS state is
     * checked on return.
     */
    private val settingsPageResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (Util.isGpsEnabled(context)) {
            checkPermission(false)
            ViewAnimation.fadeOut(binding.viewRequestGps.noGpsEnabled)
            vm.checkForPermission()
        }
    }

    private fun openLocationPermission() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a package URI so that the settings screen opens this app's details page.
        intent.data = Uri.fromParts(PACKAGE, context?.opPackageName, null)
        settingsPageResult.launch(intent)
    }

    private fun enableGps() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        settingsPageResult.launch(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            // Failed is posted only when neither fine nor coarse location is granted; with either
            // one, the check goes on.
            if ((ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                vm.locationPermissionResult.postValue(
                    Response(ContactUsLocationViewModel.LocationPermissionResult.Failed(0))
                )
            } else {
                // If permission is granted but GPS is off, nothing is re-run, and the enable
                // button remains the way forward.
                if (Util.isGpsEnabled(context)) {
                    vm.checkForPermission()
                }
            }
        }
    }
}
