/*
 * Shows one unit's details in a sliding panel over a map, with a truck position card when the unit
 * has one. onViewCreated binds the view, builds and connects a GoogleApiClient, and registers the
 * observer. The fetch starts from onConnected: with fine location permission it reads the last
 * known location and calls loadAndShow, and without it it asks the parent fragment for permission.
 * onRequestPermissionsResult loads with or without a location. The view model's result reaches
 * bindData, which fills the rows, wires navigation buttons and sets the map and panel state.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.branetor.mobile.commoncomponents.NavigationFragmentBuilder
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.databinding.FragmentUnitDetailsBinding
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel
import com.branetor.mobile.commoncomponents.fragments.AnalyticsAwareFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.fragments.MapDetailsFragment2
import com.branetor.mobile.commoncomponents.locations.LocationDetailsActivity2
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfActivity
import com.branetor.mobile.commoncomponents.util.LocalContainer
import com.branetor.mobile.commoncomponents.util.Modules
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.util.gone
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState

import dagger.android.support.AndroidSupportInjection

import java.io.IOException
import java.math.BigDecimal
import java.net.UnknownHostException
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

/**
 * Implements the client and permission callbacks itself, so this fragment is the single receiver
 * of connection events and permission results for the location lookup.
 */
class UnitDetailsFragment2: MapDetailsFragment2(), AnalyticsAwareFragment,
    ActivityCompat.OnRequestPermissionsResultCallback, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentUnitDetailsBinding? = null



    /**
     * Filled by AndroidSupportInjection in onAttach, which has to run before unitDetailsViewModel
     * is first read.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory<UnitDetailsViewModel>

    private val binding get() = _binding!!
    /**
     * Created lazily on first use, in setupObservers or loadAndShow, and scoped to this fragment,
     * so the same instance survives view recreation.
     */
    private val unitDetailsViewModel by lazy { ViewModelProvider(this, vmFactory).get(UnitDetailsViewModel::class.java) }
    override fun getBottomLayoutRes(): Int = R.layout.fragment_unit_details

    /**
     * Built once and kept across view recreations; lastLocation stays null when permission is
     * denied or no fix is cached, and loadAndShow then sends null coordinates.
     */
    protected var googleApiClient: GoogleApiClient? = null
    protected var lastLocation: Location? = null
    private val PERMISSION_REQUEST_ACCESS_FINE_LOCATION = 19

    companion object {
        /**
         * Both arguments are optional; a null unit number is stored as null and read back as "" in
         * loadAndShow.
         */
        fun newInstance(unitNumber: String? = null, showRequestService: Boolean = false) =
            UnitDetailsFragment2().apply {
                arguments = Bundle().apply {
                    putString("UNIT_NUMBER", unitNumber)
                    putBoolean("SHOW_SERVICE_REQUEST", showRequestService)
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // onViewCreated already calls connect() on the first start, so this only reconnects after
        // an onStop disconnect and never while a connection is in progress.
        googleApiClient?.let { if (!it.isConnected && !it.isConnecting) it.connect() }
    }

    override fun onStop() {
        // Pairs with connect() in onViewCreated and onStart.
        googleApiClient?.disconnect()
        super.onStop()
    }

    override fun afterViews() {
        super.afterViews()
        slidingLayout?.setScrollableView(binding.slidingScrollView)
    }

    /**
     * Runs on every emission of the view model's data, so listeners and visibilities are reset
     * each time and addMap is called again.
     */
    fun bindData(unitDetails: UnitDetails) {
        addMap()

        // The request-service button is shown only when newInstance was given showRequestService =
        // true.
        if (arguments?.getBoolean("SHOW_SERVICE_REQUEST", false) == true) {
            binding.requestService.visibility = View.VISIBLE
            binding.requestService.setOnClickListener {
                if (!FastClicksChecker.checkClick(it)) return@setOnClickListener
                // Analytics is logged only in non-debug builds.
                if (!Util.isDebugVersion()) {
                    firebaseLogger?.logContentView("Maintenance", "Feature")
                }
                // navigator!! throws here if the navigator is null, unlike the other listeners,
                // which use a safe call.
                navigator!!.launchOverviewActivity(Intent("com.branetor.mobile.action.CREATE_REQUEST_SERVICE").apply {
                    putExtra("UNIT", unitDetails)
                })
            }
        } else {
            binding.requestService.visibility = View.GONE
        }

        // The location link gets a listener only when a service location exists; without one,
        // tapping it does nothing.
        unitDetails.serviceLocation?.also {
            binding.locationLink.setOnClickListener {
                if (!FastClicksChecker.checkClick(it)) return@setOnClickListener
                // When the Locations module is not enabled for this fragment, the tap is ignored.
                if (!Modules.isEnabled("Locations", this@UnitDetailsFragment2)) return@setOnClickListener

                navigator?.also {nav ->
                    nav.launchOverviewActivity(Intent(context, LocationDetailsActivity2::class.java).apply {
                        putExtra("DETAILS", unitDetails.serviceLocation)
                    })
                }
            }
        }

        val appName = LocalContainer.instance.constants.APP_NAME
        // The PM button is made visible only for the FLEET app name (case-insensitive) on
        // non-rental units; the listener below is attached in every case.
        if (StringUtils.isNotBlank(appName) && appName.equals("FLEET", true) && !isRentalUnit(unitDetails)) {
            binding.viewPm.visibility = View.VISIBLE
        }
        binding.viewPm?.setOnClickListener {
            try {
                navigator?.also { navigator ->
                    navigator.launchOverviewActivity(Intent("com.branetor.mobile.action.MAINTENANCE_UNIT_SEARCH").apply {
                        putExtra("UNIT_NUMBER", unitDetails.unitNumber)
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.serviceLocationView.setValue(unitDetails.serviceLocationDisplay)

        // The customer unit number row is hidden when the value is null or empty.
        if (!unitDetails.customerUnitNumber.isNullOrEmpty()) {
            binding.customerUnitNumberView?.visibility = View.VISIBLE
            binding.customerUnitNumberView?.setValue(unitDetails.customerUnitNumber)
        } else {
            binding.customerUnitNumberView?.visibility = View.GONE
        }
        binding.descriptionView.setValue(unitDetails.unitDescription)
        binding.modelView.setValue(unitDetails.model)
        // Example: year 2019 with make Volvo gives "2019 Volvo", year alone gives "2019", make
        // alone gives "Volvo", and neither gives "".
        when {
            unitDetails.year != null && unitDetails.make != null -> binding.makeView.setValue(
                "${unitDetails.year} ${unitDetails.make}"
            )
            unitDetails.year != null -> binding.makeView.setValue("" + unitDetails.year)
            unitDetails.make != null -> binding.makeView.setValue(unitDetails.make)
            else -> binding.makeView.setValue("")
        }

        // Example: category LEASE with subCategory FULL gives "LEASE/FULL", an empty subCategory
        // gives "LEASE", and no contract type gives "". A present contract type with a null
        // category throws at category!!.
        val productType = unitDetails.contractType?.run {
            "${category!!}${if (StringUtils.isEmpty(subCategory)) "" else "/$subCategory"}"
        } ?: ""
        // Date rows and rental labels are touched only when a contract type exists; otherwise they
        // keep their layout defaults.
        if (unitDetails.contractType != null) {
            // Rental units get rental wording on the date and location rows, plus an agreement
            // button that passes raNumber as a string, or null when there is no rental contract.
            if (isRentalUnit(unitDetails)) {
                binding.contractStartDateView.setKey("DATE OUT")
                binding.contractEndDateView.setKey("RETURN DATE")
                binding.serviceLocationView.setKey("RENTAL LOCATION")
                binding.viewRentalAgreement.visibility = View.VISIBLE
                binding.viewRentalAgreement.setOnClickListener {
                    val intent = Intent(requireActivity(), RentalAgreementPdfActivity::class.java)
                    intent.putExtra("RENTAL_AGREEMENT_NUMBER", unitDetails.rentalContract?.raNumber?.toString())
                    navigator?.launchOverviewActivity(intent)
                }
            }
            binding.contractStartDateView.setValue(unitDetails.contractStartDate?.let(Util::asDate))
            binding.contractEndDateView.setValue(unitDetails.contractEndDate?.let(Util::asDate))
            // A missing date hides its row instead of showing an empty value.
            if (unitDetails.contractStartDate == null) {
                binding.contractStartDateView.visibility = View.GONE
            }
            if (unitDetails.contractEndDate == null) {
                binding.contractEndDateView.visibility = View.GONE
            }
        }
        binding.productTypeView.setValue(productType)

        // With truck info, the panel shows the truck card and anchors over the map. Without it,
        // the else branch expands the panel and locks it.
        unitDetails.findATruckInfo?.also { truckInfo ->

            binding.layoutTruckInfo.unitNumberView.text = getString(
                    R.string.label_non_branetor_unit,
                    unitDetails.unitNumber ?: truckInfo.unitNumber ?: ""
            )

            slidingLayout?.panelHeight = binding.layoutTruckInfo.truckInfo.height
            val geocoder = activity?.let { Geocoder(it, Locale.getDefault()) }
            // Asks for one reverse-geocoded result. latitude and longitude must be non-null.
            // IOException and IllegalArgumentException give a null list, which hides the city and
            // leaves the street empty.
            val locationList = try {
                geocoder?.getFromLocation(truckInfo.latitude!!, truckInfo.longitude!!, 1)
            } catch (e: IOException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
            // Built from the first result as "<locality>, <state abbreviation from Util> <postal
            // code>"; a missing postal code leaves a trailing space.
            val address = locationList?.takeIf { it.isNotEmpty() }?.let {
                "${it[0].locality}, ${Util.getAbbreviationByState(it[0].adminArea)} ${it[0].postalCode ?: ""}"
            }
            // When no address could be built, the city view is hidden.
            address?.also { binding.layoutTruckInfo.city.text = it } ?: run { binding.layoutTruckInfo.city.visibility = View.GONE }
            // Example: subThoroughfare "12" with thoroughfare "Main St" gives "12 Main St". An
            // empty or missing number gives "Main St", and no result gives "".
            val street = "${locationList?.firstOrNull()?.subThoroughfare?.takeIf { it.isNotEmpty() }?.let { "$it " } ?: ""}${locationList?.firstOrNull()?.thoroughfare ?: ""}"
            binding.layoutTruckInfo.street.text = street
            // captureDatetime is read as epoch milliseconds and must be non-null.
            binding.layoutTruckInfo.lastPing.text = "Last ping: ${Date(truckInfo.captureDatetime!!)}"
            // Pings older than a week are flagged as outdated
            binding.layoutTruckInfo.outdatedLayout.visibility = if (Date().time - Date(truckInfo.captureDatetime!!).time > 1000 * 60 * 60 * 24 * 7) View.VISIBLE else View.GONE
            // A null or empty heading shows "--".
            binding.layoutTruckInfo.direction.setValue(if (truckInfo.heading.isNullOrEmpty().not()) truckInfo.heading else "--")
            binding.layoutTruckInfo.odometer.setValue(truckInfo.odometer?.toString() ?: "--")
            // toInt drops the fraction, so a speed of 55.9 shows as "55 mph".
            val speed = truckInfo.speed?.let { "${it.toInt()} mph" } ?: "--"
            binding.layoutTruckInfo.speed.setValue(speed)

            // The direction row's parent is hidden only in this exact combination: no heading, an
            // odometer value, and no speed.
            if (truckInfo.heading.isNullOrEmpty() && truckInfo.odometer != null && truckInfo.speed == null) {
                (binding.layoutTruckInfo.direction.parent as View).visibility = View.GONE
            }

            binding.layoutTruckInfo.refresh.visibility = View.GONE
            binding.layoutTruckInfo.bottomLine.visibility = View.VISIBLE

            // The panel is anchored and the map is centred on the truck only after the map is
            // ready, so both happen asynchronously after bindData returns.
            mapFragment?.apply {getMapAsync { googleMap ->
                slidingLayout?.panelState = PanelState.ANCHORED
                repositionMap(truckInfo.latitude, truckInfo.longitude, R.drawable.icons_find_a_truck)
            }}
            binding.layoutTruckInfo.truckInfo.visibility = View.VISIBLE
        }
                ?: run {
                    slidingLayout?.panelState = PanelState.EXPANDED
                    slidingLayout?.isTouchEnabled = false
                    binding.layoutTruckInfo.truckInfo.visibility = View.GONE
                }

        handleCabCards(unitDetails)
    }

    /**
     * Uses the first attachment group whose unitType equals the localized cab cards string. If no
     * group matches or the list is null, the related documents section is hidden.
     */
    private fun handleCabCards(unitDetails: UnitDetails) {
        unitDetails.unitAttachmentsGroupedByType?.firstOrNull {
            it.unitType == getString(R.string.cab_cards)
        }?.also { relatedDocs ->
            binding.relatedDocs.cabCardsLayout.setOnClickListener {
                // Opens the cab card list on top of the current screen, adds it to the back stack
                // so Back returns here, and animates it in from the bottom.
                NavigationFragmentBuilder(navigator!!)
                    .fragment(CabCardsListFragment.newInstance(relatedDocs.unitAttachments))
                    .add()
                    .addToBackStack()
                    .withAnim(NavigationFragmentBuilder.ANIM_DOWN_TO_UP)
                    .build()
                    .commit()
            }
        } ?: binding.relatedDocs.llRelatedDocs.gone()
    }

    /**
     * Adds the analytics parameters reported for this screen.
     */
    override fun addFragmentData(data: Bundle) {
        data.putString("content_levels", "fleet")
        data.putString("event_name", "unit details")
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so vmFactory is set before any lifecycle code
        // can reach the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before super.onViewCreated, so it is available from this point
        // on.
        _binding = FragmentUnitDetailsBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // The client is reused when the view is recreated; only the first view creation builds it.
        if (googleApiClient == null) {
            googleApiClient = GoogleApiClient.Builder(requireActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build()
        }
        // Connecting leads to onConnected, which starts the fetch, so the data load depends on
        // this connection and not on a direct call here.
        googleApiClient!!.connect()

        setupObservers()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, when the binding
        // is null.
        unitDetailsViewModel.unitDetailsResponse.observe(
            viewLifecycleOwner,
            object : LoadingFragment2.OverlayObserver<UnitDetails>() {
                override fun showData(data: UnitDetails) = bindData(data)
                override fun handleExceptionManually(e: Throwable) {
                    // When the cause is UnknownHostException, the error dialog message is set to
                    // the empty string resource; other errors keep their default message.
                    if (e.cause is UnknownHostException) {
                        errorMessageForErrorDialog = R.string.empty_string
                    }
                }
            })
    }

    /**
     * Returns true only when the contract category equals RENTAL ignoring case; a null unit,
     * contract type or category gives false.
     */
    private fun isRentalUnit(unitDetails: UnitDetails?): Boolean {
        val category = unitDetails?.contractType?.category
        if (category != null && unitDetails.contractType?.category.equals("RENTAL", true)) {
            return true
        }
        return false
    }

    override fun loadAndShow() {
        // Falls back to "" when no unit number was passed.
        val unitNumber = requireArguments().getString("UNIT_NUMBER", "")
        // Coordinates are converted from double to BigDecimal and are both null when no location
        // is known.
        val lat = if (lastLocation != null) BigDecimal(lastLocation!!.latitude) else null
        val long = if (lastLocation != null) BigDecimal(lastLocation!!.longitude) else null
        unitDetailsViewModel.getUnitDetails(unitNumber, lat, long , true)
    }

    override fun onConnected(bundle: Bundle?) {
        // Only fine location is checked here. getLastLocation can return null when no fix is
        // cached, and the load then proceeds without coordinates.
        if (activity != null &&
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            lastLocation =
                LocationServices.FusedLocationApi.getLastLocation(googleApiClient!!)
            loadAndShow()
        } else {
            // The request goes through the parent fragment and uses this fragment's request code
            // 19.
            requireParentFragment().requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSION_REQUEST_ACCESS_FINE_LOCATION
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_ACCESS_FINE_LOCATION) {
            // If access was granted, the fine or coarse permission is checked again and the load
            // runs with the last location. An empty result array, as when the dialog is cancelled,
            // or a denial loads without a location.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if ((ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                ) {
                    lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient!!)
                    loadAndShow()
                }
            } else {
                loadAndShow()
            }
        }
    }

    /**
     * Suspension and failure are ignored; loading starts only from onConnected or a permission
     * result.
     */
    override fun onConnectionSuspended(i: Int) {}

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}

    /**
     * The map is recentred whenever the panel settles expanded or anchored; other panel states
     * leave it as is.
     */
    override fun getSlidingListener(map: View) = object : MapDetailsFragment2.SlidingListener(map) {
        override fun onPanelStateChanged(panel: View?, previousState: PanelState?, newState: PanelState?) {
            when (newState) {
                PanelState.EXPANDED, PanelState.ANCHORED ->
                    this@UnitDetailsFragment2.centerMapOnPoint()
                else -> {}
            }
        }
    }
}
