/*
 * Handles one step of the service request through three checkable options, a Next button and the
 * activity-scoped ServiceRequestViewModel. Click listeners keep the options consistent, and a
 * reactive combine of their checked states enables Next. Next writes the three flags to the view
 * model and then picks the destination. Other fragments that ask the activity for
 * ServiceRequestViewModel get the same instance. Injection in onAttach must come before the first
 * read of viewModel, and the binding and subscriptions exist only between onViewCreated and
 * onDestroyView.
 */
package com.branetor.mobile.kiosk.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.kiosk.databinding.FragmentPmPrepairSelectionBinding
import com.branetor.mobile.kiosk.di.featureComponent
import com.branetor.mobile.shared.views.showDiscard
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * Asks which services the unit needs: PM, an additional repair, or nothing extra. An additional
 * repair goes on to the issue selection; otherwise the overview comes next.
 */
class PMRepairSelectionFragment : BaseFragment() {

    @Inject
    lateinit var vmReportFactory: ViewModelFactory<ServiceRequestViewModel>

    /**
     * Lazy, so the provider is built on first use, after onAttach has injected vmReportFactory;
     * reading vmReportFactory before injection throws UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), vmReportFactory).get(ServiceRequestViewModel::class.java)
    }

    private var _binding: FragmentPmPrepairSelectionBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val subscriptions = CompositeDisposable()

    override fun onAttach(context: Context) {
        context.featureComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pm_prepair_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPmPrepairSelectionBinding.bind(view)
        // Without this, onCreateOptionsMenu is not called and the discard item never appears.
        setHasOptionsMenu(true)

        with(binding) {
            // "No extra services" excludes the other two, and either of them clears it.
            forPm.setOnClickListener { forPm.toggle(); if (forPm.isChecked) noExtraServices.isChecked = false }
            // Example: with noExtraServices checked, a tap here checks additionalRepair and
            // unchecks noExtraServices; a tap that unchecks additionalRepair leaves the other two
            // unchanged.
            additionalRepair.setOnClickListener { additionalRepair.toggle(); if (additionalRepair.isChecked) noExtraServices.isChecked = false }
            noExtraServices.setOnClickListener {
                noExtraServices.toggle()
                if (noExtraServices.isChecked) {
                    forPm.isChecked = false
                    additionalRepair.isChecked = false
                }
            }
            // Next needs at least one choice.
            Observables.combineLatest(
                forPm.checkableObservable,
                additionalRepair.checkableObservable,
                noExtraServices.checkableObservable
            ) { pm, repair, none -> pm || repair || none }
                .subscribe { next.isEnabled = it }
                .addTo(subscriptions)

            next.setOnClickListener {
                viewModel.submitNeededServices(forPm.isChecked, additionalRepair.isChecked, noExtraServices.isChecked)
                // Only additionalRepair decides the route: PM plus repair goes to issue selection,
                // while PM only or no extra services goes to the overview.
                if (additionalRepair.isChecked) {
                    findNavController().navigate(R.id.action_pmRepairSelectionFragment_to_issueSelectionFragment)
                } else {
                    findNavController().navigate(R.id.action_pmRepairSelectionFragment_to_overviewFragment)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_service_request_menu, menu)
        // If the item has no action view, or that view has no inner item, the safe calls skip
        // setting the discard listener.
        menu.findItem(R.id.action_discard).actionView?.findViewById<View>(com.branetor.eldmain.R.id.item)
            ?.setOnClickListener { showDiscard(this) }
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        Util.setTitle(activity, R.string.select_all_that_apply_to_your_unit)
        super.onBecameVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the combine so it stops writing to the old next button, yet the container
        // stays usable when the view is rebuilt.
        subscriptions.clear()
        _binding = null
    }
}
