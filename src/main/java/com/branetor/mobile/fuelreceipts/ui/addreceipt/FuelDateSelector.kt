/*
 * Renders the fueling-date input of the new-receipt form, reading the current state from
 * NewReceiptViewModel and sending edits and taps back to it as events. FuelDateSelector turns the
 * date value and its validation status into plain strings and a flag. It hands them to a private
 * composable that draws the field inside a clickable column. A tap first sends
 * ClearFieldFocus(true) to the view model, then runs the caller's onClick.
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
import androidx.compose.ui.text.style.TextOverflow

import com.branetor.mobile.compose_common.base.ErrorMessageText
import com.branetor.mobile.compose_common.base.InputTextField
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel

@Composable
fun FuelDateSelector(
    modifier: Modifier = Modifier,
    newReceiptViewModel: NewReceiptViewModel,
    onClick: () -> Unit
) {
    // Reads the state snapshot once per composition, and every value below comes from this one
    // snapshot.
    val uiState = newReceiptViewModel.uiState.value
    // Only the FieldRequired status gets message text; any other status gets the empty_string
    // resource, even when hasValidationError still marks the field as an error.
    val errorText = if (uiState.hasFuelDateError == NewReceiptUIValidatorStatus.FieldRequired) {
        stringResource(id  = R.string.error_field_required)
    } else stringResource(id = R.string.empty_string)

    // In the click handler, the focus-clearing event is sent before the caller's onClick runs.
    FuelDateInputTextFieldContent(
        modifier = modifier,
        inputText = uiState.fuelDate,
        onValueChange = {
            newReceiptViewModel.onEvent(NewReceiptUIEvent.FuelDateChanged(it))
        },
        label = stringResource(id = R.string.fueling_date_cap),
        isError = newReceiptViewModel.hasValidationError(uiState.hasFuelDateError),
        errorMessage = errorText,
        onClickEvent = {
            newReceiptViewModel.onEvent(NewReceiptUIEvent.ClearFieldFocus(true))
            onClick()
        }
    )
}

/**
 * Takes only plain values and callbacks, so it does not depend on the view model.
 */
@Composable
private fun FuelDateInputTextFieldContent(
    modifier: Modifier = Modifier,
    inputText: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean = false,
    errorMessage: String = "",
    onClickEvent: () -> Unit
) {
    // The click handler sits on the Column, while the caller's modifier goes to the InputTextField
    // inside it.
    Column(
        Modifier.clickable { onClickEvent() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The context is captured here because getString is called inside the semantics lambda,
        // which is not composable.
        val context = LocalContext.current
        InputTextField(
            modifier
                .semantics(mergeDescendants = false) {
                    contentDescription =
                        context.getString(R.string.semantic_txt_field_fuel_date)
                },
            inputText,
            onValueChange,
            false,
            label = {
                Text(
                    text = label,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = AppTheme.typography.heavy13
                )
            },
            errorMessage = {
                ErrorMessageText(
                    isError = isError,
                    errorMessage = errorMessage
                )
            },
            isError = isError
        )
    }
}
