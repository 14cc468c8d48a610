/*
 * Shows a fuel type input field whose contents, error state and dialog visibility all come from
 * NewReceiptViewModel's uiState. Tapping the field sends events that clear field focus and open
 * the fuel types dialog. Picking an entry in the dialog passes it through Utils.getFuelType, sends
 * FuelTypeChanged, and then closes the dialog. Dismissing the dialog only closes it. Typed edits
 * go through the same conversion as a dialog choice.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.branetor.mobile.compose_common.base.ErrorMessageText
import com.branetor.mobile.compose_common.base.InputTextField
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.Utils
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel

@Composable
fun FuelTypesSelector(
    modifier: Modifier = Modifier,
    newReceiptViewModel: NewReceiptViewModel
) {
    val context = LocalContext.current
    // The dialog, the text and the error flag are all taken from this one snapshot of uiState.
    val newReceiptUIState = newReceiptViewModel.uiState.value
    // The change event is sent before the close event, so the selection is recorded before the
    // dialog is hidden.
    FuelTypesDialog(show = newReceiptUIState.showFuelTypesDialog, fuelTypeSelected = { fuelTypeSelected ->
        newReceiptViewModel.onEvent(
            NewReceiptUIEvent.FuelTypeChanged(
                Utils.getFuelType(
                    context,
                    fuelTypeSelected
                )
            )
        )
        newReceiptViewModel.onEvent(NewReceiptUIEvent.ShowFuelTypesDialog(false))
    },
        onDismiss = {
            newReceiptViewModel.onEvent(NewReceiptUIEvent.ShowFuelTypesDialog(false))
        })
    // Only FieldRequired gets a message. Every other status gets the empty_string resource, and
    // whether the field is flagged comes separately from hasValidationError.
    val fuelTypeErrorMessage: String = when {
        newReceiptUIState.hasFuelTypeError == NewReceiptUIValidatorStatus.FieldRequired -> {
            stringResource(R.string.error_field_required)
        }

        else -> stringResource(R.string.empty_string)
    }
    // The stored fuelType is shown after passing through the same Utils.getFuelType conversion
    // used for input.
    val fuelTypeString = Utils.getFuelType(context, newReceiptUIState.fuelType)
    // A tap sends ClearFieldFocus before ShowFuelTypesDialog, so focus is cleared before the
    // dialog opens.
    FuelTypeInputTextFieldContent(
        modifier = modifier,
        label = stringResource(R.string.fuel_type_cap),
        inputText = fuelTypeString,
        isError = newReceiptViewModel.hasValidationError(newReceiptUIState.hasFuelTypeError),
        errorMessage = fuelTypeErrorMessage,
        onClickEvent = {
            newReceiptViewModel.onEvent(NewReceiptUIEvent.ClearFieldFocus(true))
            newReceiptViewModel.onEvent(NewReceiptUIEvent.ShowFuelTypesDialog(true))
        },
        onValueChange = { value ->
            newReceiptViewModel.onEvent(NewReceiptUIEvent.FuelTypeChanged(Utils.getFuelType(context, value)))
        }
    )
}

/**
 * The caller's modifier goes to the inner text field, while the clickable Column uses a fresh
 * Modifier.
 */
@Composable
private fun FuelTypeInputTextFieldContent(
    modifier: Modifier = Modifier,
    inputText: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean = false,
    errorMessage: String = "",
    onClickEvent: () -> Unit,
) {
    // The whole column is clickable so tapping the field opens the fuel type dialog
    Column(
        modifier = Modifier.clickable { onClickEvent.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        InputTextField(
            modifier = modifier.semantics {
                // The semantics lambda is not composable, so stringResource can't be called here.
                // The context captured above is used instead.
                contentDescription = context.getString(R.string.semantic_txt_field_fuel_type)
            },
            inputText = inputText,
            onValueChange = onValueChange,
            singleLine = false,
            label = {
                Text(
                    text = label,
                    style = AppTheme.typography.heavy13
                )
            },
            isError = isError,
            errorMessage = {
                ErrorMessageText(isError = isError, errorMessage = errorMessage)
            },
        )
    }
}
