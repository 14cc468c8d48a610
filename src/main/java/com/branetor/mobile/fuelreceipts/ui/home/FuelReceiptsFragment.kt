/*
 * onAttach injects the factory, and onCreateView then builds the ViewModel and a ComposeView. The
 * ComposeView's content runs liveItems through ResponseHandlerCompose, which shows ReceiptContent
 * on success and calls loadData again when retry is chosen. Tapping a receipt logs a tap and
 * navigates with that receipt's arguments. Tapping add starts NewReceiptActivity through the
 * registered launcher, and only an OK result reloads the list. Screen analytics are logged on each
 * resume, while the title and back button are set each time the fragment becomes visible.
 */
package com.branetor.mobile.fuelreceipts.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.compose_common.base.BranetorScreenView
import com.branetor.mobile.compose_common.base.ResponseHandlerCompose
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.fuelreceipts.FuelReceiptsConstants
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.di.FuelReceiptsViewModel
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptActivity
import com.branetor.mobile.fuelreceipts.ui.addreceipt.ReceiptConfirmationPage
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The driver's fuel receipt history, grouped by fueling day, with the button that starts a new
 * receipt. Tapping a receipt opens its details in the main graph; a receipt submitted from
 * NewReceiptActivity reloads the list.
 */
@Injectable
class FuelReceiptsFragment : BaseFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach; reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory<FuelReceiptsViewModel>

    /**
     * Assigned in onCreateView, so the result callback and the retry handler depend on the view
     * having been created first.
     */
    lateinit var fuelReceiptsViewModel: FuelReceiptsViewModel

    /**
     * Registered as a field so the launcher exists before the fragment is started, as the Activity
     * Result API requires.
     */
    private val newReceiptResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                fuelReceiptsViewModel.loadData()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so a rebuilt view gets the same ViewModel and the factory runs
        // only when none exists yet.
        fuelReceiptsViewModel = ViewModelProvider(this, vmFactory)[FuelReceiptsViewModel::class.java]
        return ComposeView(requireContext()).apply {
            // Drops the composition with the view's lifecycle, not the fragment's, so a rebuilt
            // view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    ScreenView()
                }
            }
        }
    }

    @Composable
    private fun ScreenView() {
        BranetorScreenView {
            ResponseHandlerCompose(
                liveDataItems = fuelReceiptsViewModel.liveItems,
                onSuccessComposeCallback = { receipts ->
                    ReceiptContent(
                        data = receipts,
                        onReceiptClick = { onReceiptClick(it) },
                        addReceiptClick = { addReceiptClick() }
                    )
                },
                onFailureRetryCallback = { fuelReceiptsViewModel.loadData() }
            )
        }
    }

    private fun onReceiptClick(receipt: FuelReceipt) {
        firebaseLogger?.logEvent(FirebaseConstants.TAP, Bundle().apply {
            putString("content_levels", "fuel_receipts")
            putString("event_name", "receipt_view")
        })
        // Only the arguments Bundle of the page that newInstance builds is used, as the arguments
        // of the navigation destination.
        findNavController().navigate(
            R.id.action_fuelReceiptFragment_to_receiptConfirmationPage,
            ReceiptConfirmationPage.newInstance(receipt, null, false).arguments
        )
    }

    private fun addReceiptClick() {
        newReceiptResult.launch(Intent(requireContext(), NewReceiptActivity::class.java))
    }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so vmFactory is set when onCreateView builds the ViewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from NewReceiptActivity, so the screen view is
        // logged again each time.
        firebaseLogger?.setCurrentScreen(requireActivity(), "fuel_receipt_history", javaClass.simpleName)
        firebaseLogger?.logScreenViewEvent(FuelReceiptsConstants.SCREEN_FUEL_RECEIPT_HISTORY)
    }

    override fun onBecameVisible() {
        // Back button, title and back listener are set again each time the fragment becomes
        // visible.
        setBackButton(BackButtonType.HOME)
        Util.setTitle(activity, R.string.title_fragment_fuel_receipts)
        (activity as BaseActivity).setBackButtonListener { onBackButtonClickListener() }
    }

    private fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent("UX", "Home Button Used", FuelReceiptsConstants.SCREEN_FUEL_RECEIPT_HISTORY)
        return false
    }
}
