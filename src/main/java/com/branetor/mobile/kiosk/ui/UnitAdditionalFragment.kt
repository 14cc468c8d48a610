/*
 * Collects details for a unit and hands them to the activity-scoped ServiceRequestViewModel. Two
 * bindings cover one view tree: the fragment layout holds the type buttons and Next, and an
 * included layout holds the text fields. A six-way combine keeps Next disabled until a type is
 * checked and customer, make and model are non-blank. The Next handler maps the checked button to
 * a UnitCategoryEnum, submits every field, then branches on the view model's existing defect data.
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
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.kiosk.databinding.FragmentUnitAdditionalBinding
import com.branetor.mobile.kiosk.databinding.LayoutUnitAdditionalBinding
import com.branetor.mobile.kiosk.di.featureComponent
import com.branetor.mobile.shared.views.showDiscard
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * For a unit that is not in the fleet: its type (tractor, trailer or truck), customer, make,
 * model, colour and odometer. Type, customer, make and model are needed to go on.
 */
class UnitAdditionalFragment : BaseFragment() {

    @Inject
    lateinit var vmReportFactory: ViewModelFactory<ServiceRequestViewModel>

    /**
     * Resolved lazily on the first tap of Next, after injection in onAttach.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), vmReportFactory).get(ServiceRequestViewModel::class.java)
    }

    private var _binding: FragmentUnitAdditionalBinding? = null
    private val binding get() = _binding!!
    private var _fields: LayoutUnitAdditionalBinding? = null
    private val fields get() = _fields!!
    private val subscriptions = CompositeDisposable()

    override fun onAttach(context: Context) {
        context.featureComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_unit_additional, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentUnitAdditionalBinding.bind(view)
        // Binds the field layout against the same root, so fields and binding point into one view
        // tree and are released together.
        _fields = LayoutUnitAdditionalBinding.bind(binding.root)
        setHasOptionsMenu(true)

        // One unit type at a time.
        val types = listOf(binding.tractor, binding.trailer, binding.truck)
        // A tap checks the tapped type and unchecks the rest; tapping the checked one again keeps
        // it checked, so through these taps a chosen type stays selected.
        types.forEach { type -> type.setOnClickListener { types.forEach { it.isChecked = it == type } } }

        // Emits whether the wrapped EditText holds non-whitespace text; with no EditText it emits
        // false once, so that input never counts as filled.
        fun filled(field: com.branetor.mobile.commoncomponents.views.OutlineBoxEditText): Observable<Boolean> =
            field.editText?.textChanges()?.map { it.isNotBlank() } ?: Observable.just(false)

        // Emits only after all six sources have emitted once; indices 0 to 2 are the type buttons
        // and 3 to 5 the text checks. Example: trailer checked, customer and make filled, and
        // model only spaces gives false, true, false, true, true, false, so Next stays disabled.
        Observable.combineLatest(
            listOf(
                binding.tractor.checkableObservable,
                binding.trailer.checkableObservable,
                binding.truck.checkableObservable,
                filled(fields.customerName),
                filled(fields.make),
                filled(fields.model)
            )
        ) { values ->
            val flags = values.map { it as Boolean }
            (flags[0] || flags[1] || flags[2]) && flags[3] && flags[4] && flags[5]
        }.subscribe { binding.next.isEnabled = it }
            .addTo(subscriptions)

        binding.next.setOnClickListener {
            // Tractor is tested first; TRUCK is the fallback when neither tractor nor trailer is
            // checked.
            val unitType = when {
                binding.tractor.isChecked -> VehicleIncident.UnitCategoryEnum.TRACTOR
                binding.trailer.isChecked -> VehicleIncident.UnitCategoryEnum.TRAILER
                else -> VehicleIncident.UnitCategoryEnum.TRUCK
            }
            // Colour and odometer are passed as they are, even when empty, since the combine does
            // not require them.
            viewModel.additionalUnitInformation(
                unitType,
                fields.customerName.text,
                fields.make.text,
                fields.model.text,
                fields.color.text,
                fields.odometer.text
            )
            // The unit's existing defects, when it has any, are offered before the services.
            if (viewModel.existingDefectData.value.isNullOrEmpty()) {
                findNavController().navigate(R.id.action_unitAdditionalFragment_to_pmRepairSelectionFragment)
            } else {
                findNavController().navigate(R.id.action_unitAdditionalFragment_to_existingIssueListFragment)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_service_request_menu, menu)
        menu.findItem(R.id.action_discard).actionView?.findViewById<View>(com.branetor.eldmain.R.id.item)
            ?.setOnClickListener { showDiscard(this) }
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        Util.setTitle(activity, R.string.tell_us_more_about_your_unit)
        super.onBecameVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.clear()
        _fields = null
        _binding = null
    }
}
