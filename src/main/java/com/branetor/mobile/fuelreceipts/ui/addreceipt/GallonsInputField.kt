/*
 * Shows the fuel quantity text field for a new receipt, reading state from NewReceiptViewModel and
 * sending edits back as GallonsChanged events. The public composable picks the label from the
 * state or province and turns the gallons validation status into an error string. It then passes
 * both to a private stateless composable. An edit first passes the view model's length check, and
 * non-numeric text is swapped for the last accepted value before the event is sent.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewmodel.compose.viewModel

import com.branetor.mobile.compose_common.base.ErrorMessageText
import com.branetor.mobile.compose_common.base.InputTextField
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel

@Composable
fun GallonsInputField(
    modifier: Modifier = Modifier,
    model: NewReceiptViewModel = viewModel(),
) {
    val uiState = model.uiState.value
    val context = LocalContext.current
    // Last accepted input, kept when the new text is not a number
    var inputGallons = uiState.gallons
    // A US state gives the gallons label and a Canadian province gives liters. Any other value
    // gives the generic quantity label.
    val label = when (uiState.stateOrProvince) {
        in getUsaStatesList(context) -> stringResource(R.string.gallons_cap)
        in getCanadaProvinceList(context) -> stringResource(R.string.liters_cap)
        else -> stringResource(R.string.quantity)
    }
    // Only FieldRequired and LimitExceeds have their own text. Every other status maps to the
    // empty string resource.
    val errorMessage = when (uiState.hasGallonsError) {
        NewReceiptUIValidatorStatus.FieldRequired -> stringResource(R.string.error_field_required)
        NewReceiptUIValidatorStatus.LimitExceeds -> stringResource(R.string.exceeds_unit_capacity)
        else -> stringResource(R.string.empty_string)
    }

    GallonsInputFieldContent(
        modifier = modifier,
        inputGallons = uiState.gallons,
        onValueChange = {
            if(model.validGallonsLength(it)) {
                inputGallons = if (it.isNotEmpty() && it.toDoubleOrNull() == null) {
                    inputGallons
                } else {
                    it
                }
                model.onEvent(
                    NewReceiptUIEvent.GallonsChanged(
                        inputGallons
                    )
                )
            }
        },
        label = label,
        isError = model.hasValidationError(uiState.hasGallonsError),
        errorMessage = errorMessage
    )
}

/**
 * Shows whatever text it is given and only reports edits upward. isError drives both the field
 * styling and ErrorMessageText.
 */
@Composable
private fun GallonsInputFieldContent(
    modifier: Modifier = Modifier,
    inputGallons: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean = false,
    errorMessage: String = "",
) {
    val context = LocalContext.current
    // The semantics block is not composable, so the description uses context.getString instead of
    // stringResource. The keyboard is a decimal pad with a Next action.
    InputTextField(
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                contentDescription = context.getString(R.string.semantic_txt_field_gallons)
            },
        inputText = inputGallons,
        onValueChange = onValueChange,
        label = {
            Text(
                text = label,
                style = AppTheme.typography.heavy13
            )
        },
        errorMessage = {
            ErrorMessageText(
                isError = isError,
                errorMessage = errorMessage
            )
        },
        isError = isError,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Next
        ),
    )
}
