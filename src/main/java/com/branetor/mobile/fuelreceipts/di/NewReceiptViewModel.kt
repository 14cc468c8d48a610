/*
 * Drives the add-fuel-receipt screen: UI events update a Compose form state, a submit event
 * validates every field, and a form with no errors is sent as a FuelReceipt whose photo is then
 * compressed and uploaded. Each onEvent branch replaces the whole state with a copy, and field
 * edits reset that field's error, so validation results only last until the user changes the
 * value. Unit numbers are also checked against the server through validateVehicle. The vehicle
 * result sets the unit error, a telematics icon and a paper DTR box, and validateUnitNumber keeps
 * that error through submit. Network work runs as Rx chains subscribed on the io scheduler and
 * observed on the main thread, registered with watch, and the chains report through LiveData
 * Response values. compressImageAndSend reads inputPhotoPath, or else inputPhotoUri, so one of
 * them must be set before it runs with the id returned by submission.
 */
package com.branetor.mobile.fuelreceipts.di

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.MutableLiveData

import com.google.common.io.ByteStreams
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.client.model.CustomerNumber
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.DriverSettings
import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import com.branetor.mobile.commoncomponents.client.model.UnitCategory
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest
import com.branetor.mobile.commoncomponents.client.model.ValidateVehicleResponse
import com.branetor.mobile.commoncomponents.client.model.ValidationSettings
import com.branetor.mobile.commoncomponents.viewmodel.DisposableViewModel
import com.branetor.mobile.compose_common.base.Response
import com.branetor.mobile.fuelreceipts.Utils
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptUIEvent
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptUIState
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptUIValidatorStatus
import com.branetor.mobile.fuelreceipts.ui.addreceipt.UIValidationResult

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Gets its interactor and logger by injection. Submission, upload and profile update each report
 * LOADING, ERROR or SUCCESS through their own LiveData, and screenLoadingLiveData is shared by
 * submission and upload.
 */
class NewReceiptViewModel
@Inject constructor(
    private val fuelReceiptInteractor: FuelReceiptInteractor,
    private val firebaseLogger: FirebaseLogger
) : DisposableViewModel() {

    val unitNumberMaxCharacters = 10

    // Gets LOADING when the upload subscribes, and ERROR when either compression or upload fails.
    // Gets SUCCESS with the response value once the server accepts the image.
    val imageUploadLiveData = MutableLiveData<Response<Boolean>>()

    // On success this carries the receipt id returned by the interactor, which
    // compressImageAndSend needs for the image upload.
    val fuelReceiptLiveData = MutableLiveData<Response<Int>>()

    // Gets SUCCESS(true) once for every item the concatenated update-then-reload chain emits,
    // after that item's data is saved.
    val updateProfileLiveData = MutableLiveData<Response<Boolean>>()

    // Submission posts only LOADING or ERROR here; SUCCESS is posted only by imageUpload. A
    // successful submit therefore leaves the screen loading until the image upload finishes.
    val screenLoadingLiveData = MutableLiveData<Response<Unit>>()

    // Set to the built receipt before the request is sent, so it holds the last attempted receipt
    // even when submission fails.
    var receipt: FuelReceipt? = null

    var vehicleInfo: ValidateVehicleResponse? = null

    // When non-empty, compressImageAndSend decodes the photo from this file path and ignores
    // inputPhotoUri.
    var inputPhotoPath: String? = ""

    // Read only when inputPhotoPath is null or empty; a null value opens Uri.EMPTY instead.
    var inputPhotoUri: Uri? = null

    var submittedReceiptId: MutableLiveData<Int> = MutableLiveData()

    // Filled by getRecentUnits from the interactor's stored list; the public property exposes the
    // same MutableState, so the UI can also write it.
    private var _recentlySavedUnits = mutableStateOf(listOf<String>())
    val recentlySavedUnits: MutableState<List<String>> = _recentlySavedUnits

    /**
     * UI State Creation - Read-Only props are exposed to UI layer for observing / collecting the state
     */

    private var _uiState = mutableStateOf(NewReceiptUIState())
    // Read-only view of _uiState. Every change assigns a new copy, so Compose readers recompose on
    // each event.
    val uiState: State<NewReceiptUIState> = _uiState

    /**
     * Events Creation to update the UI State
     */

    fun onEvent(event: NewReceiptUIEvent) {
        // Field-change branches store the new value and reset that field's error to NoError, so an
        // error clears as soon as the user edits the field. Flag branches only set their flag.
        when (event) {
            is NewReceiptUIEvent.UnitNumberChanged -> {
                _uiState.value = _uiState.value.copy(
                    unitNumber = event.unitNumber,
                    hasUnitNumberError = NewReceiptUIValidatorStatus.NoError
                )
            }
            is NewReceiptUIEvent.ClearFieldFocus -> {
                _uiState.value = _uiState.value.copy(
                    clearFieldFocus = event.clearFocus
                )
            }
            is NewReceiptUIEvent.StateProvinceChanged -> {
                _uiState.value = _uiState.value.copy(
                    stateOrProvince = event.stateOrProvince,
                    hasStateOrProvinceError = NewReceiptUIValidatorStatus.NoError
                )
            }
            is NewReceiptUIEvent.FuelDateChanged -> {
                _uiState.value = _uiState.value.copy(
                    fuelDate = event.fuelDate,
                    hasFuelDateError = NewReceiptUIValidatorStatus.NoError
                )
            }
            is NewReceiptUIEvent.FuelTypeChanged -> {
                _uiState.value = _uiState.value.copy(
                    fuelType = event.fuelType,
                    hasFuelTypeError = NewReceiptUIValidatorStatus.NoError
                )
            }
            is NewReceiptUIEvent.GallonsChanged -> {
                _uiState.value = _uiState.value.copy(
                    gallons = event.gallons,
                    hasGallonsError = NewReceiptUIValidatorStatus.NoError
                )
            }
            is NewReceiptUIEvent.PricePerUnitChanged -> {
                _uiState.value = _uiState.value.copy(
                    pricePerUnit = event.pricePerUnit,
                    hasPricePerUnitError = NewReceiptUIValidatorStatus.NoError
                )
            }
            is NewReceiptUIEvent.TotalCostChanged -> {
                _uiState.value = _uiState.value.copy(
                    totalCost = event.totalCost,
                    hasTotalCostError = NewReceiptUIValidatorStatus.NoError
                )
            }
            is NewReceiptUIEvent.ReceiptImageChanged -> {
                _uiState.value = _uiState.value.copy(
                    receiptImage = event.receiptImage,
                    hasReceiptImageError = NewReceiptUIValidatorStatus.NoError
                )
            }
            is NewReceiptUIEvent.TelematicsTrailingIconChanged -> {
                _uiState.value = _uiState.value.copy(
                    showTelematicsTrailingIcon = event.isTelematicsVisible
                )
            }
            is NewReceiptUIEvent.UnitNumberValidationSpinner -> {
                _uiState.value = _uiState.value.copy(
                    showUnitNumberValidationSpinner = event.showUnitNumberValidationSpinner
                )
            }
            is NewReceiptUIEvent.UpdatedUnitNumberValidationError -> {
                // Sets the unit error without touching the unit text. vehicleValidationSuccessful
                // uses it to apply the server result, which validateUnitNumber then keeps at
                // submit time.
                _uiState.value = _uiState.value.copy(
                    hasUnitNumberError = event.updateUnitNumberError
                )
            }
            is NewReceiptUIEvent.ShowFuelTypesDialog -> {
                _uiState.value = _uiState.value.copy(
                    showFuelTypesDialog = event.showFuelTypesDialog
                )
            }
            is NewReceiptUIEvent.ShowPaperDTRrequiredBox -> {
                _uiState.value = _uiState.value.copy(
                    showPaperDtrRequiredBox = event.showPaperDtrRequiredBox
                )
            }
            is NewReceiptUIEvent.ShowStateProvinceDialog -> {
                _uiState.value = _uiState.value.copy(
                    showStateProvinceDialog = event.showStateProvinceDialog
                )
            }
            is NewReceiptUIEvent.Submit -> {
                // Submit only runs validation; submitFuelReceipt is reached from validateInputs
                // when every check passes.
                validateInputs()
            }
        }
    }

    // True for every status except NoError, so any failure kind counts as an error.
    fun hasValidationError(status: NewReceiptUIValidatorStatus) : Boolean {
        return status != NewReceiptUIValidatorStatus.NoError
    }

    /**
     * Validator Methods
     */

    private fun validateInputs() {
        // Individual validations for each input component
        val unitNumberValidator = Validator.validateUnitNumber(_uiState.value.unitNumber, _uiState.value.hasUnitNumberError)
        // The unit validator also gets the current unit error, so an InvalidUnit or WrongUnitType
        // result from the server check survives this pass.
        val stateProvinceValidator = Validator.validateStateProvince(_uiState.value.stateOrProvince)
        val fuelDateValidator = Validator.validateFuelDate(_uiState.value.fuelDate)
        val fuelTypeValidator = Validator.validateFuelType(_uiState.value.fuelType)
        // The maximums come from the interactor on each read and may be null; the Validator then
        // uses its own defaults.
        val gallonsValidator = Validator.validateGallons(_uiState.value.gallons, fuelQuantityMax)
        val pricePerUnitValidator = Validator.validatePricePerUnit(_uiState.value.pricePerUnit, fuelPriceMax)
        // Total cost is checked against gallons × price per unit, not on its own.
        val totalCostValidator = Validator.validateTotalCost(_uiState.value.gallons, _uiState.value.pricePerUnit, _uiState.value.totalCost)
        val receiptImageValidator = Validator.validateReceiptImage(_uiState.value.receiptImage)

        // Setting the status for UI to deal as NoError / Validator errors
        _uiState.value = _uiState.value.copy(
            hasUnitNumberError = unitNumberValidator.validationStatus,
            hasStateOrProvinceError = stateProvinceValidator.validationStatus,
            hasFuelDateError = fuelDateValidator.validationStatus,
            hasFuelTypeError = fuelTypeValidator.validationStatus,
            hasGallonsError = gallonsValidator.validationStatus,
            hasPricePerUnitError = pricePerUnitValidator.validationStatus,
            hasTotalCostError = totalCostValidator.validationStatus,
            hasReceiptImageError = receiptImageValidator.validationStatus
        )

        // The errors were written to state before this, so the UI marks every failing field at
        // once rather than stopping at the first.
        val allValidations = listOf(
            unitNumberValidator,
            stateProvinceValidator,
            fuelDateValidator,
            fuelTypeValidator,
            gallonsValidator,
            pricePerUnitValidator,
            totalCostValidator,
            receiptImageValidator
        )

        // When all validations were done correctly, NoError was produced, meaning every field can be submitted to create the FuelReceipt object
        val hasNoErrors = allValidations.all { it.validationStatus == NewReceiptUIValidatorStatus.NoError }
        // Only when all eight results are NoError is the receipt sent; otherwise the errors stay
        // in state and nothing is requested.
        if (hasNoErrors) {
            submitFuelReceipt()
        }
    }

    // Holds stateless checks that map field text to a UIValidationResult, with a default
    // UIValidationResult() returned as the passing result.
    object Validator {
        /**
         * An existing non-NoError status is returned unchanged, so submit cannot clear a server
         * verdict; for example WrongUnitType stays WrongUnitType. Only when no error is set does
         * it check that the unit is non-empty. Editing the unit resets the status through
         * UnitNumberChanged.
         */
        fun validateUnitNumber(unitNumber: String?, hasUnitNumberError: NewReceiptUIValidatorStatus) : UIValidationResult {
            if (hasUnitNumberError == NewReceiptUIValidatorStatus.NoError) {
                return when(unitNumber.isNullOrEmpty()) {
                    true -> UIValidationResult(validationStatus = NewReceiptUIValidatorStatus.FieldRequired)
                    false -> UIValidationResult()
                }
            }

            return UIValidationResult(validationStatus = hasUnitNumberError)
        }

        /**
         * A null response or a null category gives InvalidUnit, category TRAILER gives
         * WrongUnitType, and any other category gives NoError.
         */
        fun checkUnitValidityStatus(validateVehicleResponse: ValidateVehicleResponse?): UIValidationResult {
            return if (validateVehicleResponse?.category == null) {
                UIValidationResult(validationStatus = NewReceiptUIValidatorStatus.InvalidUnit)
            }
            else if (UnitCategory.CategoryEnum.TRAILER == validateVehicleResponse.category) {
                UIValidationResult(validationStatus = NewReceiptUIValidatorStatus.WrongUnitType)
            } else {
                UIValidationResult(validationStatus = NewReceiptUIValidatorStatus.NoError)
            }
        }

        fun validateStateProvince(stateOrProvince: String?) : UIValidationResult {
            return when(stateOrProvince.isNullOrEmpty()) {
                true -> UIValidationResult(validationStatus = NewReceiptUIValidatorStatus.FieldRequired)
                false -> UIValidationResult()
            }
        }

        /**
         * Only presence is checked here; the text is parsed later by Utils.asDate in
         * submitFuelReceipt.
         */
        fun validateFuelDate(fuelDate: String?) : UIValidationResult {
            return when(fuelDate.isNullOrEmpty()) {
                true -> UIValidationResult(validationStatus = NewReceiptUIValidatorStatus.FieldRequired)
                false -> UIValidationResult()
            }
        }

        fun validateFuelType(fuelType: String?) : UIValidationResult {
            return when(fuelType.isNullOrEmpty()) {
                true -> UIValidationResult(validationStatus = NewReceiptUIValidatorStatus.FieldRequired)
                false -> UIValidationResult()
            }
        }

        /**
         * Emptiness is checked before the limit, so an empty field reports FieldRequired, not
         * LimitExceeds. For example, "700" with no configured maximum fails because 650 >= 700 is
         * false.
         */
        fun validateGallons(gallons: String?, fuelQuantityMax: Double?) : UIValidationResult {
            return when {
                gallons.isNullOrEmpty() -> UIValidationResult(validationStatus = NewReceiptUIValidatorStatus.FieldRequired)
                !quantityIsCorrect(gallons, fuelQuantityMax) -> UIValidationResult(validationStatus = NewReceiptUIValidatorStatus.LimitExceeds)
                else -> UIValidationResult()
            }
        }

        /**
         * There is no FieldRequired case: an empty price is read as "0" by pricePerUnitIsCorrect
         * and passes, and submitFuelReceipt sends it as zero.
         */
        fun validatePricePerUnit(pricePerUnit: String, fuelPriceMax: Double?) : UIValidationResult {
            return when {
                !pricePerUnitIsCorrect(pricePerUnit, fuelPriceMax) -> UIValidationResult(validationStatus = NewReceiptUIValidatorStatus.LimitExceeds)
                else -> UIValidationResult()
            }
        }

        /**
         * Only null, empty, or the exact strings "0" and "0.0" skip the check and pass. Any other
         * text, including other spellings of zero, goes through priceIsCorrect.
         */
        fun validateTotalCost(gallons: String?, pricePerUnit: String?, totalCost: String?) : UIValidationResult {
            return when {
                !totalCost.isNullOrEmpty() && totalCost != "0" && totalCost != "0.0" -> {
                    if (!priceIsCorrect(gallons, pricePerUnit, totalCost)) {
                        UIValidationResult(validationStatus = NewReceiptUIValidatorStatus.LimitExceeds)
                    } else {
                        UIValidationResult()
                    }
                }
                else -> UIValidationResult()
            }
        }

        /**
         * A receipt image is required; any non-null bitmap passes.
         */
        fun validateReceiptImage(receiptImage: ImageBitmap?) : UIValidationResult {
            return when(receiptImage) {
                null -> UIValidationResult(validationStatus = NewReceiptUIValidatorStatus.FieldRequired)
                else -> UIValidationResult()
            }
        }

        /**
         * The limit is inclusive, so a quantity equal to the maximum passes. With no configured
         * maximum it falls back to 650. BigDecimal(Double) keeps the double's exact binary value.
         * Gallons must be numeric text, because BigDecimal(String) throws NumberFormatException
         * otherwise.
         */
        private fun quantityIsCorrect(gallons: String?, fuelQuantityMax: Double?) : Boolean {
            val max = if (fuelQuantityMax != null)
                BigDecimal(fuelQuantityMax)
            else BigDecimal("650")

            val quantity = if (gallons.isNullOrEmpty()) "0" else gallons

            return max >= BigDecimal(quantity)
        }

        /**
         * Same inclusive rule as quantityIsCorrect, with 13 as the fallback maximum and empty text
         * read as zero.
         */
        private fun pricePerUnitIsCorrect(pricePerUnit: String?, fuelPriceMax: Double?) : Boolean {
            val max = if (fuelPriceMax != null)
                BigDecimal(fuelPriceMax)
            else BigDecimal("13")
            val price = if (pricePerUnit.isNullOrEmpty()) "0" else pricePerUnit
            return max >= BigDecimal(price)
        }

        /**
         * Passes when the total is within 10% of gallons × price, measured as (total − product) /
         * product rounded HALF_UP to two places. Example: 10 gallons at 4.00 gives 40; a total of
         * 43.90 gives 0.0975, which rounds to 0.10 and passes, while 44.50 gives 0.1125, which
         * rounds to 0.11 and fails.
         */
        private fun priceIsCorrect(gallons: String?, pricePerUnit: String?, totalCost: String?) : Boolean {
            val perUnitPrice = if (pricePerUnit.isNullOrEmpty())
                 "0" else pricePerUnit
            val quantity = if (gallons.isNullOrEmpty())
                 "0" else gallons

            val price = BigDecimal(perUnitPrice).multiply(BigDecimal(quantity))
            val totalPrice = if (totalCost.isNullOrEmpty()) "0" else totalCost
            // A zero product passes at once, and the || short-circuit also keeps the divide below
            // from dividing by zero.
            return price.compareTo(BigDecimal.ZERO) == 0 ||
                    BigDecimal(totalPrice).subtract(price).divide(price, 2, RoundingMode.HALF_UP).abs() <= BigDecimal("0.1")
        }
    }

    // Not cached: each access asks the interactor again.
    val fuelQuantityMax
        get() = fuelReceiptInteractor.getFuelQuantityMax()

    val fuelPriceMax
        get() = fuelReceiptInteractor.getFuelPriceMax()

    // Returns true when the text can't be a single signed decimal: a lone "-", "+" or ".", more
    // than one of either sign, a sign after the first character, or more than one point. Each
    // length check calls this first.
    private fun validateInputAnomalies(inputValue: String): Boolean {
        // All four checks run and any of them sets the flag. For example, "-12.5" passes every
        // check, "1-2" fails the sign-position check, and "1.2.3" fails the point count.
        var isAnomaly = false
        // A lone sign or decimal point is not a number
        if (inputValue.length == 1 && (inputValue.contains("-") || inputValue.contains("+") || inputValue.contains("."))){
            isAnomaly = true
        }
        // Don't allow more than one dash (-) or plus (+) character
        if (inputValue.count { it == '-' } > 1 || inputValue.count { it == '+' } > 1){
            isAnomaly = true
        }
        // A sign is only allowed as the first character
        if (inputValue.drop(1).any { it == '-' || it == '+' }){
            isAnomaly = true
        }
        // Don't allow more than one decimal point
        if (inputValue.count { it == '.' } > 1){
            isAnomaly = true
        }
        return isAnomaly
    }

    // Lengths are measured on the raw substrings, so a leading sign counts as a left-hand digit.
    // For example, with a maximum of 650, "-123" has 4 characters and is rejected.
    fun validGallonsLength(inputGallons: String) : Boolean {

        val anomaly = validateInputAnomalies(inputGallons)
        // If any anomalies are detected in the gallons inputs, don't pass the validation
        if (anomaly)
            return false

        // Digits allowed before the decimal point follow the configured fuel quantity maximum, 3 by default
        val len: Int = if (getValidationSettings().fuelQuantityMax != null) {
            // toInt truncates before the digits are counted: 650.0 gives "650", so 3 digits, and
            // 99.9 gives "99", so 2. A maximum of 1000.0 allows 4 digits, so "9999" fits here even
            // though validateGallons later rejects it.
            getValidationSettings().fuelQuantityMax?.toInt().toString().length
        } else 3
        // The anomaly check has already ruled out a second point, so substringAfter holds only the
        // fraction digits. For example, "123.456" passes and "12.3456" fails.
        return if (inputGallons.contains(".")){
            val leftNumbers = inputGallons.substringBefore(".").length
            val rightNumbers = inputGallons.substringAfter(".").length
            //For decimals here we allow only 3 digits and for left-most part dynamic value
            when {
                leftNumbers > len || rightNumbers > 3  ->
                    false
                else ->
                    true
            }
        }
        else {
            inputGallons.length <= len
        }
    }

    // Fixed limits of 2 whole digits and 3 decimals: "12.345" and "12." pass, while "123" and
    // "1.2345" fail.
    fun validPricePerUnitLength(pricePerUnit: String) : Boolean {
        val anomaly = validateInputAnomalies(pricePerUnit)
        if (anomaly)
            return false
         return when {
                pricePerUnit.contains(".") -> {
                    val leftNumbers = pricePerUnit.substringBefore(".").length
                    val rightNumbers = pricePerUnit.substringAfter(".").length
                    // For decimals logic here is that we allow only 3 digits
                    when {
                        leftNumbers > 2 || rightNumbers > 3  ->
                            false
                        else ->
                            true
                    }
                }
                else -> pricePerUnit.length <= 2
            }
    }

    // Fixed limits of 5 whole digits and 2 decimals: "12345.67" passes, while "123456" and "1.234"
    // fail.
    fun validTotalCostLength(totalCost: String) : Boolean {
        val anomaly = validateInputAnomalies(totalCost)
        if (anomaly)
            return false

        return if (totalCost.contains(".")) {
            val leftNumbers = totalCost.substringBefore(".").length
            val rightNumbers = totalCost.substringAfter(".").length
            // For decimals logic here is that we allow 5 digits in left-most part and only 2 for right-most part
            when {
                leftNumbers > 5 || rightNumbers > 2 ->
                    false
                else -> true
            }
        }
        else {
            totalCost.length <= 5
        }
    }

    // Editing the unit also clears its error and hides the telematics icon and the paper DTR box,
    // because they described the previous unit.
    fun unitNumberOnValueChanged(value: String) {
        onEvent(NewReceiptUIEvent.UnitNumberChanged(value))
        onEvent(NewReceiptUIEvent.TelematicsTrailingIconChanged(isTelematicsVisible = false))
        onEvent(NewReceiptUIEvent.ShowPaperDTRrequiredBox(showPaperDtrRequiredBox = false))
    }

    // Only the request uses the trimmed, uppercased form; the state keeps the text as typed.
    fun unitNumberOnDoneClicked() {
        val unitNumber = _uiState.value.unitNumber
                .trim().toString().uppercase()
        validateVehicle(unitNumber)
    }

    // Clears the unit and its error and hides the paper DTR box; the telematics icon is left as it
    // was.
    fun unitNumberOnTrailingIconClicked() {
        onEvent(NewReceiptUIEvent.UnitNumberChanged(unitNumber = ""))
        onEvent(NewReceiptUIEvent.ShowPaperDTRrequiredBox(showPaperDtrRequiredBox = false))
    }

    // Runs only when a default exists and the field is still empty, so it never overwrites what
    // the user entered. It then fills the field and starts the server check.
    fun loadDefaultUnit() {
        val defaultUnit = getDefaultUnit()
        if (defaultUnit.isNotEmpty() && uiState.value.unitNumber.isEmpty()) {
            unitNumberOnValueChanged(defaultUnit)
            val unitNumber = defaultUnit
                .trim().toString().uppercase()
            validateVehicle(unitNumber)
        }
    }

    // Saves the unit text as stored in the state, not the trimmed, uppercased form sent for
    // validation.
    private fun saveRecentUnits() {
        fuelReceiptInteractor.saveRecentUnit(uiState.value.unitNumber)
    }

    // Copies the interactor's list into the observable state so the UI recomposes.
    fun getRecentUnits() {
        _recentlySavedUnits.value = fuelReceiptInteractor.getRecentUnits().toList()
    }

    // The icon shows only when hasTelematicsDevice is true. The paper box shows when that flag is
    // null or false and the category is present and not TRAILER. For example, a non-trailer with a
    // null flag hides the icon, shows the box and sets NoError; a trailer hides both and sets
    // WrongUnitType.
    private fun vehicleValidationSuccessful(validateVehicleResponse: ValidateVehicleResponse?) {
        onEvent(NewReceiptUIEvent.TelematicsTrailingIconChanged(
            isTelematicsVisible = validateVehicleResponse?.hasTelematicsDevice == true))

        onEvent(NewReceiptUIEvent.ShowPaperDTRrequiredBox(
            showPaperDtrRequiredBox = (validateVehicleResponse?.hasTelematicsDevice == null ||
                        validateVehicleResponse.hasTelematicsDevice == false) && (
                        validateVehicleResponse?.category != null && validateVehicleResponse.category != UnitCategory.CategoryEnum.TRAILER)
        ))

        onEvent(NewReceiptUIEvent.UpdatedUnitNumberValidationError(updateUnitNumberError = Validator.checkUnitValidityStatus(validateVehicleResponse).validationStatus))
        // A fuel type that is non-empty and not "NONE" replaces the form's fuel type and clears
        // its error through FuelTypeChanged.
        validateVehicleResponse?.fuelType?.let { fuel_type ->
            if (!fuel_type.isNullOrEmpty() && fuel_type != "NONE") {
                onEvent(NewReceiptUIEvent.FuelTypeChanged(fuel_type.toString().let {
                    if (it.isEmpty()) "Other" else it }))
            }
        }
        onEvent(NewReceiptUIEvent.UnitNumberValidationSpinner(showUnitNumberValidationSpinner = false))
        // Runs after every response that arrives, whatever the resulting unit status, so invalid
        // units are saved to the recent list too.
        saveRecentUnits()
    }

    // Hides the results of any earlier unit while the request is pending.
    private fun vehicleValidationInProgress() {
        onEvent(NewReceiptUIEvent.UnitNumberValidationSpinner(showUnitNumberValidationSpinner = true))
        onEvent(NewReceiptUIEvent.TelematicsTrailingIconChanged(isTelematicsVisible = false))
        this.onEvent(NewReceiptUIEvent.ShowPaperDTRrequiredBox(showPaperDtrRequiredBox = false))
    }

    // No unit error is set on failure, so the field keeps the status it had; after an edit that is
    // NoError.
    private fun vehicleValidationFailed() {
        onEvent(NewReceiptUIEvent.UnitNumberValidationSpinner(showUnitNumberValidationSpinner = false))
        onEvent(NewReceiptUIEvent.TelematicsTrailingIconChanged(isTelematicsVisible = false))
        onEvent(NewReceiptUIEvent.ShowPaperDTRrequiredBox(showPaperDtrRequiredBox = false))
    }

    private fun validateVehicle(unitNumber: String) {
        // An empty unit sends no request and leaves the state unchanged.
        if (unitNumber.isEmpty())
            return

        // Each onNext from this observable is handled as a full vehicle response.
        val validateVehicleObservable = fuelReceiptInteractor.validateVehicle(unitNumber)
        watch(
            validateVehicleObservable
                .doOnSubscribe {
                    this.vehicleValidationInProgress()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        this.vehicleValidationFailed()
                    },
                    onNext = { validateVehicleResponse ->
                        this.vehicleValidationSuccessful(validateVehicleResponse = validateVehicleResponse)
                    })
        )
    }

    // Builds the receipt from the current form state. validateInputs has already checked it, so
    // gallons is non-empty here, while an empty price or total is sent as zero. The photo is not
    // included; scannedReceipt is empty and the image goes separately through imageUpload.
    private fun submitFuelReceipt() {
        //Creating the Fuel Receipt object
        val fuelReceipt = FuelReceipt().apply {
            unitNumber = uiState.value.unitNumber
            // Company name and customer number come from the same entry that
            // Utils.getCustomerNumber picks from the driver profile.
            companyName = Utils.getCustomerNumber(fuelReceiptInteractor.getDriverProfile())?.name
            customerNumber = Utils.getCustomerNumber(fuelReceiptInteractor.getDriverProfile())?.customerNumber
            fuelDate = Utils.asDate(uiState.value.fuelDate)?.time
            fuelType = uiState.value.fuelType
            fuelQuantity = uiState.value.gallons.toBigDecimal()
            pricePerQuantity = if (uiState.value.pricePerUnit.isEmpty()) BigDecimal(0.0) else uiState.value.pricePerUnit.toBigDecimal()
            totalCost = if (uiState.value.totalCost.isEmpty()) BigDecimal(0.0) else uiState.value.totalCost.toBigDecimal()
            // The state or province text is used as a key into Utils.states, so a name that is not
            // a key gives null.
            stateProvince = Utils.states[uiState.value.stateOrProvince]
            driverId = fuelReceiptInteractor.getDriverId()
            scannedReceipt = ""
        }
        // Stored before the request is sent.
        receipt = fuelReceipt

        val fuelReceiptObservable = fuelReceiptInteractor.submitFuelReceipt(fuelReceipt)

        // On success only fuelReceiptLiveData gets SUCCESS with the id, and screen loading is left
        // to the image upload. On error both LiveData get ERROR, and the message is logged when
        // the throwable has one.
        watch(
            fuelReceiptObservable
                .doOnSubscribe {
                    // postValue is used because doOnSubscribe comes before subscribeOn, so this
                    // callback runs on the io thread.
                    fuelReceiptLiveData.postValue(Response.LOADING())
                    screenLoadingLiveData.postValue(Response.LOADING())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()
                )
                .subscribeBy(
                    onError = {
                        it.message?.let { message ->
                            logFuelReceiptSubmissionFlowErrorEvent(
                                error = message
                            )
                        }
                        fuelReceiptLiveData.postValue(Response.ERROR(it))
                        screenLoadingLiveData.postValue(Response.ERROR(it))
                    },
                    onNext = { id ->
                        fuelReceiptLiveData.postValue(Response.SUCCESS(id!!))
                    })
        )
    }

    // Can throw IOException while reading the stream, before any request is made. On success it
    // logs the success event and posts SUCCESS to both imageUploadLiveData and
    // screenLoadingLiveData, which ends the loading started by submission.
    @Throws(IOException::class)
    fun imageUpload(fuelReceiptId: Int, inputStream: InputStream) {
        // Reads the whole stream into memory, to its end.
        val bytes = ByteStreams.toByteArray(inputStream)
        val attributes =
            bytes.toRequestBody("".toMediaTypeOrNull()
            )
        // The bytes are sent as a multipart form part named "file".
        val fileBody = MultipartBody.Part.createFormData(
            "file", "", attributes)

        val imageUploadObservable = fuelReceiptInteractor.imageUpload(fuelReceiptId, fileBody)

        watch(
            imageUploadObservable
                .doOnSubscribe {
                    imageUploadLiveData.postValue(Response.LOADING())
                    screenLoadingLiveData.postValue(Response.LOADING())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        it.message?.let { message ->
                            logFuelReceiptSubmissionFlowErrorEvent(
                                error = message
                            )
                        }
                        imageUploadLiveData.postValue(Response.ERROR(it))
                        screenLoadingLiveData.postValue(Response.ERROR(it))
                    },
                    onNext = { responseBody ->
                        logFuelReceiptSubmissionSuccessEvent()
                        imageUploadLiveData.postValue(Response.SUCCESS(responseBody!!))
                        screenLoadingLiveData.postValue(com.branetor.mobile.compose_common.base.Response.SUCCESS(Unit))
                    })
        )
    }

    // A null id does nothing, not even logging. Otherwise it decodes the photo from
    // inputPhotoPath, or else from inputPhotoUri, compresses it to JPEG at quality 20 and passes
    // the bytes on as an in-memory stream. The onNext handler then starts imageUpload, a second
    // watched chain.
    fun compressImageAndSend(fuelReceiptId: Int?, contentResolver: ContentResolver) {
        if (fuelReceiptId == null)
            return
        logImageUploadFirebaseEvent()
        watch(Observable.unsafeCreate<InputStream> {
            val out = ByteArrayOutputStream()
            if (!inputPhotoPath.isNullOrEmpty()) {
                val options = BitmapFactory.Options()
                // RGB_565 stores 2 bytes per pixel instead of 4, which halves the memory of the
                // decoded bitmap; only the file-path route sets it.
                options.inPreferredConfig = Bitmap.Config.RGB_565
                val bmp = BitmapFactory.decodeFile(inputPhotoPath, options)
                // Quality 20 on the 0–100 JPEG scale gives a small upload.
                bmp.compress(Bitmap.CompressFormat.JPEG, 20, out)
                it.onNext(ByteArrayInputStream(out.toByteArray()))
                it.onComplete()
            } else {
                try {
                    // use closes the content stream once the bitmap is decoded.
                    val bmp = contentResolver.openInputStream(inputPhotoUri ?: Uri.EMPTY).use { stream ->
                        BitmapFactory.decodeStream(stream) }
                    bmp.compress(Bitmap.CompressFormat.JPEG, 20, out)
                    it.onNext(ByteArrayInputStream(out.toByteArray()))
                    it.onComplete()
                } catch (e: FileNotFoundException) {
                    // When the file can't be opened, no upload starts and the error is reported
                    // through the LiveData.
                    e.printStackTrace()
                    // Routed to the onError handler below, which posts ERROR to both the image and
                    // screen-loading LiveData.
                    it.onError(e)
                }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onError = {
                    imageUploadLiveData.postValue(Response.ERROR(it))
                    screenLoadingLiveData.postValue(Response.ERROR(it))
                },
                onNext = { inputStream ->
                    try {
                        // An IOException from reading the stream is only printed here, and no
                        // LiveData is updated for it.
                        imageUpload(fuelReceiptId, inputStream)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            )
        )
    }

    // Logged once per compressImageAndSend call with a non-null id, before any decoding.
    private fun logImageUploadFirebaseEvent() {
        firebaseLogger.logStandardEvent(
            "fuel_receipt",
            "Receipt Upload",
            "User Attempting to upload fuel receipt"
        )
    }

    // The error message is passed as the second argument, next to the same fixed text the success
    // event uses.
    private fun logFuelReceiptSubmissionFlowErrorEvent(error: String) {
        firebaseLogger.logStandardEvent(
            "fuel_receipt",
            error,
            "Fuel Receipt Uploaded to backend"
        )
    }

    // Called only from imageUpload's onNext, after the server accepts the image.
    private fun logFuelReceiptSubmissionSuccessEvent() {
        firebaseLogger.logStandardEvent(
            "fuel_receipt",
            "Receipt uploaded",
            "Fuel Receipt Uploaded to backend"
        )
    }

    // Passes through to the interactor; validGallonsLength calls this twice per check.
    fun getValidationSettings(): ValidationSettings {
        return fuelReceiptInteractor.getValidationSettings()
    }

    // Returns a new ArrayList, so changes to it do not reach the interactor's collection.
    fun getCustomerNumbersList(): ArrayList<CustomerNumber> {
        return ArrayList(fuelReceiptInteractor.getCustomerNumbers())
    }

    // Returns an empty string when there is no default unit or it has no number, and
    // loadDefaultUnit treats that as no default.
    fun getDefaultUnit(): String {
        val defaultUnit = fuelReceiptInteractor.getDefaultUnit()
        return defaultUnit?.unitNumber ?: ""
    }

    // Returns the name of the CustomerNumber entry that Utils picks, not its customerNumber field.
    fun getCustomerNumber(): String? {
        val driverProfile = fuelReceiptInteractor.getDriverProfile()
        return Utils.getCustomerNumber(driverProfile)?.name
    }

    // If Utils finds an existing setting, its value is replaced in place. Otherwise a new setting
    // with id "1000" and name DEFAULT_CUSTOMER_NUMBER is appended, and the list is created first
    // if it is null. The whole changed profile is then sent through updateUserProfile.
    fun updateSetting(customerNumber: String) {
        val driverProfile = fuelReceiptInteractor.getDriverProfile()
        val driverSetting = Utils.getDriverSettings(driverProfile)

        if (driverSetting != null) {
            // indexOf finds the setting by equality so the modified object can be written back at
            // the same position.
            val position = driverProfile.driverSettings.indexOf(driverSetting)
            driverSetting.settingValue = customerNumber
            driverProfile.driverSettings[position] = driverSetting
        } else {
            if (driverProfile.driverSettings == null) {
                driverProfile.driverSettings = ArrayList()
            }

            val driverSettings = DriverSettings()
            driverSettings.settingValue = customerNumber
            driverSettings.settingId = "1000"
            driverSettings.settingName = "DEFAULT_CUSTOMER_NUMBER"
            driverProfile.driverSettings.add(driverSettings)
        }

        updateUserProfile(driverProfile)
    }

    // Copies the profile fields one by one into an UpdateProfileRequest, including the changed
    // settings list.
    private fun updateUserProfile(driverProfile: DriverProfile) {
        val request = UpdateProfileRequest()
        request.country = driverProfile.country
        request.givenName = driverProfile.givenName
        request.surName = driverProfile.surName
        request.email = driverProfile.email
        request.deactivated = driverProfile.deactivated
        request.driverLicense = driverProfile.driverLicense
        request.phone = driverProfile.phone
        request.driverStatus = driverProfile.driverStatus
        request.middleName = driverProfile.middleName
        request.role = driverProfile.role
        request.driverSettings = driverProfile.driverSettings
        request.driverLicenseState = driverProfile.driverLicenseState
        request.driverLicenseCountry = driverProfile.driverLicenseCountry
        request.userName = driverProfile.userName

        // concat subscribes to getUpdatedProfile only after updateUserProfile completes, so the
        // reload sees the saved settings. An error in either step posts ERROR and stops the chain.
        val updateProfile = Observable.concat(
            fuelReceiptInteractor.updateUserProfile(request),
            fuelReceiptInteractor.getUpdatedProfile()
        )

        watch(
            updateProfile
                .doOnSubscribe {
                    updateProfileLiveData.postValue(Response.LOADING())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()
                )
                .subscribeBy(
                    onError = {
                        updateProfileLiveData.postValue(Response.ERROR(it))
                    },
                    onNext = { driverResponse ->
                        this.fuelReceiptInteractor.saveDriverProfile(driverResponse.data)
                        updateProfileLiveData.postValue(Response.SUCCESS(true))
                    })
        )
    }
}
