/*
 * A step of the registration EULA dialog whose arguments carry the agreements, the accepted ids so
 * far, an activation code and a customer-numbers response. createSecondPage builds another
 * instance that passes all of these on, and nextStep hands the accepted ids, the code and the
 * customer list to RegistrationStepTwoFragment. The title comes from the first agreement's type.
 */
package com.branetor.mobile.drivers.registration

import android.os.Bundle
import com.branetor.mobile.commoncomponents.client.model.Agreement
import com.branetor.mobile.commoncomponents.client.model.CustomerNumber
import com.branetor.mobile.commoncomponents.client.model.CustomerNumbersResponse
import com.branetor.mobile.commoncomponents.eula.EULADialogFragment
import com.branetor.mobile.commoncomponents.util.Util

class RegistrationEulaFragment : EULADialogFragment() {

    override fun nextStep() {
        // The cast is to a non-null type, so a missing response throws here instead of passing
        // null on.
        val customerNumbersResponse = arguments?.getSerializable(CUSTOMER_NUMBERS) as CustomerNumbersResponse
        // Falls back to an empty string when the key or the whole arguments bundle is missing.
        val activationCode = arguments?.getString(ACTIVATION_CODE, "") ?: ""
        // Throws if navigator is null. The response data is cast to an ArrayList of
        // CustomerNumber, so a different list type would fail here.
        navigator!!.replaceFragment(
                RegistrationStepTwoFragment.newInstance(acceptedIds,
                        activationCode,
                        customerNumbersResponse.data as ArrayList<CustomerNumber>
                )
        )
    }

    /**
     * The new page gets the current agreement list and accepted ids, so selections made so far
     * carry forward.
     */
    override fun createSecondPage(): RegistrationEulaFragment {
        return newInstance(
                agreement,
                acceptedIds,
                arguments?.getString(ACTIVATION_CODE, "") ?: "",
                arguments?.getSerializable(CUSTOMER_NUMBERS) as CustomerNumbersResponse
        )
    }

    override fun onBecameVisible() {
        // Throws on an empty agreement list, because index 0 is read unguarded.
        Util.setTitle(activity, agreement[0].agreementType)
        setBackButton(BackButtonType.BACK)
    }

    companion object {
        const val AGREEMENT = "agreement"
        const val ACCEPTED_AGREEMENT = "accepted_agreement"
        const val ACTIVATION_CODE = "activation_code"
        const val CUSTOMER_NUMBERS = "customer_numbers"

        /**
         * Stores no ACCEPTED_AGREEMENT key, so the created fragment starts with no accepted ids in
         * its arguments.
         */
        fun newInstance(
                agreement: ArrayList<Agreement>?,
                activationNumber: String,
                activationCodeValidationResponse: CustomerNumbersResponse
        ): RegistrationEulaFragment {
            val fragment = RegistrationEulaFragment()
            val args = Bundle()
            args.putSerializable(AGREEMENT, agreement)
            // Stored with putSerializable but read with getString, which works because the bundle
            // keeps the String object itself.
            args.putSerializable(ACTIVATION_CODE, activationNumber)
            args.putSerializable(CUSTOMER_NUMBERS, activationCodeValidationResponse)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(
                agreement: ArrayList<Agreement>?,
                acceptedIds: ArrayList<Agreement>?,
                activationNumber: String,
                activationCodeValidationResponse: CustomerNumbersResponse
        ): RegistrationEulaFragment {
            val fragment = RegistrationEulaFragment()
            val args = Bundle()
            args.putSerializable(AGREEMENT, agreement)
            args.putSerializable(ACCEPTED_AGREEMENT, acceptedIds)
            args.putSerializable(ACTIVATION_CODE, activationNumber)
            args.putSerializable(CUSTOMER_NUMBERS, activationCodeValidationResponse)
            fragment.arguments = args
            return fragment
        }
    }
}
