/*
 * Wraps a single validation status, which defaults to NoError when not given.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

data class UIValidationResult(
    val validationStatus: NewReceiptUIValidatorStatus = NewReceiptUIValidatorStatus.NoError
)
