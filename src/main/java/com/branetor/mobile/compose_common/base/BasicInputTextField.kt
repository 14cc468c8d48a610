/*
 * Builds a text input on top of BasicTextField, styled like a Material field, with an optional
 * error message underneath. The public composable picks the text colour, draws the background and
 * indicator line through TextFieldDefaults modifiers, and hands label, placeholder and icons to
 * TextFieldDecorationBox. Its default colours and text style come from the two private theme
 * helpers at the end. One interactionSource is shared by indicatorLine, BasicTextField and the
 * decoration box, so a single focus state drives the line, cursor and label together.
 */
package com.branetor.mobile.compose_common.base

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorErrorTextField
import com.branetor.mobile.compose_common.theme.colorTextFieldText
import com.branetor.mobile.compose_common.theme.colorTextLink
import com.branetor.mobile.compose_common.theme.colorTextSubTitle1

/**
 * The field keeps no text state of its own: it always shows inputText, so a caller that ignores
 * onValueChange leaves the text unchanged. The default colors depend on isError, so changing
 * isError also switches the indicator colours.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BasicInputTextField(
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
    colors: TextFieldColors = InputTextFieldColors(isError = isError),
    textStyle: TextStyle = InputTextStyle(),
    shape: Shape = MaterialTheme.shapes.small.copy(
        bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize
    )
) {
    // An explicit colour in textStyle wins. If it is unspecified, the colour comes from the colour
    // set: textColor when enabled and disabledTextColor when not, both colorTextFieldText in the
    // default set.
    val color = textStyle.color.takeOrElse {
        colors.textColor(
            enabled
        ).value
    }
    // BasicTextField uses this merged style, so the text is drawn in the resolved colour.
    val mergedTextStyle = textStyle.merge(TextStyle(color = color))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        BasicTextField(
            value = inputText,
            onValueChange = onValueChange,
            modifier = with(TextFieldDefaults) {
                // The background is painted in the field's shape, so only the top corners are
                // rounded by default. indicatorLine draws the bottom line in a colour chosen from
                // focus and isError, and defaultMinSize keeps the field at least
                // TextFieldDefaults.MinWidth by MinHeight.
                modifier
                    .background(colors.backgroundColor(enabled).value, shape)
                    .indicatorLine(
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSource,
                        colors = colors
                    )
                    .defaultMinSize(minWidth = MinWidth, minHeight = MinHeight)
            },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = mergedTextStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                // The decoration wraps the inner editable field
                TextFieldDefaults.TextFieldDecorationBox(
                    value = inputText,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = isError,
                    label = label,
                    placeholder = placeholder,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    colors = colors
                )
            }
        )

        // The message is shown only when isError is true; an errorMessage passed with isError
        // false never renders. If isError is true but errorMessage is null, a padded Column with
        // no content is still laid out, taking 5dp of height.
        if (isError) {
            Column(
                modifier = Modifier.wrapContentHeight().padding(start = 14.dp, end = 12.dp, top = 5.dp)
            ) {
                errorMessage?.invoke()
            }
        }
    }
}


/**
 * The indicator is colorErrorTextField in error and colorTextSubTitle1 otherwise, except while
 * unfocused, where it stays colorTextSubTitle1 unless Material's errorIndicatorColor takes over.
 * Label and cursor colours are the same in error and normal states, so only the line changes. The
 * background is transparent, so by default the background modifier paints nothing.
 */
@Composable
private fun InputTextFieldColors(
    isError: Boolean
) =
    TextFieldDefaults.textFieldColors(
        textColor = AppTheme.colors.colorTextFieldText,
        disabledTextColor = AppTheme.colors.colorTextFieldText,
        backgroundColor = Color.Transparent,
        cursorColor = AppTheme.colors.colorTextLink,
        errorCursorColor = AppTheme.colors.colorTextLink,
        focusedIndicatorColor = if (isError) AppTheme.colors.colorErrorTextField else AppTheme.colors.colorTextSubTitle1,
        unfocusedIndicatorColor = AppTheme.colors.colorTextSubTitle1,
        disabledIndicatorColor = if (isError) AppTheme.colors.colorErrorTextField else AppTheme.colors.colorTextSubTitle1,
        errorIndicatorColor = AppTheme.colors.colorErrorTextField,
        focusedLabelColor = AppTheme.colors.colorTextSubTitle1,
        unfocusedLabelColor = AppTheme.colors.colorTextSubTitle1,
        disabledLabelColor = AppTheme.colors.colorTextSubTitle1,
        errorLabelColor = AppTheme.colors.colorTextSubTitle1
    )

@Composable
private fun InputTextStyle() = AppTheme.typography.heavy16
