/*
 * Shows a read-only summary of a fuel receipt and sets how the back button behaves, depending on
 * whether the page opens as an overlay or from history. A newInstance factory packs the receipt,
 * optional vehicle info and an optional overlay flag into the fragment arguments. onCreateView
 * copies these into a view model scoped to this fragment and inflates the binding. onViewCreated
 * fills the fields from that view model and installs the back listener, and onResume installs the
 * listener again and logs the screen. Injection in onAttach has to run before onCreateView,
 * because onCreateView reads vmFactory.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import com.branetor.mobile.commoncomponents.client.model.ValidateVehicleResponse
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentReceiptConfirmationBinding
import com.branetor.mobile.drivers.feature.fuelreceipt.di.NewReceiptViewModel
import com.branetor.mobile.drivers.util.Util as DriversUtil

import dagger.android.support.AndroidSupportInjection

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

class ReceiptConfirmationPage : BaseFragment() {

    @Inject
    lateinit var vmFactory: ViewModelFactory<NewReceiptViewModel>

    /**
     * Obtained with this fragment as owner, so it lives as long as the fragment, not the activity.
     */
    lateinit var newReceiptViewModel: NewReceiptViewModel

    private var binding: FragmentReceiptConfirmationBinding? = null

    /**
     * Stays true when OVERLAY_KEY is absent, which is what the two-argument newInstance produces.
     */
    private var isOverlay: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        newReceiptViewModel = ViewModelProvider(this, vmFactory)[NewReceiptViewModel::class.java]
        // The cast is non-null, so a missing receipt argument throws here instead of later.
        newReceiptViewModel.receipt = requireArguments().get(RECEIPT_KEY) as FuelReceipt
        // The nullable cast lets vehicle info be absent.
        newReceiptViewModel.vehicleInfo = requireArguments().get(VEHICLE_INFO_KEY) as ValidateVehicleResponse?
        isOverlay = requireArguments().getBoolean(OVERLAY_KEY, true)

        // Held as nullable so onDestroyView can drop it, and every later access goes through ?.
        binding = FragmentReceiptConfirmationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! depends on onCreateView having already stored a receipt in the view model.
        bindConfirmationFragment(newReceiptViewModel.receipt!!, newReceiptViewModel.vehicleInfo)
        afterViews()
    }

    // Overlay closes with the receipt as result; from history the default back handling continues
    fun afterViews() {
        if (isOverlay) {
            (activity as BaseActivity).setBackButtonListener(::onBackButtonClickNewReceipt)
        } else {
            (activity as BaseActivity).setBackButtonListener(::onBackButtonClickFromHistory)
        }
    }

    /**
     * Puts the receipt under "ITEM" with RESULT_OK so the launching activity gets it back, then
     * finishes the host activity.
     */
    internal fun onBackButtonClickNewReceipt(): Boolean {
        val data = Intent()
        data.putExtra("ITEM", newReceiptViewModel.receipt)
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
        return true
    }

    internal fun onBackButtonClickFromHistory(): Boolean {
        // Only logs; returning false leaves the back press to the activity's normal handling.
        firebaseLogger?.logStandardEvent("UX", "Back Button Used", "Fuel Receipts/Receipt Details")
        return false
    }

    override fun onBecameVisible() {
        // A cross icon for the overlay and a back arrow for the history view, matching the two
        // listeners set in afterViews.
        if (isOverlay) {
            setBackButton(BackButtonType.CROSS)
        } else {
            setBackButton(BackButtonType.BACK)
        }
        Util.setTitle(activity, R.string.title_fragment_fuel_confirmation)
    }

    override fun onResume() {
        super.onResume()
        firebaseLogger?.setCurrentScreen(requireActivity(), "receipt_view_submitted", ReceiptConfirmationPage::class.java.simpleName)
        // Sets the listener again on each resume, so the activity's back handling points back to
        // this fragment's handler.
        afterViews()

        logScreenLoadedEvent()
    }

    @SuppressLint("SetTextI18n")
    private fun bindConfirmationFragment(receipt: FuelReceipt, vehicleInfo: ValidateVehicleResponse?) {

        binding?.apply {
            tvFuelDate.text = DriversUtil.asDate(receipt.fuelDate?.let(::Date))
            tvCompanyName.text = receipt.companyName

            val unitText = getString(R.string.receipt_confirmed_unit, receipt.unitNumber)

            tvUnitNumber.text = unitText

            // The full state name from the abbreviation decides the units: a US state gives
            // "State", gallons and price per gallon, and anything else gives "Province", liters
            // and price per liter. The same lookup is repeated for each label.
            tvStateLabel.text = if (DriversUtil.stateInUs(Util.getStateByAbbreviation(receipt.stateProvince))) {
                getString(R.string.state)
            } else {
                getString(R.string.province)
            }
            tvState.text = Util.getStateByAbbreviation(receipt.stateProvince)
            tvFuelType.text = receipt.fuelType

            tvQuantityLabel.text = if (DriversUtil.stateInUs(Util.getStateByAbbreviation(receipt.stateProvince))) {
                getString(R.string.gallons)
            } else {
                getString(R.string.liters)
            }

            // Shown with 0 decimal places; the !! throws if the receipt has no quantity.
            tvQuantity.text = DriversUtil.addDecimalPlaces(receipt.fuelQuantity!!.toPlainString(), 0)

            tvPricePerQuantityLabel.text = if (DriversUtil.stateInUs(Util.getStateByAbbreviation(receipt.stateProvince))) {
                getString(R.string.price_per_gallon)
            } else {
                getString(R.string.price_per_liter)
            }

            // compareTo ignores scale, so any zero such as 0 or 0.00 shows N/A.
            tvPricePerQuantity.text = if (receipt.pricePerQuantity?.compareTo(BigDecimal.ZERO) == 0) {
                getString(R.string.na)
            } else getString(R.string.dollar_price, DriversUtil.addDecimalPlaces(receipt.pricePerQuantity?.toPlainString(), 2))


            // Same zero test as the price. A null total makes compareTo yield null, which is not
            // 0, so it takes the formatting branch instead of N/A.
            tvTotalCost.text = if(receipt.totalCost?.compareTo(BigDecimal.ZERO) == 0) {
                getString(R.string.na)
            } else getString(R.string.dollar_price, DriversUtil.addDecimalPlaces(receipt.totalCost?.toPlainString(), 2))
        }
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so vmFactory is set before onCreateView uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is destroyed, while the fragment instance may
        // stay alive.
        binding = null
    }

    companion object {
        const val RECEIPT_KEY = "RECEIPT"
        const val VEHICLE_INFO_KEY = "VEHICLE_INFO"
        const val OVERLAY_KEY = "OVERLAY"

        /**
         * Sets no overlay flag, so pages built here act as overlays.
         */
        fun newInstance(receipt: FuelReceipt, vehicleInfo: ValidateVehicleResponse?) : ReceiptConfirmationPage {
            val args = Bundle().apply { putSerializable(RECEIPT_KEY, receipt)
                                        putSerializable(VEHICLE_INFO_KEY, vehicleInfo)}
            return ReceiptConfirmationPage().apply { arguments = args }
        }

        /**
         * Pass isOverlay = false when opening from history, so back uses the default handling
         * instead of returning a result.
         */
        fun newInstance(receipt: FuelReceipt, vehicleInfo: ValidateVehicleResponse?, isOverlay: Boolean): ReceiptConfirmationPage {
            val args = Bundle().apply {
                putSerializable(RECEIPT_KEY, receipt)
                putSerializable(VEHICLE_INFO_KEY, vehicleInfo)
                putBoolean(OVERLAY_KEY, isOverlay)
            }
            return ReceiptConfirmationPage().apply { arguments = args }
        }
    }

    private fun logScreenLoadedEvent() {
        val receipt: FuelReceipt? = newReceiptViewModel.receipt

        firebaseLogger?.logScreenViewEvent("Fuel Receipts/Receipt Details") {
            // A null receipt or company name is sent as the text "null", because toString is
            // called on the nullable value.
            param("company_name", (receipt?.companyName).toString())
        }
    }
}
