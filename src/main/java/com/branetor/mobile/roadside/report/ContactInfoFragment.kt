/*
 * Collects a first name, last name and phone number, checks each field through the view model and
 * enables Next only when all three are valid. Each field's text changes mark that field invalid at
 * once, then go to the view model for validation after the user pauses. The results come back
 * through validationResult, which shows or hides the field's error and feeds validationCounter,
 * whose subscriber keeps validFieldMap and sets the Next button's state. Preloaded data fills the
 * fields once the watchers are running, and Next submits the entries and navigates when the view
 * model reports success.
 */
package com.branetor.mobile.roadside.report

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.OutlineBoxEditText
import com.branetor.mobile.roadside.PhoneNumberTextWatcher
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.FragmentReportContactBinding
import com.branetor.mobile.roadside.setupEditText
import com.branetor.mobile.shared.views.FeaturePreferencesHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Injectable
class ContactInfoFragment : BaseFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    @Inject
    lateinit var featureUtil: FeaturePreferencesHelper
    private val viewModel: ContactInfoViewModel by viewModels { vmFactory }

    private var _binding: FragmentReportContactBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!

    private var companyName: String? = null
    private var compositeSubscription: CompositeDisposable? = null
    /**
     * Receives pairs of field id and validity from two sources: the immediate "unvalidated" marks
     * in validationOf and the view model's validation results.
     */
    private val validationCounter: PublishSubject<Pair<Int,Boolean>> = PublishSubject.create()
    /**
     * Holds the latest validity for each field id, and a repeated id overwrites its entry. It is
     * never cleared, so values survive when the watchers are rebuilt.
     */
    private val validFieldMap = mutableMapOf<Int, Boolean>()

    companion object {
        // Number of true entries validFieldMap needs before Next is enabled; it matches the three
        // fields that validationOf watches.
        const val VALID_FIELDS = 3
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_report_contact, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentReportContactBinding.bind(view)

        binding.phone.addTextChangedListener(PhoneNumberTextWatcher(Locale.US.country))
        binding.phone.editText?.inputType = InputType.TYPE_CLASS_PHONE

        binding.firstName.editText?.setupEditText(InputType.TYPE_CLASS_TEXT, 25)
        binding.lastName.editText?.setupEditText(InputType.TYPE_CLASS_TEXT, 25)
        binding.phone.editText?.setupEditText(InputType.TYPE_CLASS_PHONE, 20, EditorInfo.IME_ACTION_DONE)

        viewModel.validationResult.observe(viewLifecycleOwner) { result ->
            if(!result.valid) {
                // result.id is the same container id that validationOf sends to validate, so the
                // error appears on the field that was checked.
                view.findViewById<OutlineBoxEditText>(result.id)?.showError(result.msg)
            } else {
                view.findViewById<OutlineBoxEditText>(result.id)?.hideError()
            }
            // Sent after the error display changes, so the counter recomputes Next from the newest
            // result.
            validationCounter.onNext(Pair(result.id, result.valid))
        }

        viewModel.savePhoneViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // SAVE and UPDATE both show the checkbox already checked. Any other state hides
                // and unchecks it, so Next skips updateProfile.
                ContactInfoViewModel.SavePhoneState.SAVE, ContactInfoViewModel.SavePhoneState.UPDATE -> {
                    binding.savePhoneCheckbox.visibility = View.VISIBLE
                    binding.savePhoneCheckbox.setText(R.string.save_phone_number_to_my_profile)
                    binding.savePhoneSubtitle.visibility = View.VISIBLE
                    binding.savePhoneCheckbox.isChecked = true
                }
                else -> {
                    binding.savePhoneCheckbox.visibility = View.GONE
                    binding.savePhoneSubtitle.visibility = View.GONE
                    binding.savePhoneCheckbox.isChecked = false
                }
            }
        }

        viewModel.preloadData.observe(viewLifecycleOwner) { data ->
            setupWatchers()
            // A null value leaves the field empty and schedules focus on it instead. Each focus is
            // posted with the same delay, so if several fields are missing, the last one posted
            // keeps focus.
            data.firstName?.let { binding.firstName.setText(it)} ?:
                focus(binding.firstName)
            data.lastName?.let { binding.lastName.setText(it)} ?:
                focus(binding.lastName)
            data.phone?.let { binding.phone.setText(it)} ?:
                binding.phone.editText?.let { focus(it) }
            companyName = data.companyName
        }

        viewModel.contactInfoSubmitted.observe(viewLifecycleOwner) {
            // Navigation happens only on true; a false emission leaves the user on this screen.
            if (it) findNavController().navigate(R.id.action_RoadsideMainFragment_to_unitInfoFragment, null)
        }

        binding.next.setOnClickListener {
            // The profile update is requested before the submit, from the same click.
            if(binding.savePhoneCheckbox.isChecked) {
                viewModel.updateProfile(binding.phone.text)
            }
            viewModel.submitContactData(
                binding.firstName.text, binding.lastName.text, binding.phone.text, companyName
            )
        }

        // Demo users see the demo banner, and the demo next and back views are hidden.
        if(featureUtil.isDemoUser()) {
            view.findViewById<View>(com.branetor.mobile.shared.R.id.demoBanner)?.run { visibility = View.VISIBLE }
            view.findViewById<View>(com.branetor.mobile.shared.R.id.demoNext)?.run { visibility = View.GONE }
            view.findViewById<View>(com.branetor.mobile.shared.R.id.demoBack)?.run { visibility = View.GONE }
        }

    }

    override fun onResume() {
        super.onResume()
        // The condition is true when compositeSubscription is null or already disposed. On the
        // first resume it starts the watchers, and a later preload rebuilds them through the
        // dispose in setupWatchers.
        if (compositeSubscription?.isDisposed != false) {
            setupWatchers()
        }
        logScreenViewEvent()
        (activity as BaseActivity).setBackButtonListener { onBackButtonClickListener() }
    }

    private fun setupWatchers() {
        // This is called from the preload observer, and from onResume when no watchers are active.
        // Disposing first keeps watchers from stacking, which would otherwise validate each change
        // more than once.
        compositeSubscription?.dispose()
        compositeSubscription = CompositeDisposable()
        // validationOf returns null when a field has no inner EditText, and the !! then throws
        // here.
        compositeSubscription?.addAll(
                validationOf(binding.firstName)!!,
                validationOf(binding.lastName)!!,
                validationOf(binding.phone)!!)

        // Forwards every phone edit to onPhoneChanged at once, with no throttle or debounce.
        compositeSubscription?.add(binding.phone.editText!!.let {
            it.textChangeEvents()
                    .skipInitialValue()
                    .subscribe { viewModel.onPhoneChanged(it.text) }
        })

        // Example: first and last name valid and phone invalid gives a count of 2, which is not 3,
        // so Next is disabled. Typing in any field first emits false, so Next turns off until that
        // field validates again.
        compositeSubscription?.add(
                validationCounter.doOnNext { (key, value) -> validFieldMap[key] = value }
                    .map { validFieldMap.count { (_, value) -> value } }
                    .map {  it == VALID_FIELDS }
                    .doOnError { it.printStackTrace() }
                    .subscribe { binding.next.isEnabled = it }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeSubscription?.dispose()
    }

    private fun focus(view: View) {
        // The no-argument Handler posts to the current thread's looper, and the 200 ms delay runs
        // the focus request after this pass. The keyboard is shown only if requestFocus succeeds.
        Handler().postDelayed({
            if (view.requestFocus()) {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }, 200)
    }

    private fun validationOf(field: OutlineBoxEditText): Disposable? {
        val editText = field.editText ?: return null
        // throttleLast keeps the latest text in each 100 ms window, and debounce waits 1200 ms of
        // quiet. During steady typing, validate therefore runs once, about 1.2 s after the last
        // keystroke, with the final text.
        return editText.textChangeEvents()
                .skipInitialValue()
                .doOnNext {
                    // mark control unvalidated when changes are detected
                    val fieldView = it.view.parent as View
                    // it.view is the inner EditText, and its parent's id is the key used here, in
                    // validate and in the result observer's findViewById.
                    validationCounter.onNext(Pair(fieldView.id, false))
                }
                .observeOn(Schedulers.computation())
                .throttleLast(100, TimeUnit.MILLISECONDS)
                .debounce(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val fieldView = it.view.parent as View
                    // Results are received on the main thread, so validate is called there.
                    viewModel.validate(fieldView.id, it.text.toString())}
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.MENU)
        Util.setTitle(activity, R.string.title_fragment_roadside)
    }

    private fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent("UX", "Home Button Used", "Roadside/Start")
        return false
    }

    private fun logScreenViewEvent() {
        firebaseLogger?.logScreenViewEvent("Roadside/Start")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed before the binding is cleared because the subscribers write to binding views.
        // Setting it to null makes the check in onResume build new watchers.
        compositeSubscription?.dispose()
        compositeSubscription = null
        _binding = null
    }
}
