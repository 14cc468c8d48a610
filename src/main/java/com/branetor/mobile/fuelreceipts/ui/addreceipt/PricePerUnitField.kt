/*
 * Renders the optional price-per-unit input of the new-receipt form and connects it to
 * NewReceiptViewModel. The public composable reads the model's current uiState, filters each edit
 * through the model's length check and a numeric parse, and forwards the result as a
 * PricePerUnitChanged event. The text shown is always state.pricePerUnit, so the field only
 * changes when the model's state does. The private composable just lays out the styled
 * InputTextField with a decimal keyboard, a dollar visual transformation and an accessibility
 * description.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewmodel.compose.viewModel
import com.branetor.mobile.compose_common.base.DollarVisualTransformation
import com.branetor.mobile.compose_common.base.ErrorMessageText
import com.branetor.mobile.compose_common.base.InputTextField
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel
import java.math.RoundingMode
import java.text.DecimalFormat

@Composable
fun PricePerUnitField(
    modifier: Modifier = Modifier,
    model: NewReceiptViewModel = viewModel()
) {
    val context = LocalContext.current
    val state = model.uiState.value
    // Holds the last accepted entry for this composition only; a rejected entry re-sends
    // state.pricePerUnit.
    val textValue = remember { mutableStateOf("") }

    PricePerUnitFieldContent(
        modifier = modifier,
        inputText = state.pricePerUnit,
        onValueChange = {
            if (model.validPricePerUnitLength(it)) {
                // Non-numeric input keeps the previous value
                textValue.value =
                    if (it.isEmpty() || it.toDoubleOrNull() != null) it else state.pricePerUnit
                model.onEvent(
                    NewReceiptUIEvent.PricePerUnitChanged(textValue.value)
                )
            }
        },
        label = stringResource(id = R.string.price_per_quantity_optional),
        isError = model.hasValidationError(state.hasPricePerUnitError),
        errorMessage = when (state.hasPricePerUnitError) {
            // Only LimitExceeds builds a message; any other status falls back to the empty_string
            // resource.
            NewReceiptUIValidatorStatus.LimitExceeds -> {
                // Pattern "#" with RoundingMode.DOWN drops the fraction, so a fuelPriceMax of 9.99
                // shows as 9 rather than rounding to 10.
                val df = DecimalFormat("#")
                df.roundingMode = RoundingMode.DOWN
                context.getString(R.string.price_per_unit_error, df.format(model.fuelPriceMax))
            }

            else -> stringResource(id = R.string.empty_string)
        }
    )
}

/**
 * Stateless: shows exactly inputText and passes raw edits to onValueChange, leaving all filtering
 * to the caller.
 */
@Composable
private fun PricePerUnitFieldContent(
    modifier: Modifier = Modifier,
    inputText: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean = false,
    errorMessage: String = ""
) {
    val context = LocalContext.current
    InputTextField(
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                // The semantics block is not a composable scope, so the string comes from the
                // context captured above instead of stringResource.
                contentDescription = context.getString(R.string.semantic_txt_field_unit_price)
            },
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Next
        ),
        visualTransformation = DollarVisualTransformation(7),
        inputText = inputText,
        onValueChange = onValueChange,
        label = {
            Text(
                text = label,
                style = AppTheme.typography.heavy13
            )
        },
        isError = isError,
        errorMessage = {
            ErrorMessageText(errorMessage = errorMessage, isError = isError)
        }
    )
}
