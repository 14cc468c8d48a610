/*
 * Shows the kiosk's current maintenance location, lets the user change it or dial its phone
 * number, and then moves on to the service request flow. Two view models share the location. The
 * activity-scoped ServiceRequestViewModel holds the current choice. The fragment-scoped
 * KioskLocationViewModel loads a locally stored location and saves new ones. When the view is
 * created, the stored location is requested and copied into the shared model only if the shared
 * model is still empty. Every location that the shared model then shows updates the screen and is
 * stored again.
 */
package com.branetor.mobile.kiosk.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.drivers.singletons.DriverApplication
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.kiosk.databinding.FragmentKioskLocationStartBinding
import com.branetor.mobile.kiosk.di.getFeatureComponent
import org.apache.commons.text.WordUtils
import java.io.Serializable
import javax.inject.Inject

class KioskLocationStartFragment : BaseFragment() {

    private var _binding: FragmentKioskLocationStartBinding? = null

    @Inject
    lateinit var vmLocationFactory: ViewModelFactory<KioskLocationViewModel>
    /**
     * Scoped to this fragment, so it is separate from any other screen's instance.
     */
    private val viewModelLocation: KioskLocationViewModel by lazy {
        ViewModelProvider(this, vmLocationFactory)[KioskLocationViewModel::class.java]
    }

    @Inject
    lateinit var vmReportFactory: ViewModelFactory<ServiceRequestViewModel>
    private val viewModel: ServiceRequestViewModel by lazy {
        // Scoped to the activity, so other fragments in the same activity get this same instance
        // and its location.
        ViewModelProvider(requireActivity(), vmReportFactory)[ServiceRequestViewModel::class.java]
    }

    /**
     * Valid only between onViewCreated and onDestroyView. Outside that span, the !! throws.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_kiosk_location_start, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentKioskLocationStartBinding.bind(view)

        // Grouping the label, number and dial button lets one visibility change cover all three.
        // The group stays hidden until a location with a phone number arrives.
        binding.phoneGroup.referencedIds =
            intArrayOf(R.id.phoneNumberText, R.id.phoneNumber, R.id.dialButton)
        binding.phoneGroup.visibility = View.GONE

        viewModel.locationData.observe(viewLifecycleOwner) {
            // Reads the stored value instead of the emitted one, and skips null emissions.
            viewModel.locationData.value?.let { location ->
                binding.selectLocation.text =
                    WordUtils.capitalizeFully(location.name)

                if (location.phone.isNullOrEmpty()) {
                    binding.phoneGroup.visibility = View.GONE
                } else {
                    binding.phoneGroup.visibility = View.VISIBLE
                    // The number is formatted with US rules for display only. The tel URI and the
                    // dialog get the raw number.
                    binding.phoneNumber.text = PhoneNumberUtils.formatNumber(location.phone, "US")
                    binding.phoneNumber.setOnClickListener { _ ->
                        CallDialogFragment.newInstance(
                            Uri.parse("tel:${location.phone}"),
                            "",
                            location.phone
                        ).show(childFragmentManager, "dialog")
                    }
                }
                // Next is enabled once a location is shown, and nothing in this fragment disables
                // it again.
                binding.next.isEnabled = true
                // Every location shown is saved locally, including one that was just loaded from
                // storage.
                viewModelLocation.storeLocationLocally(it)
            }
        }

        viewModelLocation.locationData.observe(viewLifecycleOwner) {
            // A location already held by the activity-scoped model wins over the stored one.
            if (viewModel.locationData.value == null) {
                viewModel.locationData.postValue(it)
            }
        }

        // The observers are registered first, so the loaded location reaches them.
        viewModelLocation.getStoredLocation()

        binding.selectLocation.setOnClickListener {
            // The current location, if any, is passed to the list screen under LOCATION_DETAILS.
            // The cast throws if the value is not Serializable.
            val bundle = if (viewModel.locationData.value != null) {
                Bundle().apply {
                    putSerializable("LOCATION_DETAILS", viewModel.locationData.value as Serializable)
                }
            } else null
            findNavController().navigate(R.id.action_KioskLocationStartFragment_to_locationListFragment, bundle, null, null)
        }

        binding.next.setOnClickListener {
            findNavController().navigate(R.id.ServiceRequestFragment1)
        }
    }

    override fun onBecameVisible() {
        setBackButton(BackButtonType.HOME)
        Util.setTitleAsIs(activity, R.string.title_location_start)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factories are set before any lazy view
        // model is built.
        getFeatureComponent(requireActivity().applicationContext as DriverApplication).inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not kept alive by this fragment.
        _binding = null
    }
}
