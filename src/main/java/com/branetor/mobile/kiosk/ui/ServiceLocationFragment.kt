/*
 * Shows a screen where the user picks a maintenance service location and hands the choice back to
 * the previous screen. On view creation it shows either the passed-in location or a placeholder,
 * then asks the fragment-scoped SRLocationViewModel to check location permission. That check
 * either triggers a permission request or a search near the current location. Typed place
 * predictions, filtered to localities and postal codes, start a search by prediction instead.
 * Results fill a list, checking an item enables Next, and Next writes the checked item into the
 * activity-scoped ServiceRequestViewModel before popping the back stack.
 */
package com.branetor.mobile.kiosk.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.branetor.mobile.commoncomponents.client.model.LocationInterface
import com.branetor.mobile.commoncomponents.client.model.MaintenanceLocation
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.fragments.PlacesSearchBoxDelegate
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration
import com.branetor.mobile.drivers.singletons.DriverApplication
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.kiosk.databinding.FragmentServiceLocationBinding
import com.branetor.mobile.kiosk.di.getFeatureComponent
import javax.inject.Inject

class ServiceLocationFragment : LoadingFragment2(),
    GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set just before a current-location search and cleared when the next result arrives, so only
     * that one result is treated specially.
     */
    var isCurrentLocationSearch = false

    /**
     * Rebuilt on every bindData call and null until the first result, so Next can post null.
     */
    var adapter: ServiceLocationAdapter? = null

    lateinit var vm: SRLocationViewModel

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Util.isGooglePlayServicesAvailable(activity)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both factories are set before onViewCreated
        // uses them.
        getFeatureComponent(requireActivity().applicationContext as DriverApplication).inject(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var vmFactory: ViewModelFactory<SRLocationViewModel>

    @Inject
    lateinit var vmReportFactory: ViewModelFactory<ServiceRequestViewModel>

    /**
     * Scoped to the activity rather than this fragment, so the location written to locationData
     * stays readable after this fragment is popped.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), vmReportFactory)
            .get(ServiceRequestViewModel::class.java)
    }

    private var searchBoxDelegate: PlacesSearchBoxDelegate? = null

    private var _binding : FragmentServiceLocationBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; outside that window the !! throws.
     */
    private val binding : FragmentServiceLocationBinding get() =  _binding!!

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.CROSS)
        Util.setTitle(activity, R.string.title_service_location)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_service_location, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentServiceLocationBinding.bind(view)

        // Scoped to this fragment, so search state is not shared with the activity-level
        // viewModel.
        vm = ViewModelProvider(this, vmFactory).get(SRLocationViewModel::class.java)

        binding.locationList.setEmptyView1(binding.emptyView)

        // The key exists only when newInstance received non-null details.
        if (arguments?.containsKey(LOCATION_DETAILS) == true) {
            val li: LocationInterface = arguments?.getSerializable(LOCATION_DETAILS) as LocationInterface

            binding.currentLocationLayout.visibility = View.VISIBLE
            binding.placeholder.visibility = View.GONE


            binding.owner.text = li.name
            // For example, address "12 Main St", city "Springfield", state "IL" and zip "62701"
            // render as "12 Main St, Springfield IL, 62701".
            binding.addressLocation.text =
                "${li.address}, ${li.city} ${li.state}, ${li.zip}"
        } else {
            binding.currentLocationLayout.visibility = View.GONE
            binding.placeholder.visibility = View.VISIBLE
            // With no prior location the button reads as skip. Until a list is bound, tapping it
            // posts adapter?.checkedItem, which is null.
            binding.next.text = getString(R.string.message_skip)
        }


        binding.locationList.layoutManager = LinearLayoutManager(context)

        binding.locationList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                com.branetor.mobile.shared.R.drawable.divider
            )
        )
        // Pops only this fragment. The caller reads the choice from the shared locationData.
        binding.next.setOnClickListener {
            viewModel.locationData.value = adapter?.checkedItem
            findNavController().popBackStack()
        }

        vm.resultData.observe(
            viewLifecycleOwner,
            object : OverlayObserver<List<MaintenanceLocation>>() {
                override fun showData(t: List<MaintenanceLocation>) {
                    // An empty result from a current-location search keeps the existing list
                    if (!isCurrentLocationSearch || t.isNotEmpty()) {
                        bindData(t)
                    }
                    isCurrentLocationSearch = false
                }
            })
        vm.locationPermissionResult.observe(
            viewLifecycleOwner,
            object : OverlayObserver<SRLocationViewModel.LocationPermissionResult>() {
                override fun showData(t: SRLocationViewModel.LocationPermissionResult) {
                    if (t is SRLocationViewModel.LocationPermissionResult.PermissionRequired) {
                        // Only fine location is requested, yet onRequestPermissionsResult also
                        // accepts a coarse grant.
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            LOCATION_PERMISSION_REQUEST_CODE
                        )
                    } else if (t is SRLocationViewModel.LocationPermissionResult.Success) {
                        // The flag is set before searching so the observer can recognise this
                        // search's result.
                        isCurrentLocationSearch = true
                        vm.searchByCurrentLocation(t.location)
                    }
                }
            })

        searchBoxDelegate = object : PlacesSearchBoxDelegate(
            this@ServiceLocationFragment, R.string.autocompleteOriginTitle,
            binding.focusRemover, listOf(binding.focusRemover, binding.headerTint), binding.searchBoxView,
            object : SearchInterface {
                override fun performSearch(prediction: AutocompletePrediction?) {
                    vm.performSearch(prediction)
                }
            }
        ) {
            override fun getResultFilter(t: AutocompletePrediction): Boolean {
                // Predictions of any other place type are dropped from the suggestions.
                return t.types.contains(PlaceTypes.LOCALITY) || t.types.contains(PlaceTypes.POSTAL_CODE)
            }
        }
        // These settings are assigned before afterViews so they are in place when it runs.
        searchBoxDelegate!!.adapterLayoutId = R.layout.search_box_adapter
        searchBoxDelegate!!.textViewId = R.id.text_view
        searchBoxDelegate!!.showNotFound = false
        searchBoxDelegate!!.afterViews()

        // Starts the permission-to-search chain. Its outcome arrives through
        // locationPermissionResult.
        vm.checkForPermission()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission state is re-read from the system rather than from grantResults. If both fine
        // and coarse are denied, nothing further happens, and the list stays empty until a manual
        // search.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Re-running the check should now yield Success and trigger the current-location
                // search.
                vm.checkForPermission()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseLogger?.setCurrentScreen(
            requireActivity(), "maintenance_service_location",
            ServiceLocationFragment::class.java.simpleName
        )
    }

    fun bindData(t: List<MaintenanceLocation>) {
        searchBoxDelegate?.onLoadSuccess()
        // Next stays disabled until the adapter's callback reports a checked item in the new list.
        binding.next.isEnabled = false
        // A result of any size hides the placeholder. The list's empty view covers the zero-item
        // case.
        binding.placeholder.visibility = View.GONE
        adapter = ServiceLocationAdapter(t) {
            binding.next.isEnabled = true
        }
        binding.locationList.adapter = adapter
    }

    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 123

        const val LOCATION_DETAILS: String = "LOCATION_DETAILS"

        /**
         * With null details no arguments Bundle is set, so onViewCreated takes the placeholder
         * branch.
         */
        fun newInstance(locationDetails: LocationInterface? = null): BaseFragment {
            val fragment = ServiceLocationFragment()

            locationDetails?.let {
                val args = Bundle()
                args.putSerializable(LOCATION_DETAILS, it)
                fragment.arguments = args
            }

            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed,
        // since the fragment can outlive its view.
        _binding = null
    }
}
