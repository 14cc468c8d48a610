/*
 * Renders the unit-number field of the new-receipt screen, reading all text, error, spinner and
 * suggestion state from NewReceiptViewModel and sending edits, picks, clears and focus loss back
 * to it. UnitNumberCompose turns the validation status into a message, clears focus when the view
 * model asks, and owns the recent-units dropdown open flag. UnitNumberFieldContent holds no state
 * and only lays out a spinner beside a text field that has a suggestions dropdown. Any path that
 * finishes input (IME Done, picking a suggestion, losing focus) ends in unitNumberOnDoneClicked.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import com.branetor.mobile.compose_common.base.ErrorMessageText
import com.branetor.mobile.compose_common.base.InputTextFieldWithDropDown
import com.branetor.mobile.compose_common.base.LoadingSpinner
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.gray_738594
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel

@Composable
fun UnitNumberCompose(
    modifier: Modifier = Modifier,
    newReceiptViewModel: NewReceiptViewModel
) {
    val uiState = newReceiptViewModel.uiState.value
    val focusManager = LocalFocusManager.current
    // The dropdown's open flag is kept in the composition rather than the view model, and only the
    // callbacks below change it.
    var dropdownExpanded = remember { mutableStateOf(false) }

    // Any status other than these three falls back to the empty_string resource, while whether the
    // error is shown comes separately from hasValidationError.
    val errorText = when (uiState.hasUnitNumberError) {
        NewReceiptUIValidatorStatus.FieldRequired -> stringResource(id = R.string.error_field_required)
        NewReceiptUIValidatorStatus.InvalidUnit -> stringResource(id = R.string.receipt_unit_number_error)
        NewReceiptUIValidatorStatus.WrongUnitType -> stringResource(id = R.string.receipt_trailer_entered_error)
        else -> stringResource(id = R.string.empty_string)
    }

    // Runs on first composition and again whenever clearFieldFocus changes. Sending
    // ClearFieldFocus(false) resets the flag, so a later request from the view model changes the
    // key and triggers the effect again.
    LaunchedEffect(uiState.clearFieldFocus) {
        focusManager.clearFocus()
        newReceiptViewModel.onEvent(NewReceiptUIEvent.ClearFieldFocus(false))
    }

    // Read once per composition, so the lambdas below use this list even right after calling
    // getRecentUnits. A refreshed list only reaches them on the next recomposition.
    val recentlySavedUnits = newReceiptViewModel.recentlySavedUnits.value

    // The listener sits on the row's modifier, so when focus leaves the field the same done
    // handler as the IME Done action runs.
    val modifierWithFocusModifier = modifier.onFocusChanged { focusState ->
        if (!focusState.isFocused) {
            newReceiptViewModel.unitNumberOnDoneClicked()
        }
    }

    UnitNumberFieldContent(modifier = modifierWithFocusModifier,
        showLoadingSpinner = uiState.showUnitNumberValidationSpinner,
        inputText = uiState.unitNumber,
        onValueChange = {
            if (it.length <= newReceiptViewModel.unitNumberMaxCharacters) {
                // Any edit that would make the text longer than unitNumberMaxCharacters is
                // dropped, so the field keeps its old text. The dropdown check uses
                // case-insensitive startsWith: typing "ab" matches a saved "AB12", and empty text
                // matches every saved unit.
                newReceiptViewModel.unitNumberOnValueChanged(it)
                newReceiptViewModel.getRecentUnits()
                // Show the dropdown only while some recent unit starts with the typed text
                dropdownExpanded.value = recentlySavedUnits.none { savedUnit -> savedUnit.startsWith(it, true) }.not()
            }
        },
        label = stringResource(id = R.string.unit_number),
        isError = newReceiptViewModel.hasValidationError(uiState.hasUnitNumberError),
        errorMessage = errorText,
        showTelematicsIcon = uiState.showTelematicsTrailingIcon,
        suggestionsDropDownHeader = {
            Text(
                text = stringResource(id = R.string.recent_units),
                modifier = Modifier
                    .background(Color.White)
                    .padding(10.dp),
                color = gray_738594,
                style = AppTheme.typography.medium18
            )
        },
        dropDownExpanded = dropdownExpanded.value,
        onDropdownDismissRequest = { dropdownExpanded.value = false },
        onExpandedChange = { dropdownExpanded.value = dropdownExpanded.value.not() },
        suggestions = recentlySavedUnits,
        selectedContent = {
            if (it.length <= newReceiptViewModel.unitNumberMaxCharacters) {
                // Focus is cleared before the value is set. The picked unit is then passed through
                // the done handler, the same path as pressing Done. Suggestions longer than the
                // limit are ignored.
                focusManager.clearFocus()
                newReceiptViewModel.unitNumberOnValueChanged(it)
                newReceiptViewModel.unitNumberOnDoneClicked()
            }
        },
        onDoneClick = {
            focusManager.clearFocus()
            newReceiptViewModel.unitNumberOnDoneClicked()
        },
        trailingIconClick = {
            newReceiptViewModel.unitNumberOnTrailingIconClicked()
            newReceiptViewModel.getRecentUnits()
            dropdownExpanded.value = recentlySavedUnits.isNotEmpty()
        }
    )
}

/**
 * Holds no state. It only lays out what it is given, and an interaction source is remembered here
 * when the caller passes none.
 */
@Composable
private fun UnitNumberFieldContent(
    modifier: Modifier = Modifier,
    showLoadingSpinner: Boolean = false,
    inputText: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean = false,
    errorMessage: String = "",
    showTelematicsIcon: Boolean = false,
    suggestionsDropDownHeader: (@Composable () -> Unit)? = null,
    dropDownExpanded: Boolean = false,
    onDropdownDismissRequest: () -> Unit,
    onExpandedChange: (Boolean) -> Unit,
    suggestions: List<String>,
    selectedContent: (String) -> Unit,
    onDoneClick: () -> Unit,
    trailingIconClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spinner sits to the left of the field inside the row, and showLoadingSpinner decides
        // whether it shows.
        LoadingSpinner(showLoadingSpinner)
        // Asks for an all-caps keyboard with a Done action, which this function turns into
        // onDoneClick.
        val keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Characters,
            imeAction = ImeAction.Done
        )
        val keyboardActions = KeyboardActions(
            onDone = { onDoneClick() }
        )
        // The text field gets a fresh Modifier, so the caller's modifier, with its focus listener,
        // applies only to the surrounding row.
        InputTextFieldWithDropDown(modifier = Modifier,
            inputText = inputText,
            onValueChange = onValueChange,
            label = {
                Text(
                    text = label,
                    style = AppTheme.typography.heavy13
                )
            },
            errorMessage = {
                ErrorMessageText(isError = isError, errorMessage = errorMessage)
            },
            trailingIcon = {
                if (inputText.isNotEmpty()) {
                    // The trailing icon appears only once text is present. With the telematics
                    // flag set, a green check is shown and it cannot be clicked.
                    if (showTelematicsIcon) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_green_check_circle),
                            contentDescription = null
                        )
                    } else {
                        // The third positional argument is Image's modifier, which makes the cross
                        // clickable. In UnitNumberCompose the click clears through the view model,
                        // refreshes recent units, and opens the dropdown if the current list is
                        // not empty.
                        Image(
                            painter = painterResource(id = R.drawable.icon_cross_in_circle),
                            contentDescription = null,
                            Modifier.clickable(onClick = { trailingIconClick() })
                        )
                    }
                }
            },
            suggestionsDropDownHeader = suggestionsDropDownHeader,
            expanded = dropDownExpanded,
            onDropdownDismissRequest = onDropdownDismissRequest,
            onExpandedChange = onExpandedChange,
            isError = isError,
            suggestions = suggestions,
            selectedContent = selectedContent,
            interactionSource = interactionSource,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions
        )
    }
}
