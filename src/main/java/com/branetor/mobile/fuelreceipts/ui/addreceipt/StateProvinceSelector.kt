/*
 * Renders the state or province field of a new fuel receipt from the view model's current UI
 * state. StateProvinceSelector turns that state into a label, an error message and two callbacks,
 * then passes them to a private composable that draws the text field inside a clickable column.
 * Typing sends StateProvinceChanged events to the view model. Tapping the column runs the caller's
 * callback, then clears field focus, then opens the state/province dialog.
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
import com.branetor.mobile.compose_common.base.BasicInputTextField
import com.branetor.mobile.compose_common.base.ErrorMessageText
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel

@Composable
fun StateProvinceSelector(
    modifier: Modifier = Modifier,
    newReceiptViewModel: NewReceiptViewModel,
    onClickEvent: () -> Unit
) {
    val uiState = newReceiptViewModel.uiState.value
    val context = LocalContext.current

    // The US list is checked first, so a value found in both lists gets the state hint. A blank or
    // unknown value falls through to the generic label.
    val stateProvinceLabel = when (uiState.stateOrProvince) {
        in getUsaStatesList(context) -> {
            stringResource(R.string.hint_state)
        }

        in getCanadaProvinceList(context) -> {
            stringResource(R.string.hint_province)
        }

        else -> {
            stringResource(R.string.state_province)
        }
    }

    // Only the FieldRequired status shows a message; every other status maps to the empty_string
    // resource.
    val stateProvinceErrorMsg = when (uiState.hasStateOrProvinceError) {
        NewReceiptUIValidatorStatus.FieldRequired -> {
            stringResource(R.string.error_field_required)
        }

        else -> {
            stringResource(R.string.empty_string)
        }
    }

    val onChangedEvent: (String) -> Unit = {
        newReceiptViewModel.onEvent(
            NewReceiptUIEvent.StateProvinceChanged(
                it
            )
        )
    }

    // Focus is cleared before the dialog is requested, and the caller's callback always runs
    // before either event.
    val onButtonClickEvent: () -> Unit = {
        onClickEvent()
        newReceiptViewModel.onEvent(NewReceiptUIEvent.ClearFieldFocus(true))
        newReceiptViewModel.onEvent(NewReceiptUIEvent.ShowStateProvinceDialog(true))
    }

    StateProvinceInputTextFieldContent(
        modifier,
        uiState.stateOrProvince,
        onChangedEvent,
        stateProvinceLabel,
        newReceiptViewModel.hasValidationError(uiState.hasStateOrProvinceError),
        stateProvinceErrorMsg,
        onButtonClickEvent
    )

}

@Composable
private fun StateProvinceInputTextFieldContent(
    modifier: Modifier = Modifier,
    inputText: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean = false,
    errorMessage: String = "",
    onClickEvent: () -> Unit
) {

    // The click handler sits on a fresh Modifier, while the caller's modifier goes to the text
    // field, so caller-supplied modifiers never change the clickable area.
    Column(
        modifier = Modifier.clickable{
            onClickEvent()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        val context = LocalContext.current

        BasicInputTextField(
            modifier =
            modifier.semantics {
                // The semantics block is not composable, so it cannot use stringResource and reads
                // the string through the captured context instead.
                contentDescription =
                    context.getString(R.string.semantic_txt_field_state)
            },
            inputText = inputText,
            onValueChange = onValueChange,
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
                    isError,
                    errorMessage
                )
            },
            isError = isError,
        )
    }
}
