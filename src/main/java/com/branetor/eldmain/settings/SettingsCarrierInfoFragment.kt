/*
 * Shows a driver profile's carrier information. newInstance stores the profile as a serializable
 * argument, onCreate reads it back, and afterViews fills each labeled row from it right after the
 * binding is inflated, hiding any row whose value comes out empty. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.branetor.eldmain.settings

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.databinding.FragmentSettingsCarrierBinding
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
open class SettingsCarrierInfoFragment : BaseFragment() {
    private var _binding: FragmentSettingsCarrierBinding? = null

    @JvmField
    var profile: DriverProfile? = null

    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView, so
     * afterViews must only run while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // If the key is absent the cast yields null, and every row in afterViews ends up
            // hidden because all the values fall back to null or empty.
            profile = requireArguments().getSerializable(DRIVER_PROFILE) as DriverProfile?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingsCarrierBinding.inflate(inflater, container, false)
        // afterViews reads binding, so it must run after _binding is assigned.
        afterViews()

        return binding.root
    }

    fun afterViews() {
        // Carrier Name
        val carrierName = profile?.customerInformation?.name
        if (!TextUtils.isEmpty(carrierName)) {
            binding.carrierName.visibility = View.VISIBLE
            binding.carrierNameText.setText(carrierName)
        } else {
            binding.carrierName.visibility = View.GONE
        }

        // Carrier Address
        val carrierAddressStr = StringBuilder()
        carrierAddressStr.append(profile?.customerInformation?.address?.address ?: "")
        // Each emptiness check tests the whole builder so far, not the part just appended, so a
        // separator is added once any earlier part exists. Example: address "1 Main", empty
        // address2, city "Austin", state "TX", zip "78701" gives "1 Main, Austin, TX 78701"; with
        // address2 "Suite 5" it gives "1 Main, Suite 5\nAustin, TX 78701".
        if (!TextUtils.isEmpty(carrierAddressStr)) {
            carrierAddressStr.append(", ")
        }
        carrierAddressStr.append(profile?.customerInformation?.address?.address2 ?: "")
        // The line break is added only after a non-empty address2, so the city starts a second
        // line only in that case.
        if (!TextUtils.isEmpty(carrierAddressStr) && !TextUtils.isEmpty(profile?.customerInformation?.address?.address2)) {
            carrierAddressStr.append("\n")
        }
        carrierAddressStr.append(profile?.customerInformation?.address?.city ?: "")
        if (!TextUtils.isEmpty(carrierAddressStr)) {
            carrierAddressStr.append(", ")
        }
        carrierAddressStr.append(profile?.customerInformation?.address?.state?.code ?: "")
        if (!TextUtils.isEmpty(carrierAddressStr)) {
            carrierAddressStr.append(" ")
        }
        carrierAddressStr.append(profile?.customerInformation?.address?.zip ?: "")
        if (!TextUtils.isEmpty(carrierAddressStr)) {
            binding.carrierAddress.visibility = View.VISIBLE
            binding.carrierAddressText.setText(carrierAddressStr)
        } else {
            binding.carrierAddress.visibility = View.GONE
        }


        // 24-hour period starting
        val startTimeStr = profile?.customerInformation?.startTime
        // Assumes startTime begins with four digits in HHmm form. A shorter string makes
        // subSequence throw, and non-digit hours make Integer.valueOf throw.
        if (!TextUtils.isEmpty(startTimeStr)) {
            binding.carrier24PeriodStarting.visibility = View.VISIBLE
            var hour = startTimeStr?.subSequence(0, 2)
            var minutes = startTimeStr?.subSequence(2, 4)
            val hourNum = Integer.valueOf(hour.toString())
            val timePeriod: String
            // Converts to a 12-hour clock: "1345" becomes "1:45 PM", "1200" becomes "12:00 PM" and
            // "0015" becomes "12:15 AM". Morning hours other than midnight keep their leading
            // zero, so "0830" becomes "08:30 AM".
            if (hourNum >= 12) {
                if (hourNum > 12) hour = (hourNum - 12).toString()
                timePeriod = " PM"
            } else {
                if (hourNum == 0) hour = "12"
                timePeriod = " AM"
            }
            val timeStr = "$hour:$minutes$timePeriod"
            binding.carrier24PeriodStartingText.setText(timeStr)
        } else {
            binding.carrier24PeriodStarting.visibility = View.GONE
        }


        // Local Terminal Address
        val localTerminalAddress = StringBuilder()
        // Same joining rules as the carrier address, without a second address line. For example,
        // "9 Depot Rd", "Reno", "NV", "89501" gives "9 Depot Rd, Reno, NV 89501".
        localTerminalAddress.append(profile?.customerInformation?.homeTerminalAddress?.address ?: "")
        if (!TextUtils.isEmpty(localTerminalAddress)) {
            localTerminalAddress.append(", ")
        }
        localTerminalAddress.append(profile?.customerInformation?.homeTerminalAddress?.city ?: "")
        if (!TextUtils.isEmpty(localTerminalAddress)) {
            localTerminalAddress.append(", ")
        }
        localTerminalAddress.append(profile?.customerInformation?.homeTerminalAddress?.state?.code ?: "")
        if (!TextUtils.isEmpty(localTerminalAddress)) {
            localTerminalAddress.append(" ")
        }
        localTerminalAddress.append(profile?.customerInformation?.homeTerminalAddress?.zip ?: "")
        if (!TextUtils.isEmpty(localTerminalAddress)) {
            binding.localTerminalAddress.visibility = View.VISIBLE
            binding.localTerminalAddressText.setText(localTerminalAddress)
        } else {
            binding.localTerminalAddress.visibility = View.GONE
        }

        // Carrier USDOT Number
        val dotNumber = profile?.customerInformation?.dotNumber
        if (!TextUtils.isEmpty(dotNumber)) {
            binding.carrierDotNumber.visibility = View.VISIBLE
            binding.carrierDotNumberText.setText(profile?.customerInformation?.dotNumber)
        } else {
            binding.carrierDotNumber.visibility = View.GONE
        }

        // Carrier Email
        binding.carrierEmail.visibility = View.GONE
    }

    override fun onBecameVisible() {
        setBackButton(BackButtonType.BACK)
        Util.setTitle(activity, R.string.carrier_information)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view hierarchy alive
        // while the fragment itself lives on.
        _binding = null
    }

    companion object {
        private const val DRIVER_PROFILE = "DriverProfile"

        @JvmStatic
        fun newInstance(driverProfile: DriverProfile): SettingsCarrierInfoFragment {
            val fragment = SettingsCarrierInfoFragment()
            val args = Bundle()
            // Keeping the profile in arguments lets it come back with the fragment after
            // recreation, when onCreate reads it again.
            args.putSerializable(DRIVER_PROFILE, driverProfile)
            fragment.arguments = args
            return fragment
        }
    }
}
