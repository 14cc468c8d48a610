/*
 * Lists the driver's fuel receipts in a sticky-header list, opens one when tapped and starts the
 * add-receipt activity from a button. The view model is shared at activity scope, and its
 * liveItems feed viewModelObserver, which fills the adapter and chooses between the list and the
 * empty view. Each onResume, pull-to-refresh and RESULT_OK from the add-receipt activity goes
 * through loadAndShow, which raises the loading overlay before asking the view model to load.
 * Dagger injects in onAttach, before onViewCreated reads vmFactory. The binding exists only from
 * onCreateView to onDestroyView, so every use goes through a null check.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.ViewAnimation
import com.branetor.mobile.drivers.R
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration
import com.branetor.mobile.drivers.adapter.ReceiptStickyAdapter
import com.branetor.mobile.drivers.databinding.FragmentFuelReceiptsBinding
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptActivity
import com.branetor.mobile.drivers.feature.fuelreceipt.di.FuelReceiptsViewModel

import dagger.android.support.AndroidSupportInjection

import java.net.UnknownHostException

import javax.inject.Inject

import org.zakariya.stickyheaders.StickyHeaderLayoutManager

class FuelReceiptsFragment
    : LoadingFragment2() {

    // Filled by AndroidSupportInjection in onAttach; reading it before then throws because it is
    // lateinit.
    @Inject
    lateinit var vmFactory: ViewModelFactory<FuelReceiptsViewModel>

    private lateinit var fuelReceiptsViewModel: FuelReceiptsViewModel
    // Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
    // hierarchy after the view is gone.
    private var binding: FragmentFuelReceiptsBinding? = null
    private lateinit var noConnectionView: View


    // On a receipt tap, this logs a tap event only when firebaseLogger is present, then navigates
    // to the confirmation page with that receipt, a null VEHICLE_INFO and OVERLAY false.
    val adapter = ReceiptStickyAdapter { receipt ->
        firebaseLogger?.let {
            it.logEvent(
                    FirebaseConstants.TAP, Bundle().apply {
                putString(
                        "content_levels",
                        "fuel_receipts"
                )
                putString(
                        "event_name",
                        "receipt_view"
                )
            })
        }

        val arguments = Bundle().apply {
            putSerializable("RECEIPT", receipt)
            putSerializable("VEHICLE_INFO", null)
            putBoolean("OVERLAY", false)
        }

        findNavController().navigate(
            R.id.action_fuelReceiptFragment_to_receiptConfirmationPage,
            arguments
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity() gives this fragment the same instance that any other
        // request with this activity and class receives, and the instance outlives this fragment's
        // views.
        fuelReceiptsViewModel = ViewModelProvider(requireActivity(), vmFactory)
            .get(FuelReceiptsViewModel::class.java)
        // Looked up by id rather than through the binding; handleExceptionManually crossfades to
        // it.
        noConnectionView = view.findViewById(R.id.noConnectionView)

        binding?.apply {

            receiptListView.apply {
                layoutManager = StickyHeaderLayoutManager()
                addItemDecoration(
                    DividerItemDecoration(
                        this@FuelReceiptsFragment.context
                    )
                )
                setEmptyView1(emptyView)
                adapter = this@FuelReceiptsFragment.adapter
            }
            // The empty view and the error view both start hidden; showData decides what to show
            // once data arrives.
            emptyView.visibility = View.GONE
            binding?.receiptErrorView?.visibility = View.GONE

            addReceipt.setOnClickListener(this@FuelReceiptsFragment::addReceiptClick)
            swipeToRefresh.setOnRefreshListener(this@FuelReceiptsFragment::onRefresh)
        }

        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed and starts
        // again with the next view.
        fuelReceiptsViewModel.liveItems.observe(
            viewLifecycleOwner,
            viewModelObserver
        )
    }

    var viewModelObserver: LoadingFragment2.OverlayObserver<List<FuelReceipt>> =
        object : LoadingFragment2.OverlayObserver<List<FuelReceipt>>()  {

            // The adapter always gets the list. For example, an empty list shows emptyView and
            // hides the list, while three receipts hide emptyView and show the list; the error
            // view is hidden either way.
            override fun showData(data: List<FuelReceipt>) {
                adapter.data = data
                binding?.apply {
                    receiptErrorView?.visibility = View.GONE
                    if (data.isEmpty()) {
                        emptyView?.visibility = View.VISIBLE
                        receiptListView?.visibility = View.GONE
                    } else {
                        emptyView?.visibility = View.GONE
                        receiptListView?.visibility = View.VISIBLE
                    }
                }
            }

            // Acts only when the error's cause is an UnknownHostException: the dialog message
            // becomes the empty-string resource and the content crossfades to the no-connection
            // view. Any other error gets no handling in this override.
            override fun handleExceptionManually(e: Throwable) {
                if (e.cause is UnknownHostException) {
                    errorMessageForErrorDialog = R.string.empty_string
                    ViewAnimation.crossfade(noConnectionView, contentRoot)
                }
            }
        }


    // The overlay goes up before the load starts; results then arrive through liveItems and
    // viewModelObserver.
    override fun loadAndShow() {
        showOverlay()
        fuelReceiptsViewModel.loadData()
    }

    // The add-receipt button is usable only while a network is available; onNetworkFailure
    // disables it again.
    override fun onNetworkEstablished() {
        super.onNetworkEstablished()
        binding?.addReceipt?.apply { isEnabled = true }
    }

    override fun onNetworkFailure() {
        super.onNetworkFailure()
        binding?.addReceipt?.apply { isEnabled = false }
    }

    // Sets the home back button, the title and a rebuilt options menu. The host activity must be a
    // BaseActivity for the back listener to be registered.
    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.HOME)
        Util.setTitle(activity, R.string.title_fragment_fuel_receipts)
        requireActivity().invalidateOptionsMenu()
        (activity as BaseActivity).setBackButtonListener { onBackButtonClickListener() }
    }

    // Logs the home-button UX event and always returns false.
    private fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent(
            "UX",
            "Home Button Used",
            "Fuel Receipts/Receipt History"
        )
        return false
    }

    // navigator must be non-null here, or !! throws. The result returns to onActivityResult, which
    // reloads on RESULT_OK.
    private fun addReceiptClick(v: View?) {
        navigator!!.launchOverviewActivityForResult(NewReceiptActivity::class.java, 0, this)
    }

    // Records the screen view and reloads every time the fragment resumes, including on return
    // from another screen.
    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        recordFirebasePageLoad(activity)
        loadAndShow()
    }

    private fun recordFirebasePageLoad(activity: FragmentActivity) {
        firebaseLogger?.setCurrentScreen(activity, "fuel_receipt_history", javaClass.simpleName)
        firebaseLogger?.logScreenViewEvent("Fuel Receipts/Receipt History")
    }

    // Ignores requestCode, so any RESULT_OK reloads the list.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            loadAndShow()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFuelReceiptsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so vmFactory is ready for the later lifecycle
        // steps.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

   private fun onRefresh() {
        // The swipe spinner stops at once because loadAndShow shows its own loading overlay.
        binding?.swipeToRefresh?.isRefreshing = false
        loadAndShow()
    }
}
