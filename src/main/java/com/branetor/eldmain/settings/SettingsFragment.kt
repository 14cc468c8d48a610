/*
 * Shows the driver's or co-driver's profile on a settings screen and lets the driver edit name,
 * email, phone, country and distance units. onViewCreated wires the view-model observers. For a
 * driver, the profile is fetched and each response is saved and then bound; a co-driver is bound
 * straight from saved data in a read-only layout. bindData fills every view from the saved profile
 * and keeps it in settings, which every update request is built from. The options menu switches
 * between a locked view mode and an unlocked edit mode, its Done action validates the fields and
 * requests an update, and lock or network changes invalidate the menu so its items are recomputed.
 */
package com.branetor.eldmain.settings

import android.animation.LayoutTransition
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding4.view.focusChanges
import com.jakewharton.rxbinding4.widget.textChanges
import com.branetor.eldmain.R as MainR
import com.branetor.eldmain.settings.viewmodel.SettingsViewModel
import com.branetor.eldmain.ui.utils.UserConverter
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.CustomerNumber
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest
import com.branetor.mobile.commoncomponents.databinding.FragmentSettingsBinding
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.singletons.MyApplication
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.util.Modules
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.CountryAdapter
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout

import java.util.Locale

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

@Injectable
class SettingsFragment : LoadingFragment2() {

    @Inject
    lateinit var vmFactory: ViewModelFactory<SettingsViewModel>
    /**
     * Assigned in bindData and again after each successful edit response, and every update request
     * is built from it, so reading it before the first bindData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: DriverProfile
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance;
     * being lazy, it is created on first access, which must come after injection has set
     * vmFactory.
     */
    private val vm: SettingsViewModel by lazy {
        ViewModelProvider(requireActivity(), vmFactory)[SettingsViewModel::class.java]
    }
    /**
     * Set in onViewCreated and cleared in onDestroyView; the binding getter throws a
     * NullPointerException outside that window, including from a callback that arrives after the
     * view is gone.
     */
    private var _binding: FragmentSettingsBinding? = null

    private val binding: FragmentSettingsBinding
        get() = _binding!!

    /**
     * Read from the arguments in onCreate; when true, data comes from the saved co-driver profile,
     * no fetch is made and isEditingDisabled returns true.
     */
    private var isCoDriverProfile = false

    /**
     * True in view-only mode and false while editing; onCreateOptionsMenu reads it to choose
     * between the Edit and Done items, and it starts true because every bind begins with
     * lockFields.
     */
    private var locked = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    /**
     * Confirms a sent deactivation request with a long snackbar styled from the SnackBar style;
     * each attribute is applied only when it resolves to a non-zero resource or size, so an absent
     * attribute leaves the snackbar default in place. Without a fragment view, view?.let yields
     * null and nothing is shown.
     */
    private fun showDeactivateSnackBar() {
        view?.let {
            Snackbar.make(it, getString(MainR.string.account_deactivation_sent), Snackbar.LENGTH_LONG)
                .apply {
                    // Apply the SnackBar style attributes to the snackbar view and its text
                    val styledAttributes = this.view.context.obtainStyledAttributes(R.style.SnackBar, R.styleable.StyledSnackbar)
                    val backgroundRes = styledAttributes.getResourceId(R.styleable.StyledSnackbar_android_background, 0)
                    if (backgroundRes > 0) {
                        this.view.setBackgroundColor(ContextCompat.getColor(this.context, backgroundRes))
                    }
                    val textView = this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    val fontRes = styledAttributes.getResourceId(R.styleable.StyledSnackbar_android_fontFamily, 0)
                    if (fontRes > 0) {
                        textView.typeface = ResourcesCompat.getFont(textView.context, fontRes)
                    }
                    val textColorRes = styledAttributes.getResourceId(R.styleable.StyledSnackbar_android_textColor, 0)
                    if (textColorRes > 0) {
                        textView.setTextColor(ContextCompat.getColor(textView.context, textColorRes))
                    }
                    val textSize = styledAttributes.getDimension(R.styleable.StyledSnackbar_android_textSize, 0f)
                    if (textSize > 0f) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    }
                    // The TypedArray must be recycled after its last read, so this stays below all
                    // four attribute lookups.
                    styledAttributes.recycle()
                }
        }?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are absent when the fragment is created without newInstance; the flag then
        // stays false and the driver's own profile is shown.
        arguments?.let {
            isCoDriverProfile = it.getBoolean(CO_DRIVER_PROFILE, false)
        }
    }

    companion object {
        /**
         * Passes the co-driver flag through the arguments bundle, which the platform restores when
         * the fragment is re-created, so the flag survives that and is read back in onCreate.
         */
        fun newInstance(isCoDriverProfile: Boolean) =
            SettingsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(CO_DRIVER_PROFILE, isCoDriverProfile)
                }
            }

        /**
         * Order matters: MILES must stay at index 0 and KILOMETERS at index 1, because the unit
         * spinner listener and configureUnitsSpinner treat position 0 as miles.
         */
        private const val MILES = "Miles"
        private const val KILOMETERS = "Kilometers"

        private const val CO_DRIVER_PROFILE = "isCoDriverProfile"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before every call below, since each of them touches views through binding.
        _binding = FragmentSettingsBinding.bind(view)

        // For a driver this only starts the request; the observers registered next still get its
        // result, because LiveData delivers its latest value to a new observer once the lifecycle
        // is active.
        getProfileData()
        observeProfileData()
        observeProfileEdit()
        observeDeactivateUser()
        setLogOutOnClickListener()
        setChangePasswordOnClickListener()
    }

    private fun getProfileData() {
        // A driver profile is fetched and bound when the response arrives. A co-driver profile has
        // no fetch, so the loading overlay is hidden here and the saved co-driver data is bound at
        // once.
        if (!isCoDriverProfile) {
            vm.getProfile()
        } else {
            hideOverlay()
            bindData()
        }
    }

    private fun observeProfileData() {
        // The response is stored before binding because bindData reads the saved copy through
        // getSavedDriverInfo, not the response object.
        vm.profileLiveData.observe(viewLifecycleOwner, object : OverlayObserver<DriverResponse>() {
            override fun showData(t: DriverResponse) {
                vm.saveDriverProfile(t.data)
                bindData()
            }
        })
    }

    private fun observeProfileEdit() {
        vm.updateProfileLiveData.observe(viewLifecycleOwner, object : OverlayObserver<DriverResponse>() {
            override fun showData(t: DriverResponse) {
                // An edit response refreshes the saved profile and the settings that later updates
                // start from, but does not rebind, so the fields keep what the user typed.
                vm.saveDriverProfile(t.data)
                settings = getSavedDriverInfo()
            }
        })
    }

    private fun observeDeactivateUser() {
        vm.deactivateAccountLiveData.observe(viewLifecycleOwner, object : OverlayObserver<DriverResponse>() {
            // After a deactivation request succeeds, the confirmation snackbar is shown and the
            // profile is requested again.
            override fun showData(t: DriverResponse) {
                showDeactivateSnackBar()
                vm.getProfile()
            }
        })
    }

    /**
     * Both connection callbacks rebuild the options menu, because onCreateOptionsMenu hides Edit
     * and Done while offline.
     */
    override fun onNetworkFailure() {
        super.onNetworkFailure()
        activity?.invalidateOptionsMenu()
    }

    override fun onNetworkEstablished() {
        super.onNetworkEstablished()
        activity?.invalidateOptionsMenu()
    }

    /**
     * Rebuilds the screen from the saved profile and always ends in locked view mode. Order
     * matters: settings is assigned before the configure steps, which all read it, and the
     * spinners get their adapters and first selections before configureDriverProfile attaches
     * their listeners.
     */
    private fun bindData() {
        lockFields()

        val countries = vm.getCountries()
        settings = getSavedDriverInfo()
        val units = arrayListOf<String>(MILES, KILOMETERS)

        configureAccountDeactivationAbility(settings)
        setCarrierOnClickListener(settings)
        configureCountrySpinner(countries)
        configureUnitsSpinner(units)
        configureHosSupport()
        configureDriverProfile(isCoDriverProfile, units, countries)
        setupFieldsBindings()
        validateEmailOnFocusChange()
        setupSettingsTexts()
        setupLicenseState()
        configurePhoneNumber()
        processCustomerNumbers()

        Util.hideKeyboardFrom(activity)
        // Animates later visibility changes inside the container, such as the phone row appearing
        // when the fields unlock.
        binding.container.layoutTransition = LayoutTransition()

        binding.logOut.visibility = View.GONE
        // Change password is hidden for a demo driver and whenever editing is disabled, which
        // includes every co-driver profile.
        binding.changePassword.visibility =
            if (Util.isDriverDemoUser(vm.getSavedDriverInfo()) || isEditingDisabled()) View.GONE else View.VISIBLE
    }

    private fun configureDriverProfile(
        isCoDriverProfile: Boolean,
        units: ArrayList<String>,
        countries: List<String>
    ) {
        // A driver gets the unit and country listeners and the country name; a co-driver instead
        // has the whole driver settings section hidden and the co-driver hint shown.
        if (!isCoDriverProfile) {
            setUnitSpinnerOnItemSelectedListener(units)
            settings.country?.let {
                // A Locale with an empty language and the stored region code yields the country's
                // display name in the device language; for example, "US" gives "United States"
                // when the default locale is English.
                val locale = Locale("", it)
                binding.country.setText(locale.displayCountry)
            }
            countrySpinnerSetOnClickListener(countries)
            binding.coDriverHint.visibility = View.GONE
        } else {
            binding.driverSettings.visibility = View.GONE
            binding.coDriverHint.visibility = View.VISIBLE
        }
    }

    private fun configureHosSupport() {
        // hasHoSSupport also decides, in setupLicenseState and unlockFields, whether the license
        // row appears and whether names can be edited.
        if (vm.hasHoSSupport()) {
            binding.changePasswordText.setText(R.string.change_password)
            binding.carrierInfoLayout.visibility = View.VISIBLE
        } else {
            binding.carrierInfoLayout.visibility = View.GONE
        }
    }

    /**
     * Shows the default customer container only when all three hold: a driver setting named
     * DEFAULT_CUSTOMER_NUMBER exists, one of the profile's customer numbers has customersNumber
     * equal to its value, and editing is enabled. If there are duplicates, the last matching
     * setting and the last matching customer number win. Otherwise the container, the grandparent
     * of the customerNumber view, is hidden.
     */
    private fun processCustomerNumbers() {
        var customerNumberAdded = false
        val setting =
            settings.driverSettings.findLast { "DEFAULT_CUSTOMER_NUMBER" == it.settingName }
        val customerNumber: CustomerNumber? = setting?.let { customerNumberSetting ->
            settings.customerNumbers.filter { it.customersNumber == customerNumberSetting.settingValue }.lastOrNull()
        }

        customerNumber?.takeIf { !isEditingDisabled() }?.let {
            configureCustomerNumber(it, customerNumber.customerNumber)

            customerNumberAdded = true
        }

        if (!customerNumberAdded) {
            (binding.customerNumber.parent.parent as View).visibility = View.GONE
        }
    }

    /**
     * Overwrites the fields on every bind, so text typed but not yet saved is replaced by the
     * saved profile.
     */
    private fun setupSettingsTexts() {
        binding.email.setText(settings.email)
        binding.name.setText(settings.givenName)
        binding.lastName.setText(settings.surName)
        binding.userid.setText(settings.userName)
        binding.phoneNumber.setText(settings.phone)
    }

    /**
     * Whenever one of these fields is cleared to empty, its error is hidden, so an empty field
     * shows no error until it is validated again.
     */
    private fun setupFieldsBindings() {
        binding.email.editText?.let {
            it.textChanges()
                .filter { text -> text.isEmpty() }
                .subscribe {
                    binding.email.hideError()
                }
        }

        binding.name.editText?.let {
            it.textChanges()
                .filter { text -> text.isEmpty() }
                .subscribe {
                    binding.name.hideError()
                }
        }

        binding.lastName.editText?.let {
            it.textChanges()
                .filter { text -> text.isEmpty() }
                .subscribe {
                    binding.lastName.hideError()
                }
        }
    }

    private fun setupLicenseState() {
        // The license row appears only when a license number exists and hasHoSSupport is true; the
        // state is shown as the text Util returns for the stored abbreviation.
        if (!TextUtils.isEmpty(settings.driverLicense) && vm.hasHoSSupport()) {
            binding.licenseNumber.setText(settings.driverLicense)
            binding.licenseState.setText(Util.getStateByAbbreviation(settings.driverLicenseState))
        } else {
            binding.licenseLayout.visibility = View.GONE
        }
    }

    /**
     * Fills the customer container and makes it visible. With more than one customer number, it
     * becomes clickable, shows the chevron and opens the customer list with a copy of the numbers.
     * With one or none, the chevron is INVISIBLE, keeping its space, and taps do nothing.
     */
    private fun configureCustomerNumber(customerNumber: CustomerNumber, detailsCustomerNumber: String?) {
        binding.customerName.text = customerNumber.name
        binding.customerNumber.text = getString(R.string.customer_number, detailsCustomerNumber)
        // StringUtils.isEmpty is true for both null and "", so the dot number line is hidden in
        // either case.
        if (!StringUtils.isEmpty(customerNumber.dotNumber)) {
            binding.dotNumber.visibility = View.VISIBLE
            binding.dotNumber.text = getString(R.string.dot_number, customerNumber.dotNumber)
        } else {
            binding.dotNumber.visibility = View.GONE
        }

        (binding.customerNumber.parent.parent as View).visibility = View.VISIBLE

        if (settings.customerNumbers.size > 1) {
            (binding.customerNumber.parent.parent as View).apply {
                isClickable = true
            }
            binding.chevron.visibility = View.VISIBLE
            (binding.customerNumber.parent.parent as View).setOnClickListener {
                val bundle = Bundle().apply {
                    putString("event_name", "profile_change_company")
                }
                // The tap is logged with event_name profile_change_company before navigating, so
                // the event is recorded even if the replacement fails.
                firebaseLogger?.logEvent(FirebaseConstants.TAP, bundle)

                navigator?.replaceFragment(
                    SettingsCustomersListFragment.newInstance(
                        ArrayList(settings.customerNumbers),
                        "Driver Details/Default Company"
                    )
                )
            }
        } else {
            binding.chevron.visibility = View.INVISIBLE
            (binding.customerNumber.parent.parent as View).apply {
                isClickable = false
            }
        }
    }

    private fun configureAccountDeactivationAbility(driverProfile: DriverProfile) {
        // Three states: when editing is disabled, both deactivation views are hidden; when a
        // deactivation setting already exists, the in-process view is shown and tapping it
        // explains the state; otherwise the deactivate view is shown and tapping it asks for
        // confirmation.
        if (!isEditingDisabled()) {
            if (UserConverter.isDeactivationSettingExists(driverProfile)) {
                binding.accountDeactivatedInProcess.visibility = View.VISIBLE
                binding.deactivateAccount.visibility = View.GONE

                accountDeactivationInfoButtonClick()
            } else {
                binding.accountDeactivatedInProcess.visibility = View.GONE
                binding.deactivateAccount.visibility = View.VISIBLE

                accountDeactivationClick()
            }
        } else {
            binding.accountDeactivatedInProcess.visibility = View.GONE
            binding.deactivateAccount.visibility = View.GONE
        }
    }

    private fun accountDeactivationInfoButtonClick() {
        binding.accountDeactivatedInProcess.setOnClickListener {
            showInfoAlert()
        }
    }

    /**
     * Shows an information dialog about the pending deactivation; its only button, OK, just
     * dismisses it.
     */
    private fun showInfoAlert() {
        activity?.let {
            AlertDialog.Builder(it).apply {
                setPositiveButton(R.string.ok) { _, _ -> }
                setTitle(getString(MainR.string.account_deactivation))
                setMessage(getString(MainR.string.account_deactivation_in_process))
                create()?.show()
            }
        }
    }

    private fun accountDeactivationClick() {
        binding.accountDeactivation.setOnClickListener {
            showAccountDeactivationDialog()
        }
    }

    /**
     * The deactivation request is sent only after the driver confirms, and cancel does nothing.
     * The result comes back through deactivateAccountLiveData, handled in observeDeactivateUser.
     */
    private fun showAccountDeactivationDialog() {
        val dialog = activity?.let {
            AlertDialog.Builder(it).apply {
                setPositiveButton(MainR.string.send_request) { _, _ ->
                    vm.deactivateAccount()
                }
                setNegativeButton(R.string.common_cancel) { _, _ -> }
                setTitle(MainR.string.account_deactivate_title)
                setMessage(MainR.string.account_deactivate_description)
            }.create()
        }

        // Buttons exist only once the dialog has been shown
        dialog?.show()
        // Turning off all caps keeps both button labels in the casing of their string resources.
        dialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.isAllCaps = false
        dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isAllCaps = false
    }

    /**
     * skipInitialValue drops the focus state emitted on subscription, so the email is not marked
     * invalid before the user has touched it. Gaining focus clears the error; losing focus shows
     * one only when Util.isValidEmail rejects the text.
     */
    private fun validateEmailOnFocusChange() {
        binding.email
            .focusChanges().skipInitialValue().apply {
                subscribe { hasFocus ->
                    if (hasFocus) {
                        binding.email.hideError()
                    } else {
                        if (!Util.isValidEmail(binding.email.getText())) {
                            binding.email.showError()
                        } else {
                            binding.email.hideError()
                        }
                    }
                }
            }
    }

    private fun configurePhoneNumber() {
        // Hides the phone row when the profile has no phone; unlockFields shows it again so a
        // number can be entered.
        if (StringUtils.isEmpty(settings.phone)) {
            binding.phoneNumber.visibility = View.GONE
        } else {
            binding.phoneNumber.visibility = View.VISIBLE
        }

        // The platform watcher formats digits as a US number while the user types, and the second
        // watcher is the error-aware watcher of ErrorTextInputLayout.
        val phoneNumberFormatter = PhoneNumberFormattingTextWatcher(Locale.US.country)
        binding.phoneNumber.addTextChangedListener(phoneNumberFormatter)

        binding.phoneNumber.addTextChangedListener(
            ErrorTextInputLayout.ErrorTextViewAwareTextWatcher(binding.phoneNumber)
        )

        binding.phoneNumber.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.phoneNumber.editText?.inputType = InputType.TYPE_CLASS_PHONE
        // Pressing Done on the keyboard runs the same phone validation as saving. Returning false
        // leaves the action unconsumed, so the keyboard's default Done handling still runs.
        binding.phoneNumber.editText?.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!validatePhoneNumber()) {
                    binding.phoneNumber.showError()
                } else {
                    binding.phoneNumber.hideError()
                }
            }
            false
        })
    }

    private fun setUnitSpinnerOnItemSelectedListener(units: ArrayList<String>) {
        // Position 0 is miles and 1 is kilometers, matching the units list. Each selection updates
        // the label, stores the choice in the view model and records the localized unit name as
        // the distance_units user property.
        binding.unitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                binding.unit.setText(units[position])
                val isMilesUnitSelected = position == 0
                vm.setUnitValue(isMilesUnitSelected)
                val distanceUnitsValue = if (isMilesUnitSelected) getString(MainR.string.miles_profile)
                else getString(MainR.string.km_profile)

                firebaseLogger?.setUserProperty("distance_units", distanceUnitsValue)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    private fun countrySpinnerSetOnClickListener(countries: List<String>) {
        // A country selection takes effect at once: it is written into settings, shown by display
        // name, passed to the view model and sent as a profile update without waiting for Done.
        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) { }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val locale = Locale("", countries[position])
                settings.country = countries[position]
                binding.country.setText(locale.displayCountry)
                vm.setSelectedCountry(countries[position])

                updateUserProfile { it.country = countries[position] }
            }
        }
    }

    private fun configureUnitsSpinner(units: ArrayList<String>) {
        // requireContext throws IllegalStateException when the fragment is not attached; the catch
        // then skips the adapter, but the selection code below still runs.
        try {
            binding.unitSpinner.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    units
                )
            )
        } catch (ex: IllegalStateException) {}

        // The initial selection follows the saved unit, index 0 for miles and 1 for kilometers;
        // passing false selects without animation.
        if (vm.isSavedUnitMiles()) {
            binding.unitSpinner.setSelection(0, false)
            binding.unit.setText(units[0])
        } else {
            binding.unitSpinner.setSelection(1, false)
            binding.unit.setText(units[1])
        }
        binding.unit.setText(units[binding.unitSpinner.selectedItemPosition])
    }

    private fun configureCountrySpinner(countries: List<String>) {
        binding.countrySpinner.setAdapter(
            CountryAdapter(
                activity,
                android.R.layout.simple_list_item_1,
                countries
            )
        )

        // Selects the stored country, or "US" when none is stored; indexOf returns -1 when the
        // code is not in the countries list.
        if (settings.country != null) {
            binding.countrySpinner.setSelection(countries.indexOf(settings.country), false)
        } else {
            binding.countrySpinner.setSelection(countries.indexOf("US"), false)
        }
    }

    private fun setCarrierOnClickListener(settings: DriverProfile) {
        // The listener keeps the profile passed at bind time; each rebind replaces it with a
        // listener holding the newer profile.
        binding.carrierInfo.setOnClickListener {
            navigator?.let {
                val fragment = SettingsCarrierInfoFragment.newInstance(settings)
                navigator?.replaceFragment(fragment)
            }
        }
    }

    /**
     * All binding reads go through this method, so the co-driver flag decides in one place which
     * saved profile is shown.
     */
    private fun getSavedDriverInfo(): DriverProfile {
        return if (!isCoDriverProfile) vm.getSavedDriverInfo() else vm.getSavedCoDriverInfo()
    }

    /**
     * @return true if edit is disabled
     */
    private fun isEditingDisabled(): Boolean = isCoDriverProfile || Modules.isEnabled("DRM-PL-COMPANY")

    /**
     * Returns to view-only mode: sets locked and rebuilds the menu, then gives the name, last name
     * and license fields the normal profile colors. The color step runs only while an activity
     * exists and is skipped if requireContext throws. Name, last name, phone and email are always
     * disabled, and an empty phone row is hidden because it cannot be filled while locked.
     */
    private fun lockFields() {
        locked = true
        if (activity != null) {
            activity?.invalidateOptionsMenu()
            try {
                val editableTextColor = ContextCompat.getColor(requireContext(), MainR.color.daynight_profile_field)
                val hintTextColor = ContextCompat.getColor(requireContext(), MainR.color.daynight_profile_field_hint)
                binding.name.editText?.setTextColor(editableTextColor)
                binding.lastName.editText?.setTextColor(editableTextColor)
                binding.licenseNumber.setTextColor(editableTextColor)
                binding.licenseState.setTextColor(editableTextColor)

                if (context != null) {
                    binding.name.textInput?.setDefaultHintTextColor(ColorStateList.valueOf(hintTextColor))
                }
                if (context != null) {
                    binding.lastName.textInput?.setDefaultHintTextColor(ColorStateList.valueOf(hintTextColor))
                }
                binding.licenseNumberLayout.setDefaultHintTextColor(ColorStateList.valueOf(hintTextColor))
                binding.licenseStateLayout.setDefaultHintTextColor(ColorStateList.valueOf(hintTextColor))
            } catch (ex: IllegalStateException) { }
        }
        binding.name.isEnabled = false
        binding.lastName.isEnabled = false
        binding.phoneNumber.isEnabled = false
        binding.email.isEnabled = false
        if (binding.phoneNumber.getText().isEmpty()) {
            binding.phoneNumber.visibility = View.GONE
        }
    }

    /**
     * Enters edit mode. With hasHoSSupport, the names stay disabled and the name and license
     * fields take the disabled color; without it, the names and license fields become editable.
     * Phone and email are enabled in both cases, and the phone row is shown even when empty.
     */
    private fun unlockFields() {
        locked = false
        activity?.invalidateOptionsMenu()
        if (vm.hasHoSSupport()) {
            binding.name.isEnabled = false
            binding.lastName.isEnabled = false
            try {
                val editableInactiveTextColor = ContextCompat.getColor(requireContext(), MainR.color.daynight_profile_field_disabled)
                binding.name.editText?.setTextColor(editableInactiveTextColor)
                binding.lastName.editText?.setTextColor(editableInactiveTextColor)
                binding.licenseNumber.setTextColor(editableInactiveTextColor)
                binding.licenseState.setTextColor(editableInactiveTextColor)

                if (context != null) {
                    binding.name.textInput?.setDefaultHintTextColor(ColorStateList.valueOf(editableInactiveTextColor))
                }
                if (context != null) {
                    binding.lastName.textInput?.setDefaultHintTextColor(ColorStateList.valueOf(editableInactiveTextColor))
                }
                binding.licenseNumberLayout.setDefaultHintTextColor(ColorStateList.valueOf(editableInactiveTextColor))
                binding.licenseStateLayout.setDefaultHintTextColor(ColorStateList.valueOf(editableInactiveTextColor))
            } catch (ex: java.lang.IllegalStateException) { }
        } else {
            binding.name.isEnabled = true
            binding.lastName.isEnabled = true
            binding.licenseState.isEnabled = true
            binding.licenseNumber.isEnabled = true
        }
        binding.phoneNumber.isEnabled = true
        binding.email.isEnabled = true
        binding.phoneNumber.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Menu states: nothing is inflated when editing is disabled; both items are hidden while
        // offline; Edit is shown when locked and Done when unlocked.
        if (!isEditingDisabled()) {
            inflater.inflate(R.menu.fragment_settings_edit, menu)

            if (isConnected()) {
                if (locked) {
                    menu.findItem(R.id.fragment_settings_done).isVisible = false
                    menu.findItem(R.id.fragment_settings_edit).isVisible = true
                } else {
                    menu.findItem(R.id.fragment_settings_done).isVisible = true
                    menu.findItem(R.id.fragment_settings_edit).isVisible = false
                }
            } else {
                menu.findItem(R.id.fragment_settings_done).isVisible = false
                menu.findItem(R.id.fragment_settings_edit).isVisible = false
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A tap rejected by FastClicksChecker is reported as not handled, so a rapid second tap
        // triggers nothing.
        if (FastClicksChecker.checkClick(item).not()) return false

        return when (item.itemId) {
            // Edit unlocks the fields, logs the edit screen and swaps the back listener, so back
            // presses are logged as coming from edit mode until Done swaps it back.
            R.id.fragment_settings_edit -> {
                unlockFields()
                firebaseLogger?.logScreenViewEvent("Driver Details/Edit")
                (activity as BaseActivity).setBackButtonListener { onBackButtonInEditClickListener() }

                true
            }
            R.id.fragment_settings_done -> {
                // Done needs valid names, a valid phone and a valid email. On success, the typed
                // values overwrite the request built from settings, the phone is normalized
                // through Util and the screen relocks. validateNames and validatePhoneNumber set
                // their own errors, so the failure branch adds only the phone and email messages.
                if (validateNames() && validatePhoneNumber() && Util.isValidEmail(binding.email.getText())) {
                    binding.phoneNumber.hideError()
                    binding.email.hideError()
                    updateUserProfile {
                        it.givenName = binding.name.getText()
                        it.surName = binding.lastName.getText()
                        it.email = binding.email.getText()
                        it.phone = Util.checkPhoneNubberAndFormat(binding.phoneNumber.getText())
                    }
                    lockFields()

                    firebaseLogger?.logScreenViewEvent("Driver Details/Main")
                    (activity as BaseActivity).setBackButtonListener { onBackButtonViewOnlyClickListener() }
                } else {
                    if (!validatePhoneNumber()) {
                        binding.phoneNumber.showError()
                    }
                    // The email error appears only when the field is non-empty and invalid, so an
                    // empty email blocks saving above without being flagged here.
                    if (binding.email.getText().isNotEmpty() && !Util.isValidEmail(binding.email.getText())) {
                        binding.email.showError()
                    }
                }
                true
            }
            else -> {
                false
            }
        }
    }

    private fun validatePhoneNumber(): Boolean {
        // Checks run in order: text failing Util.isPhoneNumberValid gets phone_error. Text that
        // passes it but begins with "1" still fails, with phone_error_1. Only text passing both
        // clears the error and returns true.
        return when {
            !Util.isPhoneNumberValid(binding.phoneNumber.getText()) -> {
                binding.phoneNumber.showError(R.string.phone_error)
                false
            }
            binding.phoneNumber.getText().startsWith("1") -> {
                binding.phoneNumber.showError(R.string.phone_error_1)
                false
            }
            else -> {
                binding.phoneNumber.hideError()
                true
            }
        }
    }

    private fun validateNames(): Boolean {
        // Both names are always checked, so each gets feedback in one pass. An empty or invalid
        // name gets name_error and a red highlight, a valid one its help text and a black
        // highlight, and the result is false if either fails.
        var result = true
        if (binding.name.getText().isEmpty() || !Util.isNameValid(binding.name.getText())) {
            binding.name.showError(R.string.name_error)
            Util.highlightViewInRed(binding.name.editText as EditText)
            result = false
        } else {
            binding.name.showHelp()
            Util.highlightViewInBlack(binding.name.editText as EditText)
        }
        if (binding.lastName.getText().isEmpty() || !Util.isNameValid(binding.lastName.getText())) {
            binding.lastName.showError(R.string.name_error)
            Util.highlightViewInRed(binding.lastName.editText)
            result = false
        } else {
            binding.lastName.showHelp()
            Util.highlightViewInBlack(binding.lastName.editText)
        }
        return result
    }

    private fun updateUserProfile(updateFields: (UpdateProfileRequest) -> Unit) {
        // The request starts from settings and the caller changes only the fields it edits.
        // settings itself is not changed here; it is refreshed when the edit response reaches
        // observeProfileEdit.
        val updateProfileRequest = vm.createProfileUpdateObj(settings)
        updateFields(updateProfileRequest)
        vm.updateProfile(updateProfileRequest)
    }

    private fun setLogOutOnClickListener() {
        binding.logOut.setOnClickListener {
            // A co-driver log-out signs out only the co-driver and closes the activity; a driver
            // log-out goes through Util.logout with the application's launch activity class.
            if (isCoDriverProfile) {
                vm.logOutCoDriver()
                activity?.finish()
            } else {
                Util.logout(requireContext(), (requireContext().applicationContext as MyApplication).getLaunchActivityClass())
            }
        }
    }

    private fun setChangePasswordOnClickListener() {
        binding.changePassword.setOnClickListener {
            navigator?.replaceFragment(SettingsChangeUsername())
        }
    }

    override fun noConnectionOverlapsContent() = true

    override fun onBecameVisible() {
        // Runs each time the fragment becomes visible: it re-enables the options menu, sets the
        // cross back button and the title, logs the main screen and restores the view-only back
        // listener.
        setHasOptionsMenu(true)
        setBackButton(BaseFragment.BackButtonType.CROSS)
        Util.setTitle(activity, R.string.title_driver_details)

        firebaseLogger?.logScreenViewEvent("Driver Details/Main")
        (activity as BaseActivity).setBackButtonListener { onBackButtonViewOnlyClickListener() }
    }

    private fun onBackButtonViewOnlyClickListener(): Boolean {
        // Both back listeners only log which mode the back press came from, view-only or edit, and
        // return false.
        firebaseLogger?.logStandardEvent(
            "UX",
            "Back Button Used",
            "Driver Details/Main"
        )
        return false
    }

    private fun onBackButtonInEditClickListener(): Boolean {
        firebaseLogger?.logStandardEvent(
            "UX",
            "Back Button Used",
            "Driver Details/Edit"
        )
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment keeps no view references after its view is destroyed;
        // any binding access after this throws.
        _binding = null
    }
}
