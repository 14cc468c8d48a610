/*
 * Defines the closed set of events for the new-receipt form: field edits carry the text exactly as
 * typed, Boolean events toggle dialogs, spinners, focus or icons, and one object signals
 * submission.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Because the class is sealed, every subtype is declared here, so a when over NewReceiptUIEvent
 * with no else branch must handle each one.
 */
sealed class NewReceiptUIEvent {

    data class UnitNumberChanged(val unitNumber: String) : NewReceiptUIEvent()
    data class ClearFieldFocus(val clearFocus: Boolean) : NewReceiptUIEvent()
    data class StateProvinceChanged(val stateOrProvince: String) : NewReceiptUIEvent()
    data class FuelDateChanged(val fuelDate: String) : NewReceiptUIEvent()
    data class FuelTypeChanged(val fuelType: String) : NewReceiptUIEvent()
    data class GallonsChanged(val gallons: String) : NewReceiptUIEvent()
    data class PricePerUnitChanged(val pricePerUnit: String) : NewReceiptUIEvent()
    data class TotalCostChanged(val totalCost: String) : NewReceiptUIEvent()
    /**
     * The bitmap is nullable, so this event can also clear an image that was set earlier.
     */
    data class ReceiptImageChanged(val receiptImage: ImageBitmap?) : NewReceiptUIEvent()
    data class TelematicsTrailingIconChanged(val isTelematicsVisible: Boolean) : NewReceiptUIEvent()
    data class UnitNumberValidationSpinner(val showUnitNumberValidationSpinner: Boolean) : NewReceiptUIEvent()
    data class UpdatedUnitNumberValidationError(val updateUnitNumberError: NewReceiptUIValidatorStatus) : NewReceiptUIEvent()
    data class ShowFuelTypesDialog(val showFuelTypesDialog: Boolean) : NewReceiptUIEvent()
    data class ShowPaperDTRrequiredBox(val showPaperDtrRequiredBox: Boolean) : NewReceiptUIEvent()
    data class ShowStateProvinceDialog(val showStateProvinceDialog: Boolean) : NewReceiptUIEvent()

    /**
     * This event carries no data, so one shared object serves every submission.
     */
    object Submit : NewReceiptUIEvent()
}
