/*
 * Drives the second driver-registration screen, where the user fills in account fields, picks a
 * country and sees the customer number tied to the activation code. Arguments from newInstance
 * supply the activation code, agreements and customer numbers. afterViews wires validation,
 * formatting and the customer row. A submit validates every field and the phone, builds a
 * DriverRegistration and hands it to the activity-scoped RegistrationViewModel, whose response is
 * observed to finish the activity or show errors. Field values are copied into
 * RegistrationActivity.registrationData on pause and written back on view-state restore, so input
 * survives leaving and re-entering the screen.
 */
package com.branetor.mobile.drivers.registration

import android.app.Activity
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.widget.textChanges
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.model.Agreement
import com.branetor.mobile.commoncomponents.client.model.CustomerNumber
import com.branetor.mobile.commoncomponents.client.model.DriverRegistration
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.customers.CustomerNumbersAdapter
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.util.Util.highlightViewInBlack
import com.branetor.mobile.commoncomponents.util.Util.highlightViewInRed
import com.branetor.mobile.commoncomponents.util.Util.isNameValid
import com.branetor.mobile.commoncomponents.util.Util.isPasswordValid
import com.branetor.mobile.commoncomponents.util.Util.isPhoneNumberValid
import com.branetor.mobile.commoncomponents.util.Util.isUsernameValid
import com.branetor.mobile.commoncomponents.util.Util.isValidEmail
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.CountryAdapter
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentRegistrationSteptwoBinding
import com.branetor.mobile.drivers.registration.vm.RegistrationViewModel
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import org.apache.commons.text.WordUtils

/**
 * Driver registration form.
 */
@Injectable
class RegistrationStepTwoFragment : LoadingFragment2(), BaseActivity.BackButtonListener {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentRegistrationSteptwoBinding? = null

    /**
     * Throws if read outside that window, so callbacks that can fire late must check isAdded or
     * run only while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var vmFactory: ViewModelFactory<RegistrationViewModel>
    /**
     * Scoped to the activity, not the fragment, so other fragments of the same activity get this
     * same instance and its registration response.
     */
    private val viewModel: RegistrationViewModel by lazy {
        ViewModelProvider(requireActivity(), vmFactory).get(RegistrationViewModel::class.java)
    }

    /**
     * Read from arguments in afterViews and replaced by the saved value in onViewStateRestored
     * when registrationData exists.
     */
    var activationCode: String? = null
    var customerNumbers: ArrayList<CustomerNumber>? = null

    /**
     * Uses non-short-circuit `and`, so all six fields are validated and each one shows its error,
     * even after an earlier field fails.
     */
    private fun loginButtonClick() {
        if (validateFields(binding.userName.editText)
            and validateFields(binding.password.editText)
            and validateFields(binding.confirmPassword.editText)
            and validateFields(binding.emailAddress.editText)
            and validateFields(binding.firstName.editText)
            and validateFields(binding.lastName.editText)
        ) {
            // ok
        } else {
            return
        }
        // validatePhoneNumber returns true when there is an error, so a bad phone number stops the
        // submit here.
        if (validatePhoneNumber()) return
        val driverRegistration = DriverRegistration()
        driverRegistration.activationCode = activationCode
        // The spinner adapter is built from this same countries list, so the selected position
        // indexes the matching entry.
        driverRegistration.country = DriverPreferencesHelper.getInstance().countries[binding.countrySpinner.selectedItemPosition]
        // Names are trimmed of leading and trailing whitespace and control characters before
        // sending; email, phone and passwords are sent as typed.
        driverRegistration.userName = binding.userName.text.trim { it <= ' ' }
        driverRegistration.email = binding.emailAddress.text
        driverRegistration.givenName = binding.firstName.text.trim { it <= ' ' }
        driverRegistration.surName = binding.lastName.text.trim { it <= ' ' }
        driverRegistration.phone = binding.phoneNumber.text
        driverRegistration.password = binding.password.text
        driverRegistration.role = DriverRegistration.RoleEnum.DRIVER
        // Only a non-empty stored customer number is copied, so an empty one leaves
        // defaultCustomerNumber unset on the request.
        val customerNumber: String? = PreferencesHelper.getInstance().defaultRegCustomer.customerNumber
        if (!StringUtils.isEmpty(customerNumber)) {
            driverRegistration.defaultCustomerNumber = customerNumber
        }
        driverRegistration.retypePassword = binding.confirmPassword.text
        viewModel.registerDriverWithActivationCode(driverRegistration)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRegistrationSteptwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterViews()
        observeDriverRegisterResponse()
    }

    private fun observeDriverRegisterResponse() {
        // OverlayObserver hands each response to showData; the branches are checked in order:
        // success, the two username codes, the listed profile codes, then anything else.
        viewModel.registerDriverResponse.observe(viewLifecycleOwner, object : OverlayObserver<DriverResponse>() {
            override fun showData(driverResponse: DriverResponse) {
                if (driverResponse.success == true) {
                    // Saves the agreements passed through newInstance under the user name returned
                    // by the server.
                    PreferencesHelper.getInstance().saveStoredEula(driverResponse.data?.userName, arguments?.getSerializable(AGREEMENT) as ArrayList<Agreement>)
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                    firebaseLogger?.let {
                        val params = Bundle().apply {
                            putString("company", driverResponse.data?.companyId)
                            // A null or empty list logs the text "null".
                            putString("customerNumber", customerNumbers?.firstOrNull().toString())
                        }
                        it.logEvent("registration", params)
                    }
                } else if (driverResponse.errorData!!.errorCode == "DR0020" || driverResponse.errorData!!.errorCode == "EX0009") {
                    binding.userName.showError("Username already exists")
                    binding.scroll.smoothScrollTo(0, 0)
                } else if (errors.toList().contains(driverResponse.errorData!!.errorCode)) {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle(getString(R.string.error))
                            .setMessage(getString(R.string.your_profile_info_is_invalid))
                            .setPositiveButton(android.R.string.ok, null)
                    val dialog: AlertDialog = builder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                } else {
                    // Any other failure closes the activity with result code 100, which the caller
                    // can tell apart from RESULT_OK.
                    requireActivity().setResult(100)
                    requireActivity().finish()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        (activity as BaseActivity?)!!.setBackButtonListener { onBackButtonClickListener() }
        // Same default-customer choice as in afterViews. It runs after view-state restore, so the
        // customer labels end up from preferences or arguments rather than from registrationData.
        var defaultCustomer: CustomerNumbersAdapter? = PreferencesHelper.getInstance().defaultRegCustomer
        if (StringUtils.isEmpty(defaultCustomer!!.customersNumber) && customerNumbers != null) {
            if (customerNumbers!!.size > 0) {
                defaultCustomer = customerNumbers!![0] as CustomerNumbersAdapter
            }
        }
        setCustomer(defaultCustomer)
    }

    /**
     * Runs after onViewCreated, so values saved in onPause overwrite what afterViews set up,
     * including the activation code.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding: FragmentRegistrationSteptwoBinding = binding
        val activity: RegistrationActivity = activity as RegistrationActivity
        activity.registrationData?.let {
            activationCode = it.activationCode
            binding.userName.setText(it.userName)
            binding.emailAddress.setText(it.email)
            binding.firstName.setText(it.givenName)
            binding.lastName.setText(it.surName)
            binding.phoneNumber.setText(it.phone)
            binding.password.setText(it.password)
            binding.customerNumber.text = it.defaultCustomerNumber
            binding.confirmPassword.setText(it.retypePassword)
        }
    }

    /**
     * Captures the raw, untrimmed field values into the activity so onViewStateRestored can put
     * them back; the country is saved but not restored.
     */
    override fun onPause() {
        super.onPause()
        val binding: FragmentRegistrationSteptwoBinding = binding
        val driverRegistration = DriverRegistration()
        driverRegistration.activationCode = activationCode
        driverRegistration.country = DriverPreferencesHelper.getInstance().countries[binding.countrySpinner.selectedItemPosition]
        driverRegistration.userName = binding.userName.text
        driverRegistration.email = binding.emailAddress.text
        driverRegistration.givenName = binding.firstName.text
        driverRegistration.surName = binding.lastName.text
        driverRegistration.phone = binding.phoneNumber.text
        driverRegistration.password = binding.password.text
        driverRegistration.role = DriverRegistration.RoleEnum.DRIVER
        // Holds the displayed label text, which is formatted through R.string.customer_number.
        driverRegistration.defaultCustomerNumber = binding.customerNumber.text.toString()
        driverRegistration.retypePassword = binding.confirmPassword.text
        (activity as RegistrationActivity).registrationData = driverRegistration
    }

    protected fun afterViews() {
        val binding: FragmentRegistrationSteptwoBinding = binding
        var disposable: Disposable? = null
        // Validates a field when it loses focus; the isAdded check keeps validation, which needs
        // the fragment's context, from running once it is detached.
        val onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && isAdded) {
                // validateFields has no branch for the phone field, so leaving that field changes
                // nothing here; the phone check runs only on IME done and on submit.
                v?.let { validateFields(v) }
            }
        }
        binding.register.setOnClickListener { loginButtonClick() }
        activationCode = arguments?.getString(ACTIVATION_CODE)
        // Uses `!!` on arguments, so the fragment must be created through newInstance; a null list
        // means there are no customer numbers.
        customerNumbers = arguments!!.getSerializable(CUSTOMER_NUMBERS) as ArrayList<CustomerNumber>?
        binding.register.isEnabled = false
        val enableButtonTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Enables only and never disables, so one keystroke keeps the button on even if
                // fields are later cleared.
                enableSubmitBtn()
            }
        }
        binding.userName.addTextChangedListener(enableButtonTextWatcher)
        binding.password.addTextChangedListener(enableButtonTextWatcher)
        binding.confirmPassword.addTextChangedListener(enableButtonTextWatcher)
        binding.phoneNumber.addTextChangedListener(enableButtonTextWatcher)
        binding.firstName.addTextChangedListener(enableButtonTextWatcher)
        binding.lastName.addTextChangedListener(enableButtonTextWatcher)
        binding.emailAddress.addTextChangedListener(enableButtonTextWatcher)
        binding.userName.setOnFocusChangeListener(onFocusChangeListener)
        binding.password.setOnFocusChangeListener(onFocusChangeListener)
        binding.confirmPassword.setOnFocusChangeListener(onFocusChangeListener)
        binding.phoneNumber.setOnFocusChangeListener(onFocusChangeListener)
        binding.firstName.setOnFocusChangeListener(onFocusChangeListener)
        binding.lastName.setOnFocusChangeListener(onFocusChangeListener)
        binding.emailAddress.setOnFocusChangeListener(onFocusChangeListener)
        // These steps make the keyboard's Next action move from email to first name, then last
        // name, then phone.
        binding.emailAddress.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.emailAddress.editText?.nextFocusForwardId = R.id.firstName
        binding.firstName.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.firstName.editText?.nextFocusForwardId = R.id.lastName
        binding.lastName.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.lastName.editText?.nextFocusForwardId = R.id.phoneNumber
        binding.phoneNumber.editText?.inputType = InputType.TYPE_CLASS_PHONE
        binding.emailAddress.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // A second watcher is added to each field beside the enable watcher, so both run on every
        // change.
        binding.userName.addTextChangedListener(ErrorTextInputLayout.ErrorTextViewAwareTextWatcher(binding.userName))
        binding.password.addTextChangedListener(ErrorTextInputLayout.ErrorTextViewAwareTextWatcher(binding.password))
        binding.confirmPassword.addTextChangedListener(ErrorTextInputLayout.ErrorTextViewAwareTextWatcher(binding.confirmPassword))
        binding.phoneNumber.addTextChangedListener(ErrorTextInputLayout.ErrorTextViewAwareTextWatcher(binding.phoneNumber))
        binding.firstName.addTextChangedListener(ErrorTextInputLayout.ErrorTextViewAwareTextWatcher(binding.firstName))
        binding.lastName.addTextChangedListener(ErrorTextInputLayout.ErrorTextViewAwareTextWatcher(binding.lastName))
        binding.emailAddress.addTextChangedListener(ErrorTextInputLayout.ErrorTextViewAwareTextWatcher(binding.emailAddress))
        binding.firstName.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        binding.lastName.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        // Spinner Drop down elements
        val countries: List<String> = DriverPreferencesHelper.getInstance().countries
        binding.countrySpinner.adapter = CountryAdapter(activity, android.R.layout.simple_list_item_1, countries)
        // Each list entry is used as the region of a Locale to get a display name. For example,
        // "United States" becomes "UNITED STATES" and then "United States" after capitalizeFully.
        val locale = Locale("", countries[binding.countrySpinner.selectedItemPosition])
        binding.country.setText(WordUtils.capitalizeFully(locale.displayCountry.uppercase(Locale.getDefault())))
        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View,
                                        position: Int, id: Long) { // On selecting a spinner item
                val locale = Locale("", countries[position])
                // On a user selection the display name is shown as returned, without the uppercase
                // and capitalize steps used for the first label.
                binding.country.setText(locale.displayCountry)
            }
        }
        // Passing false selects the first item without animation.
        binding.countrySpinner.setSelection(0, false)

        // Formats input as United States numbers whatever the device locale is.
        val phoneNumberFormattingTextWatcher = PhoneNumberFormattingTextWatcher(Locale.US.country)
        binding.phoneNumber.addTextChangedListener(phoneNumberFormattingTextWatcher)
        binding.phoneNumber.editText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validatePhoneNumber()
            }
            // Returning false leaves the IME action unconsumed, so the default Done handling still
            // runs after validation.
            false
        }
        (binding.customerNumber.parent.parent as View).visibility = View.VISIBLE
        // The customer row always shows, but it opens the picker only when there are two or more
        // customer numbers. With one or none the chevron is hidden and the row can't be clicked.
        if ((customerNumbers?.size ?: 0) > 1) {
            (binding.customerNumber.parent.parent as View).isClickable = true
            binding.chevron.visibility = View.VISIBLE
            (binding.customerNumber.parent.parent as View).setOnClickListener {
                // Passes a copy of the list to the picker fragment.
                val fragment = RegistrationCustomersFragment.newInstance(ArrayList(customerNumbers!!))
                navigator!!.replaceFragment(fragment)
            }
        } else {
            binding.chevron.visibility = View.INVISIBLE
            (binding.customerNumber.parent.parent as View).isClickable = false
        }
        // Prefers the stored default customer. If its number is empty, the first customer number
        // from the arguments is used instead. For example, stored "" and arguments [A, B] give A.
        var defaultCustomer: CustomerNumbersAdapter? = PreferencesHelper.getInstance().defaultRegCustomer
        if (StringUtils.isEmpty(defaultCustomer!!.customersNumber) && customerNumbers != null) {
            if (customerNumbers!!.size > 0) {
                defaultCustomer = customerNumbers!![0] as CustomerNumbersAdapter
            }
        }
        setCustomer(defaultCustomer)
        binding.password.editText?.let {
            // Limits updates to one every 100 ms, then waits for 300 ms with no typing before
            // coloring the hints on the main thread. Empty text is filtered out, so clearing the
            // field leaves the last hint colors in place.
            disposable = it.textChanges()
                    .observeOn(Schedulers.computation())
                    .throttleLast(100, TimeUnit.MILLISECONDS)
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .filter { s -> !(s == null || s.isEmpty()) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { charSequence -> colorHints(charSequence, Util.getAttrValue(context?.theme, R.attr.daynight_colorTextSubTitle2).toInt(), "") }
        }
        // Kept so onDestroyView can dispose it. It is created only in afterViews, so a new
        // subscription exists only after the view is recreated.
        passwordValidation = disposable
    }

    /**
     * Disposed in onDestroyView so the subscription does not touch a released binding.
     */
    private var passwordValidation: Disposable? = null
    private fun enableSubmitBtn() {
        binding.register.isEnabled = true
    }

    /**
     * A null customer hides the whole row. Otherwise name and number are shown, and the DOT line
     * appears only when the customer has a non-empty DOT number.
     */
    private fun setCustomer(details: CustomerNumbersAdapter?) {
        val binding: FragmentRegistrationSteptwoBinding = binding
        if (details == null) {
            (binding.customerNumber.parent.parent as View).visibility = View.GONE
        } else {
            binding.customerName.text = details.name
            binding.customerNumber.text = getString(R.string.customer_number, details.customersNumber)
        if (StringUtils.isEmpty(details.dotNumber)) {
            binding.dotNumber.visibility = View.GONE
        } else {
            binding.dotNumber.visibility = View.VISIBLE
            binding.dotNumber.text = getString(R.string.dot_number, details.dotNumber)
        }
        }
    }

    /**
     * Both network callbacks enable the submit button, whatever the network state is.
     */
    override fun onNetworkEstablished() {
        super.onNetworkEstablished()
        enableSubmitBtn()
    }

    override fun onNetworkFailure() {
        super.onNetworkFailure()
        enableSubmitBtn()
    }

    @JvmOverloads
    private fun colorHints(text: CharSequence?, @ColorRes colorInt: Int, errorIcon: String? = "exclamation") {
        binding.letterErrorIcon.visibility = View.VISIBLE
        binding.numberErrorIcon.visibility = View.VISIBLE
        binding.lengthErrorIcon.visibility = View.VISIBLE
        // `text as CharSequence` throws on null, so a null text stops here.
        if (Regex("[a-zA-Z]").containsMatchIn(text as CharSequence)) {
            binding.letterError.setTextColor(ContextCompat.getColor(requireContext(), R.color.daynight_green))
            binding.letterErrorIcon.setTextColor(ContextCompat.getColor(requireContext(), R.color.daynight_green))
            binding.letterErrorIcon.text = "check"
        } else {
            binding.letterError.setTextColor(ContextCompat.getColor(requireContext(), colorInt))
            binding.letterErrorIcon.setTextColor(ContextCompat.getColor(requireContext(), colorInt))
            binding.letterErrorIcon.text = errorIcon
        }
        if (Regex("[0-9]").containsMatchIn(text)) {
            binding.numberError.setTextColor(ContextCompat.getColor(requireContext(), R.color.daynight_green))
            binding.numberErrorIcon.setTextColor(ContextCompat.getColor(requireContext(), R.color.daynight_green))
            binding.numberErrorIcon.text = "check"
        } else {
            binding.numberError.setTextColor(ContextCompat.getColor(requireContext(), colorInt))
            binding.numberErrorIcon.setTextColor(ContextCompat.getColor(requireContext(), colorInt))
            binding.numberErrorIcon.text = errorIcon
        }
        // The range includes both ends: "abc12345" (8 characters) passes, while "abc1234" (7) and
        // a 16-character text fail.
        if (text.length in 8..15) {
            binding.lengthError.setTextColor(ContextCompat.getColor(requireContext(), R.color.daynight_green))
            binding.lengthErrorIcon.setTextColor(ContextCompat.getColor(requireContext(), R.color.daynight_green))
            binding.lengthErrorIcon.text = "check"
        } else {
            binding.lengthError.setTextColor(ContextCompat.getColor(requireContext(), colorInt))
            binding.lengthErrorIcon.setTextColor(ContextCompat.getColor(requireContext(), colorInt))
            binding.lengthErrorIcon.text = errorIcon
        }
    }

    /**
     * Finds the field by identity against each layout's inner EditText, validates it, shows help
     * or an error and sets the highlight. Any other view matches no branch and returns false.
     */
    private fun validateFields(v: View?): Boolean {
        var passed = false
        if (binding.password.editText === v) {
            // Hints are colored red here, unlike the theme color and empty icon used while typing,
            // so leaving the field or submitting marks unmet password rules in red.
            colorHints(binding.password.text, R.color.daynight_red)
            if (isPasswordValid(binding.password.text)) {
                binding.password.showHelp()
                highlightViewInBlack(v as EditText?)
                passed = true
            } else {
                highlightViewInRed(v as EditText?)
            }
        } else if (binding.userName.editText === v) {
            if (isUsernameValid(binding.userName.text)) {
                binding.userName.showHelp()
                highlightViewInBlack(v as EditText?)
                passed = true
            } else {
                binding.userName.showError(R.string.username_error)
                highlightViewInRed(v as EditText?)
            }
        } else if (binding.firstName.editText === v) {
            if (isNameValid(binding.firstName.text)) {
                binding.firstName.showHelp()
                highlightViewInBlack(v as EditText?)
                passed = true
            } else {
                binding.firstName.showError(R.string.name_error)
                highlightViewInRed(v as EditText?)
            }
        } else if (binding.lastName.editText === v) {
            if (isNameValid(binding.lastName.text)) {
                binding.lastName.showHelp()
                highlightViewInBlack(v as EditText?)
                passed = true
            } else {
                binding.lastName.showError(R.string.name_error)
                highlightViewInRed(v as EditText?)
            }
        } else if (binding.confirmPassword.editText === v) {
            // Needs a non-empty confirmation that equals the password exactly; an empty field
            // fails even when the password is empty too.
            if (binding.confirmPassword.text.isNotEmpty() && binding.confirmPassword.text == binding.password.text) {
                binding.confirmPassword.showHelp()
                highlightViewInBlack(v as EditText?)
                passed = true
            } else {
                binding.confirmPassword.showError(R.string.confirm_password_help)
                highlightViewInRed(v as EditText?)
            }
        } else if (binding.emailAddress.editText === v) {
            if (isValidEmail(binding.emailAddress.text)) {
                // Email clears its error with hideError, where the other fields call showHelp.
                binding.emailAddress.hideError()
                highlightViewInBlack(v as EditText?)
                passed = true
            } else {
                binding.emailAddress.showError(R.string.email_error)
                highlightViewInRed(v as EditText?)
            }
        }
        return passed
    }

    private fun scrollToError(v: View) {
        // Posted so the scroll runs after any pending layout pass, when v.bottom is up to date.
        binding.scroll.post { binding.scroll.scrollTo(0, v.bottom) }
    }

    /**
     * Returns true on error, the opposite sense of validateFields. A number starting with "1",
     * such as "1555…", gets its own message before the general validity check runs.
     */
    private fun validatePhoneNumber(): Boolean {
        var phoneError = false
        if (binding.phoneNumber.text.startsWith("1")) {
            binding.phoneNumber.showError(R.string.phone_error_1)
            highlightViewInRed(binding.phoneNumber.editText)
            phoneError = true
        } else if (!isPhoneNumberValid(binding.phoneNumber.text)) {
            binding.phoneNumber.showError(R.string.must_contain_10_digits)
            highlightViewInRed(binding.phoneNumber.editText)
            phoneError = true
        } else {
            binding.phoneNumber.hideError()
            highlightViewInBlack(binding.phoneNumber.editText)
        }
        return phoneError
    }

    /**
     * Called when the fragment is shown: sets the back button type and the screen title, and logs
     * a screen-view event.
     */
    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        Util.setTitle(activity, R.string.title_fragment_register)
        firebaseLogger?.logScreenViewEvent("Login/Registration Form")
    }

    /**
     * Clears the activity's back listener and finishes the whole activity, not just this fragment;
     * returning true marks the press as handled.
     */
    override fun onBackButtonClickListener(): Boolean {
        (activity as BaseActivity?)!!.setBackButtonListener(null)
        activity?.finish()
        return true
    }

    /**
     * Server error codes that bring up the invalid-profile dialog in
     * observeDriverRegisterResponse.
     */
    internal var errors = arrayOf(
            "DR0005",
            "DR0006",
            "DR0007",
            "DR0008",
            "DR0009",
            "DR0010",
            "DR0011",
            "DR0012",
            "DR0013",
            "DR0014"
    )

    /**
     * Released so the view can be collected. The password subscription is disposed here before
     * the binding is released.
     */
    override fun onDestroyView() {
        // Disposed before the binding is cleared, so a pending emission can't reach a null
        // binding.
        passwordValidation?.dispose()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val ACTIVATION_CODE = "activation_code"
        const val CUSTOMER_NUMBERS = "customer_numbers"
        const val AGREEMENT = "agreement"
        /**
         * Packs the agreements, activation code and optional customer numbers into the arguments
         * that afterViews and the response observer read.
         */
        fun newInstance(agreement: ArrayList<Agreement>, activationNumber: String, customerNumbers: ArrayList<CustomerNumber>?): RegistrationStepTwoFragment {
            val fragment = RegistrationStepTwoFragment()
            val bundle = Bundle()
            bundle.putSerializable(AGREEMENT, agreement)
            // Stored with putSerializable but read back with getString, which works because the
            // value is a String.
            bundle.putSerializable(ACTIVATION_CODE, activationNumber)
            bundle.putSerializable(CUSTOMER_NUMBERS, customerNumbers)
            fragment.arguments = bundle
            return fragment
        }
    }
}
