/*
 * Lets a driver start a roadside report once the app holds location permission and the device's
 * location settings allow a high-accuracy fix. After the views exist, afterViews either launches a
 * one-time warning screen or goes straight to the permission check. A granted permission leads to
 * checkLocationAvailability, whose result toggles the create button and the no-GPS and
 * no-permission panels. Tapping create reads the last known location, falls back to a one-shot
 * live update through locationCallback when none is cached, and passes the Location to the report
 * activity. Results return through onActivityResult and onRequestPermissionsResult, which either
 * resume the check chain or hand a reload request to the parent fragment.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.FullScreenActivity
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.views.ViewAnimation
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.ReportCreateActivity
import com.branetor.mobile.drivers.databinding.FragmentDriverRoadsideActiveBinding
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper

open class BaseRoadsideCreateFragment : LoadingFragment2() {
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through safe calls
     * and does nothing while no view exists.
     */
    private var binding: FragmentDriverRoadsideActiveBinding? = null
    /**
     * Cleared after the first failed settings check, so the system dialog offering to fix location
     * settings appears at most once per fragment instance.
     */
    private var askUserForChangeLocationSettings = true
    /**
     * Assigned in onViewCreated; reading this or mainView any earlier throws.
     */
    lateinit var noGpsEnabled: View
    lateinit var mainView: View
    /**
     * Acts as a one-shot listener: the first result stops updates and re-runs
     * getLocationsAndContinue, which then reads the freshly cached last location rather than using
     * locationResult directly.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            stopLocationUpdates()
            getLocationsAndContinue()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDriverRoadsideActiveBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        noGpsEnabled = view.findViewById(R.id.noGpsEnabled)
        mainView = view.findViewById(R.id.mainView)
        // The overlay shown here is hidden in the success or failure listener of
        // getLocationsAndContinue.
        view.findViewById<View>(R.id.createReport).setOnClickListener {
            showOverlay()
            getLocationsAndContinue()
        }

        afterViews()
    }

    /**
     * Opens this app's system details page, where the user can grant location permission by hand
     * after declining the runtime prompt.
     */
    private fun enableLocation() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + context?.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        context?.startActivity(intent)
    }

    /**
     * Opens the system location settings so the user can turn location on; onResume re-runs the
     * settings check on return.
     */
    private fun enableGps() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context?.startActivity(intent)
    }

    /**
     * The location checks also write the create button's enabled flag, so the most recent network
     * or location change decides its state.
     */
    override fun onNetworkFailure() {
        super.onNetworkFailure()
        binding?.createReport?.isEnabled = false
    }

    override fun onNetworkEstablished() {
        super.onNetworkEstablished()
        binding?.createReport?.isEnabled = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The report screen was launched after contentRoot and the button were faded out. On
        // success the parent is told to reload with SHOW_OVERLAY set; otherwise both views are
        // faded back in.
        if (requestCode == ReportCreateActivity.REQUEST_CODE_CREATE_REPORT) {
            if (resultCode == Activity.RESULT_OK) {
                val intent = Intent()
                intent.putExtra("SHOW_OVERLAY", true)
                parentFragment?.onActivityResult(DriverRoadsideFragment.REQUEST_CODE_RELOAD, Activity.RESULT_OK, intent)
            } else {
                ViewAnimation.fadeIn(contentRoot)
                ViewAnimation.fadeIn(binding?.button)
            }
        } else if (requestCode == 222) {
            if (resultCode == Activity.RESULT_OK) {
                binding?.createReport?.isEnabled = true
                ViewAnimation.fadeOut(binding?.viewRequestLocation?.noLocationPermission)
                ViewAnimation.fadeOut(noGpsEnabled)
            }
        } else if (requestCode == 333) {
            //unused
        } else if (requestCode == REQUEST_CODE_WARN) {
            checkLocationPermission()
        }

    }

    /**
     * Asks the settings client whether the current device settings satisfy a high-accuracy
     * request. Success shows the main view; failure shows the no-GPS panel and may offer the
     * system resolution dialog.
     */
    private fun checkLocationAvailability() {
        val locationRequest: LocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(requireContext())
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        task.addOnCompleteListener {
            try {
                // The task completes asynchronously and can finish after the fragment is detached,
                // when requireActivity would throw, so the result is dropped in that case.
                if (!isAdded) return@addOnCompleteListener
                it.getResult(ApiException::class.java)
                binding?.createReport?.isEnabled = true
                ViewAnimation.fadeOut(binding?.viewRequestLocation?.noLocationPermission)
                ViewAnimation.fadeOut(noGpsEnabled)
                ViewAnimation.fadeIn(mainView)
            } catch (exception: ApiException) {
                binding?.createReport?.isEnabled = false
                ViewAnimation.fadeIn(noGpsEnabled)
                ViewAnimation.fadeOut(mainView)
                when (exception.statusCode) {
                    // Only this status can be fixed in place; once the flag is cleared, the panel
                    // stays up and the user must use its enable button.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> if (askUserForChangeLocationSettings) {
                        val resolvable: ResolvableApiException = exception as ResolvableApiException
                        resolvable.startResolutionForResult(
                                requireActivity(),
                                222
                        )
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        binding?.createReport?.isEnabled = false
                        ViewAnimation.fadeIn(noGpsEnabled)
                        ViewAnimation.fadeOut(mainView)
                    }
                }
                askUserForChangeLocationSettings = false
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 42 is the code used by checkLocationPermission. Here either fine or coarse location
        // counts as granted, whereas checkLocationPermission and onResume look only at fine
        // location.
        if (requestCode == 42) {
            if (ContextCompat.checkSelfPermission(
                            requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                            requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
            ) {
                checkLocationAvailability()
            } else {
                ViewAnimation.fadeIn(binding?.viewRequestLocation?.noLocationPermission)
                ViewAnimation.fadeOut(mainView)
            }
        } else if (requestCode == 444) {
            checkLocationPermission()
        }
    }

    /**
     * Open so subclasses can extend setup. It runs at the end of onViewCreated, after noGpsEnabled
     * and mainView are assigned, which the listener on noGpsEnabled depends on.
     */
    open fun afterViews() {
        contentRoot?.visibility = View.VISIBLE
        binding?.viewRequestLocation?.enable?.setOnClickListener { enableLocation() }
        noGpsEnabled.findViewById<View>(R.id.enable).setOnClickListener { enableGps() }

        binding?.swipeToRefresh?.setOnRefreshListener {
            // The spinner is cleared at once and the reload is delegated to the parent; the cast
            // requires any parent to be a LoadingFragment2.
            binding?.swipeToRefresh?.isRefreshing = false
            val parent = parentFragment as LoadingFragment2?
            parent?.loadAndShow()
        }

        val isFirst = DriverPreferencesHelper.getInstance().isFirstRoadsideVisit
        // The flag is cleared before launching, so the warning appears only on the first visit
        // even if the user backs out of it; its result arrives as REQUEST_CODE_WARN.
        if (isFirst) {
            DriverPreferencesHelper.getInstance().firstRoadsideVisit(false)
            val navigator: BaseActivity.Navigator? = navigator
            if (navigator != null) {
                val intent = Intent(context, FullScreenActivity::class.java)
                        .putExtra("LAYOUT_RES_ID", R.layout.activity_roadside_warn)
                navigator.launchOverviewActivityForResult(intent, REQUEST_CODE_WARN, this)
            }
        } else {
            checkLocationPermission()
        }

    }

    /**
     * Re-checks settings on return from the system location or app details pages, but only once
     * fine permission is held, so it never triggers a permission prompt itself.
     */
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(
                        requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            checkLocationAvailability()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes locationCallback so that a pending update cannot call back into a fragment that
        // has no view.
        stopLocationUpdates()
        binding = null
    }

    /**
     * Requests fine location if it is missing, with the answer handled under code 42 in
     * onRequestPermissionsResult; otherwise it moves straight on to the settings check.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                    arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                    42
            )
        } else {
            checkLocationAvailability()
        }
    }


    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    private fun stopLocationUpdates() {
        activity?.let { activity ->
            val fusedLocation: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
            fusedLocation.removeLocationUpdates(locationCallback)
        }
    }

    private fun startLocationRequest() {
        activity?.let { activity: FragmentActivity ->
            if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The interval of 10 * 1000 = 10000 ms matters little, because locationCallback
                // removes itself after the first result.
                val locationRequest = LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setInterval((10 * 1000).toLong())
                val fusedLocation: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
                // Delivery on the main looper keeps the callback, and the UI work it starts, on
                // the main thread.
                fusedLocation.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper()
                )
            }
        }
    }

    /**
     * Called from the create button and again from locationCallback. Each call reads lastLocation,
     * and a null result starts one live update whose callback calls back in here, so a device with
     * no cached fix passes through this method twice.
     */
    @SuppressLint("MissingPermission")
    private fun getLocationsAndContinue() {
        val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
        client
                .lastLocation
                .addOnCompleteListener { task: Task<Location> ->
                    // no cached location yet, ask for fresh updates
                    if (task.isSuccessful && task.result == null) {
                        startLocationRequest()
                    }
                }
                .addOnSuccessListener { location: Location? ->
                    hideOverlay()
                    // hideOverlay runs before this check, so on a null location the overlay is
                    // already hidden while the live update started above is still pending.
                    if (location == null) return@addOnSuccessListener

                    // Content is faded out before the report screen launches; onActivityResult
                    // fades it back in if the report is cancelled.
                    ViewAnimation.fadeOut(contentRoot)
                    ViewAnimation.fadeOut(binding?.button)

                    val navigator: BaseActivity.Navigator? = navigator
                    if (navigator != null) {
                        val intent: Intent = makeReportCreationActivityIntent()
                        // The report activity receives the whole Location object under latLng.
                        intent.putExtra("latLng", location)
                        navigator.launchOverviewActivityForResult(
                                intent, ReportCreateActivity.REQUEST_CODE_CREATE_REPORT, this
                        )
                    }
                }
                .addOnFailureListener { hideOverlay() }
    }

    /**
     * Subclasses override this to launch a different report activity; the caller adds the latLng
     * extra and the request code.
     */
    protected open fun makeReportCreationActivityIntent(): Intent {
        return Intent(context, ReportCreateActivity::class.java)
    }

    companion object {
        /**
         * Request code for the first-visit warning screen, matched in onActivityResult to resume
         * the permission check.
         */
        val REQUEST_CODE_WARN = 112
    }
}
