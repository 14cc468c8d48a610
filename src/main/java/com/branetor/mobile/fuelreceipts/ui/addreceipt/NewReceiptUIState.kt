package com.branetor.mobile.fuelreceipts.ui.addreceipt

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Snapshot of all UI-facing state for the Submit New Receipt screen.
 *
 * ## Field groups
 * - **Form data** — [unitNumber], [stateOrProvince], [fuelDate], [fuelType], [gallons], [pricePerUnit],
 *   [totalCost].
 * - **Receipt image** — [receiptImage] holds the receipt [androidx.compose.ui.graphics.ImageBitmap]
 *   once one has been set.
 * - **Field-visibility flags** — control which optional controls are displayed:
 *   [showTelematicsTrailingIcon], [showPaperDtrRequiredBox], [showUnitNumberValidationSpinner].
 * - **Dialog visibility** — [showStateProvinceDialog], [showFuelTypesDialog].
 * - **Validation states** — one [NewReceiptUIValidatorStatus] per field; all default to
 *   [NewReceiptUIValidatorStatus.NoError].
 * - **Focus control** — [clearFieldFocus] signals the screen to remove focus from all form fields.
 *
 * Defaults represent a blank form ready for a fresh user input session.
 *
 * @property unitNumber Selected unit number, or an empty string when not yet set.
 * @property showTelematicsTrailingIcon `true` when the telematics indicator icon should be shown
 *   in the Unit Number field.
 * @property showPaperDtrRequiredBox `true` when the paper-DTR-required notice should be displayed.
 * @property showUnitNumberValidationSpinner `true` while the unit number validation spinner should be shown.
 * @property stateOrProvince Selected state or province, or an empty string when not yet set.
 * @property showStateProvinceDialog `true` when the State/Province picker dialog is open.
 * @property fuelDate Fuel purchase date string, or an empty string when not yet entered.
 * @property fuelType Fuel type chosen by the user, or an empty string when not yet set.
 * @property showFuelTypesDialog `true` when the Fuel Type picker dialog is open.
 * @property gallons Raw string value of the Gallons of Fuel field input.
 * @property pricePerUnit Raw string value of the Price Per Gallon field input.
 * @property totalCost Raw string value of the Total Cost field input.
 * @property receiptImage Receipt image for display and upload, or `null` when
 *   no photo has been selected yet.
 * @property clearFieldFocus When `true`, the screen should clear focus from all form fields.
 * @property hasUnitNumberError Validation status for the Unit Number field.
 * @property hasStateOrProvinceError Validation status for the State/Province field.
 * @property hasFuelDateError Validation status for the Fuel Date field.
 * @property hasFuelTypeError Validation status for the Fuel Type field.
 * @property hasGallonsError Validation status for the Gallons field.
 * @property hasPricePerUnitError Validation status for the Price Per Unit field.
 * @property hasTotalCostError Validation status for the Total Cost field.
 * @property hasReceiptImageError Validation status for the Receipt Image field.
 */
data class NewReceiptUIState(
	// Form data fields
	val unitNumber: String = "",
	val showTelematicsTrailingIcon: Boolean = false,
	val showPaperDtrRequiredBox: Boolean = false,
	val showUnitNumberValidationSpinner: Boolean = false,

	val stateOrProvince: String = "",
	val showStateProvinceDialog: Boolean = false,

	val fuelDate: String = "",

	val fuelType: String = "",
	val showFuelTypesDialog: Boolean = false,

	val gallons: String = "",
	val pricePerUnit: String = "",
	val totalCost: String = "",
	val receiptImage: ImageBitmap? = null,
	// Field focus control
	val clearFieldFocus: Boolean = false,
	// Validation states
	val hasUnitNumberError: NewReceiptUIValidatorStatus = NewReceiptUIValidatorStatus.NoError,
	val hasStateOrProvinceError: NewReceiptUIValidatorStatus = NewReceiptUIValidatorStatus.NoError,
	val hasFuelDateError: NewReceiptUIValidatorStatus = NewReceiptUIValidatorStatus.NoError,
	val hasFuelTypeError: NewReceiptUIValidatorStatus = NewReceiptUIValidatorStatus.NoError,
	val hasGallonsError: NewReceiptUIValidatorStatus = NewReceiptUIValidatorStatus.NoError,
	val hasPricePerUnitError: NewReceiptUIValidatorStatus = NewReceiptUIValidatorStatus.NoError,
	val hasTotalCostError: NewReceiptUIValidatorStatus = NewReceiptUIValidatorStatus.NoError,
	val hasReceiptImageError: NewReceiptUIValidatorStatus = NewReceiptUIValidatorStatus.NoError,
)
