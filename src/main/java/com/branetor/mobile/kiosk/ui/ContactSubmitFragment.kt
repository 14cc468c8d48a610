/*
 * Collects a first name, a last name and one contact value (a phone number for text or call, or an
 * email), validates them as the user types, and submits them through an activity-scoped
 * ServiceRequestViewModel. Text changes in each field are throttled and debounced, then sent to
 * ContactInfoViewModel.validate. Its validationResult shows or clears field errors and feeds
 * validationCounter, which tallies per-field validity to enable the next button and slide the
 * consent view in or out. Pressing next stores the contact data, whose observer triggers submit().
 * resultData then either navigates to the privacy policy or opens a full-screen retry screen, and
 * onActivityResult turns that screen's outcome into a resubmit or a call dialog. Watchers are
 * built only once preloadData emits, and all subscriptions are disposed together with the view.
 */
package com.branetor.mobile.kiosk.ui

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.FullScreenActivity
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.OutlineBoxEditText
import com.branetor.mobile.drivers.singletons.DriverApplication
import com.branetor.mobile.drivers.util.Util
import com.branetor.mobile.kiosk.ContactInfoType
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.kiosk.databinding.FragmentContactSubmitBinding
import com.branetor.mobile.kiosk.di.getFeatureComponent
import com.branetor.mobile.shared.views.showDiscard
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ContactSubmitFragment : LoadingFragment2() {
    /**
     * Set in onViewCreated and cleared in onDestroyView; the binding getter throws outside that
     * window, which is why hideConsent's end callback reads _binding directly.
     */
    private var _binding: FragmentContactSubmitBinding? = null
    private val binding get() = _binding!!
    @Inject
    lateinit var logger: FirebaseLogger

    @Inject
    lateinit var vmFactory: ViewModelFactory<ContactInfoViewModel>
    /**
     * Fragment-scoped, so validation results and preloaded data belong to this screen only.
     */
    private val viewModel: ContactInfoViewModel by lazy {
        ViewModelProvider(
            this,
            vmFactory
        )[ContactInfoViewModel::class.java]
    }
    @Inject
    lateinit var vmReportFactory: ViewModelFactory<ServiceRequestViewModel>

    /**
     * Scoped to the activity, so location, contact and result data are the same instance any other
     * fragment of this activity obtains the same way.
     */
    private val serviceRequestViewModel: ServiceRequestViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            vmReportFactory
        )[ServiceRequestViewModel::class.java]
    }
    /**
     * Holds the three field validation subscriptions plus the validity-count subscription;
     * replaced on each preloadData emission and disposed in onDestroyView.
     */
    private var compositeSubscription: CompositeDisposable? = null

    private val validationCounter: PublishSubject<Pair<Int, Boolean>> = PublishSubject.create()
    /**
     * Keyed by the id of each field's container view, so repeated results for one field overwrite
     * its entry instead of adding to the count.
     */
    private val validFieldMap = mutableMapOf<Int, Boolean>()

    /**
     * Starts as TEXT to match the initial switchColors highlight; it is passed both to validate
     * and to submitContactData.
     */
    private var contactTypeSelected = ContactInfoType.TEXT
    private var retryCount = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contact_submit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentContactSubmitBinding.bind(view)
        setHasOptionsMenu(true)
        // Highlights the text option first, consistent with contactTypeSelected defaulting to
        // TEXT.
        switchColors(binding.text, binding.call, binding.email)


        // Set a text change listener which will call PhoneNumberFormattingTextWatcher when the text changes
        val textWatcher = PhoneNumberFormattingTextWatcher(Locale.US.country)
        // The phone formatter is attached up front because the default TEXT type expects a phone
        // number.
        binding.contactInfo.addTextChangedListener(textWatcher)
        // Set editText input type to be a numerical keyboard
        binding.contactInfo.editText?.inputType = InputType.TYPE_CLASS_PHONE
        // Each branch re-highlights the chosen option, swaps the hints, reloads the matching
        // preloaded value and sets the input type; call and text re-attach the phone formatter,
        // while email removes it so addresses are not reformatted as numbers.
        binding.toggle.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.call -> {
                    switchColors(binding.call,binding.text, binding.email)
                    binding.contactInfo.hint?.text = getString(R.string.hint_phone_number)
                    binding.contactInfo.setEditTextHint(getString(R.string.hint_phone_mask))
                    binding.contactInfo.setText(viewModel.preloadData.value?.phone ?: "")
                    binding.contactInfo.addTextChangedListener(textWatcher)
                    binding.contactInfo.editText?.inputType = InputType.TYPE_CLASS_PHONE
                    contactTypeSelected = ContactInfoType.PHONE
                }
                R.id.text -> {
                    switchColors(binding.text,binding.call, binding.email)
                    binding.contactInfo.hint?.text = getString(R.string.hint_phone_number)
                    binding.contactInfo.setEditTextHint(getString(R.string.hint_phone_mask))
                    binding.contactInfo.setText(viewModel.preloadData.value?.phone ?: "")
                    binding.contactInfo.addTextChangedListener(textWatcher)
                    binding.contactInfo.editText?.inputType = InputType.TYPE_CLASS_PHONE
                    contactTypeSelected = ContactInfoType.TEXT
                }
                R.id.email -> {
                    switchColors(binding.email,binding.text, binding.call)
                    binding.contactInfo.hint?.text = getString(R.string.hint_email)
                    binding.contactInfo.setEditTextHint(getString(R.string.hint_email_example))
                    binding.contactInfo.setText(viewModel.preloadData.value?.email ?: "")
                    binding.contactInfo.removeTextChangeListener(textWatcher)
                    binding.contactInfo.editText?.inputType = InputType.TYPE_CLASS_TEXT
                    contactTypeSelected = ContactInfoType.EMAIL
                }
            }
        }
        // A valid result clears that field's error; an invalid result without a message leaves the
        // error display unchanged. Every result is forwarded to the counter either way.
        viewModel.validationResult.observe(viewLifecycleOwner) { result ->
            if (result.valid) {
                this@ContactSubmitFragment.view?.findViewById<OutlineBoxEditText>(result.id)?.hideError()
            } else {
                result.msg?.let {
                    this@ContactSubmitFragment.view?.findViewById<OutlineBoxEditText>(result.id)
                        ?.showError(requireContext().getString(it))
                }
            }
            validationCounter.onNext(Pair(result.id, result.valid))
        }

        // setupWatchers runs before the fields are filled, so setting preloaded text emits text
        // changes that get validated and can enable next without typing. Each missing value
        // instead schedules focus on its field.
        viewModel.preloadData.observe(viewLifecycleOwner) { data ->
            setupWatchers()
            if (data.firstName != null) {
                binding.firstName.setText(data.firstName)
            } else {
                focus(binding.firstName)
            }
            if (data.lastName != null) {
                binding.lastName.setText(data.lastName)
            } else {
                focus(binding.lastName)
            }
            if (data.phone != null) {
                binding.contactInfo.setText(data.phone)
            } else {
                binding.contactInfo.editText?.let { focus(it) }
            }
        }
        // Clears earlier observers bound to this view lifecycle so only the observer registered
        // next reacts to results.
        serviceRequestViewModel.resultData.removeObservers(viewLifecycleOwner)
        serviceRequestViewModel.resultData.observe(viewLifecycleOwner, object :
            OverlayObserver<retrofit2.Response<Void>>() {
            // Success path: logs completion with the location code (empty when no location is
            // known) and moves on to the privacy policy.
            override fun showData(t: retrofit2.Response<Void>) {
                firebaseLogger?.logEvent("check_in_complete")
                firebaseLogger?.logMap(
                    "check_in_maintenance_location",
                    mapOf(
                        "location_code" to serviceRequestViewModel.locationData.value?.serviceLocationCode.orEmpty()
                    )
                )
                findNavController().navigate(R.id.action_contactSubmitFragment_to_privacyPolicyFragment)
            }

            override fun showError(e: Throwable) {
                // Error path: opens a full-screen retry screen whose OK button means try again.
                val intent = Intent(activity, FullScreenActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("ALTERNATIVE_CLOSE", true)
                intent.putExtra("ALTERNATIVE_CROSS_CLOSE_ONLY", true)
                intent.putExtra("HEADER_ICON", com.branetor.mobile.drivers.R.drawable.icons_retry)
                intent.putExtra("HEADER_TEXT", getString(com.branetor.eldmain.R.string.we_are_sorry))
                intent.putExtra("BODY_TEXT", getString(com.branetor.eldmain.R.string.error_submitting_24_7))
                intent.putExtra(
                    "OK_TEXT",
                    getString(com.branetor.mobile.drivers.R.string.try_again)
                )
                // With a non-empty location phone, the cancel button offers a call; otherwise it
                // is a plain cancel. Both paths return under REQUEST_CODE_RETRY, where
                // RESULT_CANCELED runs call(), which shows nothing when the phone is empty.
                if ((serviceRequestViewModel.locationData.value?.phone
                        ?: "").isNotEmpty()
                ) {
                    intent.putExtra(
                        "CANCEL_TEXT",
                        getString(com.branetor.eldmain.R.string.give_us_a_call)
                    )
                } else {
                    intent.putExtra(
                        "CANCEL_TEXT",
                        getString(com.branetor.mobile.drivers.R.string.cancel_lc)
                    )
                }
                // The request code lets onActivityResult route this screen's outcome.
                startActivityForResult(
                    intent,
                    REQUEST_CODE_RETRY
                )
            }
        })

        binding.next.setOnClickListener {
            next()
        }

    }
    /**
     * Demo users skip submission entirely and go to the privacy policy once they acknowledge the
     * message.
     */
    private fun next(){
        if (Util.isDemoUser()) {
            AlertDialog.Builder(requireActivity())
                .setMessage(R.string.demo_message)
                .setPositiveButton(com.branetor.eldmain.R.string.common_ok) { _, _ ->
                    findNavController().navigate(R.id.action_contactSubmitFragment_to_privacyPolicyFragment)
                }
                .show()
        } else {
            retryCount++
            serviceRequestViewModel.contactData.value = null
            // contactData is set to null before a new observer is attached, so the observer cannot
            // fire submit() for a value left from an earlier attempt; the null itself is ignored
            // by the let.
            serviceRequestViewModel.contactData.removeObservers(viewLifecycleOwner)
            serviceRequestViewModel.contactData.observe(viewLifecycleOwner) { data ->
                data?.let { serviceRequestViewModel.submit() }
            }
            // Once contactData holds a non-null value, the observer above calls submit(), whose
            // outcome arrives through resultData.
            serviceRequestViewModel.submitContactData(
                binding.firstName.text,
                binding.lastName.text,
                binding.contactInfo.text,
                contactTypeSelected
            )
        }
    }

    /**
     * Works as a one-shot read: the observer removes itself on its first emission, and a null or
     * empty phone shows no dialog.
     */
    private fun call() {
        serviceRequestViewModel.locationData.observe(
            viewLifecycleOwner
        ) { location ->
            serviceRequestViewModel.locationData.removeObservers(viewLifecycleOwner)
            if ((location.phone ?: "").isEmpty()) return@observe
            CallDialogFragment.newInstance(
                Uri.parse("tel:" + location.phone),
                "",
                location.phone
            ).show(
                childFragmentManager, "dialog"
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultData is reset before acting, so a later retry starts from an empty result.
        if (requestCode == REQUEST_CODE_RETRY) {
            // reset
            serviceRequestViewModel.resultData.postValue(null)
            // RESULT_OK resubmits the same fields through next(); RESULT_CANCELED offers a call
            // instead.
            if (resultCode == Activity.RESULT_OK) {
                next()
            }else if(resultCode == Activity.RESULT_CANCELED){
                call()
            }
        }
        // Same reset for the call-only code; only RESULT_OK leads to the call dialog.
        if (requestCode == REQUEST_CODE_CALL_ONLY) {
            // reset
            serviceRequestViewModel.resultData.postValue(null)
            if (resultCode == Activity.RESULT_OK) {
                call()
            }
        }
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_menu, menu)
        // The close control inside the menu item's action view asks before discarding; nothing is
        // wired when the action view or that child is absent.
        menu.findItem(R.id.menu_item_continue).actionView?.findViewById<View>(com.branetor.eldmain.R.id.item)
            ?.let { close ->
                close.setOnClickListener {
                    showDiscard(this)
                }
            }
    }

    /**
     * Waits 200 ms, then shows the soft keyboard only if the view actually took focus.
     */
    private fun focus(view: View) {
        Handler().postDelayed({
            if (view.requestFocus()) {
                val imm = view.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }, 200)
    }

    /**
     * Disposes the previous set first, so repeated preloadData emissions never leave duplicate
     * validators running; the !! fails if a field has no inner EditText.
     */
    private fun setupWatchers() {
        compositeSubscription?.dispose()
        compositeSubscription = CompositeDisposable().apply {
            addAll(
                validationOf(binding.firstName)!!,
                validationOf(binding.lastName)!!,
                validationOf(binding.contactInfo)!!
            )
        }

        // validFieldMap is not cleared here, so earlier results still count after a rebuild.
        // Example: first and last name valid and contact invalid gives a count of 2, which is not
        // 3, so false; once the contact becomes valid the count is 3 and the value is true.
        // distinctUntilChanged stops repeated valid results from re-running the slide animation.
        compositeSubscription?.add(
            validationCounter
                .doOnNext { result ->
                    validFieldMap[result.first] = result.second
                }
                .map { validFieldMap.values.count { it } }
                .map { it == VALID_FIELDS }
                .distinctUntilChanged()
                .doOnError { it.printStackTrace() }
                .subscribe { valid ->
                    binding.next.isEnabled = valid
                    // The button state and the consent view always change together.
                    showConsent(valid)
                }
        )
    }

    private fun showConsent(show: Boolean) {
        if (show) {
            showConsent()
        } else {
            hideConsent()
        }
    }

    /**
     * Places the consent view one full height below its resting spot, then slides it up over 300
     * ms, making it visible as the motion starts.
     */
    private fun showConsent() {
        binding.consent.translationY = binding.consent.height.toFloat()
        binding.consent.animate()
            .translationY(0f)
            .setInterpolator(LinearInterpolator())
            .setDuration(300)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.consent.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
            .start()
    }

    /**
     * Slides the view down by its own height and hides it only when the animation ends.
     */
    private fun hideConsent() {
        binding.consent.animate()
            .translationY(binding.consent.height.toFloat())
            .setInterpolator(LinearInterpolator())
            .setDuration(300)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Uses the nullable binding because the view may already be destroyed when the
                    // animation finishes.
                    _binding?.consent?.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
            .start()
    }

    /**
     * Returns null when the field has no inner EditText. The initial value is skipped so
     * subscribing triggers no validation. throttleLast(100 ms) and then debounce(400 ms) mean
     * validation runs only after typing has paused for 400 ms, off the main thread, before results
     * are delivered back on it.
     */
    private fun validationOf(view: OutlineBoxEditText): Disposable? {
        return view.editText?.textChangeEvents()
            ?.skipInitialValue()
            ?.observeOn(Schedulers.computation())
            ?.throttleLast(100, TimeUnit.MILLISECONDS)
            ?.debounce(400, TimeUnit.MILLISECONDS)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                // The parent of the EditText is passed as the id, which is the same id the
                // validationResult observer looks up and uses as the validFieldMap key. The text
                // is trimmed first.
                viewModel.validate(
                    (it.view.parent as View).id,
                    it.text.toString().trim(),
                    contactTypeSelected
                )
            }
    }

    /**
     * The chosen option gets the banner text color and every other one the dark text color; null
     * buttons are skipped.
     */
    private fun switchColors(appearing: RadioButton?, vararg disappearing: RadioButton?) {
        appearing?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.branetor.eldmain.R.color.daynight_colorTextOnBanner
            )
        )
        disappearing.forEach {
            it?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.branetor.mobile.shared.R.color.daynight_colorTextDark
                )
            )
        }
    }

    /**
     * Sets the back button and title each time the screen becomes visible.
     */
    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        com.branetor.mobile.commoncomponents.util.Util.setTitleAsIs(activity, R.string.drivers_fragment_outline_input_your_contact_details_litecam)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // lifecycle step reads them.
        getFeatureComponent(requireActivity().applicationContext as DriverApplication)
            .inject(this)
        super.onAttach(context)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Stops all validators and the counter subscription before the binding they write to is
        // dropped.
        compositeSubscription?.dispose()
        compositeSubscription = null
        _binding = null
    }

    companion object {
        /**
         * Matches the three validationOf subscriptions; next is enabled only when that many
         * distinct fields report valid.
         */
        const val VALID_FIELDS = 3
        /**
         * The two request codes differ so onActivityResult can tell the retry outcome from the
         * call-only outcome.
         */
        const val REQUEST_CODE_RETRY = 0b1110011
        const val REQUEST_CODE_CALL_ONLY = 0b1110100
    }
}
