/*
 * Lets the user pick tractor, trailer or truck, type unit numbers and move on to issue selection.
 * Toggle clicks go to onClick, which resets the affected inputs and shows the ones that apply.
 * Typing resets a per-input flag and, after a pause, asks the view model to check the number;
 * observeValidationInfo then shows the result and sets the flag again. Next is enabled from the
 * toggles and flags, builds the unit list, and navigates once the view model reports it was
 * submitted.
 */
package com.branetor.mobile.roadside.report

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.jakewharton.rxbinding4.widget.textChanges
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident.UnitCategoryEnum
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.views.OutlineBoxEditText
import com.branetor.mobile.commoncomponents.views.ViewAnimation
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.setupEditText
import com.branetor.mobile.roadside.databinding.FragmentUnitInfoRoadsideBinding
import com.branetor.mobile.roadside.report.repository.UnitInfoModel
import com.branetor.mobile.roadside.report.repository.UnitType
import com.branetor.mobile.shared.views.FeaturePreferencesHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * This is the key for the index of the unit whose issues come next. The navigation below writes
 * the same string as a literal.
 */
const val UNIT_POSITION = "UNIT_POSITION"

@Injectable
class UnitInfoFragment : LoadingFragment2(), View.OnClickListener {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so binding throws outside that span.
     */
    private var _binding: FragmentUnitInfoRoadsideBinding? = null

    @Inject
    lateinit var featureUtil: FeaturePreferencesHelper

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val viewModel: UnitInfoViewModel by viewModels { vmFactory }

    private val binding: FragmentUnitInfoRoadsideBinding
        get() = _binding!!

    /**
     * Each flag is false after any text change in its input and until a check result arrives. It
     * then becomes true whether or not the number passed.
     */
    private val firstValidationObservable: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val secondValidationObservable: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Holds the two combineLatest subscriptions so they end with the view.
     */
    private val viewDisposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_unit_info_roadside, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentUnitInfoRoadsideBinding.bind(view)

        // combineLatest emits only after every source has emitted, so both flags start at false to
        // give Next a state at once.
        firstValidationObservable.onNext(false)
        secondValidationObservable.onNext(false)
        binding.truck.setOnClickListener(this)
        binding.trailer.setOnClickListener(this)
        binding.tractor.setOnClickListener(this)

        observeValidationInfo(viewModel.mainUnit, binding.firstInput)
        observeValidationInfo(viewModel.additionalUnit, binding.secondInput)

        // Both inputs take up to 25 characters and use the Done action. AllCaps is put in front of
        // the filters already set, so those filters still apply.
        binding.firstInput.editText?.setupEditText(InputType.TYPE_CLASS_TEXT, maxLength = 25, imeOptions = EditorInfo.IME_ACTION_DONE)
        binding.secondInput.editText?.setupEditText(InputType.TYPE_CLASS_TEXT, maxLength = 25, imeOptions = EditorInfo.IME_ACTION_DONE)
        binding.firstInput.editText?.filters = arrayOf(InputFilter.AllCaps(), *binding.firstInput.editText!!.filters)
        binding.secondInput.editText?.filters = arrayOf(InputFilter.AllCaps(), *binding.secondInput.editText!!.filters)

        // && binds before ||, so Next is enabled when tractor and trailer are checked with the
        // second flag true, or when tractor or truck is checked with the first flag true. Example:
        // tractor checked with the first flag true and the second false still enables Next, while
        // trailer alone never does.
        Observables.combineLatest(
            binding.tractor.checkableObservable,
            binding.trailer.checkableObservable,
            binding.truck.checkableObservable,
            firstValidationObservable,
            secondValidationObservable,
        ) { tractorChecked, trailerChecked, truckChecked, firstValid, secondValid ->
            tractorChecked && trailerChecked && secondValid
                    || tractorChecked && firstValid
                    || truckChecked && firstValid

        }.subscribe { isValid ->
            binding.next.isEnabled = isValid
        }.addTo(viewDisposables)

        Observables.combineLatest(
            binding.tractor.checkableObservable,
            binding.trailer.checkableObservable,
            binding.truck.checkableObservable,
        ) { tractorChecked, trailerChecked, truckChecked ->
            // The prompt is shown while no unit type is selected
            !tractorChecked && !trailerChecked && !truckChecked
        }.subscribe { showPrompt ->
            binding.promptEnterUnits.visibility = if (showPrompt) View.VISIBLE else View.GONE
        }.addTo(viewDisposables)

        // Each input drives its own check, and the unit type tells the view model which field it
        // is.
        binding.firstInput.editText?.let { editText ->
            validateField(editText, UnitType.MAIN)
        }
        binding.secondInput.editText?.let { editText ->
            validateField(editText, UnitType.ADDITIONAL)
        }

        // Any emission navigates to issue selection starting at unit 0, the first entry of the
        // submitted list. The emitted value itself is not read.
        viewModel.unitInfoSubmitted.observe(viewLifecycleOwner, Observer<Boolean?> {
            findNavController().navigate(
                R.id.issueSelectionFragment,
                Bundle().apply { putInt("UNIT_POSITION", 0) }
            )
        })

        binding.next.setOnClickListener {

            val list = arrayListOf<UnitInfoModel>()

            // The unit type is picked in the order tractor, truck, trailer. Tractor and truck take
            // their number from the first input and a lone trailer takes it from the second. A
            // unit counts as valid when its banner is hidden.
            val unitType =
                if (binding.tractor.isChecked) UnitCategoryEnum.TRACTOR else if (binding.truck.isChecked) UnitCategoryEnum.TRUCK else UnitCategoryEnum.TRAILER

            // A unit counts as valid when its warning banner is not shown
            list.add(
                UnitInfoModel(
                    unitType, if (unitType != UnitCategoryEnum.TRAILER) binding.firstInput.text else binding.secondInput.text,
                    if (if (unitType == UnitCategoryEnum.TRAILER) binding.warningBannerSecond.isVisible else binding.warningBannerFirst.isVisible) false else {
                        true
                    }, 1L
                )
            )
            // A tractor with text in the second input gets a trailer entry as well. Example:
            // tractor T1 with trailer R2 gives [TRACTOR T1, TRAILER R2], while trailer R2 alone
            // gives [TRAILER R2].
            if (binding.secondInput.text.isNotEmpty() && unitType == UnitCategoryEnum.TRACTOR) {
                list.add(
                    UnitInfoModel(
                        UnitCategoryEnum.TRAILER,
                        binding.secondInput.text,
                        if (if (unitType == UnitCategoryEnum.TRAILER) binding.warningBannerSecond.isVisible else binding.warningBannerSecond.isVisible) false else {
                            true
                        }, 1L,
                    )
                )
            }

            viewModel.submitUnitInfo(list)
        }

        // Demo users see the demo banner, and the demo next and back buttons stay hidden.
        if (featureUtil.isDemoUser()) {
            this.view?.findViewById<View>(com.branetor.mobile.shared.R.id.demoBanner)?.visibility = View.VISIBLE
            this.view?.findViewById<View>(com.branetor.mobile.shared.R.id.demoNext)?.visibility = View.GONE
            this.view?.findViewById<View>(com.branetor.mobile.shared.R.id.demoBack)?.visibility = View.GONE
        }
    }

    /**
     * Each time the screen shows, the cross back button is set and the screen view is logged. Back
     * presses then log that the report was discarded.
     */
    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.CROSS)
        super.onBecameVisible()
        firebaseLogger?.logScreenViewEvent("Roadside/Unit Selection")
        (activity as BaseActivity).setBackButtonListener { onBackButtonClickListener() }
    }

    private fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent("UX", "Discarded Roadside Assistance", "Roadside/Unit Selection")
        return false
    }

    /**
     * The input's id picks the target: firstInput maps to the first flag and banner, and any other
     * id maps to the second.
     */
    private fun observeValidationInfo(data: LiveData<Response<Boolean>>, view: OutlineBoxEditText) {

        data.observe(viewLifecycleOwner, object : LoadingFragment2.OverlayObserver<Boolean>() {
            // A result of either kind sets the flag to true and clears focus. A passing number
            // gets the green check and hides its banner; a failing one gets the warning icon,
            // shows its banner and is logged.
            override fun showData(t: Boolean) {
                when (view.id) {
                    R.id.firstInput -> firstValidationObservable.onNext(true)
                    else -> secondValidationObservable.onNext(true)
                }

                view.clearFocus()
                if (t) {
                    view.showIcon(
                        VectorDrawableCompat.create(
                            resources,
                            R.drawable.ic_unit_green_check,
                            requireContext().theme
                        )!!
                    )

                    when (view.id) {
                        R.id.firstInput -> binding.warningBannerFirst.visibility = View.GONE
                        else -> binding.warningBannerSecond.visibility = View.GONE
                    }
                } else {
                    view.showIcon(
                        VectorDrawableCompat.create(
                            resources,
                            R.drawable.ic_roadside_warning,
                            requireContext().theme
                        )!!
                    )

                    when (view.id) {
                        // Only the first banner's text depends on the toggles: it says truck when
                        // truck is checked and tractor otherwise.
                        R.id.firstInput -> {
                            if (binding.truck.isChecked) {
                                binding.firstWarnTextView.text = getString(R.string.truck_number_warn, "truck")
                            } else {
                                binding.firstWarnTextView.text = getString(R.string.truck_number_warn, "tractor")
                            }
                            binding.warningBannerFirst.visibility = View.VISIBLE
                        }

                        else -> binding.warningBannerSecond.visibility = View.VISIBLE
                    }
                    firebaseLogger?.logStandardEvent("UX", "Invalid Unit Number", "Roadside")
                }
            }

            // The input shows its progress indicator while a check loads and hides it when loading
            // ends.
            override fun showOverlay() {
                view.showProgress(true)
            }

            override fun hideOverlay() {
                view.showProgress(false)
            }
        })
    }

    /**
     * Each change first sets the flag to false so Next turns off at once. The text is then sampled
     * every 100 ms and sent only after typing pauses for 1200 ms. Empty text is dropped, so a
     * cleared field keeps its flag false and is never checked. Example: typing AB12 with short
     * gaps sends a single checkUnit with AB12 about 1.2 s after the last change.
     */
    private fun validateField(editText: EditText, unit: UnitType) {
        editText.textChanges().doOnNext {
            when (unit) {
                UnitType.MAIN -> firstValidationObservable.onNext(false)
                else -> secondValidationObservable.onNext(false)
            }
        }
            .observeOn(Schedulers.computation())
            .throttleLast(100, TimeUnit.MILLISECONDS)
            .debounce(1200, TimeUnit.MILLISECONDS)
            .filter { it.isNotEmpty() }
            .subscribe { sequence: CharSequence ->
                viewModel.checkUnit(sequence, unit)
            }
    }

    /**
     * The clicked toggle flips first, so the code below sees its new state. Each click on tractor
     * or trailer, whether checking or unchecking, clears that toggle's input, banner and icon,
     * unchecks truck and breaks its validation. A truck click clears both inputs and unchecks the
     * other two. Clearing the text also resets the flags through validateField.
     */
    override fun onClick(v: View) {
        (v as Checkable).toggle()

        if (v.id == R.id.tractor) {
            binding.warningBannerFirst.visibility = View.GONE
            binding.firstInput.hideIcon()
            binding.firstInput.showProgress(false)
            binding.firstInput.editText?.setText("")
            binding.truck.isChecked = false
            viewModel.breakValidation(UnitType.MAIN)
        }

        if (v.id == R.id.trailer) {
            binding.warningBannerSecond.visibility = View.GONE
            binding.secondInput.hideIcon()
            binding.secondInput.showProgress(false)
            binding.secondInput.editText?.setText("")
            binding.truck.isChecked = false
            viewModel.breakValidation(UnitType.ADDITIONAL)
        }

        if (v.id == R.id.truck) {
            binding.trailer.isChecked = false
            binding.tractor.isChecked = false
            binding.warningBannerFirst.visibility = View.GONE
            binding.warningBannerSecond.visibility = View.GONE
            binding.firstInput.hideIcon()
            binding.firstInput.showProgress(false)
            binding.firstInput.editText?.setText("")
            binding.secondInput.hideIcon()
            binding.secondInput.showProgress(false)
            binding.secondInput.editText?.setText("")
            viewModel.breakValidation(UnitType.MAIN)
            viewModel.breakValidation(UnitType.ADDITIONAL)
        }
        // The first input shows for tractor or truck and the second for trailer. With a trailer,
        // the first input's action becomes Next so the keyboard moves on to the second input.
        if (!binding.tractor.isChecked && !binding.truck.isChecked) {
            binding.firstInput.visibility = View.GONE

        } else {
            ViewAnimation.fadeIn(binding.firstInput)

        }
        if (binding.trailer.isChecked) {
            binding.firstInput.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
            ViewAnimation.fadeIn(binding.secondInput)
        } else {
            binding.firstInput.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
            binding.secondInput.visibility = View.GONE

        }
        binding.firstInput.setHint(if (binding.tractor.isChecked) "Tractor Number" else "Unit Number")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, lets the same CompositeDisposable accept new subscriptions when
        // the view is created again.
        viewDisposables.clear()
        _binding = null
    }

}
