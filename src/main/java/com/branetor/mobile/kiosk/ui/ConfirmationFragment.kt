/*
 * The last screen of the kiosk flow. It shows a confirmation message that depends on whether the
 * shared ServiceRequestViewModel's location carries a phone number. When one is present, the
 * formatted number is shown, and tapping it opens a call dialog. The Next button and the back
 * button both navigate to the unit number screen. Injection happens in onAttach, and the view
 * binding is valid only between onViewCreated and onDestroyView.
 */
package com.branetor.mobile.kiosk.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.drivers.singletons.DriverApplication
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.kiosk.databinding.FragmentConfirmationBinding
import com.branetor.mobile.kiosk.di.getFeatureComponent
import java.util.Locale
import javax.inject.Inject

class ConfirmationFragment : BaseFragment() {

    @Inject
    lateinit var vmReportFactory: ViewModelFactory<ServiceRequestViewModel>

    private val viewModel: ServiceRequestViewModel by lazy {
        // The ViewModel is scoped to the activity, so fragments of the same activity share the
        // same instance and its location data.
        ViewModelProvider(requireActivity(), vmReportFactory)[ServiceRequestViewModel::class.java]
    }

    private var _binding: FragmentConfirmationBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentConfirmationBinding.bind(view)

        // These four views show and hide together, and stay hidden until a location with a phone
        // number arrives.
        binding.phoneGroup.referencedIds = intArrayOf(R.id.phoneLabel, R.id.phoneNumber, R.id.phoneIcon, R.id.button)
        binding.phoneGroup.isVisible = false

        // The observer reads the current value instead of the emitted one. A null location changes
        // nothing, so the phone group stays hidden.
        viewModel.locationData.observe(viewLifecycleOwner, { location ->
            viewModel.locationData.value?.let {
                if (it.phone.isNullOrEmpty()) {
                    binding.phoneGroup.isVisible = false
                    binding.description.text = getString(R.string.kiosk_confirmation_message_for_no_phone_number)
                }
                else {
                    binding.phoneGroup.isVisible = true
                    // The displayed number is formatted with US rules, but the dialog and the tel:
                    // URI use the raw string.
                    binding.phoneNumber.text = PhoneNumberUtils.formatNumber(it.phone,  Locale.US.country)
                    // Each location update replaces the click listener, so a tap always dials the
                    // latest number.
                    binding.phoneNumber.setOnClickListener { _ ->
                        val dialog = CallDialogFragment.newInstance(Uri.parse("tel:" + it.phone), "", it.phone)
                        dialog.show(childFragmentManager, "dialog")
                    }
                    binding.description.text = getString(R.string.kiosk_confirmation_message_with_phone_number)
                }
            }
        })

        binding.next.setOnClickListener {
            restartKioskFeature()
        }
    }


    internal fun onBackButtonClickListener(): Boolean {
        // Back leads to the same place as Next.
        restartKioskFeature()
        return true
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.CROSS)
        Util.setTitleAsIs(activity, R.string.kiosk_toolbar_title)
    }

    override fun onResume() {
        super.onResume()
        (activity as BaseActivity).setBackButtonListener(this::onBackButtonClickListener)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach. The lazy viewModel needs vmReportFactory, and it
        // is first read in onViewCreated.
        getFeatureComponent(requireActivity().applicationContext as DriverApplication).inject(this)
        super.onAttach(context)
    }

    private fun restartKioskFeature() {
        findNavController().navigate(R.id.action_confirmationFragment_to_unitNumberFragment2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Touching binding after this point throws, because the getter unwraps a null.
        _binding = null
    }

}
