/*
 * Shows a fuel receipt confirmation screen as Compose content inside a fragment. newInstance packs
 * the receipt, optional vehicle info and an overlay flag into the arguments, and onCreateView
 * copies them into the injected view model that the Compose content reads. The overlay flag
 * chooses both the toolbar icon and which back handler is set on the hosting BaseActivity on each
 * resume. In overlay mode, back returns the receipt to the calling activity as a result and
 * finishes it; otherwise the back press is logged and false is returned.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import com.branetor.mobile.commoncomponents.client.model.ValidateVehicleResponse
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ReceiptConfirmationPage : BaseFragment() {

    @Inject
    lateinit var vmFactory: ViewModelFactory<NewReceiptViewModel>
    lateinit var newReceiptViewModel: NewReceiptViewModel
    /**
     * Starts as true and falls back to true when the argument is missing, although newInstance
     * defaults the flag to false.
     */
    private var isOverlay = true

    companion object {
        fun newInstance(receipt: FuelReceipt, vehicleInfo: ValidateVehicleResponse?, isOverlay: Boolean = false): ReceiptConfirmationPage {
            val page = ReceiptConfirmationPage()
            val bundle = Bundle()
            bundle.putSerializable(RECEIPT_KEY, receipt)
            bundle.putSerializable(VEHICLE_INFO_KEY, vehicleInfo)
            bundle.putBoolean(OVERLAY_KEY, isOverlay)
            page.arguments = bundle
            return page
        }

        const val RECEIPT_KEY = "RECEIPT"
        const val VEHICLE_INFO_KEY = "VEHICLE_INFO"
        const val OVERLAY_KEY = "OVERLAY"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        newReceiptViewModel = ViewModelProvider(this, vmFactory).get(
            NewReceiptViewModel::class.java
        )

        // The cast throws when the arguments hold no receipt, so this page has to be built through
        // newInstance.
        newReceiptViewModel.receipt = requireArguments().get(RECEIPT_KEY) as FuelReceipt
        newReceiptViewModel.vehicleInfo = requireArguments().get(VEHICLE_INFO_KEY) as ValidateVehicleResponse?
        isOverlay = requireArguments().getBoolean(OVERLAY_KEY, true)
        // Ties disposal of the composition to the fragment's view lifecycle rather than to the
        // window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            )
        )
        composeView.setContent {
            AppTheme {
                ReceiptConfirmationContent(newReceiptViewModel)
            }
        }
        return composeView
    }

    internal fun onBackButtonClickNewReceipt(): Boolean {
        val intent = Intent()
        // The receipt goes back under "ITEM" with RESULT_OK, so the activity that started this one
        // receives it when this one finishes.
        intent.putExtra("ITEM", newReceiptViewModel.receipt)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
        return true
    }

    internal fun onBackButtonClickFromHistory(): Boolean {
        firebaseLogger?.logStandardEvent("UX", "Back Button Used", "Fuel Receipts/Receipt Details")
        // Unlike the overlay handler, which returns true after finishing the activity, this
        // handler only logs and returns false.
        return false
    }

    override fun onBecameVisible() {
        // Overlay mode shows a cross icon, and any other mode shows a back arrow.
        if(isOverlay){
            setBackButton(
                BaseFragment.BackButtonType.CROSS
            )
        }
        else setBackButton(
            BaseFragment.BackButtonType.BACK
        )
        Util.setTitle(
            activity,
             R.string.title_fragment_fuel_confirmation
        )
    }

    override fun onAttach(context: Context) {
        // vmFactory has to be injected here, because onCreateView reads it to build the view
        // model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        firebaseLogger?.setCurrentScreen(
            requireActivity(),
            "receipt_view_submitted",
            ReceiptConfirmationPage::class.java.simpleName
        )
        // Runs on every resume, so this page's back handler is the one set on the activity while
        // the page is shown.
        afterViews()
        logScreenLoadedEvent()
    }

    fun afterViews() {
        // The cast assumes the host is a BaseActivity; any other host throws ClassCastException.
        if(isOverlay){
            (activity as BaseActivity).setBackButtonListener { this.onBackButtonClickNewReceipt() }
        }
        else (activity as BaseActivity).setBackButtonListener { this.onBackButtonClickFromHistory() }

    }

    private fun logScreenLoadedEvent(){
        val receiptItem = newReceiptViewModel.receipt
        firebaseLogger?.logScreenViewEvent(
            "Fuel Receipts/Receipt Details"){
            // If the company name is null, toString on it gives the text "null".
            param("company_name", receiptItem?.companyName.toString())
        }
    }



}
