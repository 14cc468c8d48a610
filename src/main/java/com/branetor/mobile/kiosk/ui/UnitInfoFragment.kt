/*
 * Shows a screen where the user types a unit identifier, checks it against the view model while
 * typing, and lets them pick one customer from a list. On Next, it passes the unit, the customer
 * and any defects to a ServiceRequestViewModel shared with the activity, then navigates on. Each
 * text change goes through a debounced Rx pipeline to viewModel.checkUnit. Results come back
 * through LiveData observers that switch progress, icons, the warning banner and the Next button.
 * Injection must run in onAttach before either lazy view model is read. The binding and both Rx
 * subscriptions exist only between onViewCreated and onDestroyView.
 */
package com.branetor.mobile.kiosk.ui

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.jakewharton.rxbinding4.widget.textChanges
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration
import com.branetor.mobile.commoncomponents.views.OutlineBoxEditText
import com.branetor.mobile.drivers.singletons.DriverApplication
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.kiosk.UnitCustomer
import com.branetor.mobile.kiosk.UnitData
import com.branetor.mobile.kiosk.UnitType
import com.branetor.mobile.kiosk.databinding.FragmentUnitInfoBinding
import com.branetor.mobile.kiosk.di.featureComponent
import com.branetor.mobile.kiosk.ui.UnitInfoViewModel.SelectedCustomer.Customer
import com.branetor.mobile.kiosk.ui.UnitInfoViewModel.SelectedCustomer.Other
import com.branetor.mobile.shared.views.showDiscard

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

const val UNIT_POSITION = "UNIT_POSITION"

class UnitInfoFragment : LoadingFragment2() {
    /**
     * Set by the feature component in onAttach; the lazy viewModel below reads it on first access.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory<UnitInfoViewModel>

    @Inject
    lateinit var vmReportFactory: ViewModelFactory<ServiceRequestViewModel>

    /**
     * Holds a value only between onViewCreated and onDestroyView; reading binding outside that
     * window throws on the !! check.
     */
    private var _binding: FragmentUnitInfoBinding? = null
    private val binding get() = _binding!!

    /**
     * Text-change validation pipeline; rebuilt on every onResume and disposed in onDestroyView.
     */
    private var validationDisposable: Disposable? = null

    /**
     * Subscription to the click subject of the current CustomerAdapter; replaced whenever a new
     * customer list arrives.
     */
    private var customerClickDisposable: Disposable? = null

    private val viewModel: UnitInfoViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(UnitInfoViewModel::class.java)
    }

    /**
     * Scoped to the activity, not this fragment, so the unit and defect data it receives still
     * exist in the fragments this screen navigates to.
     */
    private val reportModel: ServiceRequestViewModel by lazy {
        ViewModelProvider(requireActivity(), vmReportFactory).get(ServiceRequestViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        (requireActivity().applicationContext as DriverApplication).featureComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_unit_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentUnitInfoBinding.bind(view)
        setHasOptionsMenu(true)

        // Each result for the main unit drives the input's progress spinner and warning icon; see
        // observeValidationInfo.
        observeValidationInfo(viewModel.mainUnit, binding.firstInput)

        viewModel.customerData.observe(viewLifecycleOwner) {
            // An empty customer list hides the hint, the list and the selector entirely.
            if (it.isNotEmpty()) setCustomerList(it)
            else hideCustomerSelection()
        }

        binding.firstInput.editText?.setSingleLine()
        binding.firstInput.editText?.inputType = InputType.TYPE_CLASS_TEXT
        binding.firstInput.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        // AllCaps turns typed letters into upper case before they reach the text-change pipeline.
        binding.firstInput.editText?.filters = arrayOf(InputFilter.AllCaps())

        binding.firstInput.editText?.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE){
                // Moving focus to focusRemover takes the cursor out of the input, and then the
                // keyboard is hidden.
                binding.focusRemover?.requestFocus()
                val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.hideSoftInputFromWindow(textView.windowToken, 0)
            }
            // Returning false leaves the editor's default handling of the action in place.
            return@setOnEditorActionListener false
        }

        viewModel.validationData.observe(viewLifecycleOwner) {
            binding.next.isEnabled = it
        }

        // Toggles the dropdown; while it is open, the selector uses a top-rounded background so it
        // joins the list below it.
        binding.selectedCustomer.setOnClickListener {
            if (binding.customerList.visibility == View.GONE) {
                binding.customerList.visibility = View.VISIBLE
                binding.selectedCustomer.setBackgroundResource(com.branetor.mobile.drivers.R.drawable.half_round_top)
            } else {
                binding.selectedCustomer.setBackgroundResource(com.branetor.eldmain.R.drawable.edit_text_background)
                binding.customerList.visibility = View.GONE
            }
        }

        viewModel.selectedCustomerData.observe(viewLifecycleOwner) {
            // Other means no listed customer, so a warning banner and icon show. Any other value
            // is treated as a Customer and cast without a check.
            if (it is Other) {
                showWarn()
                binding.firstInput.showIcon(VectorDrawableCompat.create(
                    resources,
                    R.drawable.ic_warn,
                    requireContext().theme
                )!!)
                binding.selectedCustomer.text = getString(R.string.not_listed)
            } else {
                binding.warningBannerFirst.visibility = View.GONE
                binding.firstInput.showIcon(
                    VectorDrawableCompat.create(
                        resources,
                        R.drawable.ic_checked_circle,
                        requireContext().theme
                    )!!
                )
                binding.selectedCustomer.text = (it as Customer).unitCustomer.customerName
            }
        }

        binding.next.setOnClickListener {
            // Defects are copied to the shared model with postValue, so the update is delivered
            // asynchronously rather than in this call.
            val defects = viewModel.defectData.value

            reportModel.existingDefectData.postValue(defects)

            // Other submits the unit with the flag false and no customer or unit specs, and always
            // goes to next_unit.
            if (viewModel.selectedCustomerData.value == Other) {
                reportModel.submitUnit(
                    UnitData(
                        binding.firstInput.text,
                        false
                    )
                )
                findNavController().navigate(R.id.next_unit)
            } else {
                reportModel.submitUnit(
                    UnitData(
                        binding.firstInput.text,
                        true
                    ), (viewModel.selectedCustomerData.value!! as Customer).unitCustomer
                )
                // Requires unitSpecs to be set in the view model by this point; a null value
                // throws here.
                reportModel.additionalUnitInformation(viewModel.unitSpecs!!)

                // Only a non-null empty list goes to existing defects. A null list gives null ==
                // true, which is false, so it goes to the defects feature like a non-empty list.
                if (defects?.isEmpty() == true) {
                    findNavController().navigate(R.id.fragment_existing_defects)
                } else {
                    findNavController().navigate(R.id.fragment_defects_feature)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The pipeline is rebuilt each time the screen resumes; validateField disposes the
        // previous one first.
        binding.firstInput.editText?.apply {
            validateField(this)
        }
    }

    private fun hideCustomerSelection() {
        binding.customerHint.visibility = View.GONE
        binding.customerList.visibility = View.GONE
        binding.selectedCustomer.visibility = View.GONE
    }

    private fun setCustomerList(customers: List<UnitCustomer>) {
        binding.customerHint.visibility = View.VISIBLE
        binding.selectedCustomer.visibility = View.VISIBLE
        // Each new list starts collapsed, even if the previous one was open.
        binding.customerList.visibility = View.GONE
        binding.customerList.layoutManager = LinearLayoutManager(context)
        // The count check stops repeated customerData emissions from stacking divider decorations.
        if (binding.customerList.itemDecorationCount == 0) binding.customerList.addItemDecoration(DividerItemDecoration(context))
        // The old adapter's subscription is dropped before a new adapter and subject replace it.
        customerClickDisposable?.dispose()
        binding.customerList.adapter =
            CustomerAdapter(customers).apply {
                customerClickDisposable = clickObserver.subscribe { unitCustomer ->
                    binding.selectedCustomer.setBackgroundResource(com.branetor.eldmain.R.drawable.edit_text_background)
                    binding.customerList.visibility = View.GONE
                    // An entry without a customer number stands for the not-listed choice and is
                    // stored as Other through setCustomer(null).
                    if (unitCustomer.customerNumber == null) {
                        viewModel.setCustomer(null) // Other
                    } else {
                        viewModel.setCustomer(unitCustomer)
                    }
                }
            }

        binding.customerList.invalidate()
    }

    /**
     * The OverlayObserver callbacks split the response into loading and data states. A true result
     * changes nothing here; only false shows the warning icon and banner.
     */
    private fun observeValidationInfo(live: LiveData<Response<Boolean>>, editText: OutlineBoxEditText) {
        live.observe(viewLifecycleOwner, object : LoadingFragment2.OverlayObserver<Boolean>() {
            override fun showData(data: Boolean) {
                if (!data) {
                    editText.showIcon(
                        VectorDrawableCompat.create(
                            resources,
                            R.drawable.ic_warn,
                            requireContext().theme
                        )!!
                    )
                    showWarn()
                }
            }

            override fun showOverlay() {
                editText.showProgress(true)
                // The customer section is hidden while a check runs; a later customerData emission
                // shows it again.
                hideCustomerSelection()
            }

            override fun hideOverlay() {
                editText.showProgress(false)
            }
        })
    }

    private fun showWarn() {
        // Fills the inspection_warning format string with the literal "unit".
        binding.firstWarnTextView.text = getString(R.string.inspection_warning, "unit")
        binding.warningBannerFirst.visibility = View.VISIBLE
    }

    /**
     * skipInitialValue stops restored text from triggering a check on resume. doOnNext runs on the
     * UI thread for every keystroke, cancelling the last check and hiding the banner. Then work
     * moves to the computation scheduler. throttleLast keeps the last value per 100 ms window, and
     * debounce waits for 1200 ms of quiet. For example, typing AB12 quickly and pausing gives one
     * checkUnit call with AB12, roughly 1.2 to 1.3 seconds after the last key. Empty text never
     * reaches checkUnit.
     */
    private fun validateField(editText: EditText){
        validationDisposable?.dispose()
        validationDisposable = editText.textChanges()
            .skipInitialValue()
            .doOnNext { viewModel.stopLastValidation(UnitType.MAIN); binding.warningBannerFirst.visibility = View.GONE }
            .observeOn(Schedulers.computation())
            .throttleLast(100, TimeUnit.MILLISECONDS)
            .debounce(1200, TimeUnit.MILLISECONDS)
            .filter { text -> !text.isNullOrEmpty() }
            .subscribe { viewModel.checkUnit(it, UnitType.MAIN) }
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        Util.setTitle(activity, R.string.inspection_info)
        super.onBecameVisible()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_service_request_menu, menu)

        val customActionView = menu.findItem(R.id.action_discard).actionView
        // The discard action uses a custom action view, so the click listener is set on its inner
        // item view rather than through onOptionsItemSelected.
        customActionView?.findViewById<View>(com.branetor.eldmain.R.id.item)?.setOnClickListener {
            showDiscard()
        }
    }

    override fun onDestroyView() {
        // Both subscriptions are disposed before the binding is cleared, because their callbacks
        // write to binding views.
        super.onDestroyView()
        customerClickDisposable?.dispose()
        customerClickDisposable = null
        validationDisposable?.dispose()
        validationDisposable = null
        _binding = null
    }

    /**
     * Lists customer names and reports row taps through clickObserver.
     */
    class CustomerAdapter(private val data : List<UnitCustomer>) : RecyclerView.Adapter<CustomerAdapter.CustomerViewHolder>() {
        inner class CustomerViewHolder(view: View): RecyclerView.ViewHolder(view) {
            fun bind(customer: UnitCustomer){
                itemView.findViewById<TextView>(R.id.text_view).text = customer.customerName
            }
        }

        /**
         * Being a BehaviorSubject, it would replay the last tapped customer to a new subscriber;
         * each adapter gets its own, subscribed right after creation.
         */
        var clickObserver: BehaviorSubject<UnitCustomer> = BehaviorSubject.create()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.holder_customer_list, parent, false)

            return CustomerViewHolder(view)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
            holder.bind(data[position])
            // The listener captures the position at bind time, so the tap emits the customer from
            // the data list at that position.
            holder.itemView.setOnClickListener {
                clickObserver.onNext(data[position])
            }
        }
    }
}
