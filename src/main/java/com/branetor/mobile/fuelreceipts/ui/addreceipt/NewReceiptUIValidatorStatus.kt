/*
 * Closed set of validation results for receipt fields. The gallons field shows text only for
 * FieldRequired and LimitExceeds.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

sealed class NewReceiptUIValidatorStatus {
    object NoError : NewReceiptUIValidatorStatus()
    object FieldRequired : NewReceiptUIValidatorStatus()
    object InvalidUnit : NewReceiptUIValidatorStatus()
    object WrongUnitType : NewReceiptUIValidatorStatus()
    object LimitExceeds : NewReceiptUIValidatorStatus()
}
