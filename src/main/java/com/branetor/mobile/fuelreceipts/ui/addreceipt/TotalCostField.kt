/*
 * Renders the optional total-cost input on the add-receipt screen, bound to a NewReceiptViewModel.
 * TotalCostField reads the view model's current UI state, filters each edit, and sends accepted
 * text as a TotalCostChanged event. The text shown always comes from state.totalCost, so the view
 * model's state drives what appears. The same state's validation status sets the error flag and
 * message. TotalCostFieldContent configures an InputTextField with a decimal keyboard, a Done
 * action, an accessibility description and a dollar visual transformation.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.branetor.mobile.compose_common.base.DollarVisualTransformation
import com.branetor.mobile.compose_common.base.ErrorMessageText
import com.branetor.mobile.compose_common.base.InputTextField
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel

@Composable
fun TotalCostField(
    modifier: Modifier = Modifier,
    newReceiptViewModel: NewReceiptViewModel
) {
    val state = newReceiptViewModel.uiState.value
    var inputTotalCost by remember { mutableStateOf("") }

    // Only LimitExceeds gets a specific message; any other status gets the empty_string resource,
    // even when isError is true.
    val errorMessage = if (state.hasTotalCostError == NewReceiptUIValidatorStatus.LimitExceeds)
        stringResource(R.string.incorrect_total)
    else
        stringResource(R.string.empty_string)

    TotalCostFieldContent(
        modifier = modifier,
        inputText = state.totalCost,
        onValueChange = {
            if (newReceiptViewModel.validTotalCostLength(it)) {
                // Non-numeric text is replaced by the last accepted value: with "12.5" stored,
                // typing "12.5a" sends "12.5" again. An empty string passes through, which clears
                // the field.
                inputTotalCost = if (it.isNotEmpty() && it.toDoubleOrNull() == null) state.totalCost else it
                newReceiptViewModel.onEvent(NewReceiptUIEvent.TotalCostChanged(inputTotalCost))
            }
        },
        label = stringResource(R.string.total_cost_optional),
        isError = newReceiptViewModel.hasValidationError(state.hasTotalCostError),
        errorMessage = errorMessage
    )
}

@Composable
private fun TotalCostFieldContent(
    modifier: Modifier = Modifier,
    inputText: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean = false,
    errorMessage: String = ""
) {
    // Used by the Done keyboard action to take focus away from the field.
    val focusManager = LocalFocusManager.current
    // Context is captured here because stringResource cannot be called inside the non-composable
    // semantics lambda.
    val context = LocalContext.current
    InputTextField(
        inputText = inputText,
        onValueChange = onValueChange,
        label = {
            Text(
                text = label,
                style = AppTheme.typography.heavy13
            )
        },
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                contentDescription = context.getString(R.string.semantic_txt_field_fuel_total_cost)
            },
        errorMessage = {
            ErrorMessageText(isError, errorMessage)
        },
        isError = isError,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            }
        ),
        visualTransformation = DollarVisualTransformation(8)
    )
}
