/*
 * Collects the driver's first name, last name and phone number as one step of a roadside report,
 * prefilled from the stored driver profile. getValidObservable turns edits of the three fields
 * into a validity flag, while the subscription made in onStart checks the phone after typing
 * pauses and is disposed in onStop. afterViews and a phone text watcher show or hide a row
 * offering to save the phone to the profile. next() may send a profile update built from the
 * stored profile, then moves on to the unit type step with stepData. The binding exists only
 * between onCreateView and onDestroyView, so the methods that touch it do nothing when it is null.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxbinding4.widget.textChanges
import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest
import com.branetor.mobile.commoncomponents.client.net.DriverService
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.fragments.AbstractStepFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.Modules
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.ReportCreateActivity
import com.branetor.mobile.drivers.databinding.FragmentCreateReportContactsBinding
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

class ReportCreateContactFragment : AbstractStepFragment() {

    private var binding: FragmentCreateReportContactsBinding? = null
    /**
     * Stays Bundle.EMPTY unless the arguments carry a "report" bundle.
     */
    private var report = Bundle.EMPTY
    private var latLng: Location? = null
    /**
     * Lets only the first focus() call in an afterViews run take focus, so just one empty field
     * gets the keyboard.
     */
    private var keyboardIsOpened = false
    /**
     * Set in onStart and disposed in onStop, so each start makes a fresh phone check.
     */
    var phoneSubscribtion: Disposable? = null

    override fun getValidObservable(): Observable<Boolean> {
            // Without a view there is nothing to check, so a single false is emitted.
            val binding: FragmentCreateReportContactsBinding = binding ?: return Observable.just(false)
            // Valid needs a non-empty first and last name and a phone that passes
            // Util.isPhoneNumberValid and does not start with "1". For example, a valid number
            // typed as "1 555…" is still rejected.
            return Observables.combineLatest(
                binding.firstName.afterTextChangeEvents(),
                binding.lastName.afterTextChangeEvents(),
                binding.phone.editText!!.afterTextChangeEvents()
            ) { firstName, lastName, phone ->
                firstName.editable != null &&
                        firstName.editable!!.isNotEmpty() &&
                        Util.isPhoneNumberValid(phone.editable.toString()) &&
                        !phone.editable.toString().startsWith("1") &&
                        lastName.editable != null && lastName.editable!!.isNotEmpty() &&
                        phone.editable != null && phone!!.editable!!.isNotEmpty()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreateReportContactsBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied from the arguments set in newInstance; if a key is absent, the default is kept.
        arguments?.getBundle("report")?.let {
            report = it
        }
        arguments?.getParcelable<Location>("latLng")?.let {
            latLng = it
        }

        afterViews()
    }

    fun afterViews() {
        binding?.apply {
            // Formats the phone as it is typed, using the US country code.
            val phoneNumberFormattingTextWatcher = PhoneNumberFormattingTextWatcher(Locale.US.country)
            phone.addTextChangedListener(phoneNumberFormattingTextWatcher)
            phone.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Runs only when the profile already has a phone. If the typed text differs from
                // it and the DRM-PL-COMPANY module is off, it offers an update; otherwise it hides
                // the row and unchecks the box. With no stored phone, the state set in afterViews
                // stays.
                override fun afterTextChanged(editable: Editable?) {
                    var driversPhoneNumber: String? = DriverPreferencesHelper.getInstance().driverProfile.phone
                    if (!driversPhoneNumber.isNullOrBlank()) {
                        var profilePhone: String? = DriverPreferencesHelper.getInstance().driverProfile.phone
                        if (profilePhone != editable.toString() && !Modules.isEnabled("DRM-PL-COMPANY")) {
                            savePhoneLayout.visibility = View.VISIBLE
                            textView12.setText(R.string.update_phone_number_in_my_profile)
                            savePhoneSubtitle.visibility = View.GONE
                        } else {
                            savePhoneLayout.visibility = View.GONE
                            savePhoneCheckbox.isChecked = false
                        }
                    }
                }
            })

            phone.editText?.inputType = InputType.TYPE_CLASS_PHONE

            keyboardIsOpened = false
            // Moves focus to focusRemover so no field holds focus before the prefill.
            focusRemover?.requestFocus()

            // Each name is prefilled when the profile has it, or focused when it does not. Because
            // of keyboardIsOpened, only the first missing field gets focus: with a given name but
            // no surname or phone, lastName is focused and the phone is not.
            DriverPreferencesHelper.getInstance().driverProfile.givenName?.let {
                firstName.setText(it)
            } ?: run {
                firstName.focus()
            }

            DriverPreferencesHelper.getInstance().driverProfile.surName?.let {
                lastName.setText(it)
            } ?: run {
                lastName.focus()
            }

            // With the DRM-PL-COMPANY module on, the phone is neither prefilled nor focused.
            if (!Modules.isEnabled("DRM-PL-COMPANY")) {
                DriverPreferencesHelper.getInstance().driverProfile.phone?.let {
                    phone.setText(it)
                } ?: run {
                    phone.editText?.focus()
                }
            }

            // Offer to save the phone number only when the profile has none
            val driverPhone: String? = DriverPreferencesHelper.getInstance().driverProfile.phone
            if (driverPhone.isNullOrBlank() && !Modules.isEnabled("DRM-PL-COMPANY")) {
                savePhoneLayout.visibility = View.VISIBLE
                textView12.setText(R.string.save_driver_phone_number_to_my_profile)
                savePhoneSubtitle.visibility = View.VISIBLE
                // Checked by default, so next() saves the new number unless the driver unchecks
                // it.
                savePhoneCheckbox.isChecked = true
            } else {
                savePhoneLayout.visibility = View.GONE
                savePhoneCheckbox.isChecked = false
            }

            // Resets the flag so a later afterViews run can focus a field again. The delayed focus
            // already posted does not read it.
            keyboardIsOpened = false
        }
    }

    /**
     * The flag is checked at once, but focus and the soft keyboard come 200 ms later on the thread
     * that called it. The keyboard is requested only if requestFocus succeeds.
     */
    private fun View.focus() {
        if (!keyboardIsOpened) {
            keyboardIsOpened = true
            val handler = Handler()
            handler.postDelayed({
                if (requestFocus()) {
                    val imm =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                }
            }, 200)
        }
    }

    override fun onStart() {
        super.onStart()

       binding?.run {
            // Every change clears the error on the main thread. Empty text is dropped, and
            // throttleLast(100 ms) then debounce(2 s) mean validation runs only after about 2 s
            // without edits. For example, if typing stops at time t, the check runs near t+2.1 s,
            // back on the main thread for the UI.
            phoneSubscribtion = phone.editText?.let {
                it.textChanges()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        phone.hideError()
                        Util.highlightViewInBlack(phone.editText)
                    }
                    .observeOn(Schedulers.computation())
                    .filter { cs -> !cs.isNullOrEmpty() }
                    .throttleLast(100, TimeUnit.MILLISECONDS)
                    .debounce(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { cs ->
                        validatePhoneNumber(cs)
                    }
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Stops pending validation so it cannot touch the view after the fragment stops.
        phoneSubscribtion?.dispose()
    }

    override fun next() {
        binding?.run {
            focusRemover?.requestFocus()
            // The profile update runs without waiting for a reply, and navigation happens right
            // away.
            if (savePhoneCheckbox.isChecked) {
                updateUserProfile()
            }

            navigator?.replaceFragment(
                ReportCreateUnitTypeFragment.newInstance(stepData, ReportCreateActivity.MAIN_TYPE)
            )
        }
    }

    /**
     * Copies the stored profile into the request field by field, replacing only the phone with the
     * formatted text from the field. Errors and completion are ignored, and only a successful
     * response changes local state.
     */
    private fun updateUserProfile() {
        val driverProfile = DriverPreferencesHelper.getInstance().driverProfile
        val request = UpdateProfileRequest()
        request.country = driverProfile.country
        request.givenName = driverProfile.givenName
        request.surName = driverProfile.surName
        request.email = driverProfile.email
        request.deactivated = driverProfile.deactivated
        request.driverLicense = driverProfile.driverLicense
        request.phone = Util.checkPhoneNubberAndFormat(binding?.phone?.text)
        request.driverStatus = driverProfile.driverStatus
        request.middleName = driverProfile.middleName
        request.role = driverProfile.role
        request.driverLicenseState = driverProfile.driverLicenseState
        request.driverLicenseCountry = driverProfile.driverLicenseCountry
        request.driverSettings = driverProfile.driverSettings
        request.userName = driverProfile.userName
        // Clears the cached SelfProfileApi client before asking DriverService for one.
        Service.resetCache(SelfProfileApi::class.java)
        val api = DriverService.getNoOauth(SelfProfileApi::class.java)
        api.updateSelfProfile(PreferencesHelper.getInstance().currentUser, request).subscribe(object : DisposableObserver<DriverResponse>() {
            override fun onComplete() {
                //do noithing
            }

            override fun onError(e: Throwable) {
                //do noithing
            }

            override fun onNext(driverResponse: DriverResponse) {
                // Stores the returned profile, so later prefills and comparisons use the updated
                // phone.
                DriverPreferencesHelper.getInstance().saveDriverProfile(driverResponse.data)
            }
        })
    }

    /**
     * Returns true when an error was shown; the onStart subscription ignores the result. The first
     * check uses the emitted text, the second the field's current text. With no binding it returns
     * false.
     */
    private fun validatePhoneNumber(phoneText: CharSequence): Boolean {
        binding?.apply {
            if (!Util.isPhoneNumberValid(phoneText.toString())) {
                phone.showError(R.string.phone_error)
                Util.highlightViewInRed(phone.editText)
                return true
            } else if (phone.text.startsWith("1")) {
                phone.showError(R.string.phone_error_1)
                Util.highlightViewInRed(phone.editText)
                return true
            } else {
                phone.hideError()
                Util.highlightViewInBlack(phone.editText)
            }
        }

        return false
    }

    /**
     * Built fresh on each read; it is empty when there is no binding. latLng may be null.
     */
    val stepData: Bundle
        get() {
            val data = Bundle()

            binding?.let {
                data.putString(ReportCreateActivity.FIRST_NAME, it.firstName.editableText.toString())
                data.putString(ReportCreateActivity.LAST_NAME, it.lastName.editableText.toString())
                data.putString(ReportCreateActivity.PHONE, it.phone.text.toString())
                data.putParcelable(ReportCreateActivity.LATLNG, latLng)
                // The company name is added only when the profile has companyInfo with a non-null
                // name.
                DriverPreferencesHelper.getInstance().driverProfile.companyInfo?.apply {
                    var companyName: String? = name
                    if (companyName != null) {
                        data.putString(ReportCreateActivity.COMPANY_NAME, companyName)
                    }
                }
            }

            return data
        }

    override fun onBecameVisible() {
        Util.setTitle(activity, R.string.fragment_roadside_create_title)
        // Uses a cross as the back button for this step.
        setBackButton(BaseFragment.BackButtonType.CROSS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so callbacks after this point see null and skip their work.
        binding = null
    }

    companion object {

        /**
         * Stores the report and location under the keys read back in onViewCreated. A null latLng
         * leaves that field null in the step data.
         */
        fun newInstance(report: Bundle, latLng: Location?): ReportCreateContactFragment {
            val f = ReportCreateContactFragment()
            val args = Bundle()
            args.putBundle("report", report)
            args.putParcelable("latLng", latLng)

            f.arguments = args

            return f
        }
    }
}
