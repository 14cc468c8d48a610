/*
 * Runs a form where a driver records a fuel purchase (unit number, date, state or province, fuel
 * type, quantity, prices and a photo of the receipt), then submits it and uploads the photo. Form
 * state that has to outlive the view is kept in the activity-scoped NewReceiptViewModel. Listeners
 * and activity results write to it, and onViewCreated and onResume read it back. Submission runs
 * as a chain: addReceipt builds a FuelReceipt, and validateFieldsAndContinue may first validate
 * the unit remotely and then re-enter itself. performSubmit posts the receipt and keeps the
 * returned id, compressImageAndSend uploads the image under that id, and showConfirmation shows
 * the result. Until a state is chosen, each start tries to fill it in from the device's last known
 * location.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.gms.location.LocationServices
import com.google.common.io.ByteStreams
import com.branetor.eldmain.settings.SettingsCustomersListFragment
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.FullScreenActivity
import com.branetor.mobile.commoncomponents.client.model.CustomerNumber
import com.branetor.mobile.commoncomponents.client.model.DriverSettings
import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import com.branetor.mobile.commoncomponents.client.model.UnitCategory
import com.branetor.mobile.commoncomponents.client.model.ValidateVehicleResponse
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.ErrorDialog
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.singletons.ActivityLifecycleHandler
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.ViewAwareTextWatcher
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentNewReceiptBinding
import com.branetor.mobile.drivers.feature.fuelreceipt.di.NewReceiptViewModel
import com.branetor.mobile.drivers.fragments.dialogs.CalendarDialogFragment
import com.branetor.mobile.drivers.fragments.dialogs.CountrySelectorDialogFragment
import com.branetor.mobile.drivers.fragments.dialogs.ListDialogFragment
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import com.branetor.mobile.drivers.util.DecimalDigitsInputFilter
import com.branetor.mobile.drivers.util.Util as DriversUtil
import com.branetor.mobile.drivers.view.AutocompleteHeaderAdapter

import dagger.android.support.AndroidSupportInjection

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.apache.commons.lang3.BooleanUtils
import org.apache.commons.lang3.StringUtils
import org.apache.commons.text.WordUtils

/**
 * Implements DateSelectedListener so the calendar dialog opened in dateFieldClicked can report
 * back, and BackButtonListener so the host BaseActivity can route back presses here.
 */
class NewReceiptFragment : LoadingFragment2(), CalendarDialogFragment.DateSelectedListener,
    BaseActivity.BackButtonListener {
    /**
     * Set in onCreateView from an activity-scoped ViewModelProvider, so the same instance outlives
     * this fragment's view and is shared with anything else in the activity that asks for it;
     * reading it before onCreateView throws.
     */
    lateinit var newReceiptViewModel: NewReceiptViewModel

    /**
     * Filled by AndroidSupportInjection in onAttach, which runs before onCreateView needs it.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory<NewReceiptViewModel>

    /**
     * Non-null only between onCreateView and onDestroyView; asynchronous callbacks go through
     * binding? so that UI work is skipped once the view is gone.
     */
    private var binding: FragmentNewReceiptBinding? = null

    /**
     * One watcher is shared by the pricePerUnit and totalPrice fields, and each edit to either
     * field re-checks both of them.
     */
    private val dollarWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        // Non-empty text without a leading $ is rewritten through the dollar_price resource and
        // the cursor is moved to the end; that setText fires this watcher again, and the recursion
        // stops once the text starts with $.
        override fun afterTextChanged(s: Editable) {
            binding?.run {
                if (totalPrice.text.toString().isNotEmpty() && !totalPrice.text.toString()
                        .startsWith("$")
                ) {
                    totalPrice.setText(getString(R.string.dollar_price, totalPrice.text.toString()))
                    totalPrice.text?.length?.let { totalPrice.setSelection(it) }
                }

                if (pricePerUnit.text.toString().isNotEmpty() && !pricePerUnit.text.toString()
                        .startsWith("$")
                ) {
                    pricePerUnit.setText(getString(R.string.dollar_price,
                        pricePerUnit.text.toString()))
                    pricePerUnit.text?.length?.let { pricePerUnit.setSelection(it) }
                }

                // A single remaining character is cleared so the field can empty out: deleting the
                // 5 from "$5" leaves "$" (length 1), which is removed; the clear fires the watcher
                // once more with empty text, and nothing happens.
                if (s.length == 1) {
                    s.clear()
                }
            }

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Saved state is nested under the BUNDLE key, matching onSaveInstanceState; on a first
     * creation savedInstanceState is null and loadSavedState gets null.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentNewReceiptBinding.inflate(inflater, container, false)
        newReceiptViewModel = ViewModelProvider(requireActivity(),
            vmFactory).get(NewReceiptViewModel::class.java)
        val bundle = savedInstanceState?.getBundle(BUNDLE)
        newReceiptViewModel.loadSavedState(bundle)
        return binding?.root
    }

    /**
     * Runs on every start, so returning from the permission prompt or the background retries the
     * location-based fill while provinceSelected is still false.
     */
    override fun onStart() {
        super.onStart()
        findCurrentState()
    }

    /**
     * Does nothing once a state has been chosen. With fine location granted, it reads the cached
     * last location, and a null location (no fix cached) leaves the field empty. Otherwise it asks
     * for permission, and onRequestPermissionsResult repeats the lookup.
     */
    private fun findCurrentState() {
        if (newReceiptViewModel.provinceSelected.not()) {
            if (ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
                    requireContext())
                val task = fusedLocationProviderClient.lastLocation
                task.addOnSuccessListener { location ->
                    if (location != null) {
                        loadProvinceName(location)
                    }
                }

            } else {
                // The fragment's own requestPermissions is used so that the result is delivered to
                // this fragment's onRequestPermissionsResult.
                requestPermissions(
                    arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                    PERMISSION_REQUEST_ACCESS_FINE_LOCATION)
                return
            }
        }
    }

    /**
     * By this point the framework has put back the EditText contents, so the gallons or liters
     * labels are recomputed from the restored state text.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (!StringUtils.isEmpty(binding?.editTextState?.text?.toString()))
            setUnitLabels(binding?.editTextState?.text?.toString() ?: "")
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(view)
    }

    /**
     * The customer row is rebuilt on each resume from the driver profile as it stands then, for
     * example after coming back from the customer list opened in setCustomerNumber; validated
     * vehicle info is reapplied and the back listener registered again.
     */
    override fun onResume() {
        super.onResume()
        firebaseLogger?.let {
            it.setCurrentScreen(requireActivity(),
                "add_receipt",
                NewReceiptFragment::class.java.simpleName)
            it.logScreenViewEvent("Fuel Receipts/New Receipt")
        }
        setCustomerNumber()
        newReceiptViewModel.vehicleInfo?.run { showValidatedInfo(this) }
        (activity as BaseActivity).setBackButtonListener { onBackButtonClickListener() }
    }

    /**
     * Read back in onCreateView under the same BUNDLE key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(BUNDLE, newReceiptViewModel.saveState())
    }

    /**
     * The title follows the confirmed flag, which showConfirmation sets.
     */
    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.CROSS)
        if (newReceiptViewModel.confirmed) {
            Util.setTitle(activity, R.string.title_fragment_fuel_confirmation)
        } else {
            Util.setTitle(activity, R.string.title_fragment_fuel_summary)
        }
    }

    /**
     * Wires the form fields and then restores whatever the view model still holds: confirmation,
     * default unit, photo and vehicle info.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideErrors()
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.avenirltstd_heavy)
        binding?.run {
            gallonsParent.typeface = typeface
            stateParent.typeface = typeface
            dateParent.typeface = typeface
            fuelParent.typeface = typeface
            unitParent.typeface = typeface
            totalParent.typeface = typeface
            pricePerUnitParent.typeface = typeface

            // Returning false leaves the touch unconsumed, so the event still reaches views
            // underneath after focus has moved away from the inputs.
            focusRemover.setOnTouchListener { _, _ ->
                focusRemover.requestFocus()
                hideKeyboard(view)
                false
            }
            // The integer-digit count given to the gallons filter defaults to 4; when
            // fuelQuantityMax is configured it becomes the digit count of its integer part, e.g.
            // 650.0 → 650 → "650" → 3.
            var gallonDigits = 4
            DriverPreferencesHelper.getInstance().validationSettings.fuelQuantityMax?.also {
                gallonDigits = it.toInt().toString().length
            }

            // Any country other than exactly "US" gets the province hint; a null country keeps the
            // hint from the layout.
            val localCountry = DriverPreferencesHelper.getInstance().country
            if (localCountry != null) {
                stateParent.hint = if (localCountry != "US") {
                    getString(R.string.hint_province)
                } else {
                    getString(R.string.hint_state)
                }
            }


            // Unit numbers are capped at 10 characters.
            unitNumber.filters = arrayOf(InputFilter.LengthFilter(10))
            pricePerUnit.filters = arrayOf(DecimalDigitsInputFilter(2, 3))
            totalPrice.filters = arrayOf(DecimalDigitsInputFilter(4, 2))
            gallons.filters = arrayOf(DecimalDigitsInputFilter(gallonDigits, 3))

            // Both price fields share dollarWatcher, so each of them is prefixed with $ as the
            // user types.
            pricePerUnit.addTextChangedListener(dollarWatcher)
            totalPrice.addTextChangedListener(dollarWatcher)

            addPhoto.setOnClickListener(this@NewReceiptFragment::callCamera)
            addPhotoFromGallery.setOnClickListener(this@NewReceiptFragment::callGallery)
            photoRemove.setOnClickListener(this@NewReceiptFragment::removePhoto)
            stateSpinner.setOnClickListener(this@NewReceiptFragment::stateSpinnerClicked)
            dateFieldLayout.setOnClickListener(this@NewReceiptFragment::dateFieldClicked)
            fuelTypeSpinner.setOnClickListener(this@NewReceiptFragment::fuelTypeClicked)
            addReceipt.setOnClickListener(this@NewReceiptFragment::addReceipt)

            // On Done, a non-blank unit is validated right away; returning false leaves the IME
            // action unconsumed.
            unitNumber.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    unitNumber.dismissDropDown()
                    if (StringUtils.isNotBlank(unitNumber.text.toString())) {
                        newReceiptViewModel.needToCheckVehicle = true
                        loadVehicleValidationData(unitNumber.text.toString())
                    }
                }
                return@setOnEditorActionListener false
            }
            // Any edit invalidates an earlier validation: the unit counts as incorrect and needing
            // a check until a new response arrives, and the telematics notice and unit error are
            // hidden.
            unitNumber.addTextChangedListener(object : ViewAwareTextWatcher(unitNumber) {
                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)
                    newReceiptViewModel.isUnitCorrect = false
                    newReceiptViewModel.needToCheckVehicle = true
                    telematic.visibility = View.GONE
                    unitNumberError.visibility = View.INVISIBLE
                }
            })

            totalPrice.addTextChangedListener(object : ViewAwareTextWatcher(totalPrice) {
                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)
                    totalPriceError.visibility = View.INVISIBLE
                }
            })
            dateField.addTextChangedListener(object : ViewAwareTextWatcher(totalPrice) {
                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)
                    dateFieldError.visibility = View.INVISIBLE
                }
            })
            editTextFuel.addTextChangedListener(object : ViewAwareTextWatcher(totalPrice) {
                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)
                    editTextFuelError.visibility = View.INVISIBLE
                }
            })
            gallons.addTextChangedListener(object : ViewAwareTextWatcher(gallons) {
                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)
                    gallonsError.visibility = View.INVISIBLE
                }
            })
            pricePerUnit.addTextChangedListener(object : ViewAwareTextWatcher(pricePerUnit) {
                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)
                    pricePerUnitError.visibility = View.INVISIBLE
                }
            })
        }
        // A receipt already confirmed (for example when the view is recreated after submission)
        // re-runs showConfirmation; this relies on the submit path having stored both receipt and
        // vehicleInfo.
        if (newReceiptViewModel.confirmed) {
            val receipt: FuelReceipt = newReceiptViewModel.receipt!!
            val validateVehicleResponse: ValidateVehicleResponse = newReceiptViewModel.vehicleInfo!!
            showConfirmation(receipt, validateVehicleResponse)
        }


        val hostActivity = requireActivity()

        // Recent units saved per user by showValidatedInfo feed the autocomplete suggestions.
        val unitsRecentList: Set<String> = DriverPreferencesHelper.getInstance().getRecentUnit(
            PreferencesHelper.getInstance().currentUser)


        val adapter = AutocompleteHeaderAdapter(
            hostActivity,
            R.layout.item_locations_search_suggestion,
            R.id.text,
            unitsRecentList
        )


        adapter.setMaxSize(2)
        binding?.unitNumber?.setAdapter(adapter)
        // When the field gains focus, the drop-down opens in a posted runnable, so it runs after
        // focus handling, and only when the user has recent units; the set is re-read because
        // showValidatedInfo may have added one. When focus leaves a non-empty field, the unit is
        // validated.
        binding?.unitNumber?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (isAdded) {
                    binding?.unitNumber?.post {

                        val recentUnits: Set<String> = DriverPreferencesHelper.getInstance()
                            .getRecentUnit(PreferencesHelper.getInstance().currentUser)

                        if (recentUnits.size != 0) {
                            binding?.unitNumber?.showDropDown()
                        }
                    }
                }
            } else {
                if (!hasFocus && isAdded) {
                    if (binding?.unitNumber?.text?.isNotEmpty() == true) {
                        newReceiptViewModel.needToCheckVehicle = true
                        binding?.unitNumber?.text?.toString()?.also { loadVehicleValidationData(it) }
                    }
                }
                binding?.unitNumber?.dismissDropDown()
            }
        }

        // Posted so that it runs after any drop-down opened by the initial focus, leaving the
        // field closed when the form first appears.
        binding?.unitNumber?.post { binding?.unitNumber?.dismissDropDown() }
        setCustomerNumber()


        // The default unit from the driver preferences is filled in and validated at once; setText
        // first fires the unit watcher, which marks the unit unchecked before the request starts.
        var unitName: String? = null
        DriversUtil.findDefaultUnit(DriverPreferencesHelper.getInstance())?.let {
            unitName = it.unitNumber
        }


        if (StringUtils.isEmpty(unitName).not()) {
            binding?.unitNumber?.setText(unitName)
            unitName?.also { loadVehicleValidationData(it) }
        }


        // An empty path, which removePhoto stores, is skipped. inSampleSize 4 decodes a quarter of
        // the width and height, so a 4000×3000 photo previews at 1000×750, and RGB_565 stores 2
        // bytes per pixel.
        newReceiptViewModel.photoPath?.run {
            if (isNotEmpty()) {
                val photoFile = File(this)
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.RGB_565
                options.inSampleSize = 4
                if (photoFile.exists()) {
                    val bitmap = BitmapFactory.decodeFile(photoFile.absolutePath, options)
                    binding?.photoImageView?.setImageBitmap(bitmap)
                    (binding!!.photoImageView.parent as View).visibility = View.VISIBLE
                    (binding!!.addPhoto.parent as View).visibility = View.GONE
                } else {
                    Toast.makeText(context, "Image can not be loaded", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // A gallery pick is restored through MediaStore at full resolution; a failure only logs
        // and shows a toast.
        if (newReceiptViewModel.photoUri != null) {
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver,
                    newReceiptViewModel.photoUri)
                binding?.photoImageView?.setImageBitmap(bitmap)
                (binding!!.photoImageView.parent as View).visibility = View.VISIBLE
                (binding!!.addPhoto.parent as View).visibility = View.GONE

            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(context, "Image can not be loaded", Toast.LENGTH_SHORT).show()
            }
        }
        newReceiptViewModel.vehicleInfo?.run {
            showValidatedInfo(this)
        }
    }

    /**
     * Finds the DEFAULT_CUSTOMER_NUMBER setting, then the customer whose number equals its value;
     * in both loops the last match wins. The whole row (the grandparent of customerNumber) is
     * hidden when either one is missing. It can be tapped only when the profile has more than one
     * customer, and the tap opens the customer list.
     */
    private fun setCustomerNumber() {
        val driverProfile = DriverPreferencesHelper.getInstance().driverProfile
        var defaultCustomerSetting: DriverSettings? = null
        var defaultCustomer: CustomerNumber? = null

        driverProfile.driverSettings.forEach {
            if ("DEFAULT_CUSTOMER_NUMBER" == it.settingName) {
                defaultCustomerSetting = it
            }
        }
        binding?.apply {
            val setting = defaultCustomerSetting
            if (setting == null) {
                (this.customerNumber.parent.parent as View).visibility = View.GONE
            } else {
                driverProfile.customerNumbers.forEach {
                    if (it.customersNumber == setting.settingValue) {
                        defaultCustomer = it
                    }
                }

                val customer = defaultCustomer
                if (customer != null) {
                    customerName.text = customer.name
                    (this@NewReceiptFragment.binding!!.customerNumber.parent.parent as View).visibility =
                        View.VISIBLE
                    if (DriverPreferencesHelper.getInstance().driverProfile.customerNumbers.size > 1) {
                        (this@NewReceiptFragment.binding!!.customerNumber.parent.parent as View).isClickable =
                            true
                        (this@NewReceiptFragment.binding!!.customerNumber.parent.parent as View).setOnClickListener {
                            val fragment = SettingsCustomersListFragment
                                .newInstance(ArrayList(DriverPreferencesHelper.getInstance().driverProfile.customerNumbers),
                                    "Fuel Receipts/Default Company")
                            navigator!!.replaceFragment(fragment)
                        }
                    } else {
                        (this@NewReceiptFragment.binding!!.customerNumber.parent.parent as View).isClickable =
                            false
                    }
                } else {
                    (this@NewReceiptFragment.binding!!.customerNumber.parent.parent as View).visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Only these four error views are reset; the date, state, fuel and photo errors keep their
     * layout visibility.
     */
    private fun hideErrors() {
        binding?.run {
            gallonsError.visibility = View.INVISIBLE
            totalPriceError.visibility = View.INVISIBLE
            pricePerUnitError.visibility = View.INVISIBLE
            unitNumberError.visibility = View.INVISIBLE
        }
    }

    /**
     * The lookup key is upper-cased and trimmed, so " ab12 " is sent as "AB12"; the field text
     * itself is left unchanged.
     */
    fun loadVehicleValidationData(number: String) {

        val unitNameInput = StringUtils.trim(StringUtils.upperCase(number))

        newReceiptViewModel
            .validateVehicle(unitNameInput,
                object : BaseFragment.FragmentSubscriber<ValidateVehicleResponse>() {

                    override fun doOnNext(validateVehicleResponse: ValidateVehicleResponse) {
                        showData(validateVehicleResponse)
                        binding?.progressBar?.visibility = View.GONE
                        newReceiptViewModel.needToCheckVehicle = false
                    }

                    // needToCheckVehicle stays true on failure, so onNetworkEstablished retries
                    // when connectivity returns; the dialog is shown only while the app is in the
                    // foreground.
                    override fun doOnError(e: Throwable) {
                        binding?.progressBar?.visibility = View.GONE
                        if (ActivityLifecycleHandler.getInstance().isApplicationInForeground) {
                            showError()
                        }
                    }

                    // vehicleInfo is cleared before the request, so validateFieldsAndContinue will
                    // not use a response that belongs to the previous unit.
                    override fun onStart() {
                        super.onStart()
                        binding?.progressBar?.visibility = View.VISIBLE
                        newReceiptViewModel.vehicleInfo = null
                    }

                    private fun showData(validateVehicleResponse: ValidateVehicleResponse) {
                        showValidatedInfo(validateVehicleResponse)
                    }

                    private fun showError() {
                        if (isAdded) {
                            val dialog = ErrorDialog.newInstance(-1, R.string.unit_error, null)
                            if (!dialog.isAdded) {
                                dialog.show(requireActivity().supportFragmentManager, "error")
                            }
                        }
                    }

                })
    }

    /**
     * Acts only on a unit that validateUnitNumber accepts. It records the trimmed field text as a
     * recent unit for the user and adds it to the suggestions. It stores the response, overwrites
     * the fuel type from the vehicle, and shows or hides the telematics notice.
     */
    private fun showValidatedInfo(validateVehicleResponse: ValidateVehicleResponse) {
        binding?.run {
            if (validateUnitNumber(validateVehicleResponse)) {
                val unitName = unitNumber.text.toString().trim()

                DriverPreferencesHelper.getInstance()
                    .saveRecentUnit(PreferencesHelper.getInstance().currentUser, unitName)
                val adapter: ArrayAdapter<String> =
                    unitNumber.adapter as ArrayAdapter<String>
                adapter.add(unitName)
                adapter.notifyDataSetChanged()
                newReceiptViewModel.vehicleInfo = validateVehicleResponse
                val vehicleInfo: ValidateVehicleResponse = newReceiptViewModel.vehicleInfo!!


                // A vehicle fuel type found case-insensitively in the fuelTypes array is shown as
                // "CNG" unchanged or otherwise title-cased ("DIESEL" → "Diesel"); anything else
                // becomes the "other" fuel type.
                if (DriversUtil.arrayContainsCaseInsensitive(vehicleInfo.fuelType,
                        resources.getStringArray(R.array.fuelTypes))) run {
                    if (vehicleInfo.fuelType == "CNG") {
                        editTextFuel.setText(vehicleInfo.fuelType)
                    } else {
                        editTextFuel.setText(WordUtils.capitalizeFully(vehicleInfo.fuelType))
                    }
                }
                else run {
                    editTextFuel.setText(R.string.fuel_type_other)
                }

                // Only an explicit true shows the green check; false or null shows the blue panel
                // saying paper logs are required.
                if (validateVehicleResponse.hasTelematicsDevice == true) {
                    telematic.visibility = View.GONE
                    unitNumber.setCompoundDrawablesWithIntrinsicBounds(0,
                        0,
                        R.drawable.ic_green_check,
                        0)
                } else {
                    telematic.visibility = View.VISIBLE
                    telematic.background = ResourcesCompat.getDrawable(resources,
                        R.drawable.blue_rounded_frame,
                        null)
                    telematicHeaderText.setText(R.string.paper_dtr_required)
                    telematicHeaderIcon.setImageDrawable(VectorDrawableCompat
                        .create(resources,
                            R.drawable.ic_blue_info,
                            activity?.theme))
                    telematicBody.setText(R.string.telematic_device_not_detected_body)
                }
            } else {
                telematic.visibility = View.GONE
            }
        }
    }

    /**
     * Repeats the unit validation after connectivity returns, but only if the last attempt did not
     * succeed and the field is not empty.
     */
    override fun onNetworkEstablished() {
        super.onNetworkEstablished()
        if (newReceiptViewModel.needToCheckVehicle) {
            binding?.unitNumber?.text?.let {
                if (it.isNotEmpty()) {
                    loadVehicleValidationData(it.toString())
                }
            }
        }
    }


    /**
     * A click that FastClicksChecker rejects is ignored; otherwise the photo error is hidden
     * before the camera opens.
     */
    private fun callCamera(v: View) {
        if (!FastClicksChecker.checkClick(v)) {
            return
        }
        binding?.run {
            photoError.visibility = View.INVISIBLE
        }
        callPhotoIntent()
    }

    /**
     * Same guard as callCamera, but opens the document picker instead.
     */
    private fun callGallery(v: View) {
        if (!FastClicksChecker.checkClick(v)) {
            return
        }
        binding?.run {
            photoError.visibility = View.INVISIBLE
        }
        callGalleryIntent()
    }

    /**
     * Both photo sources are cleared before the click check runs; submission decides whether a
     * photo is present from the preview's visibility, not from these fields.
     */
    private fun removePhoto(v: View) {
        newReceiptViewModel.photoUri = null
        newReceiptViewModel.photoPath = ""
        if (!FastClicksChecker.checkClick(v)) {
            return
        }
        binding?.run {
            (photoImageView.parent as View).visibility = View.GONE
            (addPhoto.parent as View).visibility = View.VISIBLE
        }
    }

    /**
     * The chosen state comes back through onActivityResult under REQUEST_CODE_STATE in the STATE
     * extra.
     */
    private fun stateSpinnerClicked(v: View) {

        if (!FastClicksChecker.checkClick(v)) {
            return
        }

        val countryFragment = CountrySelectorDialogFragment.newInstance()
        countryFragment.setTargetFragment(this, REQUEST_CODE_STATE)
        countryFragment.show(parentFragmentManager, "dialog")

    }

    /**
     * The selectable range runs from 13 months before today up to today, with every bound
     * truncated to midnight, and the dialog opens on today.
     */
    private fun dateFieldClicked(v: View) {
        if (!FastClicksChecker.checkClick(v)) {
            return
        }
        val lastCalendar = Util.truncateToDay(Calendar.getInstance())
        val todayCalendar = Util.truncateToDay(Calendar.getInstance())
        lastCalendar.add(Calendar.MONTH, -13)
        val initialDate = Util.truncateToDay(Calendar.getInstance())
        val calendarDialog =
            CalendarDialogFragment.newInstance(lastCalendar, todayCalendar, initialDate)
        calendarDialog.listener = this
        calendarDialog.show(childFragmentManager, null)
    }

    /**
     * The pick comes back through onActivityResult under REQUEST_CODE_FUEL in the RESULT extra.
     */
    private fun fuelTypeClicked(v: View) {
        if (!FastClicksChecker.checkClick(v)) {
            return
        }
        val data = resources.getStringArray(R.array.fuelTypes)
        val fuelTypeFragment = ListDialogFragment.newInstance("Fuel", data)
        fuelTypeFragment.setTargetFragment(this, REQUEST_CODE_FUEL)
        fuelTypeFragment.show(parentFragmentManager, "dialog")
    }

    /**
     * The tap event is logged before any guard. With a receipt id already stored, only the photo
     * upload is retried: the form is not read again and the fast-click check is skipped.
     */
    fun addReceipt(v: View) {

        val bundle = Bundle()
        bundle.putString("content_levels", "fuel_receipts")
        bundle.putString("event_name", "submit_receipt")
        firebaseLogger?.logEvent(FirebaseConstants.TAP, bundle)

        if (newReceiptViewModel.submittedReceiptId != null) {
            compressImageAndSend(newReceiptViewModel.submittedReceiptId)
        } else {

            if (!FastClicksChecker.checkClick(v)) {
                return
            }

            binding?.run {

                // The new receipt is stored in the view model before validation, because
                // priceIsCorrect, quantityIsCorrect and pricePerUnitIsCorrect read it from there.
                val receipt = FuelReceipt()
                newReceiptViewModel.receipt = receipt
                receipt.unitNumber = unitNumber.text.toString()
                receipt.companyName = DriverPreferencesHelper.getInstance().getDriverCustomer().name
                receipt.customerNumber = DriverPreferencesHelper.getInstance().getDriverCustomer().customerNumber
                val fuelDate = DriversUtil.asDate(dateField.text.toString())
                receipt.fuelDate = fuelDate?.time

                receipt.fuelType = editTextFuel.text.toString()


                // Only "$" followed by an optional sign and a number ending in a digit is parsed:
                // "$3.459" → 3.459, while "3.459" or "$3." become zero.
                val pricePerUnitText = pricePerUnit.text.toString()
                receipt.pricePerQuantity =
                    if (pricePerUnitText.isNotEmpty() && pricePerUnitText.matches("\\\$[-+]?\\d*\\.?\\d+".toRegex())) {
                        BigDecimal(pricePerUnitText.replace("$", ""))
                    } else {
                        BigDecimal.ZERO
                    }


                // Same number pattern without the $, so "52.5" → 52.5, and "" or "52." → zero.
                val gallonsText = gallons.text.toString()
                receipt.fuelQuantity =
                    if (gallonsText.isNotEmpty() && gallonsText.matches("""${"[-+]?\\d*\\.?\\d+"}""".toRegex())) {
                        BigDecimal(gallonsText)
                    } else {
                        BigDecimal.ZERO
                    }

                val totalPriceText = totalPrice.text.toString()
                receipt.totalCost =
                    if (totalPriceText.isNotEmpty() && totalPriceText.matches("\\\$[-+]?\\d*\\.?\\d+".toRegex())) {
                        BigDecimal(totalPriceText.replace("$", ""))
                    } else {
                        BigDecimal.ZERO
                    }


                // The state code is looked up in Util.states using the displayed state text as the
                // key.
                receipt.stateProvince = Util.states[editTextState.text.toString()]
                receipt.driverId = DriverPreferencesHelper.getInstance().getUserProfile().driverId
                // No image goes with the receipt itself; the photo is sent afterwards by
                // compressImageAndSend using the receipt id.
                receipt.scannedReceipt = ""

                validateFieldsAndContinue(receipt)
            }
        }
        //This else is ok, we have submitted the receipt, but we have failed uploading the photo,
        //so we want to avoid submitting it twice.
    }


    /**
     * photoUri is cleared once a photo is taken, so the upload reads the camera file. FileProvider
     * URIs are private, so every activity that can handle the capture intent is granted read and
     * write access. If creating the file throws, nothing is launched.
     */
    private fun callPhotoIntent() {
        var photoFile: File? = null
        if (requireContext().packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA)
        ) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
                try {
                    photoFile = DriversUtil.createImageFile()
                    newReceiptViewModel.photoPath = photoFile!!.absolutePath
                } catch (ex: IOException) {
                }
                if (photoFile != null) {
                    val photoURI = FileProvider.getUriForFile(requireContext(),
                        requireContext().packageName + ".fileprovider",
                        photoFile)
                    val resInfoList = requireActivity().packageManager
                        .queryIntentActivities(takePictureIntent,
                            PackageManager.MATCH_DEFAULT_ONLY)
                    for (resolveInfo in resInfoList) {
                        val packageName = resolveInfo.activityInfo.packageName
                        requireActivity().grantUriPermission(packageName,
                            photoURI,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        } else {
            val dialog = ErrorDialog
                .newInstance(-1, R.string.camera_not_available, null)
            if (!dialog.isAdded) {
                dialog.show(requireActivity().supportFragmentManager, "error")
            }
        }
    }

    /**
     * photoPath is cleared once an image is picked, so compressImageAndSend reads from the picked
     * URI instead of a file path.
     */
    private fun callGalleryIntent() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_CODE_GET_IMAGE)
    }

    /**
     * If no vehicle info exists yet and a unit was typed, validation is requested and this method
     * returns at once. The response stores the vehicle, grades the unit, and calls this method
     * again, which now passes the first check. After that, each field is checked in order, and
     * later checks on the same error view decide what stays shown.
     */
    private fun validateFieldsAndContinue(receipt: FuelReceipt) {
        var needToValidate: Boolean = false
        if (newReceiptViewModel.vehicleInfo == null) {
            val unitNumber = receipt.unitNumber
            if (!unitNumber.isNullOrEmpty()) {
                newReceiptViewModel
                    .validateVehicle(unitNumber, object : Observer<ValidateVehicleResponse> {
                        override fun onComplete() {

                        }

                        override fun onError(e: Throwable) {

                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(validateVehicleResponse: ValidateVehicleResponse) {
                            newReceiptViewModel.vehicleInfo = validateVehicleResponse
                            validateUnitNumber(validateVehicleResponse)
                            validateFieldsAndContinue(receipt)
                        }

                    })
                needToValidate = true
            }
        }
        if (needToValidate) {
            return
        }
        var fieldsAreCorrect = true
        binding?.run {

            if (!priceIsCorrect()) {
                Util.highlightViewInRed(totalPrice)
                totalPriceError.visibility = View.VISIBLE
                fieldsAreCorrect = false
            } else {
                Util.highlightViewInBlack(totalPrice)
                totalPriceError.visibility = View.INVISIBLE
            }
            if (!pricePerUnitIsCorrect()) {
                Util.highlightViewInRed(pricePerUnit)
                // The maximum shown in the error is cut down to a whole number: 13.99 → "13".
                val decimalFormat = DecimalFormat("#")
                decimalFormat.roundingMode = RoundingMode.DOWN
                pricePerUnitError.text =
                    getString(R.string.price_per_unit_error, decimalFormat.format(DriverPreferencesHelper.getInstance().validationSettings.fuelPriceMax))
                pricePerUnitError.visibility = View.VISIBLE
                fieldsAreCorrect = false
            } else {
                Util.highlightViewInBlack(pricePerUnit)
                pricePerUnitError.visibility = View.INVISIBLE
            }
            if (!quantityIsCorrect()) {
                Util.highlightViewInRed(gallons)
                gallonsError.visibility = View.VISIBLE
                fieldsAreCorrect = false
            } else {
                Util.highlightViewInBlack(gallons)
                gallonsError.visibility = View.INVISIBLE
            }
            if (!newReceiptViewModel.isUnitCorrect) {
                Util.highlightViewInRed(unitNumber)
                unitNumberError.visibility = View.VISIBLE
                fieldsAreCorrect = false
            } else {
                Util.highlightViewInBlack(unitNumber)
                unitNumberError.visibility = View.INVISIBLE
            }
            if (dateField.text.toString().isEmpty()) {
                dateFieldError.visibility = View.VISIBLE
                fieldsAreCorrect = false
            } else {
                dateFieldError.visibility = View.INVISIBLE
            }

            if (gallons.text.toString().isEmpty()) {
                gallonsError.visibility = View.VISIBLE
                gallonsError.setText(R.string.error_field_required)
                fieldsAreCorrect = false
            } else {
                // Null when no maximum is configured, which counts as within range. Otherwise it
                // is true when the maximum is below the entered amount, and unparsable text counts
                // as 0.0: with a maximum of 300, "350" is rejected and "300" passes.
                val overFuelQuantityMax = DriverPreferencesHelper.getInstance().validationSettings
                    ?.fuelQuantityMax
                    ?.toDouble()
                    ?.let {
                        it < gallons.text!!.toString().toDoubleOrNull() ?: 0.0
                    }
                if (BooleanUtils.isNotTrue(overFuelQuantityMax)) {
                    gallonsError.visibility = View.INVISIBLE
                } else {
                    gallonsError.visibility = View.VISIBLE
                    gallonsError.setText(R.string.exceeds_unit_capacity)
                    fieldsAreCorrect = false
                }
            }
            if (editTextState.text!!.isEmpty()) {
                editTextStateError.visibility = View.VISIBLE
                fieldsAreCorrect = false
            } else {
                editTextStateError.visibility = View.INVISIBLE
            }
            if (BooleanUtils.isTrue(editTextFuel.text?.isEmpty())) {
                editTextFuelError.visibility = View.VISIBLE
                fieldsAreCorrect = false
            } else {
                editTextFuelError.visibility = View.INVISIBLE
            }
            if (unitNumber.text.isEmpty()) {
                unitNumberError.setText(R.string.error_field_required)
                unitNumberError.visibility = View.VISIBLE
                fieldsAreCorrect = false
            } else {
                unitNumberError.setText(R.string.receipt_unit_number_error)
                unitNumberError.visibility = View.INVISIBLE
            }
            // A missing photo shows its error without changing fieldsAreCorrect, but submission
            // happens only when the preview is visible and every other check passed.
            if ((photoImageView.parent as View).visibility == View.GONE) {
                photoError.visibility = View.VISIBLE
            } else {
                photoError.visibility = View.INVISIBLE
                if (fieldsAreCorrect) {
                    performSubmit(receipt)
                }
            }
        }
    }

    /**
     * The returned id is stored before the upload starts, so if the upload fails a later
     * addReceipt only retries the photo; on error the id is cleared so the next tap creates the
     * receipt again.
     */
    private fun performSubmit(receipt: FuelReceipt) {
        hideKeyboard(view)
        showOverlay()
        newReceiptViewModel.submitFuelReceipt(receipt,
            object : OverlaySubscriber<Int>() {
                override fun doOnNext(receiptId: Int) {
                    newReceiptViewModel.submittedReceiptId = receiptId
                    compressImageAndSend(newReceiptViewModel.submittedReceiptId)
                }

                override fun showData(receiptId: Int) {

                }

                override fun doOnError(e: Throwable) {
                    newReceiptViewModel.submittedReceiptId = null
                    super.doOnError(e)
                }


            })
    }

    /**
     * Does nothing without a receipt id. A file path is decoded and re-encoded as JPEG at quality
     * 20 in memory, while a picked URI is streamed as it is. Reading happens on the io scheduler
     * and the upload is started on the main thread. A successful upload leads to showConfirmation.
     */
    private fun compressImageAndSend(receiptId: Int?) {

        if (receiptId == null) return
        // Emits one stream, or nothing when the URI cannot be opened; it never signals completion
        // or error.
        Observable.unsafeCreate<InputStream> { emitter ->
            if (newReceiptViewModel.photoPath != null) {
                val photoPath = newReceiptViewModel.photoPath
                val bmOptions = BitmapFactory.Options()
                bmOptions.inPreferredConfig = Bitmap.Config.RGB_565
                bmOptions.inDither = true //optional
                val image: Bitmap = BitmapFactory.decodeFile(photoPath, bmOptions)
                val targetStream = ByteArrayOutputStream()
                image.compress(Bitmap.CompressFormat.JPEG, 20, targetStream)
                emitter.onNext(ByteArrayInputStream(targetStream.toByteArray()))
            } else {
                try {
                    val inputStream: InputStream =
                        requireActivity().contentResolver.openInputStream(newReceiptViewModel.photoUri!!)!!
                    emitter.onNext(inputStream)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<InputStream> {
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(inputStream: InputStream) {
                    try {
                        // use closes the stream after reading. toMediaTypeOrNull returns null for
                        // "", so the part carries no content type; the form field is named "file"
                        // and has an empty filename.
                        val body =
                            inputStream.use { ByteStreams.toByteArray(it) }.toRequestBody("".toMediaTypeOrNull())
                        val uploadFileData: MultipartBody.Part =
                            MultipartBody.Part.createFormData("file", "", body)
                        newReceiptViewModel.imageUpload(receiptId,
                            uploadFileData,
                            object : LoadingFragment2.OverlaySubscriber<Any>() {
                                override fun doOnNext(o: Any) {
                                    showConfirmation(newReceiptViewModel.receipt!!,
                                        newReceiptViewModel.vehicleInfo!!)
                                }

                                override fun showData(o: Any) {

                                }
                            })
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(context, "Image can not be loaded", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

            })
    }

    /**
     * Only when a view exists and the form is bound: it moves focus to focusRemover, keeps the
     * keyboard hidden for the window, and closes any open one for this view's window token.
     */
    private fun hideKeyboard(view: View?) {
        view?.run {
            if (binding?.form != null) {
                binding!!.focusRemover.requestFocus()
                requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                val imm: InputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    /**
     * Setting confirmed makes onBecameVisible and onViewCreated treat the form as submitted. The
     * full-screen notice uses request code 111, which matches no case in onActivityResult, and the
     * confirmation page is added through navigator on top of this fragment.
     */
    fun showConfirmation(receipt: FuelReceipt, vehicleInfo: ValidateVehicleResponse) {
        hideKeyboard(view)
        newReceiptViewModel.confirmed = (true)

        // log firebase event after successfully added new fuel receipt
        logReceiptSubmittedEvent()

        val fullScreenIntent = Intent(context, FullScreenActivity::class.java)
        fullScreenIntent.putExtra("HEADER_ICON", R.drawable.green_check)
        fullScreenIntent.putExtra("HEADER_TEXT",
            getString(R.string.receipt_submitted_exclamation))
        fullScreenIntent.putExtra("BODY_TEXT",
            getString(R.string.it_will_now_appear_in_your_fuel_receipt_list))
        fullScreenIntent.putExtra("OK_TEXT", getString(R.string.prompt_view_submission))
        startActivityForResult(fullScreenIntent, 111)
        navigator!!.addFragment(ReceiptConfirmationPage.newInstance(receipt, vehicleInfo, true))
        Util.setTitle(activity, R.string.title_fragment_fuel_confirmation)
    }

    /**
     * Applies only when the total and gallons fields are both filled. The expected total is price
     * per unit × quantity, and the relative gap |total − expected| / expected, rounded HALF_UP to
     * two places, must not exceed 0.1. For 3.50 × 100 = 350: a total of 390 gives 0.11 and fails,
     * and 384 gives 0.0971 → 0.10 and passes. A zero expected value, such as when the optional
     * unit price is left blank, skips the check.
     */
    private fun priceIsCorrect(): Boolean {
        binding?.run {
            if (totalPrice.text.toString().isNotEmpty() && gallons.text.toString().isNotEmpty()) {
                val receipt = newReceiptViewModel.receipt
                val exactPrice = receipt!!.pricePerQuantity!!
                    .multiply(receipt.fuelQuantity)
                if (exactPrice.compareTo(BigDecimal.ZERO) != 0 &&
                    receipt.totalCost!!
                        .subtract(exactPrice)
                        .divide(exactPrice, 2, RoundingMode.HALF_UP)
                        .abs()
                        .compareTo(BigDecimal("0.1")) > 0
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Quantity passes when it is at most the configured maximum, or at most 650 when none is set;
     * it needs the receipt built by addReceipt.
     */
    private fun quantityIsCorrect(): Boolean {
        val fuelQuantity =
            DriverPreferencesHelper.getInstance().validationSettings.fuelQuantityMax?.let { BigDecimal(it) }
                ?: BigDecimal("650")
        val receipt = newReceiptViewModel.receipt
        return fuelQuantity.compareTo(receipt!!.fuelQuantity) >= 0
    }

    /**
     * Unit price passes when it is at most the configured maximum, or at most 13 when none is set;
     * a blank price parsed as zero always passes.
     */
    private fun pricePerUnitIsCorrect(): Boolean {
        val fuelPriceMax =
            DriverPreferencesHelper.getInstance().validationSettings.fuelPriceMax?.let { BigDecimal(it) }
                ?: BigDecimal("13")
        val receipt = newReceiptViewModel.receipt
        return fuelPriceMax.compareTo(receipt!!.pricePerQuantity) >= 0
    }

    /**
     * An unknown category rejects the unit as not found and a TRAILER category rejects it as a
     * trailer; any other category accepts it. isUnitCorrect is updated to match, and the return
     * value gates showValidatedInfo.
     */
    private fun validateUnitNumber(validateVehicleResponse: ValidateVehicleResponse): Boolean {
        if (validateVehicleResponse.category == null) {
            binding?.apply {
                Util.highlightViewInRed(unitNumber)
                unitNumberError.visibility = View.VISIBLE
                unitNumberError.setText(R.string.receipt_unit_number_error)
            }
            newReceiptViewModel.isUnitCorrect = false
            return false
        }
        if (UnitCategory.CategoryEnum.TRAILER == validateVehicleResponse.category) {
            binding?.apply {
                Util.highlightViewInRed(unitNumber)
                unitNumberError.visibility = View.VISIBLE
                unitNumberError.setText(R.string.receipt_trailer_entered_error)
            }
            newReceiptViewModel.isUnitCorrect = false
            return false
        }
        binding?.apply {
            unitNumberError.visibility = View.INVISIBLE
            Util.highlightViewInBlack(unitNumber)
        }
        newReceiptViewModel.isUnitCorrect = true
        return true
    }

    /**
     * The chosen day is written in the same DriversUtil.asDate text form that addReceipt parses
     * back into fuelDate.
     */
    override fun onDateSelected(selectedDay: Calendar) {
        if (isAdded) {
            binding?.dateField?.setText(DriversUtil.asDate(selectedDay.time))
        }
    }

    /**
     * Dispatches on request code. A state result without the STATE extra still goes through
     * setState with an empty string, which marks the province as chosen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_STATE -> {
                val state: String? = data?.getStringExtra("STATE")
                setState(state ?: "")
            }

            REQUEST_CODE_FUEL -> binding?.editTextFuel?.setText(data!!.getStringExtra("RESULT"))
            REQUEST_IMAGE_CAPTURE -> {

                // On a cancelled capture with an earlier gallery image, photoPath (already pointed
                // at the new, unused camera file by callPhotoIntent) is cleared so that the upload
                // falls back to the picked URI.
                if (resultCode == Activity.RESULT_OK) {
                    val photoFile = File(newReceiptViewModel.photoPath!!)
                    val options = BitmapFactory.Options()
                    options.inPreferredConfig = Bitmap.Config.RGB_565
                    options.inDither = true //optional
                    if (photoFile.exists()) {
                        val bitmap = run {
                            // Decoded at full size here, unlike the restore in onViewCreated,
                            // which downsamples by 4.
                            BitmapFactory.decodeFile(photoFile.absolutePath, options)
                        }
                        binding?.run {
                            photoImageView.setImageBitmap(bitmap)
                            (photoImageView.parent as View).visibility = View.VISIBLE
                            (addPhoto.parent as View).visibility = View.GONE
                        }
                        newReceiptViewModel.receiptFromCamera = true
                        newReceiptViewModel.photoUri = null
                    } else {
                        Toast.makeText(context, "Image can not be loaded", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else if (newReceiptViewModel.photoUri != null) {
                    newReceiptViewModel.photoPath = null
                }
            }

            REQUEST_CODE_GET_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        if (data.data != null) {
                            // Storing the URI and clearing the path makes compressImageAndSend
                            // stream from the document instead of decoding a file.
                            newReceiptViewModel.photoUri = data.data
                            newReceiptViewModel.photoPath = null
                            try {
                                val inputStream: InputStream? = requireContext().contentResolver
                                    .openInputStream(newReceiptViewModel.photoUri!!)
                                val options = BitmapFactory.Options()
                                options.inPreferredConfig = Bitmap.Config.RGB_565
                                options.inDither = true //optional
                                val bitmap: Bitmap? = BitmapFactory.decodeStream(inputStream, null, options)
                                inputStream!!.close()
                                binding?.run {
                                    photoImageView.setImageBitmap(bitmap)
                                    (photoImageView.parent as View).visibility = View.VISIBLE
                                    (addPhoto.parent as View).visibility = View.GONE
                                }
                                newReceiptViewModel.receiptFromCamera = false
                            } catch (e: IOException) {
                                e.printStackTrace()
                                Toast.makeText(context,
                                    "Image can not be loaded",
                                    Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marking the province as chosen stops findCurrentState from overwriting the user's pick on
     * later starts.
     */
    private fun setState(state: String) {
        newReceiptViewModel.provinceSelected = true
        binding?.editTextState?.setText(state)
        setUnitLabels(state)
    }

    /**
     * Fine or coarse permission is re-checked directly instead of reading grantResults, and either
     * one allows the last-location lookup.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            PERMISSION_REQUEST_ACCESS_FINE_LOCATION -> {
                if (ContextCompat.checkSelfPermission(requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(requireActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    val fusedLocationProviderClient =
                        LocationServices.getFusedLocationProviderClient(requireContext())
                    val task = fusedLocationProviderClient.lastLocation
                    task.addOnSuccessListener { location ->
                        if (location != null) {
                            loadProvinceName(location)
                        }
                    }
                }
            }
        }
    }

    /**
     * A US state switches the labels to gallons; any other value, including an empty one, switches
     * them to liters.
     */
    private fun setUnitLabels(state: String) {
        if (DriversUtil.stateInUs(state)) {
            binding?.gallonsParent?.hint = getString(R.string.gallons_cap)
            binding?.pricePerUnitParent?.hint = getString(R.string.price_per_gallon_optional)
        } else {
            binding?.gallonsParent?.hint = getString(R.string.liters_cap)
            binding?.pricePerUnitParent?.hint = getString(R.string.price_per_liter_optional)
        }
    }

    /**
     * Reverse-geocodes the last location with a fixed US locale and takes the admin area of the
     * first result, working on the computation scheduler. An empty result, a missing context or a
     * detached fragment makes the chain fail, and the empty error handler drops it. The filter
     * keeps only names listed in the US state or Canadian province arrays, so locations elsewhere
     * leave the field untouched.
     */
    @SuppressLint("CheckResult")
    private fun loadProvinceName(lastLocation: Location) {
        Observable.fromCallable<String> {
            val geocoder = if (context != null) Geocoder(context!!, Locale.US) else null
            val addressList: List<Address>? = geocoder?.getFromLocation(lastLocation.latitude,
                lastLocation.longitude,
                1)
            if (addressList?.isEmpty() == true) {
                throw Exception("Not Found")
            }
            addressList?.get(0)?.adminArea!!
        }.filter {
            val states = resources.getStringArray(R.array.us_states).toList()
            val canadaProvinces = resources.getStringArray(R.array.canada_states).toList()
            states.contains(it) || canadaProvinces.contains(it)
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    setState(it)
                }
            }, { })
    }

    /**
     * Logs the cancel, then unregisters itself so later back presses are not routed here until
     * onResume registers again.
     */
    override fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent("UX",
            "Back Button Used",
            "Fuel Receipts/New Receipt")

        (activity as BaseActivity?)!!.setBackButtonListener(null)
        val bundle = Bundle()
        bundle.putString("content_levels", "fuel_receipts")
        bundle.putString("event_name", "receipt_add_cancel")
        firebaseLogger?.logEvent(FirebaseConstants.TAP, bundle)
        return false
    }

    /**
     * Injection runs before super.onAttach so that vmFactory is ready before onCreateView uses it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Dropping the binding lets callbacks that finish later see null instead of a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Request codes 0–3 tell apart the dialog and activity results handled in onActivityResult;
     * BUNDLE is the key for the saved view-model state.
     */
    companion object {
        const val REQUEST_CODE_STATE = 0
        const val REQUEST_CODE_FUEL = 1
        const val REQUEST_IMAGE_CAPTURE = 2
        const val REQUEST_CODE_GET_IMAGE = 3
        const val STATE = "STATE"
        const val BUNDLE = "BUNDLE"
        private const val PERMISSION_REQUEST_ACCESS_FINE_LOCATION = 19
    }

    /**
     * Sends fuel type and unit number as event parameters, adding each one only when it is
     * non-null.
     */
    private fun logReceiptSubmittedEvent() {
        val receipt = newReceiptViewModel.receipt
        firebaseLogger?.logEvent("fuel_receipt") {
            receipt?.fuelType?.let { param("fuel_type", it) }
            receipt?.unitNumber?.let { param("unit_number", it) }
        }
    }
}
