/*
 * Lets the user edit a contact's first name, last name and phone, then finishes the host activity
 * with RESULT_OK once the view model reports the contact as submitted, or with RESULT_CANCELED on
 * cancel. Preloaded data from the view model fills the fields and then starts the Rx watchers.
 * Each edit marks its field invalid at once and asks the view model to validate after typing
 * pauses. Validation results show or hide field errors and feed a shared subject whose running
 * tally of valid fields decides whether the next button is enabled.
 */
package com.branetor.mobile.roadside.report

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.views.OutlineBoxEditText
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.FragmentEditContactsBinding
import com.branetor.mobile.roadside.setupEditText
import com.branetor.mobile.shared.views.FeaturePreferencesHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@Injectable
class EditContactFragment : BaseFragment() {
    private var _binding: FragmentEditContactsBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it.
     */
    private val binding: FragmentEditContactsBinding get() = _binding!!

    private var companyName: String? = null

    private var compositeSubscription: CompositeDisposable? = null

    /**
     * Carries (field view id, valid) pairs from both the edit watchers and the validation results;
     * nothing reaches the tally until setupWatchers subscribes, since a PublishSubject does not
     * replay.
     */
    private val validationCounter: PublishSubject<Pair<Int, Boolean>> = PublishSubject.create()
    /**
     * Keyed by the view ids of the three OutlineBoxEditText fields; the next button depends on how
     * many entries are true.
     */
    private val validFieldMap = mutableMapOf<Int, Boolean>()

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var featureUtil: FeaturePreferencesHelper

    private val viewModel: EditInfoViewModel by viewModels { vmFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_contacts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentEditContactsBinding.bind(view)

        binding.phone.addTextChangedListener(PhoneNumberFormattingTextWatcher(Locale.US.country))
        binding.phone.editText?.inputType = InputType.TYPE_CLASS_PHONE

        binding.firstName.editText?.setupEditText(InputType.TYPE_CLASS_TEXT, 25)
        binding.lastName.editText?.setupEditText(InputType.TYPE_CLASS_TEXT, 25)
        binding.phone.editText?.setupEditText(InputType.TYPE_CLASS_PHONE, 20, EditorInfo.IME_ACTION_DONE)

        // Every field starts out valid, so the tally begins at three.
        validFieldMap[R.id.firstName] = true
        validFieldMap[R.id.lastName] = true
        validFieldMap[R.id.phone] = true

        viewModel.validationResult.observe(viewLifecycleOwner) {
            if (!it.valid) {
                // The id here is the one passed to validate, which is the field's
                // OutlineBoxEditText id, so the lookup finds the wrapper that shows the error.
                this.view?.findViewById<OutlineBoxEditText>(it.id)?.showError(it.msg)
            } else {
                this.view?.findViewById<OutlineBoxEditText>(it.id)?.hideError()
            }
            validationCounter.onNext(Pair(it.id, it.valid))
        }

        viewModel.savePhoneViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ContactInfoViewModel.SavePhoneState.SAVE,
                ContactInfoViewModel.SavePhoneState.UPDATE -> {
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

        viewModel.preloadData.observe(viewLifecycleOwner) {
            // A missing value leaves the field empty and moves focus there so the user can type
            // it.
            it.firstName?.let { firstName ->
                binding.firstName.setText(firstName)
            } ?: focus(binding.firstName)

            it.lastName?.let { lastName ->
                binding.lastName.setText(lastName)
            } ?: focus(binding.lastName)

            it.phone?.let { phone ->
                binding.phone.setText(phone)
            } ?: binding.phone.editText?.let { phone ->
                focus(phone)
            }

            companyName = it.companyName

            // Runs on every preload emission, so watchers start only after the fields hold their
            // preloaded text.
            setupWatchers()
        }

        viewModel.contactInfoSubmitted.observe(viewLifecycleOwner) {
            if (!it) return@observe
            requireActivity().setResult(RESULT_OK)
            requireActivity().finish()
        }

        binding.next.setOnClickListener {
            // The profile update is sent before submitting, and only while the checkbox is ticked.
            if (binding.savePhoneCheckbox.isChecked) {
                viewModel.updateProfile(binding.phone.text)
            }
            viewModel.submitContactData(
                firstName = binding.firstName.text,
                lastName = binding.lastName.text,
                phone = binding.phone.text,
                companyName = companyName
            )
        }
        binding.cancel.setOnClickListener {
            requireActivity().setResult(RESULT_CANCELED)
            requireActivity().finish()
        }

        // Demo users see the demo banner while its next and back controls are hidden.
        if (featureUtil.isDemoUser()) {
            this.view?.findViewById<View>(com.branetor.mobile.shared.R.id.demoBanner)?.visibility = View.VISIBLE
            this.view?.findViewById<View>(com.branetor.mobile.shared.R.id.demoNext)?.visibility = View.GONE
            this.view?.findViewById<View>(com.branetor.mobile.shared.R.id.demoBack)?.visibility = View.GONE
        }
    }

    private fun setupWatchers() {
        // Disposing first keeps a repeat preload from stacking duplicate subscriptions.
        compositeSubscription?.dispose()
        compositeSubscription = CompositeDisposable().apply {
            addAll(
                validationOf(binding.firstName)!!,
                validationOf(binding.lastName)!!,
                validationOf(binding.phone)!!
            )
        }

        compositeSubscription?.add(
            binding.phone.editText!!.let {
                // skipInitialValue drops the current text at subscription time, so the preloaded
                // phone number is not reported as a change.
                it.textChangeEvents()
                    .skipInitialValue()
                    .subscribe { event -> viewModel.onPhoneChanged(event.text) }
            }
        )

        // The next button is enabled only while all three fields are valid
        compositeSubscription?.add(
            validationCounter.doOnNext {
                // Example: with all three entries true the count is 3; typing in the phone field
                // sends (phone, false), the count falls to 2, and the comparison with
                // ContactInfoFragment.VALID_FIELDS gets the new count.
                validFieldMap[it.first] = it.second
            }
                .map { validFieldMap.count { it.value } }
                .map { it == ContactInfoFragment.VALID_FIELDS }
                .doOnError { it.printStackTrace() }
                .subscribe { binding.next.isEnabled = it }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any subscription still held when the fragment itself is destroyed.
        compositeSubscription?.dispose()
    }

    private fun focus(view: View) {
        // The 200 ms delay runs the focus request later on the handler's thread, and the keyboard
        // is only requested if the view accepted focus.
        Handler().postDelayed({
            if (view.requestFocus()) {
                val imm: InputMethodManager = view.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }, 200)
    }

    /**
     * Returns null when the field has no inner edit text; setupWatchers asserts non-null on each
     * result.
     */
    private fun validationOf(field: OutlineBoxEditText) = field.editText?.let {
        // Example timing: keys at 0, 50 and 300 ms are sampled down by throttleLast, and debounce
        // then waits 1200 ms of quiet, so validate runs once, roughly 1.5 s after the last key.
        it.textChangeEvents()
            .skipInitialValue()
            .doOnNext {
                // The parent's id is used so it matches the keys in validFieldMap; marking the
                // field invalid immediately disables next until validation returns.
                validationCounter.onNext(Pair((it.view.parent as View).id, false))
            }
            .observeOn(Schedulers.computation())
            .throttleLast(100, TimeUnit.MILLISECONDS)
            .debounce(1200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Results arrive through validationResult, which updates the error display and the
                // tally.
                viewModel.validate(
                    (it.view.parent as View).id,
                    it.text.toString()
                )
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled after disposal so onDestroy does not dispose it again and a new view starts with
        // fresh watchers.
        compositeSubscription?.dispose()
        compositeSubscription = null
        _binding = null
    }
}
