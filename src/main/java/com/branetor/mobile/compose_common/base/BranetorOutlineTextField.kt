/*
 * Renders an app-styled outlined text field, with an optional error message below it while the
 * field is in error. The public composable passes almost every argument straight through to the
 * Material OutlinedTextField. Its colors and text style come from two private helpers that read
 * AppTheme during composition. The caller owns the text: inputText is shown as given, and edits
 * reach the caller only through onValueChange.
 */
package com.branetor.mobile.compose_common.base

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorTextFieldText
import com.branetor.mobile.compose_common.theme.colorTextLink
import com.branetor.mobile.compose_common.theme.colorTextSubTitle1

@Composable
fun BranetorOutlineTextField(
    modifier: Modifier = Modifier,
    inputText: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    errorMessage: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = 1,

    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    colors: TextFieldColors = OutlineTextFieldColors(),
    textStyle: TextStyle = OutlineTextStyle(),
) {
    // The caller's modifier goes to this outer Column rather than to the field, so size or padding
    // set by the caller wraps both the field and the error area.
    Column(modifier = modifier) {
        // The field fills the width of the Column. To allow wrapped text, a caller has to set
        // singleLine to false as well as raise maxLines.
        OutlinedTextField(
            value = inputText,
            onValueChange = onValueChange,
            enabled = enabled,
            readOnly = readOnly,
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            label = label,
            placeholder = placeholder,
            isError = isError,
            singleLine = singleLine,
            maxLines = maxLines,
            textStyle = textStyle,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            colors = colors,
        )
        // Error message is shown below the field only while in error state
        if (isError) {
            // The padding is start 14dp, top 5dp and end 12dp. If isError is true and errorMessage
            // is null, this Column stays empty but still adds 5dp of blank height below the field.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(
                        start = 14f.dp,
                        top = 5f.dp,
                        end = 12f.dp,
                        bottom = 0f.dp
                    )
            ) {
                // The caller supplies any error styling, because this slot is drawn without a text
                // style or color.
                errorMessage?.invoke()
            }
        }
    }
}

/**
 * Every indicator color here and every label color share one theme color, so the outline and the
 * label look the same when focused, unfocused, disabled or in error.
 */
@Composable
private fun OutlineTextFieldColors(): TextFieldColors {
    // The background is transparent, so the surface behind the field shows through. The cursor
    // keeps the same color in the error state.
    return TextFieldDefaults.textFieldColors(
        textColor = AppTheme.colors.colorTextFieldText,
        disabledTextColor = AppTheme.colors.colorTextFieldText,
        backgroundColor = Color.Transparent,
        cursorColor = AppTheme.colors.colorTextLink,
        errorCursorColor = AppTheme.colors.colorTextLink,
        focusedIndicatorColor = AppTheme.colors.colorTextSubTitle1,
        unfocusedIndicatorColor = AppTheme.colors.colorTextSubTitle1,
        disabledIndicatorColor = AppTheme.colors.colorTextSubTitle1,
        errorIndicatorColor = AppTheme.colors.colorTextSubTitle1,
        focusedLabelColor = AppTheme.colors.colorTextSubTitle1,
        unfocusedLabelColor = AppTheme.colors.colorTextSubTitle1,
        disabledLabelColor = AppTheme.colors.colorTextSubTitle1,
        errorLabelColor = AppTheme.colors.colorTextSubTitle1,
    )
}

/**
 * The default text style is read from AppTheme typography each time the function composes.
 */
@Composable
private fun OutlineTextStyle(): TextStyle {
    return AppTheme.typography.heavy16
}
